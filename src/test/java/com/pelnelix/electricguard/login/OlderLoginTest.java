/*
 * Drives the account-and-password login against the test backend's Store. In the first test, a
 * successful login leaves the phone and role in SPUtils and opens HomeActivity, whose requests
 * carry the new session and so show the account's group as a tab. In the second, a request made
 * with a token the store never issued sends the application to the login screen and shows a toast.
 * That redirect is started from the application, not from an activity.
 */
package com.pelnelix.electricguard.login;

import android.app.Application;
import android.content.Intent;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.http.DefaultResponseListener;
import com.pelnelix.electricguard.http.HttpModel;
import com.pelnelix.electricguard.module.home.HomeActivity;
import com.pelnelix.electricguard.module.login.LoginByAccountPasswordActivity;
import com.pelnelix.electricguard.tools.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Store;

import static com.pelnelix.electricguard.AppTestSupport.backend;
import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.AppTestSupport.next;
import static com.pelnelix.electricguard.AppTestSupport.texts;
import static com.pelnelix.electricguard.AppTestSupport.type;
import static com.pelnelix.electricguard.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OlderLoginTest {

    @Test
    public void olderLoginOpensHome() {
        Store store = backend().store();
        Store.Account admin = store.createAccount("13900000021", "secret21");
        // The role is set before logging in, so the value later read from preferences can only
        // have come from this account.
        admin.roleCode = "admin";
        // This group is later expected as a tab on home, which is how the test proves home's
        // requests used this login's session.
        store.addGroup(admin.id, "车库");
        Application app = RuntimeEnvironment.getApplication();
        LoginByAccountPasswordActivity login = Robolectric.buildActivity(LoginByAccountPasswordActivity.class,
                new Intent(app, LoginByAccountPasswordActivity.class)).setup().get();
        // Checks that the login layout is up before anything is typed into it.
        assertTrue(texts(login).contains("欢迎登录电卫士"));
        type(login, R.id.et_username_loginbyap, "13900000021");
        type(login, R.id.et_password_loginbyap, "secret21");
        click(login, R.id.bt_login_loginbyap);
        // The login answer arrives asynchronously, so the preferences are read only after some
        // activity has been started.
        waitFor("the home screen", () -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("13900000021", SPUtils.get(app, "phone", ""));
        assertEquals("admin", SPUtils.get(app, "role", ""));
        // home's requests go with the session of this login: the user's groups show as tabs
        HomeActivity home = next(login, HomeActivity.class);
        waitFor("the group tabs", () -> texts(home).contains("车库"));
    }

    @Test
    public void expiredTokenOpensOlderLogin() {
        // backend() is called for its effect alone; the object it returns is not kept.
        backend();
        Application app = RuntimeEnvironment.getApplication();
        // The store never issued this token, so the request below is answered as a lapsed session.
        SPUtils.put(app, "token", "no-such-session");
        // The listener does nothing with the answer. The test watches the application's started
        // activities instead, because the redirect does not come through this callback.
        HttpModel.getUserInfo("", new DefaultResponseListener((response, mess) -> { }));
        waitFor("the older login", () -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(LoginByAccountPasswordActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("登录失效，请重新登录", ShadowToast.getTextOfLatestToast());
        // Builds the login screen from the redirect intent, to show that it can be set up from
        // exactly that intent.
        Robolectric.buildActivity(LoginByAccountPasswordActivity.class, intent).setup();
    }
}
