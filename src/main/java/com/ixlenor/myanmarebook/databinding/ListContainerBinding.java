/*
 * Binds the list container layout, a LinearLayout root with one child container found by id.
 * inflate builds the layout and passes it to bind, which requires buttonsContainer to exist and
 * otherwise throws a NullPointerException naming the id. viewsContainer is the root itself.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;

public final class ListContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child looked up by id; bind fails if it is absent.
   */
  @NonNull
  public final LinearLayout buttonsContainer;

  /**
   * Same object as rootView, set by casting the root in bind.
   */
  @NonNull
  public final LinearLayout viewsContainer;

  private ListContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull LinearLayout viewsContainer) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.viewsContainer = viewsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies layout params, so attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListContainerBinding bind(@NonNull View rootView) {
    // With a single required child, the error is raised inline without a labelled block.
    int viewId = R.id.buttonsContainer;
    LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, viewId);
    if (buttonsContainer == null) {
      String missingId = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout, and only after buttonsContainer
    // was found.
    LinearLayout viewsContainer = (LinearLayout) rootView;

    return new ListContainerBinding((LinearLayout) rootView, buttonsContainer, viewsContainer);
  }
}
