/*
 * Checks the applied-jobs history screen, JobPostedAc. The first test applies to two jobs through
 * the home API service, blocking on each call so that both exist before the screen loads. It then
 * expects two rows with the later application first, and checks that a row opens its job's detail
 * screen by id. The second test shows that a member with no applications sees the empty view, with
 * the list hidden.
 */
package com.syvavo.recruit.home;

import static com.syvavo.recruit.home.JobScreensSupport.loggedIn;
import static com.syvavo.recruit.home.JobScreensSupport.open;
import static com.syvavo.recruit.home.JobScreensSupport.row;
import static com.syvavo.recruit.home.JobScreensSupport.rows;
import static com.syvavo.recruit.home.JobScreensSupport.text;
import static com.syvavo.recruit.testing.AppTestSupport.awaitStarted;
import static com.syvavo.recruit.testing.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.syvavo.recruit.home.mvvm.HomeApiFactory;
import com.syvavo.recruit.home.ui.activity.JobDetailAc;
import com.syvavo.recruit.home.ui.activity.JobPostedAc;
import com.syvavo.recruit.testing.AppTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class JobPostedJobTest {

    @Test
    public void historyListsTheApplicationsNewestFirstAndOpensTheJob() throws Exception {
        loggedIn("13800000501");
        // p1003 is applied first and p1004 second, so newest-first puts p1004 at row 0, which the
        // id check below confirms.
        for (String id : new String[]{"p1003", "p1004"}) {
            Map<String, Object> params = new HashMap<>();
            params.put("ids", List.of(id));
            HomeApiFactory.getInstance().getApiService().requestApplyJob(params).blockingFirst();
        }
        JobPostedAc ac = open(JobPostedAc.class);
        // Waits for any rows before counting, because the list is filled only after the request
        // returns.
        idleUntil(() -> rows(ac, R.id.rvJobPosted) > 0, 30000);
        assertEquals(2, rows(ac, R.id.rvJobPosted));
        View first = row(ac, R.id.rvJobPosted, 0);
        // 中餐厨师 is the name expected for p1004, the row at position 0.
        assertEquals("中餐厨师", text(first, R.id.tv_job_name));

        first.performClick();
        Intent job = awaitStarted(ac);
        assertEquals(JobDetailAc.class.getName(), job.getComponent().getClassName());
        assertEquals("p1004", job.getStringExtra("id"));
    }

    @Test
    public void noApplicationsShowsTheEmptyView() throws Exception {
        loggedIn("13800000502");
        JobPostedAc ac = open(JobPostedAc.class);
        idleUntil(() -> ac.findViewById(R.id.llEmpty).getVisibility() == View.VISIBLE, 30000);
        assertEquals(View.GONE, ac.findViewById(R.id.rvJobPosted).getVisibility());
    }
}
