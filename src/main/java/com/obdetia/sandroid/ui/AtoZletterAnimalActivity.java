/*
 * Steps through animals one at a time, showing each one's picture, first letter and name and
 * speaking "letter For name". The list comes from util.Constants, not the constants package. The
 * count field holds the current index, the previous and next buttons move it, and setData draws
 * and speaks the entry at that index. The speech engine starts asynchronously, and the first entry
 * is shown only after a 500 ms delay.
 */
package com.obdetia.sandroid.ui;

import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdetia.sandroid.R;
import com.obdetia.sandroid.util.AnimalModel;
import com.obdetia.sandroid.util.Constants;

import java.util.List;
import java.util.Locale;

public class AtoZletterAnimalActivity extends AppCompatActivity implements View.OnClickListener {


    private List<AnimalModel> animalModelList;
    /**
     * This is the current index into animalModelList; it starts at 0, and onClick keeps it between
     * 0 and 25.
     */
    int count = 0;
    private TextView animal_shortcut;
    private TextView animal_fullname;
    Handler handler = new Handler();
    private TextToSpeech t1;
    private ImageView image;
    private ImageView previous;
    private ImageView next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atozletterwithanimal);

        animalModelList = new Constants().getAnimalList();

        initGoogleTextToVoice();
        image = (ImageView) findViewById(R.id.image);
        previous = (ImageView) findViewById(R.id.previous);
        next = (ImageView) findViewById(R.id.next);

        animal_shortcut = (TextView) findViewById(R.id.animal_shortcut);
        animal_fullname = (TextView) findViewById(R.id.animal_fullname);
        next.setOnClickListener(this);
        previous.setOnClickListener(this);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setData(0);
            }
        },500);

    }

    private void initGoogleTextToVoice() {
        t1=new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // The language is set only when initialization did not fail.
                if(status != TextToSpeech.ERROR){
                    t1.setLanguage(Locale.UK);
                }
            }
        });
    }

    /**
     * The parameter shadows the count field; the caller's index is used directly, so an index past
     * the list's end throws.
     */
    public void setData(int count){


        image.setImageDrawable(getResources().getDrawable(animalModelList.get(count).getAnimalImage()));
        animal_shortcut.setText(animalModelList.get(count).getAnimalName().substring(0,1));
        animal_fullname.setText(animalModelList.get(count).getAnimalName());

        // For a name such as "Zebra" this gives "Z For Zebra"; an empty name would make substring
        // throw.
        String toSpeak = animalModelList.get(count).getAnimalName().substring(0,1)+" For "+ animalModelList.get(count).getAnimalName();

        // QUEUE_FLUSH drops any speech still playing or queued, so quick taps speak only the
        // newest entry.
        t1.speak(toSpeak,TextToSpeech.QUEUE_FLUSH,null);

    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        switch (id){

            case R.id.previous:
                if(count > 0){
                    count = count - 1;
                    setData(count);
                }

                break;

            case R.id.next:
                // Next stops once the index reaches 25, so 25 is the highest index shown.
                if(count < 25){
                    count = count + 1;
                    setData(count);
                }

                break;
        }

    }

    @Override
    protected void onDestroy() {
        // the speech engine is bound per screen, so it goes with it
        t1.shutdown();
        super.onDestroy();
    }
}
