/*
 * A floating action button the user can drag inside its parent. onTouchEvent follows one gesture:
 * ACTION_DOWN records the finger's screen position and its offset from the button. ACTION_MOVE
 * turns the gesture into a drag once the finger passes the touch slop, then moves the button and
 * keeps the events from the superclass. A tap that never passes the slop reaches the superclass
 * unchanged, so normal click handling applies.
 */
package com.pelnelix.electricguard.weights;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * 可拖动的悬浮按钮：按住拖动时在父布局内移动，轻点时照常触发点击
 */
public class DragFloatActionButton extends FloatingActionButton {

    /**
     * How far, in pixels, the finger may move before a press counts as a drag.
     */
    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    /**
     * The button's position in its parent minus the finger's raw screen position at ACTION_DOWN.
     * Adding it to later raw positions keeps the same point of the button under the finger: for a
     * button at x=100 and a finger at rawX=300, offsetX is -200, and a finger at 350 puts the
     * button at 150.
     */
    private float offsetX;
    private float offsetY;
    private boolean dragging;

    public DragFloatActionButton(Context context) {
        this(context, null);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                offsetX = getX() - downRawX;
                offsetY = getY() - downRawY;
                dragging = false;
                // DOWN goes to the superclass so a tap can still complete as a click.
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                // Distance is measured from the down point, not from the last move, so a slow drag
                // also passes the slop.
                if (!dragging && Math.hypot(event.getRawX() - downRawX, event.getRawY() - downRawY) > touchSlop) {
                    dragging = true;
                    // Ends the press started on ACTION_DOWN, so lifting the finger after a drag
                    // is not taken as a click.
                    cancelPress(event);
                }
                if (dragging) {
                    moveTo(event.getRawX() + offsetX, event.getRawY() + offsetY);
                    return true;
                }
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    // Consuming UP after a drag keeps the superclass from seeing the end of the
                    // gesture; dragging is reset for the next one.
                    return true;
                }
                return super.onTouchEvent(event);
            default:
                return super.onTouchEvent(event);
        }
    }

    private void cancelPress(MotionEvent event) {
        // A copy is cancelled so the caller's MOVE event is left untouched; the copy is recycled
        // after use.
        MotionEvent cancel = MotionEvent.obtain(event);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
    }

    /**
     * 移到 (x, y)，限制在父布局范围内
     */
    private void moveTo(float x, float y) {
        if (getParent() instanceof View) {
            View parent = (View) getParent();
            // Clamps to the range 0 to parent size minus button size. If the parent is smaller
            // than the button, the upper bound is negative and max makes the position 0.
            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
        }
        setX(x);
        setY(y);
    }
}
