/*
 * Shows the numbers 1 to 24 as a four-column grid with a banner ad below, and opens a
 * multiplication table when a number is tapped. NumberListAdapter tags each number cell with its
 * zero-based position and routes taps to onClick here. onClick plays the shared bounce animation
 * on the cell, then after one second on the main-thread handler starts
 * MultiplicationDetailsActivity with that position. At most one table launch is pending at a time,
 * and onDestroy drops it.
 */
package com.obdetia.sandroid;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.obdetia.sandroid.adapter.NumberListAdapter;
import com.obdetia.sandroid.animation.BounceInterpolator;
import com.obdetia.sandroid.constants.Constants;
import com.obdetia.sandroid.ui.MultiplicationDetailsActivity;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    private NumberListAdapter adapter;
    private RecyclerView number_recycler;
    /**
     * A single Animation is loaded once in onCreate and reused for every tap; its interpolator is
     * replaced before each start.
     */
    private Animation bouce;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        number_recycler = (RecyclerView)findViewById(R.id.number_recycler);
        GridLayoutManager recyclerViewLayoutManager = new GridLayoutManager(this,4);
        number_recycler.setLayoutManager(recyclerViewLayoutManager);
        // 24 items in 4 columns gives six full rows; this activity serves as both context and
        // click listener.
        adapter = new NumberListAdapter(MainActivity.this, 24,MainActivity.this);
        number_recycler.setAdapter(adapter);

        bouce = AnimationUtils.loadAnimation(this, R.anim.bounce);
        handler = new Handler();
       intialiseAds();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        switch (id){
            // The tag is the Integer set in NumberListAdapter.onBindViewHolder, so tapping the
            // cell showing 7 passes 6.
            case R.id.number_name:
                bounceAnimateView(v,(Integer)v.getTag());
                break;
        }
    }

    private void intialiseAds() {
        AdView mAdView = (AdView) findViewById(R.id.adView);
        MobileAds.initialize(this, getResources().getString(R.string.banner_add_id));

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        // Every callback below is empty, so ad events change nothing on this screen.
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

    public void bounceAnimateView(View v,final int position){
        // A new BounceInterpolator(0.2, 20) is set on the shared bounce animation on each call,
        // before the animation starts on the tapped view.
        final BounceInterpolator interpolator= new BounceInterpolator(0.2, 20);
        bouce.setInterpolator(interpolator);
        v.startAnimation(bouce);

        // open the table once the bounce animation has had time to play; a tap before then
        // replaces the one still waiting
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(MainActivity.this,MultiplicationDetailsActivity.class);
                // The zero-based position is sent as is; MultiplicationDetailsActivity adds one to
                // get the table's number.
                intent.putExtra(Constants.NUMBER_EXTRA,position);
                startActivity(intent);
            }
        },1000);

    }

    @Override
    protected void onDestroy() {
        // a table still waiting to open is dropped with the grid
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
