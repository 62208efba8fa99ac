/*
 * Draws group headers for a RecyclerView whose adapter is a HomeMessageWarningShowAdapter, and
 * does nothing for any other adapter. getItemOffsets leaves a header-high gap above each position
 * where isItemHeader is true and a 1-pixel gap above every other row. onDraw fills those gaps with
 * a band showing getGroupName or with a separator line. onDrawOver paints a pinned header at the
 * top for the group of the first visible row.
 */
package com.pelnelix.electricguard.module.message;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.tools.DimenUtil;

public class HomeMessageSafeInfoGroupDecoration extends RecyclerView.ItemDecoration {
    /**
     * Header band height in pixels, from 20 dp; the gap, the band and the pinned header all use
     * it.
     */
    private int mItemHeaderHeight;
    private Paint mItemHeaderPaint;
    private Paint mTextPaint;
    private Paint mLinePaint;
    /**
     * Reused for each text measurement, since getTextBounds overwrites it every time.
     */
    private Rect mTextRect;
    private int mTextPaddingLeft;

    public HomeMessageSafeInfoGroupDecoration(Context context) {
        this.mItemHeaderHeight = DimenUtil.dp2px(context, 20.0F);
        this.mTextPaddingLeft = DimenUtil.dp2px(context, 17.0F);
        this.mTextRect = new Rect();
        this.mItemHeaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mItemHeaderPaint.setColor(BaseApplication.getInstance().getResources().getColor(R.color.white));
        this.mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mTextPaint.setTextSize((float) DimenUtil.sp2px(context, 12.0F));
        this.mTextPaint.setColor(BaseApplication.getInstance().getResources().getColor(R.color.normal_blue));
        this.mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mLinePaint.setColor(BaseApplication.getInstance().getResources().getColor(R.color.white));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getAdapter() instanceof HomeMessageWarningShowAdapter) {
            HomeMessageWarningShowAdapter adapter = (HomeMessageWarningShowAdapter) parent.getAdapter();
            if (adapter.isItemHeader(parent.getChildLayoutPosition(view))) {
                outRect.top = this.mItemHeaderHeight;
            } else {
                outRect.top = 1;
            }
        }

    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getAdapter() instanceof HomeMessageWarningShowAdapter) {
            HomeMessageWarningShowAdapter adapter = (HomeMessageWarningShowAdapter) parent.getAdapter();
            int childCount = parent.getChildCount();

            for (int i = 0; i < childCount; ++i) {
                View view = parent.getChildAt(i);
                int position = parent.getChildLayoutPosition(view);
                if (adapter.isItemHeader(position)) {
                    // The band fills the gap from row top minus H to the row top, and the baseline
                    // sits at the band's middle plus half the text height. With H 40, text height
                    // 16 and row top 200, the band spans 160 to 200 and the baseline is 160 + 20 +
                    // 8 = 188.
                    c.drawRect(0.0F, (float) (view.getTop() - this.mItemHeaderHeight), (float) parent.getWidth(), (float) view.getTop(), this.mItemHeaderPaint);
                    this.mTextPaint.getTextBounds(adapter.getGroupName(position), 0, adapter.getGroupName(position).length(), this.mTextRect);
                    c.drawText(adapter.getGroupName(position), (float) this.mTextPaddingLeft, (float) (view.getTop() - this.mItemHeaderHeight + this.mItemHeaderHeight / 2 + this.mTextRect.height() / 2), this.mTextPaint);
                } else {
                    // Fills the 1-pixel gap reserved for rows that start no group.
                    c.drawRect(0.0F, (float) (view.getTop() - 1), (float) parent.getWidth(), (float) view.getTop(), this.mLinePaint);
                }
            }
        }

    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getAdapter() instanceof HomeMessageWarningShowAdapter) {
            HomeMessageWarningShowAdapter adapter = (HomeMessageWarningShowAdapter) parent.getAdapter();
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
            int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
            // Only a first visible position above 0 gets a pinned header; 0 and -1 (no visible
            // row) draw nothing.
            if (firstVisibleItem > 0) {
                View transitionView = parent.findViewHolderForAdapterPosition(firstVisibleItem).itemView;
                // When the next row starts a new group, the pinned header is pushed up: its bottom
                // is min(H, row bottom), and the text rises by H minus that value. With H 40, text
                // height 16 and row bottom 25, the band ends at 25 and the baseline is 20 + 8 - 15
                // = 13.
                if (adapter.isItemHeader(firstVisibleItem + 1)) {
                    int min = Math.min(this.mItemHeaderHeight, transitionView.getBottom());
                    c.drawRect(0.0F, (float) (transitionView.getTop() - this.mItemHeaderHeight), (float) parent.getWidth(), (float) min, this.mItemHeaderPaint);
                    this.mTextPaint.getTextBounds(adapter.getGroupName(firstVisibleItem), 0, adapter.getGroupName(firstVisibleItem).length(), this.mTextRect);
                    c.drawText(adapter.getGroupName(firstVisibleItem), (float) this.mTextPaddingLeft, (float) (this.mItemHeaderHeight / 2 + this.mTextRect.height() / 2 - (this.mItemHeaderHeight - min)), this.mTextPaint);
                } else {
                    // Otherwise the header stays in the top H pixels, with its text centered as in
                    // onDraw.
                    c.drawRect(0.0F, 0.0F, (float) parent.getWidth(), (float) this.mItemHeaderHeight, this.mItemHeaderPaint);
                    this.mTextPaint.getTextBounds(adapter.getGroupName(firstVisibleItem), 0, adapter.getGroupName(firstVisibleItem).length(), this.mTextRect);
                    c.drawText(adapter.getGroupName(firstVisibleItem), (float) this.mTextPaddingLeft, (float) (this.mItemHeaderHeight / 2 + this.mTextRect.height() / 2), this.mTextPaint);
                }
            }
        }

    }
}
