// Stand-in for Facebook Audience Network's AdSize.
package com.facebook.ads;

/** A banner size; only the 50 dp high banner is offered. */
public final class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
