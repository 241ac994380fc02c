/*
 * Follows one number tile from the grid to its multiplication table on Robolectric's paused
 * main-looper clock. Tapping the tile must start a BounceInterpolator animation, and a second
 * later the grid starts MultiplicationDetailsActivity. The recorded intent is then used to build
 * that screen. Its rows fill over time: at half a second only the first row is set, and by five
 * seconds all ten are. A second test opens the table with no intent and expects the table of 1.
 * Both tests read rows through row and ROWS.
 */
package com.obdetia.sandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.animation.Interpolator;
import android.widget.TextView;

import com.obdetia.sandroid.animation.BounceInterpolator;
import com.obdetia.sandroid.ui.MultiplicationDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MultiplicationTest {

    /**
     * Position i holds the TextView of the row for multiplier i + 1.
     */
    private static final int[] ROWS = {R.id.first, R.id.second, R.id.third, R.id.four, R.id.five,
            R.id.six, R.id.seven, R.id.eight, R.id.nine, R.id.ten};

    @Test
    public void tappedTileBouncesThenOpensItsTable() {
        Activity grid = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tiles = grid.findViewById(R.id.number_recycler);
        // The grid has 24 tiles, and the seventh attached child is the one labelled 7.
        assertEquals(24, tiles.getAdapter().getItemCount());
        TextView seven = (TextView) tiles.getChildAt(6);
        assertEquals("7", seven.getText().toString());

        seven.performClick();
        Interpolator bounce = seven.getAnimation().getInterpolator();
        assertTrue(bounce instanceof BounceInterpolator);
        // At time 0 the formula gives 1 − e^0·cos 0 = 1 − 1 = 0. At time 1 it gives 1 −
        // e^(−1/amplitude)·cos(frequency), which is within 0.01 of 1 only for the amplitude and
        // frequency the tile chose.
        assertEquals(0f, bounce.getInterpolation(0f), 0.001f);
        assertEquals(1f, bounce.getInterpolation(1f), 0.01f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The started intent is only recorded, not launched, so the next screen is built from it
        // by hand.
        Intent table = shadowOf(grid).getNextStartedActivity();
        assertEquals(MultiplicationDetailsActivity.class.getName(), table.getComponent().getClassName());

        Activity details = Robolectric.buildActivity(MultiplicationDetailsActivity.class, table).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The expected text keeps the screen's exact spacing: three spaces around x and two around
        // =.
        assertEquals("7   x   1  =  7", row(details, 0));
        assertEquals("", row(details, 1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        for (int i = 0; i < ROWS.length; i++) {
            // For index 9 this expects "7   x   10  =  70".
            assertEquals("7   x   " + (i + 1) + "  =  " + 7 * (i + 1), row(details, i));
        }
    }

    @Test
    public void withoutATileTheTableIsOfOne() {
        // With no intent from a tile, the screen uses 1, as the tenth row "1   x   10  =  10"
        // shows.
        Activity details = Robolectric.buildActivity(MultiplicationDetailsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("1   x   10  =  10", row(details, 9));
    }

    private static String row(Activity details, int i) {
        return ((TextView) details.findViewById(ROWS[i])).getText().toString();
    }
}
