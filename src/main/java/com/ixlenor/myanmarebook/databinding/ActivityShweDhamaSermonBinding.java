/*
 * Binds the activity_shwe_dhama_sermon layout to eight typed view fields, among them two
 * AppCompatButton fields, a ScrollView and a UITableView_Dhama. Callers either inflate the layout
 * through one of the inflate overloads or pass an existing root to bind. Both paths end in the
 * same id-by-id lookup, which succeeds only if every required child exists and otherwise throws
 * naming the first missing id. The binding holds no state beyond these final view references.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.uitableview.widget.UITableView_Dhama;

/**
 * A view binding for the {@code activity_shwe_dhama_sermon} layout which may be used
 * to access child views in the layout, store view references, and bind data to views.
 */
public final class ActivityShweDhamaSermonBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adMobView;

  @NonNull
  public final AppCompatButton btnAboutDhamaMp3;

  @NonNull
  public final AppCompatButton btnHome;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final ScrollView scrollView1;

  /**
   * The field is typed as UITableView_Dhama, so the view under R.id.tableView must be of that
   * class for bind's assignment to succeed.
   */
  @NonNull
  public final UITableView_Dhama tableView;

  private ActivityShweDhamaSermonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adMobView, @NonNull AppCompatButton btnAboutDhamaMp3,
      @NonNull AppCompatButton btnHome, @NonNull ImageView imageView3,
      @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout relativeLayout3,
      @NonNull ScrollView scrollView1, @NonNull UITableView_Dhama tableView) {
    this.rootView = rootView;
    this.adMobView = adMobView;
    this.btnAboutDhamaMp3 = btnAboutDhamaMp3;
    this.btnHome = btnHome;
    this.imageView3 = imageView3;
    this.linearLayout2 = linearLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.scrollView1 = scrollView1;
    this.tableView = tableView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShweDhamaSermonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShweDhamaSermonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never lets the inflater attach, so the view
    // returned is the layout's root that bind expects.
    View root = inflater.inflate(R.layout.activity_shwe_dhama_sermon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShweDhamaSermonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from adMobView first to tableView last. Only the first absent id is reported, so
    // restoring one missing view can expose the next on the following run.
    missingId: {
      id = R.id.adMobView;
      RelativeLayout adMobView = ViewBindings.findChildViewById(rootView, id);
      if (adMobView == null) {
        break missingId;
      }

      id = R.id.btnAboutDhamaMp3;
      AppCompatButton btnAboutDhamaMp3 = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutDhamaMp3 == null) {
        break missingId;
      }

      id = R.id.btnHome;
      // btnHome is an AppCompatButton here. The lookup result is assigned to that type, so the
      // layout must supply a compatible view under this id.
      AppCompatButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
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
      UITableView_Dhama tableView = ViewBindings.findChildViewById(rootView, id);
      if (tableView == null) {
        break missingId;
      }

      // The binding is constructed only after all eight lookups pass; the root cast to
      // ConstraintLayout is the last check.
      return new ActivityShweDhamaSermonBinding((ConstraintLayout) rootView, adMobView,
          btnAboutDhamaMp3, btnHome, imageView3, linearLayout2, relativeLayout3, scrollView1,
          tableView);
    }
    // With imageView3 absent, id was last set to R.id.imageView3, and the message reads Missing
    // required view with ID: followed by a name ending in id/imageView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
