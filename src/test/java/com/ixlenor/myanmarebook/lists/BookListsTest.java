/*
 * Tests the book list screens against the local test server and the locally stored books. The
 * latest and category lists load pages from the server as the list is scrolled or refreshed. The
 * favourite and download lists read rows written by storeBooks and filter them by the text in
 * txtBookName. A tap on a row in each list is checked with assertBookInfoFor, which expects one
 * ShweBookInfo intent and the book already stored locally. The static helpers here are also used
 * by AuthorFindersTest.
 */
package com.ixlenor.myanmarebook.lists;

import static com.ixlenor.myanmarebook.lists.AuthorFindersTest.assertMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.TestSupport;
import com.ixlenor.myanmarebook.activity.ShweBookInfo;
import com.ixlenor.myanmarebook.activity.ShweDownloadBookList;
import com.ixlenor.myanmarebook.activity.ShweEbookListByAuthor;
import com.ixlenor.myanmarebook.activity.ShweEbookListByCategory;
import com.ixlenor.myanmarebook.activity.ShweEbookListViewDataAdapter.DataModel;
import com.ixlenor.myanmarebook.activity.ShweFavouriteBookList;
import com.ixlenor.myanmarebook.activity.ShweLatestEbookList;
import com.ixlenor.myanmarebookdal.SQLite.BookDataAdapterVersion2;
import com.ixlenor.myanmarebookdal.SQLite.CategoryDataAdapter;
import com.ixlenor.myanmarebookdal.dbobjects.CategoryTblV2;
import com.ixlenor.myanmarebookdal.dbobjects.EbookTbl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.EbookServer;

/**
 * The book lists: latest (paged), a category's books, favourites and downloads (local, filtered),
 * each opening the book's info.
 */
@RunWith(RobolectricTestRunner.class)
public class BookListsTest {

    private EbookServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void latestBooksLoadTheNextPageAtTheEndAndOpenBookInfo() {
        ShweLatestEbookList activity = Robolectric.buildActivity(ShweLatestEbookList.class,
                new Intent(context, ShweLatestEbookList.class)).setup().get();
        ListView list = activity.findViewById(R.id.listView);
        // The first page holds 50 books and arrives asynchronously, so the count is polled.
        TestSupport.waitFor(() -> list.getCount() == 50);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("The Stream (5)", ((TextView) row.findViewById(R.id.txtBookTitle)).getText().toString());
        assertEquals("06-May-2024 ( 1060 )", ((TextView) row.findViewById(R.id.txtPublishDate)).getText().toString());

        // The second page adds 10 rows, ordered from book 1010 down to book 1001, so the newest
        // book comes first.
        scrollToEnd(list);
        TestSupport.waitFor(() -> list.getCount() == 60);
        assertEquals("1010", book(list, 50).getBookID());
        assertEquals("1001", book(list, 59).getBookID());
        assertEquals("60 Records Loaded To Show.", text(activity, R.id.txtNoOfRecords));

        // Past the last book the page is empty: nothing is added and the count stays.
        scrollToEnd(list);
        // The loading footer shows while the empty page is being requested; waiting for it to hide
        // shows that the request has finished, so the count check that follows is not made too
        // early.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loadItemsLayout_listView).getVisibility());
        TestSupport.waitFor(() -> activity.findViewById(R.id.loadItemsLayout_listView).getVisibility() == View.GONE);
        assertEquals(60, list.getCount());

        // The last row, at position 59, is book 1001.
        list.performItemClick(null, 59, 59);
        assertBookInfoFor(activity, "1001");
    }

    @Test
    public void categoryBooksFromTheHomeIntentAndRefreshStartsOver() {
        // The category at index 1 is read from the local store, and the extras below carry its ID,
        // descriptions and count as the list expects from the home screen.
        CategoryTblV2 category = new CategoryDataAdapter(context).getAllCategories().get(1);
        Intent intent = new Intent(context, ShweEbookListByCategory.class);
        intent.putExtra("CATEGORYID", category.getCategoryID());
        intent.putExtra("CATEGORY_DESCRIPTION_MYANMAR", category.getCategoryDescriptionMyanmar());
        intent.putExtra("CATEGORY_DESCRIPTION_ENGLISH", category.getCategoryDescription());
        intent.putExtra("NO_OF_BOOKS", category.getNoOfFiles());
        ShweEbookListByCategory activity = Robolectric.buildActivity(ShweEbookListByCategory.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.listView);
        TestSupport.waitFor(() -> list.getCount() == 15);
        assertEquals("Poetry ( 15 )", activity.getTitle().toString());
        for (int i = 0; i < 15; i++) {
            // Every row belongs to category "2", the category that was passed in.
            assertEquals("2", book(list, i).getCategoryID());
        }
        String first = book(list, 0).getBookID();

        // A refresh starts again from the first page: the count stays at 15 rather than growing to
        // 30, and the first row is unchanged.
        activity.findViewById(R.id.btnRefresh).performClick();
        TestSupport.waitFor(() -> list.getCount() == 15);
        assertEquals(first, book(list, 0).getBookID());

        list.performItemClick(null, 3, 3);
        assertBookInfoFor(activity, book(list, 3).getBookID());
    }

    @Test
    public void favouritesAreFilteredAndARowIsDroppedWhenNoLongerFavourite() {
        // The books are stored before the screen is built, so the list finds them when it first
        // loads.
        storeBooks();
        ActivityController<ShweFavouriteBookList> controller = Robolectric.buildActivity(ShweFavouriteBookList.class,
                new Intent(context, ShweFavouriteBookList.class)).setup();
        ShweFavouriteBookList activity = controller.get();
        ListView list = activity.findViewById(R.id.listView);
        // The title is polled because the list loads asynchronously; of the four stored books,
        // only 1001 and 1002 are favourites.
        TestSupport.waitFor(() -> "Favourite Book List ( 2 )".equals(activity.getTitle().toString()));
        assertEquals(R.drawable.icn_book_favourite, iconOf(list, 0, R.id.imvBookFavouriteStatus));

        // "heart" matches only Heartbeat, book 1002.
        search(activity, R.id.txtBookName, "heart");
        TestSupport.waitFor(() -> "Favourite Book List ( 1 )".equals(activity.getTitle().toString()));
        assertEquals("1002", book(list, 0).getBookID());

        list.performItemClick(null, 0, 0);
        assertBookInfoFor(activity, "1002");
        BookDataAdapterVersion2 books = new BookDataAdapterVersion2(context);
        // The test then expects book 1002 to be gone from the favourites once the screen is
        // resumed.
        books.UpdateFavouriteStatusAEbookTbl(books.getABookInfo("1002"));
        // Restarting and resuming the screen makes the list reload, as happens on returning from
        // the book info screen.
        controller.pause().stop().restart().start().resume();
        // The list is empty rather than showing 1001, so the "heart" filter still applies after
        // the restart.
        assertEquals(0, list.getCount());
        assertEquals("Favourite Book List ( 0 )", activity.getTitle().toString());
    }

    @Test
    public void downloadsAreFilteredAndARowIsDroppedWhenDeleted() {
        storeBooks();
        ActivityController<ShweDownloadBookList> controller = Robolectric.buildActivity(ShweDownloadBookList.class,
                new Intent(context, ShweDownloadBookList.class)).setup();
        ShweDownloadBookList activity = controller.get();
        ListView list = activity.findViewById(R.id.listView);
        // Both the rows and the title are awaited; the downloaded books are 1001 and 1003.
        TestSupport.waitFor(() -> list.getCount() == 2 && activity.getTitle().toString().endsWith("( 2 )"));
        assertEquals(R.drawable.icn_download, iconOf(list, 0, R.id.imvBookDownloadStatus));

        // "poems" matches only Garden of Poems, book 1003.
        search(activity, R.id.txtBookName, "poems");
        TestSupport.waitFor(() -> list.getCount() == 1 && activity.getTitle().toString().endsWith("( 1 )"));
        assertEquals("1003", book(list, 0).getBookID());

        list.performItemClick(null, 0, 0);
        assertBookInfoFor(activity, "1003");
        // Book 1003 is marked not downloaded with "N", so the filtered list should drop it on
        // reload.
        new BookDataAdapterVersion2(context).updateBookDownloadValue("1003", "", "N");
        controller.pause().stop().restart().start().resume();
        assertEquals(0, list.getCount());
        assertEquals("Download Book List ( 0 )", activity.getTitle().toString());
    }

    @Test
    public void bookListsOfflineShowTheirMessage() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is cleared before any screen is built, so both lists load offline from the
        // start.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ShweLatestEbookList latest = Robolectric.buildActivity(ShweLatestEbookList.class,
                new Intent(context, ShweLatestEbookList.class)).setup().get();
        assertMessage(latest, "No book found.");

        Intent intent = new Intent(context, ShweEbookListByAuthor.class);
        intent.putExtra("AUTHOR_ID", "205");
        intent.putExtra("AUTHOR_NAME", "Soe Moe");
        intent.putExtra("NO_OF_BOOKS", "4");
        // The author's book list shows a different message from the latest list for the same
        // offline state.
        assertMessage(Robolectric.buildActivity(ShweEbookListByAuthor.class, intent).setup().get(), "Cannot Connect To Server.");
    }

    /**
     * Books 1001 (favourite, downloaded), 1002 (favourite), 1003 (downloaded) and 1004 (neither)
     * stored as the lists store a tapped book, then marked as the book info screen marks them.
     */
    private void storeBooks() {
        BookDataAdapterVersion2 books = new BookDataAdapterVersion2(context);
        // The columns are book ID, title, favourite flag and download flag; each title fills all
        // three title fields, so a filter on any of them finds the book.
        String[][] rows = {{"1001", "The Beloved (1)", "Y", "Y"}, {"1002", "Heartbeat (1)", "Y", "N"},
                {"1003", "Garden of Poems (1)", "N", "Y"}, {"1004", "Old Kings (1)", "N", "N"}};
        for (String[] row : rows) {
            EbookTbl book = new EbookTbl();
            book.setBookID(row[0]);
            book.setBookTitleMyanmar(row[1]);
            book.setBookTitleByEnglish(row[1]);
            book.setBookTitleByMyanmarUnicode(row[1]);
            book.setAuthorID("201");
            book.setFileType("pdf");
            book.setUpdateDateTime("20240501090000");
            book.setIsFavourite(row[2]);
            book.setIsDownload(row[3]);
            books.insertABook(book);
        }
    }

    /**
     * Calls the list's own scroll listener as a user scroll would: first a change to touch
     * scrolling, then a window of 5 rows ending at the last one. For example, with 50 rows it
     * reports first 45, visible 5, total 50.
     */
    static void scrollToEnd(ListView list) {
        AbsListView.OnScrollListener listener = shadowOf(list).getOnScrollListener();
        listener.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        listener.onScroll(list, list.getCount() - 5, 5, list.getCount());
    }

    /**
     * Fills the given field, then taps the search button, which has the same id on every list
     * screen.
     */
    static void search(android.app.Activity activity, int field, String text) {
        ((TextView) activity.findViewById(field)).setText(text);
        activity.findViewById(R.id.btn_search).performClick();
    }

    static DataModel book(ListView list, int position) {
        return (DataModel) list.getAdapter().getItem(position);
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * A fresh row is built for the position, and the result is the resource id its icon was loaded
     * from.
     */
    private static int iconOf(ListView list, int position, int id) {
        View row = list.getAdapter().getView(position, null, list);
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * The list started ShweBookInfo for the book, after storing the book in tblBooks.
     */
    static void assertBookInfoFor(android.app.Activity activity, String bookID) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShweBookInfo.class.getName(), started.getComponent().getClassName());
        assertEquals(bookID, started.getStringExtra("SelectedBookID"));
        // The book must already be stored locally when its info screen is started.
        assertEquals(bookID, new BookDataAdapterVersion2(activity).getABookInfo(bookID).getBookID());
        // The tap must have started exactly one activity, so there is no second intent left to
        // read.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
