/*
 * Runs a ten-question addition quiz: each question adds two random numbers from 10 to 98. The sum
 * goes into one of four randomly chosen choice views, and the other three get offset wrong sums. A
 * tap scores the question (plus 100 or minus 50), colours that question's progress marker and
 * highlights the correct choice. After a one-second pause on the shared handler, the next question
 * is built. The field count is the shared question index: it starts at -1, setnewQuestion raises
 * it, and when it reaches 10 the tallies go to LocalManager and ResultDialogue is shown; onPause
 * drops the pending step and onResume restarts it.
 */
package com.obdetia.sandroid.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.obdetia.sandroid.R;
import com.obdetia.sandroid.constants.Constants;
import com.obdetia.sandroid.util.LocalManager;
import com.obdetia.sandroid.util.Music;
import com.robinhood.ticker.TickerUtils;
import com.robinhood.ticker.TickerView;

import java.util.Random;

import pl.droidsonroids.gif.GifImageView;

public class OperationDetailsActivity extends AppCompatActivity implements View.OnClickListener {
    private static final char[] NUMBER_LIST = TickerUtils.getDefaultNumberList();
    private static final char[] CURRENCY_LIST = TickerUtils.getDefaultListForUSCurrency();

    private TextView question_description;
    private TextView first_choice;
    private TextView second_choice;
    private TextView third_choice;
    private TextView four_choice;
    private TickerView score;
    private TickerView countnumber;
    private GifImageView complete_test;
    /**
     * Choice view ids by slot; the one-based slot number from generateRandomOption indexes this as
     * ansOption - 1, and setRightOne walks the same order.
     */
    int[] optionArray=new int[]{R.id.first_choice, R.id.second_choice, R.id.third_choice, R.id.four_choice};
    /**
     * One progress marker per question, indexed by count (0 to 9); its background turns to the
     * right or wrong colour once that question is answered, and its length of 10 is also the limit
     * onClick checks.
     */
    int[] rightWrongArray=new int[]{R.id.onev, R.id.twov, R.id.threev, R.id.fourv, R.id.fivev, R.id.sixv,
            R.id.sevenv,R.id.eightv, R.id.ninev, R.id.tenv};

    /**
     * Created on the main thread, so the delayed next-question runnables run on the UI thread;
     * onPause clears everything posted to it.
     */
    private Handler handler=new Handler();

    /**
     * Index of the current question: -1 before the first is built, 0 to 9 while answering, and 10
     * once the result dialogue has been opened.
     */
    private int count=-1;
    /**
     * Correct sum of the current question; a choice is judged by comparing its text with the
     * decimal string of this value.
     */
    int ans;
    /**
     * Running score shown in the score ticker, +100 per correct and -50 per wrong answer, so it
     * can go negative (0 correct and 3 wrong gives -150).
     */
    int scoreCount=0;
    /**
     * True from the moment a choice is tapped until the next question is built, so taps during the
     * one-second pause are ignored.
     */
    private Boolean isAlreadySelected=false;

    private View onev;
    private View twov;
    private View threev;
    private View fourv;
    private View fivev;
    private View sixv;
    private View sevenv;
    private View eightv;
    private View ninev;
    private View tenv;

    /**
     * Number of answered questions, shown as slNo/10 in the countnumber ticker; the two tallies
     * below are handed to ResultDialogue through LocalManager.
     */
    int slNo=0;
    int correctAnsNo=0;
    int wrongAnsNo=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operationdetails);
        question_description=(TextView)findViewById(R.id.question_description);
        first_choice=(TextView)findViewById(R.id.first_choice);
        second_choice=(TextView)findViewById(R.id.second_choice);
        third_choice=(TextView)findViewById(R.id.third_choice);
        four_choice=(TextView)findViewById(R.id.four_choice);
        score=(TickerView)findViewById(R.id.score);
        countnumber=(TickerView)findViewById(R.id.countnumber);

        complete_test=(GifImageView)findViewById(R.id.complete_test);

        score.setCharacterList(NUMBER_LIST);
        score.setCharacterList(CURRENCY_LIST);
        score.setAnimationDuration(500L);

        countnumber.setCharacterList(NUMBER_LIST);
        countnumber.setCharacterList(CURRENCY_LIST);
        countnumber.setAnimationDuration(500L);

        // Initial counter text; setMarks overwrites it after each answer with the answered count.
        countnumber.setText("1/10");
        first_choice.setOnClickListener(this);
        second_choice.setOnClickListener(this);
        third_choice.setOnClickListener(this);
        four_choice.setOnClickListener(this);
        complete_test.setOnClickListener(this);
        score.setText("0");
        // Builds question 0 before the markers are looked up in inItView, which works because
        // setnewQuestion touches only the choice and question views.
        setnewQuestion();

        inItView();
        intialiseAds();
    }

    /**
     * Initialises the Mobile Ads SDK with the id held in the banner_add_id string and loads one
     * default banner request into adView; the listener callbacks do nothing.
     */
    private void intialiseAds() {
        AdView mAdView = (AdView)findViewById(R.id.adView);
        MobileAds.initialize(this, getResources().getString(R.string.banner_add_id));
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });
    }

    private void inItView(){
     onev=findViewById(R.id.onev);
     twov=findViewById(R.id.twov);
     threev=findViewById(R.id.threev);
     fourv=findViewById(R.id.fourv);
     fivev=findViewById(R.id.fivev);
     sixv=findViewById(R.id.sixv);
     sevenv=findViewById(R.id.sevenv);
     eightv=findViewById(R.id.eightv);
     ninev=findViewById(R.id.ninev);
     tenv=findViewById(R.id.tenv);

    }
    /**
     * Advances count, then either opens the result dialogue or resets the choice backgrounds and
     * writes a new question. Example: fNum1 = 23 and fNum2 = 45 give ans = 68; with ansOption 3
     * the third choice shows 68, and the loop fills slots 0, 1 and 3, e.g. 68 - 10 = 58, 68 + 15 =
     * 83 and 68 + 6 = 74.
     */
    private void setnewQuestion() {
        count++;
        // Reached on the call that follows the tenth answer, so no new question is written and
        // count stays at 10, which blocks further choice taps in onClick.
        if(count==10){
            openResultDialogue();
        }else {

            resetAllOption();

            int fNum1 = generateRandomNo();
            int fNum2 = generateRandomNo();

            ans = fNum1 + fNum2;

            question_description.setText(fNum1 + " + " + fNum2+" = ?");

            int ansOption = generateRandomOption();
            // This local shadows the field of the same name and refers to the view at the random
            // slot.
            TextView first_choice = (TextView) findViewById(optionArray[ansOption - 1]);
            first_choice.setText(""+ans);
            int countT=0;
            // countT counts the wrong answers placed so far, so the three wrong slots take their
            // offsets from three different tables and never show the same number.
            for (int i = 0; i < 4; i++) {
                // Skips the slot already holding the correct sum.
                if (i != (ansOption - 1)) {
                    int wrongAns=0;
                    if (countT == 0) {
                        wrongAns = ans + generateRandomOptionAnswer1();
                    } else if(countT == 1){
                        wrongAns = ans + generateRandomOptionAnswer2();
                    }else if(countT == 3 || countT == 2){
                        wrongAns = ans + generateRandomOptionAnswer3();
                    }
                    TextView choiceOption = (TextView) findViewById(optionArray[i]);
                    choiceOption.setText("" + wrongAns);
                    countT++;
                }
            }

        }
    }
    private int generateRandomNoAns() {
        Random rand = new Random();

        int result = rand.nextInt(89)+10;
        return result;
    }

    /**
     * Returns a one-based slot number from 1 to 4, hence the -1 wherever it indexes optionArray.
     */
    private int generateRandomOption() {
        Random rand = new Random();

        int result = rand.nextInt(4)+1;
        return result;
    }

    /**
     * Returns an offset drawn from a table of tens, added to ans for the first wrong slot.
     */
    private int generateRandomOptionAnswer1() {
        Random r = new Random();
        int result =r.nextInt(3);
        int[] option1={10,-10,20,-20};
        return option1[result];
    }
    /**
     * Returns an offset drawn from the fives and fifteens table, for the second wrong slot.
     */
    private int generateRandomOptionAnswer2() {
        Random r = new Random();
        int result =r.nextInt(3);
        int[] option1={5,-5, 15, -15};
        return option1[result];
    }
    /**
     * Returns an offset drawn from the sixes and twelves table, for the remaining wrong slot.
     */
    private int generateRandomOptionAnswer3() {
        Random r = new Random();
        int result =r.nextInt(3);
        int[] option1={6,-6,12,-12};
        return option1[result];
    }

    /**
     * nextInt(89) gives 0 to 88 before the +10, so each operand is 10 to 98 and each sum 20 to
     * 196.
     */
    private int generateRandomNo() {
        Random rand = new Random();

        int result = rand.nextInt(89)+10;
        return result;
    }

    /**
     * Puts all four choices back on the neutral drawable, clearing the right and wrong colours of
     * the previous question.
     */
    private void resetAllOption(){
        first_choice.setBackground(getResources().getDrawable(R.drawable.circular_number_ans));
        second_choice.setBackground(getResources().getDrawable(R.drawable.circular_number_ans));
        third_choice.setBackground(getResources().getDrawable(R.drawable.circular_number_ans));
        four_choice.setBackground(getResources().getDrawable(R.drawable.circular_number_ans));

    }

    /**
     * Locks input, highlights the correct choice, and after 1000 ms builds the next question and
     * unlocks. onResume calls it again to restart a pause that onPause cancelled, and in that case
     * the highlight is simply reapplied.
     */
    private void setOtherOption(){
        isAlreadySelected=true;
        // count is -1 only before the first question is built.
        if(count >= 0) {
            setRightOne();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setnewQuestion();
                isAlreadySelected=false;
            }
        }, 1000);
    }

    /**
     * Gives the right-answer drawable to the first choice whose text equals ans, so after a wrong
     * pick both the picked and the correct choice are coloured.
     */
    private void setRightOne() {
        if(first_choice.getText().toString().equals(Integer.toString(ans))){
            findViewById(optionArray[0]).setBackground(getResources().getDrawable(R.drawable.circular_number_rght_ans));
        }else if(second_choice.getText().toString().equals(Integer.toString(ans))){
            findViewById(optionArray[1]).setBackground(getResources().getDrawable(R.drawable.circular_number_rght_ans));
        }else if(third_choice.getText().toString().equals(Integer.toString(ans))){
            findViewById(optionArray[2]).setBackground(getResources().getDrawable(R.drawable.circular_number_rght_ans));
        }else if(four_choice.getText().toString().equals(Integer.toString(ans))){
            findViewById(optionArray[3]).setBackground(getResources().getDrawable(R.drawable.circular_number_rght_ans));
        }
    }

    @Override
    public void onClick(View v) {
        // Every tap, including the finish button, is ignored while an answer's pause is running.
        if(!isAlreadySelected) {
            int id = v.getId();
            // once all questions are done, only the finish button is handled
            if (count >= rightWrongArray.length && id != R.id.complete_test) {
                return;
            }
            switch (id) {
                // Each choice case follows the same steps: compare the text with ans, colour the
                // choice and the current question's marker, play a sound, update the score, then
                // start the pause to the next question.
                case R.id.first_choice:
                    if (first_choice.getText().toString().equals(Integer.toString(ans))) {
                        first_choice.setBackground(getResources().getDrawable(R.drawable.circular_number_rght_ans));
                        Music.playCorrent(this);
                        // count is 0 to 9 here because of the guard above, so it picks the marker
                        // of the current question.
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
                // complete_test is made visible only by openResultDialogue; tapping it closes the
                // activity.
                case R.id.complete_test:
                    finish();
                    break;
            }
        }
    }

    /**
     * Updates the tallies and both tickers after one answer; e.g. a wrong third answer with a
     * score of 200 makes slNo 3, shows 3/10 and moves the score to 150.
     */
    private void setMarks(Boolean isCorrect) {
        slNo+=1;
        if(isCorrect){
            scoreCount+=100;
            correctAnsNo+=1;
        }else{
            scoreCount-=50;
            wrongAnsNo+=1;
        }
        countnumber.setText(slNo+"/10");
        score.setText(""+scoreCount);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("onResume","onResume");
        // An answer whose pause was cut short by onPause moves on once the screen is back.
        if(isAlreadySelected){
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
        // A null token removes every callback and message posted to this handler, which here is
        // the pending next-question step.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Shows the finish button and hands the tallies to the LocalManager singleton, where
     * ResultDialogue reads them; the number_extra argument tells the dialogue which activity type
     * hosts it, so its OK button calls back into onFinish here.
     */
    public void openResultDialogue() {
        complete_test.setVisibility(View.VISIBLE);
        LocalManager.getInstance().setCorrectAnsNo(correctAnsNo);
        LocalManager.getInstance().setWrongAnsNo(wrongAnsNo);
        FragmentManager manager = getSupportFragmentManager();
        ResultDialogue dialogue = new ResultDialogue();

        Bundle bundle = new Bundle();
        bundle.putString("number_extra", Constants.ADDITION);
        dialogue.setArguments(bundle);

        dialogue.show(manager, "ShareDialogueFragment");
    }

    /**
     * Called by the OK button of ResultDialogue to close the quiz.
     */
    public void onFinish() {
        finish();
    }
}
