/*
 * Wraps the views of layout activity_shwe_search_by_author in a binding with one final field per
 * required child. The inflate overloads inflate that layout and pass the root to bind. bind may
 * also be called directly on an already inflated view. It fetches seven views by id in a fixed
 * order and builds the binding only when all of them exist; otherwise it throws a
 * NullPointerException naming the first absent id. getRoot returns the top ConstraintLayout.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;
import com.shwemeeeain.mdetect.MMTextView;

/**
 * Instances are built only through bind because the constructor is private, so every field is
 * non-null once an instance exists.
 */
public final class ActivityShweSearchByAuthorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout adMobView;

    @NonNull
    public final Button btnHome;

    @NonNull
    public final RelativeLayout homeLayout;

    @NonNull
    public final LinearLayout linearLayout2;

    /**
     * This field is looked up by id list, not listView as in the other search bindings in this
     * document.
     */
    @NonNull
    public final ListView list;

    @NonNull
    public final MMTextView txtAuthorMyanmar;

    @NonNull
    public final TextView txtSermonTitle;

    /**
     * Only bind calls this, after all seven lookups have returned a view.
     */
    private ActivityShweSearchByAuthorBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout adMobView, @NonNull Button btnHome, @NonNull RelativeLayout homeLayout,
            @NonNull LinearLayout linearLayout2, @NonNull ListView list, @NonNull MMTextView txtAuthorMyanmar,
            @NonNull TextView txtSermonTitle) {
        this.rootView = rootView;
        this.adMobView = adMobView;
        this.btnHome = btnHome;
        this.homeLayout = homeLayout;
        this.linearLayout2 = linearLayout2;
        this.list = list;
        this.txtAuthorMyanmar = txtAuthorMyanmar;
        this.txtSermonTitle = txtSermonTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShweSearchByAuthorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShweSearchByAuthorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so a given parent only contributes
        // layout params. addView below attaches when asked, and that requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.activity_shwe_search_by_author, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShweSearchByAuthorBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        // A failed check breaks out with id still naming the missing view. With both homeLayout
        // and txtSermonTitle absent, homeLayout is reported because it is checked earlier.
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

            id = R.id.homeLayout;
            RelativeLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.list;
            ListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.txtAuthorMyanmar;
            MMTextView txtAuthorMyanmar = ViewBindings.findChildViewById(rootView, id);
            if (txtAuthorMyanmar == null) {
                break missingId;
            }

            id = R.id.txtSermonTitle;
            // A view with this id that is not a TextView makes the assignment throw
            // ClassCastException instead of breaking out.
            TextView txtSermonTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSermonTitle == null) {
                break missingId;
            }

            // This throws ClassCastException if rootView is not a ConstraintLayout, even though
            // all seven children were found.
            return new ActivityShweSearchByAuthorBinding((ConstraintLayout) rootView, adMobView, btnHome,
                    homeLayout, linearLayout2, list, txtAuthorMyanmar, txtSermonTitle);
        }
        // The missing view is reported by resource name, such as
        // "com.ixlenor.myanmarebook:id/homeLayout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
