/*
 * Checks SMEApplication's static helpers: digit and author-sort-ID conversion to display
 * characters, day-only date truncation, and the preference and path defaults a new install reads.
 * The defaults test reads the static strApplicationLanguageSetup field directly, so a test
 * elsewhere that changes it could make this one fail.
 */
package com.ixlenor.myanmarebook.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * The conversions the list screens show and the defaults their readers rely on in a fresh
 * install.
 */
@RunWith(RobolectricTestRunner.class)
public class SMEApplicationTest {

    @Test
    public void numbersAndAuthorSortIDsBecomeMyanmarCharacters() {
        // Each input digit becomes one character, four digits in, four characters out, in the same
        // order.
        assertEquals("\u1041\u1042\u1040\u1049", SMEApplication.getZawGyiNumberStringFromEnglishNumber("1209"));
        assertEquals("\u1000", SMEApplication.getAuthorSortCharacterByAuthorSortID("S0001"));
        assertEquals("\u101e", SMEApplication.getAuthorSortCharacterByAuthorSortID("S0030"));
        assertEquals("\u1027", SMEApplication.getAuthorSortCharacterByAuthorSortID("S0035"));
        // "ALL" is not an S-numbered ID and maps to a plain hyphen.
        assertEquals("-", SMEApplication.getAuthorSortCharacterByAuthorSortID("ALL"));
    }

    @Test
    public void zeroTimeDateComparesDaysOnly() {
        Calendar morning = new GregorianCalendar(2024, Calendar.MARCH, 5, 0, 0, 0);
        Calendar evening = new GregorianCalendar(2024, Calendar.MARCH, 5, 23, 59, 59);
        // The last millisecond of the day must still truncate to the same midnight.
        evening.set(Calendar.MILLISECOND, 999);
        Calendar nextDay = new GregorianCalendar(2024, Calendar.MARCH, 6, 0, 0, 1);

        assertEquals(morning.getTime(), SMEApplication.getZeroTimeDate(evening.getTime()));
        assertEquals(0, SMEApplication.getZeroTimeDate(morning.getTime()).compareTo(SMEApplication.getZeroTimeDate(evening.getTime())));
        // One second past the next midnight is a different day once the time is dropped.
        assertNotEquals(0, SMEApplication.getZeroTimeDate(evening.getTime()).compareTo(SMEApplication.getZeroTimeDate(nextDay.getTime())));
    }

    @Test
    public void freshInstallDefaults() {
        Context context = RuntimeEnvironment.getApplication();

        assertEquals("english", SMEApplication.strApplicationLanguageSetup);
        assertEquals("N", SMEApplication.getMigrationStatus(context));
        assertEquals("0", SMEApplication.getPrefDhamaViewerSetting(context));
        assertEquals("N", SMEApplication.getVocabularyFavouriteStatus(context));
        assertEquals(0, SMEApplication.getDhamaMP3DownloadStatus(context));
        String folder = SMEApplication.getDhamaMP3DownloadFolderPath(context);
        // The folder ends with a separator, so appending the zip file name gives the constant's
        // full path with no extra separator.
        assertTrue(folder.endsWith(File.separator));
        assertEquals(folder + SMEApplication.strDhamaMP3ZipFileName, MMBookShelfConstants.DHAMA_MP3_FULL_FILE_NAME_WITH_LOCATION);
    }
}
