/*
 * Drives the device-log, reporting-interval and electricity-statistics screens end to end under
 * Robolectric, against devices put straight into the backend Store through a Devices helper. Each
 * test builds its own Devices user, adds hosts, logs in to reach HomeActivity and follows the
 * screens the taps start. It checks list rows, toasts, chart data and the values saved back in the
 * Store. Lists and screens fill asynchronously, so every check that depends on loaded data waits
 * with waitFor before it asserts.
 */
package com.pelnelix.electricguard.devices;

import android.content.Intent;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.eqp.EqpElectricStatisticsActivity;
import com.pelnelix.electricguard.module.eqp.EqpFrequencySettingActivity;
import com.pelnelix.electricguard.module.eqp.EqpLogActivity;
import com.pelnelix.electricguard.module.eqp.EqpLogResponse;
import com.pelnelix.electricguard.module.home.HomeActivity;
import com.pelnelix.electricguard.module.select.selecteqp.EqpSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

import standin.backend.Store;

import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.AppTestSupport.texts;
import static com.pelnelix.electricguard.AppTestSupport.type;
import static com.pelnelix.electricguard.AppTestSupport.waitFor;
import static com.pelnelix.electricguard.devices.Devices.clickInPopup;
import static com.pelnelix.electricguard.devices.Devices.row;
import static com.pelnelix.electricguard.devices.Devices.rows;
import static com.pelnelix.electricguard.devices.Devices.started;
import static com.pelnelix.electricguard.devices.Devices.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EqpRecordsTest {

    @Test
    public void deviceLogSearchAndPages() {
        Devices user = new Devices();
        // Makes 22 hosts numbered 860710000001 to 860710000022 from the four-digit zero-padded
        // counter. Together with the host below, the log expects 24 entries, so a first page of 20
        // cannot hold them all.
        for (int i = 1; i <= 22; i++) user.host(String.format("86071000%04d", i), "断路器" + i, 0, 0);
        Store.Device store = user.host("860710009000", "仓库", 0, 0);
        // Setting status "0" gives this device a second, newest log entry. The search below finds
        // two rows for it, type "0" then "1", and the newest one heads the first page.
        user.store.setDeviceStatus(store, "0");
        HomeActivity home = user.login();
        click(home, R.id.home_data_tv);
        click(home, R.id.intelligencef_eqprecord_tv);
        EqpLogActivity log = started(home, EqpLogActivity.class);
        RecyclerView list = log.findViewById(R.id.esf_list_rv);
        waitFor("the first page", () -> rows(list).size() == 20);
        assertTrue(texts(row(list, 0)).contains("仓库\n860710009000"));
        assertTrue(texts(row(list, 0)).contains("设备离线"));
        // Asking for the row at position 20, one past the loaded page, is what the test relies on
        // to make the list fetch the next page. That gives 22 single entries plus the two of this
        // device, 24 in all.
        row(list, 20);
        waitFor("the second page", () -> rows(list).size() == 24);

        // The search replaces the paged list with the entries of the matching device only.
        type(log, R.id.eqplog_search_et, "仓库");
        waitFor("the search", () -> rows(list).size() == 2);
        List<EqpLogResponse.ListBean> found = rows(list);
        assertEquals("0", found.get(0).getType());
        assertEquals("1", found.get(1).getType());
        assertTrue(texts(row(list, 1)).contains("设备上线"));
    }

    @Test
    public void reportingIntervalsLoadedAndSaved() {
        Devices user = new Devices();
        Store.Group group = user.store.addGroup(user.account.id, "一楼");
        // Protocol type "1" makes this host refuse the interval setting, as the toast below shows.
        // The second host keeps the default and opens the settings screen.
        Store.Device nb = user.host("908700000500", "旧主机", group.id, 0);
        nb.protocolType = "1";
        Store.Device host = user.host("908700000501", "新主机", group.id, 0);
        HomeActivity home = user.login();
        RecyclerView list = Devices.homeList(home, 2);
        row(list, 0).findViewById(R.id.homegroupfeqplist_more_iv).performClick();
        clickInPopup(R.id.homegroupweiduan_frequency_tv);
        assertEquals("此设备不支持修改上报频率", toast());
        // Closes the first row's popup before the second row's menu opens another.
        Devices.popup().dismiss();
        row(list, 1).findViewById(R.id.homegroupfeqplist_more_iv).performClick();
        clickInPopup(R.id.homegroupweiduan_frequency_tv);

        EqpFrequencySettingActivity settings = started(home, EqpFrequencySettingActivity.class);
        waitFor("the intervals", () -> texts(settings).contains("300"));
        // The loaded host shows the intervals 300, 5 and 60 in the three fields.
        assertTrue(texts(settings).contains("300\n报警发送频率（分钟）\n5\n预警发送频率（分钟）\n60"));
        type(settings, R.id.eqpfs_alarmsendfrequency_et, "20");
        click(settings, R.id.eqpfs_save_bt);
        // The screen refuses an alarm interval of 20. The value 10 typed below is accepted,
        // together with 600 and 90.
        assertEquals("请填写正确的报警上报频率", toast());
        type(settings, R.id.eqpfs_reportfrequency_et, "600");
        type(settings, R.id.eqpfs_alarmsendfrequency_et, "10");
        type(settings, R.id.eqpfs_presendfrequency_et, "90");
        click(settings, R.id.eqpfs_save_bt);
        // Saving closes the screen, and the Store's host object then holds the three values typed.
        waitFor("the save", settings::isFinishing);
        assertEquals("上报频率修改完成", toast());
        assertEquals(600, host.reportFrequency);
        assertEquals(10, host.alarmSendFrequency);
        assertEquals(90, host.preSendFrequency);
    }

    /**
     * Lets 600 ms of real time pass, then taps the given radio button in the first row of the
     * list. Callers wait for the new figures afterwards.
     */
    private static void choose(EqpElectricStatisticsActivity screen, RecyclerView list, int radio) throws InterruptedException {
        Thread.sleep(600);
        row(list, 0).findViewById(radio).performClick();
    }

    /**
     * Returns the data of the line chart with the given id in the first row, or null while that
     * chart has none set.
     */
    private static LineData chart(RecyclerView list, int id) {
        return ((LineChart) row(list, 0).findViewById(id)).getData();
    }

    @Test
    public void electricityStatisticsByDayMonthYear() throws Exception {
        Devices user = new Devices();
        Store.Group group = user.store.addGroup(user.account.id, "厂区");
        Store.Device host = user.host("908700000600", "厂房", group.id, 2, "照明", "风机");
        host.lines.get(0).power = 2;
        host.lines.get(1).power = 5;
        HomeActivity home = user.login();

        // 智能 → 电量统计 → the device
        click(home, R.id.home_data_tv);
        click(home, R.id.intelligencef_electricstatistics_tv);
        EqpSelectActivity picker = started(home, EqpSelectActivity.class);
        ViewPager pager = picker.findViewById(R.id.eqpselect_viewpager);
        waitFor("the group tab", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 1);
        RecyclerView devices = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.eqpsf_eqplist_rv);
        waitFor("the device", () -> rows(devices).size() == 1);
        row(devices, 0).performClick();
        EqpElectricStatisticsActivity screen = started(picker, EqpElectricStatisticsActivity.class);
        RecyclerView list = screen.findViewById(R.id.eqpes_electriclist_rv);

        // by day, the whole device: totals, the hours so far of each line and the chart
        waitFor("the figures", () -> texts(row(list, 0)).contains("厂房") && texts(row(list, 0)).contains("168.00"));
        assertTrue(texts(row(list, 0)).contains("昨日(kW·h)"));
        // Rows after the first list each line by hour, starting at 00:00: the 照明 line, then the 风机
        // line.
        waitFor("the hours", () -> rows(list).size() > 1 && texts(row(list, 1)).contains("00:00\n照明"));
        assertTrue(texts(row(list, 2)).contains("00:00\n风机"));
        waitFor("the day chart", () -> chart(list, R.id.eqpes_chartday_lc) != null);
        LineData day = chart(list, R.id.eqpes_chartday_lc);
        // The chart has two data sets. The second has one entry per hour and reaches 7 at hour 23,
        // the two lines' combined power.
        assertEquals(2, day.getDataSetCount());
        assertEquals(24, day.getDataSetByIndex(1).getEntryCount());
        assertEquals(7f, day.getDataSetByIndex(1).getEntryForIndex(23).getY(), 0f);

        // by month
        choose(screen, list, R.id.eqpes_month_rb);
        Calendar now = Calendar.getInstance();
        // Builds the four-digit year and two-digit month joined by a hyphen, which prefixes the
        // day rows below.
        String month = String.format("%tY-%<tm", now);
        waitFor("the days", () -> texts(row(list, 1)).contains(month + "-01\n照明"));
        waitFor("the month chart", () -> chart(list, R.id.eqpes_chartmonth_lc) != null);
        // The month chart has one entry per day of the current month, so 28 to 31.
        assertEquals(now.getActualMaximum(Calendar.DAY_OF_MONTH),
                chart(list, R.id.eqpes_chartmonth_lc).getDataSetByIndex(0).getEntryCount());

        // by year
        choose(screen, list, R.id.eqpes_year_rb);
        waitFor("the months", () -> texts(row(list, 1)).contains(now.get(Calendar.YEAR) + "-01\n照明"));
        waitFor("the year chart", () -> chart(list, R.id.eqpes_chartyear_lc) != null);
        LineData year = chart(list, R.id.eqpes_chartyear_lc);
        assertEquals(12, year.getDataSetByIndex(1).getEntryCount());
        // January at 7 per hour for 24 hours over 31 days is 7 × 24 × 31 = 5208, matched within
        // 0.5.
        assertEquals(7 * 24 * 31, year.getDataSetByIndex(1).getEntryForIndex(0).getY(), 0.5f);
    }
}
