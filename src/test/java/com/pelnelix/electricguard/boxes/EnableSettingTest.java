/*
 * Drives a box line's alarm settings end to end. A box with two named lines is created and picked,
 * and the settings of the second row are opened from the line list. An edited threshold and a
 * toggled alarm are then checked in the backend's stored line settings, keyed by device number and
 * line address, so each edit must reach the backend before the next step. A freshly started
 * settings screen must show the saved threshold again, and so must a screen that has been
 * recreated.
 */
package com.pelnelix.electricguard.boxes;

import android.view.KeyEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.eeenablesetting.ElectricEnableSettingBoxpActivity;
import com.pelnelix.electricguard.module.eeenablesetting.ElectricEnableSettingpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.Store;

import static com.pelnelix.electricguard.AppTestSupport.recreated;
import static com.pelnelix.electricguard.AppTestSupport.texts;
import static com.pelnelix.electricguard.AppTestSupport.waitFor;
import static com.pelnelix.electricguard.boxes.Boxes.confirm;
import static com.pelnelix.electricguard.boxes.Boxes.later;
import static com.pelnelix.electricguard.boxes.Boxes.opened;
import static com.pelnelix.electricguard.boxes.Boxes.row;
import static com.pelnelix.electricguard.boxes.Boxes.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The alarm and early-warning settings of a box line, reached from the box's line list; saved and loaded again. */
@RunWith(RobolectricTestRunner.class)
public class EnableSettingTest {

    @Test
    public void changesALinesAlarmSettingsAndShowsThemAgain() {
        Boxes b = new Boxes("phone_user");
        Store.Device box = b.box("配电箱G", "照明", "动力");
        b.picked(box);
        ElectricEnableSettingBoxpActivity lines = start(ElectricEnableSettingBoxpActivity.class);
        RecyclerView list = lines.findViewById(R.id.rv_linelist_electricenablesettingboxp);
        // Row 1 is the second line, which appears later as address 2 in the store key and in the
        // pathAddr extra.
        row(list, 1).findViewById(R.id.tv_setting_electricenablesettingpitem).performClick();
        ElectricEnableSettingpActivity settings = opened(lines, ElectricEnableSettingpActivity.class);
        RecyclerView alarms = settings.findViewById(R.id.rv_alert_enablesettingaf);
        // Waiting for one alarm label makes sure the list has loaded before rows are read by
        // position. Rows 5 and 1 pin the order of the alarm items.
        Boxes.waitText(settings, "过压报警");
        assertTrue(texts(row(alarms, 5)).contains("过流报警"));
        assertTrue(texts(row(alarms, 1)).contains("过温报警"));

        EditText overTemperature = row(alarms, 1).findViewById(R.id.et_value_enablesettingitem);
        // 80 is the over-temperature threshold loaded before any edit.
        assertEquals("80", overTemperature.getText().toString());
        overTemperature.setText("75");
        overTemperature.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        later("the threshold saved", () -> "75".equals(b.store.tasks.lineSettings.get(box.eqpNumber + "|2").get("T_T").value));

        // The status icon of row 0 toggles that alarm once the confirm dialog is accepted. After
        // that the store's T_LC entry must read N.
        row(alarms, 0).findViewById(R.id.iv_status_enablesettingitem).performClick();
        confirm("点击关闭后");
        later("the leakage alarm off", () -> "N".equals(b.store.tasks.lineSettings.get(box.eqpNumber + "|2").get("T_LC").enable));

        // A new screen started with the same device number, line address and type must load the
        // saved values from the backend, not from the first screen.
        ElectricEnableSettingpActivity again = start(ElectricEnableSettingpActivity.class,
                "eqpNumber", box.eqpNumber, "pathAddr", "2", "eqpType", box.eqpType);
        RecyclerView reloaded = again.findViewById(R.id.rv_alert_enablesettingaf);
        // The item count is checked to be above 1 before row 1 is read, so the lookup never runs
        // on an empty adapter.
        waitFor("the saved threshold", () -> reloaded.getAdapter() != null && reloaded.getAdapter().getItemCount() > 1
                && "75".equals(((EditText) row(reloaded, 1).findViewById(R.id.et_value_enablesettingitem)).getText().toString()));
        ((ViewPager) again.findViewById(R.id.viewpager_body_enablesetting)).setCurrentItem(1);
        // After the pager moves to page 1, the early-warning list is there, and its row 1 must
        // load as 70.
        RecyclerView early = again.findViewById(R.id.rv_alert_enablesettingef);
        waitFor("the early warnings", () -> early != null && early.getAdapter() != null && early.getAdapter().getItemCount() > 1);
        assertEquals("70", ((EditText) row(early, 1).findViewById(R.id.et_value_enablesettingitem)).getText().toString());

        // recreated saves the instance state and builds a new activity from it, as after a
        // rotation. The threshold must load again there.
        ElectricEnableSettingpActivity restored = recreated(again);
        RecyclerView restoredAlarms = restored.findViewById(R.id.rv_alert_enablesettingaf);
        waitFor("the saved threshold after the screen is recreated", () -> restoredAlarms.getAdapter() != null
                && restoredAlarms.getAdapter().getItemCount() > 1
                && "75".equals(((EditText) row(restoredAlarms, 1).findViewById(R.id.et_value_enablesettingitem)).getText().toString()));
    }
}
