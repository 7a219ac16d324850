/*
 * Robolectric tests for Home. Its three buttons start the typing screen in "start" or "practice"
 * mode, passed in the "action" extra, or start the creations list. Its loading overlay hides after
 * five seconds of looper time, and back finishes the activity.
 */
package com.galrinor.typingmaster.typingspeedtest;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void buttonsOpenTheTestModesAndMyCreation() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(R.id.start).performClick();
        Intent start = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        // The typing screen picks its mode from this string extra, as TypingTest shows by header
        // text.
        assertEquals("start", start.getStringExtra("action"));

        home.findViewById(R.id.practice).performClick();
        // getNextStartedActivity pops intents in the order they were started, so each click is
        // checked against the intent it just produced.
        assertEquals("practice", shadowOf(home).getNextStartedActivity().getStringExtra("action"));

        home.findViewById(R.id.my_creation).performClick();
        assertEquals(MyCreationActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void overlayHidesAfterFiveSecondsAndBackFinishes() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        View overlay = home.findViewById(R.id.ll_Ad_Progress);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // idleFor moves the paused main looper's clock forward five seconds and runs the delayed
        // hide that falls due in that time.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, overlay.getVisibility());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
