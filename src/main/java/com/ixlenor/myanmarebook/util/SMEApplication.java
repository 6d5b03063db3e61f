package com.ixlenor.myanmarebook.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The application class: app-wide state read by every screen, and the values kept across
 * restarts in SharedPreferences (migration status, reader counts for the interstitial pacing,
 * dhamma viewer and MP3 settings, vocabulary favourite mode).
 */
public class SMEApplication extends Application {

    private static final String PREF_NAME = "SMEApplication";

    private static SMEApplication instance;

    /** "english" or "burmese"; set from AdsPref when the app starts. */
    public static String strApplicationLanguageSetup = "english";
    /**
     * Whose reader count a shown interstitial resets: 0 ebook, 1 topic, 2 lesson, 3 vocabulary,
     * 4 story category, 5 story detail.
     */
    public static int currentInterstitialAdsActivity;
    public static boolean IsVocabularySearch;
    public static String strDhamaMP3ZipFileName = "DhamaMP3.zip";
    public static String strDhamaMP3ZipFolderName = "DhamaMP3";

    /** Myanmar letters of the author sort IDs S0001 to S0035, as listed by ShweSearchByAuthorSortID. */
    private static final String[] AUTHOR_SORT_CHARACTERS = {
            "က", "ခ", "ဂ", "ဃ", "င", "စ", "ဆ", "ဇ", "ဈ", "ည", "ဋ", "ဌ", "ဍ", "ဎ", "ဏ", "တ", "ထ", "ဒ",
            "ဓ", "န", "ပ", "ဖ", "ဗ", "ဘ", "မ", "ယ", "ရ", "လ", "ဝ", "သ", "ဟ", "ဠ", "အ", "ဥ", "ဧ"};

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        strApplicationLanguageSetup = new AdsPref(this).getApplicationLanguageType();
        // The unzip step of ShweDhamaVoiceSetting reads this also after a restart of the process.
        MMBookShelfConstants.DHAMA_MP3_FULL_FILE_NAME_WITH_LOCATION = getDhamaMP3DownloadFolderPath(this) + strDhamaMP3ZipFileName;
    }

    public static SMEApplication getInstance() {
        return instance;
    }

    private static SharedPreferences getPref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String getMigrationStatus(Context context) {
        return getPref(context).getString("MigrationStatus", "N");
    }

    public static void setMigrationStatus(Context context, String strStatus) {
        getPref(context).edit().putString("MigrationStatus", strStatus).apply();
    }

    public static int getEbookReaderCount(Context context) {
        return getPref(context).getInt("EbookReaderCount", 0);
    }

    public static void setEbookReaderCount(Context context, int count) {
        getPref(context).edit().putInt("EbookReaderCount", count).apply();
    }

    public static int getTopicReaderCount(Context context) {
        return getPref(context).getInt("TopicReaderCount", 0);
    }

    public static void setTopicReaderCount(Context context, int count) {
        getPref(context).edit().putInt("TopicReaderCount", count).apply();
    }

    public static int getLessonReaderCount(Context context) {
        return getPref(context).getInt("LessonReaderCount", 0);
    }

    public static void setLessonReaderCount(Context context, int count) {
        getPref(context).edit().putInt("LessonReaderCount", count).apply();
    }

    public static int getVocabularyReaderCount(Context context) {
        return getPref(context).getInt("VocabularyReaderCount", 0);
    }

    public static void setVocabularyReaderCount(Context context, int count) {
        getPref(context).edit().putInt("VocabularyReaderCount", count).apply();
    }

    public static int getStoryCategoryReaderCount(Context context) {
        return getPref(context).getInt("StoryCategoryReaderCount", 0);
    }

    public static void setStoryCategoryReaderCount(Context context, int count) {
        getPref(context).edit().putInt("StoryCategoryReaderCount", count).apply();
    }

    public static int getStoryDetailReaderCount(Context context) {
        return getPref(context).getInt("StoryDetailReaderCount", 0);
    }

    public static void setStoryDetailReaderCount(Context context, int count) {
        getPref(context).edit().putInt("StoryDetailReaderCount", count).apply();
    }

    /** "0" day, "1" night. */
    public static String getPrefDhamaViewerSetting(Context context) {
        return getPref(context).getString("PrefDhamaViewerSetting", "0");
    }

    public static void setPrefDhamaViewerSetting(Context context, String strSetting) {
        getPref(context).edit().putString("PrefDhamaViewerSetting", strSetting).apply();
    }

    /** 1 once the MP3 zip has been downloaded. */
    public static int getDhamaMP3DownloadStatus(Context context) {
        return getPref(context).getInt("DhamaMP3DownloadStatus", 0);
    }

    public static void setDhamaMP3DownloadStatus(Context context, int status) {
        getPref(context).edit().putInt("DhamaMP3DownloadStatus", status).apply();
    }

    /** "Y" while the vocabulary example screen pages through favourites, else "N". */
    public static String getVocabularyFavouriteStatus(Context context) {
        return getPref(context).getString("VocabularyFavouriteStatus", "N");
    }

    public static void setVocabularyFavouriteStatus(Context context, String strStatus) {
        getPref(context).edit().putString("VocabularyFavouriteStatus", strStatus).apply();
    }

    public static void setLoadMoreAuthorBook(Context context, String strLoadMore) {
        getPref(context).edit().putString("LoadMoreAuthorBook", strLoadMore).apply();
    }

    /**
     * The folder the dhamma MP3 files are unzipped into. It ends with the separator, because the
     * sermon viewer appends the file name directly.
     */
    public static String getDhamaMP3DownloadFolderPath(Context context) {
        return new File(context.getExternalFilesDir(null), strDhamaMP3ZipFolderName).getAbsolutePath() + File.separator;
    }

    /** The same day at 00:00:00.000. */
    public static Date getZeroTimeDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** Replaces the digits 0-9 with the Myanmar digits U+1040-U+1049; other characters stay. */
    public static String getZawGyiNumberStringFromEnglishNumber(String strNumber) {
        StringBuilder builder = new StringBuilder();
        for (char c : strNumber.toCharArray()) {
            builder.append(c >= '0' && c <= '9' ? (char) (c - '0' + '\u1040') : c);
        }
        return builder.toString();
    }

    /** The Myanmar letter of an author sort ID S0001 to S0035; "-" for "ALL" or any other ID. */
    public static String getAuthorSortCharacterByAuthorSortID(String strAuthorSortID) {
        for (int i = 0; i < AUTHOR_SORT_CHARACTERS.length; i++) {
            if (String.format(Locale.US, "S%04d", i + 1).equals(strAuthorSortID)) {
                return AUTHOR_SORT_CHARACTERS[i];
            }
        }
        return "-";
    }
}
