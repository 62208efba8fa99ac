/*
 * Checks that every tool entry opens the screen it should. The entries live on the home screen's
 * data tab and on the tools screen, which is reached from the "My" tab. A logged-in Session
 * supplies the home screen. For each entry, opens clicks it and reads an extra back from the
 * intent of the screen it started. The entries that share EqpSelectActivity are told apart only by
 * their "type" extra, so those values are asserted; for the other entries, the test only requires
 * that the screen was started.
 */
package com.pelnelix.electricguard.hometabs;

import android.app.Activity;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.enablesetting.EnableSettingBatchActivity;
import com.pelnelix.electricguard.module.faultreport.FaultReportActivity;
import com.pelnelix.electricguard.module.home.HomeActivity;
import com.pelnelix.electricguard.module.leakageselfcheck.LeakageSelfCheckActivity;
import com.pelnelix.electricguard.module.mywebview.MyWebViewActivity;
import com.pelnelix.electricguard.module.select.selecteqp.EqpSelectActivity;
import com.pelnelix.electricguard.module.timemission.TimeMissionBatchActivity;
import com.pelnelix.electricguard.module.tools.ToolsActivity;
import com.pelnelix.electricguard.module.tools.wifi.WifiSettingActivity;
import com.pelnelix.electricguard.module.tools.wifi.WifiSettingFiveGActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.hometabs.Session.started;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ToolsTabTest {

    /**
     * Clicks the entry, takes the activity that Session.started returns for the expected screen
     * and gives back one string extra: "where" for MyWebViewActivity and "type" for every other
     * screen. Callers that only need the screen to start ignore the result.
     */
    private static String opens(Activity from, int entry, Class<? extends Activity> screen) {
        click(from, entry);
        return started(from, screen).getIntent().getStringExtra(screen == MyWebViewActivity.class ? "where" : "type");
    }

    @Test
    public void eachToolOpensItsScreen() {
        Session user = new Session("小赵");
        HomeActivity home = user.login();
        // The tool entries clicked below are clicked on the home screen after this tab switch, so
        // it must come first.
        click(home, R.id.home_data_tv);
        // Six entries open the same EqpSelectActivity, so each expected "type" value is what
        // proves the right entry was wired.
        assertEquals("2", opens(home, R.id.intelligencef_switchcontrol_tv, EqpSelectActivity.class));
        assertEquals("7", opens(home, R.id.intelligencef_switchrecord_tv, EqpSelectActivity.class));
        assertEquals("5", opens(home, R.id.intelligencef_alarmstatistics_tv, EqpSelectActivity.class));
        assertEquals("4", opens(home, R.id.intelligencef_timedata_tv, EqpSelectActivity.class));
        assertEquals("6", opens(home, R.id.intelligencef_electricstatistics_tv, EqpSelectActivity.class));
        assertEquals("8", opens(home, R.id.intelligencef_share_tv, EqpSelectActivity.class));
        opens(home, R.id.intelligencef_enablesetting_tv, EnableSettingBatchActivity.class);
        opens(home, R.id.intelligencef_timingtask_tv, TimeMissionBatchActivity.class);
        opens(home, R.id.intelligencef_wifisetting24g_tv, WifiSettingActivity.class);
        opens(home, R.id.intelligencef_wifisettingfive_tv, WifiSettingFiveGActivity.class);
        opens(home, R.id.intelligencef_faultreport_tv, FaultReportActivity.class);
        opens(home, R.id.intelligencef_leakagestest_tv, LeakageSelfCheckActivity.class);

        // the tools of the "My" tab
        click(home, R.id.home_my_tv);
        // The tools screen is a separate activity, so the entries after this are clicked on it
        // rather than on home.
        click(home, R.id.myf_tools_tv);
        ToolsActivity tools = started(home, ToolsActivity.class);
        opens(tools, R.id.tools_wifi_tv, WifiSettingActivity.class);
        opens(tools, R.id.tools_wifi5g_tv, WifiSettingFiveGActivity.class);
        // The web page entry is identified by its "where" extra, because opens reads "where" for
        // MyWebViewActivity.
        assertEquals("wifi5g", opens(tools, R.id.tools_wifi5gnet_tv, MyWebViewActivity.class));
    }
}
