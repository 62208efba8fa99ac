/*
 * Robolectric tests that reach the alarm statistics screens as a user does: log in through Alarms,
 * open the first device of the home list, then its detail and the statistics link, with started
 * returning each screen opened. One test covers the statistics of a device of type "2", the other
 * one line of a device of type "1" with two lines. Each seeds alarms at several day offsets and
 * checks the bar counts and list rows in the default range. It then moves the start date back
 * three days with pickDate and checks which alarms drop out.
 */
package com.pelnelix.electricguard.alarms;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.alarm.AlarmSukeStatisticsActivity;
import com.pelnelix.electricguard.module.alarm.AlarmWeiduanStatisticsActivity;
import com.pelnelix.electricguard.module.eqp.EqpDetailActivity;
import com.pelnelix.electricguard.module.eqp.EqpDetailSukeActivity;
import com.pelnelix.electricguard.module.eqp.EqpLineDetailActivity;
import com.pelnelix.electricguard.module.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import standin.backend.Store;

import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.AppTestSupport.texts;
import static com.pelnelix.electricguard.AppTestSupport.waitFor;
import static com.pelnelix.electricguard.alarms.Alarms.pickDate;
import static com.pelnelix.electricguard.alarms.Alarms.row;
import static com.pelnelix.electricguard.alarms.Alarms.started;
import static com.pelnelix.electricguard.alarms.Alarms.values;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The alarm statistics of a main breaker and of a line, reached from the start: login, device, statistics. */
@RunWith(RobolectricTestRunner.class)
public class AlarmStatisticsTest {

    /**
     * Now minus days days, with Calendar rolling month and year as needed.
     */
    private static Calendar daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -days);
        return c;
    }

    /** The alarms the list holds (without its header and load-more rows). */
    private static int shown(RecyclerView list) {
        // Row 0 of the list is the header, so the i-th alarm is at row(list, i).
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static RecyclerView homeList(HomeActivity home) {
        // The list view may not exist until the home screen's group page is in place, so the null
        // check comes first and only a non-empty adapter ends the wait.
        waitFor("the devices", () -> home.findViewById(R.id.homegroupf_list_rv) != null
                && ((RecyclerView) home.findViewById(R.id.homegroupf_list_rv)).getAdapter().getItemCount() > 0);
        return home.findViewById(R.id.homegroupf_list_rv);
    }

    @Test
    public void mainBreakerChartByKindAndListThenStartDate() {
        Alarms user = new Alarms();
        Store.Group group = user.store.addGroup(user.account.id, "配电室");
        Store.Device shell = user.store.addDevice(user.account.id, "SK7001", "总闸", "2", group.id);
        // Model and software version appear in the header as SK-400 / V1.2.
        shell.eqpModel = "SK-400";
        shell.softVersion = "1.2";
        // Two overvoltage alarms today, an overcurrent alarm a day back and a temperature alarm
        // ten days back; all four fall in the default range.
        user.alarm(shell, null, "T_V", "过压报警", "253V", 0, 1);
        user.alarm(shell, null, "T_V", "过压报警", "255V", 0, 0);
        user.alarm(shell, null, "T_C", "过流报警", "120A", 1, 9);
        user.alarm(shell, null, "T_T", "温度报警", "80℃", 10, 9);

        HomeActivity home = user.login();
        row(homeList(home), 0).performClick();
        EqpDetailSukeActivity detail = started(home, EqpDetailSukeActivity.class);
        click(detail, R.id.eqpesk_alarmdetail_tv);
        AlarmSukeStatisticsActivity stats = started(detail, AlarmSukeStatisticsActivity.class);

        RecyclerView list = stats.findViewById(R.id.assa_alarmlist_rv);
        BarChart chart = stats.findViewById(R.id.assah_allalarmchart_barchart);
        waitFor("the list and the chart", () -> shown(list) == 4 && !values(chart, 0).isEmpty());
        assertTrue(texts(row(list, 0)).contains("总闸\nSK7001\nSK-400 / V1.2"));
        // bars: 过压, 欠压, 缺相, 过流, 漏电, 温度, 三相不平衡
        assertEquals("2,0,0,1,0,1,0", values(chart, 0));
        // The formatter turns bar 0 into a two-line label.
        assertEquals("过压\n报警", chart.getXAxis().getValueFormatter().getFormattedValue(0));
        // Row 1 holds the first alarm, shown with today's date at hour 1.
        assertTrue(texts(row(list, 1)).contains("【过压报警】报警值：253V\n" + Alarms.day(0) + " 01:15:00"));
        assertTrue(texts(row(list, 4)).contains("【温度报警】报警值：80℃"));

        // from three days ago on: the old temperature alarm drops out
        row(list, 0).findViewById(R.id.assah_starttime_tv).performClick();
        pickDate(daysAgo(3), R.id.sdpi_sure_bt);
        // Three days back leaves out only the ten-day-old temperature alarm: 3 rows and the
        // temperature bar at 0.
        waitFor("the shorter list", () -> shown(list) == 3 && values(chart, 0).equals("2,0,0,1,0,0,0"));
        // The header shows the new start date in yyyy年MM月dd日 form after a bar.
        String from = new java.text.SimpleDateFormat("yyyy年MM月dd日").format(daysAgo(3).getTime());
        assertTrue(texts(row(list, 0)).contains("| " + from));
    }

    @Test
    public void lineChartsOfAlarmsAndEarlyWarningsThenStartDate() {
        Alarms user = new Alarms();
        Store.Group group = user.store.addGroup(user.account.id, "厨房");
        // This test expects a type "1" device with lines to open EqpDetailActivity, where the type
        // "2" device above opened EqpDetailSukeActivity.
        Store.Device micro = user.store.addDevice(user.account.id, "WD7001", "厨房断路器", "1", group.id);
        micro.eqpModel = "W4";
        user.store.addLine(micro, "1", "插座");
        user.store.addLine(micro, "2", "照明");
        // Line "2" gets an overvoltage alarm five days back; line "1" gets a leakage alarm today,
        // temperature warnings today and a day back, and an overvoltage alarm twenty days back.
        user.alarm(micro, "2", "T_V", "过压报警", "250V", 5, 8);
        user.alarm(micro, "1", "T_LC", "漏电报警", "35mA", 0, 0);
        user.alarm(micro, "1", "Pre_T_T", "温度预警", "65℃", 0, 1);
        user.alarm(micro, "1", "Pre_T_T", "温度预警", "66℃", 1, 1);
        user.alarm(micro, "1", "T_V", "过压报警", "260V", 20, 8);

        HomeActivity home = user.login();
        row(homeList(home), 0).performClick();
        EqpDetailActivity detail = started(home, EqpDetailActivity.class);
        RecyclerView lines = detail.findViewById(R.id.eqpdetail_line_rv);
        waitFor("the lines", () -> lines.getAdapter().getItemCount() == 3);
        // Row 1 opens line "1", whose leakage alarm, twenty-day-old overvoltage alarm and two
        // temperature warnings the charts below count.
        row(lines, 1).findViewById(R.id.eqpdetailline_linedetail_tv).performClick();
        EqpLineDetailActivity line = started(detail, EqpLineDetailActivity.class);
        click(line, R.id.eqpld_alarmdetail_tv);
        AlarmWeiduanStatisticsActivity stats = started(line, AlarmWeiduanStatisticsActivity.class);

        RecyclerView list = stats.findViewById(R.id.awsa_alarmlist_rv);
        BarChart alarms = stats.findViewById(R.id.assah_allalarmchart_barchart);
        BarChart early = stats.findViewById(R.id.assah_earlyalarmchart_barchart);
        waitFor("the list and the charts", () -> shown(list) == 5
                && !values(alarms, 0).isEmpty() && !values(early, 0).isEmpty());
        // the charts count this line's alarms only (the list is the device's);
        // alarms: 漏电, 温度, 过流, 过载, 过压, 欠压; early warnings in the same order
        assertEquals("1,0,0,0,1,0", values(alarms, 0));
        assertEquals("0,2,0,0,0,0", values(early, 0));
        assertTrue(texts(row(list, 2)).contains("【漏电报警】报警值：35mA;插座"));

        row(list, 0).findViewById(R.id.awsah_starttime_tv).performClick();
        pickDate(daysAgo(3), R.id.sdpi_sure_bt);
        // From three days back the list keeps today's leakage alarm and both warnings; both
        // overvoltage alarms leave, so that bar drops to 0 while the warning chart still reads
        // two.
        waitFor("the shorter list", () -> shown(list) == 3 && values(alarms, 0).equals("1,0,0,0,0,0"));
        assertEquals("0,2,0,0,0,0", values(early, 0));
    }
}
