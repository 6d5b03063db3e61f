/*
 * Binds the views of the activity_shwe_search_by_author_start_list layout to final typed fields,
 * so an activity can reach them without repeated lookups. A caller either calls inflate, which
 * inflates the layout and may attach it before handing the root to bind, or calls bind directly on
 * a view it has already inflated. bind looks up each required id in a fixed order and fails on the
 * first one it cannot find, so any binding it returns has every field set. getRoot then hands back
 * the top ConstraintLayout that those fields were found under.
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

public final class ActivityShweSearchByAuthorStartListBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout there.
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
  public final ConstraintLayout relativeLayout3;

  @NonNull
  public final MMTextView txtNoOfRecords;

  @NonNull
  public final MMTextView txtRemark;

  @NonNull
  public final TextView txtShweMyanmarTitleSearchByAuthor;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the fields are final and never change afterwards.
   */
  private ActivityShweSearchByAuthorStartListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adMobView, @NonNull Button btnHome, @NonNull Button btnRefresh,
      @NonNull LinearLayout linearLayout2, @NonNull ListView listView,
      @NonNull RelativeLayout loadItemsLayoutListView, @NonNull ProgressBar moreProgress,
      @NonNull ConstraintLayout relativeLayout3, @NonNull MMTextView txtNoOfRecords,
      @NonNull MMTextView txtRemark, @NonNull TextView txtShweMyanmarTitleSearchByAuthor) {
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
    this.txtShweMyanmarTitleSearchByAuthor = txtShweMyanmarTitleSearchByAuthor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShweSearchByAuthorStartListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the returned root has no parent and gets
    // no layout params from one; the caller must place it in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShweSearchByAuthorStartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked to attach. It still
    // uses parent for layout params, but it returns the layout's own root rather than the parent,
    // and that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_shwe_search_by_author_start_list, parent, false);
    // Attaching is done here by hand instead; if attachToParent is true the parent must be
    // non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShweSearchByAuthorStartListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup below stores its id in id before searching, so when a lookup returns null the
    // break leaves this block with id still naming that view; the order of lookups decides which
    // id is reported when several are missing.
    missingId: {
      id = R.id.adMobView;
      // The result is cast to the declared type on assignment, so a view with this id but of
      // another class raises ClassCastException rather than giving null.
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
      // Typed ConstraintLayout here, so the view with id relativeLayout3 in this layout must be a
      // ConstraintLayout; the two other bindings that use this id type it as RelativeLayout.
      ConstraintLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.txtShweMyanmarTitle_SearchByAuthor;
      TextView txtShweMyanmarTitleSearchByAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtShweMyanmarTitleSearchByAuthor == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast assumes the layout's top element
      // is a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityShweSearchByAuthorStartListBinding((ConstraintLayout) rootView, adMobView,
          btnHome, btnRefresh, linearLayout2, listView, loadItemsLayoutListView, moreProgress,
          relativeLayout3, txtNoOfRecords, txtRemark, txtShweMyanmarTitleSearchByAuthor);
    }
    // Worked case: if adMobView and btnHome are found but btnRefresh is not, the block breaks with
    // id equal to R.id.btnRefresh, and getResourceName turns it into a name of the form
    // package:id/btnRefresh for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to handle a missing view must catch
    // that type; once one id is missing, the later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
