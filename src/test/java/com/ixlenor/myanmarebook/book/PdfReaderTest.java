/*
 * Drives the PDF reader end to end under Robolectric. Each test starts the local ebook server,
 * downloads a book through its info screen with downloaded(), then opens the reader with read()
 * from the intent that Read sends. The tests then wait for the PDFView to report the book's page
 * count before checking the kept page, the password prompt, the day, night, swipe and fullscreen
 * switches, the settings round trip, the short info screen and the menu actions. The info-screen
 * helpers come from BookInfoTest, and all waiting goes through TestSupport.waitFor.
 */
package com.ixlenor.myanmarebook.book;

import static com.ixlenor.myanmarebook.book.BookInfoTest.openBookInfo;
import static com.ixlenor.myanmarebook.book.BookInfoTest.tap;
import static com.ixlenor.myanmarebook.book.BookInfoTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.preference.SwitchPreference;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;
import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.TestSupport;
import com.ixlenor.myanmarebook.activity.AboutActivity;
import com.ixlenor.myanmarebook.activity.SMEPDFActivity;
import com.ixlenor.myanmarebook.activity.SettingsActivity;
import com.ixlenor.myanmarebook.activity.ShweBookInfo;
import com.ixlenor.myanmarebook.activity.ShweBookInfoShortDialog;
import com.ixlenor.myanmarebook.activity.ShweDownloadEbook;
import com.ixlenor.myanmarebook.util.AdsPref;
import com.jaredrummler.cyanea.prefs.CyaneaSettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import server.EbookServer;

/**
 * The PDF reader (SMEPDFActivity) on a book downloaded from the server stand-in and opened with
 * Read on its book info screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PdfReaderTest {

    /**
     * Started fresh before every test and stopped after it, so no test sees the server state of
     * another.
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
    public void downloadedBookOpensAtItsKeptPage() {
        ActivityController<ShweBookInfo> info = downloaded("1059");
        // Ad preferences are saved before the reader is built, so that the reader shows the ad
        // banner this test measures.
        new AdsPref(info.get()).saveAds("on", "admob", "", "", "banner", "interstitial", "", "", "", "", "", "", 3, 0, 0, "");
        SMEPDFActivity reader = read(info).get();
        PDFView pdfView = reader.findViewById(R.id.pdfView);
        // The document loads asynchronously, so a page count of 3 is the sign that it is ready;
        // checking pages before this would see an empty view.
        TestSupport.waitFor(() -> pdfView.getPageCount() == 3);
        RelativeLayout banner = reader.findViewById(R.id.adMobView);
        // The banner counts as ready once it holds a child and has been laid out with a height.
        TestSupport.waitFor(() -> banner.getChildCount() == 1 && banner.getHeight() > 0);
        // 50 dp is converted to pixels and rounded: at density 1.0 this is 50 px, and at 1.5 it is
        // 75 px.
        int bannerHeight = Math.round(50 * reader.getResources().getDisplayMetrics().density);
        assertEquals(bannerHeight, banner.getHeight());
        // The PDF view fills its parent's height less the banner, so a 600 px parent with a 50 px
        // banner leaves the view 550 px tall.
        assertEquals(((View) pdfView.getParent()).getHeight() - bannerHeight, pdfView.getHeight());
        assertEquals(0, pdfView.getCurrentPage());
        // The title is the book id, then the one-based current page and the page count, so page
        // index 0 of 3 shows as 1/3.
        assertEquals("1059( 1/3)", reader.getTitle().toString());
        // jumpTo takes a zero-based index, so 2 is the third and last page.
        pdfView.jumpTo(2);
        // Idling the main looper lets the page change be handled before Back is pressed; the page
        // the reopened reader is expected to show depends on it.
        shadowOf(Looper.getMainLooper()).idle();
        reader.findViewById(R.id.exitBack).performClick();
        assertTrue(reader.isFinishing());

        // A second reader opened from the same info screen; the page it opens at must have been
        // kept by the first reader.
        SMEPDFActivity again = read(info).get();
        PDFView pdfViewAgain = again.findViewById(R.id.pdfView);
        TestSupport.waitFor(() -> pdfViewAgain.getPageCount() == 3);
        assertEquals(2, pdfViewAgain.getCurrentPage());
        // Page index 2 of 3 is shown as 3/3.
        assertEquals("1059( 3/3)", again.getTitle().toString());
    }

    @Test
    public void wrongPasswordIsAskedForAgain() {
        // Book 1007 opens only with a password, so the reader shows a password dialog instead of
        // pages.
        SMEPDFActivity reader = read(downloaded("1007")).get();
        PDFView pdfView = reader.findViewById(R.id.pdfView);
        enterPassword("0000");
        // A wrong password is answered with the wrong-password toast, and the dialog must come
        // back for the next attempt.
        TestSupport.waitFor(() -> reader.getString(R.string.wrong_password).equals(ShadowToast.getTextOfLatestToast()));
        enterPassword("1234");
        // The right password loads the book's two pages.
        TestSupport.waitFor(() -> pdfView.getPageCount() == 2);
    }

    @Test
    public void dayNightSwipeAndFullscreenSwitches() {
        SMEPDFActivity reader = read(downloaded("1060")).get();
        PDFView pdfView = reader.findViewById(R.id.pdfView);
        TestSupport.waitFor(() -> pdfView.getPageCount() == 2);
        // In day mode with vertical swipe, the two menu items carry these icons.
        assertEquals(R.drawable.ic_brightness_3_white_24dp, icon(reader, R.id.mu_reader_day_night));
        assertEquals(R.drawable.ic_swap_horiz_white_24dp, icon(reader, R.id.mu_reader_swipe));

        // Both switches are clicked before any check; the wait below lets the view hold its two
        // pages again before anything is asserted.
        shadowOf(reader).clickMenuItem(R.id.mu_reader_day_night);
        shadowOf(reader).clickMenuItem(R.id.mu_reader_swipe);
        TestSupport.waitFor(() -> pdfView.getPageCount() == 2);
        // Night mode is kept in the default shared preferences under pdftheme_pref, the same key
        // the settings test switches directly.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(reader).getBoolean("pdftheme_pref", false));
        // Night mode paints the view background with this colour, while day mode uses
        // Color.LTGRAY.
        assertEquals(0xFF212121, ((ColorDrawable) pdfView.getBackground()).getColor());
        assertEquals(R.drawable.ic_brightness_7_white_24dp, icon(reader, R.id.mu_reader_day_night));
        // Horizontal swipe is now on, and the swipe item carries the vertical icon instead.
        assertFalse(pdfView.isSwipeVertical());
        assertEquals(R.drawable.ic_swap_vert_white_24dp, icon(reader, R.id.mu_reader_swipe));

        // Clicking both items again brings back day mode and vertical swipe.
        shadowOf(reader).clickMenuItem(R.id.mu_reader_day_night);
        shadowOf(reader).clickMenuItem(R.id.mu_reader_swipe);
        TestSupport.waitFor(() -> pdfView.getPageCount() == 2);
        assertEquals(Color.LTGRAY, ((ColorDrawable) pdfView.getBackground()).getColor());
        assertTrue(pdfView.isSwipeVertical());
        assertEquals(R.drawable.ic_brightness_3_white_24dp, icon(reader, R.id.mu_reader_day_night));

        reader.findViewById(R.id.fullscreen).performClick();
        // One second of main-looper time lets delayed hiding or showing of the bars run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(reader.getSupportActionBar().isShowing());
        // Only the fullscreen bit is masked out, so any other visibility flags do not affect this
        // check.
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, pdfView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);
        reader.findViewById(R.id.fullscreen).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(reader.getSupportActionBar().isShowing());
        // Leaving fullscreen clears every system UI visibility flag, not just the fullscreen one.
        assertEquals(0, pdfView.getSystemUiVisibility());
    }

    @Test
    public void settingsScreenChangesTheReaderOnReturn() {
        SMEPDFActivity reader = read(downloaded("1060")).get();
        PDFView pdfView = reader.findViewById(R.id.pdfView);
        TestSupport.waitFor(() -> pdfView.getPageCount() == 2);
        shadowOf(reader).clickMenuItem(R.id.settings);
        // Settings are started for a result; the intent is kept so the result can be delivered
        // back to the reader for the matching request.
        Intent intent = shadowOf(reader).getNextStartedActivityForResult().intent;
        // The settings screen is built from the reader's intent, and both switches are then set
        // directly on its preferences.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        ((SwitchPreference) settings.findPreference("pdftheme_pref")).setChecked(true);
        ((SwitchPreference) settings.findPreference("scroll_pref")).setChecked(true);
        // The home button finishes the settings screen without setting any result.
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());

        // Even a cancelled result makes the reader reload with the new preferences, as the night
        // colour and horizontal swipe below show.
        shadowOf(reader).receiveResult(intent, Activity.RESULT_CANCELED, null);
        TestSupport.waitFor(() -> pdfView.getPageCount() == 2);
        assertEquals(0xFF212121, ((ColorDrawable) pdfView.getBackground()).getColor());
        assertFalse(pdfView.isSwipeVertical());
    }

    @Test
    public void shortBookInfoDialog() {
        SMEPDFActivity reader = read(downloaded("1060")).get();
        // The metaFile view starts the short info screen, passing the book id as ReadBookID.
        reader.findViewById(R.id.metaFile).performClick();
        Intent intent = shadowOf(reader).getNextStartedActivity();
        assertEquals("1060", intent.getStringExtra("ReadBookID"));
        ShweBookInfoShortDialog dialog = Robolectric.buildActivity(ShweBookInfoShortDialog.class, intent).setup().get();
        // The short info screen is an activity whose window floats like a dialog.
        assertTrue(dialog.getWindow().isFloating());
        // Each line starts with a small square (U+25AA), and the date line ends with the book id
        // in parentheses.
        assertEquals("\u25AA 06-May-2024 ( 1060 )", text(dialog, R.id.txtBookDateTitle));
        assertEquals("\u25AA The Stream (5)", text(dialog, R.id.txtBookNameEnglish));
        assertEquals("\u25AA 1.0 kB / 2", text(dialog, R.id.tvBookSize));
        dialog.findViewById(R.id.btnOk).performClick();
        assertTrue(dialog.isFinishing());

        // The About-this-ebook menu item opens the same short info screen.
        shadowOf(reader).clickMenuItem(R.id.mu_reader_about_ebook);
        assertEquals(ShweBookInfoShortDialog.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuCopiesTheBookToDownloadsAndOpensAboutAndTheme() throws Exception {
        SMEPDFActivity reader = read(downloaded("1060")).get();
        // The public downloads folder must start with no files, since the wait below expects
        // exactly one.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        shadowOf(reader).clickMenuItem(R.id.mu_book_save_to_download);
        // The copy counts as done once one file exists and the latest dialog is no longer showing.
        TestSupport.waitFor(() -> downloads.list().length == 1 && !ShadowDialog.getLatestDialog().isShowing());
        File copy = downloads.listFiles()[0];
        // The name is fourteen digits, an underscore, the book id and .pdf; the name itself is the
        // failure message.
        assertTrue(copy.getName(), copy.getName().matches("\\d{14}_1060\\.pdf"));
        // The copy must equal, byte for byte, the file the server serves for this book.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/data/ebooks/book_b.pdf").toPath()), Files.readAllBytes(copy.toPath()));

        shadowOf(reader).clickMenuItem(R.id.action_about);
        assertEquals(AboutActivity.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
        // The theme item opens Cyanea's settings activity.
        shadowOf(reader).clickMenuItem(R.id.theme);
        assertEquals(CyaneaSettingsActivity.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
    }

    /** The book info screen of a book downloaded through its Download action. */
    private static ActivityController<ShweBookInfo> downloaded(String bookId) {
        ActivityController<ShweBookInfo> info = openBookInfo(bookId);
        tap(info.get(), "Download");
        // The download activity is built from the intent that Download started; setup carries it
        // through create, start and resume.
        Robolectric.buildActivity(ShweDownloadEbook.class, shadowOf(info.get()).getNextStartedActivity()).setup();
        // The download is done once the stored book record's IsDownload is "Y".
        TestSupport.waitFor(() -> "Y".equals(BookInfoTest.book(bookId).getIsDownload()));
        // The info screen goes through onPause and onResume again after the record has changed;
        // the controller is then handed to read().
        return info.pause().resume();
    }

    /** Taps Read on the book info screen and opens the reader from the intent it sends. */
    private static ActivityController<SMEPDFActivity> read(ActivityController<ShweBookInfo> info) {
        tap(info.get(), "Read");
        // setup carries the reader through create, start, post-create, resume and visible.
        return Robolectric.buildActivity(SMEPDFActivity.class, shadowOf(info.get()).getNextStartedActivity()).setup();
    }

    private static void enterPassword(String password) {
        // The dialog appears only after the reader finds that the book needs a password, so it is
        // waited for rather than taken at once.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The password field is looked up inside the dialog; a null here means the latest dialog
        // is not the password dialog.
        EditText input = dialog.findViewById(R.id.passwordInput);
        assertNotNull(input);
        input.setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling hands the entered password to the reader before the caller starts waiting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int icon(SMEPDFActivity reader, int itemId) {
        // The reader's menu items sit in the appcompat action bar toolbar.
        Toolbar toolbar = reader.findViewById(androidx.appcompat.R.id.action_bar);
        // Robolectric records the resource a drawable was created from, so icons are compared as
        // drawable resource ids.
        return shadowOf(toolbar.getMenu().findItem(itemId).getIcon()).getCreatedFromResId();
    }
}
