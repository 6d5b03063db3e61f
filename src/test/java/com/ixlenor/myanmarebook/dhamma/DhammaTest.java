/*
 * Exercises the dhamma screens reached from the home screen under Robolectric. Each test starts
 * the local ebook server and opens each screen from the intent the previous screen started.
 * openList() waits for the home screen's ads setting row before tapping Dhamma, and openMp3Info()
 * goes one step further, to the MP3 info screen. The steps share files: the zip lands at a
 * constant path, and the info screen unzips it when it comes up with the saved download status at
 * 1. The viewer shows its player only when its sermon's MP3 is there and can be prepared.
 * waitForFileThreads() keeps a test from ending while a download or unzip thread is still running.
 */
package com.ixlenor.myanmarebook.dhamma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.TestSupport;
import com.ixlenor.myanmarebook.activity.ShweDhamaSermon;
import com.ixlenor.myanmarebook.activity.ShweDhamaVoiceSetting;
import com.ixlenor.myanmarebook.activity.ShweDownloadDhamaMp3;
import com.ixlenor.myanmarebook.activity.ShweMyanmarBookMain;
import com.ixlenor.myanmarebook.activity.ShweViewDhamaSermon;
import com.ixlenor.myanmarebook.filedownload.ShweDownloaderMP3Thread;
import com.ixlenor.myanmarebook.util.MMBookShelfConstants;
import com.ixlenor.myanmarebook.util.SMEApplication;
import com.ixlenor.myanmarebookdal.SQLite.MobileAdsDataAdapter;
import com.shwemeeeain.mdetect.Rabbit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import server.EbookServer;

/**
 * The dhamma screens from the home screen, against the server stand-in: the sermon list, a sermon
 * page by day and night, the MP3 info screen, the zip download with stop, the unzip on return and
 * playback.
 */
@RunWith(RobolectricTestRunner.class)
public class DhammaTest {

    /**
     * The file the server serves as the MP3 download. Tests read it to learn its size, and copy it
     * into place when a test starts from an already downloaded zip.
     */
    private static final File SERVER_ZIP = new File("stubs/server/data/DhamaMP3.zip");

    private EbookServer server;
    /**
     * The application context, through which the tests read and write the app's saved settings and
     * folder paths.
     */
    private Context context;

    @Before
    public void setUp() throws IOException {
        server = TestSupport.startServer();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // A download or unzip thread still running would write into the next test's folders.
        waitForFileThreads();
        server.stop();
    }

    @Test
    public void headerRowDoesNothingAndSermonRowOpensTheViewerWithItsAbsoluteIndex() {
        ShweDhamaSermon list = openList();
        List<View> rows = rows(list);
        // There are 54 rows in all, headers included; the headers are the nine rows that are not
        // clickable.
        assertEquals(54, rows.size());
        assertEquals(9, rows.stream().filter(row -> !row.isClickable()).count());

        // Row 1 is a header, and clicking it starts no activity.
        rows.get(1).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());

        // Row 12 is the tenth sermon: three headers come before it.
        rows.get(12).performClick();
        Intent viewer = shadowOf(list).getNextStartedActivity();
        assertEquals(ShweViewDhamaSermon.class.getName(), viewer.getComponent().getClassName());
        // The index passed is the row's position among all rows, headers counted, not the sermon's
        // position among sermons.
        assertEquals(12, viewer.getIntExtra("SelectedSermonIndex", -1));
    }

    @Test
    public void viewerShowsThePageAndKeepsDayOrNightInPreferences() {
        ShweDhamaSermon list = openList();
        View row = rows(list).get(12);
        row.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();

        ShweViewDhamaSermon viewer = Robolectric.buildActivity(ShweViewDhamaSermon.class, intent).setup().get();
        String title = ((TextView) row.findViewById(R.id.title)).getText().toString();
        // The viewer's title is the row's title after Rabbit.uni2zg.
        assertEquals(Rabbit.uni2zg(title), ((TextView) viewer.findViewById(R.id.txtSermonTitle)).getText().toString());
        // Row index 12 loads the day page 013.html from the app's assets.
        assertEquals("file:///android_asset/dhama/html/013.html", lastUrl(viewer));

        viewer.findViewById(R.id.imbDayNight).performClick();
        // The day/night button swaps to the page's _Night file and saves "1" as the viewer
        // setting.
        assertEquals("file:///android_asset/dhama/html/013_Night.html", lastUrl(viewer));
        assertEquals("1", SMEApplication.getPrefDhamaViewerSetting(context));

        // A new viewer on the same intent starts from the saved setting, so it opens the night
        // page without a click.
        ShweViewDhamaSermon again = Robolectric.buildActivity(ShweViewDhamaSermon.class, intent).setup().get();
        assertEquals("file:///android_asset/dhama/html/013_Night.html", lastUrl(again));
        again.findViewById(R.id.imbDayNight).performClick();
        assertEquals("file:///android_asset/dhama/html/013.html", lastUrl(again));
        // Switching back to day saves "0".
        assertEquals("0", SMEApplication.getPrefDhamaViewerSetting(context));
    }

    @Test
    public void mp3InfoShowsTheDecryptedSizeAndStartsTheDownload() {
        ShweDhamaVoiceSetting info = openMp3Info().get();
        // The size is shown in kB to one decimal from the zip's byte length, so 1536 bytes would
        // give 1.5 kB; Locale.ROOT keeps the decimal separator a dot.
        assertEquals(String.format(Locale.ROOT, "%.1f kB", SERVER_ZIP.length() / 1024.0),
                ((TextView) info.findViewById(R.id.txtFileSize)).getText().toString());
        assertEquals("file:///android_asset/dhama_stats.html", shadowOf((WebView) info.findViewById(R.id.wvShow)).getLastLoadedUrl());

        info.findViewById(R.id.btnDownload).performClick();
        assertEquals(ShweDownloadDhamaMp3.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        // Pressing Download also creates the MP3 download folder.
        assertTrue(new File(SMEApplication.getDhamaMP3DownloadFolderPath(context)).isDirectory());
    }

    @Test
    public void downloadStopsAndThenRunsFromTheServerWithProgressToStatusOne() {
        ShweDhamaVoiceSetting info = openMp3Info().get();
        info.findViewById(R.id.btnDownload).performClick();
        // Stop is pressed before the download thread's first message is handled.
        ActivityController<ShweDownloadDhamaMp3> controller = Robolectric.buildActivity(ShweDownloadDhamaMp3.class, shadowOf(info).getNextStartedActivity()).create();
        ShweDownloadDhamaMp3 download = controller.get();
        TextView status = download.findViewById(R.id.txtFileDownloadStatus);
        View btnStart = download.findViewById(R.id.btnStart);
        // The zip's constant location, where the download writes and from which the info screen
        // unzips.
        File zip = new File(MMBookShelfConstants.DHAMA_MP3_FULL_FILE_NAME_WITH_LOCATION);

        download.findViewById(R.id.btnStop).performClick();
        // Stop, pressed before the download has begun, sets the status to Cancel and shows Start
        // again.
        assertEquals("Cancel", status.getText().toString());
        assertEquals(View.VISIBLE, btnStart.getVisibility());
        // The remaining lifecycle steps run after Stop. Waiting for file threads, then checking
        // for a missing zip and status 0, shows that no download went ahead.
        controller.start().postCreate(null).resume().visible();
        waitForFileThreads();
        assertFalse(zip.exists());
        assertEquals(0, SMEApplication.getDhamaMP3DownloadStatus(context));

        List<String> texts = new ArrayList<>();
        // Every status text is recorded, because the progress texts are replaced by the completion
        // message before the test could read them.
        status.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                texts.add(s.toString());
            }
        });
        // Start runs the download; the activity finishes itself when the download completes.
        btnStart.performClick();
        TestSupport.waitFor(download::isFinishing);
        // Status 1 marks a finished download, the value the info screen needs before it unzips.
        assertEquals(1, SMEApplication.getDhamaMP3DownloadStatus(context));
        // The whole file arrived.
        assertEquals(SERVER_ZIP.length(), zip.length());
        // The expected total is the size rounded down to whole KiB by integer division: 5000 bytes
        // gives 5000 / 1024 = 4, times 1024 = 4096, which is then formatted by
        // humanReadableByteCount.
        String full = ShweDownloadDhamaMp3.humanReadableByteCount(SERVER_ZIP.length() / 1024 * 1024, true);
        // Some progress text must read the total over itself; the recorded list is the failure
        // message.
        assertTrue(texts.toString(), texts.contains(full + " / " + full));
        String complete = download.getString(R.string.user_message_download_complete);
        assertEquals(complete, status.getText().toString());
        // Completion is shown both as the last status text and as the latest toast.
        assertEquals(complete, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void returningFromTheDownloadUnzipsTheMp3sAndDeletesTheZip() {
        ActivityController<ShweDhamaVoiceSetting> info = openMp3Info();
        info.get().findViewById(R.id.btnDownload).performClick();
        // The info screen is paused and stopped while the download screen runs, so that it can
        // later come back through restart.
        info.pause().stop();
        ShweDownloadDhamaMp3 download = Robolectric.buildActivity(ShweDownloadDhamaMp3.class, shadowOf(info.get()).getNextStartedActivity()).setup().get();
        // The download activity finishes itself once the zip is written, and the zip stays until
        // the info screen comes back.
        TestSupport.waitFor(download::isFinishing);
        File zip = new File(MMBookShelfConstants.DHAMA_MP3_FULL_FILE_NAME_WITH_LOCATION);
        assertTrue(zip.exists());

        // Restarting and resuming the info screen starts the unzip, and the zip is deleted when
        // the unzip ends.
        info.restart().start().resume();
        TestSupport.waitFor(() -> !zip.exists());
        // Only names made of dhama, three digits and .mp3 are counted, and all 54 must be present.
        assertEquals(54, new File(SMEApplication.getDhamaMP3DownloadFolderPath(context)).list((dir, name) -> name.matches("dhama\\d{3}\\.mp3")).length);
        // With the MP3s in place, Download is disabled.
        assertFalse(info.get().findViewById(R.id.btnDownload).isEnabled());
    }

    @Test
    public void theZipUnzipsIntoAFolderReachedThroughALink() throws IOException {
        // On a device the app's folders are reached through links (/sdcard, /data/user/0), so a
        // folder's absolute path is not its canonical path.
        File folder = new File(SMEApplication.getDhamaMP3DownloadFolderPath(context));
        // The real folder, a sibling of the app's MP3 folder, named linked.
        File target = new File(folder.getParentFile(), "linked");
        target.mkdirs();
        // createSymbolicLink throws if anything already exists at the link path, so the app's MP3
        // folder must not exist yet; the link is made in its place and points at linked.
        Files.createSymbolicLink(folder.toPath(), target.toPath());
        File zip = new File(MMBookShelfConstants.DHAMA_MP3_FULL_FILE_NAME_WITH_LOCATION);
        // The served zip is copied to the download location and the status set to 1, as a finished
        // download leaves them, so opening the info screen unzips without downloading.
        Files.copy(SERVER_ZIP.toPath(), zip.toPath());
        SMEApplication.setDhamaMP3DownloadStatus(context, 1);
        openMp3Info();
        TestSupport.waitFor(() -> !zip.exists());
        // All 54 MP3s are listed through the link.
        assertEquals(54, folder.list((dir, name) -> name.matches("dhama\\d{3}\\.mp3")).length);
    }

    @Test
    public void anArchiveThatFailsToUnzipIsKept() throws IOException {
        // A write fails during the unzip: a folder stands where the first MP3 goes.
        File zip = new File(MMBookShelfConstants.DHAMA_MP3_FULL_FILE_NAME_WITH_LOCATION);
        // mkdirs also creates the zip's parent folder, which the copy below needs.
        new File(zip.getParentFile(), "dhama001.mp3").mkdirs();
        Files.copy(SERVER_ZIP.toPath(), zip.toPath());
        SMEApplication.setDhamaMP3DownloadStatus(context, 1);
        openMp3Info();
        // There is no zip removal to wait for here, so the test waits for the unzip thread to end
        // before checking.
        waitForFileThreads();
        // The failed unzip leaves the zip in place.
        assertTrue(zip.exists());
    }

    @Test
    public void playerShowsOnlyForAnExistingFileAndPlaysPausesSkipsAndSeeks() throws IOException {
        List<MediaPlayer> players = new ArrayList<>();
        // Each media player created is recorded, so the test can reach the player of the viewer
        // built later.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Every data source reports a duration of 60000 ms, so a player can be prepared without
        // real audio.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShweDhamaSermon list = openList();
        rows(list).get(12).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        // No MP3 exists yet, so the viewer hides its player.
        assertEquals(View.GONE, Robolectric.buildActivity(ShweViewDhamaSermon.class, intent).setup().get().findViewById(R.id.rlMediaPlayer).getVisibility());

        // After a restart the zip downloaded earlier is still there: the MP3 info screen unzips it
        // from the name the app's start gives.
        File zip = new File(MMBookShelfConstants.DHAMA_MP3_FULL_FILE_NAME_WITH_LOCATION);
        // The folder for the zip may not exist yet, and Files.copy needs it.
        zip.getParentFile().mkdirs();
        Files.copy(SERVER_ZIP.toPath(), zip.toPath());
        // Status 1, as a finished download leaves it, makes the info screen unzip when it opens.
        SMEApplication.setDhamaMP3DownloadStatus(context, 1);
        list.findViewById(R.id.btnAboutDhamaMp3).performClick();
        Robolectric.buildActivity(ShweDhamaVoiceSetting.class, shadowOf(list).getNextStartedActivity()).setup();
        // The unzip is done when the zip is gone.
        TestSupport.waitFor(() -> !zip.exists());

        ShweViewDhamaSermon viewer = Robolectric.buildActivity(ShweViewDhamaSermon.class, intent).setup().get();
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.rlMediaPlayer).getVisibility());
        // The last player created belongs to this viewer, which was built just before.
        MediaPlayer player = players.get(players.size() - 1);
        TextView current = viewer.findViewById(R.id.txtCurrent);
        SeekBar seekbar = viewer.findViewById(R.id.seekbar);

        viewer.findViewById(R.id.fabPlay).performClick();
        assertTrue(player.isPlaying());
        // 60000 ms shows as 1 min, 0 sec, and the seek bar's range is the duration in
        // milliseconds.
        assertEquals("1 min, 0 sec", ((TextView) viewer.findViewById(R.id.txtDuration)).getText().toString());
        assertEquals(60000, seekbar.getMax());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.fabPause).getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.fabPlay).getVisibility());
        viewer.findViewById(R.id.fabPrevious).performClick();
        // At position 0, going back 5 seconds is refused with a toast.
        assertEquals("Cannot jump backward 5 seconds", ShadowToast.getTextOfLatestToast());

        // 12.5 seconds of main-looper time advance playback; the shown time drops the half second,
        // giving 12 sec.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(12500));
        assertEquals("0 min, 12 sec", current.getText().toString());
        int position = seekbar.getProgress();
        // The progress follows playback, so it is at least 12000 ms.
        assertTrue(position >= 12000);
        viewer.findViewById(R.id.fabNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Next moves exactly 5000 ms forward from the seek bar's position.
        assertEquals(position + 5000, player.getCurrentPosition());
        viewer.findViewById(R.id.fabPrevious).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Previous moves back by the same 5000 ms.
        assertEquals(position, player.getCurrentPosition());

        // A progress change marked as coming from the user seeks the player to that position.
        shadowOf(seekbar).getOnSeekBarChangeListener().onProgressChanged(seekbar, 30000, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30000, player.getCurrentPosition());

        viewer.findViewById(R.id.fabPause).performClick();
        assertFalse(player.isPlaying());
        // Pause stops playback, shows a toast and brings back the Play button.
        assertEquals("Pausing sound", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.fabPlay).getVisibility());
    }

    @Test
    public void mp3ThatCannotBeDecodedHidesThePlayer() throws IOException {
        File mp3 = new File(SMEApplication.getDhamaMP3DownloadFolderPath(context), "dhama013.mp3");
        mp3.getParentFile().mkdirs();
        // Three bytes are not an MP3; the exception registered below is what makes preparing fail.
        Files.write(mp3.toPath(), new byte[] {1, 2, 3});
        // Robolectric's media player throws this exception when it is prepared with this path.
        ShadowMediaPlayer.addException(DataSource.toDataSource(mp3.getAbsolutePath()), new IOException("Prepare failed"));
        // With status 1 and the file present, the remaining cause for hiding the player is the
        // failure to prepare.
        SMEApplication.setDhamaMP3DownloadStatus(context, 1);
        ShweDhamaSermon list = openList();
        rows(list).get(12).performClick();

        ShweViewDhamaSermon viewer = Robolectric.buildActivity(ShweViewDhamaSermon.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, viewer.findViewById(R.id.rlMediaPlayer).getVisibility());
    }

    /** The home screen after its home settings reached tbl_AdsSetting, then its Dhamma button. */
    private ShweDhamaSermon openList() {
        // The home screen is set up in full before the wait for its ads setting row.
        ShweMyanmarBookMain home = Robolectric.buildActivity(ShweMyanmarBookMain.class).setup().get();
        MobileAdsDataAdapter ads = new MobileAdsDataAdapter(context);
        TestSupport.waitFor(() -> ads.IsMobileAdsDataByAdsSettingID("1"));
        home.findViewById(R.id.btnDhama).performClick();
        // The sermon list is built from the intent that the Dhamma button started.
        return Robolectric.buildActivity(ShweDhamaSermon.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /**
     * Returns the controller rather than the activity, so tests can pause, stop and restart the
     * info screen.
     */
    private ActivityController<ShweDhamaVoiceSetting> openMp3Info() {
        ShweDhamaSermon list = openList();
        list.findViewById(R.id.btnAboutDhamaMp3).performClick();
        return Robolectric.buildActivity(ShweDhamaVoiceSetting.class, shadowOf(list).getNextStartedActivity()).setup();
    }

    /** The list's rows in order, headers included (the separators between them left out). */
    private static List<View> rows(ShweDhamaSermon list) {
        ViewGroup container = list.findViewById(R.id.buttonsContainer);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            // Separators have no title view, so only sermon rows and headers are kept.
            if (container.getChildAt(i).findViewById(R.id.title) != null) {
                rows.add(container.getChildAt(i));
            }
        }
        return rows;
    }

    /** Waits until no download thread and no unzip thread (ShweDhamaVoiceSetting's) runs. */
    private static void waitForFileThreads() {
        // Threads are matched by class: download threads by type, and unzip threads by any class
        // whose name starts with ShweDhamaVoiceSetting's, which covers its nested and anonymous
        // classes, such as a name ending in $1.
        TestSupport.waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t instanceof ShweDownloaderMP3Thread
                || t.getClass().getName().startsWith(ShweDhamaVoiceSetting.class.getName())));
    }

    private static String lastUrl(ShweViewDhamaSermon viewer) {
        // The URL most recently loaded into the viewer's web view, as Robolectric records it.
        return shadowOf((WebView) viewer.findViewById(R.id.wvShow)).getLastLoadedUrl();
    }
}
