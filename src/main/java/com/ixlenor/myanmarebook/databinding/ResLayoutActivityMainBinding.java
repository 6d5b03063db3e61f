/*
 * Binds the res_layout_activity_main layout: a FrameLayout root holding a MaxWidthLinearLayout
 * container and two TextViews, status and text. inflate builds the tree and passes it to bind.
 * bind looks up the three children by id in order and either returns a binding holding them or
 * throws naming the first one absent.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.charsperline.maxwidth.MaxWidthLinearLayout;
import com.ixlenor.myanmarebook.R;

public final class ResLayoutActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaxWidthLinearLayout container;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView text;

  private ResLayoutActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull MaxWidthLinearLayout container, @NonNull TextView status, @NonNull TextView text) {
    this.rootView = rootView;
    this.container = container;
    this.status = status;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResLayoutActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResLayoutActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can create the root's layout params. The root is added
    // to parent only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.res_layout_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResLayoutActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Reaching the end of the chain means all three views were found. Any null breaks out with id
    // still set to the failed lookup, for example R.id.status when container exists but status
    // does not.
    missingId: {
      id = R.id.container;
      MaxWidthLinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ResLayoutActivityMainBinding((FrameLayout) rootView, container, status, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
