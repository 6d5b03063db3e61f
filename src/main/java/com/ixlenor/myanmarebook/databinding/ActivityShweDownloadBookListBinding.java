/*
 * Gives typed access to the views of the activity_shwe_download_book_list layout. Both inflate
 * overloads build the view tree from that layout and hand its root to bind. bind looks up nine
 * child views by id and wraps them, together with the root, in a new instance. Each instance
 * refers to exactly one view tree and shares no state with other instances, so every new tree
 * needs its own inflate or bind call.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixlenor.myanmarebook.R;
import com.shwemeeeain.mdetect.MMEditText;
import com.shwemeeeain.mdetect.MMTextView;

/**
 * The constructor is private, so instances come only from bind, which has already found every
 * view; each public field is therefore non-null and fixed for the life of the object.
 */
public final class ActivityShweDownloadBookListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adMobView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout loadItemsLayoutListView;

  @NonNull
  public final ProgressBar moreProgress;

  @NonNull
  public final MMEditText txtBookName;

  @NonNull
  public final MMTextView txtRemark;

  private ActivityShweDownloadBookListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adMobView, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView btnSearch, @NonNull LinearLayout linearLayout2, @NonNull ListView listView,
      @NonNull RelativeLayout loadItemsLayoutListView, @NonNull ProgressBar moreProgress,
      @NonNull MMEditText txtBookName, @NonNull MMTextView txtRemark) {
    this.rootView = rootView;
    this.adMobView = adMobView;
    this.appBarLayout = appBarLayout;
    this.btnSearch = btnSearch;
    this.linearLayout2 = linearLayout2;
    this.listView = listView;
    this.loadItemsLayoutListView = loadItemsLayoutListView;
    this.moreProgress = moreProgress;
    this.txtBookName = txtBookName;
    this.txtRemark = txtRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is created without layout parameters from any container and
   * is left unattached.
   */
  @NonNull
  public static ActivityShweDownloadBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root instead of the
   * parent, and the parent only lends layout parameters. Attaching is then done by hand with
   * addView, so attachToParent set to true with a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityShweDownloadBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shwe_download_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only when rootView is a ConstraintLayout holding all nine ids below. A missing view
   * ends in NullPointerException, and a root of another type makes the cast at the return throw
   * ClassCastException.
   */
  @NonNull
  public static ActivityShweDownloadBookListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // id is set before each lookup, so after a break it holds the id of the view that failed. For
    // example, if btn_search is absent, adMobView and appBarLayout are found and the break leaves
    // id equal to R.id.btn_search.
    missingId: {
      id = R.id.adMobView;
      RelativeLayout adMobView = ViewBindings.findChildViewById(rootView, id);
      if (adMobView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loadItemsLayout_listView;
      RelativeLayout loadItemsLayoutListView = ViewBindings.findChildViewById(rootView, id);
      if (loadItemsLayoutListView == null) {
        break missingId;
      }

      id = R.id.more_progress;
      ProgressBar moreProgress = ViewBindings.findChildViewById(rootView, id);
      if (moreProgress == null) {
        break missingId;
      }

      id = R.id.txtBookName;
      MMEditText txtBookName = ViewBindings.findChildViewById(rootView, id);
      if (txtBookName == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      MMTextView txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      return new ActivityShweDownloadBookListBinding((ConstraintLayout) rootView, adMobView,
          appBarLayout, btnSearch, linearLayout2, listView, loadItemsLayoutListView, moreProgress,
          txtBookName, txtRemark);
    }
    // Converts the numeric id into its resource name, in the form package:id/name, so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, because checking stops at the
    // break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
