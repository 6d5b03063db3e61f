/*
 * Holds typed references to the views of the quickaction layout under a RelativeLayout root: up
 * and down arrow images, a header and footer frame, a horizontal scroll view and a linear layout
 * of tracks. The inflate overloads build the view tree from R.layout.quickaction and pass it to
 * bind. bind finds each child by id and builds the instance. Callers that already have an inflated
 * tree can call bind directly. Fields are final and set once, so an instance always mirrors the
 * tree it was bound to.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;

public final class QuickactionBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot. bind casts it to RelativeLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final FrameLayout header2;

  @NonNull
  public final HorizontalScrollView scroll;

  @NonNull
  public final LinearLayout tracks;

  private QuickactionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowDown,
      @NonNull ImageView arrowUp, @NonNull FrameLayout footer, @NonNull FrameLayout header2,
      @NonNull HorizontalScrollView scroll, @NonNull LinearLayout tracks) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.arrowUp = arrowUp;
    this.footer = footer;
    this.header2 = header2;
    this.scroll = scroll;
    this.tracks = tracks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params for the root from
    // parent; attaching is done separately below. A true attachToParent with a null parent fails
    // on addView.
    View root = inflater.inflate(R.layout.quickaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickactionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block runs the lookups in order and breaks at the first one that returns null,
    // leaving id at that view's id. For example, if arrow_down is found but arrow_up is not, id is
    // R.id.arrow_up and the later lookups are skipped.
    missingId: {
      id = R.id.arrow_down;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.arrow_up;
      ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.footer;
      FrameLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header2;
      FrameLayout header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.scroll;
      HorizontalScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tracks;
      LinearLayout tracks = ViewBindings.findChildViewById(rootView, id);
      if (tracks == null) {
        break missingId;
      }

      return new QuickactionBinding((RelativeLayout) rootView, arrowDown, arrowUp, footer, header2,
          scroll, tracks);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
