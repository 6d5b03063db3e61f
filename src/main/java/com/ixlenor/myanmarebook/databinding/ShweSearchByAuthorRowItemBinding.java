/*
 * Binds the shwe_search_by_author_row_item layout, which has a ConstraintLayout root. It holds two
 * MMTextViews for the full author description in English and Myanmar, and two TextViews for the
 * sort id and short description. inflate creates the tree from the layout and passes it to bind.
 * bind resolves the four children by id in field order and either builds the binding or throws
 * naming the first absent id.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;
import com.shwemeeeain.mdetect.MMTextView;

public final class ShweSearchByAuthorRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MMTextView like its Myanmar counterpart, so the view under this id must be that type.
   */
  @NonNull
  public final MMTextView txtAuthorSortFullDescriptionEng;

  @NonNull
  public final MMTextView txtAuthorSortFullDescriptionMyanmar;

  @NonNull
  public final TextView txtAuthorSortID;

  @NonNull
  public final TextView txtAuthorSortShortDescription;

  private ShweSearchByAuthorRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MMTextView txtAuthorSortFullDescriptionEng,
      @NonNull MMTextView txtAuthorSortFullDescriptionMyanmar, @NonNull TextView txtAuthorSortID,
      @NonNull TextView txtAuthorSortShortDescription) {
    this.rootView = rootView;
    this.txtAuthorSortFullDescriptionEng = txtAuthorSortFullDescriptionEng;
    this.txtAuthorSortFullDescriptionMyanmar = txtAuthorSortFullDescriptionMyanmar;
    this.txtAuthorSortID = txtAuthorSortID;
    this.txtAuthorSortShortDescription = txtAuthorSortShortDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShweSearchByAuthorRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShweSearchByAuthorRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here. addView below attaches the root when
    // attachToParent is true and fails if parent is null.
    View root = inflater.inflate(R.layout.shwe_search_by_author_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShweSearchByAuthorRowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out leaves id at the failed lookup, e.g. R.id.txtAuthorSortID when both
    // descriptions are found but the sort id view is not; the remaining lookups are skipped.
    missingId: {
      id = R.id.txtAuthorSortFullDescriptionEng;
      MMTextView txtAuthorSortFullDescriptionEng = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthorSortFullDescriptionEng == null) {
        break missingId;
      }

      id = R.id.txtAuthorSortFullDescriptionMyanmar;
      MMTextView txtAuthorSortFullDescriptionMyanmar = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthorSortFullDescriptionMyanmar == null) {
        break missingId;
      }

      id = R.id.txtAuthorSortID;
      TextView txtAuthorSortID = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthorSortID == null) {
        break missingId;
      }

      id = R.id.txtAuthorSortShortDescription;
      TextView txtAuthorSortShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthorSortShortDescription == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires a ConstraintLayout root.
      return new ShweSearchByAuthorRowItemBinding((ConstraintLayout) rootView,
          txtAuthorSortFullDescriptionEng, txtAuthorSortFullDescriptionMyanmar, txtAuthorSortID,
          txtAuthorSortShortDescription);
    }
    // Converts the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
