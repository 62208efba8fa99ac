/*
 * Adds spacing around every RecyclerView item after the first, converting the given space by
 * screen density and giving even and odd adapter positions mirrored gaps.
 */
package com.pelnelix.electricguard.weights;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelix.electricguard.utils.ScreenUtil;

public class HomeSpaceItemDecoration extends RecyclerView.ItemDecoration{

    private int space;

    public HomeSpaceItemDecoration(int space) {
        // Converts by screen density: 8 at density 2.0 gives 16 pixels, and the cast drops any
        // fraction.
        this.space = (int) (space * ScreenUtil.getScreenDensity());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);
        //除第一个外的格子都设置间距
        if (position > 0) {
            // Even positions get a full right gap, odd ones a full left gap, and half elsewhere;
            // with space 16 an even item gets left 8, top 8, bottom 8, right 16.
            if (position%2 == 0) {
                outRect.left = space / 2;
                outRect.top = space / 2;
                outRect.bottom = space / 2;
                outRect.right = space;
            } else if (position%2 == 1) {
                outRect.left = space;
                outRect.top = space / 2;
                outRect.bottom = space / 2;
                outRect.right = space / 2;
            }
        }

    }
}
