/*
 * Marker popup for a three-line chart whose x values are hour indexes. On each highlight it writes
 * the hour label from timeStrs itself and passes the index and the three value TextViews to an
 * OnSetTextListener, which fills in the values. setOnTextListener must be called before any marker
 * is shown, because refreshContent calls the listener with no null check.
 * getOffsetForDrawingAtPoint then places the box below or above the touched point and shifts it
 * left so it stays inside the chart.
 */
package com.pelnelix.electricguard.module.eelinedetail;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.pelnelix.electricguard.R;

/**
 * 该类是自定义Marker类，可以在点击某点的时候显示数据内容
 */
public class ElectricDetailLineChartThreeMarkerView extends MarkerView {

    /**
     * Looked up once in the constructor from the inflated layout, then reused for every highlight.
     */
    private TextView tv_linetime_threeelectricdetail;
    private TextView tv_lineonevalue_threeelectricdetail;
    private TextView tv_linetwovalue_threeelectricdetail;
    private TextView tv_linethreevalue_threeelectricdetail;

    /**
     * Receives the truncated hour index and the three value views, so the caller decides what each
     * value view shows.
     */
    public interface OnSetTextListener {
        void settext(int index, TextView tv_lineonevalue_threeelectricdetail, TextView tv_linetwovalue_threeelectricdetail, TextView tv_linethreevalue_threeelectricdetail);
    }

    public OnSetTextListener onSetTextListener;

    /**
     * Indexed by the entry's x after an int cast: x 5.0 and x 5.9 both show "05:00". An x outside
     * 0 to 23 throws ArrayIndexOutOfBoundsException.
     */
    private String[] timeStrs = new String[]{"00:00", "01:00", "02:00", "03:00", "04:00", "05:00", "06:00", "07:00", "08:00", "09:00", "10:00", "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00", "21:00", "22:00", "23:00"};

    public ElectricDetailLineChartThreeMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tv_linetime_threeelectricdetail = (TextView) findViewById(R.id.tv_linetime_threeelectricdetail);
        tv_lineonevalue_threeelectricdetail = (TextView) findViewById(R.id.tv_lineonevalue_threeelectricdetail);
        tv_linetwovalue_threeelectricdetail = (TextView) findViewById(R.id.tv_linetwovalue_threeelectricdetail);
        tv_linethreevalue_threeelectricdetail = (TextView) findViewById(R.id.tv_linethreevalue_threeelectricdetail);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tv_linetime_threeelectricdetail.setText(timeStrs[(int) e.getX()]);
        onSetTextListener.settext((int) e.getX(), tv_lineonevalue_threeelectricdetail, tv_linetwovalue_threeelectricdetail, tv_linethreevalue_threeelectricdetail);
        // super.refreshContent runs after the texts are set, so the marker is measured and laid
        // out with its new content.
        super.refreshContent(e, highlight);
    }

    /**
     * Extra gap added only when the box is drawn above the point; zero adds nothing.
     */
    private static final float STOKE_WIDTH = 0f;

    /**
     * Vertical gap in pixels between the point and the box, used in both placements.
     */
    public static final int ARROW_SIZE = 40;

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        Chart chart = getChartView();
        float width = getWidth();
        float height = getHeight();

        // If the box plus the gap cannot fit above the point, the box is drawn below it. With
        // height 100 and posY 120, 120 <= 140, so offset.y is 40. With posY 200 the box goes
        // above, with offset.y -140.
        if (posY <= height + ARROW_SIZE) {
            offset.y = ARROW_SIZE;
        } else {
            offset.y = - height - ARROW_SIZE - STOKE_WIDTH;
        }

        // Near the right edge the whole box is moved left of the point. With chart width 1000 and
        // box width 200, posX 850 is greater than 800, so offset.x is -200.
        if (posX > chart.getWidth() - width) {
            offset.x = - width;
        } else {
            offset.x = 0;

            // Otherwise the box is centred on the point. Inside the first half box width from the
            // left edge it starts at the point instead: with width 200, posX 80 keeps offset.x at
            // 0.
            if (posX > width / 2) {
                offset.x = - width / 2;
            }
        }

        return offset;
    }

    public void setOnTextListener(OnSetTextListener onSetTextListener) {
        this.onSetTextListener = onSetTextListener;
    }
}
