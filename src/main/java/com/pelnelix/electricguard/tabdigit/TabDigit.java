/*
 * A custom view that animates one character between flip tabs. setChar records a target and starts
 * a flip unless one is running; flip picks or reuses an up or down animation sharing the three Tab
 * objects, and run, posted each animation frame, advances it and redraws. When a flip ends, run
 * calls flip again, so a target changed meanwhile is still reached.
 */
package com.pelnelix.electricguard.tabdigit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A digit on flip tabs, as on a flip clock. setChars gives the characters it can show, setChar the
 * index of the one to show next: the tab turns over to it (downwards when the index grows, upwards
 * when it falls).
 */
public class TabDigit extends View implements Runnable {

    private char[] mChars = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
    /**
     * Index into mChars that the tabs move to; it must stay within mChars, because drawHalf
     * indexes the array with it.
     */
    private int mTarget;

    private final Tab mTopTab = new Tab();
    private final Tab mMiddleTab = new Tab();
    private final Tab mBottomTab = new Tab();
    private AbstractTabAnimation mTabAnimation;

    private final Paint mNumberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint();
    private final Rect mTextBounds = new Rect();
    private final int mPadding;

    public TabDigit(Context context) {
        this(context, null);
    }

    public TabDigit(Context context, AttributeSet attrs) {
        super(context, attrs);
        mNumberPaint.setColor(Color.WHITE);
        mNumberPaint.setTextAlign(Paint.Align.CENTER);
        mNumberPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28,
                getResources().getDisplayMetrics()));
        mBackgroundPaint.setColor(0xFF333333);
        mDividerPaint.setColor(0xFF111111);
        mPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    public void setChars(char[] chars) {
        mChars = chars;
        mTarget = 0;
        // All tabs return to the first character; the new chars may be wider or narrower, hence
        // requestLayout as well as invalidate.
        mTopTab.mIndex = mMiddleTab.mIndex = mBottomTab.mIndex = 0;
        requestLayout();
        invalidate();
    }

    /**
     * Turns the digit over to the character at this index of the chars.
     */
    public void setChar(int index) {
        mTarget = index;
        // While a flip runs only the target changes, and run picks it up when that flip ends, so
        // the digit settles on the last index given.
        if (mTabAnimation == null || !mTabAnimation.isRunning()) {
            flip();
        }
    }

    private void flip() {
        if (mTopTab.mIndex == mTarget && mBottomTab.mIndex == mTarget) {
            return;
        }
        // Direction compares the target with the top tab: 3 to 7 turns down, 7 to 3 turns up; the
        // animation is rebuilt only when the direction differs from the current one.
        boolean down = mTarget > mTopTab.mIndex;
        if (mTabAnimation == null || (mTabAnimation instanceof TabAnimationDown) != down) {
            mTabAnimation = down ? new TabAnimationDown(mTopTab, mMiddleTab, mBottomTab)
                    : new TabAnimationUp(mTopTab, mMiddleTab, mBottomTab);
        }
        mTabAnimation.start();
        postOnAnimation(this);
    }

    @Override
    public void run() {
        mTabAnimation.run();
        invalidate();
        if (mTabAnimation.isRunning()) {
            postOnAnimation(this);
        } else {
            // the target may have changed while the flip ran
            flip();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mNumberPaint.getTextBounds("8", 0, 1, mTextBounds);
        int width = 0;
        // Width fits the widest of the chars so the view does not resize as the character changes;
        // height spans the font's ascent to descent, and both get 8dp padding on each side.
        for (char c : mChars) {
            width = Math.max(width, (int) Math.ceil(mNumberPaint.measureText(String.valueOf(c))));
        }
        int height = (int) Math.ceil(mNumberPaint.descent() - mNumberPaint.ascent());
        setMeasuredDimension(resolveSize(width + 2 * mPadding, widthMeasureSpec),
                resolveSize(height + 2 * mPadding, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The turning tab is drawn last so it covers the halves beneath it, and the divider goes
        // over everything.
        mTopTab.drawHalf(canvas, true);
        mBottomTab.drawHalf(canvas, false);
        mMiddleTab.drawTurning(canvas);
        canvas.drawLine(0, getHeight() / 2f, getWidth(), getHeight() / 2f, mDividerPaint);
    }

    /**
     * One tab of the digit: the character it shows (an index of the chars) and, for the turning
     * tab, its angle.
     */
    public final class Tab {
        private int mIndex;
        private int mAngle;

        /**
         * Shows the digit's next character.
         */
        public void next() {
            // Jumps straight to mTarget rather than stepping, so 3 to 7 shows no 4, 5 or 6.
            mIndex = mTarget;
        }

        /**
         * Turns the tab: 0 lies on the lower half, 180 on the upper half.
         */
        public void rotate(int alpha) {
            // Clamped, e.g. 200 becomes 180 and -10 becomes 0.
            mAngle = Math.max(0, Math.min(180, alpha));
        }

        void drawHalf(Canvas canvas, boolean upper) {
            float middle = getHeight() / 2f;
            canvas.save();
            canvas.clipRect(0, upper ? 0 : middle, getWidth(), upper ? middle : getHeight());
            canvas.drawRect(0, 0, getWidth(), getHeight(), mBackgroundPaint);
            // Centres the glyphs on the middle line: with ascent -30 and descent 8 the baseline
            // sits 11 below the middle, putting the glyph from 19 above to 19 below it.
            float baseline = middle - (mNumberPaint.ascent() + mNumberPaint.descent()) / 2f;
            canvas.drawText(String.valueOf(mChars[mIndex]), getWidth() / 2f, baseline, mNumberPaint);
            canvas.restore();
        }

        void drawTurning(Canvas canvas) {
            // seen edge-on at 90 degrees; before that its face lies towards the lower half, after
            // it the back, which shows the upper half of the character
            float scale = Math.abs((float) Math.cos(Math.toRadians(mAngle)));
            canvas.save();
            // Vertical scale is |cos| pivoted on the middle line: 60 degrees squeezes the lower
            // half to half height, 90 becomes a 1% sliver, 120 shows the upper half at half
            // height.
            canvas.scale(1f, Math.max(scale, 0.01f), getWidth() / 2f, getHeight() / 2f);
            drawHalf(canvas, mAngle > 90);
            canvas.restore();
        }
    }
}
