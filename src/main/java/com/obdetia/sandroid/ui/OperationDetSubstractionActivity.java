/*
 * Runs a ten-question subtraction quiz, each question with four choices. setnewQuestion moves the
 * question counter on from its start of -1, builds a two-digit subtraction with a non-negative
 * result and spreads the answer and three larger wrong values over the choice views. onClick
 * checks a tap against ans, colours the choice and this question's progress cell, and updates the
 * score through setMarks. It then calls setOtherOption, which locks out taps and asks for the next
 * question a second later. When count reaches 10, the tallies go to LocalManager and a
 * ResultDialogue opens.
 */
package com.obdetia.sandroid.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.obdetia.sandroid.R;
import com.obdetia.sandroid.constants.Constants;
import com.obdetia.sandroid.util.LocalManager;
import com.obdetia.sandroid.util.Music;
import com.robinhood.ticker.TickerUtils;
import com.robinhood.ticker.TickerView;

import java.util.Random;

import pl.droidsonroids.gif.GifImageView;

public class OperationDetSubstractionActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView question_description;
    private TextView first_choice;
    private TextView second_choice;
    private TextView third_choice;
    private TextView four_choice;

    private GifImageView complete_test;
    private TickerView countnumber;
    private TickerView score;

    private View onev, twov, threev, fourv, fivev, sixv, sevenv, eightv, ninev, tenv;

    private static final char[] NUMBER_LIST = TickerUtils.getDefaultNumberList();
    private static final char[] CURRENCY_LIST = TickerUtils.getDefaultListForUSCurrency();

    /**
     * Result of the current question, compared as text with the tapped choice.
     */
    int ans;

    /**
     * The answer slot k from generateRandomOption maps to optionArray[k - 1].
     */
    int[] optionArray = new int[]{R.id.first_choice, R.id.second_choice, R.id.third_choice, R.id.four_choice};

    /**
     * One progress cell per question, indexed by count, so its length of ten matches the limit
     * checked in setnewQuestion.
     */
    int[] rightWrongArray = new int[]{R.id.onev, R.id.twov, R.id.threev, R.id.fourv,
            R.id.fivev, R.id.sixv, R.id.sevenv, R.id.eightv, R.id.ninev, R.id.tenv};
    /**
     * Starts at -1 so that the first setnewQuestion call lands on question 0; while a question is
     * open it also indexes rightWrongArray.
     */
    private int count = -1;
    private Handler handler = new Handler();

    /**
     * slNo counts answered questions for the ticker; the right and wrong tallies are handed to
     * LocalManager at the end.
     */
    private int slNo = 0;
    private int correctAnsNo = 0;
    private int wrongAnsNo = 0;

    /**
     * Plus 100 for each right answer and minus 50 for each wrong one, so it can drop below zero:
     * three wrong first answers give -150.
     */
    private int scoreCount = 0;

    /**
     * True from a tap until the next question appears, so taps during the one-second pause are
     * ignored.
     */
    private Boolean isAlreadySelected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operationdetails);

        question_description = (TextView) findViewById(R.id.question_description);
        first_choice = (TextView) findViewById(R.id.first_choice);
        second_choice = (TextView) findViewById(R.id.second_choice);
        third_choice = (TextView) findViewById(R.id.third_choice);
        four_choice = (TextView) findViewById(R.id.four_choice);
        complete_test = (GifImageView) findViewById(R.id.complete_test);
        complete_test.setOnClickListener(this);
        first_choice.setOnClickListener(this);
        second_choice.setOnClickListener(this);
        third_choice.setOnClickListener(this);
        four_choice.setOnClickListener(this);

        countnumber = (TickerView) findViewById(R.id.countnumber);
        countnumber.setCharacterList(NUMBER_LIST);
        countnumber.setCharacterList(CURRENCY_LIST);
        countnumber.setAnimationDuration(500);
        // Shown before any answer; setMarks then writes slNo/10, which still reads 1/10 after the
        // first answer.
        countnumber.setText("1/10");

        score = (TickerView) findViewById(R.id.score);
        score.setCharacterList(NUMBER_LIST);
        score.setCharacterList(CURRENCY_LIST);
        score.setAnimationDuration(500);

        // Runs before inItView and uses only the description and choice views found above.
        setnewQuestion();
        inItView();
    }

    private void inItView() {
        onev = findViewById(R.id.onev);
        twov = findViewById(R.id.twov);
        threev = findViewById(R.id.threev);
        fourv = findViewById(R.id.fourv);
        fivev = findViewById(R.id.fivev);
        sixv = findViewById(R.id.sixv);
        sevenv = findViewById(R.id.sevenv);
        eightv = findViewById(R.id.eightv);
        ninev = findViewById(R.id.ninev);
        tenv = findViewById(R.id.tenv);
    }


    /**
     * Makes complete_test visible, and after the last question a tap on it is the only click
     * onClick still handles. The tallies are stored in LocalManager before the dialogue is shown,
     * and Constants.SUBSTRACTION is passed to it under number_extra.
     */
    public void openResultDialogue() {
        complete_test.setVisibility(View.VISIBLE);
        LocalManager.getInstance().setCorrectAnsNo(correctAnsNo);
        LocalManager.getInstance().setWrongAnsNo(wrongAnsNo);
        FragmentManager manager = getSupportFragmentManager();
        ResultDialogue dialogue = new ResultDialogue();
        Bundle bundle = new Bundle();
        bundle.putString("number_extra", Constants.SUBSTRACTION);
        dialogue.setArguments(bundle);
        dialogue.show(manager, "ShareDialogueFragment");
    }

    private void setnewQuestion() {
        count = count + 1;
        // count reaches 10 only after the tenth answer, so questions 0 to 9 are asked and the
        // eleventh call opens the results.
        if (count == 10) {
            openResultDialogue();
        } else {
            resetAllOption();
            // Both numbers fall from 10 to 98, since generateRandomNo adds 10 to nextInt(89).
            int fNum1 = generateRandomNo();
            int fNum2 = generateRandomNo();
            // keep the difference non-negative
            while (fNum1 < fNum2) {
                fNum2 = generateRandomNo();
            }
            // Because fNum2 is drawn again until it is no larger than fNum1, ans ranges from 0 to
            // 88; for 57 and 23 it is 34.
            ans = fNum1 - fNum2;

            question_description.setText(fNum1 + " - " + fNum2 + " = " + "?");
            int ansOption = generateRandomOption();
            // This local shadows the field first_choice and may point at any of the four choice
            // views.
            TextView first_choice = (TextView) findViewById(optionArray[ansOption - 1]);
            first_choice.setText("" + ans);
            // This local count shadows the question counter and counts the wrong choices placed,
            // so the three wrong slots take offsets from the first, second and third set in turn.
            int count = 0;
            // Worked case: with ans 34 and ansOption 2, the second view shows 34. The first gets
            // 34 plus 10, 14 or 20, the third 34 plus 5, 7 or 15, and the fourth 34 plus 6, 9 or
            // 12, so every wrong value is above ans.
            for (int i = 0; i < 4; i++) {
                if (i != ansOption - 1) {
                    int wrongAns = 0;
                    if (count == 0) {
                        wrongAns = ans + generateRandomOptionAnswer1();
                    } else if (count == 1) {
                        wrongAns = ans + generateRandomOptionAnswer2();
                    } else if (count == 3 || count == 2) {
                        wrongAns = ans + generateRandomOptionAnswer3();
                    }
                    TextView choiceOption = (TextView) findViewById(optionArray[i]);
                    choiceOption.setText("" + wrongAns);
                    count++;
                }
            }
        }
    }

    private int generateRandomNoAns() {
        Random r = new Random();
        int Low = 10;
        int High = 99;
        int Result = r.nextInt(High - Low) + Low;
        return Result;
    }

    /**
     * nextInt(4) + 1 gives 1 to 4, one-based, which the caller turns into an index by subtracting
     * 1.
     */
    private int generateRandomOption() {
        Random r = new Random();
        int Low = 1;
        int High = 4;
        int Result = r.nextInt(High - Low + 1) + Low;
        return Result;
    }

    /**
     * nextInt(3) gives an index of 0 to 2, so 10, 14 or 20 is returned; the two methods below pick
     * from their own arrays in the same way.
     */
    private int generateRandomOptionAnswer1() {
        Random r = new Random();
        int result = r.nextInt(3 - 0);
        int[] answerArray = {10, 14, 20, 16};
        return answerArray[result];
    }

    private int generateRandomOptionAnswer2() {
        Random r = new Random();
        int result = r.nextInt(3 - 0);
        int[] answerArray = {5, 7, 15, 17};
        return answerArray[result];
    }

    private int generateRandomOptionAnswer3() {
        Random r = new Random();
        int result = r.nextInt(3 - 0);

        int[] answerArray = {6, 9, 12, 18};
        return answerArray[result];
    }

    /**
     * nextInt(89) + 10 gives 10 to 98 inclusive.
     */
    private int generateRandomNo() {
        Random r = new Random();
        int Low = 10;
        int High = 99;
        int Result = r.nextInt(High - Low) + Low;
        return Result;
    }

    /**
     * Clears the right or wrong background left from the previous question before the new values
     * are written.
     */
    private void resetAllOption() {
        first_choice.setBackground(getResources().getDrawable(R.drawable.circular_number_ans));
        second_choice.setBackground(getResources().getDrawable(R.drawable.circular_number_ans));
        third_choice.setBackground(getResources().getDrawable(R.drawable.circular_number_ans));
        four_choice.setBackground(getResources().getDrawable(R.drawable.circular_number_ans));
    }

    /**
     * The lock is set first, so taps are ignored until the posted step has loaded the next
     * question or the results and released the lock.
     */
    private void setOtherOption() {
        isAlreadySelected = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setnewQuestion();
                isAlreadySelected = false;
            }
        }, 1000);
    }

    private void setMarks(Boolean isCorrect) {
        // Called once per answered question, before setOtherOption, so slNo runs from 1 to 10.
        slNo = slNo + 1;
        if (isCorrect) {
            scoreCount = scoreCount + 100;
            correctAnsNo = correctAnsNo + 1;
        } else {
            scoreCount = scoreCount - 50;
            wrongAnsNo = wrongAnsNo + 1;
        }

        countnumber.setText(slNo + "/10");
        score.setText("" + scoreCount);
    }

    @Override
    public void onClick(View v) {
        if (!isAlreadySelected) {
            int id = v.getId();
            // once all questions are done, only the finish button is handled
            if (count >= rightWrongArray.length && id != R.id.complete_test) {
                return;
            }
            switch (id) {
                case R.id.first_choice:
                    // Each choice holds its value as plain decimal text, so string equality with
                    // Integer.toString(ans) decides the match.
                    if (first_choice.getText().toString().equals(Integer.toString(ans))) {
                        first_choice.setBackground(getResources().getDrawable(R.drawable.circular_number_rght_ans));
                        Music.playCorrent(this);
                        // count still names the question being answered; it moves on only when the
                        // delayed setnewQuestion runs.
                        findViewById(rightWrongArray[count]).setBackgroundColor(getResources().getColor(R.color.right));
                        setMarks(true);
                    } else {
                        first_choice.setBackground(getResources().getDrawable(R.drawable.circular_number_wrong_ans));
                        Music.playInCorrent(this);
                        findViewById(rightWrongArray[count]).setBackgroundColor(getResources().getColor(R.color.wrong));
                        setMarks(false);
                    }
                    setOtherOption();

                    break;
                case R.id.second_choice:
                    if (second_choice.getText().toString().equals(Integer.toString(ans))) {
                        second_choice.setBackground(getResources().getDrawable(R.drawable.circular_number_rght_ans));
                        Music.playCorrent(this);
                        findViewById(rightWrongArray[count]).setBackgroundColor(getResources().getColor(R.color.right));
                        setMarks(true);
                    } else {
                        second_choice.setBackground(getResources().getDrawable(R.drawable.circular_number_wrong_ans));
                        Music.playInCorrent(this);
                        findViewById(rightWrongArray[count]).setBackgroundColor(getResources().getColor(R.color.wrong));
                        setMarks(false);
                    }
                    setOtherOption();
                    break;
                case R.id.third_choice:
                    if (third_choice.getText().toString().equals(Integer.toString(ans))) {
                        third_choice.setBackground(getResources().getDrawable(R.drawable.circular_number_rght_ans));
                        Music.playCorrent(this);
                        findViewById(rightWrongArray[count]).setBackgroundColor(getResources().getColor(R.color.right));
                        setMarks(true);
                    } else {
                        third_choice.setBackground(getResources().getDrawable(R.drawable.circular_number_wrong_ans));
                        Music.playInCorrent(this);
                        findViewById(rightWrongArray[count]).setBackgroundColor(getResources().getColor(R.color.wrong));
                        setMarks(false);
                    }
                    setOtherOption();
                    break;
                case R.id.four_choice:
                    if (four_choice.getText().toString().equals(Integer.toString(ans))) {
                        four_choice.setBackground(getResources().getDrawable(R.drawable.circular_number_rght_ans));
                        Music.playCorrent(this);
                        findViewById(rightWrongArray[count]).setBackgroundColor(getResources().getColor(R.color.right));
                        setMarks(true);
                    } else {
                        four_choice.setBackground(getResources().getDrawable(R.drawable.circular_number_wrong_ans));
                        Music.playInCorrent(this);
                        findViewById(rightWrongArray[count]).setBackgroundColor(getResources().getColor(R.color.wrong));
                        setMarks(false);
                    }
                    setOtherOption();
                    break;

                case R.id.complete_test:
                    // Closes the quiz; the guard above lets this tap through even after count
                    // reaches 10.
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An answer whose pause was cut short by onPause moves on once the screen is back.
        if (isAlreadySelected) {
            setOtherOption();
        }
    }

    /**
     * The next question, or the result dialogue, waits while the screen is away: a dialogue
     * can't be shown once its state is saved.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Passing null removes every pending runnable on this handler, including the step posted
        // by setOtherOption.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Closes the screen for a caller; onClick calls finish directly instead.
     */
    public void onFinish() {
        finish();
    }
}
