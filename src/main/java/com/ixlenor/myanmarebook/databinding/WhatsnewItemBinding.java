/*
 * Binds the whatsnew_item layout to typed fields: a LinearLayout root holding a title TextView and
 * a content TextView. Both inflate overloads create the layout and hand its root to bind. bind
 * looks up each child by ID and, if one is absent, throws with that ID's resource name before any
 * binding is built.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;

public final class WhatsnewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemContentTextView;

  @NonNull
  public final TextView itemTitleTextView;

  @NonNull
  public final LinearLayout root;

  private WhatsnewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemContentTextView, @NonNull TextView itemTitleTextView,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.itemContentTextView = itemContentTextView;
    this.itemTitleTextView = itemTitleTextView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsnewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsnewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so a parent only supplies layout parameters; the view
    // is added on the next line only when attachToParent is true.
    View root = inflater.inflate(R.layout.whatsnew_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsnewItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break out of this block leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.itemContentTextView;
      TextView itemContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemContentTextView == null) {
        break missingId;
      }

      id = R.id.itemTitleTextView;
      TextView itemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; root and rootView end up as the
      // same object.
      LinearLayout root = (LinearLayout) rootView;

      return new WhatsnewItemBinding((LinearLayout) rootView, itemContentTextView, itemTitleTextView,
          root);
    }
    // getResourceName turns the numeric ID into a readable name such as
    // package:id/itemTitleTextView for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
