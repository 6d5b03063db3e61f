/*
 * Holds typed references to the views of the activity_shwe_search_by_author_start_list_by_eng_char
 * layout. inflate builds the view tree from that layout and passes its root to bind, and bind can
 * also be called on a root inflated elsewhere. bind resolves eleven required child ids one after
 * another. It either constructs the binding from all of them or throws, naming the first absent
 * id, so no field is left null. The fields match the start-list binding, except that
 * relativeLayout3 is a RelativeLayout and the title view uses the txtSermonTitle id.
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

public final class ActivityShweSearchByAuthorStartListByEngCharBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so the layout's top
   * element has to be one.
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

  private ActivityShweSearchByAuthorStartListByEngCharBinding(
      @NonNull ConstraintLayout rootView, @NonNull RelativeLayout adMobView,
      @NonNull Button btnHome, @NonNull Button btnRefresh, @NonNull LinearLayout linearLayout2,
      @NonNull ListView listView, @NonNull RelativeLayout loadItemsLayoutListView,
      @NonNull ProgressBar moreProgress, @NonNull RelativeLayout relativeLayout3,
      @NonNull MMTextView txtNoOfRecords, @NonNull MMTextView txtRemark,
      @NonNull TextView txtSermonTitle) {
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

  @NonNull
  public static ActivityShweSearchByAuthorStartListByEngCharBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShweSearchByAuthorStartListByEngCharBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when the caller wants attachment. It therefore
    // returns the layout's root rather than parent, and that root is the view bind must search.
    View root = inflater.inflate(R.layout.activity_shwe_search_by_author_start_list_by_eng_char,
        parent, false);
    // Attachment is done by hand; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShweSearchByAuthorStartListByEngCharBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below with id still holding the id
    // just searched, which is why id is assigned before each lookup.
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
      // Typed RelativeLayout here, unlike the ConstraintLayout used for the same id in the
      // start-list binding. Each layout must match its own binding's type, or the assignment
      // throws ClassCastException.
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

      // Last of the eleven lookups; the title is bound through the txtSermonTitle id, which the
      // with-eng-character binding also uses.
      id = R.id.txtSermonTitle;
      TextView txtSermonTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSermonTitle == null) {
        break missingId;
      }

      // Only reached with all eleven views non-null. The arguments must follow the constructor's
      // parameter order, because several share a type (two Buttons, two MMTextViews, three
      // RelativeLayouts) and a swap would not be caught by type.
      return new ActivityShweSearchByAuthorStartListByEngCharBinding((ConstraintLayout) rootView,
          adMobView, btnHome, btnRefresh, linearLayout2, listView, loadItemsLayoutListView,
          moreProgress, relativeLayout3, txtNoOfRecords, txtRemark, txtSermonTitle);
    }
    // For example, if the layout lacks more_progress, the six earlier lookups succeed, id is
    // R.id.more_progress at the break, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
