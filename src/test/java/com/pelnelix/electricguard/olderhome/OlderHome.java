/*
 * Shared steps for the older home tests. signIn creates an account in the backend's Store and
 * writes the preference keys a logged-in user would have. host attaches a fragment to a bare
 * activity, until polls a condition while advancing the main looper, and row scrolls a list to a
 * position and returns its bound row. Tests call signIn before building any screen, so the screens
 * find the preferences already set.
 */
package com.pelnelix.electricguard.olderhome;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.tools.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.backend.Store;

import static com.pelnelix.electricguard.AppTestSupport.backend;
import static com.pelnelix.electricguard.AppTestSupport.newPhone;
import static com.pelnelix.electricguard.AppTestSupport.waitFor;

/** What the older home tests share: a user signed in the way the older login leaves the preferences, and a host for a fragment. */
final class OlderHome {
    /**
     * A private constructor keeps the class to its static helpers.
     */
    private OlderHome() {
    }

    static Store store() {
        return backend().store();
    }

    /** An account with the SPUtils keys the older login sets (token, userId, username, name, phone, createtime). */
    static Store.Account signIn(String name, String createTime) {
        String phone = newPhone();
        // The phone from newPhone is used as the account's login and is also stored under both
        // "username" and "phone".
        Store.Account a = store().createAccount(phone, "secret88");
        a.nickName = name;
        BaseApplication app = BaseApplication.getInstance();
        // The token comes from the store for this account, so every request a screen makes
        // afterwards runs as this user.
        SPUtils.put(app, "token", store().newToken(a));
        SPUtils.put(app, "userId", String.valueOf(a.id));
        SPUtils.put(app, "username", phone);
        SPUtils.put(app, "name", name);
        SPUtils.put(app, "phone", phone);
        SPUtils.put(app, "createtime", createTime);
        // The role key is written too, alongside the ones the comment lists.
        SPUtils.put(app, "role", "phone_user");
        return a;
    }

    /** Attaches the fragment to a plain host screen, as a hosting screen would. */
    static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment and builds its view before host returns, so callers can
        // look up its views at once. android.R.id.content is the activity's root container.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /** Waits for the condition, letting the screens' frames run (layout, lists) as time passes. */
    static void until(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            // Each poll moves the main looper's clock 20 ms and runs whatever falls due, such as
            // frames, layout and posted callbacks. Without it, nothing posted to the main thread
            // would run while the condition is polled.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /** The list's row at the position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // A holder exists only once the list has laid that position out after the scroll, which is
        // why the lookup is repeated until it is non-null.
        until("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
