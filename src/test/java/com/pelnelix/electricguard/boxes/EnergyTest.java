/*
 * Drives the energy screens of one box through Robolectric: a box with two named lines is marked
 * as picked, the quantity screen is started, and its buttons then lead into the month analysis and
 * into the first line's hourly trend. Both later screens are reached from the quantity screen with
 * opened, so the quantity rows must be bound before their buttons are clicked. Each chart is read
 * only after a wait until its data is non-null. The line values read on the quantity screen are
 * reused to check the analysis chart.
 */
package com.pelnelix.electricguard.boxes;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.eeenergymonitor.ElectricAnalyseActivity;
import com.pelnelix.electricguard.module.eeenergymonitor.ElectricQuantityDetectionActivity;
import com.pelnelix.electricguard.module.eeenergymonitor.ElectricTrentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.Store;

import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.AppTestSupport.texts;
import static com.pelnelix.electricguard.AppTestSupport.waitFor;
import static com.pelnelix.electricguard.boxes.Boxes.opened;
import static com.pelnelix.electricguard.boxes.Boxes.row;
import static com.pelnelix.electricguard.boxes.Boxes.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Energy of a box: the quantity per line, the analysis of this month against the last, a line's trend. */
@RunWith(RobolectricTestRunner.class)
public class EnergyTest {

    /**
     * Parses the whole text of the view as a double. A blank or non-numeric text throws
     * NumberFormatException and so fails the test.
     */
    private static double number(TextView v) {
        return Double.parseDouble(v.getText().toString());
    }

    @Test
    public void showsQuantityAnalysisAndTrend() {
        Boxes b = new Boxes("phone_user");
        Store.Device box = b.box("配电箱F", "照明", "动力");
        // The quantity screen below is started with no extras, so the box has to be marked as
        // picked before it starts.
        b.picked(box);
        ElectricQuantityDetectionActivity quantity = start(ElectricQuantityDetectionActivity.class);
        RecyclerView lines = quantity.findViewById(R.id.electricquantitydetection_linesdata_rv);
        // Reaching the second row first means both line rows are on screen when the line names are
        // checked.
        row(lines, 1);
        assertTrue(texts(quantity).contains("照明") && texts(quantity).contains("动力"));
        double lineOne = Double.parseDouble(((TextView) row(lines, 0).findViewById(R.id.electricquantitydetectionitemone_monthdetection_tv)).getText().toString());
        double lineTwo = Double.parseDouble(((TextView) row(lines, 1).findViewById(R.id.electricquantitydetectionitemone_monthdetection_tv)).getText().toString());
        // The 0.02 tolerance lets the shown total differ slightly from the sum of the shown line
        // values. For example, lines of 1.23 and 4.56 pass with a total anywhere from 5.77 to
        // 5.81.
        assertEquals(lineOne + lineTwo, number(quantity.findViewById(R.id.electricquantitydetection_monthdetection_tv)), 0.02);
        // This assumes the store gives the second line no less energy than the first.
        assertTrue(lineTwo >= lineOne);

        click(quantity, R.id.electricquantitydetection_totaldetection_bt);
        ElectricAnalyseActivity analyse = opened(quantity, ElectricAnalyseActivity.class);
        RadarChart radar = analyse.findViewById(R.id.electricanalyse_redarchart_chart);
        LineChart months = analyse.findViewById(R.id.electricanalyse_linechart_chart);
        // The label names what is awaited, so a timeout shows which chart stayed empty.
        waitFor("both months of both lines", () -> radar.getData() != null && months.getData() != null);
        // One radar data set is expected for each of the two seeded lines.
        assertEquals(2, radar.getData().getDataSetCount());
        // The first series holds two points, and index 1 is the one compared with the second
        // line's value below.
        assertEquals(2, months.getData().getDataSetByIndex(0).getEntryCount());
        // The stored energy grows with the time that passes between the two reads.
        assertEquals((float) lineTwo, months.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0.1f);

        // The trend is opened through the button inside row 0, so it belongs to the first line and
        // not to the box.
        row(lines, 0).findViewById(R.id.electricquantitydetectionitemone_totaldetection_bt).performClick();
        ElectricTrentActivity trend = opened(quantity, ElectricTrentActivity.class);
        BarChart hours = trend.findViewById(R.id.electrictrend_barchartbyday_barchart);
        waitFor("the energy of today's hours", () -> hours.getData() != null);
        // One bar for each hour of the day.
        assertEquals(24, hours.getData().getDataSetByIndex(0).getEntryCount());
        float first = hours.getData().getDataSetByIndex(0).getEntryForIndex(0).getY();
        assertTrue(first > 0 && first <= 1.5f); // 1.5 kW for the part of the hour that has passed
        // The trend title includes the first line's name, which ties this screen to row 0.
        assertTrue(texts(trend).contains("照明用电趋势"));
    }
}
