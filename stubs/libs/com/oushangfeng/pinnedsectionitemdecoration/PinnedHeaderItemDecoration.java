/*
 * Small working replacement of PinnedSectionItemDecoration's PinnedHeaderItemDecoration, which no
 * registry serves: a RecyclerView item decoration that keeps the header item of the current
 * section drawn at the top of the list (pushed up by the next header as it scrolls in). Header
 * items are the adapter items whose view type is one of the types given to the Builder; adapter
 * positions below the data position offset (the adapter's own header views) are never pinned.
 */
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private final int[] headerTypes;
    private final boolean enableDivider;
    /**
     * Stored but read by nothing, so the pinned header gets no click handling here; in the library
     * this switch decides whether clicks on the pinned header are handled.
     */
    private final boolean disableHeaderClick;
    private final Paint dividerPaint = new Paint();
    private int dataPositionOffset;

    private RecyclerView.ViewHolder pinnedHolder;
    private int pinnedPosition = RecyclerView.NO_POSITION;
    private RecyclerView.Adapter<?> pinnedAdapter;

    private PinnedHeaderItemDecoration(Builder builder) {
        this.headerTypes = builder.headerTypes;
        this.enableDivider = builder.enableDivider;
        this.disableHeaderClick = builder.disableHeaderClick;
        dividerPaint.setColor(Color.LTGRAY);
    }

    /** Adapter positions below this offset (header views the adapter adds itself) are skipped. */
    public void setDataPositionOffset(int offset) {
        this.dataPositionOffset = offset;
    }

    private boolean isHeaderType(int viewType) {
        for (int type : headerTypes) {
            if (type == viewType) {
                return true;
            }
        }
        return false;
    }

    private boolean isHeader(RecyclerView.Adapter<?> adapter, int position) {
        return position >= dataPositionOffset && position < adapter.getItemCount()
                && isHeaderType(adapter.getItemViewType(position));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!enableDivider) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            float bottom = child.getBottom();
            c.drawRect(child.getLeft(), bottom, child.getRight(), bottom + 1, dividerPaint);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            pinnedPosition = RecyclerView.NO_POSITION;
            return;
        }
        View first = parent.getChildAt(0);
        int firstPosition = parent.getChildAdapterPosition(first);
        if (firstPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPosition = RecyclerView.NO_POSITION;
        for (int p = Math.min(firstPosition, adapter.getItemCount() - 1); p >= dataPositionOffset; p--) {
            if (isHeader(adapter, p)) {
                headerPosition = p;
                break;
            }
        }
        if (headerPosition == RecyclerView.NO_POSITION) {
            pinnedPosition = RecyclerView.NO_POSITION;
            return;
        }
        // The header itself is fully in place at the top: nothing to pin over it.
        if (headerPosition == firstPosition && first.getTop() >= parent.getPaddingTop()) {
            pinnedPosition = RecyclerView.NO_POSITION;
            return;
        }
        View header = bindHeader(parent, adapter, headerPosition);
        int top = parent.getPaddingTop();
        // The next header pushes the pinned one up as it reaches it.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > headerPosition && isHeader(adapter, position)) {
                int pushed = child.getTop() - header.getHeight();
                if (pushed < top) {
                    top = pushed;
                }
                break;
            }
        }
        int save = c.save();
        c.translate(parent.getPaddingLeft(), top);
        header.draw(c);
        c.restoreToCount(save);
    }

    @SuppressWarnings("unchecked")
    private View bindHeader(RecyclerView parent, RecyclerView.Adapter adapter, int position) {
        int viewType = adapter.getItemViewType(position);
        if (pinnedHolder == null || pinnedAdapter != adapter || pinnedHolder.getItemViewType() != viewType) {
            pinnedHolder = adapter.createViewHolder(parent, viewType);
            pinnedAdapter = adapter;
            pinnedPosition = RecyclerView.NO_POSITION;
        }
        if (pinnedPosition != position) {
            adapter.bindViewHolder(pinnedHolder, position);
            pinnedPosition = position;
        }
        View header = pinnedHolder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        int heightSpec = lp != null && lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }

    public static class Builder {

        private final int[] headerTypes;
        private boolean enableDivider;
        private boolean disableHeaderClick;

        /** The view types whose items are section headers. */
        public Builder(int... headerTypes) {
            this.headerTypes = headerTypes == null ? new int[0] : headerTypes;
        }

        public Builder enableDivider(boolean enableDivider) {
            this.enableDivider = enableDivider;
            return this;
        }

        public Builder disableHeaderClick(boolean disableHeaderClick) {
            this.disableHeaderClick = disableHeaderClick;
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }
}
