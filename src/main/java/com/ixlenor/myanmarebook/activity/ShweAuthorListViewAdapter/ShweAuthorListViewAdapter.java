/*
 * Binds a list of author models to list rows. getView inflates a row layout only when no recycled
 * view is passed, keeps its text views in a ViewHolder stored as the view's tag, and on every call
 * refills them from the model at that position. Freshly inflated rows also get an entry animation
 * whose direction depends on lastPosition. The Myanmar name shown comes from either the Unicode or
 * the plain name field, depending on what MDetect reports after init.
 */
package com.ixlenor.myanmarebook.activity.ShweAuthorListViewAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.util.SMEApplication;
import com.shwemeeeain.mdetect.MDetect;
import com.shwemeeeain.mdetect.MMTextView;

import java.util.ArrayList;

public class ShweAuthorListViewAdapter extends BaseAdapter {

    private ArrayList<DataModel> arrayList;
    private Context context;
    /**
     * Starts at -1 so the first inflated row, at position 0, counts as moving down the list.
     */
    private int lastPosition = -1;
    boolean isUnicode;
    public ShweAuthorListViewAdapter(Context context,ArrayList<DataModel> arrayList){
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes if items are inserted or removed ahead
        // of it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(MDetect.INSTANCE.isUnicode())
        {
            isUnicode = true;
        }else{
            isUnicode = false;
        }
        // A recycled convertView already carries the holder set in this branch, which the later
        // getTag cast relies on.
        if(convertView==null) {
            view = inflater.inflate(R.layout.shwe_author_info_row_item, parent, false);

            ViewHolder holder = new ViewHolder();
            holder.txtAuthorID = (TextView) view.findViewById(R.id.txtSermonTitle);   // txtSermonTitle == txtAuthorID
            holder.txtShweMyanmarTitle_SearchByAuthor = (MMTextView) view.findViewById(R.id.txtShweMyanmarTitle_SearchByAuthor);
            holder.txtAuthorNameEnglish = (TextView) view.findViewById(R.id.txtAuthorNameEnglish);
            holder.txtNoOfBooks = (TextView) view.findViewById(R.id.txtNoOfBooks);
            holder.txtRowNumber = (TextView) view.findViewById(R.id.txtRowNumber);
            holder.txtAuthorSortID = (TextView) view.findViewById(R.id.txtAuthorSortID);

            // The language setting is read only when a row is inflated, so recycled rows keep the
            // visibility they were given then.
            if(SMEApplication.strApplicationLanguageSetup.equals("english"))
            {
                holder.txtShweMyanmarTitle_SearchByAuthor.setVisibility(View.GONE);
            }
            view.setTag(holder);
        }
        else{
            view = convertView;
        }
        // only freshly inflated rows are animated
        if(convertView == null) {
            // Example: if the last inflated row was 5, inflating row 8 uses up_from_bottom and
            // inflating row 3 uses down_from_top. Binding recycled rows leaves lastPosition
            // unchanged.
            Animation animation = AnimationUtils.loadAnimation(context, (position > lastPosition) ?R.anim.up_from_bottom:R.anim.down_from_top);
            view.startAnimation(animation);
            lastPosition = position;
        }
        DataModel currentEbookData = arrayList.get(position);
        ViewHolder mHolder = (ViewHolder) view.getTag();

        // The name choice below uses this post-init reading, not the isUnicode field set at the
        // top of the call.
        MDetect.INSTANCE.init(context);
        boolean isUniCodeMode = MDetect.INSTANCE.isUnicode();
        mHolder.txtAuthorID.setText("\u25AA Author ID : ( " +currentEbookData.getAuthorID()+" )");
        if(isUniCodeMode)
        {
            mHolder.txtShweMyanmarTitle_SearchByAuthor.setText("\u25AA " +currentEbookData.getAuthorNameUnicode());}
        else{
            mHolder.txtShweMyanmarTitle_SearchByAuthor.setText("\u25AA " +currentEbookData.getAuthorName());}

        mHolder.txtAuthorNameEnglish.setText("\u25AA Eng : " +currentEbookData.getAuthorNameEnglish());
        mHolder.txtNoOfBooks.setText("\u25AA Total  - " +currentEbookData.getNoOfEbooks());
        // Numbering comes from the position, not the model's row number, so position 0 shows "# 1
        // ".
        mHolder.txtRowNumber.setText("# " +(position+1)+"  ");
        mHolder.txtAuthorSortID.setText(" "+SMEApplication.getAuthorSortCharacterByAuthorSortID(currentEbookData.getAuthorSortID())+" ");

        // The tag is rewritten on each bind, so in a reused row it holds the position of the item
        // now shown.
        mHolder.txtAuthorID.setTag(position);
        return view;
    }

    /**
     * Holds the views found once at inflation, so later binds of a recycled row skip findViewById.
     */
    private class ViewHolder{
        public TextView txtAuthorID,txtAuthorNameEnglish,txtNoOfBooks,
                txtRowNumber,txtAuthorSortID;
        public MMTextView txtShweMyanmarTitle_SearchByAuthor;

    }

}
