/*
 * Gives every item after the first a full space on the left and right and half a space above and
 * below, with the space converted by screen density.
 */
package com.pelnelix.electricguard.weights;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelix.electricguard.utils.ScreenUtil;

public class HomeSpaceShortItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public HomeSpaceShortItemDecoration(int space) {
        this.space = (int) (space * ScreenUtil.getScreenDensity());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Position 0, and a view with no adapter position (negative), get no offsets set here.
        int position = parent.getChildAdapterPosition(view);
        //除第一个外的格子都设置间距
        if (position > 0) {
            outRect.left = space;
            outRect.right = space;
            outRect.top = space/2;
            outRect.bottom = space/2;
        }
    }
}
