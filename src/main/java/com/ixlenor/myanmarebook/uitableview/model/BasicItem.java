package com.ixlenor.myanmarebook.uitableview.model;

import android.graphics.Bitmap;

/**
 * One row of a UITableView: a title, an optional subtitle, a row image (a drawable resource or a
 * bitmap) and an optional title image. A row that is not clickable is a section header.
 */
public class BasicItem {

    private final String title;
    private String subtitle;
    private int drawable;
    private Bitmap drawableBitmap;
    private Bitmap titleDrawable;
    private boolean clickable = true;

    public BasicItem(String title) {
        this.title = title;
    }

    public BasicItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public Bitmap getDrawableBitmap() {
        return drawableBitmap;
    }

    public void setDrawable(Bitmap drawableBitmap) {
        this.drawableBitmap = drawableBitmap;
    }

    public Bitmap getTitleDrawable() {
        return titleDrawable;
    }

    public void setTitleDrawable(Bitmap titleDrawable) {
        this.titleDrawable = titleDrawable;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }
}
