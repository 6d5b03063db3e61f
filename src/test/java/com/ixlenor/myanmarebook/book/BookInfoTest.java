/*
 * Drives the book info and download screens as a user would: each test finds a book on the
 * search-by-ID screen, builds ShweBookInfo from the intent that list sends, and taps action rows
 * by their titles. The checks cover the action titles shown, the intents started, the book's
 * record read back through BookDataAdapterVersion2, and the PDF file in the ShweMeeEain/Ebooks
 * folder on external storage. A server with fresh databases is started before each test and
 * stopped after it. The download tests build ShweDownloadEbook from the intent the info screen
 * started, wait for its ShweDownloaderThread by joining it, then run the main looper to handle the
 * messages that thread queued.
 */
package com.ixlenor.myanmarebook.book;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.TestSupport;
import com.ixlenor.myanmarebook.activity.SMEPDFActivity;
import com.ixlenor.myanmarebook.activity.ShweBookInfo;
import com.ixlenor.myanmarebook.activity.ShweDownloadEbook;
import com.ixlenor.myanmarebook.activity.ShweSearchBookByBookID;
import com.ixlenor.myanmarebook.filedownload.ShweDownloaderThread;
import com.ixlenor.myanmarebook.util.MMBookShelfConstants;
import com.ixlenor.myanmarebookdal.SQLite.BookDataAdapterVersion2;
import com.ixlenor.myanmarebookdal.dbobjects.EbookTbl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.EbookServer;

/**
 * Book info (ShweBookInfo) reached from a book list, and the PDF download it starts
 * (ShweDownloadEbook with ShweDownloaderThread) against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BookInfoTest {

    /**
     * The download URL the info screen builds must begin with this server's base URL.
     */
    private EbookServer server;

    @Before
    public void setUp() throws Exception {
        // Points tblSetting row "1" at a server on a free port, so the screens' requests and
        // downloads go to it.
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void bookInfoReadsDownloadsFavouritesAndDeletes() throws Exception {
        ActivityController<ShweBookInfo> controller = openBookInfo("1060");
        ShweBookInfo info = controller.get();
        assertEquals("\u25AA 06-May-2024 ( 1060 )", text(info, R.id.txtBookDateTitle));
        assertEquals("\u25AA The Stream (5)", text(info, R.id.txtBookNameEnglish));
        // A book that is not downloaded offers only Download and Add to Favourites, in that order.
        assertEquals(Arrays.asList("Download", "Add to Favourites"), actions(info));

        // Toggling twice must bring the stored flag back to "N" and the row title back to Add to
        // Favourites, so the title follows the stored flag.
        tap(info, "Add to Favourites");
        assertEquals("Y", book("1060").getIsFavourite());
        tap(info, "Remove from Favourites");
        assertEquals("N", book("1060").getIsFavourite());
        assertEquals(Arrays.asList("Download", "Add to Favourites"), actions(info));

        // Download starts the download screen with the book ID and folder; the PDF URL goes
        // through the static FILE_DOWNLOAD_URL instead, as base URL plus ebooks/<id>.pdf.
        tap(info, "Download");
        Intent download = shadowOf(info).getNextStartedActivity();
        assertEquals(ShweDownloadEbook.class.getName(), download.getComponent().getClassName());
        assertEquals("1060", download.getStringExtra("SelectedBookID"));
        assertEquals(folder().getPath(), download.getStringExtra("SelectedEbookFolder"));
        assertEquals(server.getBaseUrl() + "ebooks/1060.pdf", MMBookShelfConstants.FILE_DOWNLOAD_URL);

        // As if the download had finished (the download itself has its own test).
        File pdf = new File(folder(), "1060.pdf");
        // Creates the folder if it is absent so that the write does not throw.
        folder().mkdirs();
        Files.write(pdf.toPath(), new byte[]{1});
        new BookDataAdapterVersion2(info).updateBookDownloadValue("1060", pdf.getPath(), "Y");
        // The screen reads the record again on resume, so after this the rows must change to Read,
        // Add to Favourites and Delete.
        controller.pause().resume();
        assertEquals(Arrays.asList("Read", "Add to Favourites", "Delete"), actions(info));

        // Read opens the PDF viewer with the stored file path and the book ID.
        tap(info, "Read");
        Intent read = shadowOf(info).getNextStartedActivity();
        assertEquals(SMEPDFActivity.class.getName(), read.getComponent().getClassName());
        assertEquals(pdf.getPath(), read.getStringExtra("BookToRead"));
        assertEquals("1060", read.getStringExtra("ReadBookID"));

        // The first Delete is answered No, which must keep the file; the second is answered Yes,
        // which must delete it, reset the download flag and bring back the Download row.
        tap(info, "Delete");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("The Stream (5)", ((TextView) confirm.findViewById(R.id.txtBookNameEnglish)).getText().toString());
        confirm.findViewById(R.id.btnNo).performClick();
        assertTrue(pdf.exists());
        tap(info, "Delete");
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btnYes).performClick();
        assertFalse(pdf.exists());
        assertEquals("N", book("1060").getIsDownload());
        assertEquals(Arrays.asList("Download", "Add to Favourites"), actions(info));
    }

    @Test
    public void downloadStopsAndRestartsUntilTheBookIsDownloaded() throws Exception {
        ShweBookInfo info = openBookInfo("1059").get();
        tap(info, "Download");
        // Not made visible yet, so the main looper has not run: the thread's messages wait.
        ShweDownloadEbook screen = Robolectric.buildActivity(ShweDownloadEbook.class,
                shadowOf(info).getNextStartedActivity()).create().start().postCreate(null).resume().get();
        // The file name is the book ID plus ".pdf" inside the ebook folder.
        File pdf = new File(folder(), "1059.pdf");

        // Stop right after the start: whether the thread was cut short or had already written the
        // file, the file goes and the book stays not downloaded.
        screen.findViewById(R.id.btnStop).performClick();
        // Once the thread has ended, idling the looper handles its queued messages together with
        // the stop, so the result does not depend on timing.
        joinDownloader();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pdf.exists());
        assertEquals("N", book("1059").getIsDownload());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnStart).getVisibility());
        assertFalse(screen.isFinishing());

        // After Start, the looper is run one task at a time until the status shows "done / total",
        // so the status is read before the completion message finishes the screen.
        screen.findViewById(R.id.btnStart).performClick();
        joinDownloader();
        while (!text(screen, R.id.txtFileDownloadStatus).contains(" / ")) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals("1.0 kB / 1.0 kB", text(screen, R.id.txtFileDownloadStatus));
        // Running the remaining tasks shows the completion toast, stores the path and the "Y"
        // flag, and finishes the screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.user_message_download_complete), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertEquals("Y", book("1059").getIsDownload());
        assertEquals(pdf.getPath(), book("1059").getEbookFolderPath());
        // The saved PDF must equal the served file byte for byte.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/data/ebooks/book_a.pdf").toPath()), Files.readAllBytes(pdf.toPath()));
    }

    @Test
    public void bookWithoutPdfOnTheServerIsNotFound() throws Exception {
        // Book 1012 has no PDF on the server: the not-found message must show both as a toast and
        // as the status, the screen must stay open and no file may be left.
        ShweBookInfo info = openBookInfo("1012").get();
        tap(info, "Download");
        ShweDownloadEbook screen = Robolectric.buildActivity(ShweDownloadEbook.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        String notFound = screen.getString(R.string.error_message_file_not_found);
        // The failure is reported from the download thread through the looper, so the looper is
        // pumped until the toast appears.
        TestSupport.waitFor(() -> notFound.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(notFound, text(screen, R.id.txtFileDownloadStatus));
        assertFalse(screen.isFinishing());
        assertFalse(new File(folder(), "1012.pdf").exists());
        assertEquals("N", book("1012").getIsDownload());
    }

    /**
     * Finds the book on the search-by-ID screen and taps it, as a user does; the book info screen
     * is built from the intent that list sends.
     */
    static ActivityController<ShweBookInfo> openBookInfo(String bookId) {
        // setup() makes the search screen visible so its list can take the results.
        ShweSearchBookByBookID search = Robolectric.buildActivity(ShweSearchBookByBookID.class,
                new Intent(RuntimeEnvironment.getApplication(), ShweSearchBookByBookID.class)).setup().get();
        ((EditText) search.findViewById(R.id.txtSearchBookID)).setText(bookId);
        search.findViewById(R.id.btn_search).performClick();
        ListView list = search.findViewById(R.id.listView);
        TestSupport.waitFor(() -> list.getAdapter().getCount() > 0);
        // Clicks the first result; the info screen is then built from the intent that click
        // recorded, instead of being started by the framework.
        list.performItemClick(null, 0, 0);
        return Robolectric.buildActivity(ShweBookInfo.class, shadowOf(search).getNextStartedActivity()).setup();
    }

    static File folder() {
        // The folder the info screen hands to the download screen, where the tests also write and
        // look for <id>.pdf.
        return new File(Environment.getExternalStorageDirectory(), "ShweMeeEain/Ebooks");
    }

    static EbookTbl book(String bookId) {
        // Reads the record again on each call, so every assertion sees what the screens last
        // wrote.
        return new BookDataAdapterVersion2(RuntimeEnvironment.getApplication()).getABookInfo(bookId);
    }

    /** The titles of the action rows, in order. */
    static List<String> actions(ShweBookInfo info) {
        List<String> titles = new ArrayList<>();
        // Rows without a title view are skipped, so only action titles are collected.
        ViewGroup rows = info.findViewById(R.id.buttonsContainer);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    static void tap(ShweBookInfo info, String action) {
        ViewGroup rows = info.findViewById(R.id.buttonsContainer);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.title);
            if (title != null && title.getText().toString().equals(action)) {
                rows.getChildAt(i).performClick();
                // Runs the work the click posted to the main looper before the test checks
                // anything.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // The message lists the titles present, showing which state the screen was in.
        throw new AssertionError("no action " + action + " in " + actions(info));
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the download threads to end; their messages are then queued on the main looper. */
    static void joinDownloader() throws InterruptedException {
        // Scans all live threads because the screen keeps its downloader to itself; join returns
        // after ten seconds even if a thread is still running.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof ShweDownloaderThread) {
                thread.join(10000);
            }
        }
    }
}
