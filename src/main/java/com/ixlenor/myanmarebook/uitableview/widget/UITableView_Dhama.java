package com.ixlenor.myanmarebook.uitableview.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.uitableview.model.BasicItem_Dhama;

/**
 * The UITableView of the dhamma list: its rows hold a Myanmar title and a row image only.
 */
public class UITableView_Dhama extends UITableView {

    public UITableView_Dhama(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addBasicItem_Dhama(BasicItem_Dhama item) {
        addBasicItem(item);
    }

    @Override
    public void commit_ImageView_48() {
        commit(R.layout.list_item_top_dhama_48, R.layout.list_item_middle_dhama_48, R.layout.list_item_bottom_dhama_48, R.layout.list_item_single__dhama_48);
    }
}
