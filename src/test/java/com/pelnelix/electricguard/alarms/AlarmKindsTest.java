/*
 * Robolectric tests of the alarm screens for each kind. Each test seeds an Alarms user with two
 * devices and passes the empty one's number to olderSession, so the screen first shows that
 * device's zeros. pickBox then selects the second device through the device picker and hands its
 * result back. The tests wait on chart values read through values and at and on list data read
 * through rows. plainSeries and pagedThenPicked are shared bodies for kinds that behave alike,
 * taking each screen's view ids. The last two alarm arguments act, by the checks made, as days
 * back and hour of day.
 */
package com.pelnelix.electricguard.alarms;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.alarm.AllAlarmActivity;
import com.pelnelix.electricguard.module.alarm.AllAlarmListResponse;
import com.pelnelix.electricguard.module.alarm.AllAlertListShowAdapter;
import com.pelnelix.electricguard.module.alarm.FireAlarmActivity;
import com.pelnelix.electricguard.module.alarm.LeakageAlarmActivity;
import com.pelnelix.electricguard.module.alarm.LeakageSelfAlarmActivity;
import com.pelnelix.electricguard.module.alarm.OverCurrentActivity;
import com.pelnelix.electricguard.module.alarm.OverLoadAlarmActivity;
import com.pelnelix.electricguard.module.alarm.OverVoltageAlarmActivity;
import com.pelnelix.electricguard.module.alarm.ShortAlarmActivity;
import com.pelnelix.electricguard.module.alarm.SurgeAlarmActivity;
import com.pelnelix.electricguard.module.alarm.ThreePhaseActivity;
import com.pelnelix.electricguard.module.selectee.SelectElectricBoxActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import standin.backend.Store;

import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.AppTestSupport.next;
import static com.pelnelix.electricguard.AppTestSupport.texts;
import static com.pelnelix.electricguard.AppTestSupport.waitFor;
import static com.pelnelix.electricguard.alarms.Alarms.day;
import static com.pelnelix.electricguard.alarms.Alarms.row;
import static com.pelnelix.electricguard.alarms.Alarms.values;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The older alarm screens, started as Android starts them with the keys their callers keep
 * (SPUtils "token" and "mac"): all alarms of a device, the shared path of the alarm kinds
 * (leakage) and each kind whose code takes another branch.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmKindsTest {

    /**
     * The adapter's data, which leaves out the chart header: row(list, 0) is the header, so data
     * item i sits at row i + 1.
     */
    private static List<AllAlarmListResponse.ListEntity> rows(RecyclerView list) {
        return ((AllAlertListShowAdapter) list.getAdapter()).getData();
    }

    /**
     * Element index of the comma-joined values of data set set, or an empty string when the set is
     * shorter, so a wait on a chart not yet filled stays false instead of throwing.
     */
    private static String at(Chart<?> chart, int set, int index) {
        String[] v = values(chart, set).split(",");
        return v.length > index ? v[index] : "";
    }

    /**
     * Day of the month counted from 1, so today's entry in a month chart sits at index today() -
     * 1.
     */
    private static int today() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /** Picks the box in the device picker that the screen opened, and hands its result back. */
    private static void pickBox(Activity screen, int switchId, int position) {
        click(screen, switchId);
        SelectElectricBoxActivity picker = next(screen, SelectElectricBoxActivity.class);
        RecyclerView boxes = picker.findViewById(R.id.selectelectricbox_list_rv);
        // Waits until the picker holds more than position boxes, so that row(boxes, position)
        // exists before it is clicked.
        waitFor("the boxes", () -> boxes.getAdapter().getItemCount() > position);
        row(boxes, position).performClick();
        assertTrue(picker.isFinishing());
        // Robolectric does not hand the picker's result back by itself; receiveResult passes its
        // result code and intent to the screen as the result for the intent that started the
        // picker.
        Shadows.shadowOf(screen).receiveResult(picker.getIntent(), Shadows.shadowOf(picker).getResultCode(),
                Shadows.shadowOf(picker).getResultIntent());
    }

    /**
     * Sets the latest dialog, which must be a DatePickerDialog, to daysAgo days before today and
     * confirms it; Calendar.add rolls month and year, so 1 on the first of a month gives the last
     * day of the month before.
     */
    private static void pickDay(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -daysAgo);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void allAlarmsByKindWithRangeEarlyWarningsAndPages() {
        Alarms user = new Alarms();
        Store.Device empty = user.store.addDevice(user.account.id, "EB0001", "一号箱", "1", 0);
        Store.Device box = user.store.addDevice(user.account.id, "EB0002", "二号箱", "1", 0);
        user.store.addLine(box, "1", "照明");
        user.alarm(box, "1", "T_LC", "漏电报警", "35mA", 0, 0);
        user.alarm(box, "1", "T_LC", "漏电报警", "40mA", 0, 0);
        user.alarm(box, "1", "FIRE", "打火报警", null, 0, 0);
        user.alarm(box, "1", "Pre_T_T", "温度预警", "66℃", 0, 0);
        // Twenty short-circuit alarms a day back at hour 10, outside the default range of today,
        // so they only count once the start date moves back.
        for (int i = 0; i < 20; i++) user.alarm(box, "1", "SHORT", "短路报警", null, 1, 10);
        user.olderSession(empty.eqpNumber);
        AllAlarmActivity screen = Robolectric.buildActivity(AllAlarmActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.allalarm_listshow_rv);
        BarChart alarms = row(list, 0).findViewById(R.id.allalarm_barchart_barchart);
        // Eleven zero bars while the empty first box is shown.
        waitFor("the empty box", () -> values(alarms, 0).equals("0,0,0,0,0,0,0,0,0,0,0"));

        pickBox(screen, R.id.ib_switch_allalarm, 1);
        // bars: 漏电, 过流, 过载, 过压, 欠压, 温度, 短路, 打火, 浪涌, 三相不平衡, 漏电自检
        waitFor("today's alarms", () -> rows(list).size() == 3 && values(alarms, 0).equals("2,0,0,0,0,0,0,1,0,0,0"));
        // Row 3 is the last of the three data rows after the header.
        assertTrue(texts(row(list, 3)).contains("【漏电报警】报警值35mA；照明"));

        click(screen, R.id.allalarm_starttime_tv);
        pickDay(1);
        // With the start one day back the 20 short circuits join: 23 alarms, the first page shows
        // 20 of them, and the short-circuit bar reads 20.
        waitFor("the first page", () -> rows(list).size() == 20 && values(alarms, 0).equals("2,0,0,0,0,0,20,1,0,0,0"));
        assertTrue(texts(screen).contains(day(-1) + "\n" + day(0)));
        // Scrolling to the last row loads the next page, bringing the list to all 23.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor("the second page", () -> rows(list).size() == 23);

        click(screen, R.id.allalarm_earlychart_rb);
        BarChart early = row(list, 0).findViewById(R.id.earlyallalarm_barchart_barchart);
        // The early-warning view lists only the temperature warning, and its six-bar chart counts
        // it in the last bar.
        waitFor("the early warnings", () -> rows(list).size() == 1 && values(early, 0).equals("0,0,0,0,0,1"));
        assertEquals(View.VISIBLE, early.getVisibility());
        assertTrue(texts(row(list, 1)).contains("【温度预警】报警值66℃；照明"));
    }

    @Test
    public void leakagePickedBoxDayListPagesDateAndMonth() {
        Alarms user = new Alarms();
        Store.Device empty = user.store.addDevice(user.account.id, "LB0001", "一号箱", "1", 0);
        Store.Device box = user.store.addDevice(user.account.id, "LB0002", "二号箱", "1", 0);
        // 21 leakage alarms today at hour 0, one more than the 20-row first page, then one early
        // warning today and one alarm a day back at hour 10.
        for (int i = 0; i < 21; i++) user.alarm(box, null, "T_LC", "漏电报警", "35mA", 0, 0);
        user.alarm(box, null, "Pre_T_LC", "漏电预警", "20mA", 0, 0);
        user.alarm(box, null, "T_LC", "漏电报警", "50mA", 1, 10);
        user.olderSession(empty.eqpNumber);
        LeakageAlarmActivity screen = Robolectric.buildActivity(LeakageAlarmActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.leakagealarm_listshow_rv);
        Chart<?> dayChart = row(list, 0).findViewById(R.id.leakagealarm_rvlinechart_linechartday);
        Chart<?> monthChart = row(list, 0).findViewById(R.id.leakagealarm_rvlinechart_linechartmonth);
        // Only set 1, which covers all 24 hours, has an index 23; it reads 0 for the empty box.
        waitFor("the empty box's day", () -> at(dayChart, 1, 23).equals("0"));

        pickBox(screen, R.id.ib_switch_leakagealarm, 1);
        // the day's series: alarms (shown up to this hour), all 24 hours (hidden), early warnings
        waitFor("the picked box's day", () -> rows(list).size() == 20 && at(dayChart, 1, 0).equals("21"));
        assertEquals(24, values(dayChart, 1).split(",").length);
        // Set 2 holds the early warnings and counts the single warning at hour 0.
        assertEquals("1", at(dayChart, 2, 0));
        assertTrue(texts(row(list, 0)).contains(day(0) + "日漏电报警/漏电预警"));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // The second page brings 22 rows, so today's list has the 21 alarms and the early warning
        // together.
        waitFor("the second page", () -> rows(list).size() == 22);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Scrolling again with nothing left must show the no-more-data toast.
        waitFor("no more pages", () -> "没有更多数据。".equals(ShadowToast.getTextOfLatestToast()));

        click(screen, R.id.leakagealarm_selecttime_tv);
        pickDay(1);
        // The day before holds only the alarm at hour 10, one row, counted at index 10.
        waitFor("yesterday", () -> rows(list).size() == 1 && at(dayChart, 1, 10).equals("1"));
        assertTrue(texts(row(list, 1)).contains("【漏电报警】报警值50mA"));

        click(screen, R.id.leakagealarm_month_rb);
        // Today's entry of the month counts the 21 alarms but not the early warning, and the month
        // series has one value per day of the current month.
        waitFor("the month", () -> monthChart.getVisibility() == View.VISIBLE && at(monthChart, 1, today() - 1).equals("21"));
        assertEquals(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH), values(monthChart, 1).split(",").length);
    }

    /** The kinds whose chart is one plain series: the picked box's day of hours, then the month after a click. */
    private static void plainSeries(Class<? extends Activity> kind, String type, String name, int listId, int dayId,
                                    int monthId, int monthRb, int set, int switchId) {
        Alarms user = new Alarms();
        // Device numbers carry the type, so the devices of different kinds never share a number.
        Store.Device empty = user.store.addDevice(user.account.id, "PA" + type, "一号箱", "1", 0);
        Store.Device box = user.store.addDevice(user.account.id, "PB" + type, "二号箱", "1", 0);
        // Three alarms of the kind, all today at hour 0.
        for (int i = 0; i < 3; i++) user.alarm(box, null, type, name, null, 0, 0);
        user.olderSession(empty.eqpNumber);
        Activity screen = Robolectric.buildActivity(kind).setup().get();
        RecyclerView list = screen.findViewById(listId);
        Chart<?> dayChart = row(list, 0).findViewById(dayId);
        Chart<?> monthChart = row(list, 0).findViewById(monthId);
        // set is the index of the kind's series in the chart: 0 for most kinds, 1 for the
        // short-circuit screen.
        waitFor("the empty box's day", () -> at(dayChart, set, 0).equals("0"));
        pickBox(screen, switchId, 1);
        waitFor("the picked box's day", () -> rows(list).size() == 3 && at(dayChart, set, 0).equals("3"));
        assertEquals(24, values(dayChart, set).split(",").length);
        // Row 1 is the first data row after the chart header.
        assertTrue(texts(row(list, 1)).contains("【" + name + "】"));
        click(screen, monthRb);
        // The month chart becomes visible and today's entry counts the same three alarms.
        waitFor("the month", () -> monthChart.getVisibility() == View.VISIBLE && at(monthChart, set, today() - 1).equals("3"));
    }

    @Test
    public void fireDayAndMonth() {
        plainSeries(FireAlarmActivity.class, "FIRE", "打火报警", R.id.firealarm_listshow_rv, R.id.firealarm_rvlinechart_linechartday,
                R.id.firealarm_rvlinechart_linechartmonth, R.id.firealarm_month_rb, 0, R.id.ib_switch_firealarm);
    }

    @Test
    public void surgeDayAndMonth() {
        plainSeries(SurgeAlarmActivity.class, "SURGE", "浪涌报警", R.id.surgealarm_listshow_rv, R.id.surgealarm_rvlinechart_linechartday,
                R.id.surgealarm_rvlinechart_linechartmonth, R.id.surgealarm_month_rb, 0, R.id.ib_switch_surgealarm);
    }

    @Test
    public void threePhaseDayAndMonth() {
        plainSeries(ThreePhaseActivity.class, "T_UB", "三相不平衡", R.id.threephasealarm_listshow_rv,
                R.id.threephasealarm_rvlinechartday_linechart, R.id.threephasealarm_rvlinechartmonth_linechart,
                R.id.threephasealarm_month_rb, 0, R.id.ib_switch_threephasealarm);
    }

    @Test
    public void shortCircuitDayAndMonth() {
        plainSeries(ShortAlarmActivity.class, "SHORT", "短路报警", R.id.shortalarm_listshow_rv, R.id.shortalarm_rvlinechart_linechartday,
                R.id.shortalarm_rvlinechart_linechartmonth, R.id.shortalarm_month_rb, 1, R.id.ib_switch_shortalarm);
    }

    /**
     * Kinds that page their list: the next page loads, the month after it shows its own first page,
     * and a box picked after the month's next page shows its own rows from page 1.
     */
    private static void pagedThenPicked(Class<? extends Activity> kind, String type, String name, int listId, int monthRb,
                                        int switchId) {
        Alarms user = new Alarms();
        Store.Device first = user.store.addDevice(user.account.id, "QA" + type, "一号箱", "1", 0);
        Store.Device second = user.store.addDevice(user.account.id, "QB" + type, "二号箱", "1", 0);
        // The first device has 21 alarms, one more than a 20-row page, and the second has 3; the
        // screen opens on the first.
        for (int i = 0; i < 21; i++) user.alarm(first, null, type, name, null, 0, 0);
        for (int i = 0; i < 3; i++) user.alarm(second, null, type, name, null, 0, 0);
        user.olderSession(first.eqpNumber);
        Activity screen = Robolectric.buildActivity(kind).setup().get();
        RecyclerView list = screen.findViewById(listId);
        waitFor("the first page", () -> rows(list).size() > 0);
        // The first page's size is read rather than assumed, and the month view must come back to
        // the same size.
        int firstPage = rows(list).size();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor("the second page", () -> rows(list).size() == 21);
        click(screen, monthRb);
        // All 21 alarms are today's and so also fall in the month; getting firstPage rows, not 21
        // or more, shows the list restarted at page 1 instead of adding to the rows already
        // loaded.
        waitFor("the month's first page of " + firstPage + " rows", () -> rows(list).size() == firstPage);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor("the month's second page", () -> rows(list).size() == 21);
        pickBox(screen, switchId, 1);
        // 3 rows, neither 24 nor 0, shows the picked box's list restarts at page 1 even though the
        // month had moved on to page 2.
        waitFor("the picked box's rows", () -> rows(list).size() == 3);
    }

    @Test
    public void pagedKindsPageSwitchToMonthThenPickAnotherBox() {
        // Each call builds its own user and devices, so the four kinds run one after another in
        // one test without sharing data.
        pagedThenPicked(OverCurrentActivity.class, "T_C", "过流报警", R.id.overcurrent_listshow_rv, R.id.overcurrent_month_rb,
                R.id.ib_switch_overcurrent);
        pagedThenPicked(OverLoadAlarmActivity.class, "T_P", "过载报警", R.id.overloadalarm_listshow_rv, R.id.overloadalarm_month_rb,
                R.id.ib_switch_overloadalarm);
        pagedThenPicked(OverVoltageAlarmActivity.class, "T_V", "过压报警", R.id.overvoltagealarm_listshow_rv,
                R.id.overvoltagealarm_month_rb, R.id.ib_switch_overvoltagealarm);
        pagedThenPicked(LeakageSelfAlarmActivity.class, "LEAK_SELF", "漏电自检", R.id.leakageselfalarm_listshow_rv,
                R.id.leakageselfalarm_month_rb, R.id.ib_switch_leakageselfalarm);
    }

    @Test
    public void leakageSelfCheckOfPickedBoxDayAndMonth() {
        Alarms user = new Alarms();
        Store.Device empty = user.store.addDevice(user.account.id, "SB0001", "一号箱", "1", 0);
        Store.Device box = user.store.addDevice(user.account.id, "SB0002", "二号箱", "1", 0);
        // Two self-check alarms today at hour 0 with the value 未通过.
        user.alarm(box, null, "LEAK_SELF", "漏电自检", "未通过", 0, 0);
        user.alarm(box, null, "LEAK_SELF", "漏电自检", "未通过", 0, 0);
        user.olderSession(empty.eqpNumber);
        LeakageSelfAlarmActivity screen = Robolectric.buildActivity(LeakageSelfAlarmActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.leakageselfalarm_listshow_rv);
        Chart<?> dayChart = row(list, 0).findViewById(R.id.leakageselfalarm_rvlinechart_linechartday);
        Chart<?> monthChart = row(list, 0).findViewById(R.id.leakageselfalarm_rvlinechart_linechartmonth);
        // The self-check screen keeps its series in set 0, which reads 0 for the empty box.
        waitFor("the empty box", () -> at(dayChart, 0, 0).equals("0"));

        pickBox(screen, R.id.ib_switch_leakageselfalarm, 1);
        // Both alarms are listed and counted at hour 0 of the picked box.
        waitFor("the picked box", () -> rows(list).size() == 2 && at(dayChart, 0, 0).equals("2"));
        assertTrue(texts(row(list, 1)).contains("【漏电自检】报警值未通过"));
        click(screen, R.id.leakageselfalarm_month_rb);
        waitFor("the month", () -> monthChart.getVisibility() == View.VISIBLE && at(monthChart, 0, today() - 1).equals("2"));
        // After the click the header names the one-month range of the self-check kind.
        assertTrue(texts(row(list, 0)).contains("1个月漏电自检"));
    }
}
