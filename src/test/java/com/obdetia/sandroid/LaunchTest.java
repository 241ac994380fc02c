/*
 * Finds the activity the package manager would open for a launcher, builds it through its whole
 * lifecycle with that same intent, and reads the topic names off the rows of its list. The names
 * are printed first and then compared in order, so a failing run still shows what the menu held.
 */
package com.obdetia.sandroid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts the app in Robolectric as a launcher would: the activity comes from the manifest's
 * MAIN/LAUNCHER intent. Prints the topic menu.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherShowsTheTopicMenu() throws Exception {
        // getLaunchIntentForPackage returns null when no activity is declared as the launcher, and
        // the next line would then throw.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.obdetia.sandroid");
        // The class is loaded by name so the test does not fix which activity is the launcher;
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity menu = Robolectric.buildActivity(launcher, launch).setup().get();

        // Idling the main looper runs the posted work, so the RecyclerView has its rows attached
        // before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView topics = menu.findViewById(R.id.number_recycler);
        List<String> shown = new ArrayList<>();
        // Only rows attached as children are read, so a topic laid out off screen would be missing
        // and the comparison would fail.
        for (int i = 0; i < topics.getChildCount(); i++) {
            shown.add(((TextView) topics.getChildAt(i).findViewById(R.id.topic_name)).getText().toString());
        }
        System.out.println("Started " + launcher.getSimpleName() + ", the menu shows:");
        for (String topic : shown) {
            System.out.println("  " + topic);
        }
        // The order is checked as well as the names, so the rows must stay in this sequence.
        assertEquals(Arrays.asList("A-Z Letter", "A-Z Letter with Animal", "1-10 Numbers",
                "Multiplication Table", "Addition", "Substraction"), shown);
    }
}
