/*
 * Runs the pairing flow against a module server on loopback, with the phone's Wi-Fi faked through
 * Robolectric's WifiManager shadow. setUp puts the module's address in a system property and
 * grants the Wi-Fi, network and location permissions. It turns on location and Wi-Fi, offers one
 * scanned AP "box_ap" and connects the phone to "home". Each test reaches the pairing screen
 * through the real login, home and tools screens. joinWifi switches the connected network when the
 * screen's alert asks the user to, and progress is read from the message view and the latest
 * alert.
 */
package com.pelnelix.electricguard.wifi;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.account.LoginActivity;
import com.pelnelix.electricguard.module.home.HomeActivity;
import com.pelnelix.electricguard.module.tools.ToolsActivity;
import com.pelnelix.electricguard.module.tools.wifi.WifiSettingFiveGActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Collections;

import standin.wifimodule.StandInWifiModule;

import static com.pelnelix.electricguard.AppTestSupport.backend;
import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.AppTestSupport.newPhone;
import static com.pelnelix.electricguard.AppTestSupport.next;
import static com.pelnelix.electricguard.AppTestSupport.type;
import static com.pelnelix.electricguard.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pairing a box's Wi-Fi module through its soft AP (login → my → tools → 5G pairing), against the stand-in
 * module on loopback. The phone's Wi-Fi (which network it is on, which APs it sees) is set the way
 * the user's moves would set it.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiPairingTest {
    /**
     * Static, so one module server is created by the first setUp and reused by every later test in
     * the class.
     */
    private static StandInWifiModule module;
    private WifiManager wifi;

    @Before
    public void setUp() throws Exception {
        if (module == null) {
            module = new StandInWifiModule();
            module.start(0);
        }
        // The property is set before any screen starts and carries the address the module reports
        // once started.
        System.setProperty("electricguard.wifimodule", module.address());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_WIFI_STATE", "android.permission.ACCESS_NETWORK_STATE",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.CHANGE_WIFI_STATE", "android.permission.CHANGE_NETWORK_STATE",
                "android.permission.INTERNET", "android.permission.WAKE_LOCK");
        // Location is turned on because Android gives apps scan results and the connected SSID
        // only while location is on.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        ScanResult ap = new ScanResult();
        ap.SSID = "box_ap";
        // The only scanned AP is "box_ap", the name the tests type as the module's AP.
        shadowOf(wifi).setScanResults(Collections.singletonList(ap));
        // The phone starts on "home", which the pairing screen shows as the network to hand to the
        // module.
        joinWifi("home");
    }

    private void joinWifi(String ssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        // The COMPLETED supplicant state makes the connection count as established, not still
        // connecting.
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(wifi).setConnectionInfo(info);
    }

    /** From the start: login, the "my" tab, its tools, the 5G pairing. */
    private WifiSettingFiveGActivity openPairing(String password, String apName) {
        String phone = newPhone();
        // The account is made directly in the backend; the login itself goes through the real
        // screen.
        backend().store().createAccount(phone, "abc12345");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_accountnumber_et, phone);
        type(login, R.id.login_password_et, "abc12345");
        // The agreement is accepted before pressing login.
        click(login, R.id.login_agree_tv);
        click(login, R.id.login_login_bt);
        // Waits until login has started the next activity, so next can take it.
        waitFor("the home screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        HomeActivity home = next(login, HomeActivity.class);
        click(home, R.id.home_my_tv);
        // The my tab's views appear only after the tab switch is handled, so the test waits for
        // its tools entry.
        waitFor("the my tab", () -> home.findViewById(R.id.myf_tools_tv) != null);
        click(home, R.id.myf_tools_tv);
        ToolsActivity tools = next(home, ToolsActivity.class);
        click(tools, R.id.tools_wifi5g_tv);
        WifiSettingFiveGActivity screen = next(tools, WifiSettingFiveGActivity.class);
        // The SSID field is filled from the network the phone is on.
        assertEquals("home", text(screen, R.id.wififs_ssid));
        type(screen, R.id.wififs_password, password);
        type(screen, R.id.wififs_ap_ssid, apName);
        return screen;
    }

    private static String text(WifiSettingFiveGActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String alert() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns "" when no alert is showing, so waitFor conditions stay false instead of
        // throwing.
        return dialog != null && dialog.isShowing() ? shadowOf(dialog).getMessage().toString() : "";
    }

    @Test
    public void pairsTheModuleWithTheHomeNetwork() {
        WifiSettingFiveGActivity screen = openPairing("secret123", "box_ap");
        click(screen, R.id.wififs_link);
        // Starting the link asks the user to join the module's AP; the test then switches the
        // phone to "box_ap".
        waitFor("the prompt to join the module's AP", () -> alert().contains("连接设备的热点"));
        joinWifi("box_ap");
        // CONNECT_ORIGINAL_AP in the message log means the module was sent the home network, which
        // it reports as joined.
        waitFor("the module's restart", () -> text(screen, R.id.wififs_message).contains("CONNECT_ORIGINAL_AP"));
        assertEquals("home", module.joinedSsid());
        // Back on "home", the app can look for the module on the home network and report it as
        // linked.
        joinWifi("home");
        waitFor("the linked module", () -> alert().startsWith("linked module:"));
        // The alert shows the module's MAC and the loopback address; the alert text is the failure
        // message.
        assertTrue(alert(), alert().contains(module.mac()) && alert().contains("127.0.0.1"));
        assertTrue(text(screen, R.id.wififs_message).endsWith("onFinished"));
        // The link button is enabled again once the flow has finished.
        assertTrue(screen.findViewById(R.id.wififs_link).isEnabled());
    }

    @Test
    public void refusesAnEmptyApNameAndShowsTheModulesRefusal() {
        WifiSettingFiveGActivity screen = openPairing("12345", "");
        // The link button stays disabled while the AP name is empty and turns on once a name is
        // typed.
        assertFalse(screen.findViewById(R.id.wififs_link).isEnabled());
        type(screen, R.id.wififs_ap_ssid, "box_ap");
        assertTrue(screen.findViewById(R.id.wififs_link).isEnabled());
        click(screen, R.id.wififs_link);
        waitFor("the prompt to join the module's AP", () -> alert().contains("连接设备的热点"));
        joinWifi("box_ap");
        // a password of 5 characters: the module refuses the configuration
        waitFor("the module's refusal", () -> alert().equals("AP_CONFIG_FAILED"));
        // The message log ends with the module's error and then onFinished.
        assertTrue(text(screen, R.id.wififs_message).endsWith("onError: AP_CONFIG_FAILED\nonFinished"));
    }

    @Test
    public void stopEndsALinkUnderWay() {
        WifiSettingFiveGActivity screen = openPairing("secret123", "box_ap");
        click(screen, R.id.wififs_link);
        waitFor("the prompt to join the module's AP", () -> alert().contains("连接设备的热点"));
        // The link button stays disabled while a link is under way.
        assertFalse(screen.findViewById(R.id.wififs_link).isEnabled());
        // The negative button of the join prompt stops the link before the phone ever joins the
        // module's AP.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor("the end of the link", () -> text(screen, R.id.wififs_message).endsWith("onFinished"));
        // The flow finishes without having reached onLinked.
        assertFalse(text(screen, R.id.wififs_message).contains("onLinked"));
        assertTrue(screen.findViewById(R.id.wififs_link).isEnabled());
    }
}
