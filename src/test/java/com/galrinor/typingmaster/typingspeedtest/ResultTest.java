/*
 * Robolectric tests for the result screen. open builds ResultActivity from a practice-mode intent
 * with fixed figures. tap clicks the buttons by their visible labels. The tests check the shown
 * figures, the Home, Type Again and Save Record buttons, and back. They also check that a saved
 * record lands where the creations list reads it, and what happens when saving fails.
 */
package com.galrinor.typingmaster.typingspeedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {
    private static ResultActivity open() {
        // Fixed inputs: 7 correct words, 40 key strokes and 9 words in practice mode; the figures
        // checked below come from these.
        Intent intent = new Intent().putExtra("action", "practice").putExtra("correctWord", 7)
                .putExtra("keyStroke", 40).putExtra("words", 9);
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    private static String text(ResultActivity result, int id) {
        return ((TextView) result.findViewById(id)).getText().toString();
    }

    /** Taps the button with this label, as its android:onClick handler is wired. */
    private static void tap(ResultActivity result, String label) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the label, ignoring case, and the
        // first match is the one clicked.
        result.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private static String next(ResultActivity result) {
        return shadowOf(result).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheFiguresHomeAndBackOpenHome() {
        ResultActivity result = open();
        assertEquals("7", text(result, R.id.txtCorrectWord));
        assertEquals("40", text(result, R.id.txtKeyStrokes));
        // 7 of 9 words is 77.8%, which shows as 77.0%, so the percentage is cut to a whole number
        // before one decimal is shown.
        assertEquals("77.0%", text(result, R.id.txtAccuracy));
        assertEquals("7.0", text(result, R.id.txtCWPM));
        assertEquals("9", text(result, R.id.txtwords));
        tap(result, "Home");
        assertEquals(Home.class.getName(), next(result));
        // Home is started and the result screen finishes, so it does not stay under Home.
        assertTrue(result.isFinishing());
        // A fresh activity is used because the first one is already finishing; back also leads to
        // Home, not to the typing screen.
        ResultActivity back = open();
        back.onBackPressed();
        assertEquals(Home.class.getName(), next(back));
    }

    @Test
    public void typeAgainReopensTheSameMode() {
        ResultActivity result = open();
        tap(result, "Type Again");
        Intent again = shadowOf(result).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
        // The mode passes through unchanged from the incoming "action" extra.
        assertEquals("practice", again.getStringExtra("action"));
    }

    @Test
    public void saveRecordWritesAJpegThatMyCreationListsAndOpensHome() {
        ResultActivity result = open();
        tap(result, "Save Record");
        assertEquals("Result Save Successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals(Home.class.getName(), next(result));
        // The test reads the same folder that MyCreationActivity lists.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "2131623976").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        // Above 1024 bytes, which is also large enough for the creations list to show the file.
        assertTrue(saved[0].length() > 1024);
        // The card's own white, not the blank of an empty capture.
        Bitmap card = BitmapFactory.decodeFile(saved[0].getPath());
        // OR with 0x0F0F0F sets the low four bits of each colour channel, so any channel from 0xF0
        // up reads 0xFF (0xF3 | 0x0F = 0xFF). A near-white JPEG pixel six rows down, at mid width,
        // therefore compares equal to white.
        assertEquals(Color.WHITE, card.getPixel(card.getWidth() / 2, 6) | 0x0F0F0F);
        MyCreationActivity creation = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        // The saved JPEG is the single row in the creations list.
        assertEquals(1, ((RecyclerView) creation.findViewById(R.id.rv_mycreation)).getAdapter().getItemCount());
    }

    @Test
    public void saveRecordThatCannotWriteSaysSoAndStays() throws Exception {
        // A file where the folder should be, so the folder cannot be made.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "2131623976").createNewFile());
        ResultActivity result = open();
        tap(result, "Save Record");
        // On failure the screen shows this toast, starts nothing and stays open.
        assertEquals("Result could not be saved.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(result).getNextStartedActivity());
        assertFalse(result.isFinishing());
    }
}
