/*
 * Runs an endless single-digit addition practice: two random digits from 0 to 8 are shown as
 * images, and four choices hold their sum and three offset wrong sums. A wrong tap only colours
 * that choice red and plays a sound, so the user can keep trying. A correct tap colours it, locks
 * input and, two seconds later on the handler, builds the next question. answerMap, filled in
 * inItMap before the first question, turns each digit into its drawable. There is no score,
 * counter or end screen.
 */
package com.obdetia.sandroid.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.cunoraz.gifview.library.GifView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.obdetia.sandroid.R;
import com.obdetia.sandroid.util.Music;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import pl.droidsonroids.gif.GifImageView;

public class PracticeAdditionTestActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * First operand, shown as a static drawable; the second operand, num2, is set as a GIF
     * resource.
     */
    private GifImageView num1;
    private GifView num2;
    private int ans;
    private TextView first_choice;
    private TextView second_choice;
    private TextView third_choice;
    private TextView four_choice;


    /**
     * Choice view ids by slot, indexed with the one-based slot number minus 1.
     */
    int[] optionArray=new int[]{R.id.first_choice, R.id.second_choice, R.id.third_choice, R.id.four_choice};

    /**
     * Set only by a correct tap and blocks every tap until the next question is shown; wrong taps
     * leave it false.
     */
    private Boolean isAlreadySelected=false;
    /**
     * Maps a digit 0 to 9 to its image drawable; setnewQuestion unboxes each lookup, so operands
     * must stay inside those keys.
     */
    private Map<Integer, Integer> answerMap=new HashMap<Integer, Integer>();
    private Handler handler=new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addition_practice);
        inItView();
        // The map must be filled before setnewQuestion looks up the operand images.
        inItMap();
        setnewQuestion();
        intialiseAds();
    }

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

    private void inItMap(){
        answerMap.put(0, R.drawable.zero);
        answerMap.put(1, R.drawable.one);
        answerMap.put(2, R.drawable.two);
        answerMap.put(3, R.drawable.three);
        answerMap.put(4, R.drawable.four);
        answerMap.put(5, R.drawable.five);
        answerMap.put(6, R.drawable.six);
        answerMap.put(7, R.drawable.seven);
        answerMap.put(8, R.drawable.eight);
        answerMap.put(9,R.drawable.nine);
    }

    private void inItView(){
        num1 = (GifImageView) findViewById(R.id.num1);
        num2 = (GifView) findViewById(R.id.num2);
        first_choice = (TextView) findViewById(R.id.first_choice);
        second_choice = (TextView) findViewById(R.id.second_choice);
        third_choice = (TextView) findViewById(R.id.third_choice);
        four_choice = (TextView) findViewById(R.id.four_choice);
        first_choice.setOnClickListener(this);
        second_choice.setOnClickListener(this);
        third_choice.setOnClickListener(this);
        four_choice.setOnClickListener(this);
    }

    /**
     * Each choice case compares the choice text with ans; only a match starts the move to the next
     * question, and a miss just turns that choice red.
     */
    @Override
    public void onClick(View v) {
        if(!isAlreadySelected) {
            int id = v.getId();
            switch (id) {
                case R.id.first_choice:
                    if (first_choice.getText().toString().equals(Integer.toString(ans))) {
                        first_choice.setBackground(getResources().getDrawable(R.drawable.circular_number_rght_ans));
                        Music.playCorrent(this);
                        setOtherOption();
                    } else {
                        first_choice.setBackground(getResources().getDrawable(R.drawable.circular_number_wrong_ans));
                        Music.playInCorrent(this);
                    }
                    break;
                case R.id.second_choice:
                    if (second_choice.getText().toString().equals(Integer.toString(ans))) {
                        second_choice.setBackground(getResources().getDrawable(R.drawable.circular_number_rght_ans));
                        Music.playCorrent(this);
                        setOtherOption();
                    } else {
                        second_choice.setBackground(getResources().getDrawable(R.drawable.circular_number_wrong_ans));
                        Music.playInCorrent(this);
                    }
                    break;
                case R.id.third_choice:
                    if (third_choice.getText().toString().equals(Integer.toString(ans))) {
                        third_choice.setBackground(getResources().getDrawable(R.drawable.circular_number_rght_ans));
                        Music.playCorrent(this);
                        setOtherOption();
                    } else {
                        third_choice.setBackground(getResources().getDrawable(R.drawable.circular_number_wrong_ans));
                        Music.playInCorrent(this);
                    }
                    break;
                case R.id.four_choice:
                    if (four_choice.getText().toString().equals(Integer.toString(ans))) {
                        four_choice.setBackground(getResources().getDrawable(R.drawable.circular_number_rght_ans));
                        Music.playCorrent(this);
                        setOtherOption();
                    } else {
                        four_choice.setBackground(getResources().getDrawable(R.drawable.circular_number_wrong_ans));
                        Music.playInCorrent(this);
                    }
                    break;

                case R.id.complete_test:
                    finish();
                    break;
            }
        }
    }

    /**
     * Locks input, colours the correct choice, and after 2000 ms builds a new question and
     * unlocks.
     */
    private void setOtherOption() {
        isAlreadySelected=true;
        setRightOne();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setnewQuestion();
                isAlreadySelected=false;
            }
        }, 2000);
    }
    private void resetAllOption(){
        first_choice.setBackground(getResources().getDrawable(R.drawable.circular_number_ans));
        second_choice.setBackground(getResources().getDrawable(R.drawable.circular_number_ans));
        third_choice.setBackground(getResources().getDrawable(R.drawable.circular_number_ans));
        four_choice.setBackground(getResources().getDrawable(R.drawable.circular_number_ans));
    }

    /**
     * Gives the right-answer drawable to the first choice whose text equals ans.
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

    /**
     * Example: fNum1 = 3 and fNum2 = 5 give ans = 8, shown as the images for 3 and 5; with
     * ansOption 2 the second choice reads 8, and slots 0, 2 and 3 each take an offset from a
     * different table, e.g. 8 + 2 = 10, 8 + 6 = 14 and 8 + 10 = 18.
     */
    private void setnewQuestion() {
        // Clears the right and wrong colours left from the previous attempts.
        resetAllOption();
        int fNum1=generateRandomNo();
        int fNum2=generateRandomNo();

        ans=fNum1+fNum2;
        // These lookups always find a key, because operands are 0 to 8 and the map holds 0 to 9.
        int drawable1=answerMap.get(fNum1);
        int drawable2=answerMap.get(fNum2);
        num1.setImageDrawable(getResources().getDrawable(drawable1));
        num2.setGifResource(drawable2);
        int ansOption= generateRandomOption();
        // This local shadows the field of the same name and refers to the view at the random slot.
        TextView first_choice = (TextView) findViewById(optionArray[ansOption-1]);
        first_choice.setText(""+ans);
        int countT=0;
        // countT counts the wrong answers placed, so each wrong slot uses a different offset table.
        for(int i=0;i<4;i++){
            if(i != (ansOption-1)){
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

    /**
     * Returns a one-based slot number from 1 to 4.
     */
    private int generateRandomOption() {
        Random rand = new Random();

        int result = rand.nextInt(4)+1;
        return result;
    }

    /**
     * Returns a positive offset from the table below, so the first wrong sum always lies above
     * ans.
     */
    private int generateRandomOptionAnswer1() {
        Random r = new Random();
        int result =r.nextInt(3);
        int[] option1={1,2,3,4};
        return option1[result];
    }
    /**
     * Returns an offset from the fives-to-eights table, for the second wrong slot.
     */
    private int generateRandomOptionAnswer2() {
        Random r = new Random();
        int result =r.nextInt(3);
        int[] option1={5,6, 7, 8};
        return option1[result];
    }
    /**
     * Returns the offset for the third wrong slot; its table also holds -1, so that choice may
     * read one below ans.
     */
    private int generateRandomOptionAnswer3() {
        Random r = new Random();
        int result =r.nextInt(3);
        int[] option1={-1,10,11,12};
        return option1[result];
    }

    /**
     * nextInt(9) gives 0 to 8, so sums range from 0 to 16.
     */
    private int generateRandomNo() {
        Random rand = new Random();

        int result = rand.nextInt(9);
        return result;

    }
}
