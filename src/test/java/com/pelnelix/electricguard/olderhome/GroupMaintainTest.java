/*
 * Walks GroupMaintainActivity through a group's whole life against the test backend's Store. In
 * add mode, the name popup creates the group. GroupEeActivity then picks its devices into the
 * group's eqpNumbers. Update mode renames the group, and delete removes it. The second test checks
 * that naming a just-added group a second time renames it rather than creating another. popup,
 * nameInPopup and open are the shared steps, and each popup step must follow the click that opened
 * the popup.
 */
package com.pelnelix.electricguard.olderhome;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.module.groupsetting.GroupEeActivity;
import com.pelnelix.electricguard.module.groupsetting.GroupMaintainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import standin.backend.Store;

import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.AppTestSupport.next;
import static com.pelnelix.electricguard.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Group maintenance of the older home: add a group, pick its devices, rename it, delete it. */
@RunWith(RobolectricTestRunner.class)
public class GroupMaintainTest {

    /**
     * Returns the latest popup shown anywhere in the application, so it is only the name popup
     * right after the click that opened it.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * The name field and the confirm button are looked up in the same popup's content view;
     * confirming is what sends the name.
     */
    private static void nameInPopup(String name) {
        ((EditText) popup().getContentView().findViewById(R.id.groupmaintainitem_name_et)).setText(name);
        popup().getContentView().findViewById(R.id.groupmaintainitem_sure_tv).performClick();
    }

    /**
     * Extras are read as key, value pairs, so the arguments must come in pairs; an odd count reads
     * past the end of the array and throws.
     */
    private static GroupMaintainActivity open(String... extras) {
        Intent intent = new Intent(BaseApplication.getInstance(), GroupMaintainActivity.class);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(GroupMaintainActivity.class, intent).setup().get();
    }

    @Test
    public void addPickRenameDelete() {
        Store store = OlderHome.store();
        Store.Account a = OlderHome.signIn("王五", "2026-01-01 08:00:00");
        // Three devices, two of type "1" and one of type "2". The last argument is the group id,
        // which is 0 here.
        store.addDevice(a.id, "GM0001", "一号电箱", "1", 0);
        store.addDevice(a.id, "GM0002", "二号电箱", "1", 0);
        store.addDevice(a.id, "GM0003", "三号塑壳", "2", 0);

        // add
        GroupMaintainActivity add = open("todo", "add");
        assertTrue(texts(add).contains("新增分组"));
        click(add, R.id.groupmaintain_groupname_tv);
        nameInPopup("仓库");
        OlderHome.until("the new group", () -> texts(add).contains("仓库\n"));
        // After the add, the account has exactly this one group, so index 0 is the group just
        // named.
        Store.Group group = store.groupsOf(a.id).get(0);
        assertEquals("仓库", group.name);

        // pick its devices
        click(add, R.id.groupmaintain_groupnumber_tv);
        GroupEeActivity pick = next(add, GroupEeActivity.class);
        RecyclerView list = pick.findViewById(R.id.rv_switchbox_groupee);
        // Waits for all three devices to be in the adapter and for the first row to be bound with
        // its name and number.
        OlderHome.until("the devices", () -> list.getAdapter().getItemCount() == 3 && texts(pick).contains("一号电箱\nGM0001"));
        // Picks the first and third rows and skips the second; row scrolls each into view before
        // it is clicked.
        OlderHome.row(list, 0).performClick();
        View third = OlderHome.row(list, 2);
        assertTrue(texts(third).contains("三号塑壳"));
        third.performClick();
        // The running count on the screen confirms both picks registered before saving.
        OlderHome.until("the count", () -> texts(pick).contains("选中2个设备"));
        click(pick, R.id.bt_sure_groupee);
        OlderHome.until("the saved devices", pick::isFinishing);
        // The saved numbers are compared as an ordered list, so they must come back in the order
        // of the picked rows.
        assertEquals(Arrays.asList("GM0001", "GM0003"), new java.util.ArrayList<>(group.eqpNumbers));
        // The picker's result is not delivered to the add screen by itself here, so the test hands
        // it over; the add screen then shows the device count.
        shadowOf(add).receiveResult(new Intent(add, GroupEeActivity.class), Activity.RESULT_OK,
                shadowOf(pick).getResultIntent());
        assertTrue(texts(add).contains("2台设备"));

        // rename and delete, as the group's device list opens it
        GroupMaintainActivity update = open("todo", "update", "id", String.valueOf(group.id), "name", "仓库", "number", "2");
        click(update, R.id.groupmaintain_groupname_tv);
        // In update mode, the name popup opens prefilled with the group's current name.
        assertEquals("仓库", ((EditText) popup().getContentView().findViewById(R.id.groupmaintainitem_name_et)).getText().toString());
        nameInPopup("配电房");
        // Both the stored group and the screen must show the new name, which proves the rename
        // went through the backend.
        OlderHome.until("the new name", () -> "配电房".equals(group.name) && texts(update).contains("配电房\n"));
        click(update, R.id.groupmaintain_delete_tv);
        OlderHome.until("the deletion", update::isFinishing);
        List<Store.Group> left = store.groupsOf(a.id);
        // Deleting the only group leaves the account with none.
        assertTrue(left.isEmpty());
    }

    @Test
    public void renamingANewGroupAgainKeepsOneGroup() {
        Store.Account a = OlderHome.signIn("赵六", "2026-01-01 08:00:00");
        GroupMaintainActivity add = open("todo", "add");
        click(add, R.id.groupmaintain_groupname_tv);
        nameInPopup("A");
        // The second naming only starts once the first has shown on screen, so the group already
        // exists when it is renamed.
        OlderHome.until("the new group", () -> texts(add).contains("A\n"));
        click(add, R.id.groupmaintain_groupname_tv);
        nameInPopup("B");
        OlderHome.until("the new name", () -> texts(add).contains("B\n"));
        List<Store.Group> groups = OlderHome.store().groupsOf(a.id);
        // The second name updates the same group; a second add would leave two.
        assertEquals(1, groups.size());
        assertEquals("B", groups.get(0).name);
    }
}
