/*
 * Gives alarm tests an account of their own in the shared store, plus helpers to drive screens
 * under Robolectric. Each instance creates its account when built. alarm() then adds alarm
 * messages for that account at a chosen time, and login() types the account's phone and password
 * into the login screen. olderSession() instead writes a token and a box number straight into
 * SPUtils for screens started directly. The static helpers poll through waitFor and read rows,
 * chart values and date dialogs.
 */
package com.pelnelix.electricguard.alarms;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.module.account.LoginActivity;
import com.pelnelix.electricguard.module.home.HomeActivity;
import com.pelnelix.electricguard.tools.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;

import standin.backend.Store;

import static com.pelnelix.electricguard.AppTestSupport.backend;
import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.AppTestSupport.next;
import static com.pelnelix.electricguard.AppTestSupport.type;
import static com.pelnelix.electricguard.AppTestSupport.waitFor;

/** A user of the stand-in with devices whose alarms the stand-in keeps, and what the alarm tests share. */
final class Alarms {
    /**
     * Seeded from System.nanoTime() modulo 1000, times 1000, so separate runs usually start at
     * different thousands; a remainder of 437 makes the first phone "13600437001".
     */
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 1000) * 1000);

    final Store store = backend().store();
    final Store.Account account;

    Alarms() {
        // Each instance takes the next number, so no two instances in one JVM create accounts with
        // the same phone; the password is always the same.
        account = store.createAccount("136" + String.format("%08d", PHONES.incrementAndGet()), "abc12345");
    }

    /** An alarm of the device that happened daysAgo days ago at the hour. */
    Store.AlarmMessage alarm(Store.Device d, String pathAddr, String type, String name, String info, int daysAgo, int hour) {
        // The store stamps its own time on the message; the next line overwrites it so tests can
        // place alarms on chosen days.
        Store.AlarmMessage m = store.addAlarmMessage(account.id, d.eqpNumber, pathAddr, type, name, info);
        // daysAgo 1 and hour 9 give yesterday's date followed by " 09:15:00"; the minute is always
        // 15.
        m.alarmTime = day(-daysAgo) + String.format(" %02d:15:00", hour);
        return m;
    }

    /**
     * Today shifted by offset days in the default time zone, formatted yyyy-MM-dd; Calendar.add
     * rolls over month and year ends, so offset -1 on the first of a month gives the previous
     * month's last day.
     */
    static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** Logs in on the login screen and returns the home screen it opens. */
    HomeActivity login() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_accountnumber_et, account.phone);
        type(login, R.id.login_password_et, account.password);
        // Both fields and the agreement text are set before the login button, which is pressed
        // last.
        click(login, R.id.login_agree_tv);
        click(login, R.id.login_login_bt);
        // Waits until the login screen has started another screen, then builds it through next,
        // typed as HomeActivity.
        return started(login, HomeActivity.class);
    }

    /** What the older screens' callers keep: the older session's token and the box picked last. */
    void olderSession(String mac) {
        // A fresh token for this account is stored under "token"; unlike login(), no screen is
        // driven.
        SPUtils.put(BaseApplication.getInstance(), "token", store.newToken(account));
        SPUtils.put(BaseApplication.getInstance(), "mac", mac);
    }

    static <T extends Activity> T started(Activity from, Class<T> expected) {
        // Polls until the shadow of from records a started activity, then hands it to next to
        // create the expected class.
        waitFor(expected.getSimpleName(), () -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return next(from, expected);
    }

    /** The row view shown for an adapter position (scrolled into view first). */
    static View row(RecyclerView list, int position) {
        // The view holder exists only once the position is laid out; a position the adapter never
        // reaches ends in waitFor failing.
        list.scrollToPosition(position);
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The y values of a chart's data set, e.g. "2,0,1"; "" while it has no data. */
    static String values(Chart<?> chart, int set) {
        // Returns an empty string both before data arrives and when set is past the last data set,
        // so callers can poll with startsWith.
        if (chart.getData() == null || chart.getData().getDataSetCount() <= set) return "";
        IDataSet<?> data = chart.getData().getDataSetByIndex(set);
        StringBuilder out = new StringBuilder();
        // Each y is cast to int, which truncates: 12.9 becomes 12. Values are joined by commas
        // without spaces.
        for (int i = 0; i < data.getEntryCount(); i++) out.append(i == 0 ? "" : ",").append((int) data.getEntryForIndex(i).getY());
        return out.toString();
    }

    /** Picks the date in the date picker dialog shown last and confirms it with the button of the given id. */
    static void pickDate(Calendar date, int sureId) {
        // Only the most recent dialog is searched, so call this right after the screen opens its
        // date dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The picker is found by walking the dialog's view tree, not by id.
        DatePicker picker = find(dialog.getWindow().getDecorView(), DatePicker.class);
        // Calendar.MONTH is zero-based, as updateDate expects, so it passes through unchanged.
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        // The confirming button is looked up by the given id in the dialog, not taken as a
        // standard positive button.
        dialog.findViewById(sureId).performClick();
    }

    static <V extends View> V find(View view, Class<V> type) {
        // Searches depth-first in pre-order: the view itself first, then each child subtree in
        // order, and the first match wins. Returns null when nothing in the tree matches.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
