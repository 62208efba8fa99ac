/*
 * Helpers shared by the task tests. login and device seed the backend store and the app's
 * preferences, and start launches a screen with string extras; the rest drive lists, pickers,
 * popups and results through Robolectric shadows. Most helpers first run the main looper for a
 * short time through idle, so queued frames and backend answers are handled before a view, toast
 * or popup is read. row and shows poll through waitFor until their text appears, so tests can wait
 * on asynchronous loads.
 */
package com.pelnelix.electricguard.tasks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnelix.electricguard.AppTestSupport;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.utils.PreferenceUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import standin.backend.Store;

import static com.pelnelix.electricguard.AppTestSupport.texts;
import static com.pelnelix.electricguard.AppTestSupport.waitFor;

/** What the task tests share: a logged-in user with devices, and the lists, pickers and popups of the screens. */
final class TasksTestSupport {
    private TasksTestSupport() {
    }

    static Store store() {
        return AppTestSupport.backend().store();
    }

    /** An account whose session the app holds, as after logging in. */
    static Store.Account login() {
        // Every account created here uses the password "pass1234".
        Store.Account a = store().createAccount(AppTestSupport.newPhone(), "pass1234");
        // The token and user id written to preferences take the place of going through the login
        // screen; the id is stored as a string.
        PreferenceUtil.put("x-access-token", store().newToken(a));
        PreferenceUtil.put("userId", a.id + "");
        return a;
    }

    /** A device of the user, online, with maintained lines at addresses 1, 2, … */
    static Store.Device device(Store.Account a, String eqpNumber, String majorType, String... lines) {
        // The device is named "箱" plus its number (for example 箱LK0301), a name the tests look for
        // on screen.
        Store.Device d = store().addDevice(a.id, eqpNumber, "箱" + eqpNumber, majorType, 0);
        for (int i = 0; i < lines.length; i++) {
            // Addresses are 1-based strings in argument order: device(a, "X", "1", "照明", "插座")
            // puts 照明 at "1" and 插座 at "2". Each line gets isHold "1".
            store().addLine(d, String.valueOf(i + 1), lines[i]).isHold = "1";
        }
        return d;
    }

    /** Starts the screen with the extras its callers pass (key, value, …). */
    static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras are read as key, value pairs; a trailing key without a value is ignored, because
        // i + 1 must still be in range.
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup() takes the activity through create, start and resume, so its views exist and are
        // laid out when it is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Lets the app's frames and answers run a little. */
    static void idle() {
        // Advances the main looper's clock by 20 ms and runs the tasks that fall due in that time.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    /** The row of the list whose texts contain the text, scrolled into view; waits for it. */
    static View row(RecyclerView list, String text) {
        // A one-element array lets the lambda hand the found view out of waitFor.
        View[] found = new View[1];
        waitFor("a row with " + text, () -> {
            idle();
            // A list with no adapter yet counts as having no rows, so this try fails and waitFor
            // tries again.
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            for (int i = 0; i < count && found[0] == null; i++) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                // Only rows bound to views have holders, so an off-screen position is scrolled to
                // and laid out before it is looked up again.
                if (holder == null) {
                    list.scrollToPosition(i);
                    idle();
                    holder = list.findViewHolderForAdapterPosition(i);
                }
                // The match is a substring test over all of the row's texts, so "09:05" finds a
                // row that also shows the date and the line.
                if (holder != null && texts(holder.itemView).contains(text)) {
                    found[0] = holder.itemView;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    static void clickRow(RecyclerView list, String text) {
        row(list, text).performClick();
        idle();
    }

    /** Waits until the screen shows the text. */
    static void shows(Activity screen, String text) {
        try {
            waitFor("\"" + text + "\"", () -> {
                idle();
                return texts(screen).contains(text);
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " on " + screen.getClass().getSimpleName() + ", which shows:\n"
                    + texts(screen));
        }
    }

    static String toast() {
        idle();
        // Returns the text of the latest toast, which may be from an earlier action if nothing new
        // was shown.
        return ShadowToast.getTextOfLatestToast();
    }

    static PopupWindow popup() {
        idle();
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Picks the time in the time picker that is open and confirms it. */
    static void pickTime(int hour, int minute) {
        // The latest dialog is taken to be the open time picker dialog; its own stpi_sure_bt
        // button confirms the choice.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TimePicker picker = findTimePicker(dialog.getWindow().getDecorView());
        picker.setHour(hour);
        picker.setMinute(minute);
        dialog.findViewById(R.id.stpi_sure_bt).performClick();
        idle();
    }

    /**
     * Depth-first search of the view tree that returns the first TimePicker found, or null when
     * there is none.
     */
    private static TimePicker findTimePicker(View v) {
        if (v instanceof TimePicker) {
            return (TimePicker) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TimePicker p = findTimePicker(g.getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }

    /** Starts the screen the given one started last, and returns its result to it when it finishes. */
    static void returnResult(Activity parent, Activity child) {
        // The child's result code and intent reach the parent as the answer to the intent the
        // child was started with, which is how the parent matches the answer to its request.
        Shadows.shadowOf(parent).receiveResult(child.getIntent(), Shadows.shadowOf(child).getResultCode(),
                Shadows.shadowOf(child).getResultIntent());
        idle();
    }
}
