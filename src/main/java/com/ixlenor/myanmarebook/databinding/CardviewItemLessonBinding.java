/*
 * Holds typed references to the views of the lesson card layout: a favourite image button, the
 * lesson image and the English and Myanmar text views. A caller either uses inflate, which builds
 * the layout and passes its root to bind, or calls bind directly on a view it already has. bind
 * looks up every child by id before constructing anything, so an instance exists only when all
 * views were found. The layout root must be a CardView, and it is also exposed as the cardView
 * field.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;
import com.shwemeeeain.mdetect.MMTextView;

public final class CardviewItemLessonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageButton btnFavourite;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child, so the two
   * fields never differ.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgLesson;

  @NonNull
  public final MMTextView txtLessonEnglish;

  @NonNull
  public final MMTextView txtLessonMyanmar;

  private CardviewItemLessonBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageButton btnFavourite, @NonNull CardView cardView,
      @NonNull ImageView imgLesson, @NonNull MMTextView txtLessonEnglish,
      @NonNull MMTextView txtLessonMyanmar) {
    this.rootView = rootView;
    this.btnFavourite = btnFavourite;
    this.cardView = cardView;
    this.imgLesson = imgLesson;
    this.txtLessonEnglish = txtLessonEnglish;
    this.txtLessonMyanmar = txtLessonMyanmar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewItemLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied until the card is added somewhere that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewItemLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // happens through addView below, which means parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.cardview_item_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewItemLessonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the exception can name it.
    int id;
    missingId: {
      // Lookups run in a fixed order (btnFavourite, imgLesson, txtLessonEnglish,
      // txtLessonMyanmar), so only the first missing view is reported even if several are absent.
      id = R.id.btnFavourite;
      AppCompatImageButton btnFavourite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavourite == null) {
        break missingId;
      }

      // The root itself is the card; this cast throws ClassCastException if the layout's root is
      // any other type.
      CardView cardView = (CardView) rootView;

      id = R.id.imgLesson;
      ImageView imgLesson = ViewBindings.findChildViewById(rootView, id);
      if (imgLesson == null) {
        break missingId;
      }

      id = R.id.txtLessonEnglish;
      MMTextView txtLessonEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtLessonEnglish == null) {
        break missingId;
      }

      id = R.id.txtLessonMyanmar;
      MMTextView txtLessonMyanmar = ViewBindings.findChildViewById(rootView, id);
      if (txtLessonMyanmar == null) {
        break missingId;
      }

      return new CardviewItemLessonBinding((CardView) rootView, btnFavourite, cardView, imgLesson,
          txtLessonEnglish, txtLessonMyanmar);
    }
    // Example: if imgLesson is absent, id still holds R.id.imgLesson, and getResourceName returns
    // it in package:type/entry form, e.g. com.ixlenor.myanmarebook:id/imgLesson, which ends up in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
