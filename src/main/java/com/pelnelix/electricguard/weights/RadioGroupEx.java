/*
 * Lays out RadioGroup children in wrapping rows from left to right, like a flow layout. onMeasure
 * adds each child's width plus horizontal margins until a row would pass the available width after
 * padding, then starts a new row and adds the finished row's tallest child to the height. onLayout
 * repeats the same break test against the laid-out width and places each child inside its margins.
 * Children need MarginLayoutParams, which RadioGroup's own layout params provide.
 */
package com.pelnelix.electricguard.weights;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

public class RadioGroupEx extends RadioGroup {
    private static final String TAG = "RadioGroupEx";

    public RadioGroupEx(Context context) {
        super(context);
    }

    public RadioGroupEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Children are measured with the parent's specs before any row is known, so their margins
        // are not taken off their available size.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();
        int currentLineWidth = 0;//当前行的宽度
        int currentLineHeight = 0;
        int maxHeight = 0;//总高度
        int maxWidth = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams param = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + param.leftMargin + param.rightMargin;
            currentLineWidth += childWidth;
            // Overflow test: with width 300, no padding and children 120 wide, the third child
            // makes 360 > 300, so the first row closes at 240 and the third child starts a new
            // row.
            if (currentLineWidth + getPaddingLeft() + getPaddingRight() > sizeWidth) {
                // The finished row's width excludes the child that overflowed it.
                maxWidth = Math.max(currentLineWidth - childWidth, maxWidth);
                maxHeight += currentLineHeight;
                // The overflowing child opens the new row, so its height is that row's starting
                // height.
                currentLineHeight = child.getMeasuredHeight() + param.topMargin + param.bottomMargin;
                currentLineWidth = childWidth;
                Log.v(TAG, "maxHeight:" + maxHeight + "---maxWidth:" + maxWidth);
            } else {
                currentLineHeight = Math.max(currentLineHeight, child.getMeasuredHeight() + param.topMargin + param.bottomMargin);
            }
            // No overflow ever closes the last row, so its width and height are added here; with
            // no children only the padding is reported.
            if (i == childCount - 1) {
                maxWidth = Math.max(currentLineWidth, maxWidth);
                maxHeight += currentLineHeight;
            }
        }
        maxWidth += getPaddingLeft() + getPaddingRight();
        maxHeight += getPaddingTop() + getPaddingBottom();
        // An EXACTLY spec wins; otherwise the size computed from the rows is reported.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? sizeWidth : maxWidth,
                heightMode == MeasureSpec.EXACTLY ? sizeHeight : maxHeight);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childNum = getChildCount();
        //当前子view的top和left
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int currentHeight = 0;
        for (int i = 0; i < childNum; i++) {
            View child = getChildAt(i);
            MarginLayoutParams param = (MarginLayoutParams) child.getLayoutParams();
            // r - l is this view's width, and the test counts right padding as onMeasure does, so
            // rows break at the same children.
            if (left + param.leftMargin + child.getMeasuredWidth() + param.rightMargin + getPaddingRight() > r - l) {//要换行
                top += currentHeight;
                left = getPaddingLeft();
                currentHeight = getChildAt(i).getMeasuredHeight() + param.topMargin + param.bottomMargin;
            } else
                //当前行的高度
                currentHeight = Math.max(currentHeight, child.getMeasuredHeight() + param.topMargin + param.bottomMargin);
            // The child keeps its measured size and sits at the top of its row, offset by its own
            // top and left margins.
            child.layout(left + param.leftMargin, top + param.topMargin, left + param.leftMargin + child.getMeasuredWidth(), top + param.topMargin + child.getMeasuredHeight());
            // Moves past the child's full margin box, so the next child's left margin adds to this
            // one's right margin.
            left += param.leftMargin + child.getMeasuredWidth() + param.rightMargin;
        }
    }
}
