/*
 * Static helpers for the group, share and fault-report tests. They create accounts and devices
 * directly in the shared backend Store, log in through the real login screen, and read rows,
 * popups and toasts as the tests need. Store fields are written under the Store's own lock, the
 * same lock the tests take when reading them.
 */
package com.pelnelix.electricguard.groups;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnelix.electricguard.AppTestSupport;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.account.LoginActivity;
import com.pelnelix.electricguard.module.home.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Store;

import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.AppTestSupport.next;
import static com.pelnelix.electricguard.AppTestSupport.type;
import static com.pelnelix.electricguard.AppTestSupport.waitFor;

/**
 * What the group, share and fault-report tests share: an account of the stand-in logged in on the
 * login screen, devices of it, and reading rows, popups and toasts.
 */
final class GroupsSupport {
    private GroupsSupport() {
    }

    static Store store() {
        return AppTestSupport.backend().store();
    }

    /** A new account of the stand-in (login name = phone). */
    static Store.Account account(String phone) {
        // Every account gets the same password, and login reads it back from the account.
        return store().createAccount(phone, "abc12345");
    }

    /** A new account of the stand-in with a phone number no other test uses. */
    static Store.Account account() {
        return account(AppTestSupport.newPhone());
    }

    /** Logs the account in on the login screen; the home screen it lands on. */
    static HomeActivity login(Store.Account a) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_accountnumber_et, a.phone);
        type(login, R.id.login_password_et, a.password);
        click(login, R.id.login_agree_tv);
        click(login, R.id.login_login_bt);
        // Waits until the login screen has started its next activity, the sign that the login
        // request came back.
        waitFor("the home screen", () -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        return next(login, HomeActivity.class);
    }

    /**
     * Adds a device of type "2" in the given group, with 0 meaning no group, and sets its power
     * and energy. Energy is power × 100, so power 1.5 gives 150.
     */
    static Store.Device device(Store.Account a, String eqpNumber, String eqpName, double power, int groupId) {
        Store.Device d = store().addDevice(a.id, eqpNumber, eqpName, "2", groupId);
        // Writes under the Store's monitor, the same lock the tests take when reading Store
        // fields.
        synchronized (store()) {
            d.power = power;
            d.energy = power * 100;
        }
        return d;
    }

    /** The item view at the position, after laying the list out as a screen would. */
    static View row(RecyclerView list, int position) {
        // An exact size of 1080 × 20000 lets the list bind all the rows a test needs. A position
        // that is not laid out has no view holder, and the call below then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void tap(View view) {
        // Idling the main looper runs the work the click posted before the test goes on.
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static void longTap(View view) {
        view.performLongClick();
        ShadowLooper.idleMainLooper();
    }

    /** The content of the popup shown last. */
    static View popup() {
        // Reads the latest popup window Robolectric recorded for the application.
        PopupWindow window = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window.getContentView();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
