/*
 * Binds a list of book records to ListView rows, inflating one constraint-layout row per visible
 * item. getView reuses recycled rows through a ViewHolder kept in the row's tag, animates only
 * rows it has just inflated, then fills every text and image field from the DataModel at that
 * position. Which title, author and category strings it uses depends on the shared
 * SMEApplication.strApplicationLanguageSetup value and on the MDetect Unicode check. In each of
 * the three branches the row also reads favourite and download flags from the local database
 * through BookDataAdapterVersion2 and loads a cover image with Picasso. capitalizeWord is a static
 * helper that upper-cases the first letter of each word of the English title.
 */
package com.ixlenor.myanmarebook.activity.ShweEbookListViewDataAdapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.util.SMEApplication;
import com.ixlenor.myanmarebookdal.SQLite.BookDataAdapterVersion2;
import com.ixlenor.myanmarebookdal.dbobjects.EbookTbl;
import com.ixlenor.retrofitRest.APIClient;
import com.shwemeeeain.mdetect.MDetect;
import com.shwemeeeain.mdetect.MMTextView;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import timber.log.Timber;

public class ShweEbookListViewAdapter extends BaseAdapter {

    /**
     * Used for the layout inflater, MDetect initialisation, animation loading and opening the book
     * database on each bind.
     */
    private Context context;
    /**
     * Held by reference, not copied; getCount, getItem and getView all read this same list, so
     * positions the ListView passes in must stay within its current size.
     */
    private ArrayList<DataModel> arrayList;
    /**
     * Position of the last row given an entry animation; starting at -1 means the first inflated
     * row, position 0, counts as moving downward and gets up_from_bottom.
     */
    private int lastPosition = -1;

    public ShweEbookListViewAdapter(Context context, ArrayList<DataModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }
    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int i) {
        // A position outside the list makes ArrayList.get throw IndexOutOfBoundsException.
        return arrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the id, so position 3 has id 3.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater layoutInflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        DataModel dataModel=arrayList.get(i);//get data model at that position

        // Initialised on every bind so that isUnicode is read only after init has been called with
        // this context.
        MDetect.INSTANCE.init(context);
        boolean unicode;
        unicode= MDetect.INSTANCE.isUnicode();
        ViewHolder viewHolder = null;
        View newView = null;
        // A null view means the ListView has no recycled row to offer, so a row is inflated and
        // its children looked up once; otherwise the holder saved in the tag is reused and no
        // findViewById calls run.
        if(view == null) {
            view = layoutInflater.inflate(R.layout.bookinfomation_list_item_constraint, viewGroup, false);

            viewHolder = new ViewHolder();

            viewHolder.parent_layout = (ConstraintLayout) view.findViewById(R.id.parent_layout);
            viewHolder.txtBookNo = (MMTextView) view.findViewById(R.id.txtRemark);
            viewHolder.txtPublishDate = (MMTextView) view.findViewById(R.id.txtPublishDate);
            viewHolder.txtBookTitle = (MMTextView) view.findViewById(R.id.txtBookTitle);
            viewHolder.txtBookNameEnglish = (MMTextView) view.findViewById(R.id.txtBookNameEnglish);
            viewHolder.txtAuthorEnglish = (MMTextView) view.findViewById(R.id.txtAuthorEnglish);
            viewHolder.txtAuthorMyanmar = (MMTextView) view.findViewById(R.id.txtAuthorMyanmar);
            viewHolder.txtCategoryEnglish = (MMTextView) view.findViewById(R.id.txtCategoryEnglish);
            viewHolder.txtBookCategoryMyanmar = (MMTextView) view.findViewById(R.id.txtBookCategoryMyanmar);
            viewHolder.tvBookSize = (MMTextView) view.findViewById(R.id.tvBookSize);
            viewHolder.imvEbook = (ImageView) view.findViewById(R.id.imvEbook);
            viewHolder.imvBookFavouriteStatus = (ImageView) view.findViewById(R.id.imvBookFavouriteStatus);
            viewHolder.imvBookDownloadStatus = (ImageView) view.findViewById(R.id.imvBookDownloadStatus);

            // The English constraint changes are applied only here, at inflation, so a recycled
            // row keeps the constraints it was built with, while the text binding below repeats
            // the language check on every call.
            if(SMEApplication.strApplicationLanguageSetup.equals("english")) {
                ConstraintSet set = new ConstraintSet();
                set.clone(viewHolder.parent_layout);

                // Chains author bottom to English title bottom and category bottom to author
                // bottom, then places the size row 80 px below the top of the category row.
                set.connect(R.id.txtAuthorEnglish, ConstraintSet.BOTTOM, R.id.txtBookNameEnglish, ConstraintSet.BOTTOM, 0);
                set.connect(R.id.txtCategoryEnglish, ConstraintSet.BOTTOM, R.id.txtAuthorEnglish, ConstraintSet.BOTTOM, 0);
                set.connect(R.id.tvBookSize, ConstraintSet.TOP, R.id.txtCategoryEnglish, ConstraintSet.TOP, 80);

                set.applyTo(viewHolder.parent_layout);
            }
            // Storing the holder in the tag is what lets the else branch recover it when this view
            // comes back recycled.
            view.setTag(viewHolder);
            newView = view;
        }
        else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // only freshly inflated rows are animated
        if(newView != null) {
            // With lastPosition 5, a newly inflated row 6 slides in with up_from_bottom, while a
            // newly inflated row 2 (scrolling back) uses down_from_top; lastPosition then moves to
            // the animated row's position.
            Animation animation = AnimationUtils.loadAnimation(context,
                    (i > lastPosition) ? R.anim.up_from_bottom
                            : R.anim.down_from_top);
            newView.startAnimation(animation);
            lastPosition = i;
        }

        // Each branch writes every text field and both status icons, including empty strings, so a
        // recycled row never keeps values from the book it showed before.
        if(SMEApplication.strApplicationLanguageSetup.equals("english")) {
            viewHolder.txtBookTitle.setText(dataModel.getBookTitleByEnglish());
            viewHolder.txtBookNameEnglish.setText("");

            viewHolder.txtAuthorMyanmar.setText("");
            viewHolder.txtAuthorEnglish.setText("▪ "+dataModel.getAuthorNameEnglish()+" ( "+dataModel.getAuthorID()+" )");
            viewHolder.txtAuthorEnglish.setTop(viewHolder.txtBookNameEnglish.getTop());

            viewHolder.txtBookCategoryMyanmar.setText("");
            viewHolder.txtCategoryEnglish.setText("▪ "+dataModel.getFullBookCategoryDescriptionEnglish());
            viewHolder.tvBookSize.setText("▪ "+dataModel.getBookSize()+" / "+dataModel.getNoOfPages());

            // Row numbers are 1-based: position 0 shows "# 1  ".
            viewHolder.txtBookNo.setText("# "+(i+1)+"  ");

            // Cover URL is the APIClient base path, then the book id, then a fixed suffix; Picasso
            // loads it after the try block, so the cover is requested even when the date fails to
            // parse.
            String book_icno_path= APIClient.getIMAGE_PATH_URL()+ dataModel.getBookID()+"_mobileweb.png";
            // The stored update time is parsed with this pattern; a string it cannot parse raises
            // ParseException and goes to the catch below.
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
            try {
                Date curr_dateTime = new Date();
                Date update_dateTime = format.parse(dataModel.getUpdateDateTime());
                // Both dates pass through SMEApplication.getZeroTimeDate before comparing, and
                // equal results mark the book as updated today in a separate color; other rows
                // show day, abbreviated month and year followed by the book id.
                if (SMEApplication.getZeroTimeDate(curr_dateTime).compareTo(SMEApplication.getZeroTimeDate(update_dateTime)) == 0) {
                    viewHolder.txtPublishDate.setText("* TODAY * ( "+dataModel.getBookID()+" )");
                    viewHolder.txtPublishDate.setTextColor(Color.parseColor("#f14709"));
                }else {
                    SimpleDateFormat new_format = new SimpleDateFormat("dd-MMM-yyyy");
                    viewHolder.txtPublishDate.setText(new_format.format(update_dateTime)+" ( "+dataModel.getBookID()+" )");
                    viewHolder.txtPublishDate.setTextColor(Color.parseColor("#607d8b"));
                }

                // A new database adapter is created per bind. The local record decides the two
                // status icons, and a null record blanks both.
                BookDataAdapterVersion2 bda = new BookDataAdapterVersion2(context);
                EbookTbl ebookTbl = new EbookTbl();
                ebookTbl = bda.getABookInfo(dataModel.getBookID());

                if(ebookTbl != null) {
                    // Only the exact string "Y" counts as set; any other value shows the blank
                    // icon.
                    if (ebookTbl.getIsFavourite().equals("Y")) {
                        viewHolder.imvBookFavouriteStatus.setImageResource(R.drawable.icn_book_favourite);
                    } else {
                        viewHolder.imvBookFavouriteStatus.setImageResource(R.drawable.icn_book_status_blank);
                    }

                    if (ebookTbl.getIsDownload().equals("Y")) {
                        viewHolder.imvBookDownloadStatus.setImageResource(R.drawable.icn_download);
                    } else {
                        viewHolder.imvBookDownloadStatus.setImageResource(R.drawable.icn_book_status_blank);
                    }
                }
                else {
                    viewHolder.imvBookFavouriteStatus.setImageResource(R.drawable.icn_book_status_blank);
                    viewHolder.imvBookDownloadStatus.setImageResource(R.drawable.icn_book_status_blank);
                }
            } catch (ParseException e) {
                viewHolder.txtPublishDate.setText(dataModel.getUpdateDateTime());
                viewHolder.txtPublishDate.setTextColor(Color.parseColor("#607d8b"));
                viewHolder.imvBookFavouriteStatus.setImageResource(R.drawable.icn_book_status_blank);
                viewHolder.imvBookDownloadStatus.setImageResource(R.drawable.icn_book_status_blank);
            }

            Picasso.get().load(book_icno_path).into(viewHolder.imvEbook);

        }else {
            // Unicode devices get the Unicode title, author and category getters, and the else
            // branch uses the plain Myanmar getters; both branches show the English title
            // capitalised and both Myanmar and English fields.
            if (unicode) {
                viewHolder.txtBookTitle.setText(dataModel.getBookTitleByMyanmarUnicode());
                viewHolder.txtBookNameEnglish.setText("▪ "+capitalizeWord(dataModel.getBookTitleByEnglish()));
                viewHolder.txtAuthorMyanmar.setText("▪ "+dataModel.getAuthorNameByMyanmarUnicode()+" ( "+dataModel.getAuthorID()+" )");
                viewHolder.txtAuthorEnglish.setText("▪ "+dataModel.getAuthorNameEnglish()+" ( "+dataModel.getAuthorID()+" )");
                viewHolder.txtBookCategoryMyanmar.setText("▪ "+dataModel.getFullBookCategoryDescriptionMyanmar());
                viewHolder.txtCategoryEnglish.setText("▪ "+dataModel.getFullBookCategoryDescriptionEnglish());
                viewHolder.tvBookSize.setText("▪ "+dataModel.getBookSize()+" / "+dataModel.getNoOfPages());

                viewHolder.txtBookNo.setText("# "+(i+1)+"  ");

                String book_icno_path= APIClient.getIMAGE_PATH_URL()+ dataModel.getBookID()+"_mobileweb.png";
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
                // Same date, status-icon and cover logic as the English branch; a change to any of
                // the three copies has to be repeated in the other two.
                try {
                    Date curr_dateTime = new Date();
                    Date update_dateTime = format.parse(dataModel.getUpdateDateTime());
                    if (SMEApplication.getZeroTimeDate(curr_dateTime).compareTo(SMEApplication.getZeroTimeDate(update_dateTime)) == 0) {
                        viewHolder.txtPublishDate.setText("* TODAY * ( "+dataModel.getBookID()+" )");
                        viewHolder.txtPublishDate.setTextColor(Color.parseColor("#f14709"));
                    }else {
                        SimpleDateFormat new_format = new SimpleDateFormat("dd-MMM-yyyy");
                        viewHolder.txtPublishDate.setText(new_format.format(update_dateTime)+" ( "+dataModel.getBookID()+" )");
                        viewHolder.txtPublishDate.setTextColor(Color.parseColor("#607d8b"));
                    }

                    BookDataAdapterVersion2 bda = new BookDataAdapterVersion2(context);
                    EbookTbl ebookTbl = new EbookTbl();
                    ebookTbl = bda.getABookInfo(dataModel.getBookID());

                    if(ebookTbl != null) {
                        if (ebookTbl.getIsFavourite().equals("Y")) {
                            viewHolder.imvBookFavouriteStatus.setImageResource(R.drawable.icn_book_favourite);
                        } else {
                            viewHolder.imvBookFavouriteStatus.setImageResource(R.drawable.icn_book_status_blank);
                        }

                        if (ebookTbl.getIsDownload().equals("Y")) {
                            viewHolder.imvBookDownloadStatus.setImageResource(R.drawable.icn_download);
                        } else {
                            viewHolder.imvBookDownloadStatus.setImageResource(R.drawable.icn_book_status_blank);
                        }
                    }
                    else {
                        viewHolder.imvBookFavouriteStatus.setImageResource(R.drawable.icn_book_status_blank);
                        viewHolder.imvBookDownloadStatus.setImageResource(R.drawable.icn_book_status_blank);
                    }
                } catch (ParseException e) {
                    viewHolder.txtPublishDate.setText(dataModel.getUpdateDateTime());
                    viewHolder.txtPublishDate.setTextColor(Color.parseColor("#607d8b"));
                    viewHolder.imvBookFavouriteStatus.setImageResource(R.drawable.icn_book_status_blank);
                    viewHolder.imvBookDownloadStatus.setImageResource(R.drawable.icn_book_status_blank);
                }

                Picasso.get().load(book_icno_path).into(viewHolder.imvEbook);
            }
            else {

                // Same field layout as the Unicode branch, but every Myanmar string comes from the
                // non-Unicode getters.
                viewHolder.txtBookTitle.setText(dataModel.getBookTitleMyanmar());
                viewHolder.txtBookNameEnglish.setText("▪ "+capitalizeWord(dataModel.getBookTitleByEnglish()));
                viewHolder.txtAuthorMyanmar.setText("▪ "+dataModel.getAuthorNameByMyanmar()+" ( "+dataModel.getAuthorID()+" )");
                viewHolder.txtAuthorEnglish.setText("▪ "+dataModel.getAuthorNameEnglish()+" ( "+dataModel.getAuthorID()+" )");
                viewHolder.txtBookCategoryMyanmar.setText("▪ "+dataModel.getFullBookCategoryDescription());
                viewHolder.txtCategoryEnglish.setText("▪ "+dataModel.getFullBookCategoryDescriptionEnglish());
                viewHolder.tvBookSize.setText("▪ "+dataModel.getBookSize()+" / "+dataModel.getNoOfPages());
                viewHolder.txtBookNo.setText("# "+(i+1)+"  ");

                String book_icno_path= APIClient.getIMAGE_PATH_URL()+ dataModel.getBookID()+"_mobileweb.png";
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
                try {
                    Date curr_dateTime = new Date();
                    Date update_dateTime = format.parse(dataModel.getUpdateDateTime());
                    if (SMEApplication.getZeroTimeDate(curr_dateTime).compareTo(SMEApplication.getZeroTimeDate(update_dateTime)) == 0) {
                        viewHolder.txtPublishDate.setText("* TODAY * ( "+dataModel.getBookID()+" )");
                        viewHolder.txtPublishDate.setTextColor(Color.parseColor("#f14709"));
                    }else {
                        SimpleDateFormat new_format = new SimpleDateFormat("dd-MMM-yyyy");
                        viewHolder.txtPublishDate.setText(new_format.format(update_dateTime)+" ( "+dataModel.getBookID()+" )");
                        viewHolder.txtPublishDate.setTextColor(Color.parseColor("#607d8b"));
                    }

                    BookDataAdapterVersion2 bda = new BookDataAdapterVersion2(context);
                    EbookTbl ebookTbl = new EbookTbl();
                    ebookTbl = bda.getABookInfo(dataModel.getBookID());

                    if(ebookTbl != null) {
                        if (ebookTbl.getIsFavourite().equals("Y")) {
                            viewHolder.imvBookFavouriteStatus.setImageResource(R.drawable.icn_book_favourite);
                        } else {
                            viewHolder.imvBookFavouriteStatus.setImageResource(R.drawable.icn_book_status_blank);
                        }

                        if (ebookTbl.getIsDownload().equals("Y")) {
                            viewHolder.imvBookDownloadStatus.setImageResource(R.drawable.icn_download);
                        } else {
                            viewHolder.imvBookDownloadStatus.setImageResource(R.drawable.icn_book_status_blank);
                        }
                    }
                    else {
                        viewHolder.imvBookFavouriteStatus.setImageResource(R.drawable.icn_book_status_blank);
                        viewHolder.imvBookDownloadStatus.setImageResource(R.drawable.icn_book_status_blank);
                    }
                } catch (ParseException e) {
                    viewHolder.txtPublishDate.setText(dataModel.getUpdateDateTime());
                    viewHolder.txtPublishDate.setTextColor(Color.parseColor("#607d8b"));
                    viewHolder.imvBookFavouriteStatus.setImageResource(R.drawable.icn_book_status_blank);
                    viewHolder.imvBookDownloadStatus.setImageResource(R.drawable.icn_book_status_blank);
                }

                Picasso.get().load(book_icno_path).into(viewHolder.imvEbook);
            }
        }

        return view;
    }

    /**
     * Caches the child views of one inflated row so rebinding a recycled row skips the lookups.
     */
    private class ViewHolder {
        public MMTextView txtBookTitle;
        public MMTextView txtBookNameEnglish;
        public MMTextView txtAuthorMyanmar;
        public MMTextView txtAuthorEnglish;
        public MMTextView txtBookCategoryMyanmar;
        public MMTextView txtCategoryEnglish;
        public MMTextView tvBookSize;
        public MMTextView txtPublishDate;
        public MMTextView txtBookNo;
        public ImageView imvEbook;
        public ImageView imvBookFavouriteStatus;
        public ImageView imvBookDownloadStatus;
        /**
         * Kept so the English-mode ConstraintSet can clone from, and apply back to, the row's root
         * layout.
         */
        ConstraintLayout parent_layout;
    }

    /**
     * Returns the input with each word's first character upper-cased, or the input as given when
     * any step throws.
     */
    public static String capitalizeWord(String str){
        try {
            // Splitting on \\s treats each space, tab or newline as a separator, so a tab between
            // two words comes back as a single space; consecutive or leading separators yield an
            // empty word.
            String words[]=str.split("\\s");

            if (words!=null){
                if (words.length > 0) {
                    String capitalizeWord="";
                    for(String w:words){
                        // An empty word makes substring(0,1) throw, which the catch logs, so the
                        // input is returned unchanged: "a  b" with two spaces comes back as "a
                        // b", and an empty input string comes back empty.
                        String first=w.substring(0,1);
                        String afterfirst=w.substring(1);
                        // Only the first character changes and the rest keeps its case, so "mIXed"
                        // becomes "MIXed"; each word gets a trailing space that trim removes,
                        // turning "the silent river" into "The Silent River".
                        capitalizeWord+=first.toUpperCase()+afterfirst+" ";
                    }
                    str=capitalizeWord.trim();
                }
            }
        }catch (Exception e){
            // Any exception, including the NullPointerException from a null input, is only logged.
            // The method then returns str as it stood, which is the original input because str is
            // reassigned only after the loop completes.
            Timber.tag("capitalizeWord").e(String.valueOf(e.getMessage()));
        }
        return str;
    }
}
