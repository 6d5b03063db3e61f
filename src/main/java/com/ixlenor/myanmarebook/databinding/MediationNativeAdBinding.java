/*
 * Binds the mediation_native_ad layout, whose root is a NativeAdView, to typed fields for nine ad
 * views: advertiser, app icon, body, call-to-action button, headline, media, price, star rating
 * and store. inflate builds the layout and passes its root to bind. bind searches for each view in
 * a fixed order, stops at the first one missing, and builds the binding only when all nine are
 * found. getRoot is typed NativeAdView, so callers get that type without casting.
 */
package com.ixlenor.myanmarebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixlenor.myanmarebook.R;

public final class MediationNativeAdBinding implements ViewBinding {

    /**
     * Holds the NativeAdView itself, not a wrapper around it, and getRoot returns this exact
     * object.
     */
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final TextView adAdvertiser;

    @NonNull
    public final ImageView adAppIcon;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final ImageButton adCallToAction;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final TextView adPrice;

    @NonNull
    public final RatingBar adStars;

    @NonNull
    public final TextView adStore;

    private MediationNativeAdBinding(@NonNull NativeAdView rootView,
                                     @NonNull TextView adAdvertiser,
                                     @NonNull ImageView adAppIcon,
                                     @NonNull TextView adBody,
                                     @NonNull ImageButton adCallToAction,
                                     @NonNull TextView adHeadline,
                                     @NonNull MediaView adMedia,
                                     @NonNull TextView adPrice,
                                     @NonNull RatingBar adStars,
                                     @NonNull TextView adStore) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.adPrice = adPrice;
        this.adStars = adStars;
        this.adStore = adStore;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, so no parent layout params are applied.
     */
    @NonNull
    public static MediationNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediationNativeAdBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here, and attaching happens only through addView below. That
        // call needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.mediation_native_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediationNativeAdBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before searching, so a break leaves id on the first view not
        // found. For example, if the advertiser, app icon, body and call-to-action views exist but
        // ad_headline does not, the exception names ad_headline, and media, price, stars and store
        // are never searched for.
        missingId:
        {
            id = R.id.ad_advertiser;
            TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
            if (adAdvertiser == null) {
                break missingId;
            }

            id = R.id.ad_app_icon;
            ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.ad_body;
            TextView adBody = ViewBindings.findChildViewById(rootView, id);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            // The call-to-action view is typed ImageButton, so a view with this id of another type
            // throws ClassCastException at this assignment.
            ImageButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_media;
            // MediaView comes from the ads library. A view with this id that is not a MediaView
            // fails here with ClassCastException, not with the missing-id message.
            MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
            if (adMedia == null) {
                break missingId;
            }

            id = R.id.ad_price;
            TextView adPrice = ViewBindings.findChildViewById(rootView, id);
            if (adPrice == null) {
                break missingId;
            }

            id = R.id.ad_stars;
            RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
            if (adStars == null) {
                break missingId;
            }

            id = R.id.ad_store;
            TextView adStore = ViewBindings.findChildViewById(rootView, id);
            if (adStore == null) {
                break missingId;
            }

            // The root is cast only after all nine lookups succeed, so a root of another type
            // throws ClassCastException at this point.
            return new MediationNativeAdBinding((NativeAdView) rootView, adAdvertiser, adAppIcon, adBody,
                    adCallToAction, adHeadline, adMedia, adPrice, adStars, adStore);
        }
        // Reached only through a break. The id is converted to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
