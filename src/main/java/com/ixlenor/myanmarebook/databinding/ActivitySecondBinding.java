/*
 * Wraps the activity_second view tree in typed, final references so callers reach its children
 * without repeated id lookups. Both inflate overloads hand the inflated root to bind. bind
 * searches for each required child by id in a fixed order and builds the binding only when every
 * one is found. The first failed lookup ends the search with an exception naming that id. A
 * binding is tied to the one tree it was built from, and getRoot returns that tree's top view.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;

/**
 * A view binding for the {@code activity_second} layout which may be used to access
 * child views in the layout, store view references, and bind data to views.
 */
public final class ActivitySecondBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final LinearLayout nativead;

  private ActivitySecondBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerLayout, @NonNull RelativeLayout mainLayout,
      @NonNull FrameLayout nativeContainer, @NonNull LinearLayout nativead) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.mainLayout = mainLayout;
    this.nativeContainer = nativeContainer;
    this.nativead = nativead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params suited to
    // that parent without adding the view. Attaching, when asked, happens through addView right
    // after.
    View root = inflater.inflate(R.layout.activity_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bannerLayout;
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      // mainLayout is the root itself, cast rather than searched for, so it and getRoot() return
      // the same object.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.native_container;
      FrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.nativead;
      LinearLayout nativead = ViewBindings.findChildViewById(rootView, id);
      if (nativead == null) {
        break missingId;
      }

      return new ActivitySecondBinding((RelativeLayout) rootView, bannerLayout, mainLayout,
          nativeContainer, nativead);
    }
    // This is reached only through a break, so id still holds the lookup that failed. With
    // native_container absent, for example, the message ends in id/native_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
