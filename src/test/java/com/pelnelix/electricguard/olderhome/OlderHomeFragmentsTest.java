/*
 * Robolectric tests for older home fragments. Each test seeds the Store with an account and its
 * groups, devices, commands, alarm messages or notices, hosts one fragment at a time in an
 * activity, and checks the shown text or the adapter's row count against that data. Each test
 * builds its own Store through OlderHome.store() and signs in before hosting, so the fragments
 * request data for that account. Lists fill through HTTP requests after the fragment attaches, so
 * checks on them go through until with a described condition rather than asserting at once.
 */
package com.pelnelix.electricguard.olderhome;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.http.HttpUrlConstant;
import com.pelnelix.electricguard.module.alarm.AllAlarmActivity;
import com.pelnelix.electricguard.module.eemore.ElectricBoxListResponse;
import com.pelnelix.electricguard.module.home.HomeDataCenterFragment;
import com.pelnelix.electricguard.module.homegroup.HomeGroupListFragment;
import com.pelnelix.electricguard.module.message.HomeMessageNoticeFragment;
import com.pelnelix.electricguard.module.message.HomeMessageWarningFragment;
import com.pelnelix.electricguard.module.switchrecord.SwitchRecordOpenFragment;
import com.pelnelix.electricguard.tools.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.Store;

import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.AppTestSupport.pull;
import static com.pelnelix.electricguard.AppTestSupport.recreated;
import static com.pelnelix.electricguard.AppTestSupport.texts;
import static com.pelnelix.electricguard.olderhome.OlderHome.host;
import static com.pelnelix.electricguard.olderhome.OlderHome.row;
import static com.pelnelix.electricguard.olderhome.OlderHome.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older home pieces that nothing in the program hosts (a group's device list, the data
 * centre, the safety and notice messages, a box's switch records) load and show their lists once a
 * host attaches them.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderHomeFragmentsTest {

    @Test
    public void listsLoadWhenAttached() {
        Store store = OlderHome.store();
        Store.Account a = OlderHome.signIn("赵六", "2026-01-01 08:00:00");
        Store.Group group = store.addGroup(a.id, "一楼");
        // The box belongs to the group, but the second device is added with group 0, so the
        // group's list must leave it out, as checked after each load.
        Store.Device box = store.addDevice(a.id, "HF0001", "一楼电箱", "1", group.id);
        store.addDevice(a.id, "HF0002", "二楼电箱", "1", 0);
        // One open command on the box's line gives the switch records their only row, which the
        // last check expects to show as 手动合闸 under the signed-in account's name.
        store.addCommand(a.id, box, store.addLine(box, "1", "照明回路"), "SET-SWITCH", "open", "0");
        store.addAlarmMessage(a.id, "HF0001", "1", "T_T", "温度报警", "温度过高");
        store.addNotice(a.id, "停电通知", "明日检修");

        FragmentActivity devices = host(new HomeGroupListFragment(String.valueOf(group.id), "一楼", "1"));
        until("the group's devices", () -> texts(devices).contains("一楼电箱\nHF0001"));
        assertFalse(texts(devices).contains("二楼电箱"));
        // Loading the group's list also stores a device id under electricboxid in SPUtils, and
        // with one device in the group the assertion expects the box's id.
        assertEquals(String.valueOf(box.id), SPUtils.get(BaseApplication.getInstance(), "electricboxid", ""));
        // recreated returns a rebuilt activity, so this checks that the fragment comes back from
        // saved state and still loads the same filtered list.
        FragmentActivity restored = recreated(devices);
        until("the group's devices after the screen is recreated", () -> texts(restored).contains("一楼电箱\nHF0001"));
        assertFalse(texts(restored).contains("二楼电箱"));

        // The data centre's 所有警报 button text is checked straight after hosting because it is not
        // loaded over the network.
        FragmentActivity centre = host(new HomeDataCenterFragment());
        assertTrue(texts(centre).contains("所有警报"));
        click(centre, R.id.bt_allalert_homedatacenter);
        // getNextStartedActivity gives the intent the button fired, so the target is checked
        // without running AllAlarmActivity.
        assertEquals(AllAlarmActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());

        FragmentActivity warnings = host(new HomeMessageWarningFragment());
        // The message was stored with equipment number HF0001 only, so the box's name 一楼电箱 in the
        // row comes from the device with that number.
        until("the alarm messages", () -> texts(warnings).contains("温度报警\n") && texts(warnings).contains("一楼电箱"));
        FragmentActivity notices = host(new HomeMessageNoticeFragment());
        until("the notices", () -> texts(notices).contains("停电通知\n明日检修"));

        FragmentActivity records = host(new SwitchRecordOpenFragment("HF0001"));
        until("the switch records", () -> texts(records).contains("照明回路") && texts(records).contains("手动合闸\n赵六"));
    }

    /**
     * Counts the adapter's data items rather than laid-out children, so rows off screen count too;
     * it returns 0 before an adapter is set, which lets until poll while the fragment is still
     * building its list.
     */
    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void messagesCanBeTappedAndScrolledWhileTheyReload() throws Exception {
        Store store = OlderHome.store();
        Store.Account a = OlderHome.signIn("钱七", "2026-01-01 08:00:00");
        store.addDevice(a.id, "HF0101", "三楼电箱", "1", 0);
        // Fifteen alarm messages give the warning list enough rows to scroll during a refresh.
        for (int i = 0; i < 15; i++) {
            store.addAlarmMessage(a.id, "HF0101", "1", "T_T", "温度报警", "温度过高");
        }
        store.addNotice(a.id, "停电通知", "明日检修");

        FragmentActivity notices = host(new HomeMessageNoticeFragment());
        until("the notices", () -> texts(notices).contains("停电通知"));
        RecyclerView noticeList = notices.findViewById(R.id.rv_safeinfo_homemessagenotice);
        // pull is handed the swipe layout and returns it, and the first row is tapped while that
        // refresh is still pending.
        SwipeRefreshLayout noticeRefresh = pull(notices.findViewById(R.id.swip_safeinfo_homemessagenotice));
        noticeList.getChildAt(0).performClick();
        // Passes only once the spinner has stopped and the notice is shown again, so a tap during
        // the reload must leave the list filled.
        until("the notices reloaded", () -> !noticeRefresh.isRefreshing() && texts(notices).contains("停电通知"));

        FragmentActivity warnings = host(new HomeMessageWarningFragment());
        RecyclerView warningList = warnings.findViewById(R.id.rv_safeinfo_homemessagewarning);
        // All 15 rows must be in the adapter data before the refresh, so the scroll below runs
        // against a full list.
        until("the alarm messages", () -> rows(warningList) == 15);
        SwipeRefreshLayout warningRefresh = pull(warnings.findViewById(R.id.swip_safeinfo_homemessagewarning));
        // The 5000 pixel scroll goes well past the 15 rows while the refresh is still running.
        warningList.scrollBy(0, 5000);
        until("the alarm messages reloaded", () -> !warningRefresh.isRefreshing() && texts(warnings).contains("三楼电箱"));
    }

    @Test
    public void aNoticePageThatFailedIsAskedForAgain() {
        Store store = OlderHome.store();
        Store.Account a = OlderHome.signIn("孙八", "2026-01-01 08:00:00");
        // 21 notices, one more than the 20 the first page holds (checked by the wait below), so
        // exactly one item is left for the second page.
        for (int i = 1; i <= 21; i++) {
            store.addNotice(a.id, "通知" + i, "内容" + i);
        }
        FragmentActivity notices = host(new HomeMessageNoticeFragment());
        RecyclerView list = notices.findViewById(R.id.rv_safeinfo_homemessagenotice);
        until("the first page", () -> rows(list) == 20);

        // the network drops while the next page is asked for
        String server = HttpUrlConstant.BaseUrl;
        // BaseUrl is pointed at an unreachable local port so the next page request fails; finally
        // puts the server back so the retry and later tests reach it.
        HttpUrlConstant.BaseUrl = "http://127.0.0.1:1/electric";
        try {
            // Position 20 lies just past the 20 loaded rows, and bringing it into view asks for
            // the next page.
            row(list, 20);
            // The failure shows as BaseQuickAdapter's own load-failed string, taken from the
            // library's resources rather than the app's.
            until("the page marked failed", () -> texts(notices).contains(notices.getString(com.chad.library.R.string.brvah_load_failed)));
        } finally {
            HttpUrlConstant.BaseUrl = server;
        }
        ((View) notices.findViewById(com.chad.library.R.id.load_more_load_fail_view).getParent()).performClick();
        // The failed footer was clicked with BaseUrl restored, so the retried page brings the 21st
        // notice.
        until("the second page", () -> rows(list) == 21);
    }

    @Test
    public void aDevicesPopupActsOnItsRowAfterTheNextPageLoads() {
        Store store = OlderHome.store();
        Store.Account a = OlderHome.signIn("周九", "2026-01-01 08:00:00");
        Store.Group group = store.addGroup(a.id, "二楼");
        for (int i = 1; i <= 21; i++) {
            // Equipment numbers run from HF0211 (i = 1) to HF0231 (i = 21), so every device is
            // distinct.
            store.addDevice(a.id, "HF02" + (10 + i), "电箱" + i, "1", group.id);
        }
        FragmentActivity devices = host(new HomeGroupListFragment(String.valueOf(group.id), "二楼", "1"));
        RecyclerView list = devices.findViewById(R.id.homegrouplist_rv);
        until("the first page", () -> rows(list) == 20);
        // The equipment number of row 0 is read before any paging, so the deletion is checked
        // against the device that was tapped rather than whatever sits at index 0 later.
        String tapped = ((ElectricBoxListResponse.ListBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getEqpNumber();
        row(list, 0).findViewById(R.id.homegroupitem_setting_tv).performClick();
        // The popup's view is kept now and its delete button is used only after the next page
        // loads, checking that it still acts on the row it was opened for.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();

        // Bringing the last item into view asks for the next page while the popup is still open.
        row(list, list.getAdapter().getItemCount() - 1);
        until("the second page", () -> rows(list) == 21);
        menu.findViewById(R.id.homegrouppop_delete_tv).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // 20 of 21 devices left shows one was deleted; the next line checks it was the tapped one.
        until("the tapped device deleted", () -> store.devicesOf(a.id).size() == 20);
        assertTrue(store.devicesOf(a.id).stream().noneMatch(d -> d.eqpNumber.equals(tapped)));
    }
}
