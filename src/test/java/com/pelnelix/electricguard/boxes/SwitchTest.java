/*
 * Exercises one box's line switch screen in three steps. A locked line is refused. A single line
 * is closed from its row switch. Then two lines are opened together through the multi-select
 * panel, which starts the run screen that reports each line. The box's lines are read straight
 * from the store, so pathStatus reflects what the backend recorded and not only what the screen
 * shows.
 */
package com.pelnelix.electricguard.boxes;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.eeswitchcontrol.ElectricEquipmentLineSwitchpActivity;
import com.pelnelix.electricguard.module.eeswitchcontrol.ElectricEquipmentSwitchImplementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.Store;

import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.AppTestSupport.texts;
import static com.pelnelix.electricguard.boxes.Boxes.back;
import static com.pelnelix.electricguard.boxes.Boxes.later;
import static com.pelnelix.electricguard.boxes.Boxes.opened;
import static com.pelnelix.electricguard.boxes.Boxes.row;
import static com.pelnelix.electricguard.boxes.Boxes.start;
import static com.pelnelix.electricguard.boxes.Boxes.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Switching a box's lines: one line, several lines worked through one by one with each result. */
@RunWith(RobolectricTestRunner.class)
public class SwitchTest {

    @Test
    public void switchesOneLineAndSeveralLines() {
        Boxes b = new Boxes("phone_user");
        Store.Device box = b.box("配电箱H", "照明", "动力", "插座");
        box.lines.get(2).switchMode = "1"; // locked at the box
        b.picked(box);
        ElectricEquipmentLineSwitchpActivity lines = start(ElectricEquipmentLineSwitchpActivity.class);
        RecyclerView list = lines.findViewById(R.id.rv_linelist_electricequipmentlineswitchp);
        // The lock is on the third line, so tapping its switch must only raise the lock toast.
        row(list, 2).findViewById(R.id.iv_switch_electricboxlineswitchitem).performClick();
        waitToast("当前线路已锁定，无法操作");

        row(list, 0).findViewById(R.id.iv_switch_electricboxlineswitchitem).performClick();
        // Both conditions must hold before the next step: the store records the first line as
        // closed, and the refresh layout is enabled.
        later("the line closed and checked", () -> "close".equals(box.lines.get(0).pathStatus)
                && lines.findViewById(R.id.swipe_refresh_electricequipmentlineswitchp).isEnabled());

        click(lines, R.id.bt_selectmany_electricequipmentlineswitchp);
        RecyclerView many = lines.findViewById(R.id.rv_selectmany_electricequipmentlineswitchp);
        // Only the first two rows are picked; the locked third line is left out.
        row(many, 0).performClick();
        row(many, 1).performClick();
        click(lines, R.id.bt_open_electricequipmentlineswitchp);
        ElectricEquipmentSwitchImplementActivity run = opened(lines, ElectricEquipmentSwitchImplementActivity.class);
        assertTrue(texts(run).contains("合闸"));
        View close = run.findViewById(R.id.ib_close_eesimplementactivity);
        // The close button becomes visible once every line in the run has a result.
        later("each line's result", () -> close.getVisibility() == View.VISIBLE);
        String shown = texts(run);
        assertTrue(shown, shown.contains("照明") && shown.contains("动力"));
        // One 完成 per line run, counted with the same split as in the leakage test.
        assertEquals(shown, 2, shown.split("完成", -1).length - 1);
        // The first line, closed above, must be open again after the run.
        assertEquals("open", box.lines.get(0).pathStatus);
        click(run, R.id.ib_close_eesimplementactivity);
        back(lines, run);
        // After returning from the run screen, the single-line list must be visible again.
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
