/*
 * Checks the box detail screen's totals and per-line figures against the values Boxes.box() sets.
 * It then maintains a line that has no name through UpdateLineInfoActivity, and the new name must
 * show after returning. The second test builds a device of major type "2" directly in the store
 * and opens its detail with id, number and name as extras.
 */
package com.pelnelix.electricguard.boxes;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.eedetail.ElectricDetailpActivity;
import com.pelnelix.electricguard.module.eedetail.ElectricPlasticEquipmentDetailActivity;
import com.pelnelix.electricguard.module.eeupdateinfo.UpdateLineInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.Store;

import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.AppTestSupport.texts;
import static com.pelnelix.electricguard.AppTestSupport.type;
import static com.pelnelix.electricguard.boxes.Boxes.back;
import static com.pelnelix.electricguard.boxes.Boxes.opened;
import static com.pelnelix.electricguard.boxes.Boxes.row;
import static com.pelnelix.electricguard.boxes.Boxes.start;
import static com.pelnelix.electricguard.boxes.Boxes.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A box's detail (readings, its lines with their phases, maintaining a line) and a plastic-shell device's detail. */
@RunWith(RobolectricTestRunner.class)
public class BoxDetailTest {

    @Test
    public void showsReadingsAndLinesAndMaintainsAReportedLine() {
        Boxes b = new Boxes("phone_user");
        Store.Device box = b.box("配电箱C", "照明", "动力");
        b.store.addLine(box, "3", null); // reported by the box, not maintained yet
        // Extras go as key, value pairs; id is the device's numeric id as a string.
        ElectricDetailpActivity detail = start(ElectricDetailpActivity.class, "what", "detail", "where", "list", "id", box.id + "");
        waitText(detail, "动力");
        String shown = texts(detail);
        // 4000.00W is the two lines' 1500 W and 2500 W added together; 37.00℃ is the second line's
        // 36 + 1.
        assertTrue(shown, shown.contains("4000.00W") && shown.contains("37.00℃") && shown.contains(box.eqpNumber));
        RecyclerView lines = detail.findViewById(R.id.rv_linelist_electricdetailp);
        // Row 0 is the first line, at 1.5 kW.
        assertTrue(texts(row(lines, 0)).contains("1500.00W"));
        String threePhase = texts(row(lines, 1));
        // 833.33W equals the second line's 2500 W divided by three.
        assertTrue(threePhase, threePhase.contains("833.33W") && threePhase.contains("220.00V"));

        // Row 2 is the line added above with no name; its update button opens the maintenance
        // screen.
        row(lines, 2).findViewById(R.id.tv_update_electricboxlinepitem).performClick();
        UpdateLineInfoActivity maintain = opened(detail, UpdateLineInfoActivity.class);
        waitText(maintain, "线路三");
        type(maintain, R.id.et_name_updatelineinfop, "插座");
        click(maintain, R.id.rb_isprotection_updatelineinfop);
        click(maintain, R.id.tv_save_updatelineinfop);
        Boxes.waitToast("维护线路成功");
        back(detail, maintain);
        // After back() delivers the result, the detail must show the new name.
        waitText(detail, "插座");
        // Protection clicked on the maintenance screen is stored as isLeak "1" on that third line.
        assertEquals("1", box.lines.get(2).isLeak);
    }

    @Test
    public void showsAPlasticShellDevicesPhases() {
        Boxes b = new Boxes("phone_user");
        Store.Device shell = b.store.addDevice(b.account.id, Boxes.unique("PS"), "空调柜", "2", 0);
        Store.Line l = b.store.addLine(shell, "1", "空调");
        l.isHold = "1";
        // 3 kW for the line; the screen must show 1000.00W, a third of it.
        l.power = 3;
        ElectricPlasticEquipmentDetailActivity detail = start(ElectricPlasticEquipmentDetailActivity.class,
                "id", shell.id + "", "eqpNumber", shell.eqpNumber, "eqpName", shell.eqpName);
        waitText(detail, "1000.00W");
        assertTrue(texts(detail).contains("空调柜"));
    }
}
