/*
 * Checks the three reading screens of a box against the values Boxes.box() puts on each line: line
 * i, counted from 0, gets leakage 12 + i mA, power 1.5 + i kW and temperature 36 + i. picked()
 * writes the box into SPUtils, where the screens read it at start. Chart data arrives after a
 * screen is built, so charts are polled through values(). The first test also switches line
 * through the line picker and month through a date dialog. The second blanks a stored line setting
 * and checks that the load chart is still drawn.
 */
package com.pelnelix.electricguard.boxes;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.eedata.LeakageCurrentActivity;
import com.pelnelix.electricguard.module.eedata.LoadCurrentActivity;
import com.pelnelix.electricguard.module.eedata.TemperatureActivity;
import com.pelnelix.electricguard.module.selectboxlinesingle.SelectBoxLineSingleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import standin.backend.Store;

import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.AppTestSupport.texts;
import static com.pelnelix.electricguard.AppTestSupport.waitFor;
import static com.pelnelix.electricguard.boxes.Boxes.back;
import static com.pelnelix.electricguard.boxes.Boxes.opened;
import static com.pelnelix.electricguard.boxes.Boxes.row;
import static com.pelnelix.electricguard.boxes.Boxes.start;
import static com.pelnelix.electricguard.boxes.Boxes.values;
import static com.pelnelix.electricguard.boxes.Boxes.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A box's leakage current, load and temperature of a line, by day or month, with a picked date. */
@RunWith(RobolectricTestRunner.class)
public class BoxDataTest {

    @Test
    public void showsALinesLeakageLoadAndTemperature() {
        Boxes b = new Boxes("phone_user");
        Store.Device box = b.box("配电箱B", "照明", "动力");
        b.picked(box);

        LeakageCurrentActivity leak = start(LeakageCurrentActivity.class);
        BarChart day = leak.findViewById(R.id.leakagecurrent_chart_barchartday);
        // The first line's 12 mA must be the first bar; the comma keeps "120" from matching.
        waitFor("the first line's day chart", () -> values(day, 0).startsWith("12,"));
        assertTrue(texts(leak).contains("照明"));
        // After one step forward and one back, the label must show the first line's 12.00 mA
        // again.
        click(leak, R.id.leakagecurrent_next_ib);
        click(leak, R.id.leakagecurrent_last_ib);
        waitText(leak, "12.00 mA");

        click(leak, R.id.leakagecurrent_selectline_tv);
        SelectBoxLineSingleActivity lines = opened(leak, SelectBoxLineSingleActivity.class);
        // Row 1 is the second line, "动力", whose leakage is 13 mA.
        row(lines.findViewById(R.id.timingcontrolselectlist_selectlistshow_rv), 1).performClick();
        click(lines, R.id.timingcontrolselectlist_save_tv);
        back(leak, lines);
        waitFor("the second line's chart", () -> values(day, 0).startsWith("13,"));
        // The day chart for that line holds 24 entries.
        assertEquals(24, day.getData().getDataSetByIndex(0).getEntryCount());

        click(leak, R.id.leakagecurrent_month_rb);
        BarChart month = leak.findViewById(R.id.leakagecurrent_chart_barchartmonth);
        // In month view the first value is still the second line's 13, so the line choice carries
        // over.
        waitFor("the month chart", () -> month.getVisibility() == View.VISIBLE && values(month, 0).startsWith("13"));
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        click(leak, R.id.leakagecurrent_selecttime_tv);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Picks day 1 of last month; Calendar.MONTH is zero-based, as updateDate expects.
        picker.updateDate(last.get(Calendar.YEAR), last.get(Calendar.MONTH), 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The number of days in that month, e.g. 30, is how many values the chart must hold.
        int days = last.getActualMaximum(Calendar.DAY_OF_MONTH);
        // contains("0") looks for any digit 0. With every day at 13 the string has none, and a
        // single day at zero would add one.
        waitFor("last month, every day 13 mA", () -> values(month, 0).split(",").length == days && !values(month, 0).contains("0"));
        // %tY and %<tm format the same Calendar as a four-digit year and a two-digit month, so
        // month index 2 shows as "03".
        assertTrue(texts(leak).contains(String.format("%tY-%<tm月份漏电流情况(mA)", last)));

        LoadCurrentActivity load = start(LoadCurrentActivity.class);
        BarChart loadDay = load.findViewById(R.id.loadcurrent_chart_barchartday);
        // The first line's 1.5 kW is charted in watts: 1500.
        waitFor("the load of the first line (1.5 kW)", () -> values(loadDay, 0).startsWith("1500,"));

        TemperatureActivity temperature = start(TemperatureActivity.class);
        waitText(temperature, "照明");
        BarChart t = temperature.findViewById(R.id.temperature_chart_barchartdayone);
        // 36 is the first line's temperature.
        waitFor("the temperature of the first line", () -> values(t, 0).startsWith("36,"));
    }

    @Test
    public void showsTheLoadOfALineWhoseLoadThresholdWasCleared() {
        Boxes b = new Boxes("phone_user");
        Store.Device box = b.box("配电箱C", "照明");
        b.picked(box);
        // The load screen is visited once before the stored setting is changed, and is then left.
        waitText(start(LoadCurrentActivity.class), "照明");
        // The key is the box number, a bar and path address 1; the value of that line's T_P entry
        // is set to empty.
        b.store.tasks.lineSettings.get(box.eqpNumber + "|1").get("T_P").value = "";

        LoadCurrentActivity load = start(LoadCurrentActivity.class);
        BarChart day = load.findViewById(R.id.loadcurrent_chart_barchartday);
        // A fresh screen must still chart 1500 for the line.
        waitFor("the load of the line (1.5 kW)", () -> values(day, 0).startsWith("1500,"));
        assertTrue(texts(load).contains("照明"));
    }
}
