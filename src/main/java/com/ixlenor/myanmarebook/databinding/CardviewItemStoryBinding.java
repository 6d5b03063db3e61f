/*
 * Binds the story card layout, giving direct access to its favourite and read buttons, its image
 * and its title text. inflate creates the view tree and delegates to bind, while bind checks that
 * each required child exists, in a fixed order, before building the instance. A missing child ends
 * in a NullPointerException that names its resource id. The layout root has to be a CardView and
 * is shared by rootView and cardView.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;

public final class CardviewItemStoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnFavourite;

  @NonNull
  public final AppCompatButton btnRead;

  /**
   * Refers to the root view, not a child, because bind fills it by casting rootView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgLesson;

  @NonNull
  public final TextView txtStoryTitle;

  private CardviewItemStoryBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnFavourite, @NonNull AppCompatButton btnRead,
      @NonNull CardView cardView, @NonNull ImageView imgLesson, @NonNull TextView txtStoryTitle) {
    this.rootView = rootView;
    this.btnFavourite = btnFavourite;
    this.btnRead = btnRead;
    this.cardView = cardView;
    this.imgLesson = imgLesson;
    this.txtStoryTitle = txtStoryTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewItemStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller is responsible for adding getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewItemStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater use the parent only for layout
    // params; a null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.cardview_item_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewItemStoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the exception can name it.
    int id;
    missingId: {
      // Checks go btnFavourite, btnRead, imgLesson, txtStoryTitle; the first null leaves the block
      // with id pointing at that view, and later views are not checked.
      id = R.id.btnFavourite;
      AppCompatButton btnFavourite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavourite == null) {
        break missingId;
      }

      id = R.id.btnRead;
      AppCompatButton btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a CardView, which happens only after
      // both buttons have been found.
      CardView cardView = (CardView) rootView;

      id = R.id.imgLesson;
      ImageView imgLesson = ViewBindings.findChildViewById(rootView, id);
      if (imgLesson == null) {
        break missingId;
      }

      id = R.id.txtStoryTitle;
      TextView txtStoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStoryTitle == null) {
        break missingId;
      }

      return new CardviewItemStoryBinding((CardView) rootView, btnFavourite, btnRead, cardView,
          imgLesson, txtStoryTitle);
    }
    // For example, a missing btnRead yields a message naming the resource, in the form
    // com.ixlenor.myanmarebook:id/btnRead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
