/*
 * Holds typed references to the views of the activity_shwe_myanmar_book_main layout. inflate
 * creates the layout and passes the root to bind, and bind can also take a root that was inflated
 * elsewhere. bind finds nineteen views by id under the root and uses the root itself as a
 * twentieth reference, then builds the holder through the private constructor. The first missing
 * id stops bind with a NullPointerException that names it. The root must be a ConstraintLayout,
 * since it is cast both for rootLayout and for the private root field.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.uitableview.widget.UITableView;

public final class ActivityShweMyanmarBookMainBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is the same object as the public rootLayout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adMobView;

  /**
   * The three buttons, three CardViews and three RelativeLayouts below come in matching sets named
   * DailyVocabulary, Dhama and EnglishStory. Each is its own lookup, so a layout must contain all
   * nine.
   */
  @NonNull
  public final AppCompatButton btnDailyVocabulary;

  @NonNull
  public final AppCompatButton btnDhama;

  @NonNull
  public final AppCompatButton btnEnglishStory;

  @NonNull
  public final CardView cvDailyVocabulary;

  @NonNull
  public final CardView cvDhama;

  @NonNull
  public final CardView cvEnglishStory;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageButton imbInfo;

  /**
   * Declared as a Button, not an ImageView, because the lookup in bind assigns it to that type.
   * The view in the layout must therefore be a Button or a subclass of it.
   */
  @NonNull
  public final Button imgHome;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout rlDailyVocabulary;

  @NonNull
  public final RelativeLayout rlDhama;

  @NonNull
  public final RelativeLayout rlEnglishStory;

  /**
   * Refers to the same view as rootView. bind takes it by casting the root instead of by lookup,
   * so it is the one public field with no null check.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final UITableView tableView;

  @NonNull
  public final UITableView tableViewCategory;

  @NonNull
  public final TextView txtShweMyanmarTitle;

  /**
   * Only bind calls this. The root appears twice among the arguments: once as rootView and once as
   * rootLayout.
   */
  private ActivityShweMyanmarBookMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adMobView, @NonNull AppCompatButton btnDailyVocabulary,
      @NonNull AppCompatButton btnDhama, @NonNull AppCompatButton btnEnglishStory,
      @NonNull CardView cvDailyVocabulary, @NonNull CardView cvDhama,
      @NonNull CardView cvEnglishStory, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ImageButton imbInfo, @NonNull Button imgHome, @NonNull LinearLayout linearLayout2,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout rlDailyVocabulary,
      @NonNull RelativeLayout rlDhama, @NonNull RelativeLayout rlEnglishStory,
      @NonNull ConstraintLayout rootLayout, @NonNull ScrollView scrollView1,
      @NonNull UITableView tableView, @NonNull UITableView tableViewCategory,
      @NonNull TextView txtShweMyanmarTitle) {
    this.rootView = rootView;
    this.adMobView = adMobView;
    this.btnDailyVocabulary = btnDailyVocabulary;
    this.btnDhama = btnDhama;
    this.btnEnglishStory = btnEnglishStory;
    this.cvDailyVocabulary = cvDailyVocabulary;
    this.cvDhama = cvDhama;
    this.cvEnglishStory = cvEnglishStory;
    this.horizontalScrollView = horizontalScrollView;
    this.imbInfo = imbInfo;
    this.imgHome = imgHome;
    this.linearLayout2 = linearLayout2;
    this.relativeLayout2 = relativeLayout2;
    this.rlDailyVocabulary = rlDailyVocabulary;
    this.rlDhama = rlDhama;
    this.rlEnglishStory = rlEnglishStory;
    this.rootLayout = rootLayout;
    this.scrollView1 = scrollView1;
    this.tableView = tableView;
    this.tableViewCategory = tableViewCategory;
    this.txtShweMyanmarTitle = txtShweMyanmarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root has no parent layout parameters
   * until it is placed somewhere.
   */
  @NonNull
  public static ActivityShweMyanmarBookMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to resolve layout parameters. addView attaches the
   * root afterwards when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityShweMyanmarBookMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shwe_myanmar_book_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up under rootView in the order written. The reported id is the first one
   * missing; for example, if cvDhama and tableView are both absent, the message names cvDhama.
   */
  @NonNull
  public static ActivityShweMyanmarBookMainBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.adMobView;
      RelativeLayout adMobView = ViewBindings.findChildViewById(rootView, id);
      if (adMobView == null) {
        break missingId;
      }

      id = R.id.btnDailyVocabulary;
      AppCompatButton btnDailyVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (btnDailyVocabulary == null) {
        break missingId;
      }

      id = R.id.btnDhama;
      AppCompatButton btnDhama = ViewBindings.findChildViewById(rootView, id);
      if (btnDhama == null) {
        break missingId;
      }

      id = R.id.btnEnglishStory;
      AppCompatButton btnEnglishStory = ViewBindings.findChildViewById(rootView, id);
      if (btnEnglishStory == null) {
        break missingId;
      }

      id = R.id.cvDailyVocabulary;
      CardView cvDailyVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (cvDailyVocabulary == null) {
        break missingId;
      }

      id = R.id.cvDhama;
      CardView cvDhama = ViewBindings.findChildViewById(rootView, id);
      if (cvDhama == null) {
        break missingId;
      }

      id = R.id.cvEnglishStory;
      CardView cvEnglishStory = ViewBindings.findChildViewById(rootView, id);
      if (cvEnglishStory == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.imbInfo;
      ImageButton imbInfo = ViewBindings.findChildViewById(rootView, id);
      if (imbInfo == null) {
        break missingId;
      }

      id = R.id.imgHome;
      Button imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.rlDailyVocabulary;
      RelativeLayout rlDailyVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (rlDailyVocabulary == null) {
        break missingId;
      }

      id = R.id.rlDhama;
      RelativeLayout rlDhama = ViewBindings.findChildViewById(rootView, id);
      if (rlDhama == null) {
        break missingId;
      }

      id = R.id.rlEnglishStory;
      RelativeLayout rlEnglishStory = ViewBindings.findChildViewById(rootView, id);
      if (rlEnglishStory == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so an id carried by the root itself could
      // not be found that way. That is why the root is cast here instead. If the root is not a
      // ConstraintLayout, this throws ClassCastException after the first fifteen lookups have
      // already succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.tableView;
      UITableView tableView = ViewBindings.findChildViewById(rootView, id);
      if (tableView == null) {
        break missingId;
      }

      id = R.id.tableViewCategory;
      UITableView tableViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (tableViewCategory == null) {
        break missingId;
      }

      id = R.id.txtShweMyanmarTitle;
      TextView txtShweMyanmarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtShweMyanmarTitle == null) {
        break missingId;
      }

      // The cast repeats the one used for rootLayout on the same object, so it cannot fail once
      // that earlier cast has passed.
      return new ActivityShweMyanmarBookMainBinding((ConstraintLayout) rootView, adMobView,
          btnDailyVocabulary, btnDhama, btnEnglishStory, cvDailyVocabulary, cvDhama, cvEnglishStory,
          horizontalScrollView, imbInfo, imgHome, linearLayout2, relativeLayout2,
          rlDailyVocabulary, rlDhama, rlEnglishStory, rootLayout, scrollView1, tableView,
          tableViewCategory, txtShweMyanmarTitle);
    }
    // Converts the id of the first view that was not found into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
