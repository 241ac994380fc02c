/*
 * Checks the two addition screens that pick a level, and the picture practice. For the level
 * screens, each button is tapped and the intent Robolectric records is read. The level travels in
 * the Constants.ADDITION_DETAILS_EXTRA string, and the take-test buttons carry none. The practice
 * test turns the two digit images back into numbers and finds choices by their text through
 * QuizTest.choice. It then follows the choice backgrounds on the paused main-looper clock.
 */
package com.obdetia.sandroid.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdetia.sandroid.R;
import com.obdetia.sandroid.constants.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The addition level screens and the picture practice.
 */
@RunWith(RobolectricTestRunner.class)
public class AdditionTest {

    /**
     * Index d holds the image for digit d, so digit() recovers a number from its position in this
     * array.
     */
    private static final int[] DIGITS = {R.drawable.zero, R.drawable.one, R.drawable.two, R.drawable.three,
            R.drawable.four, R.drawable.five, R.drawable.six, R.drawable.seven, R.drawable.eight, R.drawable.nine};

    @Test
    public void levelScreensOpenPracticeAndTest() {
        Activity practice = Robolectric.buildActivity(AdditionPracticeActivity.class).setup().get();
        assertEquals("Easy", ((TextView) practice.findViewById(R.id.easy)).getText().toString());
        assertOpens(practice, R.id.easy, PracticeAdditionTestActivity.class, "easy");
        // The take-test button starts the quiz with no level, so getStringExtra returns null and
        // that is what is expected.
        assertOpens(practice, R.id.take_test, OperationDetailsActivity.class, null);

        Activity details = Robolectric.buildActivity(AdditionDetailsActivity.class).setup().get();
        assertOpens(details, R.id.easy, AdditionPracticeActivity.class, "easy");
        assertOpens(details, R.id.intermediate, AdditionPracticeActivity.class, "intermediate");
        assertOpens(details, R.id.hard, AdditionPracticeActivity.class, "hard");
        assertOpens(details, R.id.take_test, OperationDetailsActivity.class, null);
    }

    @Test
    public void practiceKeepsTheQuestionUntilTheRightAnswer() {
        Activity practice = Robolectric.buildActivity(PracticeAdditionTestActivity.class).setup().get();
        int sum = digit(practice, R.id.num1) + digit(practice, R.id.num2);
        // A wrong tap keeps its wrong background even two seconds later, which shows the question
        // is not replaced after a wrong answer.
        TextView wrong = QuizTest.choice(practice, sum, false);
        wrong.performClick();
        assertBackground(R.drawable.circular_number_wrong_ans, wrong);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertBackground(R.drawable.circular_number_wrong_ans, wrong);

        TextView right = QuizTest.choice(practice, sum, true);
        right.performClick();
        assertBackground(R.drawable.circular_number_rght_ans, right);
        // The right answer's background lasts 1999 ms and resets on the next millisecond. That
        // pins the delay at exactly two seconds, after which both tapped choices are plain again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertBackground(R.drawable.circular_number_rght_ans, right);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertBackground(R.drawable.circular_number_ans, wrong);
        assertBackground(R.drawable.circular_number_ans, right);
        // the new question's sum is among its choices
        QuizTest.choice(practice, digit(practice, R.id.num1) + digit(practice, R.id.num2), true);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so several calls on one screen each
     * see only the start caused by their own click.
     */
    private static void assertOpens(Activity screen, int button, Class<?> next, String level) {
        screen.findViewById(button).performClick();
        // A null here, from a button that starts nothing, makes the next line throw.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(next.getName(), started.getComponent().getClassName());
        assertEquals(level, started.getStringExtra(Constants.ADDITION_DETAILS_EXTRA));
    }

    private static int digit(Activity practice, int id) {
        // Robolectric's drawable shadow keeps the resource id the drawable was created from, and
        // that id is matched against DIGITS.
        int shown = shadowOf(((ImageView) practice.findViewById(id)).getDrawable()).getCreatedFromResId();
        for (int d = 0; d < DIGITS.length; d++) {
            if (DIGITS[d] == shown) {
                return d;
            }
        }
        // Any image that is not one of the ten digits fails the test.
        throw new AssertionError("no digit shown");
    }

    private static void assertBackground(int drawable, TextView choice) {
        // The background is identified by the resource it was created from, not by how it looks.
        assertEquals(drawable, shadowOf(choice.getBackground()).getCreatedFromResId());
    }
}
