/*
 * Binds the seed_popupview_no_bg layout the same way as its popup counterpart. The LinearLayout
 * root doubles as layoutPopupView, and bind does no child lookups, only a null check and a cast.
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

public final class SeedPopupviewNoBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the very same LinearLayout as rootView, not to a child of it.
   */
  @NonNull
  public final LinearLayout layoutPopupView;

  private SeedPopupviewNoBgBinding(@NonNull LinearLayout rootView,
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
  public static SeedPopupviewNoBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeedPopupviewNoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView fails; otherwise parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.seed_popupview_no_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeedPopupviewNoBgBinding bind(@NonNull View rootView) {
    // A cast of null would pass silently, so the explicit check stops a null root before it
    // reaches the fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout layoutPopupView = (LinearLayout) rootView;

    return new SeedPopupviewNoBgBinding((LinearLayout) rootView, layoutPopupView);
  }
}
