/*
 * Drives the vocabulary screens under Robolectric against a local test server, starting each test
 * from the topics screen built in setUp. Tests tap through topic, lesson and word cards with the
 * words and search helpers, checking both the text the views show and what the SQLite adapters
 * have stored. Each step hands the screen just tapped and the expected class to Screens.next, and
 * the returned activity becomes the next screen to tap. As a result a test holds several screens
 * at once and can return to the topics screen without rebuilding it. The static fields on
 * SMEApplication are process-wide, so setUp and tearDown reset them around each test.
 */
package com.ixlenor.myanmarebook.learning;

import static com.ixlenor.myanmarebook.learning.Screens.card;
import static com.ixlenor.myanmarebook.learning.Screens.count;
import static com.ixlenor.myanmarebook.learning.Screens.next;
import static com.ixlenor.myanmarebook.learning.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.TestSupport;
import com.ixlenor.myanmarebook.activity.FavouriteLessonList;
import com.ixlenor.myanmarebook.activity.FavouriteVocabularyList;
import com.ixlenor.myanmarebook.activity.LessonActivity;
import com.ixlenor.myanmarebook.activity.SearchVocabulary;
import com.ixlenor.myanmarebook.activity.TopicActivity;
import com.ixlenor.myanmarebook.activity.VocabularyActivity;
import com.ixlenor.myanmarebook.activity.VocabularyExample;
import com.ixlenor.myanmarebook.util.MobileEncrypter;
import com.ixlenor.myanmarebook.util.SMEApplication;
import com.ixlenor.myanmarebookdal.SQLite.LessonDataAdapter;
import com.ixlenor.myanmarebookdal.SQLite.TopicDataAdapter;
import com.ixlenor.myanmarebookdal.SQLite.VocabularyDataAdapter;
import com.ixlenor.myanmarebookdal.SQLite.VocabularyExampleDataAdapter;
import com.ixlenor.myanmarebookdal.dbobjects.LessonTbl;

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
 * Daily vocabulary from the home screen's intent: topics synced from the server, lessons, words,
 * a word's example, search and the favourite lists.
 */
@RunWith(RobolectricTestRunner.class)
public class VocabularyScreensTest {

    private EbookServer server;
    private Context context;
    /**
     * Kept so a test can pause and resume the topics screen;
     * topicsAfterSyncShowNewTopicAfterFavouriteRows does this to make the list rebuild under a
     * changed language setting.
     */
    private ActivityController<TopicActivity> controller;
    /**
     * The shared starting point: every tap on a topic card, a favourite row or the search button
     * goes through this one instance.
     */
    private TopicActivity topics;

    @Before
    public void setUp() throws Exception {
        // The server must be up before the topics screen is set up, because the wait below relies
        // on data synced from it.
        server = TestSupport.startServer();
        context = RuntimeEnvironment.getApplication();
        // A fresh process starts with the flag cleared; other tests in this JVM may have set it.
        SMEApplication.IsVocabularySearch = false;
        // setup() carries the activity through create, start and resume, so the screen's start-up
        // work has already begun when this returns.
        controller = Robolectric.buildActivity(TopicActivity.class, new Intent(context, TopicActivity.class)).setup();
        topics = controller.get();
        // The sync started by the topics screen lands before any step, so every test sees one state.
        TestSupport.waitFor(() -> new VocabularyExampleDataAdapter(context).getAVocaExampleByVocabularyExampleID("15") != null);
    }

    @After
    public void tearDown() {
        server.stop();
        // The language setting is a static field that outlives the test, and
        // topicsAfterSyncShowNewTopicAfterFavouriteRows sets it to burmese, so it is put back here
        // for later tests in the same JVM.
        SMEApplication.strApplicationLanguageSetup = "english";
    }

    /**
     * Reads a view directly on the activity rather than in a list row; it throws if the id is
     * absent or the view is not a TextView.
     */
    private static String shown(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads the word's stored favourite flag from the database, so assertions check what was
     * persisted rather than the button's look; the tests expect "Y" or "N".
     */
    private String favourite(String vocaId) {
        return new VocabularyDataAdapter(context).getAVocabularyByVocaID(vocaId).getIsFavourite();
    }

    /** Topic card → lesson card → the lesson's words. */
    private VocabularyActivity words(int topicPosition, int lessonPosition) {
        // Positions are zero-based card indices; for example words(2, 0) opens the topic at
        // position 2, which the lesson test shows is At Home, and then its first lesson, Family.
        card(topics, R.id.recyclerview_topic, topicPosition).performClick();
        LessonActivity lessons = next(topics, LessonActivity.class);
        card(lessons, R.id.recyclerview_lesson, lessonPosition).performClick();
        return next(lessons, VocabularyActivity.class);
    }

    /**
     * Starts from the topics screen's search button each time, so a search can be run between
     * other steps without leaving the current test's screens.
     */
    private SearchVocabulary search(String text) {
        topics.findViewById(R.id.btnSearch).performClick();
        SearchVocabulary search = next(topics, SearchVocabulary.class);
        ((TextView) search.findViewById(R.id.txtSearchVocabulary)).setText(text);
        // Returns the search screen after the tap, so callers can count and tap the result rows it
        // now lists.
        search.findViewById(R.id.btn_search).performClick();
        return search;
    }

    @Test
    public void topicsAfterSyncShowNewTopicAfterFavouriteRows() {
        // Myanmar lines show for the Burmese setup; under the host they take the Zawgyi column.
        SMEApplication.strApplicationLanguageSetup = "burmese";
        // Pausing and resuming makes the topic list rebuild, so the Burmese setting set just above
        // takes effect on the rows checked below.
        controller.pause().resume();

        // Two favourite rows sit at positions 0 and 1 ahead of the synced topics, which is why
        // School, the third synced topic, is at position 4.
        assertEquals(5, count(topics, R.id.recyclerview_topic));
        // The count is zero because nothing has been favourited yet in this test.
        assertEquals(" \u2022 Favourite Vocabulary ( 0 )", text(card(topics, R.id.recyclerview_topic, 0), R.id.txtTopicEnglish));
        assertEquals(" \u2022 Favourite Lessons ( 0 )", text(card(topics, R.id.recyclerview_topic, 1), R.id.txtTopicEnglish));
        View school = card(topics, R.id.recyclerview_topic, 4);
        assertEquals(" \u2022 School ( 1 )", text(school, R.id.txtTopicEnglish));
        assertEquals(" \u2022 \u1031\u1000\u103a\u102c\u1004\u1039\u1038", text(school, R.id.txtTopicMyanmar));
        // The topic text is stored encrypted; the two checks below show that it differs from the
        // displayed English and that decrypting it gives that English back.
        String stored = new TopicDataAdapter(context).getATopicByTopicID("3").getTopic_description_english();
        assertNotEquals("School", stored);
        assertEquals("School", new MobileEncrypter().getDecryptText(stored));

        school.performClick();
        LessonActivity lessons = next(topics, LessonActivity.class);
        assertEquals(" \u2022 Classroom ( 2 )", text(card(lessons, R.id.recyclerview_lesson, 0), R.id.txtLessonEnglish));
    }

    @Test
    public void lessonsOfTopicKeepFavouriteToggle() {
        card(topics, R.id.recyclerview_topic, 2).performClick();
        LessonActivity lessons = next(topics, LessonActivity.class);
        // The header combines the topic's name with its lesson count, here 2.
        assertEquals("At Home ( 2 )", shown(lessons, R.id.txtStoryCategoryDescription));
        assertEquals(2, count(lessons, R.id.recyclerview_lesson));
        View family = card(lessons, R.id.recyclerview_lesson, 0);
        assertEquals(" \u2022 Family ( 3 )", text(family, R.id.txtLessonEnglish));

        // The first tap stores "Y" and stamps the user update time; the second tap below toggles
        // the flag back to "N".
        family.findViewById(R.id.btnFavourite).performClick();
        LessonTbl stored = new LessonDataAdapter(context).getALessonByLessonID("1");
        assertEquals("Y", stored.getIsFavourite());
        // Only the stamp's length is checked, 14 characters, since its value depends on the clock.
        assertEquals(14, stored.getUserUpdateDateTime().length());
        family.findViewById(R.id.btnFavourite).performClick();
        assertEquals("N", new LessonDataAdapter(context).getALessonByLessonID("1").getIsFavourite());

        // Tapping the card itself, not its favourite button, starts the next screen with the
        // lesson's ID as a string extra.
        family.performClick();
        assertEquals("1", shadowOf(lessons).getNextStartedActivity().getStringExtra("LESSONID"));
    }

    @Test
    public void wordsOfLessonSpeakAndFavourite() {
        VocabularyActivity words = words(2, 0);
        ShadowTextToSpeech tts = Screens.speech();
        assertEquals("Family ( 3 )", shown(words, R.id.txtLessonEnglish));
        assertEquals(3, count(words, R.id.recyclerview_vocabulary));
        View mother = card(words, R.id.recyclerview_vocabulary, 1);
        // Row text has the form " • word ( part of speech )"; mother, at position 1, is the word
        // with ID 2.
        assertEquals(" \u2022 mother ( noun )", text(mother, R.id.txtVocabularyEnglish));
        assertEquals("~ US : / \u02c8m\u028c\u00f0\u0259r /", text(mother, R.id.txtPhonetic));

        // The talk button speaks only the English word, without the part of speech.
        mother.findViewById(R.id.btnTalk).performClick();
        assertEquals("mother", tts.getLastSpokenText());
        mother.findViewById(R.id.btnFavourite).performClick();
        assertEquals("Y", favourite("2"));

        // Tapping the row passes both the lesson ID and the word's ID to the example screen.
        mother.performClick();
        Intent intent = shadowOf(words).getNextStartedActivity();
        assertEquals("1", intent.getStringExtra("LESSONID"));
        assertEquals("2", intent.getStringExtra("VOCABULARYID"));
    }

    @Test
    public void exampleHighlightsPagesWithinLessonSpeaksAndFavourites() {
        VocabularyActivity words = words(2, 0);
        card(words, R.id.recyclerview_vocabulary, 0).performClick();
        VocabularyExample example = next(words, VocabularyExample.class);
        ShadowTextToSpeech tts = Screens.speech();

        // The index is the word's place among the lesson's 3 words, counted from 1.
        assertEquals("1 / 3", shown(example, R.id.txtLesson_Index));
        assertEquals("Family", shown(example, R.id.txtLessonWord_English));
        assertEquals("father ( noun )", shown(example, R.id.txtVocabularyEnglish));
        // The sentence is read as a Spanned so that its styling can be checked as well as its
        // text.
        Spanned sentence = (Spanned) ((TextView) example.findViewById(R.id.txtVocabularyExampleEnglish)).getText();
        assertEquals("My father reads the news every morning.", sentence.toString());
        // The first bold span must cover exactly the word "father" within the sentence.
        StyleSpan bold = sentence.getSpans(0, sentence.length(), StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, bold.getStyle());
        assertEquals("father", sentence.subSequence(sentence.getSpanStart(bold), sentence.getSpanEnd(bold)).toString());
        assertEquals(0xff00695c, sentence.getSpans(0, sentence.length(), ForegroundColorSpan.class)[0].getForegroundColor());

        // Previous on the first word does nothing: the screen stays on father instead of wrapping
        // to the last word.
        example.findViewById(R.id.btnPrevious).performClick();
        assertEquals("father ( noun )", shown(example, R.id.txtVocabularyEnglish));
        example.findViewById(R.id.btnNext).performClick();
        example.findViewById(R.id.btnNext).performClick();
        assertEquals("3 / 3", shown(example, R.id.txtLesson_Index));
        assertEquals("son ( noun )", shown(example, R.id.txtVocabularyEnglish));
        // Next on the last word likewise stays on son, at 3 / 3.
        example.findViewById(R.id.btnNext).performClick();
        assertEquals("son ( noun )", shown(example, R.id.txtVocabularyEnglish));
        example.findViewById(R.id.btnPrevious).performClick();
        assertEquals("2 / 3", shown(example, R.id.txtLesson_Index));

        example.findViewById(R.id.btnSpeak_Vocabulary).performClick();
        assertEquals("mother", tts.getLastSpokenText());
        // The spoken example keeps braces around the word, unlike the displayed sentence checked
        // above, which has none.
        example.findViewById(R.id.btnSpeakExample).performClick();
        assertEquals("Her {mother} cooks rice for dinner.", tts.getLastSpokenText());
        // The favourite button here writes the same stored flag as the one in the word list,
        // toggling between "Y" and "N".
        example.findViewById(R.id.btnFavourite).performClick();
        assertEquals("Y", favourite("2"));
        example.findViewById(R.id.btnFavourite).performClick();
        assertEquals("N", favourite("2"));
    }

    @Test
    public void vocabularySearchAndFavouriteLists() {
        SearchVocabulary search = search("water");
        assertEquals(1, count(search, R.id.recyclerview_vocabulary));
        View water = card(search, R.id.recyclerview_vocabulary, 0);
        assertEquals(" \u2022 water ( noun )", text(water, R.id.txtVocabularyEnglish));
        // Favouriting from the search results is checked later through the favourite words list
        // rather than through the flag.
        water.findViewById(R.id.btnFavourite).performClick();
        // Lesson 4, Drinks, is marked favourite directly through the adapter, as no lesson
        // favourite button is tapped in this test.
        LessonDataAdapter lessons = new LessonDataAdapter(context);
        LessonTbl drinks = lessons.getALessonByLessonID("4");
        drinks.setIsFavourite("Y");
        lessons.UpdateALesson(drinks);

        // Position 0 on the topics screen opens the favourite words list, and position 1 below
        // opens the favourite lessons.
        card(topics, R.id.recyclerview_topic, 0).performClick();
        FavouriteVocabularyList favouriteWords = next(topics, FavouriteVocabularyList.class);
        assertEquals(1, count(favouriteWords, R.id.recyclerview_vocabulary));
        assertEquals(" \u2022 water ( noun )", text(card(favouriteWords, R.id.recyclerview_vocabulary, 0), R.id.txtVocabularyEnglish));

        card(topics, R.id.recyclerview_topic, 1).performClick();
        FavouriteLessonList favouriteLessons = next(topics, FavouriteLessonList.class);
        // The header counts favourite lessons, here only Drinks.
        assertEquals("Favourite Lessons ( 1 )", shown(favouriteLessons, R.id.txtStoryCategoryDescription));
        assertEquals(" \u2022 Drinks ( 3 )", text(card(favouriteLessons, R.id.recyclerview_lesson, 0), R.id.txtLessonEnglish));
    }

    @Test
    public void exampleFromLessonOrFavouritesPagesAfterSearch() {
        SearchVocabulary search = search("water");
        View water = card(search, R.id.recyclerview_vocabulary, 0);
        water.findViewById(R.id.btnFavourite).performClick();
        water.performClick();
        VocabularyExample found = next(search, VocabularyExample.class);
        // An example opened from search results hides Next, while those opened from a lesson or
        // from the favourites show it.
        assertEquals(View.GONE, found.findViewById(R.id.btnNext).getVisibility());

        VocabularyActivity words = words(2, 0);
        card(words, R.id.recyclerview_vocabulary, 0).performClick();
        assertEquals(View.VISIBLE, next(words, VocabularyExample.class).findViewById(R.id.btnNext).getVisibility());

        // The search is run again just before the favourites are opened; the favourite example
        // must still show Next.
        search("water");
        card(topics, R.id.recyclerview_topic, 0).performClick();
        FavouriteVocabularyList favouriteWords = next(topics, FavouriteVocabularyList.class);
        card(favouriteWords, R.id.recyclerview_vocabulary, 0).performClick();
        VocabularyExample favourite = next(favouriteWords, VocabularyExample.class);
        assertEquals(View.VISIBLE, favourite.findViewById(R.id.btnNext).getVisibility());
        // Paging runs over the favourite words, and only water is a favourite, so the index is 1 /
        // 1.
        assertEquals("1 / 1", shown(favourite, R.id.txtLesson_Index));
    }

    @Test
    public void exampleAfterFavouriteWordsShowsWordsNotFavourite() {
        // Opening the favourite words list first must not change what the search's example shows,
        // which is still milk.
        card(topics, R.id.recyclerview_topic, 0).performClick();
        next(topics, FavouriteVocabularyList.class);
        SearchVocabulary search = search("milk");
        card(search, R.id.recyclerview_vocabulary, 0).performClick();
        assertEquals("milk ( noun )", shown(next(search, VocabularyExample.class), R.id.txtVocabularyEnglish));

        card(topics, R.id.recyclerview_topic, 0).performClick();
        next(topics, FavouriteVocabularyList.class);
        // Drinks is marked favourite directly, as in vocabularySearchAndFavouriteLists.
        LessonDataAdapter lessons = new LessonDataAdapter(context);
        LessonTbl drinks = lessons.getALessonByLessonID("4");
        drinks.setIsFavourite("Y");
        lessons.UpdateALesson(drinks);
        card(topics, R.id.recyclerview_topic, 1).performClick();
        FavouriteLessonList favouriteLessons = next(topics, FavouriteLessonList.class);
        card(favouriteLessons, R.id.recyclerview_lesson, 0).performClick();
        VocabularyActivity words = next(favouriteLessons, VocabularyActivity.class);
        card(words, R.id.recyclerview_vocabulary, 0).performClick();
        VocabularyExample example = next(words, VocabularyExample.class);
        assertEquals("milk ( noun )", shown(example, R.id.txtVocabularyEnglish));
        // Reached through the favourite lessons, the example pages over the lesson's 3 words, of
        // which milk is the first, rather than over the favourite words.
        assertEquals("1 / 3", shown(example, R.id.txtLesson_Index));
    }
}
