/*
 * Drives the box adding screen against the store: one test as a phone user with a group, one as an
 * administrator choosing an agent and a project. Each test first saves with a field left empty and
 * expects a toast, then fills the field, saves, confirms the success dialog and checks the device
 * in the store. In the second test the agent and then the project are each picked in
 * SelectObjectActivity and handed back with back() before the remaining fields are filled.
 */
package com.pelnelix.electricguard.boxes;

import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.eeadd.ElectricBoxAddActivity;
import com.pelnelix.electricguard.module.eemore.ElectricBoxListActivity;
import com.pelnelix.electricguard.module.selectobject.SelectObjectActivity;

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
import static com.pelnelix.electricguard.boxes.Boxes.opened;
import static com.pelnelix.electricguard.boxes.Boxes.row;
import static com.pelnelix.electricguard.boxes.Boxes.start;
import static com.pelnelix.electricguard.boxes.Boxes.waitText;
import static com.pelnelix.electricguard.boxes.Boxes.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Adding a box (a phone user) and a plastic-shell device of a project (an administrator). */
@RunWith(RobolectricTestRunner.class)
public class BoxAddTest {

    @Test
    public void addsABoxRefusingAnEmptyNumberAndListsIt() {
        // Building Boxes writes this account's token and role into SPUtils, which the add screen
        // reads when it starts.
        Boxes b = new Boxes("phone_user");
        // Exactly one group, so the spinner check below expects a single entry.
        Store.Group g = b.store.addGroup(b.account.id, "一楼");
        ElectricBoxAddActivity add = start(ElectricBoxAddActivity.class);
        Spinner groups = add.findViewById(R.id.spinner_selectgroup_electricboxadd);
        // The spinner's entries arrive after the screen starts; waiting for the one entry ties the
        // save to this group.
        waitFor("the groups", () -> groups.getAdapter() != null && groups.getAdapter().getCount() == 1);
        type(add, R.id.et_eqpname_electricboxadd, "配电箱A");
        // A name is given but the number is still empty, so the save must be refused with the
        // toast.
        click(add, R.id.tv_save_electricboxadd);
        waitToast("请输入正确的设备号");
        // Unique, so no earlier device in the store's map, which is keyed by number, has this
        // number.
        String number = Boxes.unique("EB");
        type(add, R.id.et_eqpnumber_electricboxadd, number);
        // Waits for the screen to show this text once a number is entered, before saving.
        waitText(add, "仔细核对设备号");
        click(add, R.id.tv_save_electricboxadd);
        confirm("添加电箱信息成功。");
        // Confirming the success dialog finishes the add screen.
        assertTrue(add.isFinishing());
        assertEquals("配电箱A", b.store.devices.get(number).eqpName);
        // The new number is listed in the group chosen through the spinner.
        assertTrue(g.eqpNumbers.contains(number));

        // A new list screen loads from the store, where the box now is.
        ElectricBoxListActivity list = start(ElectricBoxListActivity.class);
        waitText(list, "配电箱A");
        assertTrue(texts(list).contains(number));
    }

    @Test
    public void addsAPlasticShellDeviceOfAPickedProject() {
        // The agent and project buttons are used in the admin role.
        Boxes b = new Boxes("admin");
        // Unique names, because the store may hold agents from other tests and the list below is
        // searched by name.
        Store.Agent agent = b.store.addAgent(Boxes.unique("华东代理"));
        Store.Project project = b.store.addProject(agent.id, Boxes.unique("一号工地"));
        ElectricBoxAddActivity add = start(ElectricBoxAddActivity.class);

        click(add, R.id.bt_agentname_electricboxadd);
        SelectObjectActivity agents = opened(add, SelectObjectActivity.class);
        RecyclerView list = agents.findViewById(R.id.rv_list_selectobject);
        waitText(agents, agent.agentName);
        // Scans rows from the top until the agent's name appears. There is no upper bound, so a
        // missing agent ends with row()'s wait failing.
        for (int i = 0; ; i++) {
            if (texts(row(list, i)).contains(agent.agentName)) {
                row(list, i).performClick();
                break;
            }
        }
        // The choice is confirmed in the picker, and its result is delivered to the add screen,
        // which must then show the agent's name.
        click(agents, R.id.tv_sure_selectobject);
        back(add, agents);
        assertTrue(texts(add).contains(agent.agentName));

        click(add, R.id.bt_projectname_electricboxadd);
        SelectObjectActivity projects = opened(add, SelectObjectActivity.class);
        waitText(projects, project.projectName);
        // Row 0 is taken because this agent was just created with only this project.
        row(projects.findViewById(R.id.rv_list_selectobject), 0).performClick();
        click(projects, R.id.tv_sure_selectobject);
        back(add, projects);

        // This radio choice is stored as majorType "2", as asserted below.
        click(add, R.id.rb_mouldedcasecircuitbreaker_electricboxadd);
        String number = Boxes.unique("PS");
        type(add, R.id.et_eqpnumber_electricboxadd, number);
        type(add, R.id.et_eqpname_electricboxadd, "空调回路");
        click(add, R.id.tv_save_electricboxadd);
        // For this type a number and a name are not enough: saving without a line name gives this
        // toast.
        waitToast("请输入正确的线路名");
        type(add, R.id.et_linename_electricboxadd, "空调");
        click(add, R.id.rb_isprotection_electricboxadd);
        click(add, R.id.tv_save_electricboxadd);
        confirm("添加电箱信息成功。");
        // The device is found by number; its projectId comes from the picker.
        Store.Device d = b.store.devices.get(number);
        assertEquals("2", d.majorType);
        assertEquals(project.id, d.projectId);
        assertEquals("空调", d.lines.get(0).pathName);
        assertEquals("1", d.lines.get(0).isLeak);
    }
}
