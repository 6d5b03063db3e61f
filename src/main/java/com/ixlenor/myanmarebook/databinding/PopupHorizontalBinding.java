/*
 * Binds the popup_horizontal layout, whose root is a RelativeLayout, to typed fields for the up
 * and down arrow images, the footer and header2 frames, a HorizontalScrollView and the tracks
 * LinearLayout. inflate builds the layout and passes its root to bind. bind searches for the six
 * children in a fixed order and builds the binding only when all are found. The arrow_down,
 * arrow_up and tracks ids are also used by PopupVerticalBinding, so code holding either binding
 * reaches those views by the same field names.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;

public final class PopupHorizontalBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView arrowDown;

    @NonNull
    public final ImageView arrowUp;

    @NonNull
    public final FrameLayout footer;

    @NonNull
    public final FrameLayout header2;

    @NonNull
    public final HorizontalScrollView scroll;

    @NonNull
    public final LinearLayout tracks;

    /**
     * Only bind calls this, after all six lookups have returned non-null views.
     */
    private PopupHorizontalBinding(@NonNull RelativeLayout rootView,
                                   @NonNull ImageView arrowDown,
                                   @NonNull ImageView arrowUp,
                                   @NonNull FrameLayout footer,
                                   @NonNull FrameLayout header2,
                                   @NonNull HorizontalScrollView scroll,
                                   @NonNull LinearLayout tracks) {
        this.rootView = rootView;
        this.arrowDown = arrowDown;
        this.arrowUp = arrowUp;
        this.footer = footer;
        this.header2 = header2;
        this.scroll = scroll;
        this.tracks = tracks;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupHorizontalBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params at inflation. Attaching is done by addView,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupHorizontalBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each search lets a break carry the missing view's id out of the block.
        // For example, if both arrows and the footer exist but header2 does not, the exception
        // names header2, and scroll and tracks are never searched for.
        missingId:
        {
            id = R.id.arrow_down;
            ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
            if (arrowDown == null) {
                break missingId;
            }

            id = R.id.arrow_up;
            ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
            if (arrowUp == null) {
                break missingId;
            }

            id = R.id.footer;
            FrameLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.header2;
            FrameLayout header2 = ViewBindings.findChildViewById(rootView, id);
            if (header2 == null) {
                break missingId;
            }

            id = R.id.scroll;
            // The view with this id must be a HorizontalScrollView. A plain ScrollView here throws
            // ClassCastException at this assignment.
            HorizontalScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.tracks;
            LinearLayout tracks = ViewBindings.findChildViewById(rootView, id);
            if (tracks == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a root that is not a
            // RelativeLayout fails here.
            return new PopupHorizontalBinding((RelativeLayout) rootView, arrowDown, arrowUp, footer,
                    header2, scroll, tracks);
        }
        // Reached only through a break. It turns the id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
