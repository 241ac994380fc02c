/*
 * Drives the topic menu and the three stepping screens. menuRowsOpenTheirScreens taps each menu
 * row and matches the started activity class in order. The stepping tests start a screen, wait for
 * its first item, and press previous and next. After each press they check the big text and the
 * last text spoken through Robolectric's TextToSpeech shadow. The loops press next once more than
 * the list has room for, so they also check that stepping stops at both ends.
 */
package com.obdetia.sandroid.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdetia.sandroid.MainActivity;
import com.obdetia.sandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;

/**
 * The topic menu and the three one-at-a-time screens: letters, letters with animals, numbers.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicsTest {

    @Test
    public void menuRowsOpenTheirScreens() {
        Activity menu = Robolectric.buildActivity(AllListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView topics = menu.findViewById(R.id.number_recycler);
        // The order follows the menu rows: the multiplication row opens MainActivity, and the
        // addition row opens AdditionPracticeActivity.
        Class<?>[] screens = {AtoZLetterActivity.class, AtoZletterAnimalActivity.class,
                OneToTenNumberList.class, MainActivity.class, AdditionPracticeActivity.class,
                OperationDetSubstractionActivity.class};
        for (int row = 0; row < screens.length; row++) {
            // getChildAt(row) needs all six rows attached, which the idle above ensures.
            topics.getChildAt(row).performClick();
            assertEquals(screens[row].getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void lettersStepFromAToZ() {
        Activity letters = start(AtoZLetterActivity.class);
        assertShown(letters, "A", "A");
        click(letters, R.id.previous);
        assertShown(letters, "A", "A");
        click(letters, R.id.next);
        assertShown(letters, "B", "B");
        // From B, at index 1, 25 presses would reach 26, but count stops at 25. So the last press
        // is ignored and Z stays shown.
        for (int i = 0; i < 25; i++) {
            click(letters, R.id.next);
        }
        assertShown(letters, "Z", "Z");
        click(letters, R.id.previous);
        assertShown(letters, "Y", "Y");
    }

    @Test
    public void animalsStepFromAntToZebra() {
        Activity animals = start(AtoZletterAnimalActivity.class);
        // The animal screen shows only the letter large but speaks the whole phrase.
        assertShown(animals, "A", "A For Ant");
        assertNamed(animals, "Ant", R.drawable.ant);
        click(animals, R.id.previous);
        // At Ant, previous leaves both the name and the picture unchanged.
        assertNamed(animals, "Ant", R.drawable.ant);
        click(animals, R.id.next);
        assertShown(animals, "B", "B For Bear");
        for (int i = 0; i < 25; i++) {
            click(animals, R.id.next);
        }
        assertShown(animals, "Z", "Z For Zebra");
        assertNamed(animals, "Zebra", R.drawable.zebra);
    }

    @Test
    public void numbersStepFromOneToTen() {
        Activity numbers = start(OneToTenNumberList.class);
        assertShown(numbers, "1", "1");
        assertNamed(numbers, "ONE", R.drawable.one_apple);
        click(numbers, R.id.previous);
        assertShown(numbers, "1", "1");
        click(numbers, R.id.next);
        assertNamed(numbers, "TWO", R.drawable.two_apple);
        // From TWO, 9 presses would go one past ten; the extra press is ignored, so TEN and its
        // picture remain.
        for (int i = 0; i < 9; i++) {
            click(numbers, R.id.next);
        }
        assertShown(numbers, "10", "10");
        assertNamed(numbers, "TEN", R.drawable.ten_fruits);
    }

    /** Starts the screen and waits the half second before its first item. */
    private static Activity start(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Robolectric's looper clock is paused, so the half-second delay has to be advanced by
        // hand.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return activity;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static void assertShown(Activity activity, String big, String spoken) {
        assertEquals(big, ((TextView) activity.findViewById(R.id.animal_shortcut)).getText().toString());
        // getLastTextToSpeechInstance returns the most recently created engine, which here is the
        // one built by the single screen each test starts.
        assertEquals(spoken, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    private static void assertNamed(Activity activity, String text, int image) {
        assertEquals(text, ((TextView) activity.findViewById(R.id.animal_fullname)).getText().toString());
        ImageView shown = activity.findViewById(R.id.image);
        // The picture is identified by the drawable resource it was created from.
        assertEquals(image, shadowOf(shown.getDrawable()).getCreatedFromResId());
    }
}
