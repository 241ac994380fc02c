/*
 * Plays each ten-question quiz end to end, answering right whenever q % 3 is not 1. So questions
 * 1, 4 and 7 (counting from zero) are wrong, and the total is 7 × 100 − 3 × 50 = 550. After every
 * tap it checks the choice background, the question's marker colour, the counter and score
 * tickers, and that the result panel is still hidden. It then waits a second for the next
 * question. The helpers answer and choice read the question, work out its result and pick a choice
 * by its text; other tests reuse them.
 */
package com.obdetia.sandroid.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.obdetia.sandroid.R;
import com.robinhood.ticker.TickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/**
 * Both ten-question quizzes, answered 7 right and 3 wrong, through to the result dialogue.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * The four answer tiles; choice searches them in this order.
     */
    private static final int[] CHOICES = {R.id.first_choice, R.id.second_choice, R.id.third_choice, R.id.four_choice};
    /**
     * One marker per question; marker q takes the right or wrong colour once question q is
     * answered.
     */
    private static final int[] MARKERS = {R.id.onev, R.id.twov, R.id.threev, R.id.fourv, R.id.fivev,
            R.id.sixv, R.id.sevenv, R.id.eightv, R.id.ninev, R.id.tenv};

    @Test
    public void additionQuiz() {
        playTenQuestions(OperationDetailsActivity.class, "+");
    }

    @Test
    public void subtractionQuiz() {
        playTenQuestions(OperationDetSubstractionActivity.class, "-");
    }

    private static void playTenQuestions(Class<? extends AppCompatActivity> type, String sign) {
        ActivityController<? extends AppCompatActivity> screen = Robolectric.buildActivity(type).setup();
        AppCompatActivity quiz = screen.get();
        // Before any answer the counter already reads 1/10, and after answering question q it
        // reads (q + 1)/10.
        assertEquals("1/10", ticker(quiz, R.id.countnumber));
        int score = 0;
        for (int q = 0; q < 10; q++) {
            // The question is split on single spaces into first number, sign and second number, so
            // the sign is element 1.
            assertEquals(sign, text(quiz, R.id.question_description).split(" ")[1]);
            Set<String> shown = new HashSet<>();
            for (int id : CHOICES) {
                shown.add(text(quiz, id));
            }
            // The set drops repeated texts, so a size of 4 means no two choices show the same
            // number.
            assertEquals("four different choices", 4, shown.size());
            boolean right = q % 3 != 1;
            TextView tapped = answer(quiz, right);
            int background = right ? R.drawable.circular_number_rght_ans : R.drawable.circular_number_wrong_ans;
            assertEquals(background, shadowOf(tapped.getBackground()).getCreatedFromResId());
            int colour = quiz.getResources().getColor(right ? R.color.right : R.color.wrong);
            assertEquals(colour, ((ColorDrawable) quiz.findViewById(MARKERS[q]).getBackground()).getColor());
            score += right ? 100 : -50;
            assertEquals((q + 1) + "/10", ticker(quiz, R.id.countnumber));
            // For example, after question 1 is answered wrong the score is 100 − 50 = 50.
            assertEquals("" + score, ticker(quiz, R.id.score));
            assertEquals(View.GONE, quiz.findViewById(R.id.complete_test).getVisibility());
            if (q == 9) {
                // leaving the app right after the last answer holds the result back until return
                screen.pause().stop();
                // While the screen is stopped, the second that would normally bring the result
                // passes without showing it.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                assertEquals(View.GONE, quiz.findViewById(R.id.complete_test).getVisibility());
                // After the screen is back, the second idle below lets the held result appear.
                screen.restart().resume();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.complete_test).getVisibility());
        // once the quiz is over a choice is no longer scored
        quiz.findViewById(R.id.first_choice).performClick();
        // The score is still 550, so the extra tap was ignored.
        assertEquals("550", ticker(quiz, R.id.score));

        // The result dialogue is found by its tag; if it had not been shown, getView would fail
        // here.
        View result = ((DialogFragment) quiz.getSupportFragmentManager()
                .findFragmentByTag("ShareDialogueFragment")).getView();
        assertEquals("No Of Correct Answer : 7", text(result, R.id.correct_ans));
        assertEquals("No Of Wrong Answer : 3", text(result, R.id.wrong_ans));
        assertEquals("Total Marks : 550", text(result, R.id.total_mark));
        result.findViewById(R.id.ok).performClick();
        // Pressing OK in the dialogue finishes the quiz screen.
        assertTrue(quiz.isFinishing());
    }

    /** Taps a choice that shows the answer to the question on screen, or one that doesn't. */
    public static TextView answer(Activity quiz, boolean right) {
        // Element 0 is the first number, element 1 the sign and element 2 the second number.
        String[] question = text(quiz, R.id.question_description).split(" ");
        int first = Integer.parseInt(question[0]);
        int second = Integer.parseInt(question[2]);
        int answer = question[1].equals("+") ? first + second : first - second;
        // A subtraction is expected never to go below zero, since choices are compared as plain
        // numbers.
        assertTrue(answer >= 0);
        TextView choice = choice(quiz, answer, right);
        choice.performClick();
        return choice;
    }

    /** A choice that shows the answer, or one that doesn't. */
    static TextView choice(Activity screen, int answer, boolean right) {
        for (int id : CHOICES) {
            TextView choice = screen.findViewById(id);
            // Comparing the match with right returns the first tile equal to the answer when right
            // is true, or the first tile that differs when it is false.
            if (choice.getText().toString().equals("" + answer) == right) {
                return choice;
            }
        }
        // This is reached only when no tile fits, for example when none of them shows the answer.
        throw new AssertionError("no such choice for " + answer);
    }

    private static String ticker(Activity quiz, int id) {
        // TickerView returns its text as a String, so no toString is needed.
        return ((TickerView) quiz.findViewById(id)).getText();
    }

    private static String text(Activity activity, int id) {
        // The lookup goes through the window's decor view, so the same View overload also serves
        // the result dialogue's view.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
