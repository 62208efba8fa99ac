/*
 * Robolectric test of the equipment switch record screen. For one device it seeds 25 switch
 * commands, an enable record and a timing. It then checks that the ViewPager's tabs show each kind
 * of record, that the remote operation list loads 20 rows and then all 25, and that the enable
 * settings tab comes back after recreation.
 */
package com.pelnelix.electricguard.tasks;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.switchrecord.EqpSwitchRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.Store;
import standin.backend.TaskState;

import static com.pelnelix.electricguard.AppTestSupport.recreated;
import static com.pelnelix.electricguard.AppTestSupport.waitFor;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.device;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.idle;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.login;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.row;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.shows;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.start;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.store;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SwitchRecordTest {

    @Test
    public void switchingAndEnableRecordsShowPageByPage() {
        Store.Account a = login();
        Store.Device d = device(a, "SR0501", "1", "照明");
        // 25 commands alternating open (even i) and close (odd i), five more than the 20 on the
        // first page.
        for (int i = 0; i < 25; i++) {
            store().addCommand(a.id, d, d.lines.get(0), "SET-SWITCH", i % 2 == 0 ? "open" : "close", "0");
        }
        // Both records are added to the task lists while holding the Store's monitor, so they go
        // in together for any code that also locks on the Store.
        synchronized (store()) {
            TaskState.EnableRecord r = new TaskState.EnableRecord();
            r.eqpNumber = d.eqpNumber;
            r.pathAddr = "1";
            r.settingType = "1";
            r.performAction = "夏季阈值";
            r.execution = "0";
            r.executionDate = Store.now();
            store().tasks.enableRecords.add(r);
            TaskState.Timing t = new TaskState.Timing();
            t.createUser = a.id;
            t.eqpNumber = d.eqpNumber;
            t.pathAddrs.add("1");
            t.operation = "close";
            t.createTime = Store.now();
            store().tasks.timings.add(t);
        }

        EqpSwitchRecordActivity screen = start(EqpSwitchRecordActivity.class,
                "eqpNumber", "SR0501", "majorType", "1", "eqpName", "箱SR0501");
        shows(screen, "远程操作\n定时任务\n漏保自检\n使能设置");
        RecyclerView records = screen.findViewById(R.id.eqpsr_record_rv);
        // Waits for a row showing 合闸, then checks that the remote operation tab shows the line
        // name and the account's phone.
        row(records, "合闸");
        shows(screen, "远程操作\n照明\n" + a.phone);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) records.getAdapter();
        // The first page holds 20 of the 25 commands.
        assertEquals(20, adapter.getData().size());
        // Each poll scrolls to the current last item and idles so the next page can be requested,
        // and ends once all 25 are in the data.
        waitFor("the second page", () -> {
            records.scrollToPosition(adapter.getItemCount() - 1);
            idle();
            return adapter.getData().size() == 25;
        });

        ((ViewPager) screen.findViewById(R.id.eqpsr_viewpager)).setCurrentItem(1);
        // Tab index 1 lists the timing, with its line name and the account's phone.
        shows(screen, "定时任务\n照明\n" + a.phone);
        ((ViewPager) screen.findViewById(R.id.eqpsr_viewpager)).setCurrentItem(3);
        // Tab index 3 shows the enable record as 1 | 报警设置.
        shows(screen, "使能设置\n1 | 报警设置");
        // The same enable record must still show after the screen is recreated.
        shows(recreated(screen), "使能设置\n1 | 报警设置");
    }
}
