/*
 * Walks a box's leakage self-test from start to finish. Three lines are seeded, and the third is
 * marked as having no leakage protection. The line picker refuses that line, select-all then takes
 * the other two, and the run screen tests them. The outcome is checked twice: once in the shown
 * text, by counting two completed lines, and once in the store's command log, by counting two
 * SET-LEAK commands for this box. The screen and the backend therefore have to agree.
 */
package com.pelnelix.electricguard.boxes;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.eeelectricleakage.LeakageDetectionActivity;
import com.pelnelix.electricguard.module.eeswitchcontrol.ElectricEquipmentSwitchImplementActivity;
import com.pelnelix.electricguard.module.selectboxlinesingle.SelectBoxLineSingleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.Store;

import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.AppTestSupport.texts;
import static com.pelnelix.electricguard.AppTestSupport.waitFor;
import static com.pelnelix.electricguard.boxes.Boxes.back;
import static com.pelnelix.electricguard.boxes.Boxes.later;
import static com.pelnelix.electricguard.boxes.Boxes.opened;
import static com.pelnelix.electricguard.boxes.Boxes.row;
import static com.pelnelix.electricguard.boxes.Boxes.start;
import static com.pelnelix.electricguard.boxes.Boxes.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Leakage self-test of a box's lines: pick the lines, start the test, read the result of each line. */
@RunWith(RobolectricTestRunner.class)
public class LeakageDetectionTest {

    @Test
    public void testsThePickedLinesAndShowsEachResult() {
        Boxes b = new Boxes("phone_user");
        Store.Device box = b.box("配电箱D", "照明", "动力", "插座");
        box.lines.get(2).isLeak = "0"; // no leakage protection: not offered
        b.picked(box);
        LeakageDetectionActivity leak = start(LeakageDetectionActivity.class);
        waitText(leak, "配电箱D");

        click(leak, R.id.tv_selectline_leakagedetection);
        SelectBoxLineSingleActivity lines = opened(leak, SelectBoxLineSingleActivity.class);
        RecyclerView list = lines.findViewById(R.id.timingcontrolselectlist_selectlistshow_rv);
        // Tapping the unprotected line must raise a toast instead of selecting it.
        row(list, 2).performClick();
        Boxes.waitToast("插座线路不支持漏保检测");
        // The two-result counts below depend on select-all leaving out the unprotected line.
        click(lines, R.id.bt_selectall_timingcontrolselectlist);
        click(lines, R.id.timingcontrolselectlist_save_tv);
        // Goes back to the leakage screen with the picker's choice, after which the chosen line
        // names show there.
        back(leak, lines);
        waitText(leak, "动力");

        click(leak, R.id.tv_detection_leakagedetection);
        ElectricEquipmentSwitchImplementActivity run = opened(leak, ElectricEquipmentSwitchImplementActivity.class);
        assertTrue(texts(run).contains("手动自检"));
        View close = run.findViewById(R.id.ib_close_eesimplementactivity);
        // The close button turning visible marks the end of the run.
        later("every line's result", () -> close.getVisibility() == View.VISIBLE);
        String shown = texts(run);
        // Counts the occurrences of 完成 in the shown text. A split with limit -1 keeps trailing
        // empty parts, so n occurrences always give n+1 parts, even when the text ends with the
        // word. The shown text is passed as the failure message.
        assertEquals(shown, 2, shown.split("完成", -1).length - 1);
        int tests = 0;
        // Filtering by eqpNumber ignores any commands the store holds for other devices.
        for (Store.Command c : b.store.commands) if (c.eqpNumber.equals(box.eqpNumber) && "SET-LEAK".equals(c.cmdType)) tests++;
        assertEquals(2, tests);
        click(run, R.id.ib_close_eesimplementactivity);
        // Pressing close must finish the run screen.
        assertTrue(run.isFinishing());
    }
}
