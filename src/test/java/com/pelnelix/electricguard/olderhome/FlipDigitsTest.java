/*
 * Checks that the three TabDigit views under a group's device list show the account's age in days,
 * and that setting a new digit animates through in-between states. shown captures what a digit
 * draws: it hands the view a Canvas whose drawText only records the text. The test signs in with a
 * creation time twelve days back, hosts the fragment and reads each digit. It then pauses the
 * Choreographer, so a change is drawn frame by frame and its middle states can be sampled.
 */
package com.pelnelix.electricguard.olderhome;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.homegroup.HomeGroupListFragment;
import com.pelnelix.electricguard.tabdigit.TabDigit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import standin.backend.Store;

import static com.pelnelix.electricguard.olderhome.OlderHome.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The flip digits under a group's device list turn over to the days since the account was made. */
@RunWith(RobolectricTestRunner.class)
public class FlipDigitsTest {

    /** The characters a digit draws, top tab, bottom tab, turning tab. */
    private static String shown(View digit) {
        // Texts are appended in the order drawText is called, so a resting digit 2 draws as "222".
        StringBuilder drawn = new StringBuilder();
        // Only drawText is overridden, so shapes and bitmaps draw into nothing and only text
        // reaches the result.
        digit.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.append(text);
            }
        });
        return drawn.toString();
    }

    @Test
    public void digitsFlipToTheDayCount() {
        // Twelve days before now, in the same pattern as the stored creation time, makes the three
        // digits 0, 1 and 2 from left to right.
        String twelveDaysAgo = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .format(System.currentTimeMillis() - 12L * 24 * 3600 * 1000);
        Store.Account a = OlderHome.signIn("孙七", twelveDaysAgo);
        Store.Group group = OlderHome.store().addGroup(a.id, "库房");

        FragmentActivity host = OlderHome.host(new HomeGroupListFragment(String.valueOf(group.id), "库房", "0"));
        // Waits for the view to exist as well as for the final count, since the fragment builds
        // and fills its footer after being attached.
        until("the day count", () -> host.findViewById(R.id.td_three_fragmentfootview) != null
                && shown(host.findViewById(R.id.td_three_fragmentfootview)).equals("222"));
        assertEquals("000", shown(host.findViewById(R.id.td_one_fragmentfootview)));
        assertEquals("111", shown(host.findViewById(R.id.td_two_fragmentfootview)));

        // a new count turns the digit over: the upper half shows the new digit first (top, bottom, turning tab)
        TabDigit units = host.findViewById(R.id.td_three_fragmentfootview);
        Set<String> seen = new HashSet<>();
        // While paused, a frame runs only when the clock passes a frame time, and until moves the
        // clock 20 ms per poll. That lets mid-flip frames be drawn and sampled; without the pause
        // the flip could finish before any sample is taken.
        ShadowChoreographer.setPaused(true); // a frame each time the clock passes a frame's time, as on a screen
        try {
            units.setChar(5);
            until("the flip to 5", () -> {
                // Every sample is kept so that a failure message lists what was actually drawn.
                seen.add(shown(units));
                return shown(units).equals("555");
            });
        } finally {
            // Unpausing in finally keeps a failed wait from leaving frames paused for later code.
            ShadowChoreographer.setPaused(false);
        }
        // "522" or "525" is a mid-flip state: the new 5 is on top, the old 2 is still on the
        // bottom, and the turning tab shows either digit.
        assertTrue("the tab was not seen turning: " + seen, seen.contains("522") || seen.contains("525"));
    }
}
