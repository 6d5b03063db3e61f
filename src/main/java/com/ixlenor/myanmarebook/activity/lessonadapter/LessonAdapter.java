/*
 * Binds LessonTbl rows to lesson cards in a RecyclerView, passing each stored description through
 * getDecryptText before showing it. The Myanmar line appears only when the app language is
 * "burmese", and MDetect picks the Unicode or Zawgyi column for it. Tapping a card updates a
 * reader count in SMEApplication that feeds interstitial ad selection, then opens
 * VocabularyActivity for that lesson. The favourite button toggles the lesson's flag on the list
 * element, swaps the icon and writes the row through LessonDataAdapter.UpdateALesson. Both
 * handlers share lessonTblList and static SMEApplication state.
 */
package com.ixlenor.myanmarebook.activity.lessonadapter;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.activity.VocabularyActivity;
import com.ixlenor.myanmarebook.util.MobileEncrypter;
import com.ixlenor.myanmarebook.util.SMEApplication;
import com.ixlenor.myanmarebookdal.SQLite.LessonDataAdapter;
import com.ixlenor.myanmarebookdal.SQLite.ShweMyanmarStatDataAdapter;
import com.ixlenor.myanmarebookdal.dbobjects.LessonTbl;
import com.shwemeeeain.mdetect.MDetect;
import com.shwemeeeain.mdetect.MMTextView;

import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

public class LessonAdapter extends RecyclerView.Adapter<LessonAdapter.LessonViewHolder> {

    /**
     * Backing list; the favourite handler changes its elements in place, so a toggled flag is what
     * later binds read.
     */
    List<LessonTbl> lessonTblList;
    Context context;

    public LessonAdapter(Context context, List<LessonTbl> lessonTblList) {
        this.context = context;
        this.lessonTblList = lessonTblList;
    }
    @NonNull
    @Override
    public LessonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cardview_item_lesson, parent, false);
        return new LessonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LessonViewHolder holder,final int position) {

        boolean isUnicode;
        // MDetect is set up and queried on every bind; the answer picks the Unicode or Zawgyi
        // lesson column below.
        MDetect.INSTANCE.init(context);
        if(MDetect.INSTANCE.isUnicode())
        {
            isUnicode=true;
        }
        else
        {
            isUnicode=false;
        }
        // One instance per bind serves all the getDecryptText calls for this row.
        final MobileEncrypter mobileEncrypter=new MobileEncrypter();

        // Example: a description of "Greetings" with a sub-lesson count of 12 shows as " •
        // Greetings ( 12 )".
        holder.txtLessonEnglish.setText(" \u2022 " + mobileEncrypter.getDecryptText(lessonTblList.get(position).getLesson_description_english()) + " ( " + lessonTblList.get(position).getSub_lesson_count() + " )");
        // For any other language the Myanmar view is emptied and shrunk to zero width and height
        // so it takes no space in the card.
        if(SMEApplication.strApplicationLanguageSetup.equals("burmese"))
        {
            if (isUnicode)
            {
                holder.txtLessonMyanmar.setText(" \u2022 " + mobileEncrypter.getDecryptText(lessonTblList.get(position).getLesson_description_unicode()));
            } else {
                holder.txtLessonMyanmar.setText(" \u2022 " + mobileEncrypter.getDecryptText(lessonTblList.get(position).getLesson_description_zawgyi()));
            }
        }
        else
        {
            holder.txtLessonMyanmar.setText("");
            holder.txtLessonMyanmar.setWidth(0);
            holder.txtLessonMyanmar.setHeight(0);
        }


        // Checking for null first keeps equals off a null flag; null or any value but "Y" shows
        // the dislike icon.
        if(lessonTblList.get(position).getIsFavourite()!= null &&lessonTblList.get(position).getIsFavourite().equals("Y"))
        {
            holder.btnFavourite.setBackgroundResource(R.drawable.icn_book_favourite);
        }else
        {
            holder.btnFavourite.setBackgroundResource(R.drawable.dislike);
        }

        holder.imgLesson.setImageResource(R.drawable.icn_vocabulary);
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Interstitioan Ads Activity Count Calculation
                int reader =  SMEApplication.getLessonReaderCount(context);
                // Example: a stored count of 49 becomes 50 and is saved; from then on each tap
                // sets currentInterstitialAdsActivity to 2 and leaves the count at 50.
                // VocabularyActivity opens in both cases.
                if(reader<50)
                {
                    reader++;
                    SMEApplication.setLessonReaderCount(context,reader);
                    Timber.tag("lessonReaderCount").e(String.valueOf(reader));
                }
                else
                {
                    SMEApplication.currentInterstitialAdsActivity=2;//For Lesson
                }
                //Interstitioan Ads Activity Count Calculation End

                Intent intent = new Intent(context, VocabularyActivity.class);
                // The lesson id is sent as a String extra under the key LESSONID, not as a number.
                intent.putExtra("LESSONID",String.valueOf(lessonTblList.get(position).getLesson_id()));
                context.startActivity(intent);
            }
        });

        holder.btnFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Timber.tag("btnFavourite Click").e("btnFavourite Clicked Return Value : ");

                LessonTbl lessonTbl;
                long returnValue;
                Calendar c = Calendar.getInstance();
                // Each branch below stamps this formatted time as the user update time.
                String currentDate = ShweMyanmarStatDataAdapter.DATE_TIME_FORMAT.format(c.getTime());

                ContentValues deletebookmark=new ContentValues();
                lessonTbl = new LessonTbl();
                LessonDataAdapter obj = new LessonDataAdapter(context);
                // This is the element held in the list, so the flag change is seen on the next
                // bind even without reloading.
                lessonTbl = lessonTblList.get(position);
                // Toggle rule: null becomes "Y", "Y" becomes "N", and any other value becomes "Y";
                // each branch also swaps the icon to match.
                if(lessonTbl.getIsFavourite()!= null)
                {

                    if (lessonTbl.getIsFavourite().equals("Y"))
                    {
                        Timber.tag("btnFavourite Click").e("btnFavourite Clicked Y : ");
                        lessonTbl.setIsFavourite("N");
                        lessonTbl.setUserUpdateDateTime(currentDate);
                        holder.btnFavourite.setBackgroundResource(R.drawable.dislike);
                    }

                    else
                    {
                        Timber.tag("btnFavourite Click").e("btnFavourite Clicked N: ");
                        lessonTbl.setIsFavourite("Y");
                        lessonTbl.setUserUpdateDateTime(currentDate);
                        holder.btnFavourite.setBackgroundResource(R.drawable.icn_book_favourite);
                    }
                }
                else
                {
                    Timber.tag("btnFavourite Click").e("btnFavourite Clicked Return NULL ");
                    lessonTbl.setIsFavourite("Y");
                    lessonTbl.setUserUpdateDateTime(currentDate);
                    holder.btnFavourite.setBackgroundResource(R.drawable.icn_book_favourite);

                }
                // The icon has already switched before this write; the returned value is used only
                // for the log below.
                returnValue = obj.UpdateALesson(lessonTbl);

                Timber.tag("btnFavourite").i("btnFavourite Clicked Return Value : %s", String.valueOf(returnValue));

            }
        });
    }

    @Override
    public int getItemCount() {
        return lessonTblList.size();
    }

    /**
     * Looks up the card's views once per holder; the casts need the layout's views to be of these
     * types.
     */
    public static final class LessonViewHolder extends RecyclerView.ViewHolder{

        AppCompatImageButton btnFavourite;
        MMTextView  txtLessonEnglish,txtLessonMyanmar;
        ImageView imgLesson;
        CardView cardView;


        public LessonViewHolder(@NonNull View itemView) {
            super(itemView);
            btnFavourite = (AppCompatImageButton) itemView.findViewById(R.id.btnFavourite);
            txtLessonEnglish = (MMTextView) itemView.findViewById(R.id.txtLessonEnglish);
            imgLesson = (ImageView) itemView.findViewById(R.id.imgLesson);
            txtLessonMyanmar = (MMTextView) itemView.findViewById(R.id.txtLessonMyanmar);
            cardView = (CardView) itemView.findViewById(R.id.card_view);
        }
    }
}
