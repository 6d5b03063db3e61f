/*
 * Holds typed references to the views of the activity_shwe_search_book_by_book_name layout. Either
 * inflate overload creates that layout and passes the root to bind. bind can also be used on a
 * root inflated elsewhere; it resolves nine required views by id and hands them to the private
 * constructor. If any id is absent, bind throws a NullPointerException naming the first one
 * missing rather than returning a holder with gaps. A root that is not a ConstraintLayout fails at
 * the final cast.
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

public final class ActivityShweSearchBookByBookNameBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. The public fields are the views found under it.
   */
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
  public final MMEditText txtBookNameToSearch;

  @NonNull
  public final MMTextView txtNoOfRecords;

  /**
   * Private, so every instance is built by bind after each argument has been found non-null.
   */
  private ActivityShweSearchBookByBookNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adMobView, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView btnSearch, @NonNull LinearLayout linearLayout2, @NonNull ListView listView,
      @NonNull RelativeLayout loadItemsLayoutListView, @NonNull ProgressBar moreProgress,
      @NonNull MMEditText txtBookNameToSearch, @NonNull MMTextView txtNoOfRecords) {
    this.rootView = rootView;
    this.adMobView = adMobView;
    this.appBarLayout = appBarLayout;
    this.btnSearch = btnSearch;
    this.linearLayout2 = linearLayout2;
    this.listView = listView;
    this.loadItemsLayoutListView = loadItemsLayoutListView;
    this.moreProgress = moreProgress;
    this.txtBookNameToSearch = txtBookNameToSearch;
    this.txtNoOfRecords = txtNoOfRecords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The root is left detached, with no layout
   * parameters from a container.
   */
  @NonNull
  public static ActivityShweSearchBookByBookNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lets the inflater resolve layout parameters. The root is added to it
   * afterwards with addView when attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static ActivityShweSearchBookByBookNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shwe_search_book_by_book_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches beneath rootView but not rootView itself. The order below decides
   * which id is reported; for example, if more_progress and txtNoOfRecords are both absent, the
   * message names more_progress.
   */
  @NonNull
  public static ActivityShweSearchBookByBookNameBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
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

      id = R.id.txtBookNameToSearch;
      MMEditText txtBookNameToSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtBookNameToSearch == null) {
        break missingId;
      }

      id = R.id.txtNoOfRecords;
      MMTextView txtNoOfRecords = ViewBindings.findChildViewById(rootView, id);
      if (txtNoOfRecords == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups pass. A root of another type throws
      // ClassCastException here.
      return new ActivityShweSearchBookByBookNameBinding((ConstraintLayout) rootView, adMobView,
          appBarLayout, btnSearch, linearLayout2, listView, loadItemsLayoutListView, moreProgress,
          txtBookNameToSearch, txtNoOfRecords);
    }
    // Looks up the resource name for the id that was not found, so the exception message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
