/*
 * Binds the uitableview_activity layout: a LinearLayout root with a ScrollView and the app's
 * UITableView, both found by id. inflate builds the tree from the layout and passes it to bind.
 * bind returns a binding only when both children exist and otherwise throws with the missing id's
 * name.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.uitableview.widget.UITableView;

public final class UitableviewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * UITableView is this app's widget class, so the view under R.id.tableView must be that type.
   */
  @NonNull
  public final UITableView tableView;

  private UitableviewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView scrollView, @NonNull UITableView tableView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tableView = tableView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UitableviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UitableviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the inflater only derives layout params from parent. The addView
    // below adds the root when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.uitableview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UitableviewActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // scrollView is looked up first, so if both views are missing the message names scrollView.
    missingId: {
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tableView;
      UITableView tableView = ViewBindings.findChildViewById(rootView, id);
      if (tableView == null) {
        break missingId;
      }

      return new UitableviewActivityBinding((LinearLayout) rootView, scrollView, tableView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
