/*
 * Robolectric tests walk the add-device flow through its screens and then check the device saved
 * in the Store. One device is added by typing a number from the home screen and another by
 * scanning a code from device management. Each test builds a Devices user with two groups and logs
 * in. The flow runs from manual entry or the scanner, to the confirm screen with its category and
 * model spinners, to the add screen for the name and group. The pick and name helpers keep the
 * required order, and each finished screen passes its result back so the screen before it closes
 * too.
 */
package com.pelnelix.electricguard.devices;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.huawei.hms.hmsscankit.RemoteView;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.eqp.EqpAddActivity;
import com.pelnelix.electricguard.module.eqp.EqpAddConfirmInfoActivity;
import com.pelnelix.electricguard.module.eqp.EqpAddManualActivity;
import com.pelnelix.electricguard.module.eqp.EqpManagementActivity;
import com.pelnelix.electricguard.module.eqp.ScanKitActivity;
import com.pelnelix.electricguard.module.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import standin.backend.Store;

import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.AppTestSupport.texts;
import static com.pelnelix.electricguard.AppTestSupport.type;
import static com.pelnelix.electricguard.AppTestSupport.waitFor;
import static com.pelnelix.electricguard.devices.Devices.clickText;
import static com.pelnelix.electricguard.devices.Devices.result;
import static com.pelnelix.electricguard.devices.Devices.started;
import static com.pelnelix.electricguard.devices.Devices.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EqpAddTest {

    /**
     * Filled by scanner() or at the start of addByTypingTheNumber. kitchen is the second group and
     * the one every added device is expected to land in.
     */
    private Devices user;
    private Store.Group kitchen;

    /** Device management → 添加设备 (camera allowed) → the scanner. */
    private ScanKitActivity scanner() {
        user = new Devices();
        user.store.addGroup(user.account.id, "客厅");
        kitchen = user.store.addGroup(user.account.id, "厨房");
        user.login();
        // The camera permission is granted before the add button is clicked, which matches the
        // camera-allowed path this helper is meant to take.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        EqpManagementActivity management = Devices.start(EqpManagementActivity.class, new Intent());
        click(management, R.id.eqpm_addeqp_tv);
        return started(management, ScanKitActivity.class);
    }

    /**
     * Clicks the label first and only then sets the spinner position. Idling the main looper lets
     * the Spinner deliver its selection callback, which is posted to the looper rather than run
     * inside setSelection.
     */
    private static void pick(EqpAddConfirmInfoActivity confirm, int label, int spinner, int position) {
        click(confirm, label);
        Spinner sp = confirm.findViewById(spinner);
        sp.setSelection(position);
        ShadowLooper.idleMainLooper();
    }

    /** Names the device, puts it in the kitchen group and adds it; the screens before close. */
    private void name(EqpAddConfirmInfoActivity confirm, String name) {
        // Next opens the add screen only once the categories are set. The empty-name confirm below
        // must raise the length toast before anything is saved.
        click(confirm, R.id.eqpaddconfirminfo_next_bt);
        EqpAddActivity add = started(confirm, EqpAddActivity.class);
        ViewGroup groups = add.findViewById(R.id.eqpadd_group_rafl);
        // The two children are the two groups made in setup, 客厅 and 厨房. Choosing a group by its
        // text before they load would find nothing.
        waitFor("the groups", () -> groups.getChildCount() == 2);
        click(add, R.id.eqpadd_confirm_bt);
        assertEquals("设备名称长度为2-32位字符", toast());
        type(add, R.id.eqpadd_eqpname_et, name);
        clickText(groups, "厨房");
        click(add, R.id.eqpadd_confirm_bt);
        waitFor("the device added", add::isFinishing);
        // Feeds the add screen's result back to confirm, which then finishes by itself. The caller
        // repeats this one level up for the manual or scanner screen.
        result(confirm, add);
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void addByTypingTheNumber() {
        user = new Devices();
        user.store.addGroup(user.account.id, "客厅");
        kitchen = user.store.addGroup(user.account.id, "厨房");
        HomeActivity home = user.login();
        click(home, R.id.home_add_iv);
        EqpAddManualActivity manual = started(home, EqpAddManualActivity.class);
        // Each wrong number is refused with the same toast: empty, five digits, ten digits, and
        // one with symbols. The twelve-digit number below is accepted.
        for (String wrong : new String[]{"", "12345", "1234567890", "9087%$%123456"}) {
            type(manual, R.id.eqpaddmanual_eqpnumber_et, wrong);
            click(manual, R.id.eqpaddmanual_next_bt);
            assertEquals("设备号不符合规则，请重新输入", toast());
        }
        type(manual, R.id.eqpaddmanual_eqpnumber_et, "908712345678");
        click(manual, R.id.eqpaddmanual_next_bt);
        EqpAddConfirmInfoActivity confirm = started(manual, EqpAddConfirmInfoActivity.class);
        assertTrue(texts(confirm).contains("908712345678"));
        click(confirm, R.id.eqpaddconfirminfo_next_bt);
        assertEquals("请选择设备分类", toast());
        // Category position 0 and micro-breaker type position 1 move on to the model choice. Until
        // a model is chosen, next stops at the model toast.
        pick(confirm, R.id.eqpaddconfirminfo_selecteqpmajortype_tv, R.id.eqpaddconfirminfo_selecteqpmajortype_sp, 0);
        pick(confirm, R.id.eqpaddconfirminfo_eqpmicrofracturetype_tv, R.id.eqpaddconfirminfo_eqpmicrofracturetype_sp, 1);
        click(confirm, R.id.eqpaddconfirminfo_next_bt);
        assertEquals("请选择设备型号", toast());
        pick(confirm, R.id.eqpaddconfirminfo_eqpweiduanmodel_tv, R.id.eqpaddconfirminfo_eqpweiduanmodel_sp, 1);
        name(confirm, "厨房插座");
        result(manual, confirm);
        assertTrue(manual.isFinishing());

        // Model position 1 gives W4-NB with four lines and type 2. The device is stored under the
        // typed number and listed in the kitchen group.
        Store.Device d = user.store.devices.get("908712345678");
        assertEquals("厨房插座", d.eqpName);
        assertEquals("2", d.eqpType);
        assertEquals("W4-NB", d.eqpModel);
        assertEquals(4, d.lines.size());
        assertTrue(kitchen.eqpNumbers.contains("908712345678"));
    }

    @Test
    public void addByScanning() {
        ScanKitActivity scanner = scanner();
        RemoteView camera = (RemoteView) ((ViewGroup) scanner.findViewById(R.id.fl_rim_scankitdefined)).getChildAt(0);
        // The scanned text carries an SN: prefix, and the confirm screen shows only the twelve
        // digits after it.
        camera.deliverResult("SN:860700000042");
        EqpAddConfirmInfoActivity confirm = started(scanner, EqpAddConfirmInfoActivity.class);
        assertTrue(texts(confirm).contains("860700000042"));
        pick(confirm, R.id.eqpaddconfirminfo_selecteqpmajortype_tv, R.id.eqpaddconfirminfo_selecteqpmajortype_sp, 1);
        // Category position 1 hides the power-type row and leads to the shell model spinner, where
        // position 0 is S1-100. The stored majorType becomes 2.
        assertEquals(View.GONE, confirm.findViewById(R.id.eqpaddconfirminfo_powertype_rl).getVisibility());
        pick(confirm, R.id.eqpaddconfirminfo_eqpshellmodel_tv, R.id.eqpaddconfirminfo_eqpshellmodel_sp, 0);
        name(confirm, "厨房总闸");
        result(scanner, confirm);
        assertTrue(scanner.isFinishing());
        Store.Device d = user.store.devices.get("860700000042");
        assertEquals("2", d.majorType);
        assertEquals("S1-100", d.eqpModel);
        assertTrue(kitchen.eqpNumbers.contains("860700000042"));

        // the same code again: the stored device cannot be added twice
        ScanKitActivity again = Devices.start(ScanKitActivity.class, new Intent());
        ((RemoteView) ((ViewGroup) again.findViewById(R.id.fl_rim_scankitdefined)).getChildAt(0))
                .deliverResult("SN:860700000042");
        // A number already stored still opens the confirm screen. That screen shows the cannot-add
        // note and hides next, so the flow cannot go on.
        EqpAddConfirmInfoActivity refused = started(again, EqpAddConfirmInfoActivity.class);
        waitFor("the refusal", () -> refused.findViewById(R.id.eqpaddconfirminfo_nocanadd_tv).isShown());
        assertEquals(View.GONE, refused.findViewById(R.id.eqpaddconfirminfo_next_bt).getVisibility());
    }
}
