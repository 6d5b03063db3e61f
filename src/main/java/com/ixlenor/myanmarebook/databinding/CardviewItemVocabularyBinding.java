/*
 * Holds references to the vocabulary card's views: favourite and talk image buttons, a phonetic
 * text view and the English and Myanmar text views. inflate creates the layout and delegates to
 * bind, which resolves each child by id in a fixed order and builds the instance only after all of
 * them were found. The phonetic field is a plain TextView while the two word fields are
 * MMTextView, so code setting them must use the matching types. A missing child ends in a
 * NullPointerException naming its id, and a root that is not a CardView in a ClassCastException.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;
import com.shwemeeeain.mdetect.MMTextView;

public final class CardviewItemVocabularyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageButton btnFavourite;

  @NonNull
  public final AppCompatImageButton btnTalk;

  /**
   * The same object as rootView, set by casting the root in bind.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView txtPhonetic;

  @NonNull
  public final MMTextView txtVocabularyEnglish;

  @NonNull
  public final MMTextView txtVocabularyMyanmar;

  private CardviewItemVocabularyBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageButton btnFavourite, @NonNull AppCompatImageButton btnTalk,
      @NonNull CardView cardView, @NonNull TextView txtPhonetic,
      @NonNull MMTextView txtVocabularyEnglish, @NonNull MMTextView txtVocabularyMyanmar) {
    this.rootView = rootView;
    this.btnFavourite = btnFavourite;
    this.btnTalk = btnTalk;
    this.cardView = cardView;
    this.txtPhonetic = txtPhonetic;
    this.txtVocabularyEnglish = txtVocabularyEnglish;
    this.txtVocabularyMyanmar = txtVocabularyMyanmar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewItemVocabularyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes have no container to produce layout params, and
    // the card is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewItemVocabularyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes the parent for layout params; attaching is done by addView
    // afterwards, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.cardview_item_vocabulary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewItemVocabularyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the exception can name it.
    int id;
    missingId: {
      // Checks run btnFavourite, btnTalk, txtPhonetic, txtVocabularyEnglish, txtVocabularyMyanmar;
      // only the first missing one is named.
      id = R.id.btnFavourite;
      AppCompatImageButton btnFavourite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavourite == null) {
        break missingId;
      }

      id = R.id.btnTalk;
      AppCompatImageButton btnTalk = ViewBindings.findChildViewById(rootView, id);
      if (btnTalk == null) {
        break missingId;
      }

      // Reached only after both buttons were found, so a wrong root type surfaces as
      // ClassCastException only when those lookups succeed.
      CardView cardView = (CardView) rootView;

      id = R.id.txtPhonetic;
      TextView txtPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (txtPhonetic == null) {
        break missingId;
      }

      id = R.id.txtVocabularyEnglish;
      MMTextView txtVocabularyEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtVocabularyEnglish == null) {
        break missingId;
      }

      id = R.id.txtVocabularyMyanmar;
      MMTextView txtVocabularyMyanmar = ViewBindings.findChildViewById(rootView, id);
      if (txtVocabularyMyanmar == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same object already stored in cardView.
      return new CardviewItemVocabularyBinding((CardView) rootView, btnFavourite, btnTalk, cardView,
          txtPhonetic, txtVocabularyEnglish, txtVocabularyMyanmar);
    }
    // Example: without txtPhonetic, the message names the resource as
    // com.ixlenor.myanmarebook:id/txtPhonetic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
