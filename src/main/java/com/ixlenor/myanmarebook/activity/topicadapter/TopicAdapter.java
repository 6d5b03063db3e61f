/*
 * Binds TopicTbl rows to topic cards. Each card shows an English line built from getDecryptText
 * and the sub-topic count, plus a Myanmar line in the Unicode or Zawgyi column as MDetect reports,
 * shown only when the app language is "burmese". Topic IDs 9000000, 9000001 and 9000002 get their
 * own icons and tap behaviour, while every other ID opens LessonActivity. Each tap first raises a
 * topic reader counter until it reaches 25, then sets the interstitial-ads marker to 1 instead.
 */
package com.ixlenor.myanmarebook.activity.topicadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.activity.FavouriteLessonList;
import com.ixlenor.myanmarebook.activity.FavouriteVocabularyList;
import com.ixlenor.myanmarebook.activity.LessonActivity;
import com.ixlenor.myanmarebook.util.MobileEncrypter;
import com.ixlenor.myanmarebook.util.SMEApplication;
import com.ixlenor.myanmarebookdal.dbobjects.TopicTbl;
import com.shwemeeeain.mdetect.MDetect;
import com.shwemeeeain.mdetect.MMTextView;

import java.util.List;

import timber.log.Timber;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {
    Context context;
    List<TopicTbl> topicTblList;

    public TopicAdapter(Context context, List<TopicTbl> topicList) {
        super();
        this.context = context;
        this.topicTblList = topicList;
    }

    @Override
    public TopicAdapter.TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.cardview_item_topic, parent, false);
        return new TopicAdapter.TopicViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final TopicViewHolder holder, final int position) {
        // MDetect is initialised before isUnicode is read on each bind; the result picks which
        // stored Myanmar description to show.
        MDetect.INSTANCE.init(context);
        boolean is_unicode = MDetect.INSTANCE.isUnicode();
        MobileEncrypter mobileEncrypter = new MobileEncrypter();
        // Produces " • <english text> ( <sub-topic count> )", and the 9000002 case below replaces
        // it.
        holder.txtTopicEnglish.setText(" \u2022 " + mobileEncrypter.getDecryptText(topicTblList.get(position).getTopic_description_english()) + " ( "+topicTblList.get(position).getSub_topic_count()+" )");
        if (SMEApplication.strApplicationLanguageSetup.equals("burmese")) {
            if (is_unicode) {
                holder.txtTopicMyanmar.setText(" \u2022 " + mobileEncrypter.getDecryptText(topicTblList.get(position).getTopic_description_unicode()));
            } else {
                holder.txtTopicMyanmar.setText(" \u2022 " + mobileEncrypter.getDecryptText(topicTblList.get(position).getTopic_description_zawgyi()));
            }
        }else{
            // For any language other than "burmese", the Myanmar line is hidden by sizing it to
            // zero rather than by changing its visibility.
            holder.txtTopicMyanmar.setWidth(0);
            holder.txtTopicMyanmar.setHeight(0);
        }

        // The icon is picked by topic ID after the default text is set, so a case may replace that
        // text.
        switch(topicTblList.get(position).getTopic_id()) {
            case 9000000: // Favourite Vocalbuarly List
                holder.imgTopic.setImageResource(R.drawable.icn_favourite);
                break;
            case 9000001: // Favourite Lession List
                holder.imgTopic.setImageResource(R.drawable.icn_booklist_item);
                break;
             case 9000002:
                 // Entry 9000002 shows its descriptions without getDecryptText and without the
                 // count. It also sets the Myanmar text whatever the language, though that view
                 // may already be sized to zero above.
                 holder.txtTopicEnglish.setText(" \u2022 " +topicTblList.get(position).getTopic_description_english() );
                 if (is_unicode) {
                     holder.txtTopicMyanmar.setText(" \u2022 " +topicTblList.get(position).getTopic_description_unicode());
                 } else {
                     holder.txtTopicMyanmar.setText(" \u2022 " +topicTblList.get(position).getTopic_description_zawgyi());
                 }
                 holder.imgTopic.setImageResource(R.drawable.icn_book_download_status);
                 break;
            default:
                holder.imgTopic.setImageResource(R.drawable.icn_manual);
                break;
        }

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int topicReaderCount = SMEApplication.getTopicReaderCount(context);
                // For example, 24 becomes 25 and is saved; at 25 each later tap sets the marker to
                // 1 and the counter stops growing.
                if(topicReaderCount < 25)
                {
                    topicReaderCount ++;
                    SMEApplication.setTopicReaderCount(context,topicReaderCount);
                    Timber.tag("topicReaderCount").e(String.valueOf(topicReaderCount));
                }
                else{
                    SMEApplication.currentInterstitialAdsActivity = 1;
                }
            // Each tap is routed by topic ID: the two favourites lists get their own screens, and
            // any other ID opens the lessons screen.
            switch (topicTblList.get(position).getTopic_id()) {
                case 9000000:
                    Intent intent1 = new Intent(context, FavouriteVocabularyList.class);
                    context.startActivity(intent1);
                    break;
                case 9000001:
                    Intent intent = new Intent(context, FavouriteLessonList.class);
                    context.startActivity(intent);
                    break;
                case 9000002:
                    // Tapping entry 9000002 only updates the counter or marker and opens nothing.
                    break;
                default:
                    Intent intent2 = new Intent(context, LessonActivity.class);
                    // The topic ID is passed as a string under "TOPICID".
                    intent2.putExtra("TOPICID", String.valueOf(topicTblList.get(position).getTopic_id()));
                    context.startActivity(intent2);
                    break;

                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return topicTblList.size();
    }

    /**
     * Both text views are MMTextView, so they can show the Myanmar text chosen in
     * onBindViewHolder.
     */
    public static final class TopicViewHolder extends RecyclerView.ViewHolder {
        MMTextView txtTopicEnglish;
        ImageView imgTopic;
        MMTextView txtTopicMyanmar;
        CardView cardView;
        public TopicViewHolder(View itemView) {
            super(itemView);
            txtTopicEnglish = itemView.findViewById(R.id.txtTopicEnglish);
            imgTopic = itemView.findViewById(R.id.imgTopic);
            txtTopicMyanmar = itemView.findViewById(R.id.txtTopicMyanmar);
            cardView = itemView.findViewById(R.id.card_view);
        }
    }
}
