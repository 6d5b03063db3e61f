/*
 * Binds the whatsnew_item_ios layout to typed fields: a LinearLayout root with a title TextView, a
 * content TextView and an ImageView. The inflate overloads create the layout and pass its root to
 * bind. bind checks the three children in the order content, image, title and throws naming the
 * first one it cannot find.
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

public final class WhatsnewItemIosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemContentTextView;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final TextView itemTitleTextView;

  @NonNull
  public final LinearLayout root;

  private WhatsnewItemIosBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemContentTextView, @NonNull ImageView itemImageView,
      @NonNull TextView itemTitleTextView, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.itemContentTextView = itemContentTextView;
    this.itemImageView = itemImageView;
    this.itemTitleTextView = itemTitleTextView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsnewItemIosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsnewItemIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so a given parent only shapes layout
    // parameters and the view is added separately below.
    View root = inflater.inflate(R.layout.whatsnew_item_ios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsnewItemIosBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it holds the ID of the first missing
    // child, and the later children are not searched.
    missingId: {
      id = R.id.itemContentTextView;
      TextView itemContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemContentTextView == null) {
        break missingId;
      }

      id = R.id.itemImageView;
      ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.itemTitleTextView;
      TextView itemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTextView == null) {
        break missingId;
      }

      // Casting needs the root of whatsnew_item_ios to be a LinearLayout, otherwise a
      // ClassCastException is thrown; the root field holds this same object.
      LinearLayout root = (LinearLayout) rootView;

      return new WhatsnewItemIosBinding((LinearLayout) rootView, itemContentTextView, itemImageView,
          itemTitleTextView, root);
    }
    // Reached only through a break, this resolves the stored ID to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
