/*
 * Shared setup and screen driving for the box screens' tests. The constructor creates an account
 * with the next number and writes its token and role into SPUtils, so screens opened with start()
 * act as that user. box() adds a device whose lines get readings that grow with their index, and
 * picked() writes the box keys the screens read. Screens started by other screens are followed
 * with opened(), and their results go back with back(), which needs the callee finished first. The
 * wait helpers poll through waitFor, while later() advances the main looper clock for steps posted
 * with a delay.
 */
package com.pelnelix.electricguard.boxes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.tools.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import standin.backend.Store;

import static com.pelnelix.electricguard.AppTestSupport.backend;
import static com.pelnelix.electricguard.AppTestSupport.next;
import static com.pelnelix.electricguard.AppTestSupport.texts;
import static com.pelnelix.electricguard.AppTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

/**
 * A user of the stand-in with a box, and what the older box screens' tests share: the SPUtils keys
 * their callers keep (the older session's token and role, the box picked last) and driving them.
 */
final class Boxes {
    /**
     * One counter serves both phones and unique(). It is seeded from System.nanoTime() modulo
     * 1000, times 1000, so a remainder of 437 gives phone "13700437001" and then "EB437002" for
     * the next device.
     */
    private static final AtomicInteger NUMBERS = new AtomicInteger((int) (System.nanoTime() % 1000) * 1000);

    final Store store = backend().store();
    final Store.Account account;

    Boxes(String role) {
        account = store.createAccount("137" + String.format("%08d", NUMBERS.incrementAndGet()), "abc12345");
        // Overwrites any token and role written earlier, so the Boxes built last decides who the
        // screens act as.
        SPUtils.put(BaseApplication.getInstance(), "token", store.newToken(account));
        SPUtils.put(BaseApplication.getInstance(), "role", role);
    }

    static String unique(String prefix) {
        // "PS" gives, e.g., "PS437003"; the counter is shared with phone numbers, so values never
        // repeat within one JVM.
        return prefix + NUMBERS.incrementAndGet();
    }

    /** A box (micro breaker host) with maintained lines named as given, each with plain readings. */
    Store.Device box(String name, String... lines) {
        // Major type "1", unlike the "2" of the devices built directly in the tests.
        Store.Device d = store.addDevice(account.id, unique("EB"), name, "1", 0);
        d.eqpType = "2";
        d.eqpModel = "W4-4G";
        d.protocolType = "4";
        d.softVersion = "1.0";
        // Line i, counted from 0, gets path address i + 1, power 1.5 + i, temperature 36 + i and
        // leakage 12 + i. For two lines that is 1.5 and 2.5 kW, 36 and 37, and 12 and 13 mA.
        for (int i = 0; i < lines.length; i++) {
            Store.Line l = store.addLine(d, String.valueOf(i + 1), lines[i]);
            l.isHold = "1";
            l.isLeak = "1";
            // Only the second line gets the other model.
            l.pathModel = i == 1 ? "C63-3P" : "C16-1P";
            l.power = 1.5 + i;
            l.temperature = 36 + i;
            l.leakCurrent = 12 + i;
        }
        return d;
    }

    /** What the box picker keeps when the user picks the box. */
    void picked(Store.Device d) {
        // Ids are written as strings, under the keys the box screens read.
        SPUtils.put(BaseApplication.getInstance(), "electricboxid", d.id + "");
        SPUtils.put(BaseApplication.getInstance(), "mac", d.eqpNumber);
        SPUtils.put(BaseApplication.getInstance(), "eqpName", d.eqpName);
        SPUtils.put(BaseApplication.getInstance(), "projectId", d.projectId + "");
    }

    /** Starts the screen as Android does, with string extras given as key, value, … */
    static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Keys and values alternate; a trailing key without a value is dropped, since i + 1 must
        // stay inside the array.
        for (int i = 0; i + 1 < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        // setup() takes the screen through create, start and resume, so it has begun its first
        // load when this returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits for the screen the given one started and starts it. */
    static <T extends Activity> T opened(Activity from, Class<T> expected) {
        waitFor(expected.getSimpleName(), () -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return next(from, expected);
    }

    /** Hands the result of a finished screen back to the screen that started it. */
    static void back(Activity caller, Activity callee) {
        // The callee must already have called finish(); otherwise this fails, naming the callee's
        // class.
        assertTrue(callee.getClass().getSimpleName() + " finished", callee.isFinishing());
        // The callee's own intent stands as the request, with the result code and data taken from
        // its shadow, as onActivityResult receives them.
        Shadows.shadowOf(caller).receiveResult(callee.getIntent(), Shadows.shadowOf(callee).getResultCode(),
                Shadows.shadowOf(callee).getResultIntent());
        // Runs the caller's queued main-thread work, so its reaction to the result is done before
        // returning.
        ShadowLooper.idleMainLooper();
    }

    /** The row view shown for an adapter position (scrolled into view first). */
    static View row(RecyclerView list, int position) {
        // Waits for the adapter to hold more than position items before scrolling, since scrolling
        // to an item not yet loaded lays out nothing.
        waitFor("row " + position, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        waitFor("row " + position + " shown", () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void waitText(Activity screen, String text) {
        try {
            waitFor("\"" + text + "\" shown", () -> texts(screen).contains(text));
        } catch (AssertionError e) {
            // On timeout the message adds every visible text, lines joined by '|', and the last
            // toast.
            throw new AssertionError(e.getMessage() + "; shown: " + texts(screen).replace('\n', '|')
                    + "; toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    static void waitToast(String text) {
        try {
            // Only the latest toast is compared, so an earlier toast with the text no longer
            // counts once another follows.
            waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Lets the screens' delayed steps (command polls, progress) run, a second at a time, until the condition holds. */
    static void later(String what, BooleanSupplier condition) {
        // Up to 120 rounds, each moving the main looper clock one second, about two minutes of
        // screen time; the 50 ms sleep gives other threads real time to answer.
        for (int i = 0; i < 120; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling.
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    static boolean dialogShows(String text) {
        // Only the latest dialog is read, so once a newer dialog appears an older one's text no
        // longer counts.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && texts(d.getWindow().getDecorView()).contains(text);
    }

    /** The dialog shown last, once its texts contain the given one. */
    static Dialog dialog(String text) {
        waitFor("dialog " + text, () -> dialogShows(text));
        return ShadowDialog.getLatestDialog();
    }

    /** Presses the positive button of the dialog showing the text. */
    static void confirm(String text) {
        ((androidx.appcompat.app.AlertDialog) dialog(text)).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The click needs an androidx AlertDialog; the work it posts runs here before the caller
        // continues.
        ShadowLooper.idleMainLooper();
    }

    static PopupWindow popup() {
        // The latest popup window recorded for the application, whether or not it is showing.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The y values of a chart's data set, e.g. "1500,1500"; "" while it has no data. */
    static String values(Chart<?> chart, int set) {
        if (chart.getData() == null || chart.getData().getDataSetCount() <= set) return "";
        IDataSet<?> data = chart.getData().getDataSetByIndex(set);
        StringBuilder out = new StringBuilder();
        // Math.round, unlike truncation, turns 1499.9 into 1500, so watts computed in floating
        // point still match.
        for (int i = 0; i < data.getEntryCount(); i++) out.append(i == 0 ? "" : ",").append(Math.round(data.getEntryForIndex(i).getY()));
        return out.toString();
    }
}
