/*
 * Gives the favourite lesson list screen typed access to its ad container, home button, two layout
 * groups, lesson RecyclerView and two header text views, under a ConstraintLayout root. Both
 * inflate overloads inflate the activity_favourite_lesson_list layout unattached, add it to the
 * parent only on request, and pass it to bind. bind looks up all seven views in field order and
 * stops at the first one missing. Because the constructor is private, every instance has all its
 * fields set.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;
import com.shwemeeeain.mdetect.MMTextView;

public final class ActivityFavouriteLessonListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adMobView;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView recyclerviewLesson;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView txtStoryCategoryDescription;

  @NonNull
  public final MMTextView txtTopicMyanmar;

  /**
   * Reachable only from bind, after all seven lookups have succeeded.
   */
  private ActivityFavouriteLessonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adMobView, @NonNull Button btnHome,
      @NonNull LinearLayout linearLayout2, @NonNull RecyclerView recyclerviewLesson,
      @NonNull RelativeLayout relativeLayout3, @NonNull TextView txtStoryCategoryDescription,
      @NonNull MMTextView txtTopicMyanmar) {
    this.rootView = rootView;
    this.adMobView = adMobView;
    this.btnHome = btnHome;
    this.linearLayout2 = linearLayout2;
    this.recyclerviewLesson = recyclerviewLesson;
    this.relativeLayout3 = relativeLayout3;
    this.txtStoryCategoryDescription = txtStoryCategoryDescription;
    this.txtTopicMyanmar = txtTopicMyanmar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavouriteLessonListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is inflated without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavouriteLessonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets its own root; attachToParent true then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_favourite_lesson_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavouriteLessonListBinding bind(@NonNull View rootView) {
    // i holds the id of the view being looked up, reported if it is missing
    int i;
    // Each step stores the id in i before the lookup, so a failed check leaves exactly the missing
    // id behind.
    findChildViewById:{
      i = R.id.adMobView;
      RelativeLayout adMobView = ViewBindings.findChildViewById(rootView, i);
      if (adMobView == null) {
        break findChildViewById;
      }
      i = R.id.btnHome;
      Button btnHome = ViewBindings.findChildViewById(rootView, i);
      if (btnHome == null) {
        break findChildViewById;
      }
      i = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, i);
      if (linearLayout2 == null) {
        break findChildViewById;
      }
      // The snake_case id recyclerview_lesson backs the camelCase field recyclerviewLesson.
      i = R.id.recyclerview_lesson;
      RecyclerView recyclerviewLesson = ViewBindings.findChildViewById(rootView, i);
      if (recyclerviewLesson == null) {
        break findChildViewById;
      }
      i = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, i);
      if (relativeLayout3 == null) {
        break findChildViewById;
      }
      i = R.id.txtStoryCategoryDescription;
      TextView txtStoryCategoryDescription = ViewBindings.findChildViewById(rootView, i);
      if (txtStoryCategoryDescription == null) {
        break findChildViewById;
      }
      // This view is typed as MMTextView; a view of another type under this id makes the
      // assignment throw ClassCastException.
      i = R.id.txtTopicMyanmar;
      MMTextView txtTopicMyanmar = ViewBindings.findChildViewById(rootView, i);
      if(txtTopicMyanmar == null){
        break findChildViewById;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityFavouriteLessonListBinding((ConstraintLayout) rootView, adMobView, btnHome,
          linearLayout2, recyclerviewLesson, relativeLayout3, txtStoryCategoryDescription,
          txtTopicMyanmar);
    }
    // Example: if relativeLayout3 is absent, the block is left with i equal to
    // R.id.relativeLayout3, so the exception names that id even though the three views before it
    // were found.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
