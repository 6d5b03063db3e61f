package com.ixlenor.myanmarebook.uitableview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.uitableview.model.BasicItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A grouped table of rows. Rows are added with addBasicItem and shown by a commit call, which
 * draws the first row as the top of the group, the last as its bottom and a lone row as single.
 * A click reports the row's position in the order added, header rows included; rows that are
 * not clickable are headers and report nothing.
 */
public class UITableView extends LinearLayout {

    public interface ClickListener {
        void onClick(int index);
    }

    private final LinearLayout mListContainer;
    private final List<BasicItem> mItemList = new ArrayList<>();
    private ClickListener mClickListener;

    public UITableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        View container = LayoutInflater.from(context).inflate(R.layout.list_container, this, true);
        mListContainer = container.findViewById(R.id.buttonsContainer);
    }

    public void clear() {
        mItemList.clear();
        mListContainer.removeAllViews();
    }

    public void setClickListener(ClickListener listener) {
        this.mClickListener = listener;
    }

    public void addBasicItem(BasicItem item) {
        mItemList.add(item);
    }

    /** Shows the rows with 48dp row images. */
    public void commit_ImageView_48() {
        commit(R.layout.list_item_top_48, R.layout.list_item_middle_48, R.layout.list_item_bottom_48, R.layout.list_item_single_48);
    }

    /** Shows the rows with row images of their own size. */
    public void commit_ImageView_Wrap() {
        commit(R.layout.list_item_top, R.layout.list_item_middle, R.layout.list_item_bottom, R.layout.list_item_single);
    }

    protected void commit(int layoutTop, int layoutMiddle, int layoutBottom, int layoutSingle) {
        mListContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int count = mItemList.size();
        for (int i = 0; i < count; i++) {
            int layout = count == 1 ? layoutSingle : i == 0 ? layoutTop : i == count - 1 ? layoutBottom : layoutMiddle;
            if (i > 0) {
                inflater.inflate(R.layout.horiz_separator, mListContainer, true);
            }
            View row = inflater.inflate(layout, mListContainer, false);
            setupItem(row, mItemList.get(i), i);
            mListContainer.addView(row);
        }
    }

    private void setupItem(View row, BasicItem item, final int index) {
        ((TextView) row.findViewById(R.id.title)).setText(item.getTitle());

        // The dhamma rows have no subtitle and no title image.
        TextView subtitle = row.findViewById(R.id.subtitle);
        if (subtitle != null) {
            subtitle.setText(item.getSubtitle());
            subtitle.setVisibility(item.getSubtitle() == null ? GONE : VISIBLE);
        }
        ImageView imageDescription = row.findViewById(R.id.imagedescription);
        if (imageDescription != null) {
            imageDescription.setImageBitmap(item.getTitleDrawable());
            imageDescription.setVisibility(item.getTitleDrawable() == null ? GONE : VISIBLE);
        }

        ImageView image = row.findViewById(R.id.image);
        if (item.getDrawableBitmap() != null) {
            image.setImageBitmap(item.getDrawableBitmap());
        } else if (item.getDrawable() != 0) {
            image.setImageResource(item.getDrawable());
        } else {
            image.setVisibility(GONE);
        }

        row.findViewById(R.id.chevron).setVisibility(item.isClickable() ? VISIBLE : GONE);
        if (item.isClickable()) {
            row.setOnClickListener(v -> {
                if (mClickListener != null) {
                    mClickListener.onClick(index);
                }
            });
        } else {
            row.setClickable(false);
        }
    }
}
