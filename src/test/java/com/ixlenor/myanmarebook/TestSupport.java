package com.ixlenor.myanmarebook;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.ixlenor.myanmarebookdal.SQLite.DBHelperVersion1;
import com.ixlenor.myanmarebookdal.SQLite.DBHelperVersion2;
import com.ixlenor.myanmarebookdal.SQLite.SettingDataAdapter;
import com.ixlenor.myanmarebookdal.dbobjects.SettingTbl;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import server.EbookServer;

/**
 * Test support: the bundled databases copied as the app's start copies them, and the server
 * stand-in on a free port with tblSetting row '1' pointed at it.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Copies both bundled databases into the app's database folder and registers Picasso's
     * provider (on a device Android creates it).
     */
    public static Context createDatabases() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        new DBHelperVersion2(context).createDataBase();
        new DBHelperVersion1(context).createDataBase();
        Robolectric.setupContentProvider(PicassoProvider.class);
        return context;
    }

    /**
     * Creates the databases, starts the server stand-in on a free port and points the app's
     * setting at it. Stop the server in the test's @After.
     */
    public static EbookServer startServer() throws IOException {
        Context context = createDatabases();
        EbookServer server = EbookServer.start(0);
        SettingDataAdapter settingDataAdapter = new SettingDataAdapter(context);
        SettingTbl setting = settingDataAdapter.getASettingByID("1");
        setting.setWcfURL(server.getBaseUrl());
        setting.setImagePathURL(server.getBaseUrl() + "images/");
        settingDataAdapter.UpdateASetting(setting);
        return server;
    }

    /**
     * Runs the main looper until the condition holds: network and download threads post their
     * results there. Fails after ten seconds.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
