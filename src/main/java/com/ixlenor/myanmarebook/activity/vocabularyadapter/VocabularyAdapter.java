/*
 * Binds a list of VocabularyTbl rows into card views. Each card shows the English word with its
 * type, a decrypted phonetic line and, under the Burmese language setup, a decrypted Myanmar
 * meaning in Unicode or Zawgyi form. All cards share one TextToSpeech engine. It is built in the
 * constructor, shut down when the adapter leaves its RecyclerView or that view leaves the window,
 * and rebuilt on reattach. Per card, the talk button speaks the word, the favourite button toggles
 * and saves the row's flag, and a card tap counts a read and opens VocabularyExample for that
 * lesson and word.
 */
package com.ixlenor.myanmarebook.activity.vocabularyadapter;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.activity.VocabularyExample;
import com.ixlenor.myanmarebook.util.MobileEncrypter;
import com.ixlenor.myanmarebook.util.SMEApplication;
import com.ixlenor.myanmarebookdal.SQLite.ShweMyanmarStatDataAdapter;
import com.ixlenor.myanmarebookdal.SQLite.VocabularyDataAdapter;
import com.ixlenor.myanmarebookdal.dbobjects.VocabularyTbl;
import com.shwemeeeain.mdetect.MDetect;
import com.shwemeeeain.mdetect.MMTextView;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class VocabularyAdapter extends RecyclerView.Adapter<VocabularyAdapter.VocabularyViewHolder> {

    /**
     * Used for inflation, the speech engine, database access, app settings and starting
     * VocabularyExample.
     */
    Context context;
    /**
     * Rows are read by position on every bind and click; favourite toggles change these entries in
     * place, so a later rebind shows the saved state.
     */
    List<VocabularyTbl> vocabularyList;

    /**
     * Null after a shutdown until one of the attach callbacks builds a new engine.
     */
    TextToSpeech textToSpeech;

    public VocabularyAdapter(Context context, List<VocabularyTbl> vocabularyList) {
        this.context = context;
        this.vocabularyList = vocabularyList;

        // Text to speech engine used to read the English word aloud
        createTextToSpeech();

    }

    /**
     * The engine starts asynchronously: the US locale is set only once onInit reports success, and
     * the null check skips that if the engine was shut down and cleared first.
     */
    private void createTextToSpeech() {
        textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status == TextToSpeech.SUCCESS && textToSpeech != null){
                    textToSpeech.setLanguage(Locale.US);
                }
            }
        });
    }

    /**
     * Clearing the field after shutdown is what tells the attach paths to build a fresh engine.
     */
    private void shutdownTextToSpeech() {
        if (textToSpeech != null) {
            textToSpeech.shutdown();
            textToSpeech = null;
        }
    }

    /**
     * Ties the engine to the RecyclerView's window, so detaching frees it and attaching again
     * rebuilds it if it was freed.
     */
    private final View.OnAttachStateChangeListener attachStateListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View view) {
            if (textToSpeech == null) {
                createTextToSpeech();
            }
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            shutdownTextToSpeech();
        }
    };

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The constructor already made an engine, so this only builds one after an earlier detach
        // shut it down.
        if (textToSpeech == null) {
            createTextToSpeech();
        }
        recyclerView.addOnAttachStateChangeListener(attachStateListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The listener is removed before shutdown so later window events on this RecyclerView
        // cannot rebuild an engine for a detached adapter.
        recyclerView.removeOnAttachStateChangeListener(attachStateListener);
        shutdownTextToSpeech();
    }

    @NonNull
    @Override
    public VocabularyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.cardview_item_vocabulary,parent,false);
        return new VocabularyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull VocabularyViewHolder holder, final int position) {

        // Font detection is initialised on each bind before isUnicode picks which stored Myanmar
        // column to show.
        MDetect.INSTANCE.init(context);
        boolean isUnicode  = MDetect.INSTANCE.isUnicode();

        MobileEncrypter crypt = new MobileEncrypter();
        // Example: word "book" with type "n" shows as " • book ( n )".
        holder.txtVocabularyEnglish.setText(" \u2022 " + vocabularyList.get(position).getWord_english() + " ( " + vocabularyList.get(position).getType() + " )");
        holder.txtPhonetic.setText("~ US : / " + crypt.getDecryptText(vocabularyList.get(position).getPhonetic()) + " /");

        // The Myanmar line is filled only for the "burmese" setup; both stored forms are decrypted
        // before display.
        if (SMEApplication.strApplicationLanguageSetup.equals("burmese")){

            if (isUnicode){
                holder.txtVocabularyMyanmar.setText(" \u2022 " + crypt.getDecryptText(vocabularyList.get(position).getWord_unicode()));
            }
            else {
                holder.txtVocabularyMyanmar.setText(" \u2022 " + crypt.getDecryptText(vocabularyList.get(position).getWord_zawgyi()));
            }
        }
        else {
            // Empty text plus zero width and height collapse the Myanmar line under any other
            // language setup.
            holder.txtVocabularyMyanmar.setText("");
            holder.txtVocabularyMyanmar.setWidth(0);
            holder.txtVocabularyMyanmar.setHeight(0);
        }


        // Only the exact value "Y" counts as favourite; null or any other value shows the dislike
        // icon.
        if (vocabularyList.get(position).getIsFavourite() != null && vocabularyList.get(position).getIsFavourite().equals("Y")) {
            holder.btnFavourite.setBackgroundResource(R.drawable.icn_book_favourite);
        }
        else {
            holder.btnFavourite.setBackgroundResource(R.drawable.dislike);
        }

        holder.btnTalk.setBackgroundResource(R.drawable.speak_button);
        holder.btnTalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Timber.tag("btnTalk").i("btnTalk Clicked");
                // QUEUE_FLUSH drops any word still being spoken so the latest tap is heard at
                // once.
                textToSpeech.speak(vocabularyList.get(position).getWord_english(),TextToSpeech.QUEUE_FLUSH,null);

            }
        });

        holder.btnFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Calendar calendar = Calendar.getInstance();
                String currentDateTime = ShweMyanmarStatDataAdapter.DATE_TIME_FORMAT.format(calendar.getTime());

                long returnValue;

                ContentValues contentValues = new ContentValues();

                // Set to favourite first, then overwritten by whichever branch below runs.
                holder.btnFavourite.setBackgroundResource(R.drawable.icn_book_favourite);

                VocabularyTbl vocabularyTbl = new VocabularyTbl();
                VocabularyDataAdapter vocabularyDataAdapter = new VocabularyDataAdapter(context);

                // The list entry itself is used, so the flag and timestamp changes stay in the
                // adapter's list as well as being written out.
                vocabularyTbl = vocabularyList.get(position);

                // Toggle the favourite flag and store it
                if (vocabularyTbl.getIsFavourite() != null){
                    // "Y" turns into "N"; any other non-null value turns into "Y"; each case also
                    // stamps the current time.
                    if (vocabularyTbl.getIsFavourite().equals("Y")) {
                        vocabularyTbl.setIsFavourite("N");
                        vocabularyTbl.setUserUpdateDateTime(currentDateTime);
                        holder.btnFavourite.setBackgroundResource(R.drawable.dislike);
                    }
                    else {
                        vocabularyTbl.setIsFavourite("Y");
                        vocabularyTbl.setUserUpdateDateTime(currentDateTime);
                        holder.btnFavourite.setBackgroundResource(R.drawable.icn_book_favourite);
                    }
                }
                else {
                    // A null flag means never set, so the first tap marks the row as favourite.
                    vocabularyTbl.setIsFavourite("Y");
                    vocabularyTbl.setUserUpdateDateTime(currentDateTime);
                    holder.btnFavourite.setBackgroundResource(R.drawable.icn_book_favourite);
                }

                // The returned value is only logged; the icon has already changed whatever the
                // outcome of the write.
                returnValue = vocabularyDataAdapter.UpdateAVocabulary(vocabularyTbl);

                Timber.tag("btnFavourite").i("btnFavourite Clicked Return Value : %s", String.valueOf(returnValue));

            }
        });

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Example: a stored count of 49 becomes 50 and is saved; from 50 on the count
                // stays unchanged and the shared interstitial marker is set to 3 instead.
                int vocabularyReaderCount = SMEApplication.getVocabularyReaderCount(context);

                if (vocabularyReaderCount < 50 ){
                    vocabularyReaderCount++;
                    SMEApplication.setVocabularyReaderCount(context,vocabularyReaderCount);

                    Timber.tag("vocabularyReaderCount").e(String.valueOf(vocabularyReaderCount));
                }
                else {
                    SMEApplication.currentInterstitialAdsActivity = 3;
                }

                Intent vocabularyExample = new Intent(context, VocabularyExample.class);

                // Both ids are sent as strings, not numbers, under the keys LESSONID and
                // VOCABULARYID.
                vocabularyExample.putExtra("LESSONID",String.valueOf(vocabularyList.get(position).getLesson_id()));
                vocabularyExample.putExtra("VOCABULARYID",String.valueOf(vocabularyList.get(position).getVoca_id()));
                context.startActivity(vocabularyExample);
            }
        });
    }

    @Override
    public int getItemCount() {
        return vocabularyList.size();
    }

    /**
     * Looks up the card's views once per inflated layout so binds don't repeat findViewById; both
     * word lines are MMTextView.
     */
    public static final class VocabularyViewHolder extends RecyclerView.ViewHolder{

        MMTextView txtVocabularyEnglish,txtVocabularyMyanmar;
        TextView txtPhonetic;
        AppCompatImageButton btnTalk,btnFavourite;
        CardView cardView;

        public VocabularyViewHolder(@NonNull View itemView) {
            super(itemView);

            txtVocabularyEnglish = itemView.findViewById(R.id.txtVocabularyEnglish);
            txtPhonetic = itemView.findViewById(R.id.txtPhonetic);
            btnTalk = itemView.findViewById(R.id.btnTalk);
            btnFavourite = itemView.findViewById(R.id.btnFavourite);
            txtVocabularyMyanmar = itemView.findViewById(R.id.txtVocabularyMyanmar);
            cardView = itemView.findViewById(R.id.card_view);

        }
    }

}
