/*
 * Binds a list of StoryTbl rows to story cards in a RecyclerView. Each card shows the title and
 * picks its favourite and read icons from the row's "Y" flags. Tapping a card raises a reader
 * counter kept through SMEApplication; once that counter reaches 50 it sets the interstitial-ads
 * marker to 5 instead, then opens StoryDetail for the story. The favourite and read buttons flip
 * the flag on the StoryTbl object held in the list, swap the icon at once and write the whole row
 * back through StoryDataAdapter.UpdateAStory, so later rebinds show the new state without
 * reloading.
 */
package com.ixlenor.myanmarebook.activity.storyadapter;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.activity.StoryDetail;
import com.ixlenor.myanmarebook.util.MobileEncrypter;
import com.ixlenor.myanmarebook.util.SMEApplication;
import com.ixlenor.myanmarebookdal.SQLite.ShweMyanmarStatDataAdapter;
import com.ixlenor.myanmarebookdal.SQLite.StoryDataAdapter;
import com.ixlenor.myanmarebookdal.dbobjects.StoryTbl;

import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

/**
 * Keeps the caller's list itself rather than a copy, so flag changes made by the click handlers
 * below also appear in the caller's list.
 */
public class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.StoryViewHolder> {
    Context context;
    List<StoryTbl> storyTblList;

    public StoryAdapter(Context context, List<StoryTbl> StoryList) {
        super();
        this.context = context;
        this.storyTblList = StoryList;
    }

    @Override
    public StoryAdapter.StoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the item layout's params apply, but attachToRoot is false
        // because RecyclerView attaches the view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.cardview_item_story, parent, false);
        return new StoryAdapter.StoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(StoryViewHolder holder, final int position) {
        MobileEncrypter mobileEncrypter = new MobileEncrypter();
        // Each title gets a bullet prefix, giving " • <story name>".
        holder.txtStoryTitle.setText(" \u2022 " +storyTblList.get(position).getStoryName());

        // A null flag or any value other than "Y" shows the not-favourite icon. Both branches set
        // a resource, so a recycled holder never keeps the previous row's icon.
        if (storyTblList.get(position).getIsFavourite() != null && (storyTblList.get(position).getIsFavourite().equals("Y"))) {
            holder.btnFavourite.setBackgroundResource(R.drawable.icn_book_favourite);
        } else {
            holder.btnFavourite.setBackgroundResource(R.drawable.dislike);
        }
        // Same rule for the read flag: only "Y" shows the read icon, and both branches set one so
        // recycled views stay correct.
        if(storyTblList.get(position).getIsRead() != null && ( storyTblList.get(position).getIsRead().equals("Y"))){
            holder.btnRead.setBackgroundResource(R.drawable.icn_read);
        }
        else{
            holder.btnRead.setBackgroundResource(R.drawable.icn_un_read);
        }

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter is read fresh on every tap, so it persists across adapters and
                // screens.
                int storyDetailReaderCount = SMEApplication.getStoryDetailReaderCount(context);
                // For example, a stored 49 becomes 50 and is saved. On the next tap 50 fails the
                // test, so the counter stays at 50 and the marker is set to 5 on that tap and
                // every later one.
                if(storyDetailReaderCount < 50)
                {
                    storyDetailReaderCount++;
                    SMEApplication.setStoryDetailReaderCount(context,storyDetailReaderCount);
                    Log.e("StoryDetailReaderCount", String.valueOf(storyDetailReaderCount));
                }
                else{
                    SMEApplication.currentInterstitialAdsActivity = 5;
                }
                Intent intent = new Intent(context, StoryDetail.class);
                // The story ID is sent as a string extra under "STORYID".
                intent.putExtra("STORYID", String.valueOf(storyTblList.get(position).getStoryID()));
                context.startActivity(intent);
            }
        });
        holder.btnFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.tag("btnFavourite Click").e("btnFavourite Clicked Return Value : ");
                Calendar calobj = Calendar.getInstance();
                // The timestamp uses the shared format from ShweMyanmarStatDataAdapter, so stored
                // update times match that adapter's format.
                String currentDateTime = ShweMyanmarStatDataAdapter.DATE_TIME_FORMAT.format(calobj.getTime());
                ContentValues content = new ContentValues();
                StoryTbl storyTbl = new StoryTbl();
                StoryDataAdapter storyDataAdapter = new StoryDataAdapter(context);
                // The row is taken from the list itself, so the setters below change the list
                // entry and the next bind reflects the new flag.
                storyTbl = storyTblList.get(position);
                // A null flag counts as not favourite, so the first tap sets "Y". Any value other
                // than "Y", including "N", also becomes "Y".
                if (storyTbl.getIsFavourite()!= null){
                    if (storyTbl.getIsFavourite().equals("Y")) {
                        Timber.tag("btnFavourite Click").e("btnFavourite Clicked Y : ");
                        storyTbl.setIsFavourite("N");
                        // Only the favourite toggle stamps the update time; the read toggle below
                        // leaves it unchanged.
                        storyTbl.setUserUpdateDateTime(currentDateTime);
                        holder.btnFavourite.setBackgroundResource(R.drawable.dislike);
                    } else {
                        Timber.tag("btnFavourite Click").e("btnFavourite Clicked N: ");
                        storyTbl.setIsFavourite("Y");
                        storyTbl.setUserUpdateDateTime(currentDateTime);
                        holder.btnFavourite.setBackgroundResource(R.drawable.icn_book_favourite);
                    }

                }else{
                    Timber.tag("btnFavourite Click").e("btnFavourite Clicked Return NULL ");
                    storyTbl.setIsFavourite("Y");
                    storyTbl.setUserUpdateDateTime(currentDateTime);
                    holder.btnFavourite.setBackgroundResource(R.drawable.icn_book_favourite);
                }
                // The whole object is written back. The icon has already changed whatever the
                // result, and the returned value is only logged.
                long returnValue = storyDataAdapter.UpdateAStory(storyTbl);
                Timber.tag("btnFavourite").i("btnFavourite Clicked Return Value : %s", String.valueOf(returnValue));
            }
        });

        holder.btnRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.tag("btnRead Click").e("btnRead Clicked Return Value : ");
                Calendar calobj = Calendar.getInstance();
                String currentDateTime = ShweMyanmarStatDataAdapter.DATE_TIME_FORMAT.format(calobj.getTime());
                ContentValues content = new ContentValues();
                StoryTbl storyTbl = new StoryTbl();
                StoryDataAdapter storyDataAdapter = new StoryDataAdapter(context);
                storyTbl = storyTblList.get(position);
                // Uses the same toggle rule as the favourite button: null or any value other than
                // "Y" becomes "Y", and "Y" becomes "N".
                if (storyTbl.getIsRead()!= null){
                    if (storyTbl.getIsRead().equals("Y")) {
                        Timber.tag("btnRead Click").e("btnRead Clicked Y : ");
                        storyTbl.setIsRead("N");
                        holder.btnRead.setBackgroundResource(R.drawable.icn_un_read);
                    } else {
                        Timber.tag("btnRead Click").e("btnRead Clicked N: ");
                        storyTbl.setIsRead("Y");
                        holder.btnRead.setBackgroundResource(R.drawable.icn_read);
                    }

                }else{
                    Timber.tag("btnRead Click").e("btnRead Clicked Return NULL ");
                    storyTbl.setIsRead("Y");
                    holder.btnRead.setBackgroundResource(R.drawable.icn_read);
                }
                // Persists the changed read flag together with the rest of the row.
                long returnValue = storyDataAdapter.UpdateAStory(storyTbl);
                Timber.tag("btnRead").i("btnRead Clicked Return Value : %s", String.valueOf(returnValue));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the live list, so it changes if the caller's list changes.
        return storyTblList.size();
    }

    /**
     * Looks up the four views once per inflated card, so binding does not search the layout again.
     */
    public static final class StoryViewHolder extends RecyclerView.ViewHolder {
        Button btnFavourite;
        Button btnRead;
        TextView txtStoryTitle;
        CardView cardView;

        public StoryViewHolder(View itemView) {
            super(itemView);
            btnFavourite = itemView.findViewById(R.id.btnFavourite);
            btnRead = itemView.findViewById(R.id.btnRead);
            txtStoryTitle = itemView.findViewById(R.id.txtStoryTitle);
            cardView = itemView.findViewById(R.id.card_view);
        }
    }
}
