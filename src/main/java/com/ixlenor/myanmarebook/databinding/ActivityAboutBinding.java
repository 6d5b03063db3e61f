/*
 * Gives the About screen typed access to the activity_about layout, rooted at a CoordinatorLayout.
 * The views are a home button, a scroll view and six text views for changes, email, remark,
 * privacy, thanks and version. Both inflate overloads hand the inflated root to bind, which checks
 * each view in a fixed order and stops at the first missing one. Instances come only from bind,
 * since the constructor is private, so every public field is non-null once an object exists.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final TextView changeView;

  @NonNull
  public final TextView emailView;

  @NonNull
  public final TextView giveRemark;

  @NonNull
  public final TextView privacyView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView thankView;

  @NonNull
  public final TextView versionTextView;

  /**
   * Private so that only bind, after every lookup has succeeded, can build an instance.
   */
  private ActivityAboutBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnHome,
      @NonNull TextView changeView, @NonNull TextView emailView, @NonNull TextView giveRemark,
      @NonNull TextView privacyView, @NonNull ScrollView scrollView, @NonNull TextView thankView,
      @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.changeView = changeView;
    this.emailView = emailView;
    this.giveRemark = giveRemark;
    this.privacyView = privacyView;
    this.scrollView = scrollView;
    this.thankView = thankView;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so the root has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand so bind sees the layout root; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // i holds the id of the view being looked up, reported if it is missing
    int i;
    // Lookups run in the order of the fields; all eight must be found before the constructor is
    // reached.
    findChildViewById:{
      i = R.id.btnHome;
      Button btnHome = ViewBindings.findChildViewById(rootView, i);
      if (btnHome == null) {
        break findChildViewById;
      }
      i = R.id.changeView;
      TextView changeView = ViewBindings.findChildViewById(rootView, i);
      if (changeView == null) {
        break findChildViewById;
      }
      i = R.id.emailView;
      TextView emailView = ViewBindings.findChildViewById(rootView, i);
      if (emailView == null) {
        break findChildViewById;
      }
      i = R.id.giveRemark;
      TextView giveRemark = ViewBindings.findChildViewById(rootView, i);
      if (giveRemark == null) {
        break findChildViewById;
      }
      i = R.id.privacyView;
      TextView privacyView = ViewBindings.findChildViewById(rootView, i);
      if (privacyView == null) {
        break findChildViewById;
      }
      i = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, i);
      if (scrollView == null) {
        break findChildViewById;
      }
      i = R.id.thankView;
      TextView thankView = ViewBindings.findChildViewById(rootView, i);
      if (thankView == null) {
        break findChildViewById;
      }
      i = R.id.versionTextView;
      TextView versionTextView = ViewBindings.findChildViewById(rootView, i);
      // The last check; getting past it means every required view exists.
      if(versionTextView == null){
        break findChildViewById;
      }
      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityAboutBinding((CoordinatorLayout) rootView, btnHome, changeView, emailView,
          giveRemark, privacyView, scrollView, thankView, versionTextView);
    }
    // Example: if thankView is absent, i still holds R.id.thankView when the block is left, so the
    // message names that id even though the five views before it were found.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
