/*
 * Writes out the multiplication table from 1 to 10 for the number chosen on the grid, one row
 * every half-second. onCreate reads the zero-based position from NUMBER_EXTRA and turns it into
 * the table's number. It then queues ten delayed runnables on a main-thread handler at 500 ms
 * steps, and each fills one TextView with "n x k = n*k". A TextToSpeech engine is also created
 * with a UK language setting and released in onDestroy.
 */
package com.obdetia.sandroid.ui;

import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.obdetia.sandroid.R;
import com.obdetia.sandroid.constants.Constants;

import java.util.Locale;

public class MultiplicationDetailsActivity extends AppCompatActivity {

    private TextView first;
    private TextView second;
    private TextView third;
    private TextView four;
    private TextView five;
    private TextView six;
    private TextView seven;
    private TextView eight;
    private TextView nine;
    private TextView ten;

    int number;
    TextToSpeech txtSpch;

    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_numberdetails);

        // the extra holds the zero-based list position
        number =  getIntent().getIntExtra(Constants.NUMBER_EXTRA,0);
        // A tag of 6 from the grid becomes the table of 7; a missing extra defaults to 0 and gives
        // the table of 1.
        number = number+1;

        // onInit arrives asynchronously after construction, so txtSpch is already assigned when
        // the callback uses it.
        txtSpch=new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // The language is set only when initialization did not report ERROR.
                if(status != TextToSpeech.ERROR){
                    txtSpch.setLanguage(Locale.UK);
                }
            }
        });


        // All ten rows are looked up before any runnable is posted, and the runnables only run
        // after onCreate returns, so every field is set when they write to it.
        first = (TextView)findViewById(R.id.first);
        second = (TextView)findViewById(R.id.second);
        third = (TextView)findViewById(R.id.third);
        four = (TextView)findViewById(R.id.four);
        five = (TextView)findViewById(R.id.five);
        six = (TextView)findViewById(R.id.six);
        seven = (TextView)findViewById(R.id.seven);
        eight = (TextView)findViewById(R.id.eight);
        nine = (TextView)findViewById(R.id.nine);
        ten = (TextView)findViewById(R.id.ten);


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each runnable reads the number field when it runs; for number 3 the first row
                // reads "3   x   1  =  3" at 500 ms.
                first.setText(number +  "   x   1  =  " +number);

            }
        },500);


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Multiplication binds tighter than +, so number*2 is computed before
                // concatenation; for 7 this row is "7   x   2  =  14".
                second.setText(number +  "   x   2  =  " +number*2);

            }
        },1000);



        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                third.setText(number +  "   x   3  =  " +number*3);

            }
        },1500);



        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                four.setText(number +  "   x   4  =  " +number*4);

            }
        },2000);



        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                five.setText(number +  "   x   5  =  " +number*5);
            }
        },2500);


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                six.setText(number +  "   x   6  =  " +number*6);

            }
        },3000);


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                seven.setText(number +  "   x   7  =  " +number*7);

            }
        },3500);



        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                eight.setText(number +  "   x   8  =  " +number*8);

            }
        },4000);


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                nine.setText(number +  "   x   9  =  " +number*9);

            }
        },4500);



        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The last row appears at 5000 ms; for the grid's largest number, 24, it reads "24
                // x   10  =  240".
                ten.setText(number +  "   x   10  =  " +number*10);

            }
        },5000);



    }

    @Override
    protected void onDestroy() {
        // the speech engine is bound per screen, so it goes with it
        txtSpch.shutdown();
        super.onDestroy();
    }
}
