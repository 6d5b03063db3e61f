/*
 * Binds the views of the activity_topic layout to typed final fields, so callers reach each view
 * without searching the tree again. A caller either uses inflate, which builds the tree from the
 * layout and passes its root to bind, or calls bind on a tree it already has. bind looks up every
 * required view by id in a fixed order and constructs the holder only when all of them are found.
 * The first view that is not found stops the search and raises an exception that names its id. The
 * holder keeps nothing but these references, and getRoot returns the view that was given to bind.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;
import com.shwemeeeain.mdetect.MMTextView;

public final class ActivityTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adMobView;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView recyclerviewTopic;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView txtDailyVocabulary;

  @NonNull
  public final MMTextView txtVocabularyMyanmar;

  /**
   * Private, so instances come only from bind, and bind has already checked every argument for
   * null.
   */
  private ActivityTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adMobView, @NonNull Button btnHome, @NonNull Button btnSearch,
      @NonNull LinearLayout linearLayout2, @NonNull RecyclerView recyclerviewTopic,
      @NonNull RelativeLayout relativeLayout3, @NonNull TextView txtDailyVocabulary,
      @NonNull MMTextView txtVocabularyMyanmar) {
    this.rootView = rootView;
    this.adMobView = adMobView;
    this.btnHome = btnHome;
    this.btnSearch = btnSearch;
    this.linearLayout2 = linearLayout2;
    this.recyclerviewTopic = recyclerviewTopic;
    this.relativeLayout3 = relativeLayout3;
    this.txtDailyVocabulary = txtDailyVocabulary;
    this.txtVocabularyMyanmar = txtVocabularyMyanmar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can create layout params for the root. Attaching
    // is always false here and is done by hand below, so the view given to bind is the layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.activity_topic, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // A break jumps past the return to the exception below. Lookups stop at the first miss, so
    // only one absent view is reported even if several are missing.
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

      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.recyclerview_topic;
      RecyclerView recyclerviewTopic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTopic == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.txtDailyVocabulary;
      TextView txtDailyVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyVocabulary == null) {
        break missingId;
      }

      id = R.id.txtVocabularyMyanmar;
      MMTextView txtVocabularyMyanmar = ViewBindings.findChildViewById(rootView, id);
      if (txtVocabularyMyanmar == null) {
        break missingId;
      }

      return new ActivityTopicBinding((ConstraintLayout) rootView, adMobView, btnHome, btnSearch,
          linearLayout2, recyclerviewTopic, relativeLayout3, txtDailyVocabulary,
          txtVocabularyMyanmar);
    }
    // Example: adMobView and btnHome are found but btnSearch is not. id still holds the btnSearch
    // id, and getResourceName turns it into a package:id/btnSearch name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so a caller that does not catch it fails at bind time rather
    // than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
