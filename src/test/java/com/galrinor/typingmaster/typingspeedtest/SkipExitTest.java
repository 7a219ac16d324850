/*
 * Robolectric tests for the skip and exit screens. Both show a 10-icon grid of apps whose icons
 * open store pages by market URI. From the skip screen, Get Start leads to Home and back leads to
 * the exit screen. On the exit screen, back does nothing, No returns to the skip screen, and Yes
 * opens a dialog that can rate the app or finish it. A final test checks that a missing store app
 * does not crash the icon or rate handlers.
 */
package com.galrinor.typingmaster.typingspeedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SkipExitTest {
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Checks that the grid holds 10 items, clicks the icon at this laid-out position, and returns
     * the data URI of the intent that started.
     */
    private static String tapIcon(Activity activity, int recyclerId, int position) {
        RecyclerView grid = activity.findViewById(recyclerId);
        assertEquals(10, grid.getAdapter().getItemCount());
        grid.getChildAt(position).findViewById(R.id.imageview).performClick();
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void skipGetStartOpensHome() {
        SkipActivity skip = Robolectric.buildActivity(SkipActivity.class).setup().get();
        skip.findViewById(R.id.txt_get_start).performClick();
        assertEquals(Home.class.getName(), next(skip));
    }

    @Test
    public void skipGridIconOpensItsStorePageAndBackOpensExit() {
        SkipActivity skip = Robolectric.buildActivity(SkipActivity.class).setup().get();
        assertEquals("market://details?id=com.galrinor.apkeditor.apkextraactor",
                tapIcon(skip, R.id.TrendingAllApps_recycler_view, 2));
        // Back on the skip screen starts the exit screen.
        skip.onBackPressed();
        assertEquals(ExitActivity.class.getName(), next(skip));
    }

    @Test
    public void exitYesDialogExitsOrRatesAndNoOpensSkipWhileBackStays() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        assertEquals("market://details?id=com.galrinor.voicetranslate.alllanguage",
                tapIcon(exit, R.id.recycler_view, 9));

        exit.onBackPressed();
        // Back on the exit screen neither finishes it nor starts anything, so leaving goes through
        // Yes.
        assertFalse(exit.isFinishing());
        assertNull(shadowOf(exit).getNextStartedActivity());

        exit.findViewById(R.id.txt_no).performClick();
        assertEquals(SkipActivity.class.getName(), next(exit));

        exit.findViewById(R.id.txt_yes).performClick();
        // Yes shows a dialog instead of finishing at once.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.txt_rate_us).performClick();
        // Rate us opens this app's own store page.
        assertEquals("market://details?id=com.galrinor.typingmaster.typingspeedtest",
                shadowOf(exit).getNextStartedActivity().getDataString());
        dialog.findViewById(R.id.txt_exit).performClick();
        // Exit in the dialog finishes the activity.
        assertTrue(exit.isFinishing());
    }

    @Test
    public void withoutAStoreAppIconAndRateUsDoNotCrash() {
        // checkActivities(true) makes startActivity throw when no activity resolves the intent, as
        // with no store app installed. The test passes only if the icon and Rate us handlers
        // absorb that.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        RecyclerView grid = exit.findViewById(R.id.recycler_view);
        grid.getChildAt(0).findViewById(R.id.imageview).performClick();
        exit.findViewById(R.id.txt_yes).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_rate_us).performClick();
        // After the failed rate attempt the exit screen is still open.
        assertFalse(exit.isFinishing());
    }
}
