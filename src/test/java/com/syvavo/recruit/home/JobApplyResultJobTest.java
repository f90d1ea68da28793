/*
 * Tests the screen shown after a sign-up attempt. On success it shows the contact numbers and a
 * list of similar jobs, all checked, and the one-tap apply button names how many are checked. On
 * failure it hides the contact. Applications are filed and counted through the home API, so the
 * backend, not the screen, confirms how many were made.
 */
package com.syvavo.recruit.home;

import static com.syvavo.recruit.home.JobScreensSupport.lastToast;
import static com.syvavo.recruit.home.JobScreensSupport.loggedIn;
import static com.syvavo.recruit.home.JobScreensSupport.open;
import static com.syvavo.recruit.home.JobScreensSupport.row;
import static com.syvavo.recruit.home.JobScreensSupport.rows;
import static com.syvavo.recruit.home.JobScreensSupport.text;
import static com.syvavo.recruit.testing.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.syvavo.recruit.home.mvvm.HomeApiFactory;
import com.syvavo.recruit.home.ui.activity.JobApplyResultAc;
import com.syvavo.recruit.testing.AppTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class JobApplyResultJobTest {

    /**
     * Posts the given job ids as a list under "ids" and returns the backend's result text.
     */
    private static String apply(String... ids) {
        Map<String, Object> params = new HashMap<>();
        params.put("ids", List.of(ids));
        return HomeApiFactory.getInstance().getApiService().requestApplyJob(params).blockingFirst().getResult();
    }

    private static int applications() {
        return HomeApiFactory.getInstance().getApiService().requestJobPosted().blockingFirst().getResult().size();
    }

    @Test
    public void successShowsTheContactAndBatchAppliesTheCheckedSimilarJobs() throws Exception {
        loggedIn("13800000401");
        // Applies to p1001 first, so the backend already holds one application when the screen
        // opens with signup=1.
        apply("p1001");
        JobApplyResultAc ac = open(JobApplyResultAc.class, "id", "p1001", "signup", "1");
        idleUntil(() -> text(ac, R.id.tvPhoneNumber).length() > 0 && rows(ac, R.id.rvSimilar) > 0, 30000);
        assertEquals("13900001001", text(ac, R.id.tvPhoneNumber));
        assertEquals("qihang_hr01", text(ac, R.id.tvWechatNumber));
        int offered = rows(ac, R.id.rvSimilar);
        // Every similar job starts checked, so the button names all offered rows; unchecking the
        // first lowers the number by one.
        assertEquals("一键报名" + offered + "个岗位", text(ac, R.id.tvApply));

        row(ac, R.id.rvSimilar, 0).findViewById(R.id.iv_check).performClick();
        assertEquals("一键报名" + (offered - 1) + "个岗位", text(ac, R.id.tvApply));
        ac.findViewById(R.id.llApply).performClick();
        idleUntil(ac::isFinishing, 30000);
        assertEquals("一键报名成功", lastToast());
        // The total counts the first application plus the offered jobs left checked; with 3
        // offered, that is 1 + 2 = 3.
        assertEquals(1 + offered - 1, applications());
    }

    @Test
    public void failureHidesTheContactAndTheLastCheckedJobCannotBeUnchecked() throws Exception {
        loggedIn("13800000402");
        JobApplyResultAc ac = open(JobApplyResultAc.class, "id", "p1003", "signup", "0");
        idleUntil(() -> rows(ac, R.id.rvSimilar) > 0, 30000);
        assertEquals("报名失败", text(ac, R.id.tvApplyResult));
        assertEquals(View.GONE, ac.findViewById(R.id.tvPhoneNumber).getVisibility());

        int offered = rows(ac, R.id.rvSimilar);
        // Unchecks every row; the last click is refused with a toast, so one job stays checked and
        // the button still reads 1.
        for (int i = 0; i < offered; i++) {
            row(ac, R.id.rvSimilar, i).findViewById(R.id.iv_check).performClick();
        }
        assertEquals("最少要选一个岗位哦!", lastToast());
        assertEquals("一键报名1个岗位", text(ac, R.id.tvApply));
        assertTrue(!ac.isFinishing());
    }
}
