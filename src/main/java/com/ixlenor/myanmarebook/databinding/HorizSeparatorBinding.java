/*
 * Binds the horizontal separator layout, which exposes no child views: the binding only wraps the
 * root, which must be a RelativeLayout. inflate creates the layout and passes its root to bind.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlenor.myanmarebook.R;

public final class HorizSeparatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private HorizSeparatorBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horiz_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizSeparatorBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store a null root, so this check makes a null argument fail
    // here, with "rootView" as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RelativeLayout.
    return new HorizSeparatorBinding((RelativeLayout) rootView);
  }
}
