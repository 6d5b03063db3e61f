/*
 * Binds the pull_to_refresh_header layout, whose root is a RelativeLayout, to typed fields for one
 * image and two text views. inflate builds the layout and passes its root to bind. bind finds the
 * image, sub-text and text in that order and builds the binding only when all three are present,
 * so none of the fields is null.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;

public final class PullToRefreshHeaderBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView pullToRefreshImage;

    @NonNull
    public final TextView pullToRefreshSubText;

    @NonNull
    public final TextView pullToRefreshText;

    private PullToRefreshHeaderBinding(@NonNull RelativeLayout rootView,
                                       @NonNull ImageView pullToRefreshImage,
                                       @NonNull TextView pullToRefreshSubText,
                                       @NonNull TextView pullToRefreshText) {
        this.rootView = rootView;
        this.pullToRefreshImage = pullToRefreshImage;
        this.pullToRefreshSubText = pullToRefreshSubText;
        this.pullToRefreshText = pullToRefreshText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PullToRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PullToRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params during inflation, but only addView attaches the view, and
        // it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.pull_to_refresh_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PullToRefreshHeaderBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break names the first view not found. For example, if
        // the image is found but the sub-text is not, the exception names
        // pull_to_refresh_sub_text, and pull_to_refresh_text is never searched for.
        missingId:
        {
            id = R.id.pull_to_refresh_image;
            ImageView pullToRefreshImage = ViewBindings.findChildViewById(rootView, id);
            if (pullToRefreshImage == null) {
                break missingId;
            }

            id = R.id.pull_to_refresh_sub_text;
            TextView pullToRefreshSubText = ViewBindings.findChildViewById(rootView, id);
            if (pullToRefreshSubText == null) {
                break missingId;
            }

            id = R.id.pull_to_refresh_text;
            TextView pullToRefreshText = ViewBindings.findChildViewById(rootView, id);
            if (pullToRefreshText == null) {
                break missingId;
            }

            // The cast to RelativeLayout runs only after all three lookups succeed, so a root of
            // another type throws ClassCastException here.
            return new PullToRefreshHeaderBinding((RelativeLayout) rootView, pullToRefreshImage,
                    pullToRefreshSubText, pullToRefreshText);
        }
        // Runs only after a break. The resource name shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
