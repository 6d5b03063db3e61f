package com.ixlenor.myanmarebook.uitableview.model;

/**
 * One row of a UITableView_Dhama: a title and a row image; not clickable rows are headers.
 */
public class BasicItem_Dhama extends BasicItem {

    public BasicItem_Dhama(String title) {
        super(title);
    }
}
