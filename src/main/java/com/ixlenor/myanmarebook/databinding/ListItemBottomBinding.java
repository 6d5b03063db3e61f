/*
 * Binds the list_item_bottom row layout: three image views (chevron, image, imagedescription),
 * three text views (itemCount, subtitle, title) and a LinearLayout root. A caller either inflates
 * the layout, which then goes through bind, or calls bind on an existing view; bind verifies every
 * child id before constructing anything. The root is also stored as itemContainer. Its field set
 * and lookup order match ListItemBottom48Binding, but it reads a different layout resource, so
 * each class must be paired with its own layout.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;

public final class ListItemBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imagedescription;

  /**
   * The root view itself, set by a cast in bind instead of a lookup by id.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ListItemBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView chevron,
      @NonNull ImageView image, @NonNull ImageView imagedescription,
      @NonNull LinearLayout itemContainer, @NonNull TextView itemCount, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.image = image;
    this.imagedescription = imagedescription;
    this.itemContainer = itemContainer;
    this.itemCount = itemCount;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so adding the row to a container is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes layout params, and addView below needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the exception can name it.
    int id;
    missingId: {
      // Lookups go chevron, image, imagedescription, itemCount, subtitle, title; checking stops at
      // the first missing view, so at most one is reported.
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imagedescription;
      ImageView imagedescription = ViewBindings.findChildViewById(rootView, id);
      if (imagedescription == null) {
        break missingId;
      }

      // If the root is not a LinearLayout this throws ClassCastException, and that happens only
      // after the image lookups succeed.
      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.itemCount;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListItemBottomBinding((LinearLayout) rootView, chevron, image, imagedescription,
          itemContainer, itemCount, subtitle, title);
    }
    // For instance, a missing title yields a message ending in com.ixlenor.myanmarebook:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
