/*
 * Exercises the English story screens, each built from an explicit intent or from the intent the
 * previous screen started. A local EbookServer is started before every test and stopped after it.
 * Results are checked by reading stories back through StoryDataAdapter by id, comparing stored
 * flags and timestamps with what the screens did. The Screens helpers follow started intents, lay
 * out RecyclerView cards and report the last TextToSpeech engine ready.
 */
package com.ixlenor.myanmarebook.learning;

import static com.ixlenor.myanmarebook.learning.Screens.card;
import static com.ixlenor.myanmarebook.learning.Screens.count;
import static com.ixlenor.myanmarebook.learning.Screens.next;
import static com.ixlenor.myanmarebook.learning.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.TestSupport;
import com.ixlenor.myanmarebook.activity.FavouriteStory;
import com.ixlenor.myanmarebook.activity.SearchStory;
import com.ixlenor.myanmarebook.activity.StoryActivity;
import com.ixlenor.myanmarebook.activity.StoryCategoryActivity;
import com.ixlenor.myanmarebook.activity.StoryDetail;
import com.ixlenor.myanmarebook.util.SMEApplication;
import com.ixlenor.myanmarebookdal.SQLite.StoryDataAdapter;
import com.ixlenor.myanmarebookdal.dbobjects.StoryTbl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

import server.EbookServer;

/**
 * English stories from the home screen's intent: categories synced from the server, a
 * category's stories with their toggles, a story read aloud, search and favourites.
 */
@RunWith(RobolectricTestRunner.class)
public class StoryScreensTest {

    private EbookServer server;
    private Context context;

    /**
     * The server runs before any screen is built, so the category screen's sync can reach it.
     */
    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * setup drives the category screen through create, start and resume, which starts its sync.
     */
    private ActivityController<StoryCategoryActivity> categories() {
        return Robolectric.buildActivity(StoryCategoryActivity.class,
                new Intent(context, StoryCategoryActivity.class)).setup();
    }

    /**
     * Uses a new adapter on each call, so it reads what is stored at that moment. The sync wait
     * relies on this returning null until story 5 exists.
     */
    private StoryTbl story(String id) {
        return new StoryDataAdapter(context).getAStoryByStoryID(id);
    }

    @Test
    public void categoriesAfterSyncShowNewCategoryAfterFavourites() {
        ActivityController<StoryCategoryActivity> controller = categories();
        // Once story 5 has been synced, pausing and resuming the screen makes it show the new
        // category.
        TestSupport.waitFor(() -> story("5") != null);
        StoryCategoryActivity activity = controller.pause().resume().get();

        // The category list has four cards, with the favourites card at position 0.
        assertEquals(4, count(activity, R.id.recyclerview_story_category));
        View favourites = card(activity, R.id.recyclerview_story_category, 0);
        assertEquals(" \u2022 Favourite Stories", text(favourites, R.id.txtStoryCategoryDescription));
        // No story has been marked as a favourite yet, so the favourites card counts 0.
        assertEquals(" \u2022 No Of Story : ( 0 ) ", text(favourites, R.id.txtNoOfStory));
        View fairyTales = card(activity, R.id.recyclerview_story_category, 2);
        assertEquals(" \u2022 Fairy Tales", text(fairyTales, R.id.txtStoryCategoryDescription));

        fairyTales.performClick();
        StoryActivity stories = next(activity, StoryActivity.class);
        // The story list header shows the category name and its story count, here 1.
        assertEquals("Fairy Tales ( 1 )", ((TextView) stories.findViewById(R.id.txtStoryName)).getText().toString());
        assertEquals(" \u2022 The Little Red Hen", text(card(stories, R.id.recyclerview_story, 0), R.id.txtStoryTitle));
    }

    @Test
    public void storiesOfCategoryKeepFavouriteAndReadToggles() {
        StoryCategoryActivity activity = categories().get();
        card(activity, R.id.recyclerview_story_category, 1).performClick();
        StoryActivity stories = next(activity, StoryActivity.class);

        // The category at card 1 holds two stories, with story 1 first.
        assertEquals(2, count(stories, R.id.recyclerview_story));
        View fox = card(stories, R.id.recyclerview_story, 0);
        assertEquals(" \u2022 The Fox and the Grapes", text(fox, R.id.txtStoryTitle));
        fox.findViewById(R.id.btnFavourite).performClick();
        fox.findViewById(R.id.btnRead).performClick();
        assertEquals("Y", story("1").getIsFavourite());
        assertEquals("Y", story("1").getIsRead());
        // Both toggles set Y and stamp a 14-character user update time.
        assertEquals(14, story("1").getUserUpdateDateTime().length());

        fox.findViewById(R.id.btnRead).performClick();
        // A second read tap turns the flag back to N without touching the favourite flag.
        assertEquals("N", story("1").getIsRead());
        assertEquals("Y", story("1").getIsFavourite());
        fox.performClick();
        // Tapping the card itself opens the story, passing its id as STORYID.
        assertEquals("1", shadowOf(stories).getNextStartedActivity().getStringExtra("STORYID"));
    }

    @Test
    public void storyDetailShowsDecryptedTextReadsAloudAndFavourites() {
        StoryActivity stories = Robolectric.buildActivity(StoryActivity.class,
                new Intent(context, StoryActivity.class).putExtra("STORYCATEGORYID", "1")).setup().get();
        // Card 1 of category 1 is story 2.
        card(stories, R.id.recyclerview_story, 1).performClick();
        StoryDetail detail = next(stories, StoryDetail.class);
        // Must come after the detail screen is built, because it readies the engine created last.
        ShadowTextToSpeech tts = Screens.speech();

        String shown = ((TextView) detail.findViewById(R.id.txtStoryDetail)).getText().toString();
        assertTrue(shown.startsWith("A small mouse woke a sleeping lion"));
        // The shown story text has no paragraph tags.
        assertFalse(shown.contains("<p>"));
        assertEquals("The Lion and the Mouse", detail.getTitle().toString());

        detail.findViewById(R.id.fabTalk).performClick();
        // The first talk tap speaks exactly the text shown, and the second tap stops the engine.
        assertEquals(shown, tts.getLastSpokenText());
        detail.findViewById(R.id.fabTalk).performClick();
        assertTrue(tts.isStopped());

        detail.findViewById(R.id.btnFavourite).performClick();
        assertEquals("Y", story("2").getIsFavourite());
        detail.findViewById(R.id.btnFavourite).performClick();
        // The detail's favourite button toggles the stored flag from N to Y and back to N.
        assertEquals("N", story("2").getIsFavourite());
    }

    @Test
    public void talkButtonSpeaksAgainAfterTheStoryWasReadToTheEnd() {
        StoryDetail detail = Robolectric.buildActivity(StoryDetail.class,
                new Intent(context, StoryDetail.class).putExtra("STORYID", "2")).setup().get();
        ShadowTextToSpeech tts = Screens.speech();
        View talk = detail.findViewById(R.id.fabTalk);

        talk.performClick();
        // The engine reports the story spoken to the end.
        shadowOf(Looper.getMainLooper()).idle();
        // Once the story has been spoken to the end, a new tap speaks again rather than stopping:
        // two texts have been spoken and the engine is not stopped.
        talk.performClick();
        assertEquals(2, tts.getSpokenTextList().size());
        assertFalse(tts.isStopped());
    }

    @Test
    public void storySearchAndFavouriteStories() {
        StoryCategoryActivity activity = categories().get();
        shadowOf(activity).clickMenuItem(R.id.core_menu_search);
        SearchStory search = next(activity, SearchStory.class);
        ((TextView) search.findViewById(R.id.txtSearchStory)).setText("Lion");
        // Searching for Lion finds one story, which is then marked as a favourite from the result
        // list.
        search.findViewById(R.id.btn_search).performClick();
        assertEquals(1, count(search, R.id.recyclerview_story));
        View lion = card(search, R.id.recyclerview_story, 0);
        assertEquals(" \u2022 The Lion and the Mouse", text(lion, R.id.txtStoryTitle));
        lion.findViewById(R.id.btnFavourite).performClick();

        // The category screen built before the search still opens a favourites list that includes
        // the story just marked.
        card(activity, R.id.recyclerview_story_category, 0).performClick();
        FavouriteStory favourites = next(activity, FavouriteStory.class);
        assertEquals("Favourite Stories ( 1 )", ((TextView) favourites.findViewById(R.id.txtStoryName)).getText().toString());
        assertEquals(" \u2022 The Lion and the Mouse", text(card(favourites, R.id.recyclerview_story, 0), R.id.txtStoryTitle));
    }

    @Test
    public void favouriteStoriesTitleCountFollowsAFavouriteRemovedOnTheStory() {
        StoryTbl lion = story("2");
        lion.setIsFavourite("Y");
        // The favourite is set directly in the database before the favourites screen is built.
        new StoryDataAdapter(context).UpdateAStory(lion);
        ActivityController<FavouriteStory> controller = Robolectric.buildActivity(FavouriteStory.class,
                new Intent(context, FavouriteStory.class)).setup();
        FavouriteStory favourites = controller.get();
        assertEquals("Favourite Stories ( 1 )", favourites.getTitle().toString());

        card(favourites, R.id.recyclerview_story, 0).performClick();
        next(favourites, StoryDetail.class).findViewById(R.id.btnFavourite).performClick();
        // Only after the full pause, stop, restart, start and resume cycle do both the title and
        // the header show the count falling from 1 to 0.
        controller.pause().stop().restart().start().resume();
        assertEquals("Favourite Stories ( 0 )", favourites.getTitle().toString());
        assertEquals("Favourite Stories ( 0 )", ((TextView) favourites.findViewById(R.id.txtStoryName)).getText().toString());
    }

    @Test
    public void twentiethStoryClosesWithAdsOff() {
        // With the counter preset to 19, this opening is the twentieth read.
        SMEApplication.setStoryDetailReaderCount(context, 19);
        StoryActivity stories = Robolectric.buildActivity(StoryActivity.class,
                new Intent(context, StoryActivity.class).putExtra("STORYCATEGORYID", "1")).setup().get();
        card(stories, R.id.recyclerview_story, 0).performClick();
        Intent intent = shadowOf(stories).getNextStartedActivity();
        // The detail screen runs its whole lifecycle to destroy, after which the stored count is
        // back to 0.
        Robolectric.buildActivity(StoryDetail.class, intent).setup().pause().stop().destroy();
        assertEquals(0, SMEApplication.getStoryDetailReaderCount(context));
    }
}
