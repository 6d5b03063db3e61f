/*
 * Binds the list_item_top layout to typed fields, so callers reach its chevron, image,
 * imagedescription, item count, subtitle and title views without repeated lookups. inflate builds
 * the layout and hands its root to bind, and bind can also be called directly on a view that is
 * already inflated. bind is the only caller of the private constructor, so every binding it
 * returns holds all seven views and none of them is null.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;

public final class ListItemTopBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView chevron;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView imagedescription;

    @NonNull
    public final LinearLayout itemContainer;

    @NonNull
    public final TextView itemCount;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    private ListItemTopBinding(@NonNull android.widget.LinearLayout rootView,
                               @NonNull ImageView chevron,
                               @NonNull ImageView image,
                               @NonNull ImageView imagedescription,
                               @NonNull LinearLayout itemContainer,
                               @NonNull TextView itemCount,
                               @NonNull TextView subtitle,
                               @NonNull TextView title) {
        this.rootView = rootView;
        this.chevron = chevron;
        this.image = image;
        this.imagedescription = imagedescription;
        this.itemContainer = itemContainer;
        this.itemCount = itemCount;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    @Override
    public android.widget.LinearLayout getRoot() {
        return (android.widget.LinearLayout) rootView;
    }

    /**
     * Inflates with no parent, so no layout params come from a parent and the view is attached
     * nowhere.
     */
    @NonNull
    public static ListItemTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemTopBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // The parent is passed with attachToRoot false so the inflater can still build layout
        // params from it, while the check below decides whether to attach. When attachToParent is
        // true, parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.list_item_top, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ListItemTopBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it searches. When a lookup returns null, the break leaves id
        // naming that view. For example, if chevron and image are found but imagedescription is
        // not, the exception names the imagedescription id.
        missingId:
        {
            id = R.id.chevron;
            ImageView chevron = ViewBindings.findChildViewById(rootView, id);
            if (chevron == null) break missingId;

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) break missingId;

            id = R.id.imagedescription;
            ImageView imagedescription = ViewBindings.findChildViewById(rootView, id);
            if (imagedescription == null) break missingId;

            // itemContainer is the root itself, cast rather than searched for, so it and getRoot
            // return the same object. A root that is not a LinearLayout throws ClassCastException
            // here.
            LinearLayout itemContainer = (LinearLayout) rootView;

            id = R.id.itemCount;
            TextView itemCount = ViewBindings.findChildViewById(rootView, id);
            if (itemCount == null) break missingId;

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) break missingId;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;

            return new ListItemTopBinding((LinearLayout) rootView, chevron, image, imagedescription,
                    itemContainer, itemCount, subtitle, title);
        }
        // Reached only through a break. It turns the int id into its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
