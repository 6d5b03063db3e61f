/*
 * Binds the seed_popupview layout, whose root is itself the LinearLayout exposed as
 * layoutPopupView. No child lookups are done, so binding only checks for null and casts.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlenor.myanmarebook.R;

public final class SeedPopupviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind passes the root for both arguments.
   */
  @NonNull
  public final LinearLayout layoutPopupView;

  private SeedPopupviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPopupView) {
    this.rootView = rootView;
    this.layoutPopupView = layoutPopupView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeedPopupviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeedPopupviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seed_popupview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeedPopupviewBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null, so this check throws first, with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout layoutPopupView = (LinearLayout) rootView;

    return new SeedPopupviewBinding((LinearLayout) rootView, layoutPopupView);
  }
}
