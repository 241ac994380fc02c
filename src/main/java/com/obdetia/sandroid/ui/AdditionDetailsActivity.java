/*
 * Offers three difficulty levels for addition and a test button, with this activity as the single
 * click listener for all four buttons. Each level button opens AdditionPracticeActivity with
 * ADDITION_DETAILS_EXTRA set to "easy", "intermediate" or "hard". The test button opens
 * OperationDetailsActivity with no extra.
 */
package com.obdetia.sandroid.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.obdetia.sandroid.R;
import com.obdetia.sandroid.constants.Constants;

import mehdi.sakout.fancybuttons.FancyButton;

public class AdditionDetailsActivity extends AppCompatActivity implements View.OnClickListener {

    private FancyButton easy;
    private FancyButton intermediate;
    private FancyButton hard;
    private FancyButton take_test;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_additionpractice);
        // Must follow setContentView, because the views it looks up exist only once the layout is
        // inflated; a lookup that returned null would make its setOnClickListener call throw.
        inItView();
    }

    private void inItView() {
        easy = (FancyButton)findViewById(R.id.easy);
        intermediate = (FancyButton)findViewById(R.id.intermediate);
        hard = (FancyButton)findViewById(R.id.hard);
        take_test = (FancyButton)findViewById(R.id.take_test);
        easy.setOnClickListener(this);
        intermediate.setOnClickListener(this);
        hard.setOnClickListener(this);
        take_test.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        switch (id){
            case R.id.easy:
                Intent intent = new Intent(AdditionDetailsActivity.this,AdditionPracticeActivity.class);
                intent.putExtra(Constants.ADDITION_DETAILS_EXTRA,"easy");
                startActivity(intent);
                break;

            case R.id.intermediate:
                // Each case declares its own Intent name because all cases of a switch share one
                // scope, so a second declaration named intent would not compile.
                Intent intentIm = new Intent(AdditionDetailsActivity.this,AdditionPracticeActivity.class);
                intentIm.putExtra(Constants.ADDITION_DETAILS_EXTRA,"intermediate");
                startActivity(intentIm);
                break;
            case R.id.hard:
                Intent intentHa = new Intent(AdditionDetailsActivity.this,AdditionPracticeActivity.class);
                intentHa.putExtra(Constants.ADDITION_DETAILS_EXTRA,"hard");
                startActivity(intentHa);
                break;

            case R.id.take_test:
                Intent opdetails = new Intent(AdditionDetailsActivity.this,OperationDetailsActivity.class);
                startActivity(opdetails);
                break;
        }

    }
}
