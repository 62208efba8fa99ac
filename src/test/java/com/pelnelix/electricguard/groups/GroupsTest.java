/*
 * Walks one account through the group screens: the group list, adding a group with name
 * validation, putting devices in and taking them out, the group's energy figures and charts,
 * renaming and deleting. Devices are made in the Store with power values, so the expected energy
 * is known in advance. Each step checks both the screen text and the Store. Screens opened by
 * clicks are taken with next, and a result is delivered by hand where the home screen must reload.
 */
package com.pelnelix.electricguard.groups;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.group.GroupAddActivity;
import com.pelnelix.electricguard.module.group.GroupDetailActivity;
import com.pelnelix.electricguard.module.group.GroupElectricDetailActivity;
import com.pelnelix.electricguard.module.group.GroupEqpAddActivity;
import com.pelnelix.electricguard.module.group.GroupEqpListUpdateActivity;
import com.pelnelix.electricguard.module.group.GroupSettingActivity;
import com.pelnelix.electricguard.module.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.ArrayList;

import standin.backend.Store;

import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.AppTestSupport.next;
import static com.pelnelix.electricguard.AppTestSupport.texts;
import static com.pelnelix.electricguard.AppTestSupport.waitFor;
import static com.pelnelix.electricguard.groups.GroupsSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Groups: list, add (an empty name is refused), devices in and out, figures with chart, rename, delete. */
@RunWith(RobolectricTestRunner.class)
public class GroupsTest {

    @Test
    public void groupsAreAddedFilledRenamedAndDeleted() {
        Store.Account a = account();
        Store.Group home = store().addGroup(a.id, "客厅");
        // A001 starts in 客厅, while A002 and A003 are in no group. Their power of 2 and 1.5 gives
        // energy 200 and 150.
        device(a, "A001", "插座一", 0.5, home.id);
        device(a, "A002", "空调", 2, 0);
        device(a, "A003", "照明", 1.5, 0);
        HomeActivity homeScreen = login(a);
        waitFor("the home tabs", () -> texts(homeScreen).contains("客厅"));
        click(homeScreen, R.id.homef_groupsetting_tv);
        GroupSettingActivity groups = next(homeScreen, GroupSettingActivity.class);
        waitFor("group list", () -> texts(groups).contains("客厅\n1台设备"));

        click(groups, R.id.float_add_timingcontrol);
        GroupAddActivity add = next(groups, GroupAddActivity.class);
        click(add, R.id.groupadd_name_tv);
        // Confirming with an empty name is refused, and no group is added.
        tap(popup().findViewById(R.id.groupadd_sure_tv));
        assertEquals("分组名称长度为2-32位字符", toast());
        assertEquals(1, store().groupsOf(a.id).size());
        ((TextView) popup().findViewById(R.id.groupadd_name_et)).setText("办公室");
        tap(popup().findViewById(R.id.groupadd_sure_tv));
        waitFor("new group", () -> texts(add).contains("办公室\n分组设备\n0台设备"));
        // Index 1 is the new group, after 客厅.
        Store.Group office = store().groupsOf(a.id).get(1);
        assertEquals("办公室", office.name);
        // back on the home screen, the group tabs reload with the new group
        Shadows.shadowOf(homeScreen).receiveResult(groups.getIntent(), Activity.RESULT_CANCELED, null);
        waitFor("the new group's tab", () -> texts(homeScreen).contains("客厅\n办公室"));

        click(add, R.id.groupadd_eqp_tv);
        GroupEqpListUpdateActivity eqps = next(add, GroupEqpListUpdateActivity.class);
        click(eqps, R.id.geqpu_addeqp_bt);
        GroupEqpAddActivity pick = next(eqps, GroupEqpAddActivity.class);
        RecyclerView all = pick.findViewById(R.id.geqpaa_eqplist_rv);
        // All three devices of the account are offered, and rows 1 and 2 are A002 and A003.
        waitFor("all devices", () -> all.getAdapter().getItemCount() == 3);
        tap(row(all, 1));
        tap(row(all, 2));
        click(pick, R.id.geqpaa_sure_bt);
        waitFor("devices added", pick::isFinishing);
        // The group then holds exactly A002, then A003.
        assertEquals(Arrays.asList("A002", "A003"), new ArrayList<>(office.eqpNumbers));
        waitFor("group devices", () -> texts(eqps).contains("空调\nA002") && texts(eqps).contains("照明\nA003"));

        click(eqps, R.id.geqpu_edit_tv);
        // In edit mode, row 0 (A002) is marked and then deleted, leaving A003.
        tap(row(eqps.findViewById(R.id.geqpu_edit_rv), 0));
        click(eqps, R.id.geqpu_delete_bt);
        waitFor("device removed", () -> office.eqpNumbers.size() == 1 && !texts(eqps).contains("空调"));

        waitFor("groups reloaded", () -> texts(groups).contains("办公室\n1台设备"));
        tap(row(groups.findViewById(R.id.groupsetting_eqplist_rv), 1));
        GroupDetailActivity detail = next(groups, GroupDetailActivity.class);
        // The group total is A003's energy alone: 1.5 × 100 = 150.00.
        waitFor("group detail", () -> texts(detail).contains("办公室") && texts(detail).contains("150.00"));
        click(detail, R.id.groupdetail_electricdetail_tv);
        GroupElectricDetailActivity electric = next(detail, GroupElectricDetailActivity.class);
        LineChart day = electric.findViewById(R.id.groupelectricdetaileqplist_chartday_lc);
        RecyclerView energy = electric.findViewById(R.id.groupelectric_eqplist_rv);
        waitFor("energy", () -> energy.getAdapter().getItemCount() == 2 && day.getData() != null);
        // Row 0 is the total and row 1 the single device. The day chart has one entry per hour.
        assertTrue(texts(row(energy, 0)).contains("总电量(kW·h)\n150.00"));
        assertTrue(texts(row(energy, 1)).startsWith("照明\nA003"));
        assertEquals(24, day.getData().getEntryCount());
        click(electric, R.id.groupelectricdetaileqplist_month_bt);
        assertEquals(View.VISIBLE, electric.findViewById(R.id.groupelectricdetaileqplist_chartmonth_lc).getVisibility());

        // Renaming reuses the name popup of the add screen.
        click(detail, R.id.groupdetail_groupname_tv);
        ((TextView) popup().findViewById(R.id.groupadd_name_et)).setText("办公区");
        tap(popup().findViewById(R.id.groupadd_sure_tv));
        waitFor("renamed", () -> texts(detail).contains("办公区"));
        assertEquals("办公区", office.name);

        waitFor("renamed in list", () -> texts(groups).contains("办公区"));
        click(groups, R.id.groupsetting_edit_tv);
        // Row 1 of the edit list is the renamed group, and its select icon marks it for deletion.
        tap(row(groups.findViewById(R.id.groupsetting_edit_rv), 1).findViewById(R.id.groupsettingeditlist_select_iv));
        click(groups, R.id.groupsetting_delete_bt);
        waitFor("deleted", () -> !texts(groups).contains("办公区"));
        // The group is gone from the Store too.
        assertFalse(store().groups.containsKey(office.id));
    }
}
