/*
 * Inflates the same layout as AdditionDetailsActivity but wires only the easy and test buttons.
 * Easy opens PracticeAdditionTestActivity with the level "easy" under ADDITION_DETAILS_EXTRA, and
 * the test button opens OperationDetailsActivity.
 */
package com.obdetia.sandroid.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.obdetia.sandroid.R;
import com.obdetia.sandroid.constants.Constants;

import mehdi.sakout.fancybuttons.FancyButton;

public class AdditionPracticeActivity extends AppCompatActivity implements View.OnClickListener {

    private FancyButton easy;
    private FancyButton intermediate;
    private FancyButton hard;
    private FancyButton take_test;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_additionpractice);
        inItView();
    }

    /**
     * Only these two buttons get this listener, so other buttons in the layout produce no action
     * here.
     */
    private void inItView() {
        easy = (FancyButton)findViewById(R.id.easy);
        take_test = (FancyButton)findViewById(R.id.take_test);
        easy.setOnClickListener(this);
        take_test.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        switch (id){
            case R.id.easy:
                Intent intent = new Intent(AdditionPracticeActivity.this,PracticeAdditionTestActivity.class);
                // The level is sent as a plain string under the same key AdditionDetailsActivity
                // uses for its levels.
                intent.putExtra(Constants.ADDITION_DETAILS_EXTRA,"easy");
                startActivity(intent);
                break;

            case R.id.take_test:
                Intent opdetails = new Intent(AdditionPracticeActivity.this,OperationDetailsActivity.class);
                startActivity(opdetails);
                break;
        }

    }
}
