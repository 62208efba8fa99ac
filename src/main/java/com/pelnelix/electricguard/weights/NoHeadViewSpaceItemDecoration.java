/*
 * Adds one horizontal gap per item, on the left for even adapter positions and on the right for
 * odd ones, with no top or bottom offset and no item skipped.
 */
package com.pelnelix.electricguard.weights;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class NoHeadViewSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public NoHeadViewSpaceItemDecoration(int space) {
        // Stored as given, with no density scaling, so it is in pixels.
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // 在这里可以设置当前view的间隔的大小
        int position = parent.getChildAdapterPosition(view);
        // A negative position leaves a remainder of -1, matches neither branch and gets no gap.
        if (position%2 == 0) {
            outRect.left = space;
        }else if (position%2 == 1) {
            outRect.right = space;
        }
    }
}
