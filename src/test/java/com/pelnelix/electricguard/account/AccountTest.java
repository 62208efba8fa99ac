/*
 * Robolectric tests that drive the account screens by view id against the backend from
 * AppTestSupport. They cover registration with an SMS code and a password typed twice, login
 * showing the user's groups as home tabs, password recovery, start-up with a remembered login, and
 * the agreement pages. Each test builds a LoginActivity or StartActivity and follows the screens
 * it starts with next. Checks made on the screen itself are asserted right after the click.
 * Results that depend on the backend are awaited with waitFor. The store kept in setUp lets tests
 * seed accounts and groups and read saved passwords back.
 */
package com.pelnelix.electricguard.account;

import android.app.Activity;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.account.ForgetPasswordActivity;
import com.pelnelix.electricguard.module.account.ForgetPasswordPasswordActivity;
import com.pelnelix.electricguard.module.account.LoginActivity;
import com.pelnelix.electricguard.module.account.RegisterActivity;
import com.pelnelix.electricguard.module.account.RegisterPasswordActivity;
import com.pelnelix.electricguard.module.home.HomeActivity;
import com.pelnelix.electricguard.module.mywebview.MyWebViewActivity;
import com.pelnelix.electricguard.module.start.StartActivity;
import com.pelnelix.electricguard.utils.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import standin.backend.StandInBackend;
import standin.backend.Store;

import static com.pelnelix.electricguard.AppTestSupport.backend;
import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.AppTestSupport.next;
import static com.pelnelix.electricguard.AppTestSupport.type;
import static com.pelnelix.electricguard.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Store of the backend from backend(); tests seed accounts and groups into it and read the
     * saved password of a login name back out of it.
     */
    private Store store;

    @Before
    public void setUp() {
        store = backend().store();
    }

    /**
     * Waits until the latest toast equals text exactly; calling equals on text keeps the condition
     * false, rather than throwing, while no toast exists and the latest text is null.
     */
    private static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Types phone and password on the login screen, ticks the agreement and logs in. */
    private static void logIn(LoginActivity login, String phone, String password) {
        type(login, R.id.login_accountnumber_et, phone);
        type(login, R.id.login_password_et, password);
        click(login, R.id.login_agree_tv);
        click(login, R.id.login_login_bt);
    }

    /**
     * Waits for a code to phone that is non-null and differs from before, then reads it once more
     * to return it; with before null the first code sent is accepted, and an earlier code would
     * make it wait for a fresh one.
     */
    private static String smsCode(String phone, String before) {
        waitFor("an SMS code to " + phone, () -> {
            String code = StandInBackend.lastSmsCode(phone);
            return code != null && !code.equals(before);
        });
        return StandInBackend.lastSmsCode(phone);
    }

    @Test
    public void registerWithSmsCodeAndPasswordTwice() {
        String phone = "13800000001";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_register_tv);
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.register_phone_et, phone);
        click(register, R.id.register_tip_tv);
        String code = smsCode(phone, null);
        click(register, R.id.register_agree_tv);
        // Types a code sure to be wrong: if the sent code is 000000 it types 111111, otherwise
        // 000000, so the refusal never depends on which code was sent.
        type(register, R.id.register_verificationcode_et, code.equals("000000") ? "111111" : "000000");
        click(register, R.id.register_verification_bt);
        // Any toast counts as the refusal; the assertion after it checks that no password step was
        // started.
        waitFor("the wrong code refused", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(null, Shadows.shadowOf(register).getNextStartedActivity());

        type(register, R.id.register_verificationcode_et, code);
        click(register, R.id.register_verification_bt);
        // peekNextStartedActivity leaves the started intent queued so next can still take it,
        // whereas getNextStartedActivity, used for the refusal check, removes it.
        waitFor("the password step", () -> Shadows.shadowOf(register).peekNextStartedActivity() != null);
        RegisterPasswordActivity password = next(register, RegisterPasswordActivity.class);
        type(password, R.id.registerpassword_password_et, "abcd1234");
        type(password, R.id.registerpassword_passwordagain_et, "abcd12345");
        click(password, R.id.registerpassword_sure_bt);
        // The mismatch toast is asserted straight after the click with no wait, so the two entries
        // are compared on the screen before any request.
        assertEquals("请确定两次输入密码一致", ShadowToast.getTextOfLatestToast());
        type(password, R.id.registerpassword_passwordagain_et, "abcd1234");
        click(password, R.id.registerpassword_sure_bt);
        // Success finishes the password screen with RESULT_OK, and the store then holds the
        // password exactly as typed.
        waitFor("registered", password::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(password).getResultCode());
        assertEquals("abcd1234", store.accountByLoginName(phone).password);
    }

    @Test
    public void registerWithLettersAndUnderscorePassword() {
        String phone = "13800000005";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_register_tv);
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.register_phone_et, phone);
        click(register, R.id.register_tip_tv);
        // Here the code is typed before the agreement is ticked, the opposite order to the test
        // above, and both orders must reach the password step.
        type(register, R.id.register_verificationcode_et, smsCode(phone, null));
        click(register, R.id.register_agree_tv);
        click(register, R.id.register_verification_bt);
        waitFor("the password step", () -> Shadows.shadowOf(register).peekNextStartedActivity() != null);
        RegisterPasswordActivity password = next(register, RegisterPasswordActivity.class);
        type(password, R.id.registerpassword_password_et, "abcd_efg");
        type(password, R.id.registerpassword_passwordagain_et, "abcd_efg");
        click(password, R.id.registerpassword_sure_bt);
        // abcd_efg is 8 characters of letters plus an underscore; the password-rule toast must not
        // appear, so the underscore counts as a second kind of character.
        assertNotEquals("8-20位密码，字母/数字/符号至少两种", ShadowToast.getTextOfLatestToast());
        waitFor("registered", password::isFinishing);
        assertEquals("abcd_efg", store.accountByLoginName(phone).password);
    }

    @Test
    public void logInShowsTheUsersGroupsAsTabs() {
        String phone = "13800000002";
        Store.Account account = store.createAccount(phone, "abcd1234");
        store.addGroup(account.id, "一楼配电");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_accountnumber_et, phone);
        // An empty password is refused on the screen with a toast, so it is asserted without
        // waiting.
        click(login, R.id.login_login_bt);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());

        logIn(login, phone, "wrong-pass1");
        // The backend's refusal text is not fixed here, so the wait accepts any toast other than
        // the empty-password one.
        waitFor("the backend's refusal", () -> ShadowToast.getTextOfLatestToast() != null
                && !"密码不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, Shadows.shadowOf(login).getNextStartedActivity());

        // Ticking remember-password before a successful login makes the login save isRemember as
        // true; the agreement is still ticked from logIn, so only the password is retyped.
        click(login, R.id.login_rememberpassword_tv);
        type(login, R.id.login_password_et, "abcd1234");
        click(login, R.id.login_login_bt);
        waitFor("the home screen", () -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(true, PreferenceUtil.get("isRemember", false));
        HomeActivity home = next(login, HomeActivity.class);
        TabLayout tabs = home.findViewById(R.id.homef_group_tl);
        // Tabs fill in after the home screen loads the groups; the created group is expected on
        // the last tab.
        waitFor("the group tabs", () -> tabs.getTabCount() > 0);
        assertTrue(tabs.getTabAt(tabs.getTabCount() - 1).getText().toString().contains("一楼配电"));
    }

    @Test
    public void recoverPasswordThenLogInWithTheNewOne() {
        String phone = "13800000003";
        store.createAccount(phone, "oldpass123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_forgetpassword_tv);
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        type(forget, R.id.forgetpassword_phone_et, phone);
        click(forget, R.id.forgetpassword_tip_tv);
        type(forget, R.id.forgetpassword_verificationcode_et, smsCode(phone, null));
        click(forget, R.id.forgetpassword_verification_bt);
        waitFor("the new password step", () -> Shadows.shadowOf(forget).peekNextStartedActivity() != null);
        ForgetPasswordPasswordActivity reset = next(forget, ForgetPasswordPasswordActivity.class);
        type(reset, R.id.forgetpasswordnewpassword_password_et, "newpass123");
        type(reset, R.id.forgetpasswordnewpassword_passwordagain_et, "newpass123");
        click(reset, R.id.forgetpasswordnewpassword_sure_bt);
        // The reset screen reports success with this toast rather than by starting a screen, so
        // the test waits on the toast.
        waitForToast("密码重置成功");

        // A fresh login screen checks that the store now accepts newpass123 in place of
        // oldpass123.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(again, phone, "newpass123");
        waitFor("the home screen", () -> Shadows.shadowOf(again).peekNextStartedActivity() != null);
        next(again, HomeActivity.class);
    }

    @Test
    public void startWithRememberedLoginOpensHome() {
        String phone = "13800000004";
        store.createAccount(phone, "abcd1234");
        // These preferences are put before StartActivity is built because its setup reads them:
        // not first start, remember on, and a name and password matching the created account.
        PreferenceUtil.put("isFirst", false);
        PreferenceUtil.put("isRemember", true);
        PreferenceUtil.put("loginName", phone);
        PreferenceUtil.put("loginPwd", "abcd1234");
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        waitFor("the home screen", () -> Shadows.shadowOf(start).peekNextStartedActivity() != null);
        next(start, HomeActivity.class);
    }

    @Test
    public void eachAgreementLabelOpensItsOwnPage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_register_tv);
        RegisterActivity register = next(login, RegisterActivity.class);
        // screens and labels are parallel arrays: the two agreement labels of the login screen,
        // then the two of the register screen.
        Activity[] screens = {login, login, register, register};
        int[] labels = {R.id.login_useragreement_tv, R.id.login_agreement_tv, R.id.register_useragreement_tv, R.id.register_agreement_tv};
        for (int i = 0; i < labels.length; i++) {
            String label = ((TextView) screens[i].findViewById(labels[i])).getText().toString();
            click(screens[i], labels[i]);
            MyWebViewActivity page = next(screens[i], MyWebViewActivity.class);
            // Each label's text must be the page header wrapped in 《 and 》; next takes each
            // started page, so every pass sees only the page its own click opened.
            assertEquals(label, "《" + ((TextView) page.findViewById(R.id.mywebview_headname_tv)).getText() + "》");
        }
    }
}
