// Stand-in for Google Mobile Ads' AdSize.
package com.google.android.gms.ads;

/** A banner size in dp; only the standard 320x50 dp banner is offered. */
public final class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
