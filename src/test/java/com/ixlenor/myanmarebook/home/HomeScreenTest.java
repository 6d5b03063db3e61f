/*
 * Drives the app from the manifest's launcher intent, through the splash screen, to the home
 * screen. It checks the database copy, the migration of old books, both row tables, the buttons,
 * the options menu, the purge on resume, the update service and the ad banner. The startApp helper
 * is the common path: it can remove the network, then builds the splash, starts EbookServer at
 * most once per test when online, advances the main looper past the splash delay, and builds the
 * home activity from the intent the splash started. The server and homeController fields carry
 * state from startApp to the After method and to tests that pause and resume the home screen.
 */
package com.ixlenor.myanmarebook.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.TestSupport;
import com.ixlenor.myanmarebook.activity.AboutActivity;
import com.ixlenor.myanmarebook.activity.ApplicationLanguageSetup;
import com.ixlenor.myanmarebook.activity.BookDataUpdateFromServer;
import com.ixlenor.myanmarebook.activity.OtherToolsMain;
import com.ixlenor.myanmarebook.activity.PrivacyPolicy;
import com.ixlenor.myanmarebook.activity.ShweDhamaSermon;
import com.ixlenor.myanmarebook.activity.ShweDownloadBookList;
import com.ixlenor.myanmarebook.activity.ShweEbookListByCategory;
import com.ixlenor.myanmarebook.activity.ShweFavouriteBookList;
import com.ixlenor.myanmarebook.activity.ShweLatestEbookList;
import com.ixlenor.myanmarebook.activity.ShweMyanmarBookMain;
import com.ixlenor.myanmarebook.activity.ShweSearchBookByBookName;
import com.ixlenor.myanmarebook.activity.ShweSearchMain;
import com.ixlenor.myanmarebook.activity.SplashActivity;
import com.ixlenor.myanmarebook.activity.StoryCategoryActivity;
import com.ixlenor.myanmarebook.activity.TopicActivity;
import com.ixlenor.myanmarebook.util.AdsPref;
import com.ixlenor.myanmarebook.util.SMEApplication;
import com.ixlenor.myanmarebookdal.SQLite.BookDataAdapterVersion2;
import com.ixlenor.myanmarebookdal.SQLite.CategoryDataAdapter;
import com.ixlenor.myanmarebookdal.SQLite.DBHelperVersion1;
import com.ixlenor.myanmarebookdal.SQLite.DBHelperVersion2;
import com.ixlenor.myanmarebookdal.SQLite.MobileAdsDataAdapter;
import com.ixlenor.myanmarebookdal.dbobjects.EbookTbl;
import com.jaredrummler.cyanea.prefs.CyaneaSettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.EbookServer;

/**
 * The start and the home screen, each driven from the launcher intent of the manifest: the
 * splash's database copy and migration, the two tables, the buttons, the menu, the resume and
 * the banner.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * The three categories in the bundled database, in the title | subtitle form that the rows
     * helper produces. Online, the server adds a fourth row.
     */
    private static final List<String> BUNDLED_CATEGORIES = Arrays.asList(
            "Literature | Book Count: ( 20 )", "Poetry | Book Count: ( 15 )", "History | Book Count: ( 15 )");

    /**
     * Started lazily by startApp on the first online start and shared by later starts in the same
     * test.
     */
    private EbookServer server;
    /**
     * The controller of the home activity built last, kept so tests can pause and resume that
     * exact instance.
     */
    private ActivityController<ShweMyanmarBookMain> homeController;

    @After
    public void stopServer() {
        // Stays null in offline tests, where startApp never starts the server.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void launcherCopiesDatabasesMigratesOldBooksAndOpensHome() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        ShweMyanmarBookMain home = startApp(true);

        assertTrue(context.getDatabasePath("myanmarbookshelf.db").exists());
        // After migration the home screen counts three downloaded books and two favourites.
        assertEquals(Arrays.asList("Downloaded Book List ( 3 )", "Favourite Book List ( 2 )", "Search By Options",
                "Latest Book List"), rows(home, R.id.tableView));
        // The category table has four rows once the served category has arrived.
        assertEquals(4, rows(home, R.id.tableViewCategory).size());

        // Old books with a 'Y' flag are copied, keyed and named by BookID; 1004 (N, N) is not.
        BookDataAdapterVersion2 books = new BookDataAdapterVersion2(context);
        // Book 1001 was downloaded under version 1. Its PDF path lies under external storage at
        // ShweMeeEain/Ebooks/1001.pdf, and its thumbnail path lies under the app's external files
        // directory.
        EbookTbl downloaded = books.getABookInfo("1001");
        assertEquals(new File(Environment.getExternalStorageDirectory(), "ShweMeeEain/Ebooks/1001.pdf").getPath(),
                downloaded.getEbookFolderPath());
        assertEquals(new File(context.getExternalFilesDir(null), "thumbnail/1001_mobileweb.png").getPath(),
                downloaded.getThumbNailPath());
        // The migrated row keeps V1 until the update service refreshes it; see the resume test.
        assertEquals("V1", downloaded.getFileType());
        EbookTbl favouriteOnly = books.getABookInfo("1002");
        // A favourite-only book has no folder path but still gets a thumbnail path built from its
        // BookID.
        assertNull(favouriteOnly.getEbookFolderPath());
        assertTrue(favouriteOnly.getThumbNailPath().endsWith("/thumbnail/1002_mobileweb.png"));
        assertFalse(books.IsBookExist("1004"));
        // Every old book is in tblBooks: the verification passes and the status becomes "Y".
        assertEquals("Y", SMEApplication.getMigrationStatus(context));

        // Unfavourited, a migrated book is purged on resume and the next start does not bring it back.
        books.UpdateFavouriteStatusAEbookTbl(books.getABookInfo("1002"));
        homeController.pause().resume();
        assertFalse(books.IsBookExist("1002"));
        // A second launch goes through the splash screen again. 1002 stays gone, and the favourite
        // row drops from 2 to 1.
        home = startApp(true);
        assertFalse(books.IsBookExist("1002"));
        assertEquals("Favourite Book List ( 1 )", rows(home, R.id.tableView).get(1));
        // The second start leaves 1001's local timestamp unchanged.
        assertEquals(downloaded.getLocalUpdateDateTime(), books.getABookInfo("1001").getLocalUpdateDateTime());
    }

    @Test
    public void aDatabaseThatCannotBeCopiedFailsAndLeavesNoFileForTheNextStart() {
        Context context = RuntimeEnvironment.getApplication();
        // No asset to copy from, as when reading the bundled file fails.
        Context noAssets = new ContextWrapper(context) {
            @Override
            public AssetManager getAssets() {
                return new AssetManager();
            }
        };
        // Both database helpers throw IOException when the bundled asset cannot be read.
        assertThrows(IOException.class, () -> new DBHelperVersion1(noAssets).createDataBase());
        assertThrows(IOException.class, () -> new DBHelperVersion2(noAssets).createDataBase());
        // No partial file is left behind under either database name, so the next start has nothing
        // to mistake for a finished copy.
        assertFalse(context.getDatabasePath("myanmarbookshelf.db").exists());
        assertFalse(context.getDatabasePath("myanmarbookshelfv2.db").exists());
    }

    @Test
    public void toolsRowsOpenTheSermonsVocabulariesAndStories() {
        OtherToolsMain tools = Robolectric.buildActivity(OtherToolsMain.class).setup().get();

        List<Class<?>> screens = Arrays.asList(ShweDhamaSermon.class, TopicActivity.class, StoryCategoryActivity.class);
        // Rows are clicked in table order. assertStarted consumes each started intent, so every
        // check reads the intent from the click just made.
        for (int i = 0; i < screens.size(); i++) {
            rowViews(tools, R.id.tableView).get(i).performClick();
            assertStarted(screens.get(i), tools);
        }
    }

    @Test
    public void userRowsAndButtonsOpenTheirScreens() throws IOException {
        // Offline is enough here: only navigation is checked, not server data.
        ShweMyanmarBookMain home = startApp(false);

        List<Class<?>> screens = Arrays.asList(ShweDownloadBookList.class, ShweFavouriteBookList.class,
                ShweSearchMain.class, ShweLatestEbookList.class);
        for (int i = 0; i < screens.size(); i++) {
            rowViews(home, R.id.tableView).get(i).performClick();
            assertStarted(screens.get(i), home);
        }
        home.findViewById(R.id.btnDhama).performClick();
        assertStarted(ShweDhamaSermon.class, home);
        home.findViewById(R.id.btnDailyVocabulary).performClick();
        assertStarted(TopicActivity.class, home);
        home.findViewById(R.id.btnEnglishStory).performClick();
        assertStarted(StoryCategoryActivity.class, home);
        // The sermon button's label starts with a space, and the comparison is exact.
        assertEquals(" Dhamma Sermons", ((Button) home.findViewById(R.id.btnDhama)).getText().toString());
        assertEquals("Daily Vocabularies", ((Button) home.findViewById(R.id.btnDailyVocabulary)).getText().toString());
        assertEquals("English Stories", ((Button) home.findViewById(R.id.btnEnglishStory)).getText().toString());
    }

    @Test
    public void categoriesAndAdSettingsComeFromTheServerAndATapOpensTheCategory() throws IOException {
        ShweMyanmarBookMain home = startApp(true);

        List<String> expected = new ArrayList<>(BUNDLED_CATEGORIES);
        expected.add("Religion | Book Count: ( 10 )");
        // Online, the served Religion category follows the three bundled ones.
        assertEquals(expected, rows(home, R.id.tableViewCategory));
        // The served category row is stored with an image.
        assertNotNull(new CategoryDataAdapter(home).getAllCategories().get(3).getCategoryImage());
        // The ads settings row with id 1 comes from the server, and AdsPref then reports ads on
        // with type admob.
        assertEquals("admob", new MobileAdsDataAdapter(home).getAMobileAdsDataByAdsSettingID("1").getOther10());
        AdsPref adsPref = new AdsPref(home);
        assertEquals("on", adsPref.getAdStatus());
        assertEquals("admob", adsPref.getAdType());

        // Tapping the fourth row passes its id, both names and its book count to the category
        // list, all as strings.
        rowViews(home, R.id.tableViewCategory).get(3).performClick();
        Intent intent = assertStarted(ShweEbookListByCategory.class, home);
        assertEquals("4", intent.getStringExtra("CATEGORYID"));
        assertEquals("ဘာသာေရး", intent.getStringExtra("CATEGORY_DESCRIPTION_MYANMAR"));
        assertEquals("Religion", intent.getStringExtra("CATEGORY_DESCRIPTION_ENGLISH"));
        assertEquals("10", intent.getStringExtra("NO_OF_BOOKS"));

        // On a Unicode device the stored Zawgyi names, bundled and served, reach the screen as Unicode.
        ReflectionHelpers.setField(home, "isUnicode", true);
        rowViews(home, R.id.tableViewCategory).get(1).performClick();
        // The same taps now deliver the Unicode form of the Myanmar name, for a bundled category
        // (index 1) and the served one (index 3).
        assertEquals("ကဗျာ", assertStarted(ShweEbookListByCategory.class, home).getStringExtra("CATEGORY_DESCRIPTION_MYANMAR"));
        rowViews(home, R.id.tableViewCategory).get(3).performClick();
        assertEquals("ဘာသာရေး", assertStarted(ShweEbookListByCategory.class, home).getStringExtra("CATEGORY_DESCRIPTION_MYANMAR"));
    }

    @Test
    public void offlineTheCategoriesComeFromTheDatabaseOnly() throws IOException {
        ShweMyanmarBookMain home = startApp(false);

        // With no active network, only the three bundled categories appear, no ads settings row is
        // stored, and the ad status stays off.
        assertEquals(BUNDLED_CATEGORIES, rows(home, R.id.tableViewCategory));
        assertFalse(new MobileAdsDataAdapter(home).IsMobileAdsDataByAdsSettingID("1"));
        assertEquals("off", new AdsPref(home).getAdStatus());
    }

    @Test
    public void choosingBurmeseReopensHomeWithBurmeseLabels() throws IOException {
        ShweMyanmarBookMain home = startApp(true);

        // The language menu item opens the setup screen, which is built from the intent it sent.
        shadowOf(home).clickMenuItem(R.id.menu_change_app_language);
        ApplicationLanguageSetup setup = Robolectric.buildActivity(ApplicationLanguageSetup.class,
                assertStarted(ApplicationLanguageSetup.class, home)).setup().get();
        // English is preselected when no other language has been chosen.
        assertTrue(((RadioButton) setup.findViewById(R.id.radio_english)).isChecked());
        setup.findViewById(R.id.radio_burmese).performClick();
        setup.findViewById(R.id.btnAppLanguageSetup).performClick();
        // Confirming finishes the setup screen and stores burmese in AdsPref.
        assertTrue(setup.isFinishing());
        assertEquals("burmese", new AdsPref(setup).getApplicationLanguageType());

        ShweMyanmarBookMain burmese = Robolectric.buildActivity(ShweMyanmarBookMain.class,
                assertStarted(ShweMyanmarBookMain.class, setup)).setup().get();
        TestSupport.waitFor(() -> rows(burmese, R.id.tableViewCategory).size() == 4);
        // In Burmese, the category row shows its count inside the title and no visible subtitle.
        assertEquals("Literature ( 20 )", rows(burmese, R.id.tableViewCategory).get(0));
        Button btnDhama = burmese.findViewById(R.id.btnDhama);
        assertEquals("", btnDhama.getText().toString());
        // The sermon button loses its text but gains a drawable at index 2, which is the
        // right-hand slot in getCompoundDrawables' left, top, right, bottom order.
        assertNotNull(btnDhama.getCompoundDrawables()[2]);
    }

    @Test
    public void menuOpensSearchThemeAndAboutWithThePrivacyPolicy() throws IOException {
        ShweMyanmarBookMain home = startApp(true);

        shadowOf(home).clickMenuItem(R.id.menu_search);
        assertStarted(ShweSearchBookByBookName.class, home);
        shadowOf(home).clickMenuItem(R.id.menu_app_theme);
        assertStarted(CyaneaSettingsActivity.class, home);
        shadowOf(home).clickMenuItem(R.id.menu_about_app);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                assertStarted(AboutActivity.class, home)).setup().get();
        // The About screen's version text contains 1.0.
        assertTrue(((TextView) about.findViewById(R.id.versionTextView)).getText().toString().contains("1.0"));

        about.findViewById(R.id.privacyView).performClick();
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class,
                assertStarted(PrivacyPolicy.class, about)).setup().get();
        // The privacy screen loads the bundled privacypolicy.html from the app's assets into its
        // WebView.
        assertEquals("file:///android_asset/privacypolicy.html",
                shadowOf((WebView) policy.findViewById(R.id.wvShow)).getLastLoadedUrl());
    }

    @Test
    public void resumePurgesUnusedBooksAndTheServiceRefreshesOldBooks() throws IOException {
        ShweMyanmarBookMain home = startApp(true);
        BookDataAdapterVersion2 books = new BookDataAdapterVersion2(home);
        // A copy of 1003 under the new id 1010 with both flags N is the kind of row the purge
        // removes.
        EbookTbl seen = books.getABookInfo("1003");
        seen.setBookID("1010");
        seen.setIsFavourite("N");
        seen.setIsDownload("N");
        assertEquals(255, books.insertABook(seen));
        // Book 1003 was not a favourite, so this toggle raises the favourite count from 2 to 3.
        books.UpdateFavouriteStatusAEbookTbl(books.getABookInfo("1003"));

        // The resume deletes 1010 and redraws the home table with the new count.
        homeController.pause().resume();
        assertFalse(books.IsBookExist("1010"));
        assertEquals("Favourite Book List ( 3 )", rows(home, R.id.tableView).get(1));

        // The resume also starts BookDataUpdateFromServer, and the manifest must declare it for
        // resolveService to return a match.
        Intent service = shadowOf(home).getNextStartedService();
        assertNotNull(home.getPackageManager().resolveService(service, 0));
        assertEquals(BookDataUpdateFromServer.class.getName(), service.getComponent().getClassName());
        // The service is run by hand; its refresh is awaited until 1001 is stored as V2.
        Robolectric.buildIntentService(BookDataUpdateFromServer.class, service).create().handleIntent();
        TestSupport.waitFor(() -> "V2".equals(books.getABookInfo("1001").getFileType()));
        EbookTbl refreshed = books.getABookInfo("1001");
        assertEquals("The Beloved (1)", refreshed.getBookTitleByEnglish());
        // Server metadata replaces the English title and page count, while the download flag and
        // folder path from migration are kept.
        assertEquals("3", refreshed.getNoOfPages());
        assertEquals("Y", refreshed.getIsDownload());
        assertTrue(refreshed.getEbookFolderPath().endsWith("/ShweMeeEain/Ebooks/1001.pdf"));
    }

    @Test
    public void withAdsOnTheNextStartShowsTheAdMobBanner() throws IOException {
        RelativeLayout firstBanner = startApp(true).findViewById(R.id.adMobView);
        // The first start builds the home screen with no ad view in the container.
        assertEquals(0, firstBanner.getChildCount());

        RelativeLayout banner = startApp(true).findViewById(R.id.adMobView);
        // After the first online start has stored the ads settings, the second start adds a single
        // AdView and shows the container.
        TestSupport.waitFor(() -> banner.getChildCount() == 1);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    /**
     * Starts the manifest's launcher activity and follows it to the home screen after the splash
     * delay. Online, the server stand-in is started once the splash has copied the databases and
     * the home screen's category refresh is awaited; offline, there is no active network.
     */
    private ShweMyanmarBookMain startApp(boolean online) throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        if (!online) {
            // With no active network info, the app sees itself offline.
            shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The manifest's launcher intent must target SplashActivity, or every test using this
        // helper fails here.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // Uptime is read before setup so the splash delay can be measured from the splash screen's
        // creation.
        long created = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The version 2 database exists right after setup, so the copy happens while the splash
        // screen is being set up.
        assertTrue(context.getDatabasePath("myanmarbookshelfv2.db").exists());
        if (online && server == null) {
            server = TestSupport.startServer();
        }
        // Setting up the splash screen moves the clock on a few frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 2999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        // The controller is kept in homeController for tests that pause and resume the home
        // screen.
        homeController = Robolectric.buildActivity(ShweMyanmarBookMain.class,
                assertStarted(ShweMyanmarBookMain.class, splash)).setup();
        ShweMyanmarBookMain home = homeController.get();
        if (online) {
            // Online, the helper waits for the served fourth category, so callers see a complete
            // table.
            TestSupport.waitFor(() -> rows(home, R.id.tableViewCategory).size() == 4);
        }
        return home;
    }

    /**
     * Pops the activity intent that was started next and checks its target class. If nothing was
     * started, the null intent fails the test.
     */
    private static Intent assertStarted(Class<?> screen, Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static List<View> rowViews(Activity activity, int tableId) {
        // Each table holds its rows in a child named buttonsContainer.
        ViewGroup container = activity.findViewById(tableId).findViewById(R.id.buttonsContainer);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            // Only children that contain a title view count as rows; any other child is skipped.
            if (container.getChildAt(i).findViewById(R.id.title) != null) {
                rows.add(container.getChildAt(i));
            }
        }
        return rows;
    }

    /** Each row's title, with " | " and the subtitle where one shows. */
    private static List<String> rows(Activity activity, int tableId) {
        List<String> rows = new ArrayList<>();
        for (View row : rowViews(activity, tableId)) {
            TextView subtitle = row.findViewById(R.id.subtitle);
            String title = ((TextView) row.findViewById(R.id.title)).getText().toString();
            // For example, a bundled row reads Literature | Book Count: ( 20 ), while a row with a
            // hidden or missing subtitle gives its title alone.
            rows.add(subtitle != null && subtitle.getVisibility() == View.VISIBLE ? title + " | " + subtitle.getText() : title);
        }
        return rows;
    }
}
