package com.obdetia.sandroid.ui;

import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdetia.sandroid.R;

import java.util.Locale;

/**
 * Shows the letters A to Z one at a time and speaks each one. The previous and next buttons step
 * through the alphabet.
 */
public class AtoZLetterActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView letter;
    private ImageView previous;
    private ImageView next;
    private TextToSpeech t1;

    int count = 0;
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The letter takes the number's place in the 1-10 layout.
        setContentView(R.layout.activity_onetotenletters);
        initGoogleTextToVoice();

        letter = (TextView) findViewById(R.id.animal_shortcut);
        previous = (ImageView) findViewById(R.id.previous);
        next = (ImageView) findViewById(R.id.next);

        next.setOnClickListener(this);
        previous.setOnClickListener(this);

        // As in the sibling screens, the first letter waits for text-to-speech to initialise.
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
                if(status != TextToSpeech.ERROR) {
                    t1.setLanguage(Locale.UK);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // count stays within 0 to 25, A to Z.
        switch (id){
            case R.id.previous:
                if(count>0) {
                    count--;
                    setData(count);
                }
                break;
            case R.id.next:
                if(count<25) {
                    count++;
                    setData(count);
                }
                break;
        }
    }

    public void setData(int count){
        String shown = String.valueOf((char) ('A' + count));
        letter.setText(shown);
        t1.speak(shown, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onDestroy() {
        // the speech engine is bound per screen, so it goes with it
        t1.shutdown();
        super.onDestroy();
    }
}
