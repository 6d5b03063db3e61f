/*
 * Gives the language setup screen typed access to its confirm button and its Burmese and English
 * radio buttons, inside a LinearLayout root. Inflation always passes through bind, which finds the
 * three views in order and throws a NullPointerException naming the first id that is absent.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;

public final class ActivityApplicationLanguageSetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAppLanguageSetup;

  @NonNull
  public final RadioButton radioBurmese;

  @NonNull
  public final RadioButton radioEnglish;

  /**
   * Private, so a binding exists only after bind has found all three views.
   */
  private ActivityApplicationLanguageSetupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAppLanguageSetup, @NonNull RadioButton radioBurmese,
      @NonNull RadioButton radioEnglish) {
    this.rootView = rootView;
    this.btnAppLanguageSetup = btnAppLanguageSetup;
    this.radioBurmese = radioBurmese;
    this.radioEnglish = radioEnglish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplicationLanguageSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplicationLanguageSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means the view passed to bind is the layout root; with attachToParent
    // true, the parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_application_language_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplicationLanguageSetupBinding bind(@NonNull View rootView) {
    // i holds the id of the view being looked up, reported if it is missing
    int i;
    // The button is checked first, then the two radio buttons; the ids radio_burmese and
    // radio_english back the fields radioBurmese and radioEnglish.
    findChildViewById:{
      i = R.id.btnAppLanguageSetup;
      AppCompatButton btnAppLanguageSetup = ViewBindings.findChildViewById(rootView, i);
      if (btnAppLanguageSetup == null) {
        break findChildViewById;
      }
      i = R.id.radio_burmese;
      RadioButton radioBurmese = ViewBindings.findChildViewById(rootView, i);
      if (radioBurmese == null) {
        break findChildViewById;
      }
      i = R.id.radio_english;
      RadioButton radioEnglish = ViewBindings.findChildViewById(rootView, i);
      if(radioEnglish == null){
        break findChildViewById;
      }
      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityApplicationLanguageSetupBinding((LinearLayout)rootView,
          btnAppLanguageSetup, radioBurmese, radioEnglish);
    }
    // Example: if only radio_english is missing, i was last set to that id, so the message names
    // it.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
