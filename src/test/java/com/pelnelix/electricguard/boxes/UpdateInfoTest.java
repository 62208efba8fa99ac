/*
 * Edits three kinds of records through their update screens, then checks both the store and a
 * freshly started screen. The records are a box's name, a line's name with its total and leakage
 * flags, and a plastic-shell device with its one line. Each screen is started directly with the
 * extras it needs, so the store objects must exist first. The second test saves a plastic-shell
 * device without any edits, after its model spinner has loaded, to check that the stored model is
 * kept.
 */
package com.pelnelix.electricguard.boxes;

import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.eedetail.ElectricDetailpActivity;
import com.pelnelix.electricguard.module.eeupdateinfo.ElectricBoxInfoUpdateActivity;
import com.pelnelix.electricguard.module.eeupdateinfo.ElectricPlasticUpdateInfoActivity;
import com.pelnelix.electricguard.module.eeupdateinfo.UpdateLineInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.Store;

import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.AppTestSupport.texts;
import static com.pelnelix.electricguard.AppTestSupport.type;
import static com.pelnelix.electricguard.AppTestSupport.waitFor;
import static com.pelnelix.electricguard.boxes.Boxes.confirm;
import static com.pelnelix.electricguard.boxes.Boxes.start;
import static com.pelnelix.electricguard.boxes.Boxes.waitText;
import static com.pelnelix.electricguard.boxes.Boxes.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Updating a box's name, a line's info and a plastic-shell device's info; each shown again. */
@RunWith(RobolectricTestRunner.class)
public class UpdateInfoTest {

    @Test
    public void updatesABoxALineAndAPlasticShellDevice() {
        Boxes b = new Boxes("admin");
        Store.Device box = b.box("配电箱J", "照明", "动力");
        ElectricBoxInfoUpdateActivity rename = start(ElectricBoxInfoUpdateActivity.class, "id", box.id + "", "mac", box.eqpNumber,
                "name", box.eqpName, "eqpType", box.eqpType, "projectId", "0");
        type(rename, R.id.et_new_electricboxinfoupdate, "一号配电箱");
        click(rename, R.id.tv_save_electricboxinfoupdate);
        confirm("修改设备信息成功。");
        // The store object itself is changed, so the box held here shows the new name.
        assertEquals("一号配电箱", box.eqpName);

        Store.Line light = box.lines.get(0);
        UpdateLineInfoActivity line = start(UpdateLineInfoActivity.class, "todo", "update", "eqpNumber", box.eqpNumber,
                "projectId", "0", "isHaveTotal", "false", "id", light.id + "", "isLeak", light.isLeak, "isTotal", light.isTotal,
                "pathAddr", light.pathAddr, "pathModel", light.pathModel, "pathName", light.pathName);
        // Editing starts only after the line's current info, including its model, has shown.
        waitText(line, "线路一");
        assertTrue(texts(line).contains("C16-1P"));
        type(line, R.id.et_name_updatelineinfop, "照明一");
        // These two radio buttons must store the line with isTotal "1" and isLeak "0", as the
        // assertions below check.
        click(line, R.id.rb_isall_updatelineinfop);
        click(line, R.id.rb_noprotection_updatelineinfop);
        click(line, R.id.tv_save_updatelineinfop);
        waitToast("修改线路成功");
        assertEquals("照明一", light.pathName);
        assertEquals("1", light.isTotal);
        assertEquals("0", light.isLeak);

        // A detail screen opened afresh must show both new names, which proves the edits were
        // stored and not just displayed.
        ElectricDetailpActivity detail = start(ElectricDetailpActivity.class, "what", "detail", "where", "list", "id", box.id + "");
        waitText(detail, "照明一");
        assertTrue(texts(detail).contains("一号配电箱"));

        // Adds a device with one line directly to the store for this account.
        Store.Device shell = b.store.addDevice(b.account.id, Boxes.unique("PS"), "空调柜", "2", 0);
        shell.eqpModel = "S1-100";
        Store.Line air = b.store.addLine(shell, "1", "空调");
        air.isHold = "1";
        ElectricPlasticUpdateInfoActivity plastic = start(ElectricPlasticUpdateInfoActivity.class, "id", shell.id + "");
        EditText name = plastic.findViewById(R.id.et_eqpName_electricplasticupdate);
        // Typing waits until the stored name has been filled in.
        waitFor("the device's info", () -> "空调柜".equals(name.getText().toString()));
        type(plastic, R.id.et_eqpName_electricplasticupdate, "二楼空调柜");
        type(plastic, R.id.et_linename_electricplasticupdate, "空调二");
        click(plastic, R.id.tv_update_electricplasticupdate);
        confirm("成功");
        assertEquals("二楼空调柜", shell.eqpName);
        assertEquals("空调二", air.pathName);
        // A new screen for the same id must load the changed line name from the store.
        ElectricPlasticUpdateInfoActivity again = start(ElectricPlasticUpdateInfoActivity.class, "id", shell.id + "");
        waitText(again, "空调二");
    }

    @Test
    public void savingAPlasticShellDeviceUnchangedKeepsItsModel() {
        Boxes b = new Boxes("admin");
        Store.Device shell = b.store.addDevice(b.account.id, Boxes.unique("PS"), "水泵柜", "2", 0);
        shell.eqpModel = "S1-250";
        b.store.addLine(shell, "1", "水泵").isHold = "1";
        ElectricPlasticUpdateInfoActivity plastic = start(ElectricPlasticUpdateInfoActivity.class, "id", shell.id + "");
        EditText name = plastic.findViewById(R.id.et_eqpName_electricplasticupdate);
        AppCompatSpinner model = plastic.findViewById(R.id.spiner_eqpmodel_electricplasticupdate);
        // Saves only after both the name and the spinner's two model entries have loaded.
        waitFor("the device's info and the models", () -> "水泵柜".equals(name.getText().toString()) && model.getCount() == 2);
        click(plastic, R.id.tv_update_electricplasticupdate);
        confirm("成功");
        // Saving with no edits must leave the stored model as it was.
        assertEquals("S1-250", shell.eqpModel);
    }
}
