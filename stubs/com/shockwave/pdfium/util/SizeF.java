// Stand-in for pdfium-android's SizeF.
package com.shockwave.pdfium.util;

/** A width and height in pixels, with fractions. */
public class SizeF {

    private final float width;
    private final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
