/*
 * Drives the search hub and its three book searches under Robolectric against a local EbookServer
 * started for each test. The hub test clicks every hub row and checks which activity it starts.
 * fromHub reuses that click path to get a launch intent, so each search screen starts exactly as
 * the hub would start it. A search test types into a field through the shared search helper, waits
 * for the list to reach an expected count, checks the rows and the record label, then clicks a row
 * and expects book info for that book.
 */
package com.ixlenor.myanmarebook.lists;

import static com.ixlenor.myanmarebook.lists.BookListsTest.assertBookInfoFor;
import static com.ixlenor.myanmarebook.lists.BookListsTest.book;
import static com.ixlenor.myanmarebook.lists.BookListsTest.search;
import static com.ixlenor.myanmarebook.lists.BookListsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.TestSupport;
import com.ixlenor.myanmarebook.activity.ShweSearchBookByBookID;
import com.ixlenor.myanmarebook.activity.ShweSearchBookByBookName;
import com.ixlenor.myanmarebook.activity.ShweSearchBookByBookUpdateTime;
import com.ixlenor.myanmarebook.activity.ShweSearchByAuthorIDList;
import com.ixlenor.myanmarebook.activity.ShweSearchByAuthorNameList;
import com.ixlenor.myanmarebook.activity.ShweSearchByAuthorSortID;
import com.ixlenor.myanmarebook.activity.ShweSearchByAuthorWithEngCharacter;
import com.ixlenor.myanmarebook.activity.ShweSearchMain;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import server.EbookServer;

/**
 * The search hub and the three book searches (name, ID, upload date).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private EbookServer server;

    @Before
    public void setUp() throws Exception {
        // A new server per test keeps each test's results independent of what an earlier test
        // fetched.
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Stopped after every test, pass or fail, so the next setUp can start its own server.
        server.stop();
    }

    @Test
    public void hubRowsOpenTheirSearchAndHeaderRowsNeverFire() {
        // The hub is built through setup() so its layout and row click handlers exist before
        // rows() walks them.
        ShweSearchMain hub = Robolectric.buildActivity(ShweSearchMain.class,
                new Intent(RuntimeEnvironment.getApplication(), ShweSearchMain.class)).setup().get();
        List<View> rows = rows(hub);
        // One entry per row in display order; null marks a header row, here indices 0 and 5, which
        // must start nothing.
        Class<?>[] opens = {null, ShweSearchByAuthorNameList.class, ShweSearchByAuthorSortID.class,
                ShweSearchByAuthorWithEngCharacter.class, ShweSearchByAuthorIDList.class, null,
                ShweSearchBookByBookName.class, ShweSearchBookByBookID.class, ShweSearchBookByBookUpdateTime.class};
        // Checks the row count first, so an added or lost row fails here rather than as a shifted
        // class mismatch.
        assertEquals(opens.length, rows.size());
        for (int i = 0; i < opens.length; i++) {
            rows.get(i).performClick();
            // getNextStartedActivity consumes the intent, so each click is checked on its own and
            // a header row sees null.
            Intent started = shadowOf(hub).getNextStartedActivity();
            if (opens[i] == null) {
                assertNull("header row " + i, started);
                assertFalse(rows.get(i).isClickable());
            } else {
                assertEquals("row " + i, opens[i].getName(), started.getComponent().getClassName());
            }
        }
    }

    @Test
    public void bookNameSearchAsksForTextThenListsMatchesAndOpensBookInfo() {
        // Index 6 of the hub rows opens the book-name search (see opens above).
        ShweSearchBookByBookName activity = Robolectric.buildActivity(ShweSearchBookByBookName.class, fromHub(6)).setup().get();
        assertAsksForText(activity);

        ListView list = activity.findViewById(R.id.listView);
        search(activity, R.id.txtBookNameToSearch, "beloved");
        // The query is lowercase while every title starts with "The Beloved", so the match does
        // not depend on case.
        TestSupport.waitFor(() -> list.getCount() == 5);
        for (int i = 0; i < 5; i++) {
            assertTrue(book(list, i).getBookTitleByEnglish().startsWith("The Beloved"));
        }
        assertTrue(text(activity, R.id.txtNoOfRecords).startsWith("5 Records"));

        // Position 4 is the fifth and last row; expecting book 1001 there relies on the order the
        // server returns.
        list.performItemClick(null, 4, 4);
        assertBookInfoFor(activity, "1001");
    }

    @Test
    public void bookIdSearchAsksForTextThenFindsTheBook() {
        // Index 7 of the hub rows opens the book-ID search.
        ShweSearchBookByBookID activity = Robolectric.buildActivity(ShweSearchBookByBookID.class, fromHub(7)).setup().get();
        assertAsksForText(activity);

        ListView list = activity.findViewById(R.id.listView);
        search(activity, R.id.txtSearchBookID, "1007");
        TestSupport.waitFor(() -> list.getCount() == 1);
        assertEquals("1007", book(list, 0).getBookID());
        // The ID search label is checked exactly, unlike the name search which only checks its
        // prefix.
        assertEquals("1 Records Found!", text(activity, R.id.txtNoOfRecords));

        list.performItemClick(null, 0, 0);
        assertBookInfoFor(activity, "1007");
    }

    @Test
    public void uploadDateSearchListsTheBooksOfThePickedDay() {
        // Index 8 of the hub rows opens the upload-date search.
        ShweSearchBookByBookUpdateTime activity = Robolectric.buildActivity(ShweSearchBookByBookUpdateTime.class, fromHub(8)).setup().get();
        activity.findViewById(R.id.btnGetDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowAlertDialog.getLatestDialog();
        // updateDate takes a zero-based month, so month index 4 appears as 05 in the label and in
        // the update times below.
        picker.updateDate(2024, 4, 3);
        // Confirming the date starts the search with no separate search button.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        ListView list = activity.findViewById(R.id.listView);
        TestSupport.waitFor(() -> list.getCount() == 10);
        // The button label shows the picked day as day/month/year, while the rows' update times
        // start with year, month, day.
        assertEquals("03/05/2024", text(activity, R.id.btnGetDate));
        for (int i = 0; i < 10; i++) {
            assertTrue(book(list, i).getUpdateDateTime().startsWith("20240503"));
        }

        list.performItemClick(null, 0, 0);
        // Clicks whatever book is first rather than a fixed ID, since only the day is known.
        assertBookInfoFor(activity, book(list, 0).getBookID());
    }

    @Test
    public void aNewSearchEmptiesTheShownListAtOnce() {
        ShweSearchBookByBookID byId = Robolectric.buildActivity(ShweSearchBookByBookID.class, fromHub(7)).setup().get();
        ListView idList = byId.findViewById(R.id.listView);
        search(byId, R.id.txtSearchBookID, "1007");
        TestSupport.waitFor(() -> idList.getCount() == 1);
        search(byId, R.id.txtSearchBookID, "1001");
        // Read straight after the second search with no wait: the old row must be gone before the
        // new result arrives.
        assertEquals(0, idList.getCount());
        TestSupport.waitFor(() -> idList.getCount() == 1);
        assertEquals("1001", book(idList, 0).getBookID());

        ShweSearchBookByBookName byName = Robolectric.buildActivity(ShweSearchBookByBookName.class, fromHub(6)).setup().get();
        ListView nameList = byName.findViewById(R.id.listView);
        search(byName, R.id.txtBookNameToSearch, "beloved");
        TestSupport.waitFor(() -> nameList.getCount() == 5);
        // The same query again still clears the list first, so clearing is not skipped when the
        // query is unchanged.
        search(byName, R.id.txtBookNameToSearch, "beloved");
        assertEquals(0, nameList.getCount());
        TestSupport.waitFor(() -> nameList.getCount() == 5);
    }

    @Test
    public void uploadDateSearchSendsWesternDigitsUnderAMyanmarDefaultLocale() {
        ShweSearchBookByBookUpdateTime activity = Robolectric.buildActivity(ShweSearchBookByBookUpdateTime.class, fromHub(8)).setup().get();
        Locale locale = Locale.getDefault();
        // The default locale is process-wide; it is set only after the activity is built and
        // restored in finally so other tests keep their own formatting.
        Locale.setDefault(new Locale("my"));
        try {
            activity.findViewById(R.id.btnGetDate).performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowAlertDialog.getLatestDialog();
            picker.updateDate(2024, 4, 3);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            ListView list = activity.findViewById(R.id.listView);
            // Waits for the record label rather than for 10 rows, so a query that returns some
            // other count fails the next assertion instead of timing out.
            TestSupport.waitFor(() -> activity.findViewById(R.id.txtNoOfRecords).getVisibility() == View.VISIBLE);
            assertEquals(10, list.getCount());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void searchWithNoMatchSaysSoAndOfflineSaysNoConnection() {
        ShweSearchBookByBookID activity = Robolectric.buildActivity(ShweSearchBookByBookID.class, fromHub(7)).setup().get();
        // An ID the server does not hold; the label then reads "0 Records Found!".
        search(activity, R.id.txtSearchBookID, "9999");
        TestSupport.waitFor(() -> "0 Records Found!".equals(text(activity, R.id.txtNoOfRecords)));

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        search(activity, R.id.txtSearchBookID, "1007");
        // Checked with no wait, so the offline message is set synchronously when search is
        // pressed, without a request.
        assertEquals(activity.getString(R.string.str_shwe_myanmar_internet_fail_eng), text(activity, R.id.txtNoOfRecords));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoOfRecords).getVisibility());
    }

    /**
     * The intent the search hub sends for the row at this index.
     */
    static Intent fromHub(int index) {
        // A fresh hub per call keeps an earlier call's started intents out of the result.
        ShweSearchMain hub = Robolectric.buildActivity(ShweSearchMain.class,
                new Intent(RuntimeEnvironment.getApplication(), ShweSearchMain.class)).setup().get();
        rows(hub).get(index).performClick();
        return shadowOf(hub).getNextStartedActivity();
    }

    /**
     * The hub's table rows in the order added (separators left out).
     */
    private static List<View> rows(ShweSearchMain hub) {
        // Rows live in buttonsContainer inside tableView; children without a title view are
        // separators and are skipped.
        ViewGroup container = hub.findViewById(R.id.tableView).findViewById(R.id.buttonsContainer);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i).findViewById(R.id.title) != null) {
                rows.add(container.getChildAt(i));
            }
        }
        return rows;
    }

    /**
     * Search with the field empty: a dialog asks for text and nothing is loaded.
     */
    static void assertAsksForText(Activity activity) {
        // Pressed while the search field is still empty.
        activity.findViewById(R.id.btn_search).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please Type Data To Search", shadowOf(dialog).getMessage().toString());
        // The dialog must be dismissed, or later getLatestAlertDialog calls in the same test could
        // still see it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A GONE loading layout shows no search was started for the empty field.
        assertEquals(View.GONE, activity.findViewById(R.id.loadItemsLayout_listView).getVisibility());
    }
}
