/*
 * Runs one downward flip of a three-tab digit as a series of run() calls. Each call advances at
 * most one tab, in the order top, middle, bottom, while the middle tab's angle falls from 180
 * toward 0 as time passes. Progress is kept between calls in the base fields: state, mAlpha,
 * mElapsedTime, and mTime, which is -1 when no flip is running.
 */
package com.pelnelix.electricguard.tabdigit;

/**
 * Animate a flip.
 */
public final class TabAnimationDown extends AbstractTabAnimation {

    public TabAnimationDown(TabDigit.Tab top, TabDigit.Tab middle, TabDigit.Tab bottom) {
        super(top, middle, bottom);
    }

    public void initMiddleTab() {
        mMiddleTab.rotate(180);
    }

    /**
     * State 2 is the start of a downward flip, so the first run() advances the top tab straight
     * away.
     */
    public void initState() {
        state = 2;
    }

    @Override
    public void run() {
        if (mTime == -1) return;
        switch (state) {
            case 0:
                if (mAlpha <= 0) {
                    mBottomTab.next();
                    state = 2;
                    mTime = -1;
                }
                break;
            case 1:
                // mAlpha here is the angle set by the previous call, because it is recomputed only
                // after the switch.
                if (mAlpha < (int) (180f / 2f)) {

                    mMiddleTab.next();
                    state = 0;
                }
                break;
            case 2:
                mTopTab.next();
                state = 1;
                break;
        }
        if (mTime != -1) {
            long currentTimeMillis = System.currentTimeMillis();
            long diff = currentTimeMillis - mTime;
            // p works out to diff / mElapsedTime and is not clamped. With 400 and 100, p is 0.25
            // and mAlpha is 135; once diff passes mElapsedTime, mAlpha drops below 0 and state 0
            // ends the flip.
            float p = 1 - ((mElapsedTime * 1F - diff) * 1F / (mElapsedTime * 1F));
            mAlpha = 180 - (int) (p * 180f);
            mMiddleTab.rotate(mAlpha);
        }

    }

    @Override
    protected void makeSureCycleIsClosed() {
        // Finishes a flip still under way with the steps run() has left, top, middle then
        // bottom, and puts the middle tab back at 180. Does nothing when no flip is running.
        if (mTime == -1) return;
        // No case has a break, so state 2 runs all three next() calls, state 1 runs the last two,
        // and state 0 runs only the bottom.
        switch (state) {
            case 2:
                mTopTab.next();
            case 1:
                mMiddleTab.next();
            case 0:
                mBottomTab.next();
                state = 2;
                mTime = -1;
        }
        mMiddleTab.rotate(180);
    }
}
