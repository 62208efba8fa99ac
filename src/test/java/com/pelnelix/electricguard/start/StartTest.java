/*
 * Robolectric tests of the first screens. On a first start StartActivity shows a privacy dialog
 * whose agree button leads to the guide and whose disagree button only finishes; on a later start
 * it opens login after a delay. Each test builds the activity with setup() and then advances the
 * main looper by hand, because the dialog and the later-start hop appear only after looper time
 * passes. next takes the started activity of the expected class and returns it, so each flow is
 * followed screen by screen.
 */
package com.pelnelix.electricguard.start;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.account.LoginActivity;
import com.pelnelix.electricguard.module.mywebview.MyWebViewActivity;
import com.pelnelix.electricguard.module.start.GuidePageActivity;
import com.pelnelix.electricguard.module.start.StartActivity;
import com.pelnelix.electricguard.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.pelnelix.electricguard.AppTestSupport.next;
import static com.pelnelix.electricguard.AppTestSupport.recreated;
import static com.pelnelix.electricguard.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Advances the main looper by two seconds so delayed posts run, then returns the most recently
     * shown dialog.
     */
    private static Dialog privacyDialog(Activity start) {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstStartAgreeLeadsThroughGuideToLogin() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog dialog = privacyDialog(start);
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("《隐私政策》"));
        dialog.findViewById(R.id.pii_agree_bt).performClick();
        // Agreeing finishes StartActivity, and on a first start the next screen is the guide, not
        // login.
        assertTrue(start.isFinishing());

        GuidePageActivity guide = next(start, GuidePageActivity.class);
        ViewPager pages = guide.findViewById(R.id.gpa_viewpager);
        // Three guide pages; the goto button sits on the last one (index 2), so the pager jumps
        // there without animation and the looper is idled before that button is looked up.
        assertEquals(3, pages.getAdapter().getCount());
        pages.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        guide.findViewById(R.id.gpf_goto_bt).performClick();
        next(guide, LoginActivity.class);
    }

    @Test
    public void guidePagesComeBackAfterTheScreenIsRecreated() {
        // The guide is recreated before paging, so the rebuilt pages must still put a working goto
        // button on the last one.
        GuidePageActivity guide = recreated(Robolectric.buildActivity(GuidePageActivity.class).setup().get());
        ViewPager pages = guide.findViewById(R.id.gpa_viewpager);
        pages.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        guide.findViewById(R.id.gpf_goto_bt).performClick();
        next(guide, LoginActivity.class);
    }

    @Test
    public void firstStartDisagreeClosesTheApp() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        privacyDialog(start).findViewById(R.id.pii_disagree_tv).performClick();
        assertTrue(start.isFinishing());
        // Disagreeing finishes the activity without starting another one.
        assertNull(Shadows.shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void laterStartOpensLoginAfterItsDelay() {
        // Storing isFirst as false marks a later start, which skips the privacy dialog.
        PreferenceUtil.put("isFirst", false);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Nothing starts at once; login opens only after the looper moves two seconds.
        assertNull(Shadows.shadowOf(start).getNextStartedActivity());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        next(start, LoginActivity.class);
        assertTrue(start.isFinishing());
    }

    @Test
    public void privacyLinkOpensTheChosenPage() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        TextView content = privacyDialog(start).findViewById(R.id.pii_content_tv);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The privacy text carries two clickable spans; the second (index 1) opens
        // MyWebViewActivity titled 隐私政策 and loading the URL asserted below.
        assertEquals(2, links.length);
        links[1].onClick(content);
        MyWebViewActivity web = next(start, MyWebViewActivity.class);
        assertTrue(texts(web).contains("隐私政策"));
        assertEquals("https://docs.example/clause.html",
                Shadows.shadowOf(web.<android.webkit.WebView>findViewById(R.id.mywebview_webview_wv)).getLastLoadedUrl());
    }
}
