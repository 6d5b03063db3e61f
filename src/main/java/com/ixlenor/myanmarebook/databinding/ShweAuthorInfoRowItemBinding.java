/*
 * Binds the shwe_author_info_row_item layout: a ConstraintLayout root with an author icon, five
 * TextViews and one MMTextView. The TextViews are for English name, sort id, book count, row
 * number and title; the MMTextView is for the Myanmar title. inflate builds the tree, optionally
 * attaches it to parent, and hands it to bind. bind finds the seven children by id in a fixed
 * order and throws on the first one absent, so a returned binding always has every field set.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;
import com.shwemeeeain.mdetect.MMTextView;

public final class ShweAuthorInfoRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvAuthorIcon;

  @NonNull
  public final TextView txtAuthorNameEnglish;

  @NonNull
  public final TextView txtAuthorSortID;

  @NonNull
  public final TextView txtNoOfBooks;

  @NonNull
  public final TextView txtRowNumber;

  @NonNull
  public final TextView txtSermonTitle;

  /**
   * Declared as MMTextView rather than TextView, so the view under this id must be that type or
   * the lookup's assignment fails with ClassCastException.
   */
  @NonNull
  public final MMTextView txtShweMyanmarTitleSearchByAuthor;

  private ShweAuthorInfoRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvAuthorIcon, @NonNull TextView txtAuthorNameEnglish,
      @NonNull TextView txtAuthorSortID, @NonNull TextView txtNoOfBooks,
      @NonNull TextView txtRowNumber, @NonNull TextView txtSermonTitle,
      @NonNull MMTextView txtShweMyanmarTitleSearchByAuthor) {
    this.rootView = rootView;
    this.imvAuthorIcon = imvAuthorIcon;
    this.txtAuthorNameEnglish = txtAuthorNameEnglish;
    this.txtAuthorSortID = txtAuthorSortID;
    this.txtNoOfBooks = txtNoOfBooks;
    this.txtRowNumber = txtRowNumber;
    this.txtSermonTitle = txtSermonTitle;
    this.txtShweMyanmarTitleSearchByAuthor = txtShweMyanmarTitleSearchByAuthor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShweAuthorInfoRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShweAuthorInfoRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root. The addView below attaches it
    // only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.shwe_author_info_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShweAuthorInfoRowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each step stores the id before its lookup, so a break leaves id at the view that was
    // missing. If the first four are present and txtRowNumber is absent, the exception names
    // txtRowNumber, and the last two views are never searched.
    missingId: {
      id = R.id.imvAuthorIcon;
      ImageView imvAuthorIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvAuthorIcon == null) {
        break missingId;
      }

      id = R.id.txtAuthorNameEnglish;
      TextView txtAuthorNameEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthorNameEnglish == null) {
        break missingId;
      }

      id = R.id.txtAuthorSortID;
      TextView txtAuthorSortID = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthorSortID == null) {
        break missingId;
      }

      id = R.id.txtNoOfBooks;
      TextView txtNoOfBooks = ViewBindings.findChildViewById(rootView, id);
      if (txtNoOfBooks == null) {
        break missingId;
      }

      id = R.id.txtRowNumber;
      TextView txtRowNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtRowNumber == null) {
        break missingId;
      }

      id = R.id.txtSermonTitle;
      TextView txtSermonTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSermonTitle == null) {
        break missingId;
      }

      // The resource id keeps its underscore while the field name drops it.
      id = R.id.txtShweMyanmarTitle_SearchByAuthor;
      MMTextView txtShweMyanmarTitleSearchByAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtShweMyanmarTitleSearchByAuthor == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ShweAuthorInfoRowItemBinding((ConstraintLayout) rootView, imvAuthorIcon,
          txtAuthorNameEnglish, txtAuthorSortID, txtNoOfBooks, txtRowNumber, txtSermonTitle,
          txtShweMyanmarTitleSearchByAuthor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
