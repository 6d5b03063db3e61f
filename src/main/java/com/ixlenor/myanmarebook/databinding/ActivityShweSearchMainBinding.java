/*
 * Binds the eight views of the activity_shwe_search_main layout to final fields, including a
 * ScrollView and the app's own UITableView. inflate produces the view tree and passes the root to
 * bind, and bind may also be given a root inflated elsewhere. Each required id is looked up in
 * turn. The first missing one stops the lookups and is reported by resource name in a
 * NullPointerException; otherwise all eight views go into the private constructor, and getRoot
 * returns the top ConstraintLayout.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.uitableview.widget.UITableView;
import com.shwemeeeain.mdetect.MMTextView;

public final class ActivityShweSearchMainBinding implements ViewBinding {
  /**
   * Set from the view given to bind after casting it; getRoot returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adMobView;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final ScrollView scrollView1;

  /**
   * Typed as UITableView from the app's uitableview.widget package; the view under this id must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final UITableView tableView;

  @NonNull
  public final MMTextView txtRemark;

  @NonNull
  public final TextView txtShweMyanmarTitle;

  /**
   * Called only from bind, with the views passed in the same order as the fields are declared.
   */
  private ActivityShweSearchMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adMobView, @NonNull Button btnHome,
      @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout relativeLayout3,
      @NonNull ScrollView scrollView1, @NonNull UITableView tableView,
      @NonNull MMTextView txtRemark, @NonNull TextView txtShweMyanmarTitle) {
    this.rootView = rootView;
    this.adMobView = adMobView;
    this.btnHome = btnHome;
    this.linearLayout2 = linearLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.scrollView1 = scrollView1;
    this.tableView = tableView;
    this.txtRemark = txtRemark;
    this.txtShweMyanmarTitle = txtShweMyanmarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShweSearchMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShweSearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false regardless of the caller's flag, so the inflater returns the
    // layout root that bind expects rather than parent.
    View root = inflater.inflate(R.layout.activity_shwe_search_main, parent, false);
    // Manual attachment; a null parent with attachToParent true fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShweSearchMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before each lookup lets the throw after this block name whichever view caused
    // the break.
    missingId: {
      id = R.id.adMobView;
      RelativeLayout adMobView = ViewBindings.findChildViewById(rootView, id);
      if (adMobView == null) {
        break missingId;
      }

      id = R.id.btnHome;
      Button btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.tableView;
      UITableView tableView = ViewBindings.findChildViewById(rootView, id);
      if (tableView == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      MMTextView txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txtShweMyanmarTitle;
      TextView txtShweMyanmarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtShweMyanmarTitle == null) {
        break missingId;
      }

      // Reached only if all eight lookups succeed; the cast requires the layout's top element to
      // be a ConstraintLayout.
      return new ActivityShweSearchMainBinding((ConstraintLayout) rootView, adMobView, btnHome,
          linearLayout2, relativeLayout3, scrollView1, tableView, txtRemark, txtShweMyanmarTitle);
    }
    // Example: a layout missing tableView passes the first five lookups, breaks with id set to
    // R.id.tableView, and the message names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
