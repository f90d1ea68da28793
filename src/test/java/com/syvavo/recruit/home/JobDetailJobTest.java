/*
 * Drives the job detail screen through its user flows. Each test logs a member in through the
 * helpers and opens JobDetailAc with a job id extra. It then clicks views and checks the intents
 * the screen starts, the dialogs it shows and the toast texts. The first test depends on its
 * order: applying through the call hint changes what later call taps do, so its steps cannot be
 * moved around. The second checks that the applied state comes back on a fresh screen, and the
 * third that a recreated activity still loads and applies.
 */
package com.syvavo.recruit.home;

import static com.syvavo.recruit.home.JobScreensSupport.grantCallPhone;
import static com.syvavo.recruit.home.JobScreensSupport.lastToast;
import static com.syvavo.recruit.home.JobScreensSupport.loggedIn;
import static com.syvavo.recruit.home.JobScreensSupport.open;
import static com.syvavo.recruit.home.JobScreensSupport.row;
import static com.syvavo.recruit.home.JobScreensSupport.rows;
import static com.syvavo.recruit.home.JobScreensSupport.text;
import static com.syvavo.recruit.testing.AppTestSupport.awaitStarted;
import static com.syvavo.recruit.testing.AppTestSupport.idleUntil;
import static com.syvavo.recruit.testing.AppTestSupport.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.syvavo.recruit.home.ui.activity.CompanyDetailAc;
import com.syvavo.recruit.home.ui.activity.JobApplyResultAc;
import com.syvavo.recruit.home.ui.activity.JobDetailAc;
import com.syvavo.recruit.home.ui.activity.JobLocationMapAc;
import com.syvavo.recruit.home.ui.dialog.CallJobContactsDialog;
import com.syvavo.recruit.home.ui.dialog.CallJobContactsHintDialog;
import com.syvavo.recruit.home.ui.dialog.ShareJobDetailDialog;
import com.syvavo.recruit.testing.AppTestRunner;
import com.syvavo.recruit.testing.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class JobDetailJobTest {

    /**
     * Opens the screen and polls for up to 30000 ms until the job name is non-empty and the
     * hot-job list has rows. Callers that assert on names or click rows need both, and the screen
     * fills them only after loading.
     */
    private JobDetailAc openLoaded(String id) {
        JobDetailAc ac = open(JobDetailAc.class, "id", id);
        idleUntil(() -> text(ac, R.id.tvJobName).length() > 0 && rows(ac, R.id.rvHotJob) > 0, 30000);
        return ac;
    }

    @Test
    public void detailAppliesThenCallsSharesAndOpensMapCompanyAndHotJobs() throws Exception {
        loggedIn("13800000201");
        JobDetailAc ac = openLoaded("p1001");
        assertEquals("汽配厂普工", text(ac, R.id.tvJobName));
        assertEquals("5500-7500 元/月", text(ac, R.id.tvSalary));
        assertEquals("启航精密", text(ac, R.id.tvCompanyName));

        // 电话 before applying: the hint, whose button applies and opens the result
        ac.findViewById(R.id.tvCall).performClick();
        // Before applying, 电话 shows the hint dialog rather than the contacts dialog.
        assertTrue(latestDialog() instanceof CallJobContactsHintDialog);
        // The hint's own tvCall applies, so the next started intent is the apply result screen
        // with the job id and signup "1".
        latestDialog().findViewById(R.id.tvCall).performClick();
        Intent result = awaitStarted(ac);
        assertEquals(JobApplyResultAc.class.getName(), result.getComponent().getClassName());
        assertEquals("p1001", result.getStringExtra("id"));
        assertEquals("1", result.getStringExtra("signup"));
        // The button on this screen already reads 已报名 after applying, without a reload, and the
        // next call tap depends on that state.
        assertEquals("已报名", text(ac, R.id.tvApply));

        // applied: 电话 loads the contact; its call opens the dialer
        ac.findViewById(R.id.tvCall).performClick();
        // Now that the job is applied, the tap fetches the contact, so the contacts dialog appears
        // only after a wait.
        idleUntil(() -> latestDialog() instanceof CallJobContactsDialog, 30000);
        assertEquals("手机号: 13900001001", text(latestDialog().getWindow().getDecorView(), R.id.tvPhoneNumber));
        // Grants CALL_PHONE before the tap. The dial intent below carries the number shown in the
        // dialog as a tel: URI.
        grantCallPhone();
        latestDialog().findViewById(R.id.tvCall).performClick();
        Intent dial = awaitStarted(ac);
        assertEquals("tel:13900001001", dial.getDataString());
        latestDialog().dismiss();

        // 分享 → copy link
        ac.findViewById(R.id.tv_toolbar_right).performClick();
        assertTrue(latestDialog() instanceof ShareJobDetailDialog);
        latestDialog().findViewById(R.id.ll_share_to_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) AppTestSupport.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Only checks that some text was copied; the link itself is not asserted.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().length() > 0);

        ac.findViewById(R.id.llJobAddress).performClick();
        Intent map = awaitStarted(ac);
        assertEquals(JobLocationMapAc.class.getName(), map.getComponent().getClassName());
        // The map screen gets the address and coordinates as string extras; here the address and
        // the latitude are checked.
        assertEquals("松江区新桥镇示例路88号", map.getStringExtra("addressName"));
        assertEquals("31.0705", map.getStringExtra("lat"));

        ac.findViewById(R.id.llCompanyInfo).performClick();
        assertEquals("c1001", awaitStarted(ac).getStringExtra("companyId"));

        row(ac, R.id.rvHotJob, 0).performClick();
        Intent hot = awaitStarted(ac);
        assertEquals(JobDetailAc.class.getName(), hot.getComponent().getClassName());
        // The hot list must not lead back to the job being viewed.
        assertTrue(!"p1001".equals(hot.getStringExtra("id")));
    }

    @Test
    public void applyingTwiceIsRefusedAndAnAppliedJobOpensWithItsContact() throws Exception {
        loggedIn("13800000202");
        JobDetailAc ac = openLoaded("p1002");
        // Applying directly with tvApply skips the call hint; the result intent still carries
        // signup "1".
        ac.findViewById(R.id.tvApply).performClick();
        assertEquals("1", awaitStarted(ac).getStringExtra("signup"));

        ac.findViewById(R.id.tvApply).performClick();
        assertEquals("您已经报过名了哦!", lastToast());
        // The second tap only toasts, and a null nextStarted shows that no further screen was
        // started.
        assertNull(AppTestSupport.nextStarted(ac));

        // a fresh screen reads the applied status from the backend
        JobDetailAc again = openLoaded("p1002");
        // The fresh screen reads 已報名 straight after loading, and its call tap goes to the contacts
        // dialog, not the hint.
        assertEquals("已报名", text(again, R.id.tvApply));
        again.findViewById(R.id.tvCall).performClick();
        idleUntil(() -> latestDialog() instanceof CallJobContactsDialog, 30000);
    }

    @Test
    public void aRotatedDetailScreenStillLoadsAndApplies() throws Exception {
        loggedIn("13800000203");
        Intent intent = new Intent(AppTestSupport.app(), JobDetailAc.class).putExtra("id", "p1003");
        // setup() followed by recreate() rebuilds the activity as a configuration change would, so
        // loading and the apply click run on the recreated instance.
        JobDetailAc ac = Robolectric.buildActivity(JobDetailAc.class, intent).setup().recreate().get();
        // Only the job name is awaited here, since applying does not need the hot list.
        idleUntil(() -> text(ac, R.id.tvJobName).length() > 0, 30000);
        ac.findViewById(R.id.tvApply).performClick();
        assertEquals("1", awaitStarted(ac).getStringExtra("signup"));
    }
}
