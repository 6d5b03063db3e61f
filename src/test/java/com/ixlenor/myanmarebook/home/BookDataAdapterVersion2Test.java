/*
 * Checks the book table adapter against the bundled databases, with a new adapter for each test.
 * Each test seeds rows through the book helper and reads them back through the adapter's counts,
 * searches, lookups, purge and migration reads. The ids helper reduces each result list to its
 * BookIDs in order, so both membership and order are compared. Every write is checked by its
 * return code: 255 when a row changed, 200 when none did, and 199 on error.
 */
package com.ixlenor.myanmarebook.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.ixlenor.myanmarebook.TestSupport;
import com.ixlenor.myanmarebookdal.SQLite.BookDataAdapterVersion2;
import com.ixlenor.myanmarebookdal.dbobjects.EbookTbl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rules of BookDataAdapterVersion2 that the start, the home screen and the book lists rest on,
 * against the bundled databases.
 */
@RunWith(RobolectricTestRunner.class)
public class BookDataAdapterVersion2Test {

    /**
     * Rebuilt before each test over the databases that TestSupport.createDatabases returns.
     */
    private BookDataAdapterVersion2 books;

    @Before
    public void setUp() throws IOException {
        books = new BookDataAdapterVersion2(TestSupport.createDatabases());
    }

    @Test
    public void favouriteAndDownloadSearchesFilterByFlagAndTitleNewestFirst() {
        // Seeded rows by favourite/download flag and time: 1 is Y/N at January, 2 is Y/Y at March,
        // 3 is N/Y at February, and 4 is N/N at April.
        books.insertABook(book("1", "Garden", "ဥယျာဉ်", "Y", "N", "20240101000000"));
        books.insertABook(book("2", "River", "ျမစ္", "Y", "Y", "20240301000000"));
        // The helper sets no Unicode title, so this row gets one separately; the later Unicode
        // search can only match through it.
        EbookTbl sky = book("3", "Sky", "ေကာင္းကင္", "N", "Y", "20240201000000");
        sky.setBookTitleByMyanmarUnicode("ကောင်းကင်");
        books.insertABook(sky);
        books.insertABook(book("4", "Garden Two", "ဥယျာဉ်", "N", "N", "20240401000000"));

        // Each count only counts rows whose flag is Y: favourites are rows 1 and 2, downloads are
        // rows 2 and 3.
        assertEquals(2, books.GetNoOfFavouriteBook());
        assertEquals(2, books.GetNoOfDownloadBook());
        // An empty search string matches every flagged row, sorted by local time descending. Row 2
        // (20240301000000) comes before row 1 (20240101000000). Row 4 is the newest but has
        // neither flag, so it appears in neither list.
        assertEquals(Arrays.asList("2", "1"), ids(books.getAllBooks_Favourite_Search("")));
        assertEquals(Arrays.asList("2", "3"), ids(books.getAllBooks_Download_Search("")));
        // English, Myanmar (Zawgyi) and Unicode titles are all searched, as substrings.
        assertEquals(Arrays.asList("1"), ids(books.getAllBooks_Favourite_Search("arde")));
        assertEquals(Arrays.asList("2"), ids(books.getAllBooks_Download_Search("ျမစ္")));
        // The search string is the start of row 3's Unicode title, so only that field can match
        // it.
        assertEquals(Arrays.asList("3"), ids(books.getAllBooks_Download_Search("ကောင်း")));
        // Rows 1 and 4 match Garden by English title, but neither is downloaded, so the download
        // search finds nothing.
        assertEquals(new ArrayList<String>(), ids(books.getAllBooks_Download_Search("Garden")));
    }

    @Test
    public void purgeRemovesOnlyRowsWithNeitherFlag() {
        books.insertABook(book("1", "A", "A", "N", "N", "20240101000000"));
        books.insertABook(book("2", "B", "B", "Y", "N", "20240101000000"));
        books.insertABook(book("3", "C", "C", "N", "Y", "20240101000000"));
        // A favourite flag of M is neither Y nor N.
        books.insertABook(book("4", "D", "D", "M", "N", "20240101000000"));

        // The purge returns the number of rows deleted, here 1. Row 4, with flags M and N,
        // survives, so only rows whose flags are both N are expected to go.
        assertEquals(1, books.clearAllBookListForUnUse());
        assertFalse(books.IsBookExist("1"));
        assertTrue(books.IsBookExist("2") && books.IsBookExist("3") && books.IsBookExist("4"));
    }

    @Test
    public void favouriteToggleFlipsTheStoredFlagAndStampsTheLocalTime() {
        books.insertABook(book("1", "A", "A", "Y", "Y", "20240101000000"));
        books.insertABook(book("2", "B", "B", "M", "N", "20240101000000"));

        // Both toggles answer 255. Row 1 goes from Y to N, and row 2's M, not being Y, becomes Y.
        assertEquals(255, books.UpdateFavouriteStatusAEbookTbl(books.getABookInfo("1")));
        assertEquals(255, books.UpdateFavouriteStatusAEbookTbl(books.getABookInfo("2")));
        EbookTbl first = books.getABookInfo("1");
        assertEquals("N", first.getIsFavourite());
        assertEquals("Y", first.getIsDownload());
        // The new stamp differs from the seed and has the same 14-character width as the seeded
        // values.
        assertNotEquals("20240101000000", first.getLocalUpdateDateTime());
        assertEquals(14, first.getLocalUpdateDateTime().length());
        assertEquals("Y", books.getABookInfo("2").getIsFavourite());
        // A second toggle turns row 1 back to Y.
        assertEquals(255, books.UpdateFavouriteStatusAEbookTbl(books.getABookInfo("1")));
        assertEquals("Y", books.getABookInfo("1").getIsFavourite());
    }

    @Test
    public void writesAnswer255WhenARowChanged200WhenNone199OnError() {
        EbookTbl book = book("1", "A", "A", "Y", "N", "20240101000000");
        assertEquals(255, books.insertABook(book));
        // Inserting the same BookID again changes no row and answers 200.
        assertEquals(200, books.insertABook(book));
        // Updates aimed at a BookID that is not stored (9) change nothing and answer 200.
        assertEquals(200, books.UpdateABook(book("9", "X", "X", "N", "N", "20240101000000"), false));
        assertEquals(200, books.updateBookDownloadValue("9", "/books/9.pdf", "Y"));

        // A metadata update without the status keeps the user's flags.
        EbookTbl refreshed = book("1", "New title", "A", "N", "N", "20240101000000");
        assertEquals(255, books.UpdateABook(refreshed, false));
        assertEquals("New title", books.getABookInfo("1").getBookTitleByEnglish());
        // The stored favourite flag stays Y even though the refreshed object carried N.
        assertEquals("Y", books.getABookInfo("1").getIsFavourite());
        // A download update on a stored row sets the folder path that the next read returns.
        assertEquals(255, books.updateBookDownloadValue("1", "/books/1.pdf", "Y"));
        assertEquals("/books/1.pdf", books.getABookInfo("1").getEbookFolderPath());

        EbookTbl noFlag = books.getABookInfo("1");
        noFlag.setIsFavourite(null);
        // With the favourite flag null, the toggle answers 199 and leaves the stored Y in place.
        assertEquals(199, books.UpdateFavouriteStatusAEbookTbl(noFlag));
        assertEquals("Y", books.getABookInfo("1").getIsFavourite());
    }

    @Test
    public void oldBooksWithAFlagAreReadFromTheOldDatabaseAsV1() {
        ArrayList<EbookTbl> old = books.getAllBooks_ToMigrate();

        // The old database yields four books, highest id first; 1004 is absent.
        assertEquals(Arrays.asList("1005", "1003", "1002", "1001"), ids(old));
        // The last element of the list is the oldest id, 1001. Both its Myanmar and Unicode
        // titles, its category, its download URL, the type V1 and its stored local time are
        // filled.
        EbookTbl first = old.get(3);
        assertEquals("ခ်စ္သူ (၁)", first.getBookTitleMyanmar());
        assertEquals("ချစ်သူ (၁)", first.getBookTitleByMyanmarUnicode());
        assertEquals("1", first.getCategoryID());
        assertEquals("http://localhost:8765/ebooks/1001.pdf", first.getBookDownloadUrl());
        assertEquals("V1", first.getFileType());
        assertEquals("20230110093000", first.getLocalUpdateDateTime());

        // No old book is in the new table yet.
        assertEquals("", books.getVersion1BookIDToMigrate());
        books.insertABook(first);
        books.insertABook(old.get(2));
        // With two of the four old books inserted the count is 0; the joined ids come out in
        // ascending order, separated by hyphens.
        assertEquals(0, books.getMigratedRowCount());
        assertEquals(Arrays.asList("1001", "1002"), Arrays.asList(books.getVersion1BookIDToMigrate().split("-")));
        books.insertABook(old.get(1));
        books.insertABook(old.get(0));
        // Once all four old books are present the count becomes 1.
        assertEquals(1, books.getMigratedRowCount());
    }

    /**
     * Fills only the id, the three text fields, both flags and the local time, and always sets the
     * file type to V2.
     */
    private static EbookTbl book(String id, String english, String myanmar, String favourite, String download, String localTime) {
        EbookTbl book = new EbookTbl();
        book.setBookID(id);
        book.setBookTitleByEnglish(english);
        book.setBookTitleMyanmar(myanmar);
        book.setIsFavourite(favourite);
        book.setIsDownload(download);
        book.setFileType("V2");
        book.setLocalUpdateDateTime(localTime);
        return book;
    }

    /**
     * Keeps the list's order, so assertions on the result also check sorting.
     */
    private static List<String> ids(List<EbookTbl> list) {
        List<String> ids = new ArrayList<>();
        for (EbookTbl book : list) {
            ids.add(book.getBookID());
        }
        return ids;
    }
}
