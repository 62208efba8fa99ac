/*
 * Checks the personal info screen and renaming from it. The info screen shows the name and phone
 * of the signed-in account. UpdateUserInfoActivity saves a new name to the backend and confirms it
 * in an AlertDialog, then closes with RESULT_OK. Handing that result back to the info screen makes
 * it show the new name.
 */
package com.pelnelix.electricguard.olderhome;

import android.app.Activity;
import android.content.Intent;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.module.personalinfo.PersonalInfoActivity;
import com.pelnelix.electricguard.module.personalinfo.UpdateUserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import androidx.appcompat.app.AlertDialog;

import standin.backend.Store;

import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.AppTestSupport.next;
import static com.pelnelix.electricguard.AppTestSupport.texts;
import static com.pelnelix.electricguard.AppTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older profile: personal info shows the user, a new name is saved and shown again. */
@RunWith(RobolectricTestRunner.class)
public class OlderProfileTest {

    @Test
    public void updatedNameIsSavedAndShownAgain() {
        Store.Account account = OlderHome.signIn("张三", "2026-01-01 08:00:00");
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class,
                new Intent(BaseApplication.getInstance(), PersonalInfoActivity.class)).setup().get();
        // The name and phone come from the account that signIn created, so the label and value
        // texts are matched together in order.
        assertTrue(texts(info).contains("姓名\n张三\n联系电话\n" + account.phone));

        click(info, R.id.ib_username_personalinfo);
        UpdateUserInfoActivity update = next(info, UpdateUserInfoActivity.class);
        assertTrue(texts(update).contains("修改姓名"));
        type(update, R.id.et_new_updateuserinfo, "李四");
        click(update, R.id.tv_save_updateuserinfo);
        // The confirmation dialog is the sign that the save has been answered, so the store is
        // only checked after it shows.
        OlderHome.until("the saved answer", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // By the time the dialog shows, the account in the store already holds the new name.
        assertEquals("李四", account.nickName);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        OlderHome.until("the screen to close", update::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(update).getResultCode());

        // The info screen reloads and shows the new name only once it receives this RESULT_OK.
        shadowOf(info).receiveResult(new Intent(info, UpdateUserInfoActivity.class), Activity.RESULT_OK, null);
        OlderHome.until("the new name", () -> texts(info).contains("姓名\n李四\n联系电话"));
    }
}
