/*
 * Binds the views of layout activity_shwe_search_book_by_book_updatetime to typed final fields, so
 * screen code reaches them without repeated lookups. Both inflate overloads inflate that layout
 * and pass its root to bind. bind can also be called directly on a view already inflated from the
 * same layout. It looks up nine child views by id in a fixed order and calls the private
 * constructor only when all of them are found; otherwise it throws a NullPointerException naming
 * the first absent id. Each field is set once, and getRoot returns the ConstraintLayout at the top
 * of the tree.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;
import com.shwemeeeain.mdetect.MMTextView;

/**
 * The constructor is private, so bind is the only way to build an instance, and every public field
 * then holds a non-null view from one inflated tree.
 */
public final class ActivityShweSearchBookByBookUpdatetimeBinding implements ViewBinding {
    /**
     * This field is private and read through getRoot; its ConstraintLayout type depends on the
     * cast made in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout adMobView;

    @NonNull
    public final AppCompatButton btnGetDate;

    @NonNull
    public final Button btnHome;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final ListView listView;

    @NonNull
    public final RelativeLayout loadItemsLayoutListView;

    @NonNull
    public final ProgressBar moreProgress;

    @NonNull
    public final ConstraintLayout relativeLayout3;

    @NonNull
    public final MMTextView txtNoOfRecords;

    /**
     * Only bind calls this, after all nine lookups have succeeded, so no argument arrives null.
     */
    private ActivityShweSearchBookByBookUpdatetimeBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout adMobView, @NonNull AppCompatButton btnGetDate, @NonNull Button btnHome,
            @NonNull LinearLayout linearLayout2, @NonNull ListView listView,
            @NonNull RelativeLayout loadItemsLayoutListView, @NonNull ProgressBar moreProgress,
            @NonNull ConstraintLayout relativeLayout3, @NonNull MMTextView txtNoOfRecords) {
        this.rootView = rootView;
        this.adMobView = adMobView;
        this.btnGetDate = btnGetDate;
        this.btnHome = btnHome;
        this.linearLayout2 = linearLayout2;
        this.listView = listView;
        this.loadItemsLayoutListView = loadItemsLayoutListView;
        this.moreProgress = moreProgress;
        this.relativeLayout3 = relativeLayout3;
        this.txtNoOfRecords = txtNoOfRecords;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attaching, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivityShweSearchBookByBookUpdatetimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShweSearchBookByBookUpdatetimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false on purpose: a given parent only supplies layout params,
        // and addView below does the attaching. Calling with attachToParent true and a null parent
        // fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.activity_shwe_search_book_by_book_updatetime, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShweSearchBookByBookUpdatetimeBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        // A break jumps over the constructor call to the error path below, with id still set to
        // the lookup that failed. If btnHome and listView were both absent, btnHome is checked
        // first and is the one reported.
        missingId: {
            id = R.id.adMobView;
            // The generic result is cast to the declared type on assignment, so a view with this
            // id but of another class throws ClassCastException rather than breaking out.
            RelativeLayout adMobView = ViewBindings.findChildViewById(rootView, id);
            if (adMobView == null) {
                break missingId;
            }

            id = R.id.btnGetDate;
            AppCompatButton btnGetDate = ViewBindings.findChildViewById(rootView, id);
            if (btnGetDate == null) {
                break missingId;
            }

            id = R.id.btnHome;
            Button btnHome = ViewBindings.findChildViewById(rootView, id);
            if (btnHome == null) {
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

            id = R.id.relativeLayout3;
            ConstraintLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout3 == null) {
                break missingId;
            }

            id = R.id.txtNoOfRecords;
            MMTextView txtNoOfRecords = ViewBindings.findChildViewById(rootView, id);
            if (txtNoOfRecords == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout; otherwise this cast throws
            // ClassCastException even after every child was found.
            return new ActivityShweSearchBookByBookUpdatetimeBinding((ConstraintLayout) rootView, adMobView,
                    btnGetDate, btnHome, linearLayout2, listView, loadItemsLayoutListView, moreProgress,
                    relativeLayout3, txtNoOfRecords);
        }
        // The full resource name, such as "com.ixlenor.myanmarebook:id/btnGetDate", goes into
        // the message, so the absent layout id is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
