/*
 * Binds story category rows to cards showing each category's description, its story count and an
 * icon. Tapping a card raises a category reader counter kept through SMEApplication until it
 * reaches 25; from then on it sets the interstitial-ads marker to 4 instead. It then opens
 * StoryActivity with the category ID, or FavouriteStory for the entry whose ID is 9000000.
 */
package com.ixlenor.myanmarebook.activity.storycategoryadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.activity.FavouriteStory;
import com.ixlenor.myanmarebook.activity.StoryActivity;
import com.ixlenor.myanmarebook.util.SMEApplication;
import com.ixlenor.myanmarebookdal.dbobjects.StoryCategoryTbl;

import java.util.List;

import timber.log.Timber;

public class StoryCategoryAdapter extends RecyclerView.Adapter<StoryCategoryAdapter.StoryCategoryViewHolder> {
    Context context;
    /**
     * Keeps the caller's list itself, read by position both at bind time and at click time.
     */
    List<StoryCategoryTbl> StoryCategoryTblList;

    public StoryCategoryAdapter(Context context, List<StoryCategoryTbl> StoryCategoryList) {
        super();
        this.context = context;
        this.StoryCategoryTblList = StoryCategoryList;
    }

    @Override
    public StoryCategoryAdapter.StoryCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.cardview_item_story_category, parent, false);
        return new StoryCategoryAdapter.StoryCategoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final StoryCategoryViewHolder holder, final int position) {
        holder.txtStoryCategoryDescription.setText(" \u2022 " +StoryCategoryTblList.get(position).getCategoryDescription());
        // For a category with 12 stories this shows " • No Of Story : ( 12 ) ".
        holder.txtNoOfStory.setText(" \u2022 " + "No Of Story : ( "+StoryCategoryTblList.get(position).getNoOfStory() + " ) ");
        // Category id 9000000 is the favourite stories entry
        if(!(StoryCategoryTblList.get(position).getStoryCategoryID() == 9000000)){
            // Every ID other than the favourites one gets the story icon. Both branches set an
            // image, so recycled cards never keep a stale icon.
            holder.imgStoryCategory.setImageResource(R.drawable.icn_story_telling);
        }else {
            holder.imgStoryCategory.setImageResource(R.drawable.icn_favourite);
        }
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int storyCategoryReaderCount = SMEApplication.getStoryCategoryReaderCount(context);
                Timber.tag("StoryCategory").e(String.valueOf(storyCategoryReaderCount));
                // For example, a stored 24 becomes 25 and is saved. From then on 25 fails the test
                // and each tap sets the marker to 4, while the counter stays at 25.
                if(storyCategoryReaderCount < 25)
                {
                    storyCategoryReaderCount++;
                    SMEApplication.setStoryCategoryReaderCount(context,storyCategoryReaderCount);

                }
                else{
                    // The counter is not reset here, so the marker is set on every later category
                    // tap.
                    SMEApplication.currentInterstitialAdsActivity = 4;
                }
                // The favourites entry is sent to its own screen with no extra, while ordinary
                // categories pass their ID.
                if(!(StoryCategoryTblList.get(position).getStoryCategoryID() == 9000000)){
                    Intent intent = new Intent(context, StoryActivity.class);
                    // The category ID travels as a string under "STORYCATEGORYID".
                    intent.putExtra("STORYCATEGORYID", String.valueOf(StoryCategoryTblList.get(position).getStoryCategoryID()));
                    context.startActivity(intent);
                }else{
                    Intent intent = new Intent(context, FavouriteStory.class);
                    context.startActivity(intent);

                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return StoryCategoryTblList.size();
    }

    /**
     * Caches the description, count, icon and card views once per inflated card.
     */
    public static final class StoryCategoryViewHolder extends RecyclerView.ViewHolder {
        TextView txtStoryCategoryDescription;
        TextView txtNoOfStory;
        ImageView imgStoryCategory;
        CardView cardView;
        public StoryCategoryViewHolder(View itemView) {
            super(itemView);
            txtStoryCategoryDescription = itemView.findViewById(R.id.txtStoryCategoryDescription);
            txtNoOfStory = itemView.findViewById(R.id.txtNoOfStory);
            imgStoryCategory = itemView.findViewById(R.id.imgStoryCategory);
            cardView = itemView.findViewById(R.id.card_view);
        }
    }
}
