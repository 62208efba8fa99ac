/*
 * Builds a scene tree directly in the backend's task state and walks it in the scene picker.
 * Clicking a row's body descends into that scene's children, and a breadcrumb of the path builds
 * up at the top. Clicking a scene with no children only raises a toast. Choosing a scene with its
 * select icon and confirming finishes the picker with the scene's id, its name and a selected list
 * as the result.
 */
package com.pelnelix.electricguard.tasks;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.scene.SceneSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import standin.backend.Store;
import standin.backend.TaskState;

import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.clickRow;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.login;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.row;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.shows;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.start;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.store;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SceneSelectTest {

    @Test
    public void walksTheTreeAndReturnsTheChosenScene() {
        Store.Account a = login();
        TaskState t = store().tasks;
        // A parent id of 0 puts a scene at the top level; later scenes pass the id of the scene
        // they hang under.
        TaskState.Scene park = t.addScene(a.id, 0, "东区园区", "1");
        t.addScene(a.id, 0, "西区园区", "1");
        TaskState.Scene building = t.addScene(a.id, park.id, "一号楼", "2");
        TaskState.Scene unit = t.addScene(a.id, building.id, "一层配电", "5");

        SceneSelectActivity picker = start(SceneSelectActivity.class);
        RecyclerView list = picker.findViewById(R.id.ssa_rvlist);
        // This only waits for the second top-level scene to be listed before the tree is entered.
        row(list, "西区园区");
        clickRow(list, "东区园区");
        clickRow(list, "一号楼");
        // Each breadcrumb part is its own text, which is why the names and the ">" separators are
        // joined by newlines.
        shows(picker, "选择场景\n>\n东区园区\n>\n一号楼");
        clickRow(list, "一层配电");
        // 一层配电 has no children, so clicking it stays on the same level and only shows this toast.
        assertEquals("已是最底层场景", toast());

        // The select icon chooses the row, whereas a click on the row's body would try to descend
        // into it.
        row(list, "一层配电").findViewById(R.id.sceneitem_select_iv).performClick();
        click(picker, R.id.ssa_sure_bt);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        // The sceneId extra is a String, so the numeric id is compared through String.valueOf.
        assertEquals(String.valueOf(unit.id), Shadows.shadowOf(picker).getResultIntent().getStringExtra("sceneId"));
        assertEquals("一层配电", Shadows.shadowOf(picker).getResultIntent().getStringExtra("name"));
        assertEquals(3, Shadows.shadowOf(picker).getResultIntent()
                .getParcelableArrayListExtra("mSelectedList").size());
    }
}
