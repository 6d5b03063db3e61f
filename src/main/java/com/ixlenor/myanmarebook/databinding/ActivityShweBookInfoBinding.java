/*
 * Gives typed access to the seventeen child views of the activity_shwe_book_info layout: buttons,
 * an image, a scroll view, a UITableView and a set of MMTextView and other text views. inflate
 * produces the view tree and passes its root to bind. bind resolves the children by id one after
 * another and calls the private constructor only once each is found. If any lookup fails, bind
 * throws a NullPointerException carrying that id's resource name. A layout edit that drops or
 * renames one of these ids therefore surfaces on the first bind.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.uitableview.widget.UITableView;
import com.shwemeeeain.mdetect.MMTextView;

/**
 * A view binding for the {@code activity_shwe_book_info} layout which may be used to
 * access child views in the layout, store view references, and bind data to views.
 */
public final class ActivityShweBookInfoBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adMobView;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final ImageView imvEbook;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final UITableView tableViewBookUserAction;

  /**
   * This is the one AppCompatTextView among the text fields. bind assigns its lookup result to
   * this type, so the layout must declare this id with a compatible view class.
   */
  @NonNull
  public final AppCompatTextView tvBookSaveLocation;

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
  public final MMTextView txtBookName;

  @NonNull
  public final MMTextView txtBookNameEnglish;

  @NonNull
  public final MMTextView txtCategoryEnglish;

  @NonNull
  public final TextView txtSermonTitle;

  private ActivityShweBookInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adMobView, @NonNull Button btnHome, @NonNull ImageView imvEbook,
      @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout relativeLayout3,
      @NonNull ScrollView scrollView1, @NonNull UITableView tableViewBookUserAction,
      @NonNull AppCompatTextView tvBookSaveLocation, @NonNull MMTextView tvBookSize,
      @NonNull MMTextView txtAuthorEnglish, @NonNull MMTextView txtAuthorMyanmar,
      @NonNull MMTextView txtBookCategoryMyanmar, @NonNull MMTextView txtBookDateTitle,
      @NonNull MMTextView txtBookName, @NonNull MMTextView txtBookNameEnglish,
      @NonNull MMTextView txtCategoryEnglish, @NonNull TextView txtSermonTitle) {
    this.rootView = rootView;
    this.adMobView = adMobView;
    this.btnHome = btnHome;
    this.imvEbook = imvEbook;
    this.linearLayout2 = linearLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.scrollView1 = scrollView1;
    this.tableViewBookUserAction = tableViewBookUserAction;
    this.tvBookSaveLocation = tvBookSaveLocation;
    this.tvBookSize = tvBookSize;
    this.txtAuthorEnglish = txtAuthorEnglish;
    this.txtAuthorMyanmar = txtAuthorMyanmar;
    this.txtBookCategoryMyanmar = txtBookCategoryMyanmar;
    this.txtBookDateTitle = txtBookDateTitle;
    this.txtBookName = txtBookName;
    this.txtBookNameEnglish = txtBookNameEnglish;
    this.txtCategoryEnglish = txtCategoryEnglish;
    this.txtSermonTitle = txtSermonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root handed to bind, already cast to ConstraintLayout there, so callers need no
    // cast of their own.
    return rootView;
  }

  @NonNull
  public static ActivityShweBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The root's XML layout params are not
    // resolved against any container, and the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShweBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than parent, which
    // is the view bind needs. When attaching is requested, it is done separately below.
    View root = inflater.inflate(R.layout.activity_shwe_book_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShweBookInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id in id before looking it up, so any break leaves the id of the
    // failing view for the message below. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.adMobView;
      RelativeLayout adMobView = ViewBindings.findChildViewById(rootView, id);
      if (adMobView == null) {
        break missingId;
      }

      id = R.id.btnHome;
      Button btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.imvEbook;
      ImageView imvEbook = ViewBindings.findChildViewById(rootView, id);
      if (imvEbook == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.tableViewBookUserAction;
      UITableView tableViewBookUserAction = ViewBindings.findChildViewById(rootView, id);
      if (tableViewBookUserAction == null) {
        break missingId;
      }

      id = R.id.tvBookSaveLocation;
      AppCompatTextView tvBookSaveLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvBookSaveLocation == null) {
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

      id = R.id.txtBookName;
      MMTextView txtBookName = ViewBindings.findChildViewById(rootView, id);
      if (txtBookName == null) {
        break missingId;
      }

      id = R.id.txtBookNameEnglish;
      MMTextView txtBookNameEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtBookNameEnglish == null) {
        break missingId;
      }

      id = R.id.txtCategoryEnglish;
      MMTextView txtCategoryEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryEnglish == null) {
        break missingId;
      }

      id = R.id.txtSermonTitle;
      TextView txtSermonTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSermonTitle == null) {
        break missingId;
      }

      // The root cast comes only after every child is found. A root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new ActivityShweBookInfoBinding((ConstraintLayout) rootView, adMobView, btnHome,
          imvEbook, linearLayout2, relativeLayout3, scrollView1, tableViewBookUserAction,
          tvBookSaveLocation, tvBookSize, txtAuthorEnglish, txtAuthorMyanmar,
          txtBookCategoryMyanmar, txtBookDateTitle, txtBookName, txtBookNameEnglish,
          txtCategoryEnglish, txtSermonTitle);
    }
    // For example, if the layout lacks tvBookSize, the eight earlier lookups succeed, id holds
    // R.id.tvBookSize, and the thrown message ends in id/tvBookSize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
