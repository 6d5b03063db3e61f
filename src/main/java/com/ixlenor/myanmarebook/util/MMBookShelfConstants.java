package com.ixlenor.myanmarebook.util;

/**
 * Values handed between the download screens and their download threads.
 */
public class MMBookShelfConstants {

    /** "Y" asks the home settings for the live data; set to "N" on a repeated load. */
    public static String IS_LIVE_DATA = "Y";
    public static String CURRENT_BOOKID;
    /** Folder of the book being downloaded, ending in "/". */
    public static String EBOOK_DIRECTORY;
    public static String BOOK_FULL_FILE_NAME_WITH_LOCATION;
    public static String FILE_DOWNLOAD_URL;
    /** Folder the dhamma MP3 zip is downloaded to, ending in "/". */
    public static String DHAMA_MP3_DIRECTORY;
    /** The downloaded dhamma MP3 zip; SMEApplication sets it when the app starts. */
    public static String DHAMA_MP3_FULL_FILE_NAME_WITH_LOCATION;
}
