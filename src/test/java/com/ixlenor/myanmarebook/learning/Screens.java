package com.ixlenor.myanmarebook.learning;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Test steps shared by the story and vocabulary screens: follow the intent a screen sent, reach
 * a list card, read a text, ready the TextToSpeech engine a screen created last.
 */
final class Screens {

    private Screens() {
    }

    /** Builds the screen from the intent that the given screen started last. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The card at the position of the RecyclerView, laid out tall enough to hold every card. */
    static View card(Activity activity, int recyclerViewId, int position) {
        RecyclerView rv = activity.findViewById(recyclerViewId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static int count(Activity activity, int recyclerViewId) {
        return ((RecyclerView) activity.findViewById(recyclerViewId)).getAdapter().getItemCount();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Reports the engine created last as ready, as the device's engine does, and returns it. */
    static ShadowTextToSpeech speech() {
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return tts;
    }
}
