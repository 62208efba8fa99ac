/*
 * Covers the account screens reached from the My tab: profile rename, avatar upload and log out;
 * password change with an SMS code; account cancellation; a two-step phone change; remind switches
 * that are saved and loaded again; and the about page. Each test logs in a fresh Session and
 * checks both the screens and the account fields in its Store. Album picking follows the same path
 * as the app: the info screen starts EasyPhotos, EasyPhotos starts the system picker, and each
 * result is handed back by hand in that order.
 */
package com.pelnelix.electricguard.hometabs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.account.ChangePasswordActivity;
import com.pelnelix.electricguard.module.account.ChangePhoneActivity;
import com.pelnelix.electricguard.module.account.ChangePhoneNextActivity;
import com.pelnelix.electricguard.module.account.LogOutActivity;
import com.pelnelix.electricguard.module.account.LoginActivity;
import com.pelnelix.electricguard.module.account.PersonalInfoActivity;
import com.pelnelix.electricguard.module.account.SafeCenterActivity;
import com.pelnelix.electricguard.module.home.HomeActivity;
import com.pelnelix.electricguard.module.my.AboveUsActivity;
import com.pelnelix.electricguard.module.my.RemindAlertActivity;
import com.pelnelix.electricguard.module.my.RemindAlertResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

import static com.pelnelix.electricguard.AppTestSupport.backend;
import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.AppTestSupport.recreated;
import static com.pelnelix.electricguard.AppTestSupport.texts;
import static com.pelnelix.electricguard.AppTestSupport.type;
import static com.pelnelix.electricguard.AppTestSupport.waitFor;
import static com.pelnelix.electricguard.hometabs.Session.clickInPopup;
import static com.pelnelix.electricguard.hometabs.Session.popup;
import static com.pelnelix.electricguard.hometabs.Session.row;
import static com.pelnelix.electricguard.hometabs.Session.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    private static HomeActivity myTab(Session user) {
        HomeActivity home = user.login();
        click(home, R.id.home_my_tv);
        // Waiting for both the nickname and the phone makes sure the profile has loaded before the
        // caller goes on.
        waitFor("the profile", () -> texts(home).contains(user.account.nickName) && texts(home).contains(user.account.phone));
        return home;
    }

    private static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @SuppressWarnings("unchecked")
    private static List<RemindAlertResponse.ListBean> switches(RecyclerView list) {
        return ((BaseQuickAdapter<RemindAlertResponse.ListBean, ?>) list.getAdapter()).getData();
    }

    @Test
    public void profileNameAvatarAndLogOut() throws Exception {
        Session user = new Session("老张");
        HomeActivity home = myTab(user);
        click(home, R.id.myf_username_tv);
        PersonalInfoActivity info = started(home, PersonalInfoActivity.class);
        assertTrue(texts(info).contains("老张") && texts(info).contains(user.account.phone));

        click(info, R.id.pi_name_tv);
        ((EditText) popup().getContentView().findViewById(R.id.groupadd_name_et)).setText("张三丰");
        clickInPopup(R.id.groupadd_sure_tv);
        waitFor("the new name", () -> "张三丰".equals(user.account.nickName) && texts(info).contains("张三丰"));
        // The new name must also reach the My tab behind the info screen.
        waitFor("the new name on the tab", () -> texts(home).contains("张三丰"));

        // avatar from the album: the system picker hands back a picture file
        File picture = File.createTempFile("avatar", ".png");
        BufferedImage image = new BufferedImage(600, 600, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int x = 0; x < 600; x++) for (int y = 0; y < 600; y++) image.setRGB(x, y, random.nextInt());
        ImageIO.write(image, "png", picture);
        click(info, R.id.pi_headportrait_iv);
        ShadowDialog.getLatestDialog().findViewById(R.id.hpd_album_tv).performClick();
        // Peeking leaves the recorded request in place, and its intent is kept to route the
        // album's result back to the info screen.
        Intent albumIntent = Shadows.shadowOf(info).peekNextStartedActivityForResult().intent;
        EasyPhotosActivity album = started(info, EasyPhotosActivity.class);
        Intent pick = Shadows.shadowOf(album).getNextStartedActivity();
        // Answering the system picker with RESULT_OK and the file URI gives EasyPhotos the picked
        // picture.
        Shadows.shadowOf(album).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Shadows.shadowOf(info).receiveResult(albumIntent, Shadows.shadowOf(album).getResultCode(),
                Shadows.shadowOf(album).getResultIntent());
        waitFor("the uploaded avatar", () -> user.account.headImg != null);
        // The stored avatar must be a file address on the backend itself.
        assertTrue(user.account.headImg.startsWith(backend().baseUrl() + "/electric-user-api/files/"));

        click(info, R.id.pi_logout_bt);
        confirmDialog();
        LoginActivity login = started(info, LoginActivity.class);
        // Log out ends at the login screen, with the phone already filled in.
        assertEquals(user.account.phone, ((EditText) login.findViewById(R.id.login_accountnumber_et)).getText().toString());
    }

    @Test
    public void safetyCentreChangesThePasswordOnlyWhenBothAgree() {
        Session user = new Session("小周");
        HomeActivity home = myTab(user);
        click(home, R.id.myf_securitycenter_tv);
        SafeCenterActivity centre = started(home, SafeCenterActivity.class);
        assertTrue(texts(centre).contains(user.account.phone));
        click(centre, R.id.safecenter_changepassword_tv);
        ChangePasswordActivity change = started(centre, ChangePasswordActivity.class);
        click(change, R.id.changep_tip_tv);
        // The button text ending in "s" shows the countdown started, meaning the code was sent.
        waitFor("the countdown", () -> ((TextView) change.findViewById(R.id.changep_tip_tv)).getText().toString().endsWith("s"));
        // The SMS code is read from the store rather than from a message.
        type(change, R.id.changep_verificationcode_et, user.store.lastSmsCode(user.account.phone));
        type(change, R.id.changep_oldpassword_et, "abc12345");
        type(change, R.id.changep_newpassword_et, "newpass123");
        // Mismatched new passwords must be rejected locally, with a toast and the old password
        // unchanged.
        type(change, R.id.changep_newpasswordagain_et, "newpass124");
        click(change, R.id.changep_sure_bt);
        assertEquals("请确定两次输入密码一致", ShadowToast.getTextOfLatestToast());
        assertEquals("abc12345", user.account.password);

        type(change, R.id.changep_newpasswordagain_et, "newpass123");
        click(change, R.id.changep_sure_bt);
        // With matching passwords, the change succeeds and the user is sent back to login.
        started(change, LoginActivity.class);
        assertEquals("newpass123", user.account.password);
    }

    @Test
    public void cancelAccountEndsAtLogin() {
        Session user = new Session("小陈");
        HomeActivity home = myTab(user);
        click(home, R.id.myf_securitycenter_tv);
        SafeCenterActivity centre = started(home, SafeCenterActivity.class);
        click(centre, R.id.safecenter_logout_tv);
        LogOutActivity cancel = started(centre, LogOutActivity.class);
        click(cancel, R.id.logout_logout_bt);
        confirmDialog();
        started(cancel, LoginActivity.class);
        // Cancelling removes the account from the store.
        assertFalse(user.store.accounts.containsKey(user.account.id));
    }

    @Test
    public void changePhoneInTwoSteps() {
        Session user = new Session("小吴");
        HomeActivity home = myTab(user);
        click(home, R.id.myf_securitycenter_tv);
        SafeCenterActivity centre = started(home, SafeCenterActivity.class);
        assertTrue(texts(centre).contains("手机号\n" + user.account.phone));
        click(centre, R.id.safecenter_phone_tv);
        ChangePhoneActivity first = started(centre, ChangePhoneActivity.class);
        click(first, R.id.changephone_next_bt);
        ChangePhoneNextActivity second = started(first, ChangePhoneNextActivity.class);
        // The new number keeps the current phone's digits from index 7 on, so it differs between
        // sessions whose phones differ there.
        String newPhone = "1590000" + user.account.phone.substring(7);
        type(second, R.id.changephonenext_phone_et, newPhone);
        click(second, R.id.changephonenext_tip_tv);
        waitFor("the SMS code", () -> user.store.lastSmsCode(newPhone) != null);
        type(second, R.id.changephonenext_verificationcode_et, user.store.lastSmsCode(newPhone));
        click(second, R.id.changephonenext_sure_bt);
        waitFor("the new phone", () -> second.isFinishing());
        assertEquals(newPhone, user.account.phone);
        // The phone change updates the login name as well as the phone.
        assertEquals(newPhone, user.account.loginName);
    }

    @Test
    public void remindSwitchesSavedAndLoadedAgainAndAboutUs() {
        Session user = new Session("小郑");
        HomeActivity home = myTab(user);
        click(home, R.id.myf_remind_tv);
        RemindAlertActivity remind = started(home, RemindAlertActivity.class);
        RecyclerView micro = remind.findViewById(R.id.ra_eqp_rv);
        waitFor("the micro breaker switches", () -> switches(micro).size() > 2);
        // Row 0 is the switch that covers every other row.
        assertEquals("全部", switches(micro).get(0).getAlarmValue());
        String type = switches(micro).get(1).getAlarmType();
        // Closing one switch also closes the switch that covers all rows.
        row(micro, 1).findViewById(R.id.raf_openclose_iv).performClick();
        waitFor("one switch closed", () -> "close".equals(switches(micro).get(1).getStatus())
                && "close".equals(switches(micro).get(0).getStatus()));
        // The setting is stored under the key "1|" plus the alarm type.
        assertEquals("close", user.account.remindSettings.get("1|" + type));

        ViewPager pager = remind.findViewById(R.id.remindalert_viewpager);
        pager.setCurrentItem(1, false);
        RecyclerView shell = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.ra_eqp_rv);
        waitFor("the shell breaker switches", () -> switches(shell).size() > 2);
        // Toggling the covering switch on the second page closes every row, checked here on the
        // last row.
        row(shell, 0).findViewById(R.id.raf_openclose_iv).performClick();
        waitFor("all shell switches closed", () -> "close".equals(switches(shell).get(switches(shell).size() - 1).getStatus()));

        // A new screen reloads from the server: row 1 stays closed and row 2 stays open.
        RemindAlertActivity again = Robolectric.buildActivity(RemindAlertActivity.class).setup().get();
        RecyclerView loaded = again.findViewById(R.id.ra_eqp_rv);
        waitFor("the switches loaded again", () -> switches(loaded).size() > 2);
        assertEquals("close", switches(loaded).get(1).getStatus());
        assertEquals("open", switches(loaded).get(2).getStatus());
        RecyclerView restored = recreated(again).findViewById(R.id.ra_eqp_rv);
        // Row 1 must still be closed after recreation.
        waitFor("the switches after the screen is recreated", () -> switches(restored).size() > 2
                && "close".equals(switches(restored).get(1).getStatus()));

        click(home, R.id.myf_aboveus_tv);
        AboveUsActivity about = started(home, AboveUsActivity.class);
        assertTrue(texts(about).contains(about.getString(R.string.app_instruction)));
    }
}
