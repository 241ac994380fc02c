/*
 * Shows the numbers one to ten one at a time, each with a picture, the number, its word form and
 * the number spoken aloud by the platform text-to-speech engine. The field count holds the current
 * position in the list and starts at 0. The previous and next arrows move it, and each move calls
 * setData, which reads that list entry and refreshes the image, both texts and the speech
 * together. The speech engine is created before the views are looked up and is shut down in
 * onDestroy.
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
import com.obdetia.sandroid.util.Constants;
import com.obdetia.sandroid.util.OneToTenNumberModel;

import java.util.List;
import java.util.Locale;

public class OneToTenNumberList extends AppCompatActivity implements View.OnClickListener{

    private TextView number;
    private TextView numberInWord;
    private ImageView image;
    private ImageView previous;
    private ImageView next;
    private TextToSpeech t1;


    /**
     * Indexed 0 to 9 by count, so the list needs at least ten entries or setData throws
     * IndexOutOfBoundsException.
     */
    List<OneToTenNumberModel> oneToTenNumberModelList = Constants.getOneToTenNumberList();
    int count = 0;
    Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onetotenletters);
        initGoogleTextToVoice();

        number = (TextView) findViewById(R.id.animal_shortcut);
        numberInWord = (TextView) findViewById(R.id.animal_fullname);
        image = (ImageView) findViewById(R.id.image);
        previous = (ImageView) findViewById(R.id.previous);
        next = (ImageView) findViewById(R.id.next);

        next.setOnClickListener(this);
        previous.setOnClickListener(this);

        // The first entry is drawn 500 ms after creation rather than at once; count is already 0,
        // so the arrows carry on from it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setData(0);
            }
        },500);

    }

    private void initGoogleTextToVoice() {
        t1= new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Any status other than ERROR counts as ready, and UK English is then chosen for
                // speech.
                if(status != TextToSpeech.ERROR) {
                    t1.setLanguage(Locale.UK);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            case R.id.previous:
                if(count>0) {
                    count--;
                    setData(count);
                }
                break;
            case R.id.next:
                // Nine is the last index, so next on the tenth entry does nothing, just as
                // previous does at index 0.
                if(count<9) {
                    count++;
                    setData(count);
                }
                break;
        }
    }

    public void setData(int count){
        image.setImageDrawable(getResources().getDrawable(oneToTenNumberModelList.get(count).getImageLink()));
        number.setText(oneToTenNumberModelList.get(count).getNumber());
        numberInWord.setText(oneToTenNumberModelList.get(count).getNumberWithWord());
        // QUEUE_FLUSH drops any number still being spoken, so quick taps say only the newest one.
        t1.speak(oneToTenNumberModelList.get(count).getNumber(), TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onDestroy() {
        // the speech engine is bound per screen, so it goes with it
        t1.shutdown();
        super.onDestroy();
    }
}
