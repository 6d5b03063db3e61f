/*
 * Fills list rows of the shwe_search_by_author_row_item layout from DataModel items, each row
 * showing an ID, a short description and English and Myanmar full descriptions. getView reuses
 * recycled rows through a ViewHolder kept in the row's tag. On every call it asks MDetect whether
 * the Myanmar text should go through Rabbit.uni2zg, and it slides each row in from a direction set
 * by scroll order. The lastPosition and isUnicode fields carry state from one getView call to the
 * next.
 */
package com.ixlenor.myanmarebook.activity.ShweSearchByAuthorDataModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.util.SMEApplication;
import com.shwemeeeain.mdetect.MDetect;
import com.shwemeeeain.mdetect.MMTextView;
import com.shwemeeeain.mdetect.Rabbit;

import java.util.ArrayList;

public class CustomAdapter extends ArrayAdapter<DataModel> implements View.OnClickListener{

    Context mContext;
    private ArrayList<DataModel> dataSet;
    // View lookup cache
    private static class ViewHolder {
        TextView txtAuthorSortID;
        TextView txtAuthorSortShortDescription;
        MMTextView txtAuthorSortFullDescriptionEng;
        MMTextView txtAuthorSortFullDescriptionMyanmar;

    }

    /**
     * Index of the last row bound; starting at -1 makes row 0 count as moving forward, so the
     * first rows get up_from_bottom.
     */
    private int lastPosition = -1;
    /**
     * Overwritten from MDetect at the start of every getView, so it is never null when read below.
     */
    Boolean isUnicode;
    public CustomAdapter(ArrayList<DataModel> data, Context context) {
        super(context, R.layout.shwe_search_by_author_row_item, data);
        this.dataSet = data;
        this.mContext=context;

    }

    @Override
    public void onClick(View v) {
        // Expects the clicked view's tag to be an Integer position, which getView sets on
        // txtAuthorSortID; any other tag fails the cast.
        int position=(Integer) v.getTag();
        Object object= getItem(position);
        DataModel dataModel=(DataModel)object;

        switch (v.getId())
        {

        }
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        DataModel dataModel = getItem(position);
        ViewHolder viewHolder; // view lookup cache stored in tag

        MDetect.INSTANCE.init(mContext);
        if(MDetect.INSTANCE.isUnicode())
        {
            isUnicode=true;
        }
        else
        {
            isUnicode=false;
        }

        final View result;

        if (convertView == null) {

            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.shwe_search_by_author_row_item, parent, false);
            viewHolder.txtAuthorSortID = (TextView) convertView.findViewById(R.id.txtAuthorSortID);
            viewHolder.txtAuthorSortShortDescription = (TextView) convertView.findViewById(R.id.txtAuthorSortShortDescription);
            viewHolder.txtAuthorSortFullDescriptionEng = (MMTextView) convertView.findViewById(R.id.txtAuthorSortFullDescriptionEng);
            viewHolder.txtAuthorSortFullDescriptionMyanmar = (MMTextView) convertView.findViewById(R.id.txtAuthorSortFullDescriptionMyanmar);

            // Runs only when a row is first inflated, so recycled rows keep the visibility set
            // then; with "english" the Myanmar description is removed from the layout.
            if (SMEApplication.strApplicationLanguageSetup.equals("english"))
            {
                viewHolder.txtAuthorSortFullDescriptionMyanmar.setVisibility(View.GONE);
            }
            result=convertView;

            // Storing the holder lets the else branch skip the findViewById calls for reused rows.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            result=convertView;
        }

        // Example: after rows 0 to 5 are bound, lastPosition is 5; scrolling back to row 2 gives 2
        // > 5 false, so down_from_top plays, while row 6 would get up_from_bottom.
        Animation animation = AnimationUtils.loadAnimation(mContext, (position > lastPosition) ? R.anim.up_from_bottom : R.anim.down_from_top);
        result.startAnimation(animation);
        lastPosition = position;

        viewHolder.txtAuthorSortID.setText(dataModel.getAuthorsortid());
        viewHolder.txtAuthorSortShortDescription.setText(dataModel.getAuthorsordshortdescription());

        // The English text is set the same way in both branches; only the Myanmar text is passed
        // through Rabbit.uni2zg when MDetect does not report Unicode.
        if(isUnicode)
        {
            viewHolder.txtAuthorSortFullDescriptionEng.setText(dataModel.getAuthorsortfulldescriptionEnglish());
            viewHolder.txtAuthorSortFullDescriptionMyanmar.setText(dataModel.getAuthorsortfulldescriptionMyanmar());
        }
        else
        {
            viewHolder.txtAuthorSortFullDescriptionEng.setText(dataModel.getAuthorsortfulldescriptionEnglish());
            viewHolder.txtAuthorSortFullDescriptionMyanmar.setText(Rabbit.uni2zg(dataModel.getAuthorsortfulldescriptionMyanmar()));
        }
        // Return the completed view to render on screen
        viewHolder.txtAuthorSortID.setTag(position);
        return convertView;
    }

}
