/*
 * Binds the whatsnew_main layout to typed fields: a RelativeLayout holding a Button, a
 * RecyclerView and a title TextView. The inflate overloads create the layout and pass it to bind.
 * bind finds the children in the order button, list, title and throws with the resource name of
 * the first one missing.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;

public final class WhatsnewMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView titleTextView;

  private WhatsnewMainBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull RecyclerView itemsRecyclerView, @NonNull RelativeLayout root,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.button = button;
    this.itemsRecyclerView = itemsRecyclerView;
    this.root = root;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsnewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsnewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a non-null parent supply layout parameters without
    // adding the view; the add happens on the next lines when requested.
    View root = inflater.inflate(R.layout.whatsnew_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsnewMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button, itemsRecyclerView, titleTextView, and id is set before each
    // one so a break reports the right view.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.itemsRecyclerView;
      RecyclerView itemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecyclerView == null) {
        break missingId;
      }

      // The root cast happens before the title lookup, so a root that is not a RelativeLayout
      // fails with ClassCastException even if the title view is also missing.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new WhatsnewMainBinding((RelativeLayout) rootView, button, itemsRecyclerView, root,
          titleTextView);
    }
    // Only reached by a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
