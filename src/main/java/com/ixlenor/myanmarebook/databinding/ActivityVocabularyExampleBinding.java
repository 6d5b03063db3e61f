/*
 * Gathers the twenty-one views of the activity_vocabulary_example layout, together with its
 * ConstraintLayout root, into typed final fields. These are the navigation, favourite and speak
 * buttons, the scrolling information area, a FrameLayout container, and paired English and
 * MMTextView labels. inflate builds the tree from the layout without letting the inflater attach
 * it, optionally adds it to the given parent by hand, and then passes the root to bind. bind looks
 * up each id in a fixed order and constructs the holder only after all twenty-one are found. The
 * first absent id stops the search and is reported by resource name in a NullPointerException.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;
import com.shwemeeeain.mdetect.MMTextView;

public final class ActivityVocabularyExampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adMobView;

  /**
   * This field and the next-button, previous-button and two speak-button fields are typed
   * AppCompatButton, while btnHome is a plain Button. A layout whose view at one of these ids is
   * not an AppCompatButton fails with ClassCastException during bind, not with the missing-view
   * exception.
   */
  @NonNull
  public final AppCompatButton btnFavourite;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnPrevious;

  @NonNull
  public final AppCompatButton btnSpeakExample;

  @NonNull
  public final AppCompatButton btnSpeakVocabulary;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final ScrollView svVocabularyInformation;

  @NonNull
  public final TextView txtLessonIndex;

  @NonNull
  public final TextView txtLessonWordEnglish;

  @NonNull
  public final MMTextView txtLessonWordMM;

  @NonNull
  public final TextView txtVocabularyEnglish;

  @NonNull
  public final TextView txtVocabularyExampleEnglish;

  @NonNull
  public final MMTextView txtVocabularyExampleMM;

  @NonNull
  public final TextView txtVocabularyExampleTitleEnglish;

  @NonNull
  public final MMTextView txtVocabularyExampleTitleMM;

  @NonNull
  public final MMTextView txtVocabularyMM;

  @NonNull
  public final TextView txtVocabularyPhonetic;

  /**
   * There are twenty-two positional parameters: five AppCompatButtons, six TextViews and five
   * MMTextViews among them. Two arguments of the same type can trade places without a compile
   * error, so this order must stay in step with the call in bind.
   */
  private ActivityVocabularyExampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adMobView, @NonNull AppCompatButton btnFavourite,
      @NonNull Button btnHome, @NonNull AppCompatButton btnNext,
      @NonNull AppCompatButton btnPrevious, @NonNull AppCompatButton btnSpeakExample,
      @NonNull AppCompatButton btnSpeakVocabulary, @NonNull LinearLayout linearLayout2,
      @NonNull FrameLayout nativeContainer, @NonNull RelativeLayout relativeLayout3,
      @NonNull ScrollView svVocabularyInformation, @NonNull TextView txtLessonIndex,
      @NonNull TextView txtLessonWordEnglish, @NonNull MMTextView txtLessonWordMM,
      @NonNull TextView txtVocabularyEnglish, @NonNull TextView txtVocabularyExampleEnglish,
      @NonNull MMTextView txtVocabularyExampleMM,
      @NonNull TextView txtVocabularyExampleTitleEnglish,
      @NonNull MMTextView txtVocabularyExampleTitleMM, @NonNull MMTextView txtVocabularyMM,
      @NonNull TextView txtVocabularyPhonetic) {
    this.rootView = rootView;
    this.adMobView = adMobView;
    this.btnFavourite = btnFavourite;
    this.btnHome = btnHome;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnSpeakExample = btnSpeakExample;
    this.btnSpeakVocabulary = btnSpeakVocabulary;
    this.linearLayout2 = linearLayout2;
    this.nativeContainer = nativeContainer;
    this.relativeLayout3 = relativeLayout3;
    this.svVocabularyInformation = svVocabularyInformation;
    this.txtLessonIndex = txtLessonIndex;
    this.txtLessonWordEnglish = txtLessonWordEnglish;
    this.txtLessonWordMM = txtLessonWordMM;
    this.txtVocabularyEnglish = txtVocabularyEnglish;
    this.txtVocabularyExampleEnglish = txtVocabularyExampleEnglish;
    this.txtVocabularyExampleMM = txtVocabularyExampleMM;
    this.txtVocabularyExampleTitleEnglish = txtVocabularyExampleTitleEnglish;
    this.txtVocabularyExampleTitleMM = txtVocabularyExampleTitleMM;
    this.txtVocabularyMM = txtVocabularyMM;
    this.txtVocabularyPhonetic = txtVocabularyPhonetic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVocabularyExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVocabularyExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and never the
    // parent. Layout params are still derived from the parent when one is given.
    View root = inflater.inflate(R.layout.activity_vocabulary_example, parent, false);
    // True with a null parent throws at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVocabularyExampleBinding bind(@NonNull View rootView) {
    // Each lookup assigns this first, so at a break it still identifies the view that was not
    // found.
    int id;
    // Any break leaves the block before the return and reaches the exception below. The twenty-one
    // lookups run in the order written, and the search ends at the first null.
    missingId: {
      id = R.id.adMobView;
      RelativeLayout adMobView = ViewBindings.findChildViewById(rootView, id);
      if (adMobView == null) {
        break missingId;
      }

      id = R.id.btnFavourite;
      AppCompatButton btnFavourite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavourite == null) {
        break missingId;
      }

      id = R.id.btnHome;
      Button btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      // Example: btnNext is the fourth lookup. If both it and txtVocabularyPhonetic are absent,
      // only btnNext is reported, because the search never reaches the last lookup.
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      AppCompatButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btnSpeakExample;
      AppCompatButton btnSpeakExample = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakExample == null) {
        break missingId;
      }

      // The id is btnSpeak_Vocabulary, with an underscore, while the field is btnSpeakVocabulary.
      // The same holds for the ids txtLesson_Index, txtLessonWord_English, txtLessonWord_MM and
      // the two txtVocabularyExampleTitle_ ids below.
      id = R.id.btnSpeak_Vocabulary;
      AppCompatButton btnSpeakVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakVocabulary == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.native_container;
      FrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.svVocabularyInformation;
      ScrollView svVocabularyInformation = ViewBindings.findChildViewById(rootView, id);
      if (svVocabularyInformation == null) {
        break missingId;
      }

      id = R.id.txtLesson_Index;
      TextView txtLessonIndex = ViewBindings.findChildViewById(rootView, id);
      if (txtLessonIndex == null) {
        break missingId;
      }

      id = R.id.txtLessonWord_English;
      TextView txtLessonWordEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtLessonWordEnglish == null) {
        break missingId;
      }

      id = R.id.txtLessonWord_MM;
      MMTextView txtLessonWordMM = ViewBindings.findChildViewById(rootView, id);
      if (txtLessonWordMM == null) {
        break missingId;
      }

      id = R.id.txtVocabularyEnglish;
      TextView txtVocabularyEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtVocabularyEnglish == null) {
        break missingId;
      }

      id = R.id.txtVocabularyExampleEnglish;
      TextView txtVocabularyExampleEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtVocabularyExampleEnglish == null) {
        break missingId;
      }

      id = R.id.txtVocabularyExampleMM;
      MMTextView txtVocabularyExampleMM = ViewBindings.findChildViewById(rootView, id);
      if (txtVocabularyExampleMM == null) {
        break missingId;
      }

      // Paired with txtVocabularyExampleTitle_MM below. Both must exist, even though only one
      // language may be shown at a time.
      id = R.id.txtVocabularyExampleTitle_English;
      TextView txtVocabularyExampleTitleEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtVocabularyExampleTitleEnglish == null) {
        break missingId;
      }

      id = R.id.txtVocabularyExampleTitle_MM;
      MMTextView txtVocabularyExampleTitleMM = ViewBindings.findChildViewById(rootView, id);
      if (txtVocabularyExampleTitleMM == null) {
        break missingId;
      }

      id = R.id.txtVocabularyMM;
      MMTextView txtVocabularyMM = ViewBindings.findChildViewById(rootView, id);
      if (txtVocabularyMM == null) {
        break missingId;
      }

      id = R.id.txtVocabularyPhonetic;
      TextView txtVocabularyPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (txtVocabularyPhonetic == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups have returned non-null, which keeps the @NonNull
      // contract on every field.
      return new ActivityVocabularyExampleBinding((ConstraintLayout) rootView, adMobView,
          btnFavourite, btnHome, btnNext, btnPrevious, btnSpeakExample, btnSpeakVocabulary,
          linearLayout2, nativeContainer, relativeLayout3, svVocabularyInformation, txtLessonIndex,
          txtLessonWordEnglish, txtLessonWordMM, txtVocabularyEnglish, txtVocabularyExampleEnglish,
          txtVocabularyExampleMM, txtVocabularyExampleTitleEnglish, txtVocabularyExampleTitleMM,
          txtVocabularyMM, txtVocabularyPhonetic);
    }
    // getResourceName gives a package:id/name string for the last id tried. For example, a missing
    // txtVocabularyMM gives a name ending in id/txtVocabularyMM.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
