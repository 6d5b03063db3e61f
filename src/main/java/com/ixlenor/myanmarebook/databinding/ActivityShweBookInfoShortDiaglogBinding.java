/*
 * Holds typed references to the ten child views of the activity_shwe_book_info_short_diaglog
 * layout, a button, an image and eight MMTextView fields, plus its ConstraintLayout root. The
 * inflate overloads create the view tree and defer to bind. bind checks each id in declaration
 * order and returns a binding only if all ten resolve; the first that does not is reported by
 * resource name in a NullPointerException. Every field is final and set once by the private
 * constructor, so a binding never changes which views it points to.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;
import com.shwemeeeain.mdetect.MMTextView;

/**
 * A view binding for the {@code activity_shwe_book_info_short_diaglog} layout which may be used
 * to access child views in the layout, store view references, and bind data to views.
 */
public final class ActivityShweBookInfoShortDiaglogBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView imvEbook;

  @NonNull
  public final MMTextView tvBookSize;

  @NonNull
  public final MMTextView txtAuthorEnglish;

  @NonNull
  public final MMTextView txtAuthorMyanmar;

  @NonNull
  public final MMTextView txtBookCategoryMyanmar;

  @NonNull
  public final MMTextView txtBookDateTitle;

  @NonNull
  public final MMTextView txtBookNameEnglish;

  @NonNull
  public final MMTextView txtBookNameMyanmar;

  @NonNull
  public final MMTextView txtCategoryEnglish;

  private ActivityShweBookInfoShortDiaglogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOk, @NonNull ImageView imvEbook, @NonNull MMTextView tvBookSize,
      @NonNull MMTextView txtAuthorEnglish, @NonNull MMTextView txtAuthorMyanmar,
      @NonNull MMTextView txtBookCategoryMyanmar, @NonNull MMTextView txtBookDateTitle,
      @NonNull MMTextView txtBookNameEnglish, @NonNull MMTextView txtBookNameMyanmar,
      @NonNull MMTextView txtCategoryEnglish) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imvEbook = imvEbook;
    this.tvBookSize = tvBookSize;
    this.txtAuthorEnglish = txtAuthorEnglish;
    this.txtAuthorMyanmar = txtAuthorMyanmar;
    this.txtBookCategoryMyanmar = txtBookCategoryMyanmar;
    this.txtBookDateTitle = txtBookDateTitle;
    this.txtBookNameEnglish = txtBookNameEnglish;
    this.txtBookNameMyanmar = txtBookNameMyanmar;
    this.txtCategoryEnglish = txtCategoryEnglish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received, cast once to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityShweBookInfoShortDiaglogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to resolve its layout params against; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShweBookInfoShortDiaglogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the layout's own root rather than parent. This
    // keeps bind's input the right view even when attaching is requested.
    View root = inflater.inflate(R.layout.activity_shwe_book_info_short_diaglog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShweBookInfoShortDiaglogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // break missingId skips the return and lands on the throw. Because id is reassigned before
    // each lookup, it names the view that was not found.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.imvEbook;
      ImageView imvEbook = ViewBindings.findChildViewById(rootView, id);
      if (imvEbook == null) {
        break missingId;
      }

      id = R.id.tvBookSize;
      MMTextView tvBookSize = ViewBindings.findChildViewById(rootView, id);
      if (tvBookSize == null) {
        break missingId;
      }

      id = R.id.txtAuthorEnglish;
      MMTextView txtAuthorEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthorEnglish == null) {
        break missingId;
      }

      id = R.id.txtAuthorMyanmar;
      MMTextView txtAuthorMyanmar = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthorMyanmar == null) {
        break missingId;
      }

      id = R.id.txtBookCategoryMyanmar;
      MMTextView txtBookCategoryMyanmar = ViewBindings.findChildViewById(rootView, id);
      if (txtBookCategoryMyanmar == null) {
        break missingId;
      }

      id = R.id.txtBookDateTitle;
      MMTextView txtBookDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBookDateTitle == null) {
        break missingId;
      }

      id = R.id.txtBookNameEnglish;
      MMTextView txtBookNameEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtBookNameEnglish == null) {
        break missingId;
      }

      id = R.id.txtBookNameMyanmar;
      MMTextView txtBookNameMyanmar = ViewBindings.findChildViewById(rootView, id);
      if (txtBookNameMyanmar == null) {
        break missingId;
      }

      id = R.id.txtCategoryEnglish;
      MMTextView txtCategoryEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryEnglish == null) {
        break missingId;
      }

      // Casting the root here means a layout whose top view is not a ConstraintLayout fails with
      // ClassCastException, after all child lookups have succeeded.
      return new ActivityShweBookInfoShortDiaglogBinding((ConstraintLayout) rootView, btnOk,
          imvEbook, tvBookSize, txtAuthorEnglish, txtAuthorMyanmar, txtBookCategoryMyanmar,
          txtBookDateTitle, txtBookNameEnglish, txtBookNameMyanmar, txtCategoryEnglish);
    }
    // getResourceName turns the numeric id back into its package:type/entry form. A missing btnOk,
    // for example, yields a message ending in id/btnOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
