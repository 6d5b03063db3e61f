/*
 * Binds the views of one bookinfomation_list_item_constraint item to typed final fields. There are
 * three ImageViews and nine MMTextViews, and the ConstraintLayout root is also exposed as a public
 * field. inflate builds the item from the layout, adds it to the parent only when asked, and hands
 * the root to bind. bind resolves the image views, takes the root itself as parentLayout without a
 * lookup, and then resolves the text views in a fixed order. It constructs the holder only when
 * every lookup succeeds, and otherwise reports the first missing id in a NullPointerException.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;
import com.shwemeeeain.mdetect.MMTextView;

public final class BookinfomationListItemConstraintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvBookDownloadStatus;

  @NonNull
  public final ImageView imvBookFavouriteStatus;

  @NonNull
  public final ImageView imvEbook;

  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * This field and all eight txt fields below are typed MMTextView, the English ones included. A
   * plain TextView at any of these ids fails bind with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final MMTextView tvBookSize;

  @NonNull
  public final MMTextView txtAuthorEnglish;

  @NonNull
  public final MMTextView txtAuthorMyanmar;

  @NonNull
  public final MMTextView txtBookCategoryMyanmar;

  @NonNull
  public final MMTextView txtBookNameEnglish;

  @NonNull
  public final MMTextView txtBookTitle;

  @NonNull
  public final MMTextView txtCategoryEnglish;

  @NonNull
  public final MMTextView txtPublishDate;

  @NonNull
  public final MMTextView txtRemark;

  /**
   * After rootView, the parameters are three ImageViews, the layout and nine MMTextViews, all
   * passed by position. Reordering same-typed arguments still compiles but binds them to the wrong
   * fields.
   */
  private BookinfomationListItemConstraintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvBookDownloadStatus, @NonNull ImageView imvBookFavouriteStatus,
      @NonNull ImageView imvEbook, @NonNull ConstraintLayout parentLayout,
      @NonNull MMTextView tvBookSize, @NonNull MMTextView txtAuthorEnglish,
      @NonNull MMTextView txtAuthorMyanmar, @NonNull MMTextView txtBookCategoryMyanmar,
      @NonNull MMTextView txtBookNameEnglish, @NonNull MMTextView txtBookTitle,
      @NonNull MMTextView txtCategoryEnglish, @NonNull MMTextView txtPublishDate,
      @NonNull MMTextView txtRemark) {
    this.rootView = rootView;
    this.imvBookDownloadStatus = imvBookDownloadStatus;
    this.imvBookFavouriteStatus = imvBookFavouriteStatus;
    this.imvEbook = imvEbook;
    this.parentLayout = parentLayout;
    this.tvBookSize = tvBookSize;
    this.txtAuthorEnglish = txtAuthorEnglish;
    this.txtAuthorMyanmar = txtAuthorMyanmar;
    this.txtBookCategoryMyanmar = txtBookCategoryMyanmar;
    this.txtBookNameEnglish = txtBookNameEnglish;
    this.txtBookTitle = txtBookTitle;
    this.txtCategoryEnglish = txtCategoryEnglish;
    this.txtPublishDate = txtPublishDate;
    this.txtRemark = txtRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookinfomationListItemConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated item has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookinfomationListItemConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the item root. When a parent is given, it still
    // supplies the layout params for that root.
    View root = inflater.inflate(R.layout.bookinfomation_list_item_constraint, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookinfomationListItemConstraintBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so it holds the id of the missing view when control leaves the
    // block early.
    int id;
    // A break here skips the constructor and falls through to the exception below. Only the first
    // id not found, in the order written, is reported.
    missingId: {
      id = R.id.imvBookDownloadStatus;
      ImageView imvBookDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvBookDownloadStatus == null) {
        break missingId;
      }

      id = R.id.imvBookFavouriteStatus;
      ImageView imvBookFavouriteStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvBookFavouriteStatus == null) {
        break missingId;
      }

      id = R.id.imvEbook;
      ImageView imvEbook = ViewBindings.findChildViewById(rootView, id);
      if (imvEbook == null) {
        break missingId;
      }

      // The root is cast here, after the three image lookups. A layout with a non-ConstraintLayout
      // root therefore fails with ClassCastException only once those three views have been found,
      // and before any text view is searched for.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      // The view at this id must be an MMTextView, like the eight lookups that follow.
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

      id = R.id.txtBookNameEnglish;
      MMTextView txtBookNameEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtBookNameEnglish == null) {
        break missingId;
      }

      id = R.id.txtBookTitle;
      MMTextView txtBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBookTitle == null) {
        break missingId;
      }

      id = R.id.txtCategoryEnglish;
      MMTextView txtCategoryEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryEnglish == null) {
        break missingId;
      }

      id = R.id.txtPublishDate;
      MMTextView txtPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPublishDate == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      MMTextView txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so both it and parentLayout refer to the
      // same ConstraintLayout.
      return new BookinfomationListItemConstraintBinding((ConstraintLayout) rootView,
          imvBookDownloadStatus, imvBookFavouriteStatus, imvEbook, parentLayout, tvBookSize,
          txtAuthorEnglish, txtAuthorMyanmar, txtBookCategoryMyanmar, txtBookNameEnglish,
          txtBookTitle, txtCategoryEnglish, txtPublishDate, txtRemark);
    }
    // Example: if imvEbook is absent, the two status images are found, id holds the imvEbook id,
    // and the message ends with its resource name in package:id/imvEbook form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
