package com.obdetia.sandroid.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.obdetia.sandroid.R;
import com.obdetia.sandroid.ui.OperationDetailsActivity;
import com.obdetia.sandroid.ui.QuizTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MusicTest {

    @Test
    public void rightAndWrongAnswersPlayTheirOwnSound() {
        Activity quiz = Robolectric.buildActivity(OperationDetailsActivity.class).setup().get();
        QuizTest.answer(quiz, false);
        // the pool lasts for the process, so earlier tests may have played on it
        ShadowSoundPool sounds = shadowOf(Music.soundPool);
        sounds.clearPlayed();
        // a sound loaded by this tap plays once loaded; one loaded before has played already
        sounds.notifyResourceLoaded(R.raw.wrong_answer, true);
        assertTrue(sounds.wasResourcePlayed(R.raw.wrong_answer));
        assertFalse(sounds.wasResourcePlayed(R.raw.right_answer));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        QuizTest.answer(quiz, true);
        sounds.notifyResourceLoaded(R.raw.right_answer, true);
        assertTrue(sounds.wasResourcePlayed(R.raw.right_answer));
    }
}
