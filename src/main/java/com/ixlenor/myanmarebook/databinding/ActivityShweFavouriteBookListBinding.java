/*
 * Holds typed references to the views of the activity_shwe_favourite_book_list layout, so an
 * activity can reach them without its own lookups. Either inflate overload creates the layout and
 * passes its root to bind. bind can also be called on a root inflated elsewhere; it finds nine
 * required views by id and builds the holder through the private constructor. A layout that lacks
 * any of those ids, or whose top view is not a ConstraintLayout, makes bind throw rather than
 * return a partly filled holder.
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

public final class ActivityShweFavouriteBookListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, as the ViewBinding contract expects; the public
   * fields below are the views found under it.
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
  public final MMEditText txtBookName;

  @NonNull
  public final MMTextView txtRemark;

  /**
   * Private, so each instance comes from bind, which has already checked that no argument is null.
   */
  private ActivityShweFavouriteBookListBinding(@NonNull ConstraintLayout rootView,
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
   * Inflates with no parent. The root therefore gets no layout parameters from a container and
   * stays detached.
   */
  @NonNull
  public static ActivityShweFavouriteBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can resolve the root's layout parameters.
   * Attaching is done afterwards with addView, so passing attachToParent as true needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityShweFavouriteBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shwe_favourite_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the views under rootView but not rootView itself. The
   * lookups run in the fixed order below, and the error names the first missing id; for example,
   * if btn_search and txtRemark are both absent, the message names btn_search.
   */
  @NonNull
  public static ActivityShweFavouriteBookListBinding bind(@NonNull View rootView) {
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

      // The cast assumes the layout's top view is a ConstraintLayout. Any other root fails here
      // with ClassCastException instead of the missing-view error.
      return new ActivityShweFavouriteBookListBinding((ConstraintLayout) rootView, adMobView,
          appBarLayout, btnSearch, linearLayout2, listView, loadItemsLayoutListView, moreProgress,
          txtBookName, txtRemark);
    }
    // Turns the numeric id into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
