/*
 * Binds the popup_vertical layout, whose root is a RelativeLayout, to typed fields for the up and
 * down arrow images, a vertical ScrollView and the tracks LinearLayout. inflate builds the layout
 * and passes its root to bind. bind checks the four children in order and builds the binding only
 * when all exist. It shares the arrow_down, arrow_up and tracks ids with PopupHorizontalBinding
 * but uses a ScrollView named scroller.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;

public final class PopupVerticalBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView arrowDown;

    @NonNull
    public final ImageView arrowUp;

    @NonNull
    public final ScrollView scroller;

    @NonNull
    public final LinearLayout tracks;

    private PopupVerticalBinding(@NonNull RelativeLayout rootView,
                                 @NonNull ImageView arrowDown,
                                 @NonNull ImageView arrowUp,
                                 @NonNull ScrollView scroller,
                                 @NonNull LinearLayout tracks) {
        this.rootView = rootView;
        this.arrowDown = arrowDown;
        this.arrowUp = arrowUp;
        this.scroller = scroller;
        this.tracks = tracks;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupVerticalBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives it layout params. addView below
        // then needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupVerticalBinding bind(@NonNull View rootView) {
        int id;
        // Each search sets id first, so the first missing view is the one reported. For example,
        // with both arrows present but no scroller, the exception names the scroller id, and
        // tracks is never searched for.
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

            id = R.id.scroller;
            // The view with this id must be a ScrollView or a subclass of it. Any other type
            // throws ClassCastException at this assignment.
            ScrollView scroller = ViewBindings.findChildViewById(rootView, id);
            if (scroller == null) {
                break missingId;
            }

            id = R.id.tracks;
            LinearLayout tracks = ViewBindings.findChildViewById(rootView, id);
            if (tracks == null) {
                break missingId;
            }

            // The RelativeLayout cast happens only after all four children are found.
            return new PopupVerticalBinding((RelativeLayout) rootView, arrowDown, arrowUp, scroller,
                    tracks);
        }
        // Reached only through a break. The id is converted to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
