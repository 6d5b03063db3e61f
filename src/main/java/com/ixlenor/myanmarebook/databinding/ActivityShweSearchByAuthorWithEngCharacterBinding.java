/*
 * Binds the seven views of the activity_shwe_search_by_author_with_eng_character layout to final
 * fields, among them a ListView named list and an MMTextView for the author. inflate creates the
 * view tree and forwards its root to bind, which can also be used alone on a root that is already
 * inflated. bind looks the ids up in a fixed sequence and throws NullPointerException with the
 * resource name of the first one missing. Otherwise it builds the binding through its private
 * constructor.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;
import com.shwemeeeain.mdetect.MMTextView;

public final class ActivityShweSearchByAuthorWithEngCharacterBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to that class; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adMobView;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final RelativeLayout homeLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ListView list;

  @NonNull
  public final MMTextView txtAuthorMyanmar;

  @NonNull
  public final TextView txtSermonTitle;

  /**
   * Stores views that bind has already checked; no other code path creates an instance.
   */
  private ActivityShweSearchByAuthorWithEngCharacterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adMobView, @NonNull Button btnHome,
      @NonNull RelativeLayout homeLayout, @NonNull LinearLayout linearLayout2,
      @NonNull ListView list, @NonNull MMTextView txtAuthorMyanmar,
      @NonNull TextView txtSermonTitle) {
    this.rootView = rootView;
    this.adMobView = adMobView;
    this.btnHome = btnHome;
    this.homeLayout = homeLayout;
    this.linearLayout2 = linearLayout2;
    this.list = list;
    this.txtAuthorMyanmar = txtAuthorMyanmar;
    this.txtSermonTitle = txtSermonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShweSearchByAuthorWithEngCharacterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShweSearchByAuthorWithEngCharacterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the call returns the inflated root itself; parent,
    // when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_shwe_search_by_author_with_eng_character,
        parent, false);
    // Adds the root to parent only on request; requesting it with a null parent ends in
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShweSearchByAuthorWithEngCharacterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view exits the block by break with id left at that view's id; views are searched
    // in the order they appear below.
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

      id = R.id.homeLayout;
      RelativeLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // This layout uses the id list for its ListView, so the field is list rather than the
      // listView of the start-list bindings.
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.txtAuthorMyanmar;
      MMTextView txtAuthorMyanmar = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthorMyanmar == null) {
        break missingId;
      }

      id = R.id.txtSermonTitle;
      TextView txtSermonTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSermonTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityShweSearchByAuthorWithEngCharacterBinding((ConstraintLayout) rootView,
          adMobView, btnHome, homeLayout, linearLayout2, list, txtAuthorMyanmar, txtSermonTitle);
    }
    // Example: with homeLayout absent, adMobView and btnHome are found, id equals R.id.homeLayout
    // at the break, and its resource name ends up in the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
