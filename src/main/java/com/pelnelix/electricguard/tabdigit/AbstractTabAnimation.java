/*
 * TabDigit builds one animation per flip direction over its three shared tabs, calls start when a
 * flip begins and calls run once a frame until isRunning turns false. The constructor calls
 * initState and initMiddleTab before any subclass field initializer runs, so those overrides must
 * not depend on subclass fields. start closes any unfinished cycle first, so the tabs never stay
 * half-turned when a flip restarts.
 */
package com.pelnelix.electricguard.tabdigit;

/**
 * One flip of a TabDigit, run frame by frame: the subclass moves the tabs on (Tab.next) at the
 * points of the flip it chooses and turns the middle tab by mAlpha degrees (0 = lying on the
 * lower half, 180 = lying on the upper half). mTime is the start of the running flip, -1 when none
 * runs.
 */
public abstract class AbstractTabAnimation {

    protected final TabDigit.Tab mTopTab;
    protected final TabDigit.Tab mMiddleTab;
    protected final TabDigit.Tab mBottomTab;

    protected int state;
    protected int mAlpha = 0;
    protected long mTime = -1;
    protected long mElapsedTime = 400;

    public AbstractTabAnimation(TabDigit.Tab top, TabDigit.Tab middle, TabDigit.Tab bottom) {
        mTopTab = top;
        mMiddleTab = middle;
        mBottomTab = bottom;
        initState();
        initMiddleTab();
    }

    /**
     * Starts a flip now, after finishing one still under way.
     */
    public void start() {
        makeSureCycleIsClosed();
        mTime = System.currentTimeMillis();
    }

    public boolean isRunning() {
        return mTime != -1;
    }

    public abstract void initState();

    public abstract void initMiddleTab();

    /**
     * Advances the flip to the current time; called once a frame.
     */
    public abstract void run();

    protected abstract void makeSureCycleIsClosed();
}
