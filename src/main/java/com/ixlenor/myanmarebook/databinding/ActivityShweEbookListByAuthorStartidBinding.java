/*
 * Gives typed access to the activity_shwe_ebook_list_by_author_startid layout. The inflate
 * overloads build the tree from that layout and hand the root to bind. bind looks up eleven views
 * by id, among them a ListView, a ProgressBar, two buttons and three text views, and returns them
 * with the root in one instance. Every instance refers to a single view tree and shares nothing
 * with other instances.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;
import com.shwemeeeain.mdetect.MMTextView;

/**
 * Only bind can build an instance, through the private constructor, and it does so after finding
 * every view, so each public field is non-null and never reassigned.
 */
public final class ActivityShweEbookListByAuthorStartidBinding implements ViewBinding {
  /**
   * Top view of the layout, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adMobView;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout loadItemsLayoutListView;

  @NonNull
  public final ProgressBar moreProgress;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final MMTextView txtNoOfRecords;

  @NonNull
  public final MMTextView txtRemark;

  @NonNull
  public final TextView txtSermonTitle;

  private ActivityShweEbookListByAuthorStartidBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adMobView, @NonNull Button btnHome, @NonNull Button btnRefresh,
      @NonNull LinearLayout linearLayout2, @NonNull ListView listView,
      @NonNull RelativeLayout loadItemsLayoutListView, @NonNull ProgressBar moreProgress,
      @NonNull RelativeLayout relativeLayout3, @NonNull MMTextView txtNoOfRecords,
      @NonNull MMTextView txtRemark, @NonNull TextView txtSermonTitle) {
    this.rootView = rootView;
    this.adMobView = adMobView;
    this.btnHome = btnHome;
    this.btnRefresh = btnRefresh;
    this.linearLayout2 = linearLayout2;
    this.listView = listView;
    this.loadItemsLayoutListView = loadItemsLayoutListView;
    this.moreProgress = moreProgress;
    this.relativeLayout3 = relativeLayout3;
    this.txtNoOfRecords = txtNoOfRecords;
    this.txtRemark = txtRemark;
    this.txtSermonTitle = txtSermonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout parameters and stays detached until
   * the caller places it.
   */
  @NonNull
  public static ActivityShweEbookListByAuthorStartidBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the returned view is the layout root, and the parent, if any,
   * only supplies layout parameters. Attaching is done afterwards with addView, which throws
   * NullPointerException if attachToParent is true and parent is null.
   */
  @NonNull
  public static ActivityShweEbookListByAuthorStartidBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shwe_ebook_list_by_author_startid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only when rootView is a ConstraintLayout containing all eleven ids. Otherwise the
   * cast at the return throws ClassCastException, or a NullPointerException names the first
   * missing id.
   */
  @NonNull
  public static ActivityShweEbookListByAuthorStartidBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // id is assigned before each lookup, so a break carries the failing id out. If relativeLayout3
    // is missing, the first seven lookups succeed and id is left at R.id.relativeLayout3.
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

      id = R.id.btnRefresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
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

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.txtNoOfRecords;
      MMTextView txtNoOfRecords = ViewBindings.findChildViewById(rootView, id);
      if (txtNoOfRecords == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      MMTextView txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txtSermonTitle;
      TextView txtSermonTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSermonTitle == null) {
        break missingId;
      }

      return new ActivityShweEbookListByAuthorStartidBinding((ConstraintLayout) rootView, adMobView,
          btnHome, btnRefresh, linearLayout2, listView, loadItemsLayoutListView, moreProgress,
          relativeLayout3, txtNoOfRecords, txtRemark, txtSermonTitle);
    }
    // Looks up the id's resource name for the message; only the first missing view in lookup order
    // is named, since later ones were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
