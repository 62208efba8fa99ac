/*
 * Plain stand-in of MPAndroidChart's Easing: the easing curves an animation may name. The charts
 * here draw at once, so an easing is accepted and not played.
 */
package com.github.mikephil.charting.animation;

/**
 * Only EaseInOutQuad exists here, unlike the library's many curves.
 */
public final class Easing {

    private Easing() {
    }

    public interface EasingFunction {
        float getInterpolation(float input);
    }

    public static final EasingFunction EaseInOutQuad = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            float t = input * 2f;
            if (t < 1f) {
                return 0.5f * t * t;
            }
            t -= 1f;
            return -0.5f * (t * (t - 2f) - 1f);
        }
    };
}
