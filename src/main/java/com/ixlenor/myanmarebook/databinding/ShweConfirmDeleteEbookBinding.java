/*
 * Binds the shwe_confirm_delete_ebook layout, which has a ConstraintLayout root. It holds yes and
 * no buttons, an ebook image, a thumbnail LinearLayout, and the book name in English as a TextView
 * and in Myanmar as an MMTextView. inflate produces the tree and passes it to bind. bind collects
 * the six children by id and returns a binding only when all are present; otherwise it throws with
 * the name of the first missing id.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;
import com.shwemeeeain.mdetect.MMTextView;

public final class ShweConfirmDeleteEbookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field here, set once by bind and non-null afterwards.
   */
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView imvEbook;

  @NonNull
  public final LinearLayout thumbnail;

  @NonNull
  public final TextView txtBookNameEnglish;

  @NonNull
  public final MMTextView txtBookNameMyanmar;

  private ShweConfirmDeleteEbookBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull ImageView imvEbook, @NonNull LinearLayout thumbnail,
      @NonNull TextView txtBookNameEnglish, @NonNull MMTextView txtBookNameMyanmar) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.imvEbook = imvEbook;
    this.thumbnail = thumbnail;
    this.txtBookNameEnglish = txtBookNameEnglish;
    this.txtBookNameMyanmar = txtBookNameMyanmar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShweConfirmDeleteEbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShweConfirmDeleteEbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent so the root gets layout params, but attached only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.shwe_confirm_delete_ebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShweConfirmDeleteEbookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run btnNo, btnYes, imvEbook, thumbnail, then the two names. The first null breaks to
    // the throw below with id still holding that view's id, so if btnYes is absent the message
    // names btnYes even when later views are also absent.
    missingId: {
      id = R.id.btnNo;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.imvEbook;
      ImageView imvEbook = ViewBindings.findChildViewById(rootView, id);
      if (imvEbook == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      LinearLayout thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.txtBookNameEnglish;
      TextView txtBookNameEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtBookNameEnglish == null) {
        break missingId;
      }

      id = R.id.txtBookNameMyanmar;
      MMTextView txtBookNameMyanmar = ViewBindings.findChildViewById(rootView, id);
      if (txtBookNameMyanmar == null) {
        break missingId;
      }

      return new ShweConfirmDeleteEbookBinding((ConstraintLayout) rootView, btnNo, btnYes, imvEbook,
          thumbnail, txtBookNameEnglish, txtBookNameMyanmar);
    }
    // getResourceName gives the full package-qualified name for the id, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
