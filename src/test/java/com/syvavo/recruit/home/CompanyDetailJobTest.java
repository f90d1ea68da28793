/*
 * Opens the company screen for c1001 as a logged-in member and checks its name, sign, staff size,
 * open-job title, job list and image list. It then checks that tapping the first job starts
 * JobDetailAc for p1001.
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

import com.syvavo.recruit.home.ui.activity.CompanyDetailAc;
import com.syvavo.recruit.home.ui.activity.JobDetailAc;
import com.syvavo.recruit.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class CompanyDetailJobTest {

    @Test
    public void companyShowsItsInfoAndOpenJobsAndAJobOpensItsDetail() throws Exception {
        loggedIn("13800000301");
        CompanyDetailAc ac = open(CompanyDetailAc.class, "companyId", "c1001");
        // The screen loads asynchronously, so no view is read until the job list has rows, waiting
        // at most 30000.
        idleUntil(() -> rows(ac, R.id.rvCompany) > 0, 30000);

        assertEquals("启航精密", text(ac, R.id.tvCompanyName));
        assertEquals(View.VISIBLE, ac.findViewById(R.id.tvCompanySign).getVisibility());
        assertEquals("500-999人", text(ac, R.id.tvCompanyStaffSize));
        // The count in the title must agree with the 3 rows of rvCompany asserted on the next
        // line.
        assertEquals("在招岗位(3)", text(ac, R.id.tvJobTitle));
        assertEquals(3, rows(ac, R.id.rvCompany));
        assertEquals(2, rows(ac, R.id.rvCompanyInfoImage));

        row(ac, R.id.rvCompany, 0).performClick();
        Intent job = awaitStarted(ac);
        assertEquals(JobDetailAc.class.getName(), job.getComponent().getClassName());
        assertEquals("p1001", job.getStringExtra("id"));
    }
}
