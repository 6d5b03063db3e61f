/*
 * Refreshes locally stored book records from the server as a background intent job. onHandleIntent
 * reads two extras and picks a mode: "Y" migrates every version 1 book ID the local database
 * returns, and any other value sends only the ID given in strMigrateBookID.
 * LoadMigrateBookInfoFromServer posts the ID list through Retrofit and returns at once. The
 * records are written later, in the callback, after onHandleIntent has already finished. For each
 * returned book that already exists locally, the callback copies the server's titles, author,
 * category, download URL, size and page count onto the local row and saves it.
 */
package com.ixlenor.myanmarebook.activity;

import android.app.IntentService;
import android.content.Intent;

import com.ixlenor.model.Book;
import com.ixlenor.myanmarebookdal.SQLite.BookDataAdapterVersion2;
import com.ixlenor.myanmarebookdal.dbobjects.EbookTbl;
import com.ixlenor.retrofitRest.APIClient;
import com.ixlenor.retrofitRest.BookEndPoint;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

public class BookDataUpdateFromServer extends IntentService {
    /**
     * Default values only; onHandleIntent replaces both with the intent extras before they are
     * read.
     */
    String isMigrateData = "Y";
    String strMigrateBookID = "";

    public BookDataUpdateFromServer() {
        super("BookDataUpdateFromServer");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        if (intent != null) {
            try {
                // If the extra is absent, getStringExtra returns null, the equals call below
                // throws, the catch logs it, and no request is made.
                isMigrateData = intent.getStringExtra("isMigrateData");
                strMigrateBookID = intent.getStringExtra("strMigrateBookID");

                if (isMigrateData.equals("Y")) {
                    LoadMigrateBookInfoFromServer("Y", "None");
                    Timber.tag("MigrateBookList ").e("MigrateBookList From Server");
                } else {
                    // The first argument is the mode flag, so passing "N" makes the method use
                    // strMigrateBookID as the ID list.
                    LoadMigrateBookInfoFromServer("N", strMigrateBookID);
                    Timber.tag("MigrateBookList ").e("MigrateBook From Server ID : %s", strMigrateBookID);
                }


            } catch (Exception e) {
                Timber.tag("onHandleIntent-BUFS ").e(String.valueOf(e.getMessage()));
            }

        }
    }


    private void LoadMigrateBookInfoFromServer(String strbookID, String strMigrateBookIDs) {


        BookDataAdapterVersion2 myBookDataAdapterVersion2 = new BookDataAdapterVersion2(this.getApplicationContext());
        // In "N" mode the passed IDs are sent as they are; in "Y" mode the "None" placeholder is
        // replaced by the IDs read from the database.
        String bookIDs = strMigrateBookIDs;

        // "Y" means migrate every version 1 book stored locally
        if (strbookID.equals("Y")) {
            bookIDs = myBookDataAdapterVersion2.getVersion1BookIDToMigrate();
        }

        Timber.tag("MigrateBookList").e(bookIDs);

        Retrofit retrofit = APIClient.getClient();
        BookEndPoint bookEndPoint = retrofit.create(BookEndPoint.class);


        (bookEndPoint.getJsonEbookInfoListByMigrateBookIDs(bookIDs, "4aXLHmV4e1Ueljm22TQ8Vg==")).enqueue(new Callback<List<Book>>() {


            @Override
            public void onResponse(Call<List<Book>> call, Response<List<Book>> response) {

                try {
                    // Retrofit gives a null body for unsuccessful responses, so an error status
                    // updates nothing.
                    if (response.body() != null) {

                        EbookTbl ebook;

                        for (int i = 0; i < response.body().size(); i++) {


                            ebook = new EbookTbl();
                            // Looks up the local row by the server's book ID; a book that is not
                            // stored locally returns null here and is skipped.
                            ebook = myBookDataAdapterVersion2.getABookInfo(response.body().get(i).getBookID());

                            if (ebook != null) {

                                ebook.setBookTitleMyanmar(response.body().get(i).getBookTitleMyanmar());
                                ebook.setBookTitleByEnglish(response.body().get(i).getBookTitleByEnglish());
                                ebook.setBookTitleByMyanmarUnicode(response.body().get(i).getBookTitleByMyanmarUnicode());

                                ebook.setAuthorID(response.body().get(i).getAuthorID());
                                ebook.setAuthorNameByMyanmar(response.body().get(i).getAuthorNameByMyanmar());

                                ebook.setAuthorNameByMyanmarUnicode(response.body().get(i).getAuthorNameByMyanmarUnicode());
                                ebook.setAuthorNameEnglish(response.body().get(i).getAuthorNameEnglish());
                                ebook.setBookDownloadUrl(response.body().get(i).getBookDownloadUrl());


                                ebook.setCategoryID(response.body().get(i).getCategoryID());

                                ebook.setFullBookCategoryDescription(response.body().get(i).getFullBookCategoryDescription());
                                ebook.setFullBookCategoryDescriptionEnglish(response.body().get(i).getFullBookCategoryDescriptionEnglish());
                                ebook.setFullBookCategoryDescriptionMyanmar(response.body().get(i).getFullBookCategoryDescriptionMyanmar());

                                ebook.setBookSize(response.body().get(i).getBookSize());
                                ebook.setNoOfPages(response.body().get(i).getNoOfPages());
                                // The file type is set to the fixed value V2 rather than copied
                                // from the response.
                                ebook.setFileType("V2");


                                Timber.tag("Book ID Loaded").e(ebook.getBookID());
                                myBookDataAdapterVersion2.UpdateABook(ebook, false);
                            }
                        }
                    }

                } catch (Exception e) {
                    // An exception ends the loop, but rows saved before it stay updated.
                    Timber.tag("LoadEbookList ").e(String.valueOf(e.getMessage()));
                }

            }


            @Override
            public void onFailure(Call<List<Book>> call, Throwable t) {
                // Network or parsing failures are only logged; nothing retries the request.
                Timber.tag("Repos").e(t.toString());
            }
        });


    }


}
