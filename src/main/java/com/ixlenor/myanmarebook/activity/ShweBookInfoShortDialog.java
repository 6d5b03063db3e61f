/*
 * Dialog-style activity that shows a summary of one ebook, looked up through
 * BookDataAdapterVersion2 by the "ReadBookID" intent extra. It fills labels with the update date
 * or a TODAY marker, the titles, authors, category, size and page count. MDetect's Unicode check
 * picks which Myanmar text getters are used. The cover is read from a local thumbnail file when
 * that file exists; otherwise Picasso loads it from an image URL. If the lookup returns null, the
 * labels keep their layout text and only the OK button, which closes the activity, is wired.
 */
package com.ixlenor.myanmarebook.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.util.SMEApplication;
import com.ixlenor.myanmarebookdal.SQLite.BookDataAdapterVersion2;
import com.ixlenor.myanmarebookdal.dbobjects.EbookTbl;
import com.ixlenor.retrofitRest.APIClient;
import com.shwemeeeain.mdetect.MDetect;
import com.shwemeeeain.mdetect.MMTextView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import timber.log.Timber;

public class ShweBookInfoShortDialog extends AppCompatActivity {
    boolean isUnicode;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shwe_book_info_short_diaglog);
        // Full width, height wraps the content
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Decides which Myanmar getters are used below: the Unicode variants when true, the plain
        // ones otherwise.
        if (MDetect.INSTANCE.isUnicode()) {
            isUnicode = true;
        } else {
            isUnicode = false;
        }
        ImageView imvEbook = (ImageView) findViewById(R.id.imvEbook);
        MMTextView txtBookDateTitleMyanmar = (MMTextView) findViewById(R.id.txtBookDateTitle);
        MMTextView txtBookNameMyanmar = (MMTextView) findViewById(R.id.txtBookNameMyanmar);
        MMTextView txtBookNameEnglish = (MMTextView) findViewById(R.id.txtBookNameEnglish);
        MMTextView txtAuthorNameEnglish = (MMTextView) findViewById(R.id.txtAuthorEnglish);
        MMTextView txtAuthorNameMyanmar = (MMTextView) findViewById(R.id.txtAuthorMyanmar);
        MMTextView txtBookCategoryEnglish = (MMTextView) findViewById(R.id.txtCategoryEnglish);
        MMTextView txtBookCategoryMyanmar = (MMTextView) findViewById(R.id.txtBookCategoryMyanmar);
        MMTextView tvBookSize = (MMTextView) findViewById(R.id.tvBookSize);
        Bundle extras = getIntent().getExtras();
        // getExtras returns null when the intent has no extras, so the launching intent must
        // supply ReadBookID or this line throws.
        String ReadBookID = extras.getString("ReadBookID");
        EbookTbl eBookInfo = new EbookTbl();
        BookDataAdapterVersion2 da = new BookDataAdapterVersion2(getApplicationContext());
        // Get Book Information
        eBookInfo = da.getABookInfo(ReadBookID);
        if(eBookInfo != null) {
            // The raw stored value is shown first, so the label still has text if the parsing
            // below fails.
            txtBookDateTitleMyanmar.setText(eBookInfo.getUpdateDateTime());
            SimpleDateFormat dateFormatLong = new SimpleDateFormat("yyyyMMddHHmmss"); // Stored format
            Date date = new Date(); // Current Date
            try {
                Date date1 = dateFormatLong.parse(eBookInfo.getUpdateDateTime());
                // Both dates pass through getZeroTimeDate before the comparison, so any time on
                // the current calendar day yields 0 and shows the TODAY marker.
                int compareDates = SMEApplication.getZeroTimeDate(date).compareTo(SMEApplication.getZeroTimeDate(date1));
                // The formatter is reused for display, turning a stored yyyyMMddHHmmss value into
                // day, short month name and year.
                dateFormatLong = new SimpleDateFormat("dd-MMM-yyyy"); // Display format
                if (compareDates == 0) { // Show Today
                    txtBookDateTitleMyanmar.setText("* TODAY " + "*" + " ( " + eBookInfo.getBookID() + " )");
                    txtBookDateTitleMyanmar.setTextColor(Color.parseColor("#f14709"));
                } else {
                    txtBookDateTitleMyanmar.setText("\u25AA " + dateFormatLong.format(date1) + " ( " + eBookInfo.getBookID() + " )");
                    txtBookDateTitleMyanmar.setTextColor(Color.parseColor("#607d8b"));
                }
            } catch (ParseException e) {
                // On a parse failure only the stack trace is printed, and the label keeps the raw
                // value set above.
                e.printStackTrace();
            }
            if (isUnicode) {
                txtBookNameMyanmar.setText("\u25AA " + eBookInfo.getBookTitleByMyanmarUnicode());
                txtAuthorNameMyanmar.setText("\u25AA " + eBookInfo.getAuthorNameByMyanmarUnicode());
                txtBookCategoryMyanmar.setText("\u25AA " + eBookInfo.getFullBookCategoryDescriptionMyanmar());
            } else {
                txtBookNameMyanmar.setText("\u25AA " + eBookInfo.getBookTitleMyanmar());
                txtAuthorNameMyanmar.setText("\u25AA " + eBookInfo.getAuthorNameByMyanmar());
                txtBookCategoryMyanmar.setText("\u25AA " + eBookInfo.getFullBookCategoryDescription());
            }
            txtBookNameEnglish.setText("\u25AA " + eBookInfo.getBookTitleByEnglish());
            txtAuthorNameEnglish.setText("\u25AA " + eBookInfo.getAuthorNameEnglish() + " ( " + eBookInfo.getAuthorID() + " )");
            txtBookCategoryEnglish.setText("\u25AA " + eBookInfo.getFullBookCategoryDescriptionEnglish());
            tvBookSize.setText("\u25AA " + eBookInfo.getBookSize() + " / " + eBookInfo.getNoOfPages());
            // Hides the English title when it equals the plain Myanmar title, even in Unicode
            // mode, so the same text is not shown twice.
            if (eBookInfo.getBookTitleMyanmar().equals(eBookInfo.getBookTitleByEnglish())){
                txtBookNameEnglish.setVisibility(View.GONE);
            }
            // Built from the book ID with a fixed suffix. It is used whenever the thumbnail path
            // is null or points to a missing file.
            String imgUrl = APIClient.getIMAGE_PATH_URL() + eBookInfo.getBookID() + "_mobileweb.png";
            if (eBookInfo.getThumbNailPath() != null){
                String photoPath = eBookInfo.getThumbNailPath();
                File imgFile = new File(photoPath);
                // A stored path whose file no longer exists falls back to the URL, the same as a
                // null path.
                if (imgFile.exists()) {
                    Bitmap myBitmap = BitmapFactory.decodeFile(photoPath);
                    imvEbook.setImageBitmap(myBitmap);
                    Timber.tag("LoadImg").e("Load Image from Disk");
                }else {
                    Picasso.get().load(imgUrl).into(imvEbook);
                    Timber.tag("LoadImg").e("Load Image from URL");
                }
            }else {
                Picasso.get().load(imgUrl).into(imvEbook);
                Timber.tag("LoadImg").e("Load Image from URL");
            }
            // Collapse the Myanmar fields when the application language is English.
            if(SMEApplication.strApplicationLanguageSetup.equals("english")){
                // The three Myanmar labels are shrunk to zero width and height rather than set to
                // GONE.
                txtBookNameMyanmar.setWidth(0);
                txtBookNameMyanmar.setHeight(0);
                txtAuthorNameMyanmar.setWidth(0);
                txtAuthorNameMyanmar.setHeight(0);
                txtBookCategoryMyanmar.setWidth(0);
                txtBookCategoryMyanmar.setHeight(0);
            }
        }
        Button btnOk = (Button)findViewById(R.id.btnOk);
        btnOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }
}
