/*
 * Gives typed access to the icon and title inside the action_item_horizontal layout, whose root is
 * a RelativeLayout. Inflation always goes through bind, which requires both children to be
 * present. Apart from the layout and root type, it matches the vertical and plain action item
 * bindings.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;

public final class ActionItemHorizontalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  private ActionItemHorizontalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout parameters and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its own root; the manual addView
    // then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.action_item_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the icon first, then the title. Whichever is missing first has its resource name
   * reported in a NullPointerException.
   */
  @NonNull
  public static ActionItemHorizontalBinding bind(@NonNull View rootView) {
    // i holds the id of the view being looked up, reported if it is missing
    int i;
    findChildViewById:{
      i = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, i);
      if (ivIcon == null) {
        break findChildViewById;
      }
      i = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, i);
      if(tvTitle == null){
        break findChildViewById;
      }
      // The root must be a RelativeLayout here, or the cast throws ClassCastException.
      return new ActionItemHorizontalBinding((RelativeLayout) rootView, ivIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
