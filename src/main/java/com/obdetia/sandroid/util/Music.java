package com.obdetia.sandroid.util;

import android.content.Context;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.obdetia.sandroid.R;

/**
 * Answer sounds for the practice and both quizzes. Each sound is loaded once into one SoundPool;
 * the first call plays it as soon as it has loaded, later calls play it at once.
 */
public class Music {

    static SoundPool soundPool;
    /**
     * Raw resource id to SoundPool sound id; 0 means not loaded yet.
     */
    private static SparseIntArray soundIds = new SparseIntArray();

    public static void playCorrent(Context context) {
        play(context, R.raw.right_answer);
    }

    public static void playInCorrent(Context context) {
        play(context, R.raw.wrong_answer);
    }

    private static void play(Context context, int sound) {
        if (soundPool == null) {
            soundPool = new SoundPool.Builder().build();
            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool pool, int soundId, int status) {
                    if (status == 0) {
                        pool.play(soundId, 1, 1, 1, 0, 1);
                    }
                }
            });
        }
        int soundId = soundIds.get(sound);
        if (soundId == 0) {
            soundIds.put(sound, soundPool.load(context.getApplicationContext(), sound, 1));
        } else {
            soundPool.play(soundId, 1, 1, 1, 0, 1);
        }
    }
}
