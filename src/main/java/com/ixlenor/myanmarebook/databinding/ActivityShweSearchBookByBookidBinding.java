/*
 * Holds typed references to the views of layout activity_shwe_search_book_by_bookid, built once
 * from an inflated tree. The two inflate overloads inflate that layout and hand it to bind. bind
 * can also be used on its own with a view already inflated from that layout. It fetches nine
 * children by resource id in a set order and passes them to the private constructor only when none
 * is missing; the first missing one ends the search with a NullPointerException that names it.
 * Fields are final, so a binding always reflects the tree it was built from, and getRoot returns
 * that tree's top ConstraintLayout.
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
 * There is no public constructor, so instances come only from bind and never hold a null view.
 */
public final class ActivityShweSearchBookByBookidBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout adMobView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * This field is named btnSearch but declared as an ImageView, matching the view with id
     * btn_search. If the layout gives that id to a view of an unrelated class, bind throws
     * ClassCastException.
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
    public final MMEditText txtSearchBookID;

    /**
     * Only bind calls this, once all nine children have been found; it just stores them.
     */
    private ActivityShweSearchBookByBookidBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout adMobView, @NonNull AppBarLayout appBarLayout, @NonNull ImageView btnSearch,
            @NonNull LinearLayout linearLayout2, @NonNull ListView listView,
            @NonNull RelativeLayout loadItemsLayoutListView, @NonNull ProgressBar moreProgress,
            @NonNull MMTextView txtNoOfRecords, @NonNull MMEditText txtSearchBookID) {
        this.rootView = rootView;
        this.adMobView = adMobView;
        this.appBarLayout = appBarLayout;
        this.btnSearch = btnSearch;
        this.linearLayout2 = linearLayout2;
        this.listView = listView;
        this.loadItemsLayoutListView = loadItemsLayoutListView;
        this.moreProgress = moreProgress;
        this.txtNoOfRecords = txtNoOfRecords;
        this.txtSearchBookID = txtSearchBookID;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and attachToParent false.
     */
    @NonNull
    public static ActivityShweSearchBookByBookidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShweSearchBookByBookidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches, even when attachToParent is true, so parent only
        // provides layout params here. The attach is the explicit addView, which throws a
        // NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.activity_shwe_search_book_by_bookid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShweSearchBookByBookidBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        // A failed lookup breaks to the code after this block, leaving id at the failing resource.
        // The order of the checks therefore decides which id is reported when several are absent,
        // and adMobView is reported ahead of all others.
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

            id = R.id.txtSearchBookID;
            // The field txtSearchBookID is filled from the view with the same id; as with every
            // lookup, a view of the wrong class throws ClassCastException on assignment instead of
            // breaking out.
            MMEditText txtSearchBookID = ViewBindings.findChildViewById(rootView, id);
            if (txtSearchBookID == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout, and that type is also what
            // getRoot returns.
            return new ActivityShweSearchBookByBookidBinding((ConstraintLayout) rootView, adMobView, appBarLayout,
                    btnSearch, linearLayout2, listView, loadItemsLayoutListView, moreProgress, txtNoOfRecords,
                    txtSearchBookID);
        }
        // The message carries the resource name, for example
        // "com.ixlenor.myanmarebook:id/btn_search".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
