/*
 * Binds the password_dialog layout, a LinearLayout root holding one EditText, so callers can read
 * the password input without a manual lookup. inflate builds the layout and passes its root to
 * bind, which returns a binding only once the input is found.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlenor.myanmarebook.R;

public final class PasswordDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText passwordInput;

    private PasswordDialogBinding(@NonNull LinearLayout rootView,
                                  @NonNull EditText passwordInput) {
        this.rootView = rootView;
        this.passwordInput = passwordInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but attaching is left to addView below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.password_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PasswordDialogBinding bind(@NonNull View rootView) {
        int id;
        // There is a single lookup. If it returns null, the break leaves id on passwordInput, and
        // the exception names that resource.
        missingId:
        {
            id = R.id.passwordInput;
            EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after the input
            // has been found.
            return new PasswordDialogBinding((LinearLayout) rootView, passwordInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
