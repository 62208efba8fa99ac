/*
 * Test support for the device tests. An instance creates a fresh account in the backend's store,
 * can log that account in through the real login screen, and can seed micro breaker hosts with
 * lines. The static helpers drive Robolectric: they start screens, follow the next started
 * activity, hand results back, and advance the main looper's clock until a condition holds. They
 * also find rows, texts, popups and toasts. passUntil and clickText fail with an AssertionError
 * that names what was missing, so a failing test reports the step that stalled.
 */
package com.pelnelix.electricguard.devices;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.account.LoginActivity;
import com.pelnelix.electricguard.module.home.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.backend.Store;

import static com.pelnelix.electricguard.AppTestSupport.backend;
import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.AppTestSupport.newPhone;
import static com.pelnelix.electricguard.AppTestSupport.next;
import static com.pelnelix.electricguard.AppTestSupport.type;
import static com.pelnelix.electricguard.AppTestSupport.waitFor;

/** A user of the stand-in who logs in on the login screen, and what the device tests share. */
final class Devices {
    /**
     * The store is taken from the backend when the instance is created, and every account and
     * device below is added to it.
     */
    final Store store = backend().store();
    final Store.Account account;

    Devices() {
        // Each instance creates its own account with a fixed password, which login() then types.
        account = store.createAccount(newPhone(), "abc12345");
    }

    /** Logs in on the login screen and lands on the home screen. */
    HomeActivity login() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_accountnumber_et, account.phone);
        type(login, R.id.login_password_et, account.password);
        click(login, R.id.login_agree_tv);
        click(login, R.id.login_login_bt);
        // Waits for the login screen to start the home screen, then returns it built.
        return started(login, HomeActivity.class);
    }

    /** The device list of the home screen's first group once it shows the given number of devices. */
    static RecyclerView homeList(HomeActivity home, int devices) {
        // Both checks are needed: the list view may not exist yet, and once it does, its adapter
        // data must reach the expected count.
        waitFor("the group's devices", () -> home.findViewById(R.id.homegroupf_list_rv) != null
                && rows(home.findViewById(R.id.homegroupf_list_rv)).size() == devices);
        return home.findViewById(R.id.homegroupf_list_rv);
    }

    /** A micro breaker host with lines 1..lines, the first ones maintained with the given names. */
    Store.Device host(String number, String name, int groupId, int lines, String... names) {
        Store.Device d = store.addDevice(account.id, number, name, "1", groupId);
        // Every host gets the same model, type and protocol values.
        d.eqpModel = "W4-4G";
        d.eqpType = "1";
        d.protocolType = "2";
        for (int i = 1; i <= lines; i++) {
            // Line addresses are 1-based strings. Lines beyond the given names are added with a
            // null name.
            Store.Line l = store.addLine(d, String.valueOf(i), i <= names.length ? names[i - 1] : null);
            if (i <= names.length) {
                l.isHold = "1";
                l.pathModel = "C16-1P";
            }
        }
        return d;
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() takes the screen through create, start and resume, so it is ready for clicks
        // when returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T started(Activity from, Class<T> expected) {
        // Waits until the from screen has started some activity, then hands over to next for the
        // expected class.
        waitFor(expected.getSimpleName(), () -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return next(from, expected);
    }

    /** Hands the result the started screen set back to the screen that started it for a result. */
    static void result(Activity from, Activity started) {
        // Delivers the result to from as if the started screen had returned it. The started
        // screen's own intent identifies the request, and the result code and data come from its
        // shadow.
        Shadows.shadowOf(from).receiveResult(started.getIntent(), Shadows.shadowOf(started).getResultCode(),
                Shadows.shadowOf(started).getResultIntent());
    }

    /** Lets time pass on the main looper's clock (up to a minute) until the condition holds. */
    static void passUntil(String what, BooleanSupplier condition) {
        // Runs at most 600 rounds, each advancing the looper clock by 100 ms, which gives up to 60
        // s of simulated time. The 15 ms real sleep gives background threads time to deliver their
        // results.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                // Restores the interrupt flag. The loop carries on, and every later sleep throws
                // at once.
                Thread.currentThread().interrupt();
            }
        }
        // Checks the condition once more, because the loop can also end by running out of rounds.
        if (!condition.getAsBoolean()) throw new AssertionError("timed out waiting for " + what);
    }

    /** Clicks the shown text view that reads exactly the text. */
    static void clickText(View root, String text) {
        View found = find(root, text);
        if (found == null) throw new AssertionError("no \"" + text + "\" shown");
        found.performClick();
        // Runs posted work so the caller sees the effects of the click.
        ShadowLooper.idleMainLooper();
    }

    private static View find(View view, String text) {
        // A view that is not visible cuts off its whole subtree, so text inside a hidden view is
        // never matched.
        if (view.getVisibility() != View.VISIBLE) return null;
        // Only an exact, whole-text match counts, and the first match in depth-first order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static PopupWindow popup() {
        Application app = RuntimeEnvironment.getApplication();
        // Returns the latest popup the app created, which may already be dismissed; the callers
        // that care check isShowing.
        return Shadows.shadowOf(app).getLatestPopupWindow();
    }

    static void clickInPopup(int id) {
        // Throws NullPointerException if no popup was ever created or if the id is not in its
        // content.
        popup().getContentView().findViewById(id).performClick();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> rows(RecyclerView list) {
        // Returns the adapter's item data, not the row views. A list whose adapter is not a
        // BaseQuickAdapter throws ClassCastException.
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /** The row view shown for an adapter position (scrolled into view first). */
    static View row(RecyclerView list, int position) {
        // Scrolling first makes the list bind a holder for a position that is off screen. Without
        // it, findViewHolderForAdapterPosition stays null and the wait times out.
        list.scrollToPosition(position);
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
