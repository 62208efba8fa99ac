/*
 * Runs one upward flip of a three-tab digit as a series of run() calls. The bottom tab advances
 * first, the middle tab once mAlpha passes 90, and the top tab once mAlpha reaches 180. Meanwhile
 * the middle tab's angle grows from 0 with elapsed time. mTime is -1 when no flip is running, and
 * both run() and makeSureCycleIsClosed() return at once in that case.
 */
package com.pelnelix.electricguard.tabdigit;

/**
 * Animate a flip.
 */
public final class TabAnimationUp extends AbstractTabAnimation {

    public TabAnimationUp(TabDigit.Tab top, TabDigit.Tab middle, TabDigit.Tab bottom) {
        super(top, middle, bottom);
    }

    /**
     * The middle tab is not rotated here, because the first computed mAlpha already starts near 0.
     */
    public void initMiddleTab() {
    }

    /**
     * State 0 is the start of an upward flip, so the first run() advances the bottom tab straight
     * away.
     */
    public void initState() {
        state = 0;
    }

    @Override
    public void run() {
        if (mTime == -1) return;
        switch (state) {
            case 0:
                mBottomTab.next();
                state = 1;
                break;
            case 1:
                // This compares the angle from the previous call, because mAlpha is updated only
                // after the switch.
                if (mAlpha > (int) (180f / 2f)) {
                    mMiddleTab.next();
                    state = 2;
                }
                break;
            case 2:
                if (mAlpha >= 180) {

                    mTopTab.next();
                    state = 0;
                    mTime = -1;
                }
                break;
        }
        if (mTime != -1) {
            long currentTimeMillis = System.currentTimeMillis();
            long diff = currentTimeMillis - mTime;
            // p is diff / mElapsedTime and is not clamped. With 400 and 300, p is 0.75 and mAlpha
            // is 135; a late tick gives 180 or more, which lets state 2 finish the flip on the
            // next call.
            float p = (1 - ((mElapsedTime * 1F - diff) * 1F / (mElapsedTime * 1F)));
            mAlpha = (int) (p * 180f);
            mMiddleTab.rotate(mAlpha);
        }

    }

    @Override
    protected void makeSureCycleIsClosed() {
        // Completing from state 0 advances the bottom, middle and top tabs in one call. It ends
        // idle in state 0 with the middle tab at 180.
        if (mTime == -1) return;
        // Each case makes the next() calls that run() still had left. State 2 advances only the
        // top tab, and state 1 advances the middle tab and then the top.
        switch (state) {
            case 2:
                mTopTab.next();
                state = 0;
                mTime = -1;
                break;
            case 1:
                mMiddleTab.next();
                mTopTab.next();
                state = 0;
                mTime = -1;
                break;
            case 0:
                mBottomTab.next();
                mMiddleTab.next();
                state = 2;
                mTopTab.next();
                state = 0;
                mTime = -1;
                break;
        }
        mMiddleTab.rotate(180);
    }
}
