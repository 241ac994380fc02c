/*
 * Main topic menu: a vertical list of six titles, each opening a learning screen, with a banner
 * ad. getItemList supplies the titles, AllListAdapter tags each row with its position, and onClick
 * maps that position to the activity to start. Title order and the branches in onClick must
 * therefore stay in step. It inflates the same activity_main layout as MainActivity, using its
 * recycler with a linear layout instead of a grid.
 */
package com.obdetia.sandroid.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.obdetia.sandroid.MainActivity;
import com.obdetia.sandroid.R;
import com.obdetia.sandroid.adapter.AllListAdapter;

import java.util.ArrayList;
import java.util.List;

public class AllListActivity extends AppCompatActivity implements View.OnClickListener {

private AdView mAdView2;
private AdView  mAdView;
    private RecyclerView number_recycler;
    private AllListAdapter allListAdapter;
    private List<String> itemList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        number_recycler = (RecyclerView)findViewById(R.id.number_recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        number_recycler.setLayoutManager(linearLayoutManager);
        // getItemList fills and returns the field list, which the adapter keeps as its data.
        allListAdapter = new AllListAdapter(AllListActivity.this,getItemList(),AllListActivity.this);
        number_recycler.setAdapter(allListAdapter);
       intialiseAds();
    }

    private void intialiseAds() {
        AdView mAdView = (AdView) findViewById(R.id.adView);
        MobileAds.initialize(this, getResources().getString(R.string.banner_add_id));

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        // Every listener callback is empty, so ad events have no effect here.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }


    @Override
    public void onClick(View v) {

        int id = v.getId();

        switch (id){
            case R.id.topic_name:
               // Position 3, "Multiplication Table", opens the number grid in MainActivity; a
               // position outside 0 to 5 starts nothing but is still logged.
               int pos = (Integer)v.getTag();
                if(pos == 0){
                    Intent intent1 = new Intent(AllListActivity.this, AtoZLetterActivity.class);
                    startActivity(intent1);

                }else if(pos == 1){

                    Intent intent2 = new Intent(AllListActivity.this, AtoZletterAnimalActivity.class);
                    startActivity(intent2);
                }else if(pos == 2){

                    Intent intent3 = new Intent(AllListActivity.this, OneToTenNumberList.class);
                    startActivity(intent3);
                }else if(pos == 3){

                    Intent intent4 = new Intent(AllListActivity.this, MainActivity.class);
                    startActivity(intent4);
                }else if(pos == 4){

                    // Position 4, "Addition", goes straight to AdditionPracticeActivity, not to
                    // AdditionDetailsActivity.
                    Intent intent5 = new Intent(AllListActivity.this, AdditionPracticeActivity.class);
                    startActivity(intent5);
                }else if(pos == 5){

                    Intent intent6 = new Intent(AllListActivity.this, OperationDetSubstractionActivity.class);
                    startActivity(intent6);
                }


                Log.d("pospos",""+pos);
                break;

        }
    }

    /**
     * Each call appends all six titles to the same field list and returns it, so a second call
     * would yield twelve rows with repeats; onCreate calls it once.
     */
    public List<String> getItemList(){
        // This is position 0; each title's index here is the pos value onClick tests for it.
        itemList.add("A-Z Letter");
        itemList.add("A-Z Letter with Animal");
        itemList.add("1-10 Numbers");
        itemList.add("Multiplication Table");
        itemList.add("Addition");
        itemList.add("Substraction");

        return itemList;
    }
}
