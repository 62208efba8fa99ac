/*
 * Robolectric tests that seed the backend store with an account and a device, start the time-data
 * screens with the device's number and name as extras, then check the value rows and the day
 * charts those screens fill. Each test logs in and edits the seeded device before starting the
 * activity. waitForPoints polls until a chart holds the expected number of entries and then checks
 * its first value. The tab test instead steps the main looper one message at a time so that every
 * chart drawn along the way is checked.
 */
package com.pelnelix.electricguard.tasks;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.timedata.TimeDataActivity;
import com.pelnelix.electricguard.module.timedata.TimeDataSukeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.backend.Store;

import static com.pelnelix.electricguard.AppTestSupport.recreated;
import static com.pelnelix.electricguard.AppTestSupport.texts;
import static com.pelnelix.electricguard.AppTestSupport.waitFor;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.device;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.login;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.row;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.shows;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TimeDataTest {

    /**
     * Waits on the entry count alone, then compares the Y of entry 0 in data set 0 within 0.01,
     * for example 24 points starting at 220 on the single-line chart.
     */
    private static void waitForPoints(LineChart chart, int points, float first) {
        // The null check comes first because the chart may have no data yet when polling starts.
        waitFor("the chart", () -> chart.getData() != null && chart.getData().getEntryCount() == points);
        assertEquals(first, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.01f);
    }

    @Test
    public void lineValuesThreePhasePageAndHistoryChartShow() {
        Store.Account a = login();
        Store.Device d = device(a, "TD0601", "1", "照明", "动力");
        d.lines.get(0).power = 1.1;
        d.lines.get(1).pathModel = "C63-3P";
        d.lines.get(1).power = 6.6;
        TimeDataActivity screen = start(TimeDataActivity.class, "eqpNumber", "TD0601", "eqpName", "箱TD0601");
        shows(screen, "照明\n动力");
        shows(screen, "电压变化趋势");
        RecyclerView values = screen.findViewById(R.id.tdldf_data_rv);
        assertEquals("电压(V)\n220.00\n", texts(row(values, "电压(V)")));
        assertEquals("电流(A)\n5.00\n", texts(row(values, "电流(A)")));
        assertEquals("有功功率(W)\n1.10\n", texts(row(values, "有功功率(W)")));
        waitForPoints(screen.findViewById(R.id.tdldf_chartday_lc), 24, 220f);
        RecyclerView phases = screen.findViewById(R.id.tdldtpf_data_rv);
        assertEquals("有功功率(W)\n2.20\n2.20\n2.20\n", texts(row(phases, "有功功率(W)")));
        // 72 entries, three times the 24 of the single-line chart, with the first still 220.
        waitForPoints(screen.findViewById(R.id.tdldtpf_chartday_lc), 72, 220f);

        // After recreation both charts must fill again with the same counts.
        TimeDataActivity restored = recreated(screen);
        waitForPoints(restored.findViewById(R.id.tdldf_chartday_lc), 24, 220f);
        waitForPoints(restored.findViewById(R.id.tdldtpf_chartday_lc), 72, 220f);
    }

    @Test
    public void aHistoryAskedForBeforeTheNextTabIsNotDrawnUnderIt() {
        Store.Account a = login();
        Store.Device d = device(a, "TD0603", "1", "照明", "动力");
        d.lines.get(1).pathModel = "C63-3P";
        d.lines.get(1).power = 6.6;
        TimeDataActivity screen = start(TimeDataActivity.class, "eqpNumber", "TD0603", "eqpName", "箱TD0603");
        LineChart chart = screen.findViewById(R.id.tdldtpf_chartday_lc);
        waitForPoints(chart, 72, 220f);
        TabLayout tabs = screen.findViewById(R.id.tdldtpf_type_tl);
        // Tab 2 is selected and then tab 4 at once, so tab 2's history can still arrive after tab
        // 4 is chosen.
        tabs.getTabAt(2).select();
        tabs.getTabAt(4).select();
        // each message is handled alone, so every chart drawn on the way can be seen
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // A 20-second wall-clock cap ends the loop if the chart never reaches 2.2.
        long end = System.currentTimeMillis() + 20_000;
        float first = 220f;
        while (Math.abs(first - 2.2f) > 0.01f && System.currentTimeMillis() < end) {
            looper.runOneTask();
            first = chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY();
            // Every state seen must be either the old voltage (220) or the final power value
            // (2.2); any other value means tab 2's history was drawn.
            assertTrue("the chart shows " + first, Math.abs(first - 220f) < 0.01f || Math.abs(first - 2.2f) < 0.01f);
        }
        assertEquals("有功功率变化趋势", ((TextView) screen.findViewById(R.id.tdldtpf_typename_tv)).getText().toString());
        // Confirms the loop stopped by reaching 2.2 and not by timing out.
        assertEquals(2.2f, first, 0.01f);
    }

    @Test
    public void shellBreakerValuesAndChartShow() {
        Store.Account a = login();
        Store.Device d = device(a, "TD0602", "2");
        // A power of 11 shows as 3.67 on each phase, since 11 / 3 = 3.666…
        d.power = 11;
        TimeDataSukeActivity screen = start(TimeDataSukeActivity.class, "eqpNumber", "TD0602", "eqpName", "箱TD0602",
                "eqpId", String.valueOf(d.id));
        shows(screen, "箱TD0602");
        // every phase of every reading shows its number
        RecyclerView values = screen.findViewById(R.id.timedatasuke_data_rv);
        row(values, "电压(V)\n220.00\n220.00\n220.00");
        row(values, "电流(A)\n16.67\n16.67\n16.67");
        row(values, "功率(W)\n3.67\n3.67\n3.67");
        row(values, "温度(℃)\n30.00\n30.00\n30.00");
        LineChart chart = screen.findViewById(R.id.timedatasuke_chartday_lc);
        waitForPoints(chart, 72, 220f);
        // the power chart's phases match the rows
        ((TabLayout) screen.findViewById(R.id.timedatasuke_type_tl)).getTabAt(2).select();
        // Tab 2 is checked through the first data set's maximum, which must match the 3.67 power
        // rows.
        waitFor("the power chart", () -> Math.abs(chart.getData().getDataSetByIndex(0).getYMax() - 3.67f) < 0.01f);
    }
}
