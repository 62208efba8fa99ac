/*
 * Drives a group's box list as an administrator, covering paging over 25 boxes and search. It also
 * uses the per-row settings popup for rename, interval settings and delete, with a restart from
 * the line switch screen before the delete. Row actions go through settingOf(), which opens a
 * row's popup and clicks one entry in it. Results are checked both on screen and on the store's
 * objects, which the screens change through the backend.
 */
package com.pelnelix.electricguard.boxes;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.eemore.ElectricBoxListActivity;
import com.pelnelix.electricguard.module.eesetting.ElectricEuipmentSettingActivity;
import com.pelnelix.electricguard.module.eeswitchcontrol.ElectricEquipmentLineSwitchpActivity;
import com.pelnelix.electricguard.module.eeupdateinfo.ElectricBoxInfoUpdateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.Store;

import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.AppTestSupport.texts;
import static com.pelnelix.electricguard.AppTestSupport.type;
import static com.pelnelix.electricguard.AppTestSupport.waitFor;
import static com.pelnelix.electricguard.boxes.Boxes.back;
import static com.pelnelix.electricguard.boxes.Boxes.confirm;
import static com.pelnelix.electricguard.boxes.Boxes.dialog;
import static com.pelnelix.electricguard.boxes.Boxes.later;
import static com.pelnelix.electricguard.boxes.Boxes.opened;
import static com.pelnelix.electricguard.boxes.Boxes.popup;
import static com.pelnelix.electricguard.boxes.Boxes.row;
import static com.pelnelix.electricguard.boxes.Boxes.start;
import static com.pelnelix.electricguard.boxes.Boxes.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The box list of a group (paging, search) and a box's settings: rename, reporting intervals, restart, delete. */
@RunWith(RobolectricTestRunner.class)
public class BoxListSettingsTest {

    private static int shown(RecyclerView list) {
        // Counts the adapter's data list rather than laid-out views, so rows off screen are
        // counted too.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static void settingOf(RecyclerView list, int position, int action) {
        row(list, position).findViewById(R.id.homegroupitem_setting_tv).performClick();
        // The popup exists only after the click; popup() returns the latest one, and the wait also
        // requires it to be showing.
        waitFor("the settings popup", () -> popup() != null && popup().isShowing());
        popup().getContentView().findViewById(action).performClick();
    }

    @Test
    public void pagesSearchesAndSetsABox() {
        Boxes b = new Boxes("admin");
        Store.Group floor = b.store.addGroup(b.account.id, "二楼");
        // 25 boxes in one group, five more than the 20 on the first page.
        for (int i = 1; i <= 25; i++) floor.eqpNumbers.add(b.box(String.format("二楼箱%02d", i), "照明").eqpNumber);
        ElectricBoxListActivity boxes = start(ElectricBoxListActivity.class);
        RecyclerView list = boxes.findViewById(R.id.rv_list_electricboxlist);
        waitFor("the first page", () -> list.getAdapter() != null && shown(list) == 20);
        // row() first waits until the adapter has more than 20 items, so it returns only once the
        // list has grown past the first page.
        row(list, 20); // scrolled to the end: the next page is asked for
        waitFor("the second page", () -> shown(list) == 25);

        type(boxes, R.id.et_search_electricboxlist, "二楼箱07");
        waitFor("the box searched for", () -> shown(list) == 1);
        // Looked up in the store by name, to check the fields the screens change.
        Store.Device box = b.store.devices.values().stream().filter(d -> "二楼箱07".equals(d.eqpName)).findFirst().get();

        settingOf(list, 0, R.id.homegrouppop_update_tv);
        ElectricBoxInfoUpdateActivity rename = opened(boxes, ElectricBoxInfoUpdateActivity.class);
        type(rename, R.id.et_new_electricboxinfoupdate, "二楼东配电箱");
        click(rename, R.id.tv_save_electricboxinfoupdate);
        confirm("修改设备信息成功。");
        // The list reloads on return; the next search waits for that answer, as a user sees it.
        SwipeRefreshLayout refresh = boxes.findViewById(R.id.sr_refresh_electricboxlist);
        // Set by hand before returning, so the wait below cannot pass before the reload has both
        // started and ended.
        refresh.setRefreshing(true);
        back(boxes, rename);
        waitFor("the list reloaded after the rename", () -> !refresh.isRefreshing());
        // The rename is stored on the store's device object itself.
        assertEquals("二楼东配电箱", box.eqpName);
        type(boxes, R.id.et_search_electricboxlist, "二楼东");
        waitFor("the renamed box", () -> shown(list) == 1);
        waitText(boxes, "二楼东配电箱");
        settingOf(list, 0, R.id.homegrouppop_set_tv);
        ElectricEuipmentSettingActivity intervals = opened(boxes, ElectricEuipmentSettingActivity.class);
        EditText data = intervals.findViewById(R.id.et_data_ees);
        // 300 is the interval the store holds for this box; seeing it means the screen has loaded.
        waitFor("the present intervals", () -> "300".equals(data.getText().toString()));
        type(intervals, R.id.et_data_ees, "600");
        type(intervals, R.id.et_alarm_ees, "10");
        click(intervals, R.id.tv_save_ees);
        // Saving runs delayed steps, so later() advances the main looper until the success dialog
        // shows.
        later("the setting's result", () -> Boxes.dialogShows("设置成功。"));
        assertEquals(600, box.reportFrequency);
        assertEquals(10, box.alarmSendFrequency);

        // The line switch screen reads the box from SPUtils, so the renamed box is written there
        // first.
        b.picked(box);
        ElectricEquipmentLineSwitchpActivity lines = start(ElectricEquipmentLineSwitchpActivity.class);
        waitText(lines, "二楼东配电箱");
        click(lines, R.id.tv_restart_electricequipmentlineswitchp);
        confirm("是否重启此设备？");
        // The restart result appears in a popup window, not in a dialog.
        later("the restart's result", () -> popup() != null && popup().isShowing()
                && texts(popup().getContentView()).contains("设备重启成功"));

        // Back on the list, which is still filtered to the renamed box at row 0.
        settingOf(list, 0, R.id.homegrouppop_delete_tv);
        dialog("删除电箱信息成功。");
        assertFalse(b.store.devices.containsKey(box.eqpNumber));
        waitFor("the list without it", () -> shown(list) == 0);
        // The group loses the deleted box, going from 25 to 24.
        assertTrue(floor.eqpNumbers.size() == 24);
    }
}
