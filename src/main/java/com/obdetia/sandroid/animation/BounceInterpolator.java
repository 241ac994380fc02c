package com.obdetia.sandroid.animation;

import android.view.animation.Interpolator;

/**
 * Bounce for the number tiles: a cosine of the given frequency whose swing dies away at a rate set
 * by the amplitude, so the animation overshoots a few times and settles at its end value.
 */
public class BounceInterpolator implements Interpolator {

    private double amplitude;
    private double frequency;

    public BounceInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        // 0 at time 0, then swings around 1 ever less as time goes to 1.
        return (float) (1 - Math.pow(Math.E, -time / amplitude) * Math.cos(frequency * time));
    }
}
