/*
 * Gives the home-tab tests a logged-in user and shared UI helpers. A Session makes a fresh account
 * in the backend's Store, and login drives the real login screen to reach HomeActivity; the static
 * helpers find the latest popup, a row's view and the next started activity, each waiting until it
 * exists.
 */
package com.pelnelix.electricguard.hometabs;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.account.LoginActivity;
import com.pelnelix.electricguard.module.home.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import standin.backend.Store;

import static com.pelnelix.electricguard.AppTestSupport.backend;
import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.AppTestSupport.newPhone;
import static com.pelnelix.electricguard.AppTestSupport.next;
import static com.pelnelix.electricguard.AppTestSupport.type;
import static com.pelnelix.electricguard.AppTestSupport.waitFor;

/** A user of the stand-in who logs in on the login screen and lands on the home screen. */
final class Session {
    /**
     * The same Store the app's requests reach, so tests seed data and read results here.
     */
    final Store store = backend().store();
    final Store.Account account;

    Session(String nickName) {
        // A new phone per session keeps accounts apart; abc12345 is the password tests later
        // reuse.
        account = store.createAccount(newPhone(), "abc12345");
        account.nickName = nickName;
    }

    HomeActivity login() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_accountnumber_et, account.phone);
        type(login, R.id.login_password_et, account.password);
        click(login, R.id.login_agree_tv);
        click(login, R.id.login_login_bt);
        // Waits until login starts another activity, then takes it as a HomeActivity.
        waitFor("the home screen", () -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        return next(login, HomeActivity.class);
    }

    /** The popup window shown last (PopupWindowBuilderMy shows its popups as PopupWindow). */
    static PopupWindow popup() {
        Application app = RuntimeEnvironment.getApplication();
        return Shadows.shadowOf(app).getLatestPopupWindow();
    }

    /**
     * Acts on the latest popup only; it fails if none has been shown.
     */
    static void clickInPopup(int id) {
        popup().getContentView().findViewById(id).performClick();
    }

    /** The row view shown for an adapter position (scrolled into view first). */
    static View row(RecyclerView list, int position) {
        // Scrolling only asks for the row, which binds on a later layout pass, so the view holder
        // is waited for.
        list.scrollToPosition(position);
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static <T extends Activity> T started(Activity from, Class<T> expected) {
        // Only the next activity started from from is taken, so calls must follow the order the
        // screens open.
        waitFor(expected.getSimpleName(), () -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return next(from, expected);
    }
}
