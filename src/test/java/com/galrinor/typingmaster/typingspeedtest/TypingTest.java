/*
 * Robolectric tests for the typing screen in both modes. Helpers type or delete one character at a
 * time in the edit field and read back the sentence, score, time and the per-character colour
 * spans. The tests trace how the colours, the underline and the score follow each key, and how
 * finishing the sentence or running out of time opens the result screen with the counts. They also
 * cover the five-second overlay and stopwatch in practice mode, and check that back cancels both
 * timers.
 */
package com.galrinor.typingmaster.typingspeedtest;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class TypingTest {
    /**
     * ARGB ints equal to Color.RED, Color.GREEN and Color.CYAN.
     */
    private static final int RED = -65536, GREEN = -16711936, HIGHLIGHT = -16711681;

    private static MainActivity open(String action) {
        Intent intent = new Intent().putExtra("action", action);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static String sentence(MainActivity test) {
        return ((TextView) test.findViewById(R.id.txtTest)).getText().toString();
    }

    private static void type(MainActivity test, String keys) {
        EditText edit = test.findViewById(R.id.editTest);
        for (char key : keys.toCharArray()) {
            // Each key is its own edit, so the screen reacts once per character as with real
            // typing.
            edit.getText().append(String.valueOf(key));
        }
    }

    private static void backspace(MainActivity test) {
        EditText edit = test.findViewById(R.id.editTest);
        // Removes the last character; the field must not be empty, or delete gets a start of -1.
        edit.getText().delete(edit.length() - 1, edit.length());
    }

    private static String score(MainActivity test) {
        return ((TextView) test.findViewById(R.id.txtScore)).getText().toString();
    }

    /** The colour of the span set last over the character at index. */
    private static int colorAt(MainActivity test, int index) {
        Spanned text = (Spanned) ((TextView) test.findViewById(R.id.txtTest)).getText();
        ForegroundColorSpan[] spans = text.getSpans(index, index + 1, ForegroundColorSpan.class);
        // A character with no colour span makes this index -1 and throws.
        return spans[spans.length - 1].getForegroundColor();
    }

    private static String time(MainActivity test) {
        return ((TextView) test.findViewById(R.id.txtTime)).getText().toString();
    }

    @Test
    public void typingTheSentenceExactlyOpensResultWithEveryWordCorrect() {
        MainActivity test = open("start");
        assertEquals("Typing Challenge", ((TextView) test.findViewById(R.id.txtheader)).getText().toString());
        String sentence = sentence(test);
        // The exact sentence, ending on its last character with no trailing space, is enough to
        // end the test.
        type(test, sentence);
        Intent result = shadowOf(test).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        // Worked example: "ab cd" gives 2 words and 4 key strokes, because spaces are not counted
        // as strokes.
        int words = sentence.split(" ").length;
        assertEquals(words, result.getIntExtra("words", -1));
        assertEquals(words, result.getIntExtra("correctWord", -1));
        assertEquals(sentence.replace(" ", "").length(), result.getIntExtra("keyStroke", -1));
        assertEquals("start", result.getStringExtra("action"));
        assertTrue(test.isFinishing());
    }

    @Test
    public void rightCharacterTurnsGreenWrongTurnsRedAndItsWordRedAndUnderlined() {
        MainActivity test = open("start");
        String first = sentence(test).split(" ")[0];
        // Before any key, the first character is highlighted as the next to type.
        assertEquals(HIGHLIGHT, colorAt(test, 0));
        type(test, "#");
        // A wrong key turns its character red, moves the highlight to index 1 and scores nothing.
        assertEquals(RED, colorAt(test, 0));
        assertEquals(HIGHLIGHT, colorAt(test, 1));
        assertEquals("0", score(test));
        type(test, first.substring(1));
        assertEquals(GREEN, colorAt(test, 1));
        type(test, " ");
        // The space ends the word, scoring one point per correct character: a 5-letter word with
        // one miss scores 4.
        assertEquals(String.valueOf(first.length() - 1), score(test));
        // One miss turns the whole word red up to its last character, and a single underline span
        // covers it.
        assertEquals(RED, colorAt(test, first.length() - 1));
        Spanned text = (Spanned) ((TextView) test.findViewById(R.id.txtTest)).getText();
        assertEquals(1, text.getSpans(0, first.length(), UnderlineSpan.class).length);
        // The highlight skips the space to the next word's first character.
        assertEquals(HIGHLIGHT, colorAt(test, first.length() + 1));
    }

    @Test
    public void backspaceTakesAPointNeverBelowZeroAndStepsTheHighlightBack() {
        MainActivity test = open("start");
        type(test, "#");
        backspace(test);
        // Deleting a wrong character leaves the score at 0 rather than going negative, and the
        // highlight steps back to index 0.
        assertEquals("0", score(test));
        assertEquals(HIGHLIGHT, colorAt(test, 0));
        type(test, sentence(test).substring(0, 2));
        assertEquals("2", score(test));
        backspace(test);
        // Deleting a correct character takes its point back: 2 becomes 1, and the highlight
        // returns to index 1.
        assertEquals("1", score(test));
        assertEquals(HIGHLIGHT, colorAt(test, 1));
    }

    @Test
    public void challengeCountdownShowsMinutesSecondsAndTimeOutOpensResult() {
        MainActivity test = open("start");
        // Challenge mode starts with no overlay.
        assertEquals(View.GONE, test.findViewById(R.id.ll_Ad_Progress).getVisibility());
        // The first key starts the 60-second countdown.
        type(test, sentence(test).substring(0, 1));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        // 1.5 s in, the display reads 00:58 or 00:59 depending on tick alignment; the message
        // shows the actual text.
        assertTrue(time(test), time(test).matches("00:5[89]"));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
        Intent result = shadowOf(test).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        // One stroke and no finished word give 0 correct words at time-out.
        assertEquals(1, result.getIntExtra("keyStroke", -1));
        assertEquals(0, result.getIntExtra("correctWord", -1));
    }

    @Test
    public void practiceHidesOverlayAfterFiveSecondsAndRunsAStopwatch() {
        MainActivity test = open("practice");
        assertEquals("Practice Test", ((TextView) test.findViewById(R.id.txtheader)).getText().toString());
        View overlay = test.findViewById(R.id.ll_Ad_Progress);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, overlay.getVisibility());
        type(test, sentence(test).substring(0, 1));
        // The stopwatch reposts itself at once, so the clock is moved and it runs one pass.
        ShadowSystemClock.advanceBy(Duration.ofMillis(75250));
        // 75250 ms is 1 min 15 s 250 ms, read as 1:15:2xx, and the last two digits may drift with
        // the start time.
        shadowOf(getMainLooper()).runOneTask();
        assertTrue(time(test), time(test).matches("1:15:2\\d\\d"));
    }

    @Test
    public void backBeforeTheEndStopsTheCountdownAndTheStopwatch() {
        MainActivity challenge = open("start");
        type(challenge, sentence(challenge).substring(0, 1));
        challenge.onBackPressed();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        // 61 s after back, no result screen has opened, so the countdown was cancelled.
        assertNull(shadowOf(challenge).getNextStartedActivity());
        MainActivity practice = open("practice");
        type(practice, sentence(practice).substring(0, 1));
        practice.onBackPressed();
        // An idle looper means no stopwatch repost is left queued.
        assertTrue(shadowOf(getMainLooper()).isIdle());
    }
}
