/*
 * Drives the fault-report screens end to end under Robolectric against the local backend, whose
 * Store the tests seed and read directly. Screens started for a result are built by hand from the
 * recorded intent, and their result code and intent go back to the caller through answer; this is
 * how the device pick and the album photo come back. One test walks through validation, device
 * choice, photo upload, submission, and the records list with search and the photo viewer. Another
 * checks that a line chosen for one device does not carry over to the next. The last stops the
 * backend while the second records page loads, then retries that page.
 */
package com.pelnelix.electricguard.groups;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.pelnelix.electricguard.AppTestSupport;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.faultreport.FaultReportActivity;
import com.pelnelix.electricguard.module.faultreport.FaultReportRecordActivity;
import com.pelnelix.electricguard.module.home.HomeActivity;
import com.pelnelix.electricguard.module.lookpic.LookPicActivity;
import com.pelnelix.electricguard.module.select.selecteqp.EqpSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Random;

import javax.imageio.ImageIO;

import standin.backend.StandInBackend;
import standin.backend.Store;

import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.AppTestSupport.next;
import static com.pelnelix.electricguard.AppTestSupport.texts;
import static com.pelnelix.electricguard.AppTestSupport.type;
import static com.pelnelix.electricguard.AppTestSupport.waitFor;
import static com.pelnelix.electricguard.groups.GroupsSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Fault report: pick a device, describe the fault, attach a photo, submit; the records and a photo large. */
@RunWith(RobolectricTestRunner.class)
public class FaultReportTest {

    /** Hands the result of the activity started for a result from "from" back to it, as Android does. */
    private static void answer(Activity from, ShadowActivity.IntentForResult request, int code, Intent data) {
        // The recorded request's intent tells the shadow which pending start the result belongs
        // to, so the caller's onActivityResult receives the code and data as if the started screen
        // had finished.
        shadowOf(from).receiveResult(request.intent, code, data);
    }

    @Test
    public void faultIsReportedWithAPhotoAndShownInTheRecords() throws Exception {
        Store.Account a = account();
        device(a, "G001", "配电箱", 1, 0);
        HomeActivity home = login(a);
        click(home, R.id.home_data_tv);
        click(home, R.id.intelligencef_faultreport_tv);
        FaultReportActivity fault = next(home, FaultReportActivity.class);
        // Confirming before any device is picked must stop at the first check and only show the
        // device toast.
        click(fault, R.id.faultr_confirm_bt);
        assertEquals("请选择设备", toast());

        click(fault, R.id.faultr_selecteqp_tv);
        // The request is taken from the shadow, which Robolectric only records and does not
        // launch. The picker is then built from that request's intent, so it gets the same extras
        // the fault screen sent.
        ShadowActivity.IntentForResult pickDevice = shadowOf(fault).getNextStartedActivityForResult();
        EqpSelectActivity picker = Robolectric.buildActivity(EqpSelectActivity.class, pickDevice.intent).setup().get();
        type(picker, R.id.eqpselect_search_et, "G001");
        RecyclerView found = picker.findViewById(R.id.eqpselect_searchresult_rv);
        // Search results arrive asynchronously, so wait until the first row actually carries the
        // device's name rather than just until the list is non-empty.
        waitFor("device found", () -> found.getAdapter().getItemCount() > 0 && texts(row(found, 0)).contains("配电箱"));
        tap(row(found, 0));
        // After the row tap, the picker holds its result code and intent, and these are forwarded
        // to the fault screen.
        answer(fault, pickDevice, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The screen text lists the name, the label and the number one after another, which shows
        // the pick was applied.
        assertTrue(texts(fault).contains("配电箱\n设备编号\nG001"));

        // A single character is below the 2-character minimum, so confirming shows the length
        // toast instead of submitting.
        type(fault, R.id.faultr_content_et, "跳");
        click(fault, R.id.faultr_confirm_bt);
        assertEquals("请输入内容2-128字符", toast());
        type(fault, R.id.faultr_content_et, "总闸反复跳闸");

        RecyclerView images = fault.findViewById(R.id.faultr_image_rl);
        // Row 0 of the image list opens the chooser dialog, whose album entry is pressed next.
        tap(row(images, 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.hpd_album_tv).performClick();
        ShadowActivity.IntentForResult album = shadowOf(fault).getNextStartedActivityForResult();
        EasyPhotosActivity photos = Robolectric.buildActivity(EasyPhotosActivity.class, album.intent).setup().get();
        // A 600×600 PNG of random pixels, seeded with 1, gives the same large, poorly compressible
        // picture on every run.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "fault.png");
        BufferedImage image = new BufferedImage(600, 600, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int x = 0; x < 600; x++) for (int y = 0; y < 600; y++) image.setRGB(x, y, random.nextInt());
        ImageIO.write(image, "png", picture);
        // EasyPhotos itself starts a picker for a result. Answering it with RESULT_OK and the
        // file's URI plays the part of the user choosing the picture.
        answer(photos, shadowOf(photos).getNextStartedActivityForResult(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        // Only after that does EasyPhotos have a result of its own, which is then handed back to
        // the fault screen.
        answer(fault, album, shadowOf(photos).getResultCode(), shadowOf(photos).getResultIntent());
        // The image list growing to two rows marks the upload as done.
        waitFor("photo uploaded", () -> images.getAdapter().getItemCount() == 2);

        click(fault, R.id.faultr_confirm_bt);
        // A successful submission finishes the fault screen, so finishing is the signal to check
        // the toast and the store.
        waitFor("reported", fault::isFinishing);
        assertEquals("故障上报成功", toast());
        // The report just sent is taken as the last one in the store's list, which is shared with
        // every other test.
        Store.FaultReport report = store().faultReports.get(store().faultReports.size() - 1);
        assertEquals("G001 总闸反复跳闸", report.eqpNumber + " " + report.content);
        // The stored image path must point into the backend's file area, showing the photo was
        // uploaded before submitting.
        assertTrue(report.imgPath.contains("/electric-user-api/files/"));

        // The same screen is reopened from the My tab this time, which reaches the records button.
        click(home, R.id.home_my_tv);
        click(home, R.id.myf_faultreport_tv);
        FaultReportActivity again = next(home, FaultReportActivity.class);
        click(again, R.id.faultr_record_tv);
        FaultReportRecordActivity records = next(again, FaultReportRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.frr_list_rv);
        // The expected record text takes createTime from the stored report, so it matches whatever
        // time the server set.
        waitFor("record", () -> texts(records).contains("配电箱\n" + report.createTime + "\nG001\n总闸反复跳闸"));
        // A search that matches no content must show the no-data view.
        type(records, R.id.frr_search_et, "漏电");
        waitFor("nothing found", () -> records.findViewById(R.id.frr_nodata_rl).getVisibility() == View.VISIBLE);
        type(records, R.id.frr_search_et, "跳闸");
        waitFor("found again", () -> list.getAdapter().getItemCount() > 0 && texts(records).contains("总闸反复跳闸"));
        tap(row(list, 0));
        // Tapping a record opens a popup with the device, the type label and the content.
        assertTrue(texts(popup()).contains("配电箱\n设备编号\nG001\n故障类型\n主机\n总闸反复跳闸"));
        // Tapping the popup's photo must open the viewer with exactly the stored path as its
        // imageUrl extra.
        tap(row(popup().findViewById(R.id.frrdi_image_rl), 0));
        LookPicActivity look = next(records, LookPicActivity.class);
        assertEquals(report.imgPath, look.getIntent().getStringExtra("imageUrl"));
    }

    @Test
    public void anotherDeviceNeedsItsOwnLineChosen() {
        Store.Account a = account();
        // The first device gets two lines, both with isHold set to "1". The second device gets no
        // lines.
        Store.Device first = store().addDevice(a.id, "G101", "一号电箱", "1", 0);
        store().addLine(first, "1", "照明").isHold = "1";
        store().addLine(first, "2", "插座").isHold = "1";
        store().addDevice(a.id, "G102", "二号电箱", "1", 0);
        HomeActivity home = login(a);
        click(home, R.id.home_data_tv);
        click(home, R.id.intelligencef_faultreport_tv);
        FaultReportActivity fault = next(home, FaultReportActivity.class);
        // Both devices are picked in turn on the same fault screen, and the switch button is
        // pressed after each pick.
        for (String number : new String[]{"G101", "G102"}) {
            click(fault, R.id.faultr_selecteqp_tv);
            ShadowActivity.IntentForResult pickDevice = shadowOf(fault).getNextStartedActivityForResult();
            EqpSelectActivity picker = Robolectric.buildActivity(EqpSelectActivity.class, pickDevice.intent).setup().get();
            type(picker, R.id.eqpselect_search_et, number);
            RecyclerView found = picker.findViewById(R.id.eqpselect_searchresult_rv);
            waitFor("device found", () -> found.getAdapter().getItemCount() > 0 && texts(row(found, 0)).contains(number));
            tap(row(found, 0));
            answer(fault, pickDevice, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            click(fault, R.id.faultr_eqptypeswitch_rb);
            // Only G101 gets a line chosen. The spinner is filled asynchronously, so the test
            // waits for its two entries before selecting index 1. Idling the main looper delivers
            // the selection callback.
            if (number.equals("G101")) {
                click(fault, R.id.faultr_selectline_tv);
                Spinner lines = fault.findViewById(R.id.faultr_selectline_sp);
                waitFor("the lines", () -> lines.getAdapter() != null && lines.getAdapter().getCount() == 2);
                lines.setSelection(1);
                ShadowLooper.idleMainLooper();
            }
        }
        type(fault, R.id.faultr_content_et, "插座不通电");
        click(fault, R.id.faultr_confirm_bt);
        // After the switch to G102, the earlier line no longer counts. Confirming shows the line
        // toast, and this account has no report stored.
        assertEquals("请选择线路", toast());
        assertTrue(store().faultReports.stream().noneMatch(f -> f.userId == a.id));
    }

    @Test
    public void aRecordsPageThatFailedIsAskedForAgain() throws Exception {
        Store.Account a = account();
        device(a, "G201", "配电箱", 1, 0);
        // The store's lists are only changed while holding its lock, as every helper here does.
        synchronized (store()) {
            // There are 21 reports: a first page of 20 and exactly one row left for the second
            // page.
            for (int i = 1; i <= 21; i++) {
                Store.FaultReport f = new Store.FaultReport();
                f.id = store().newId();
                f.userId = a.id;
                f.eqpNumber = "G201";
                f.eqpName = "配电箱";
                f.majorType = "2";
                f.content = "故障" + i;
                f.imgPath = "";
                f.createTime = "2026-01-01 08:00:00";
                store().faultReports.add(f);
            }
        }
        HomeActivity home = login(a);
        click(home, R.id.home_my_tv);
        click(home, R.id.myf_faultreport_tv);
        FaultReportActivity fault = next(home, FaultReportActivity.class);
        click(fault, R.id.faultr_record_tv);
        FaultReportRecordActivity records = next(fault, FaultReportRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.frr_list_rv);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor("the first page", () -> rows.getData().size() == 20);

        // the server can't be reached while the next page is asked for
        StandInBackend backend = AppTestSupport.backend();
        // The port is kept so the backend can be restarted where the app already points.
        int port = backend.port();
        backend.stop();
        try {
            // Reaching row 20, the load-more row, asks for the second page while the server is
            // down.
            row(list, 20);
            // With no server, the load fails and the row shows the library's load-failed text.
            waitFor("the page marked failed", () -> texts(row(list, 20)).contains(records.getString(com.chad.library.R.string.brvah_load_failed)));
        } finally {
            // Restarting in finally keeps the backend up for later tests even if the wait above
            // fails.
            backend.start(port);
        }
        // Tapping the failed row asks for the page again, and the single remaining report arrives.
        tap(row(list, 20));
        waitFor("the second page", () -> rows.getData().size() == 21);
    }
}
