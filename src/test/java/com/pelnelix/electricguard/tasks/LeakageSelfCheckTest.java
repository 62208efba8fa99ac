/*
 * Drives the leakage self-check screens under Robolectric against the backend store. It starts the
 * list on one line of a logged-in user's device and expects it empty. It adds a monthly check
 * through the add screen's validation, day popup and time picker, then deletes the check by long
 * press. The add screen's result is passed back to the list with returnResult before the list is
 * expected to show the new row.
 */
package com.pelnelix.electricguard.tasks;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.leakageselfcheck.LeakageSelfCheckActivity;
import com.pelnelix.electricguard.module.leakageselfcheck.LeakageSelfCheckAddActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.Store;

import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.AppTestSupport.next;
import static com.pelnelix.electricguard.AppTestSupport.waitFor;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.clickRow;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.device;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.login;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.pickTime;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.popup;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.returnResult;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.row;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.shows;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.start;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.toast;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LeakageSelfCheckTest {

    @Test
    public void monthlyCheckOfALineIsAddedAndDeleted() {
        Store.Account a = login();
        // The device gets 照明 at address 1 and 插座 at address 2, so the extras pathAddr "2" and
        // pathName "插座" below point at its second line.
        device(a, "LK0301", "1", "照明", "插座");
        LeakageSelfCheckActivity list = start(LeakageSelfCheckActivity.class, "eqpNumber", "LK0301",
                "eqpName", "箱LK0301", "eqpType", "1", "majorType", "1", "pathAddr", "2", "pathName", "插座");
        shows(list, "暂无数据");

        click(list, R.id.lsc_add_dfab);
        LeakageSelfCheckAddActivity add = next(list, LeakageSelfCheckAddActivity.class);
        shows(add, "箱LK0301");
        click(add, R.id.lsca_save_bt);
        // Saving before any time is picked is refused with this toast, and the add screen stays
        // open for the steps that follow.
        assertEquals("未选择时间", toast());
        // The repeat option is chosen before the day popup is opened; that popup lists days of the
        // month such as "15日".
        click(add, R.id.lsca_repeat_rb);
        click(add, R.id.lsca_selectdate_tv);
        clickRow(popup().getContentView().findViewById(R.id.poptrv_list_rv), "15日");
        click(add, R.id.lsca_selecttime_tv);
        pickTime(9, 5);
        click(add, R.id.lsca_save_bt);
        // Saving goes to the backend asynchronously, so the test polls until the screen finishes
        // instead of checking right after the click.
        waitFor("the check saved", add::isFinishing);
        assertEquals("漏电自检添加成功", toast());
        returnResult(list, add);
        // The new row's texts are the time, the repeat rule, the box name and the line name, in
        // that order.
        shows(list, "09:05\n重复 | 每月15日\n箱LK0301\n插座");

        RecyclerView rows = list.findViewById(R.id.lsc_list_rv);
        // A long press opens a confirm popup, and its sure button deletes the check, so the list
        // falls back to its empty text.
        row(rows, "09:05").performLongClick();
        popup().getContentView().findViewById(R.id.tippop_sure_tv).performClick();
        shows(list, "暂无数据");
    }
}
