/*
 * Gives typed access to the views of layout activity_shwe_search_by_author_id_list through final
 * fields that are filled once. Both inflate overloads inflate that layout and delegate to bind.
 * bind also works directly on a view already inflated from it. It looks up nine children by id in
 * a fixed order and only then calls the private constructor; the first absent id stops the search
 * and is reported in a NullPointerException. getRoot returns the inflated top view, which bind
 * requires to be a ConstraintLayout.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixlenor.myanmarebook.R;
import com.shwemeeeain.mdetect.MMEditText;
import com.shwemeeeain.mdetect.MMTextView;

/**
 * No public constructor exists, so bind is the only path to an instance, and each field is a
 * non-null view of the same tree.
 */
public final class ActivityShweSearchByAuthorIdListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout adMobView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * This field is declared as an ImageView and filled from id btn_search, so replacing that view
     * in the layout with one of an unrelated class makes bind throw ClassCastException.
     */
    @NonNull
    public final ImageView btnSearch;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final ListView listView;

    @NonNull
    public final RelativeLayout loadItemsLayoutListView;

    @NonNull
    public final ProgressBar moreProgress;

    @NonNull
    public final MMTextView txtNoOfRecords;

    @NonNull
    public final MMEditText txtSearchAuthorID;

    /**
     * This only stores the views; bind calls it once all nine lookups have produced a view.
     */
    private ActivityShweSearchByAuthorIdListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout adMobView, @NonNull AppBarLayout appBarLayout, @NonNull ImageView btnSearch,
            @NonNull LinearLayout linearLayout2, @NonNull ListView listView,
            @NonNull RelativeLayout loadItemsLayoutListView, @NonNull ProgressBar moreProgress,
            @NonNull MMTextView txtNoOfRecords, @NonNull MMEditText txtSearchAuthorID) {
        this.rootView = rootView;
        this.adMobView = adMobView;
        this.appBarLayout = appBarLayout;
        this.btnSearch = btnSearch;
        this.linearLayout2 = linearLayout2;
        this.listView = listView;
        this.loadItemsLayoutListView = loadItemsLayoutListView;
        this.moreProgress = moreProgress;
        this.txtNoOfRecords = txtNoOfRecords;
        this.txtSearchAuthorID = txtSearchAuthorID;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the root is neither attached nor
     * given container layout params.
     */
    @NonNull
    public static ActivityShweSearchByAuthorIdListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShweSearchByAuthorIdListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach even when attachToParent is true, so parent serves
        // only for layout params. The addView below does the attaching and throws a
        // NullPointerException when parent is null.
        View root = inflater.inflate(R.layout.activity_shwe_search_by_author_id_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShweSearchByAuthorIdListBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        // Each failed check breaks past the constructor with id left at the missing view. The
        // error therefore always names the earliest absent view in this order: for example, a tree
        // lacking both appBarLayout and txtSearchAuthorID reports appBarLayout.
        missingId: {
            id = R.id.adMobView;
            RelativeLayout adMobView = ViewBindings.findChildViewById(rootView, id);
            if (adMobView == null) {
                break missingId;
            }

            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.btn_search;
            ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.listView;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.loadItemsLayout_listView;
            RelativeLayout loadItemsLayoutListView = ViewBindings.findChildViewById(rootView, id);
            if (loadItemsLayoutListView == null) {
                break missingId;
            }

            id = R.id.more_progress;
            ProgressBar moreProgress = ViewBindings.findChildViewById(rootView, id);
            if (moreProgress == null) {
                break missingId;
            }

            id = R.id.txtNoOfRecords;
            MMTextView txtNoOfRecords = ViewBindings.findChildViewById(rootView, id);
            if (txtNoOfRecords == null) {
                break missingId;
            }

            // txtSearchAuthorID is the last lookup, so it is reported only when every earlier view
            // is present.
            id = R.id.txtSearchAuthorID;
            MMEditText txtSearchAuthorID = ViewBindings.findChildViewById(rootView, id);
            if (txtSearchAuthorID == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout here, and a root of any other class throws
            // ClassCastException at this point.
            return new ActivityShweSearchByAuthorIdListBinding((ConstraintLayout) rootView, adMobView, appBarLayout,
                    btnSearch, linearLayout2, listView, loadItemsLayoutListView, moreProgress, txtNoOfRecords,
                    txtSearchAuthorID);
        }
        // An example message is "Missing required view with ID:
        // com.ixlenor.myanmarebook:id/txtSearchAuthorID".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
