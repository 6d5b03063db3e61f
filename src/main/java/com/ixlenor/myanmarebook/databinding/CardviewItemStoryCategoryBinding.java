/*
 * Wraps the story category card: an image, a text view for the number of stories and a description
 * text view. inflate creates the layout from its resource and hands the root to bind; bind checks
 * the children by id and builds the instance only if every one is present. The root must be a
 * CardView; it is returned by getRoot and also stored as cardView. The first missing child is
 * reported by its resource name in a NullPointerException.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;

public final class CardviewItemStoryCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id; it holds the same view as rootView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgStoryCategory;

  @NonNull
  public final TextView txtNoOfStory;

  @NonNull
  public final TextView txtStoryCategoryDescription;

  private CardviewItemStoryCategoryBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imgStoryCategory, @NonNull TextView txtNoOfStory,
      @NonNull TextView txtStoryCategoryDescription) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgStoryCategory = imgStoryCategory;
    this.txtNoOfStory = txtNoOfStory;
    this.txtStoryCategoryDescription = txtStoryCategoryDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewItemStoryCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the card's root have no container to produce
    // layout params until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewItemStoryCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only supplies layout params, and addView attaches
    // only when the caller asks, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.cardview_item_story_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewItemStoryCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the exception can name it.
    int id;
    missingId: {
      // The root type is checked before any child lookup, so a root that is not a CardView fails
      // with ClassCastException even when every child exists.
      CardView cardView = (CardView) rootView;

      // Order is imgStoryCategory, txtNoOfStory, txtStoryCategoryDescription; whichever is first
      // missing is the only one named.
      id = R.id.imgStoryCategory;
      ImageView imgStoryCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgStoryCategory == null) {
        break missingId;
      }

      id = R.id.txtNoOfStory;
      TextView txtNoOfStory = ViewBindings.findChildViewById(rootView, id);
      if (txtNoOfStory == null) {
        break missingId;
      }

      id = R.id.txtStoryCategoryDescription;
      TextView txtStoryCategoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtStoryCategoryDescription == null) {
        break missingId;
      }

      return new CardviewItemStoryCategoryBinding((CardView) rootView, cardView, imgStoryCategory,
          txtNoOfStory, txtStoryCategoryDescription);
    }
    // Example: a missing txtNoOfStory leaves id at R.id.txtNoOfStory, producing a message ending
    // in com.ixlenor.myanmarebook:id/txtNoOfStory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
