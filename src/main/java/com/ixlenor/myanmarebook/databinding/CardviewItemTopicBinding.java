/*
 * Gives typed access to the topic card's image and its English and Myanmar text views. inflate
 * builds the layout and passes its root to bind; bind fetches each child by id and constructs the
 * binding only when all of them are present. A missing child stops the lookup and throws a
 * NullPointerException naming that id. The root must be a CardView, which serves as both rootView
 * and cardView.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;
import com.shwemeeeain.mdetect.MMTextView;

public final class CardviewItemTopicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the root card itself, filled by a cast in bind rather than a lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgTopic;

  @NonNull
  public final MMTextView txtTopicEnglish;

  @NonNull
  public final MMTextView txtTopicMyanmar;

  private CardviewItemTopicBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imgTopic, @NonNull MMTextView txtTopicEnglish,
      @NonNull MMTextView txtTopicMyanmar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgTopic = imgTopic;
    this.txtTopicEnglish = txtTopicEnglish;
    this.txtTopicMyanmar = txtTopicMyanmar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller must attach getRoot() to a container itself, since this overload neither receives
    // a parent nor attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so any attaching goes through addView and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.cardview_item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewItemTopicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the exception can name it.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a CardView throws ClassCastException before
      // any id is checked.
      CardView cardView = (CardView) rootView;

      // Children are checked in the order imgTopic, txtTopicEnglish, txtTopicMyanmar, and checking
      // stops at the first absent one.
      id = R.id.imgTopic;
      ImageView imgTopic = ViewBindings.findChildViewById(rootView, id);
      if (imgTopic == null) {
        break missingId;
      }

      id = R.id.txtTopicEnglish;
      MMTextView txtTopicEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicEnglish == null) {
        break missingId;
      }

      id = R.id.txtTopicMyanmar;
      MMTextView txtTopicMyanmar = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicMyanmar == null) {
        break missingId;
      }

      return new CardviewItemTopicBinding((CardView) rootView, cardView, imgTopic, txtTopicEnglish,
          txtTopicMyanmar);
    }
    // E.g. a missing txtTopicMyanmar produces a message naming
    // com.ixlenor.myanmarebook:id/txtTopicMyanmar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
