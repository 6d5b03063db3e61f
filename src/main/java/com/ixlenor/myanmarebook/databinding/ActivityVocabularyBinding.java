/*
 * Holds typed references to the views of the activity_vocabulary layout and follows the same
 * inflate-then-bind path as ActivityTopicBinding. It binds seven views instead of eight: it has no
 * search button and binds a lesson title pair in place of the daily vocabulary texts. bind checks
 * each id in turn and builds the holder only after all seven are found. Otherwise it throws,
 * naming the first id that is absent.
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

public final class ActivityVocabularyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adMobView;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView recyclerviewVocabulary;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView txtLessonEnglish;

  @NonNull
  public final MMTextView txtLessonMyanmar;

  /**
   * Many parameters share a type, such as the two RelativeLayouts. Swapping two of them still
   * compiles but would bind a view to the wrong field, so the order must match the call in bind.
   */
  private ActivityVocabularyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adMobView, @NonNull Button btnHome,
      @NonNull LinearLayout linearLayout2, @NonNull RecyclerView recyclerviewVocabulary,
      @NonNull RelativeLayout relativeLayout3, @NonNull TextView txtLessonEnglish,
      @NonNull MMTextView txtLessonMyanmar) {
    this.rootView = rootView;
    this.adMobView = adMobView;
    this.btnHome = btnHome;
    this.linearLayout2 = linearLayout2;
    this.recyclerviewVocabulary = recyclerviewVocabulary;
    this.relativeLayout3 = relativeLayout3;
    this.txtLessonEnglish = txtLessonEnglish;
    this.txtLessonMyanmar = txtLessonMyanmar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVocabularyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without a container's layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVocabularyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent.
    // When attaching is wanted, the root is added by hand, and a null parent then fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_vocabulary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVocabularyBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, once the block is left early, it names the view that
    // was missing.
    int id;
    // Leaving this labeled block by break skips the constructor call. Only the first absent id in
    // the order below is reported.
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

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // Found by the id recyclerview_vocabulary, which is spelled differently from the field it
      // fills.
      id = R.id.recyclerview_vocabulary;
      RecyclerView recyclerviewVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewVocabulary == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.txtLessonEnglish;
      TextView txtLessonEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtLessonEnglish == null) {
        break missingId;
      }

      id = R.id.txtLessonMyanmar;
      MMTextView txtLessonMyanmar = ViewBindings.findChildViewById(rootView, id);
      if (txtLessonMyanmar == null) {
        break missingId;
      }

      return new ActivityVocabularyBinding((ConstraintLayout) rootView, adMobView, btnHome,
          linearLayout2, recyclerviewVocabulary, relativeLayout3, txtLessonEnglish,
          txtLessonMyanmar);
    }
    // Example: if txtLessonEnglish is absent, the five earlier lookups succeed and id holds the
    // txtLessonEnglish id. The message then ends with its resource name in
    // package:id/txtLessonEnglish form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
