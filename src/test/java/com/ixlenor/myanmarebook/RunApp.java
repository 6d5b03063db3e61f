/*
 * Launches the app's launcher activity, then lets the main looper run past the splash's delayed
 * start and builds the screen the splash asked for. It waits for that screen's category rows to
 * arrive and prints its user table, its category rows and the labels of three buttons to standard
 * output. The server and the database copy are set up after the splash is created but before the
 * looper advances, so the next screen, built later, sends its requests to the server's URL.
 */
package com.ixlenor.myanmarebook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.EbookServer;

/**
 * Runs the app in its host (not a test): the manifest's launcher activity under Robolectric with
 * the server stand-in running, followed after the splash delay to the screen it opens, whose
 * tables and buttons are printed. Start it with: mvn -q test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = start(launch);
        EbookServer server = TestSupport.startServer();
        try {
            // Runs the tasks due within the next 3.1 seconds of looper time, which must include
            // the splash's delayed start; only then does its shadow hold the next started intent.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
            Activity home = start(shadowOf(splash).getNextStartedActivity());
            ViewGroup categories = home.findViewById(R.id.tableViewCategory).findViewById(R.id.buttonsContainer);
            // The category rows come from a network call whose result is posted to the main
            // looper, so the looper is pumped until at least one row exists.
            TestSupport.waitFor(() -> categories.getChildCount() > 0);

            System.out.println("Started " + launch.getComponent().getShortClassName() + ", server stand-in on "
                    + server.getBaseUrl() + "; after the splash: " + home.getClass().getSimpleName() + " \"" + home.getTitle() + "\"");
            System.out.println("User table:");
            print(home.findViewById(R.id.tableView).findViewById(R.id.buttonsContainer));
            System.out.println("Categories:");
            print(categories);
            System.out.println("Buttons:");
            for (int id : new int[]{R.id.btnDhama, R.id.btnDailyVocabulary, R.id.btnEnglishStory}) {
                System.out.println("  [" + ((TextView) home.findViewById(id)).getText() + "]");
            }
        } finally {
            // Stops the server even when a lookup or a wait throws, so it does not outlive the
            // run.
            server.stop();
        }
    }

    /** Creates, starts and resumes the activity the intent names. */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The intent names its target only as a class name string, so the class is loaded by name
        // and checked to be an Activity before it is built.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, postCreate, resume and visible.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void print(ViewGroup rows) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.title);
            TextView subtitle = rows.getChildAt(i).findViewById(R.id.subtitle);
            if (title != null) {
                // A hidden subtitle is left out, so such a row prints its title alone; children
                // without a title view print nothing.
                boolean shown = subtitle != null && subtitle.getVisibility() == View.VISIBLE;
                System.out.println("  " + title.getText() + (shown ? " - " + subtitle.getText() : ""));
            }
        }
    }
}
