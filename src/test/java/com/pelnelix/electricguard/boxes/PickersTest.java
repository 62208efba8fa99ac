/*
 * Checks four picker screens the way a caller sees them. Each one is started, a choice is made,
 * and the picker must finish with RESULT_OK and an intent that holds the choice. The agent and
 * project pickers are the same SelectObjectActivity, told apart by the headname extra and by the
 * agencyId passed in. The line picker takes a box's mac. The node picker loads a web page and
 * receives the tapped node through a JavaScript interface. The account is admin, and unique names
 * keep the new agent and project apart from other records in the store.
 */
package com.pelnelix.electricguard.boxes;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.eeselectnode.ELectricBoxLineSelectNodeActivity;
import com.pelnelix.electricguard.module.selectboxlinesingle.SelectBoxLineSingleActivity;
import com.pelnelix.electricguard.module.selectobject.SelectObjectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.lang.reflect.Method;

import standin.backend.Store;

import static com.pelnelix.electricguard.AppTestSupport.backend;
import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.AppTestSupport.texts;
import static com.pelnelix.electricguard.boxes.Boxes.row;
import static com.pelnelix.electricguard.boxes.Boxes.start;
import static com.pelnelix.electricguard.boxes.Boxes.waitText;
import static com.pelnelix.electricguard.boxes.Boxes.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The pickers, each returning its choice to its caller: agent or project, one line of a box, a node of a project. */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {

    /**
     * Reads the picker's outcome from its Robolectric shadow. The picker must already be finishing
     * and must have set RESULT_OK, or an assertion fails before the intent is returned.
     */
    private static Intent result(Activity picker) {
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        return Shadows.shadowOf(picker).getResultIntent();
    }

    @Test
    public void eachPickerReturnsTheChoice() throws Exception {
        Boxes b = new Boxes("admin");
        Store.Agent east = b.store.addAgent(Boxes.unique("华东"));
        Store.Project site = b.store.addProject(east.id, Boxes.unique("工地"));
        SelectObjectActivity agents = start(SelectObjectActivity.class, "headname", "选择代理商");
        waitText(agents, east.agentName);
        // Confirming before any row is selected must be refused with a toast.
        click(agents, R.id.tv_sure_selectobject);
        waitToast("请选择代理商");
        RecyclerView list = agents.findViewById(R.id.rv_list_selectobject);
        // The new agent need not be in the first row, so rows are scanned until one contains its
        // name; that row is then tapped and confirmed. The loop stops only when the picker
        // finishes, so it relies on the agent being listed.
        for (int i = 0; !agents.isFinishing(); i++) {
            if (texts(row(list, i)).contains(east.agentName)) {
                row(list, i).performClick();
                click(agents, R.id.tv_sure_selectobject);
            }
        }
        // The id comes back as a string extra, which is why it is compared with east.id + "".
        assertEquals(east.id + "", result(agents).getStringExtra("agencyId"));

        SelectObjectActivity projects = start(SelectObjectActivity.class, "headname", "选择项目", "agencyId", east.id + "");
        waitText(projects, site.projectName);
        // Row 0 is the right choice because the new agent has only the one project added above.
        row(projects.findViewById(R.id.rv_list_selectobject), 0).performClick();
        click(projects, R.id.tv_sure_selectobject);
        assertEquals(site.projectName, result(projects).getStringExtra("projectName"));

        Store.Device box = b.box("配电箱L", "照明", "动力");
        SelectBoxLineSingleActivity line = start(SelectBoxLineSingleActivity.class, "where", "选择线路", "mac", box.eqpNumber);
        waitText(line, "动力");
        // Picks the second line, which must come back as channel "2" along with its pathType.
        row(line.findViewById(R.id.timingcontrolselectlist_selectlistshow_rv), 1).performClick();
        click(line, R.id.timingcontrolselectlist_save_tv);
        Intent picked = result(line);
        assertEquals("2", picked.getStringExtra("channel"));
        assertEquals("380", picked.getStringExtra("pathType"));

        ELectricBoxLineSelectNodeActivity node = start(ELectricBoxLineSelectNodeActivity.class, "projectId", site.id + "");
        WebView page = node.findViewById(R.id.webview_electricboxlineselectnode);
        // The URL the WebView last loaded shows which page it requested and for which project.
        String url = Shadows.shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith(backend().baseUrl() + "/static/app-html/app-node-select.html?"));
        assertTrue(url, url.contains("projectId=" + site.id));
        // The page hands the node the user taps to the app through its "android" interface.
        Object bridge = Shadows.shadowOf(page).getJavascriptInterface("android");
        // getMethod finds only public methods. setAccessible(true) lets invoke succeed even when
        // the interface object's class is not public, such as an inner or anonymous class.
        Method pick = bridge.getClass().getMethod("testAndroidFn", String.class);
        pick.setAccessible(true);
        // A JSON array holding one node; its orgId and orgName must come back as the picker's
        // result extras.
        pick.invoke(bridge, "[{\"orgId\":\"31\",\"orgName\":\"一楼配电间\"}]");
        assertEquals("一楼配电间", result(node).getStringExtra("orgName"));
        assertEquals("31", result(node).getStringExtra("orgId"));
    }
}
