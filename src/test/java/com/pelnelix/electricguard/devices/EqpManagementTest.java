/*
 * Checks the device management screen reached from home's more link. Group tabs are built from the
 * account's groups, and each tab's page lists micro breakers 20 a page, loading the rest on
 * scrolling. A radio button switches the page to shell breakers. A search across all groups shows
 * its hits in a separate list that hides when the text is cleared. A pull to refresh picks up a
 * device added to the store in the meantime, and the tab content must come back after the screen
 * is recreated.
 */
package com.pelnelix.electricguard.devices;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.eqp.EqpManagementActivity;
import com.pelnelix.electricguard.module.home.HomeActivity;
import com.pelnelix.electricguard.module.home.HomeGroupFragmentEqpListResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import standin.backend.Store;

import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.AppTestSupport.pull;
import static com.pelnelix.electricguard.AppTestSupport.recreated;
import static com.pelnelix.electricguard.AppTestSupport.texts;
import static com.pelnelix.electricguard.AppTestSupport.type;
import static com.pelnelix.electricguard.AppTestSupport.waitFor;
import static com.pelnelix.electricguard.devices.Devices.row;
import static com.pelnelix.electricguard.devices.Devices.rows;
import static com.pelnelix.electricguard.devices.Devices.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Runs under Robolectric, so the activities, the main looper and the views all run on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class EqpManagementTest {

    private static List<HomeGroupFragmentEqpListResponse.ListBean> shown(RecyclerView list) {
        return rows(list);
    }

    /** The page of the tab shown. */
    private static View page(EqpManagementActivity screen) {
        ViewPager pager = screen.findViewById(R.id.eqpm_viewpager);
        // Reads the page through the adapter's getItem for the current position and returns that
        // fragment's view.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    @Test
    public void devicesByGroupInTabsSearchPagesAndRefresh() throws Exception {
        Devices user = new Devices();
        Store s = user.store;
        Store.Group first = s.addGroup(user.account.id, "一楼");
        Store.Group second = s.addGroup(user.account.id, "二楼");
        // 22 hosts go into the first group: one full page of 20 and a second page of 2.
        for (int i = 1; i <= 22; i++) {
            user.host(String.format("90870000%04d", i), String.format("一楼断路器%02d", i), first.id, 0);
        }
        // A type 2 device in the same group. It is listed only under the shell breaker button,
        // never among the 22 hosts.
        s.addDevice(user.account.id, "SK00000001", "一楼配电箱", "2", first.id);
        // The only device in the second group; the search finds it later by its name.
        user.host("908700009999", "二楼照明", second.id, 0);
        HomeActivity home = user.login();
        click(home, R.id.homef_more_tv);
        EqpManagementActivity screen = started(home, EqpManagementActivity.class);
        TabLayout tabs = screen.findViewById(R.id.eqpm_group_tl);
        waitFor("the group tabs", () -> tabs.getTabCount() == 2);
        assertEquals("一楼", tabs.getTabAt(0).getText().toString());
        assertEquals("二楼", tabs.getTabAt(1).getText().toString());

        // first tab: the micro breakers of the first group, 20 a page
        waitFor("the first page", () -> page(screen) != null && shown(page(screen).findViewById(R.id.eqpsf_eqplist_rv)).size() == 20);
        RecyclerView list = page(screen).findViewById(R.id.eqpsf_eqplist_rv);
        assertTrue(texts(row(list, 0)).contains("一楼断路器01\n908700000001"));
        // Reaching for row 20, past the first page, makes the list load the next page, which
        // brings it to 22.
        row(list, 20);
        waitFor("the second page", () -> shown(list).size() == 22);

        // the shell breaker tab
        page(screen).findViewById(R.id.eqpsf_suke_rb).performClick();
        waitFor("the shell breakers", () -> shown(list).size() == 1);
        assertEquals("一楼配电箱", shown(list).get(0).getEqpName());

        // search over every group
        type(screen, R.id.eqpm_search_et, "二楼");
        // Hits for 二楼 come from every group and appear in this separate list, not in the tab's
        // page.
        RecyclerView found = screen.findViewById(R.id.eqpm_searchresult_rv);
        waitFor("the search result", () -> found.getVisibility() == View.VISIBLE && shown(found).size() == 1);
        assertTrue(texts(row(found, 0)).contains("二楼照明\n908700009999"));
        type(screen, R.id.eqpm_search_et, "");
        assertEquals(View.GONE, found.getVisibility());

        // pull to refresh shows a device added meanwhile
        s.addDevice(user.account.id, "SK00000002", "一楼空调", "2", first.id);
        // The list's parent is the page's SwipeRefreshLayout, which the pull drives.
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) list.getParent();
        pull(refresh);
        waitFor("the refreshed list", () -> shown(list).size() == 2 && !refresh.isRefreshing());
        // The wait checks both the new count and the stopped indicator. One more idle lets the
        // rows bind before the second one is read.
        ShadowLooper.idleMainLooper();
        assertEquals("一楼空调", shown(list).get(1).getEqpName());

        // the group tabs come back when Android recreates the screen
        EqpManagementActivity restored = recreated(screen);
        // After recreation the tabs and their first page must load again from the backend.
        waitFor("the group's devices after the screen is recreated", () -> texts(restored).contains("一楼断路器01"));
    }
}
