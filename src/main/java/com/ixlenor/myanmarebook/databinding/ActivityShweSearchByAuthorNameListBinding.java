/*
 * Binds the views of layout activity_shwe_search_by_author_name_list to final typed fields, set
 * once when the binding is built. The inflate overloads inflate that layout and pass its root to
 * bind. bind can also be given an already inflated view of the same layout. It looks up nine child
 * views by id in a fixed sequence and creates the binding only when all are present; otherwise it
 * throws a NullPointerException naming the first missing id. getRoot hands back the top
 * ConstraintLayout for use as the screen's content.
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
 * The constructor is private, so bind creates every instance, and no field of a built binding is
 * null.
 */
public final class ActivityShweSearchByAuthorNameListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout adMobView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * This ImageView field is filled from id btn_search, and the field names drop the underscores
     * of ids such as btn_search, more_progress and loadItemsLayout_listView.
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
    public final MMEditText txtSearchAuthorName;

    /**
     * Stores the views that bind has already found; bind calls this only when all nine are
     * non-null.
     */
    private ActivityShweSearchByAuthorNameListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout adMobView, @NonNull AppBarLayout appBarLayout, @NonNull ImageView btnSearch,
            @NonNull LinearLayout linearLayout2, @NonNull ListView listView,
            @NonNull RelativeLayout loadItemsLayoutListView, @NonNull ProgressBar moreProgress,
            @NonNull MMTextView txtNoOfRecords, @NonNull MMEditText txtSearchAuthorName) {
        this.rootView = rootView;
        this.adMobView = adMobView;
        this.appBarLayout = appBarLayout;
        this.btnSearch = btnSearch;
        this.linearLayout2 = linearLayout2;
        this.listView = listView;
        this.loadItemsLayoutListView = loadItemsLayoutListView;
        this.moreProgress = moreProgress;
        this.txtNoOfRecords = txtNoOfRecords;
        this.txtSearchAuthorName = txtSearchAuthorName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attaching, so the caller must add the root to a container, for
     * example via setContentView.
     */
    @NonNull
    public static ActivityShweSearchByAuthorNameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShweSearchByAuthorNameListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater, so attaching happens only through addView below
        // when attachToParent is true. That path needs a non-null parent or it throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_shwe_search_by_author_name_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShweSearchByAuthorNameListBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        // On any failed lookup, control breaks to the throw below with id still holding that
        // lookup's resource id. Because checks run in this order, a tree missing both listView and
        // txtSearchAuthorName reports listView.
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

            // This is the last check, so it can only be reported when the other eight views were
            // all found.
            id = R.id.txtSearchAuthorName;
            MMEditText txtSearchAuthorName = ViewBindings.findChildViewById(rootView, id);
            if (txtSearchAuthorName == null) {
                break missingId;
            }

            // The cast makes rootView's class part of the contract: a root that is not a
            // ConstraintLayout throws ClassCastException here rather than the missing-view error.
            return new ActivityShweSearchByAuthorNameListBinding((ConstraintLayout) rootView, adMobView, appBarLayout,
                    btnSearch, linearLayout2, listView, loadItemsLayoutListView, moreProgress, txtNoOfRecords,
                    txtSearchAuthorName);
        }
        // The resource name, e.g. "com.ixlenor.myanmarebook:id/more_progress", identifies which
        // required view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
