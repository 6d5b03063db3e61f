/*
 * Exercises each author finder screen against the local test server and follows it through to the
 * author's books. A finder is built from the intent that SearchTest.fromHub returns, and the test
 * waits for its list to reach the number of authors the server sends. openAuthor then taps a row
 * and checks the intent for ShweEbookListByAuthor. The letter finders take two steps: pickLetter
 * taps a letter row and returns the started intent, which is then used to build the author list.
 * The static helpers here are also used by BookListsTest, which imports assertMessage.
 */
package com.ixlenor.myanmarebook.lists;

import static com.ixlenor.myanmarebook.lists.BookListsTest.assertBookInfoFor;
import static com.ixlenor.myanmarebook.lists.BookListsTest.book;
import static com.ixlenor.myanmarebook.lists.BookListsTest.scrollToEnd;
import static com.ixlenor.myanmarebook.lists.BookListsTest.search;
import static com.ixlenor.myanmarebook.lists.BookListsTest.text;
import static com.ixlenor.myanmarebook.lists.SearchTest.assertAsksForText;
import static com.ixlenor.myanmarebook.lists.SearchTest.fromHub;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.TestSupport;
import com.ixlenor.myanmarebook.activity.ShweAuthorListViewAdapter.DataModel;
import com.ixlenor.myanmarebook.activity.ShweEbookListByAuthor;
import com.ixlenor.myanmarebook.activity.ShweSearchByAuthorIDList;
import com.ixlenor.myanmarebook.activity.ShweSearchByAuthorNameList;
import com.ixlenor.myanmarebook.activity.ShweSearchByAuthorSortID;
import com.ixlenor.myanmarebook.activity.ShweSearchByAuthorStartList;
import com.ixlenor.myanmarebook.activity.ShweSearchByAuthorStartListByEngChar;
import com.ixlenor.myanmarebook.activity.ShweSearchByAuthorWithEngCharacter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.EbookServer;

/**
 * The author finders (by name, by ID, by Myanmar letter, by English letter), each leading to the
 * author's books.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthorFindersTest {

    /**
     * A new server is started before each test and stopped after it, so no state on the server
     * carries over between tests.
     */
    private EbookServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void authorNameFinderLeadsToTheAuthorsBooks() {
        ShweSearchByAuthorNameList finder = Robolectric.buildActivity(ShweSearchByAuthorNameList.class, fromHub(1)).setup().get();
        assertAsksForText(finder);

        ListView authors = finder.findViewById(R.id.listView);
        search(finder, R.id.txtSearchAuthorName, "moe");
        // The author list fills asynchronously from the server, so the count is polled; the search
        // "moe" matches three authors.
        TestSupport.waitFor(() -> authors.getCount() == 3);
        // Passing a null convertView makes the adapter build a fresh row, so its text can be read
        // without the list being laid out.
        View row = authors.getAdapter().getView(1, null, authors);
        assertEquals("\u25aa Eng : Soe Moe", ((TextView) row.findViewById(R.id.txtAuthorNameEnglish)).getText().toString());

        // The row at position 1 is Soe Moe, with author ID 205.
        Intent intent = openAuthor(finder, authors, 1, "205");
        assertEquals("Soe Moe", intent.getStringExtra("AUTHOR_NAME"));
        ShweEbookListByAuthor books = Robolectric.buildActivity(ShweEbookListByAuthor.class, intent).setup().get();
        ListView list = books.findViewById(R.id.listView);
        // The author's four books load asynchronously; the title below combines the name with the
        // book count taken from the intent.
        TestSupport.waitFor(() -> list.getCount() == 4);
        assertEquals("Soe Moe (4 )", books.getTitle().toString());
        for (int i = 0; i < 4; i++) {
            assertEquals("205", book(list, i).getAuthorID());
        }
        // The tap passes a null view with position and id both 2, which is all the list's click
        // listener is given.
        list.performItemClick(null, 2, 2);
        assertBookInfoFor(books, book(list, 2).getBookID());
    }

    @Test
    public void authorIdFinderLeadsToTheAuthorsBooks() {
        ShweSearchByAuthorIDList finder = Robolectric.buildActivity(ShweSearchByAuthorIDList.class, fromHub(4)).setup().get();
        assertAsksForText(finder);

        ListView authors = finder.findViewById(R.id.listView);
        search(finder, R.id.txtSearchAuthorID, "207");
        TestSupport.waitFor(() -> authors.getCount() == 1);
        // The record line reports the number of authors matched, here exactly one.
        assertEquals("1 Records Found!", text(finder, R.id.txtNoOfRecords));
        assertEquals("Tin Moe", openAuthor(finder, authors, 0, "207").getStringExtra("AUTHOR_NAME"));
    }

    @Test
    public void myanmarLetterFinderLeadsToTheAuthorsBooks() {
        ShweSearchByAuthorSortID letters = Robolectric.buildActivity(ShweSearchByAuthorSortID.class, fromHub(2)).setup().get();
        ListView letterList = letters.findViewById(R.id.list);
        // The letter list is read from its adapter, and the row at position 25 is the letter that
        // sort ID S0025 stands for.
        View row = letterList.getAdapter().getView(25, null, letterList);
        assertEquals("\u1019", ((TextView) row.findViewById(R.id.txtAuthorSortShortDescription)).getText().toString());
        ShweSearchByAuthorStartList finder = Robolectric.buildActivity(ShweSearchByAuthorStartList.class,
                pickLetter(letters, 25, "S0025")).setup().get();

        ListView authors = finder.findViewById(R.id.listView);
        TestSupport.waitFor(() -> authors.getCount() == 3);
        assertEquals("25th Letter of MM Alphabet", finder.getTitle().toString());
        for (int i = 0; i < 3; i++) {
            // Every author listed for the letter shares the sort ID that was picked.
            assertEquals("S0025", author(authors, i).getAuthorSortID());
        }
        openAuthor(finder, authors, 0, "212");
    }

    @Test
    public void englishLetterFinderLeadsToTheAuthorsBooks() {
        ShweSearchByAuthorWithEngCharacter letters = Robolectric.buildActivity(ShweSearchByAuthorWithEngCharacter.class, fromHub(3)).setup().get();
        // Position 11 in the English letter list gives the letter K.
        ShweSearchByAuthorStartListByEngChar finder = Robolectric.buildActivity(ShweSearchByAuthorStartListByEngChar.class,
                pickLetter(letters, 11, "K")).setup().get();

        ListView authors = finder.findViewById(R.id.listView);
        TestSupport.waitFor(() -> authors.getCount() == 4);
        assertEquals("4 Authors Loaded.", text(finder, R.id.txtNoOfRecords));
        for (int i = 0; i < 4; i++) {
            // Every author on the K list has an English name starting with that letter.
            assertEquals('K', author(authors, i).getAuthorNameEnglish().charAt(0));
        }
        openAuthor(finder, authors, 3, "201");
    }

    @Test
    public void authorPagesContinueAfterTheLastRowNumber() {
        ShweSearchByAuthorSortID letters = Robolectric.buildActivity(ShweSearchByAuthorSortID.class, fromHub(2)).setup().get();
        // The row at position 0 carries the sort ID "ALL", which lists authors of every letter.
        ShweSearchByAuthorStartList finder = Robolectric.buildActivity(ShweSearchByAuthorStartList.class,
                pickLetter(letters, 0, "ALL")).setup().get();
        ListView authors = finder.findViewById(R.id.listView);
        TestSupport.waitFor(() -> authors.getCount() == 10);

        // Scrolling to the end asks for the next page, so 10 rows grow to 14.
        scrollToEnd(authors);
        TestSupport.waitFor(() -> authors.getCount() == 14);
        // Row numbers continue across pages, from 1 through 14, rather than starting again at 1 on
        // the second page.
        for (int i = 0; i < 14; i++) {
            assertEquals(String.valueOf(i + 1), author(authors, i).getRowNumber());
        }
        assertEquals("14 Authors Loaded To Show.", text(finder, R.id.txtNoOfRecords));
    }

    @Test
    public void authorListsOfflineShowTheirMessage() {
        ShweSearchByAuthorSortID myanmar = Robolectric.buildActivity(ShweSearchByAuthorSortID.class, fromHub(2)).setup().get();
        // Both letter intents are picked while the network is still up; only the author lists are
        // built after it is cleared.
        Intent byMyanmarLetter = pickLetter(myanmar, 1, "S0001");
        ShweSearchByAuthorWithEngCharacter english = Robolectric.buildActivity(ShweSearchByAuthorWithEngCharacter.class, fromHub(3)).setup().get();
        Intent byEnglishLetter = pickLetter(english, 1, "A");
        ConnectivityManager connectivity = (ConnectivityManager) myanmar.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the device appears offline, and both author lists show the
        // same message.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        assertMessage(Robolectric.buildActivity(ShweSearchByAuthorStartList.class, byMyanmarLetter).setup().get(), "No author found.");
        assertMessage(Robolectric.buildActivity(ShweSearchByAuthorStartListByEngChar.class, byEnglishLetter).setup().get(), "No author found.");
    }

    /**
     * Taps a letter row; the letter screen opens its author list with the row's sort ID.
     */
    private static Intent pickLetter(Activity letters, int position, String sortID) {
        ((ListView) letters.findViewById(R.id.list)).performItemClick(null, position, position);
        // getNextStartedActivity removes the intent it returns, so each call consumes one started
        // activity.
        Intent started = shadowOf(letters).getNextStartedActivity();
        assertEquals(sortID, started.getStringExtra("AUTHOR_SORT_ID"));
        return started;
    }

    /**
     * Taps an author row; the finder opens the author's books with the author's ID.
     */
    private static Intent openAuthor(Activity finder, ListView authors, int position, String authorID) {
        authors.performItemClick(null, position, position);
        Intent started = shadowOf(finder).getNextStartedActivity();
        assertEquals(ShweEbookListByAuthor.class.getName(), started.getComponent().getClassName());
        assertEquals(authorID, started.getStringExtra("AUTHOR_ID"));
        // NO_OF_BOOKS must equal the tapped row's own book count, passed on as a string.
        assertEquals(author(authors, position).getNoOfEbooks(), started.getStringExtra("NO_OF_BOOKS"));
        return started;
    }

    private static DataModel author(ListView list, int position) {
        // Throws a ClassCastException if the list is backed by an adapter whose items are not
        // author rows.
        return (DataModel) list.getAdapter().getItem(position);
    }

    /**
     * Both the text and the visibility are checked, because the message view can be hidden while
     * it still holds text.
     */
    static void assertMessage(Activity activity, String message) {
        assertEquals(message, text(activity, R.id.txtNoOfRecords));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoOfRecords).getVisibility());
    }
}
