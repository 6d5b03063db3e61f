/*
 * Holds typed references to the views of the activity_shwe_latest_ebook_list layout. inflate
 * creates the layout and passes its root to bind; bind can also be called on a root that is
 * already inflated. bind looks up eleven required views in a fixed order and passes them, with the
 * root, to the private constructor. Every field is final and set once, so the references stay the
 * same for the life of the holder. A missing id, or a root that is not a ConstraintLayout, ends
 * bind with an exception, so callers never see a holder with null fields.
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

public final class ActivityShweLatestEbookListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is the same view that bind received.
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

  private ActivityShweLatestEbookListBinding(@NonNull ConstraintLayout rootView,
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
   * Same as calling the three-argument overload with a null parent and no attaching, so the root
   * stays detached and gets no parent layout parameters.
   */
  @NonNull
  public static ActivityShweLatestEbookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only for layout-parameter resolution. The root is added
   * to it by hand when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityShweLatestEbookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shwe_latest_ebook_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById looks below rootView, not at rootView itself. The id that ends up in the
   * error is the first one missing in the order below; for example, if btnHome and txtSermonTitle
   * are both absent, btnHome is reported.
   */
  @NonNull
  public static ActivityShweLatestEbookListBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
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

      // Every lookup has succeeded by this point. The cast still throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityShweLatestEbookListBinding((ConstraintLayout) rootView, adMobView, btnHome,
          btnRefresh, linearLayout2, listView, loadItemsLayoutListView, moreProgress,
          relativeLayout3, txtNoOfRecords, txtRemark, txtSermonTitle);
    }
    // The numeric id left by the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
