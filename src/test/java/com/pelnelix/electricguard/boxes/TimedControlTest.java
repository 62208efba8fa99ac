/*
 * Exercises timed control of a box's lines through the screens a user passes: the control list,
 * the add screen with its type, line, switch and date pickers, the update screen, and the
 * repeat-day picker. Popups are clicked through inPopup, and picker screens hand their choice back
 * with back. Each save is checked by its confirm dialog text and by the timing record the backend
 * stored for the box. The last test points the base URL at a local port for one pull-to-refresh,
 * so that a failed reload is followed by a successful one.
 */
package com.pelnelix.electricguard.boxes;

import android.content.Intent;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.http.HttpUrlConstant;
import com.pelnelix.electricguard.module.timecontrol.TimingControlActivity;
import com.pelnelix.electricguard.module.timecontrol.TimingControlAddActivity;
import com.pelnelix.electricguard.module.timecontrol.TimingControlSelectDateActivity;
import com.pelnelix.electricguard.module.timecontrol.TimingControlSelectListActivity;
import com.pelnelix.electricguard.module.timecontrol.TimingControlUpdateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import standin.backend.Store;
import standin.backend.TaskState;

import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.AppTestSupport.pull;
import static com.pelnelix.electricguard.AppTestSupport.texts;
import static com.pelnelix.electricguard.AppTestSupport.waitFor;
import static com.pelnelix.electricguard.boxes.Boxes.back;
import static com.pelnelix.electricguard.boxes.Boxes.confirm;
import static com.pelnelix.electricguard.boxes.Boxes.opened;
import static com.pelnelix.electricguard.boxes.Boxes.popup;
import static com.pelnelix.electricguard.boxes.Boxes.row;
import static com.pelnelix.electricguard.boxes.Boxes.start;
import static com.pelnelix.electricguard.boxes.Boxes.waitText;
import static com.pelnelix.electricguard.boxes.Boxes.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Timed control of a box's lines: add (a missing date refused), pick the date and the line, list, pause, update, delete. */
@RunWith(RobolectricTestRunner.class)
public class TimedControlTest {

    /**
     * Waits until the current popup is showing before clicking inside its content view. It then
     * idles the main looper so the click's effects land before the caller goes on.
     */
    private static void inPopup(int id) {
        waitFor("the popup", () -> popup() != null && popup().isShowing());
        popup().getContentView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Picks the line at the position and the switch action on the add screen. */
    private static void lineAndAction(TimingControlAddActivity add, int line, int action) {
        click(add, R.id.tv_selectline_timingcontroladd);
        TimingControlSelectListActivity lines = opened(add, TimingControlSelectListActivity.class);
        // The row position chooses the line. Saving closes the picker, and back returns the choice
        // to the add screen.
        row(lines.findViewById(R.id.timingcontrolselectlist_selectlistshow_rv), line).performClick();
        click(lines, R.id.timingcontrolselectlist_save_tv);
        back(add, lines);
        click(add, R.id.tv_selectswitch_timingcontroladd);
        inPopup(action);
    }

    @Test
    public void addsPausesUpdatesAndDeletesATimedControl() {
        Boxes b = new Boxes("phone_user");
        Store.Device box = b.box("配电箱K", "照明", "动力");
        b.picked(box);
        TimingControlActivity timing = start(TimingControlActivity.class);
        // A box with no timings shows this toast on its first load, which also shows the list
        // request has finished.
        waitToast("此设备没有定时控制数据");

        click(timing, R.id.float_add_timingcontrol);
        TimingControlAddActivity add = opened(timing, TimingControlAddActivity.class);
        click(add, R.id.tv_selecttype_timingcontroladd);
        inPopup(R.id.tv_once_timingcontrolselecttype);
        lineAndAction(add, 1, R.id.tv_open_timingcontrolselectooc);
        // Type, line and action are set but no date, so the save must be refused with this toast.
        click(add, R.id.tv_save_timingcontroladd);
        waitToast("请选择日期/重复");

        click(add, R.id.tv_selectdate_timingcontroladd);
        TimingControlSelectDateActivity date = opened(add, TimingControlSelectDateActivity.class);
        ((DatePicker) date.findViewById(R.id.datepicker_selectdate_timingcontrolselectdate)).updateDate(2030, 0, 2);
        // The date was set with updateDate(2030, 0, 2), and DatePicker months start at zero, so
        // this is 2 January 2030. It is shown as 2030年01月02日 and stored as day 2030-01-02.
        click(date, R.id.tv_save_timingcontrolselectdate);
        back(add, date);
        waitText(add, "2030年01月02日");
        TimePicker time = add.findViewById(R.id.timepicker_selecttime_timingcontroladd);
        // Hour 7 and minute 30 appear in the list as 07:30.
        time.setHour(7);
        time.setMinute(30);
        click(add, R.id.tv_save_timingcontroladd);
        confirm("添加定时控制成功。");
        back(timing, add);
        RecyclerView list = timing.findViewById(R.id.rv_controllist_timingcontrol);
        waitText(timing, "07:30");
        assertTrue(texts(timing).contains("动力"));
        // The saved record is found in the store by device number. The same object is read again
        // after the pause and the update, so those steps must change it in place.
        TaskState.Timing saved = b.store.tasks.timings.stream().filter(t -> t.eqpNumber.equals(box.eqpNumber)).findFirst().get();
        assertEquals("2030-01-02", saved.day);
        assertEquals("open", saved.operation);

        // Tapping the switch icon of row 0 pauses the control, and the store's isPause becomes 1.
        row(list, 0).findViewById(R.id.iv_switch_timingcontrolitem).performClick();
        waitFor("paused", () -> "1".equals(saved.isPause));

        // The update screen is started directly with the extras the list would pass. Channel 2 is
        // the second line, 动力, and its current action is open.
        TimingControlUpdateActivity update = start(TimingControlUpdateActivity.class, "id", saved.id + "", "weekDay", saved.day,
                "time", saved.time, "channel", "2", "pathName", "动力", "status", "open");
        waitText(update, "合闸");
        click(update, R.id.tv_selectswitch_timingcontrolupdate);
        inPopup(R.id.tv_close_timingcontrolselectooc);
        click(update, R.id.tv_save_timingcontrolupdate);
        confirm("修改定时控制成功。");
        // Only the operation changes, from open to close; the day must stay 2030-01-02.
        assertEquals("close", saved.operation);
        assertEquals("2030-01-02", saved.day);

        // A long press on row 0 asks to delete. Once confirmed, the empty-list toast returns and
        // the store holds no timing for the box.
        row(list, 0).performLongClick();
        confirm("确定删除此定时控制？");
        waitToast("此设备没有定时控制数据");
        assertTrue(b.store.tasks.timings.stream().noneMatch(t -> t.eqpNumber.equals(box.eqpNumber)));
    }

    @Test
    public void weeklyControlSavesTheWeekdayTapped() {
        Boxes b = new Boxes("phone_user");
        Store.Device box = b.box("配电箱W", "照明");
        b.picked(box);
        TimingControlActivity timing = start(TimingControlActivity.class);
        click(timing, R.id.float_add_timingcontrol);
        TimingControlAddActivity add = opened(timing, TimingControlAddActivity.class);
        click(add, R.id.tv_selecttype_timingcontroladd);
        inPopup(R.id.tv_week_timingcontrolselecttype);
        click(add, R.id.tv_selectrepeat_timingcontroladd);
        waitFor("the week days", () -> popup() != null && popup().isShowing());
        RecyclerView days = popup().getContentView().findViewById(R.id.rl_list_tcpp);
        // Row 0 of the week-day popup is 周一, and tapping it sets the repeat on the add screen.
        assertTrue(texts(row(days, 0)).contains("周一"));
        row(days, 0).performClick();
        waitText(add, "周一");
        lineAndAction(add, 0, R.id.tv_close_timingcontrolselectooc);
        click(add, R.id.tv_save_timingcontroladd);
        confirm("添加定时控制成功。");
        TaskState.Timing saved = b.store.tasks.timings.stream().filter(t -> t.eqpNumber.equals(box.eqpNumber)).findFirst().get();
        // A weekly control is stored with loopType 2, and its day is the tapped weekday, 1 for 周一.
        assertEquals("2", saved.loopType);
        assertEquals("1", saved.day);
    }

    @Test
    public void repeatListKeepsEveryDayTapped() {
        // When started with where set to 选择重复, the shared select-list screen lists weekdays
        // instead of lines.
        TimingControlSelectListActivity days = start(TimingControlSelectListActivity.class, "where", "选择重复");
        RecyclerView list = days.findViewById(R.id.timingcontrolselectlist_selectlistshow_rv);
        // Tapping rows 0 to 4 picks the first five weekdays.
        for (int i = 0; i < 5; i++) {
            row(list, i).performClick();
        }
        click(days, R.id.timingcontrolselectlist_save_tv);
        Intent picked = Shadows.shadowOf(days).getResultIntent();
        // The result joins the weekday numbers in order as 12345 and shows that range as 周一至周五.
        assertEquals("12345", picked.getStringExtra("weekDay"));
        assertEquals("周一至周五", picked.getStringExtra("weekDayShow"));
    }

    @Test
    public void aLineListThatFailedToReloadCanBePulledAgain() throws Exception {
        Boxes b = new Boxes("phone_user");
        Store.Device box = b.box("配电箱M", "照明", "动力");
        // When started with where set to 选择线路 and a device number, the list loads that box's two
        // lines.
        TimingControlSelectListActivity lines = start(TimingControlSelectListActivity.class, "where", "选择线路", "mac", box.eqpNumber);
        RecyclerView list = lines.findViewById(R.id.timingcontrolselectlist_selectlistshow_rv);
        waitFor("the lines", () -> list.getAdapter().getItemCount() == 2);

        SwipeRefreshLayout refresh = lines.findViewById(R.id.timingcontrolselectlist_refresh_sl);
        // The real base URL is kept and restored in finally, so a failed wait cannot leave later
        // requests going to port 1.
        String server = HttpUrlConstant.BaseUrl;
        HttpUrlConstant.BaseUrl = "http://127.0.0.1:1/electric";
        try {
            pull(refresh);
            // The refresh indicator must stop after the failed reload before the second pull is
            // made.
            waitFor("the failed reload ends", () -> !refresh.isRefreshing());
        } finally {
            HttpUrlConstant.BaseUrl = server;
        }
        // With the URL restored, a second pull must bring back both lines.
        pull(refresh);
        waitFor("the lines again", () -> list.getAdapter().getItemCount() == 2 && texts(lines).contains("动力"));
    }
}
