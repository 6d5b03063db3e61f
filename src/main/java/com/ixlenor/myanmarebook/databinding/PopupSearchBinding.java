/*
 * Binds the popup_search layout, a LinearLayout root, to typed fields for a progress bar, a detail
 * TextView and a ListView, with the root also exposed as searchLayout. inflate builds the layout
 * and passes its root to bind. bind returns a binding only when all three children are found, so
 * none of its fields is null.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;

public final class PopupSearchBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBarSearch;

    @NonNull
    public final TextView searchDetail;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final ListView searchList;

    private PopupSearchBinding(@NonNull LinearLayout rootView,
                               @NonNull ProgressBar progressBarSearch,
                               @NonNull TextView searchDetail,
                               @NonNull LinearLayout searchLayout,
                               @NonNull ListView searchList) {
        this.rootView = rootView;
        this.progressBarSearch = progressBarSearch;
        this.searchDetail = searchDetail;
        this.searchLayout = searchLayout;
        this.searchList = searchList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSearchBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from the parent, while attaching is done below by addView. That call
        // needs a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.popup_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupSearchBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in a fixed order, and each sets id first. If progressBarSearch and
        // searchDetail are found but searchList is not, the break leaves id on searchList, and the
        // exception names it.
        missingId:
        {
            id = R.id.progressBarSearch;
            ProgressBar progressBarSearch = ViewBindings.findChildViewById(rootView, id);
            if (progressBarSearch == null) {
                break missingId;
            }

            id = R.id.searchDetail;
            TextView searchDetail = ViewBindings.findChildViewById(rootView, id);
            if (searchDetail == null) {
                break missingId;
            }

            // searchLayout is the root cast, not a child lookup, so it is the same object getRoot
            // returns. A root of another type throws ClassCastException before searchList is
            // searched for.
            LinearLayout searchLayout = (LinearLayout) rootView;

            id = R.id.searchList;
            ListView searchList = ViewBindings.findChildViewById(rootView, id);
            if (searchList == null) {
                break missingId;
            }

            // Both the root and searchLayout are passed as the same view.
            return new PopupSearchBinding((LinearLayout) rootView, progressBarSearch, searchDetail,
                    searchLayout, searchList);
        }
        // Runs only after a break. The resource name tells which child the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
