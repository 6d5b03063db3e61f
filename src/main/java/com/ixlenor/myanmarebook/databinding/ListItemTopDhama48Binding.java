/*
 * Binds the list_item_top_dhama_48 layout to typed fields for its chevron, image, item count and
 * MMTextView title, with the root also exposed as itemContainer. inflate builds the layout and
 * passes its root to bind. bind checks each required child in turn and calls the private
 * constructor only when all of them are present, so a returned binding never holds a null view.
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
import com.shwemeeeain.mdetect.MMTextView;

public final class ListItemTopDhama48Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView chevron;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout itemContainer;

    @NonNull
    public final TextView itemCount;

    @NonNull
    public final MMTextView title;

    private ListItemTopDhama48Binding(@NonNull android.widget.LinearLayout rootView,
                                      @NonNull ImageView chevron,
                                      @NonNull ImageView image,
                                      @NonNull LinearLayout itemContainer,
                                      @NonNull TextView itemCount,
                                      @NonNull MMTextView title) {
        this.rootView = rootView;
        this.chevron = chevron;
        this.image = image;
        this.itemContainer = itemContainer;
        this.itemCount = itemCount;
        this.title = title;
    }

    @NonNull
    @Override
    public android.widget.LinearLayout getRoot() {
        return (android.widget.LinearLayout) rootView;
    }

    @NonNull
    public static ListItemTopDhama48Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemTopDhama48Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // Inflating against the parent without attaching lets layout params come from it. Passing
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.list_item_top_dhama_48, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ListItemTopDhama48Binding bind(@NonNull View rootView) {
        int id;
        // The lookups run in a fixed order, and the first null one breaks out with id still set to
        // that view. For example, if itemCount is absent, the exception names the itemCount id,
        // and title is never searched for.
        missingId:
        {
            id = R.id.chevron;
            ImageView chevron = ViewBindings.findChildViewById(rootView, id);
            if (chevron == null) break missingId;

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) break missingId;

            // The root is reused as the container instead of being looked up. A root of any other
            // type throws ClassCastException before the remaining lookups run.
            LinearLayout itemContainer = (LinearLayout) rootView;

            id = R.id.itemCount;
            TextView itemCount = ViewBindings.findChildViewById(rootView, id);
            if (itemCount == null) break missingId;

            id = R.id.title;
            // The result is assigned to an MMTextView, so a view with this id of another type
            // throws ClassCastException instead of reaching the missing-id report.
            MMTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;

            return new ListItemTopDhama48Binding((LinearLayout) rootView, chevron, image,
                    itemContainer, itemCount, title);
        }
        // Runs only after a break. The resource name makes the exception say which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
