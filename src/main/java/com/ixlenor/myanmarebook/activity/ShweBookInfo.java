/*
 * Loads the book's row from BookDataAdapterVersion2, fills the text views and the cover image, and
 * rebuilds the action table. showBookInfo also runs again after each favourite toggle and each
 * confirmed delete. userActions mirrors the table rows, so a click index maps back to the string
 * id that doUserAction dispatches on. Read and Download start other activities with the book's id
 * and path or folder in extras. Delete asks first, then removes the file and resets the row's
 * download values.
 */
package com.ixlenor.myanmarebook.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.databinding.ActivityShweBookInfoBinding;
import com.ixlenor.myanmarebook.databinding.ShweConfirmDeleteEbookBinding;
import com.ixlenor.myanmarebook.uitableview.model.BasicItem;
import com.ixlenor.myanmarebook.uitableview.widget.UITableView;
import com.ixlenor.myanmarebook.util.AdNetwork;
import com.ixlenor.myanmarebook.util.MMBookShelfConstants;
import com.ixlenor.myanmarebook.util.SMEApplication;
import com.ixlenor.myanmarebookdal.SQLite.BookDataAdapterVersion2;
import com.ixlenor.myanmarebookdal.dbobjects.EbookTbl;
import com.ixlenor.retrofitRest.APIClient;
import com.jaredrummler.cyanea.app.CyaneaAppCompatActivity;
import com.shwemeeeain.mdetect.MDetect;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

/**
 * Information on one stored book (the "SelectedBookID" extra; the lists insert its tblBooks row
 * before they start this screen). The actions sit in tableViewBookUserAction: Read and Delete for a
 * downloaded book, Download otherwise, and Favourite or Unfavourite. The screen is rebuilt on every
 * resume, so a finished download shows Read on return.
 */
public class ShweBookInfo extends CyaneaAppCompatActivity {

    ActivityShweBookInfoBinding binding;
    String strSelectedBookID;
    /**
     * Reloaded by each showBookInfo and read by every action handler.
     */
    EbookTbl eBookInfo;
    // The string id of each table row, in the order the rows were added.
    final ArrayList<Integer> userActions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShweBookInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.str_book_info);
        // Initialised here, before showBookInfo and confirmDelete ask whether the device shows
        // Unicode.
        MDetect.INSTANCE.init(this);

        strSelectedBookID = getIntent().getStringExtra("SelectedBookID");
        binding.btnHome.setOnClickListener(v -> finish());
        binding.tableViewBookUserAction.setClickListener(new UITableView.ClickListener() {
            @Override
            public void onClick(int index) {
                // index is the row position in the table, the same position the string id took in
                // userActions, because addUserAction fills both lists in one order.
                doUserAction(userActions.get(index));
            }
        });
        new AdNetwork(this).loadBannerAdNetwork(1, "none");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after onCreate, so this call is the first load as well.
        showBookInfo();
    }

    private void showBookInfo() {
        eBookInfo = new BookDataAdapterVersion2(getApplicationContext()).getABookInfo(strSelectedBookID);
        // When no row exists for the id, the views keep their layout defaults and the table keeps
        // its old rows; on the first load the table is empty.
        if (eBookInfo == null) {
            return;
        }
        // Only the exact value "Y" counts as downloaded; calling equals on the constant also
        // treats a null flag as not downloaded.
        boolean isDownloaded = "Y".equals(eBookInfo.getIsDownload());
        binding.txtSermonTitle.setText(eBookInfo.getBookTitleByEnglish());
        // As ShweBookInfoShortDialog: the stored yyyyMMddHHmmss shown as dd-MMM-yyyy, or TODAY.
        binding.txtBookDateTitle.setText(eBookInfo.getUpdateDateTime());
        try {
            // A value that fails to parse leaves the raw string set just above. A parsed value is
            // compared by calendar day only, through getZeroTimeDate on both sides, so any time on
            // the current day shows TODAY.
            Date date = new SimpleDateFormat("yyyyMMddHHmmss").parse(eBookInfo.getUpdateDateTime());
            if (SMEApplication.getZeroTimeDate(new Date()).compareTo(SMEApplication.getZeroTimeDate(date)) == 0) {
                binding.txtBookDateTitle.setText("* TODAY " + "*" + " ( " + eBookInfo.getBookID() + " )");
                binding.txtBookDateTitle.setTextColor(Color.parseColor("#f14709"));
            } else {
                binding.txtBookDateTitle.setText("\u25AA " + new SimpleDateFormat("dd-MMM-yyyy").format(date) + " ( " + eBookInfo.getBookID() + " )");
                binding.txtBookDateTitle.setTextColor(Color.parseColor("#607d8b"));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (MDetect.INSTANCE.isUnicode()) {
            binding.txtBookName.setText("\u25AA " + eBookInfo.getBookTitleByMyanmarUnicode());
            binding.txtAuthorMyanmar.setText("\u25AA " + eBookInfo.getAuthorNameByMyanmarUnicode());
            binding.txtBookCategoryMyanmar.setText("\u25AA " + eBookInfo.getFullBookCategoryDescriptionMyanmar());
        } else {
            binding.txtBookName.setText("\u25AA " + eBookInfo.getBookTitleMyanmar());
            binding.txtAuthorMyanmar.setText("\u25AA " + eBookInfo.getAuthorNameByMyanmar());
            binding.txtBookCategoryMyanmar.setText("\u25AA " + eBookInfo.getFullBookCategoryDescription());
        }
        binding.txtBookNameEnglish.setText("\u25AA " + eBookInfo.getBookTitleByEnglish());
        binding.txtAuthorEnglish.setText("\u25AA " + eBookInfo.getAuthorNameEnglish() + " ( " + eBookInfo.getAuthorID() + " )");
        binding.txtCategoryEnglish.setText("\u25AA " + eBookInfo.getFullBookCategoryDescriptionEnglish());
        binding.tvBookSize.setText("\u25AA " + eBookInfo.getBookSize() + " / " + eBookInfo.getNoOfPages());
        // The location row is visible only for a downloaded book, although its text is set in both
        // cases.
        binding.tvBookSaveLocation.setVisibility(isDownloaded ? View.VISIBLE : View.GONE);
        binding.tvBookSaveLocation.setText(getString(R.string.str_book_apos_s_location) + " : " + eBookInfo.getEbookFolderPath());
        // A local thumbnail file is used when one exists; otherwise Picasso fetches <image base
        // URL><BookID>_mobileweb.png.
        if (eBookInfo.getThumbNailPath() != null && new File(eBookInfo.getThumbNailPath()).exists()) {
            binding.imvEbook.setImageBitmap(BitmapFactory.decodeFile(eBookInfo.getThumbNailPath()));
        } else {
            Picasso.get().load(APIClient.getIMAGE_PATH_URL() + eBookInfo.getBookID() + "_mobileweb.png").into(binding.imvEbook);
        }

        // Both lists are cleared together so that userActions stays aligned, index for index, with
        // the table rows when the screen is rebuilt.
        userActions.clear();
        binding.tableViewBookUserAction.clear();
        // A book that is not downloaded gets two rows (Download, then Favourite or Unfavourite). A
        // downloaded book gets three (Read, the favourite row, then Delete).
        if (isDownloaded) {
            addUserAction(R.string.bookinfo_read, R.drawable.book_info_read_book);
        } else {
            addUserAction(R.string.bookinfo_download, R.drawable.book_info_downoad_book);
        }
        if ("Y".equals(eBookInfo.getIsFavourite())) {
            addUserAction(R.string.bookinfo_unfavourite, R.drawable.book_info_unfavourite_book);
        } else {
            addUserAction(R.string.bookinfo_favourite, R.drawable.book_info_favourite_book);
        }
        if (isDownloaded) {
            addUserAction(R.string.bookinfo_delete, R.drawable.book_info_delete_book);
        }
        // Nothing appears until this commit. With two or three rows, the first row is drawn as the
        // group top and the last as its bottom, so the single-row layout is never used here.
        binding.tableViewBookUserAction.commit_ImageView_48();
    }

    private void addUserAction(int stringId, int drawableId) {
        BasicItem item = new BasicItem(getString(stringId));
        item.setDrawable(drawableId);
        binding.tableViewBookUserAction.addBasicItem(item);
        // Stores the string id, which doUserAction compares against, so each row's label and its
        // action come from one value.
        userActions.add(stringId);
    }

    private void doUserAction(int stringId) {
        BookDataAdapterVersion2 da = new BookDataAdapterVersion2(getApplicationContext());
        if (stringId == R.string.bookinfo_read) {
            // Adds one to the stored reader count before the reader opens.
            SMEApplication.setEbookReaderCount(getApplicationContext(), SMEApplication.getEbookReaderCount(getApplicationContext()) + 1);
            Intent intent = new Intent(this, SMEPDFActivity.class);
            intent.putExtra("BookToRead", eBookInfo.getEbookFolderPath());
            intent.putExtra("ReadBookID", eBookInfo.getBookID());
            startActivity(intent);
        } else if (stringId == R.string.bookinfo_download) {
            // ShweDownloadEbook takes the address from this shared field and saves
            // <folder>/<BookID>.pdf, the folder where migrated books are kept too.
            MMBookShelfConstants.FILE_DOWNLOAD_URL = eBookInfo.getBookDownloadUrl();
            Intent intent = new Intent(this, ShweDownloadEbook.class);
            intent.putExtra("SelectedBookID", eBookInfo.getBookID());
            intent.putExtra("SelectedEbookFolder", Environment.getExternalStorageDirectory() + "/ShweMeeEain/Ebooks");
            startActivity(intent);
        } else if (stringId == R.string.bookinfo_delete) {
            confirmDelete(da);
        } else {
            // Any other id is one of the two favourite rows, which share this call. showBookInfo
            // then reloads the row, so the table shows the other favourite label if the stored
            // flag changed.
            da.UpdateFavouriteStatusAEbookTbl(eBookInfo);
            showBookInfo();
        }
    }

    private void confirmDelete(BookDataAdapterVersion2 da) {
        ShweConfirmDeleteEbookBinding dialogBinding = ShweConfirmDeleteEbookBinding.inflate(getLayoutInflater());
        // Reuses the cover and the Myanmar title already on screen, so the dialog needs no second
        // load and no second font choice.
        dialogBinding.imvEbook.setImageDrawable(binding.imvEbook.getDrawable());
        dialogBinding.txtBookNameMyanmar.setText(binding.txtBookName.getText());
        dialogBinding.txtBookNameEnglish.setText(eBookInfo.getBookTitleByEnglish());
        // The message is the English text when the app language is "english"; otherwise it is the
        // Unicode or Zawgyi text, chosen by what MDetect reports.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.str_confirm_delete)
                .setMessage(SMEApplication.strApplicationLanguageSetup.equals("english") ? R.string.str_confirm_download_remove_Eng
                        : MDetect.INSTANCE.isUnicode() ? R.string.str_confirm_download_remove_Unicode : R.string.str_confirm_download_remove_ZawGyi)
                .setView(dialogBinding.getRoot())
                .create();
        dialogBinding.btnNo.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.btnYes.setOnClickListener(v -> {
            if (eBookInfo.getEbookFolderPath() != null) {
                new File(eBookInfo.getEbookFolderPath()).delete();
            }
            // The row gets an empty string and "N" whether or not a file was deleted; because "N"
            // is not "Y", the reload below offers Download again.
            da.updateBookDownloadValue(eBookInfo.getBookID(), "", "N");
            dialog.dismiss();
            showBookInfo();
        });
        dialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
