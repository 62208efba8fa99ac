/*
 * Robolectric test of the message tab: it seeds 22 alarms and 3 notices for one account in the
 * backend's Store, then checks the unread total, paging, that opening an alarm or a notice marks
 * it read in the Store, and that mark-all-read clears the count. Each unread figure follows from
 * the steps before it.
 */
package com.pelnelix.electricguard.hometabs;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.home.HomeActivity;
import com.pelnelix.electricguard.module.message.MessageDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.Store;

import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.AppTestSupport.texts;
import static com.pelnelix.electricguard.AppTestSupport.waitFor;
import static com.pelnelix.electricguard.hometabs.Session.popup;
import static com.pelnelix.electricguard.hometabs.Session.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    /**
     * Returns -1 while the list or its adapter is missing, so waitFor can poll early without
     * failing and -1 never matches an expected size.
     */
    private static int count(HomeActivity home, int listId) {
        RecyclerView list = home.findViewById(listId);
        return list == null || list.getAdapter() == null ? -1
                : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void alarmsAndNoticesPagedCountedAndReadThroughTheirDetail() {
        Session user = new Session("小李");
        Store s = user.store;
        String eqpNumber = "WD" + user.account.phone; // the store keys devices by number over all accounts
        Store.Device d = s.addDevice(user.account.id, eqpNumber, "厨房配电", "1", 0);
        s.addLine(d, "1", "插座回路");
        Store.AlarmMessage newest = null;
        // Values run 231V..252V; the last, 252V, is kept in newest and is expected in row 0, so
        // the list shows newest first.
        for (int i = 1; i <= 22; i++) {
            newest = s.addAlarmMessage(user.account.id, eqpNumber, "1", "overVoltage", "过压报警", (230 + i) + "V");
        }
        Store.Notice newestNotice = null; // this user's own, not an index into every account's notices
        for (int i = 1; i <= 3; i++) {
            newestNotice = s.addNotice(user.account.id, "系统通知" + i, "第" + i + "条通知内容");
        }

        HomeActivity home = user.login();
        click(home, R.id.home_information_tv);
        // 25 is the 22 alarms plus the 3 notices.
        waitFor("the unread counts", () -> texts(home).contains("消息（25）"));
        assertTrue(texts(home).contains("22") && texts(home).contains("安全信息") && texts(home).contains("通知公告"));

        // safety information, page by page
        waitFor("the first page of alarms", () -> count(home, R.id.msi_info_rv) == 20);
        RecyclerView alarms = home.findViewById(R.id.msi_info_rv);
        // Scrolling to the load-more row fetches the second page, taking the list from 20 rows to
        // 22.
        row(alarms, alarms.getAdapter().getItemCount() - 1);
        waitFor("the second page of alarms", () -> count(home, R.id.msi_info_rv) == 22);
        String first = texts(row(alarms, 0));
        assertTrue(first.contains("过压报警") && first.contains("厨房配电") && first.contains("252V") && first.contains("插座回路"));

        // an unread alarm opens its detail and becomes read
        row(alarms, 0).findViewById(R.id.msii_alarmtype_tv).performClick();
        MessageDetailActivity detail = Session.started(home, MessageDetailActivity.class);
        waitFor("the alarm's detail", () -> texts(detail).contains("252V"));
        assertTrue(texts(detail).contains("过压报警") && texts(detail).contains("插座回路") && texts(detail).contains(newest.alarmTime));
        // Opening the detail marks the alarm read in the Store, which drops the unread total from
        // 25 to 24.
        assertEquals("1", newest.status);
        waitFor("the new unread count", () -> texts(home).contains("消息（24）"));

        // notices: the second page of the pager
        ((TabLayout) home.findViewById(R.id.message_tl)).getTabAt(1).select();
        // The notice list holds only this account's 3 notices, with the newest, 系统通知3, first.
        waitFor("the notices", () -> count(home, R.id.msn_info_rv) == 3);
        RecyclerView notices = home.findViewById(R.id.msn_info_rv);
        assertTrue(texts(row(notices, 0)).contains("系统通知3") && texts(row(notices, 0)).contains("第3条通知内容"));
        row(notices, 0).performClick();
        // A notice's detail shows in a popup rather than in a new activity.
        waitFor("the notice's detail", () -> popup() != null && popup().isShowing()
                && texts(popup().getContentView()).contains("第3条通知内容"));
        // Reading notice 3 brings the total from 24 to 23.
        assertEquals("1", newestNotice.isRead);
        waitFor("the new unread count", () -> texts(home).contains("消息（23）"));

        // all read
        popup().dismiss();
        click(home, R.id.message_allread_tv);
        // With nothing unread the title shows bare, without the bracketed count.
        waitFor("no unread message", () -> texts(home).contains("消息\n") && !texts(home).contains("消息（"));
    }
}
