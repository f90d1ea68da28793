/*
 * Follows a member from a cold start through the splash to the self-introduction screen and on to
 * home. The member logs in through the API with no resume fields seeded, and the splash then
 * routes to the self-introduction, which stores a default city on entry. The test fills name,
 * gender and birth year, presses save once to reach the expectation step, picks a job and presses
 * save again, which finishes the screen and starts the main activity. It ends by reading the
 * resume from the backend to check that every field reached it, including the city code it never
 * set itself.
 */
package com.syvavo.recruit.user;

import static com.syvavo.recruit.testing.AppTestSupport.app;
import static com.syvavo.recruit.testing.AppTestSupport.idleFor;
import static com.syvavo.recruit.user.UserFixture.click;
import static com.syvavo.recruit.user.UserFixture.dialog;
import static com.syvavo.recruit.user.UserFixture.find;
import static com.syvavo.recruit.user.UserFixture.member;
import static com.syvavo.recruit.user.UserFixture.open;
import static com.syvavo.recruit.user.UserFixture.pickerDone;
import static com.syvavo.recruit.user.UserFixture.resume;
import static com.syvavo.recruit.user.UserFixture.started;
import static com.syvavo.recruit.user.UserFixture.startedClass;
import static com.syvavo.recruit.user.UserFixture.tap;
import static com.syvavo.recruit.user.UserFixture.toast;
import static com.syvavo.recruit.user.UserFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.syvavo.recruit.SplashAc;
import com.syvavo.recruit.bussiness.bussiness.model.mine.ResumeInfo;
import com.syvavo.recruit.support.common.store.AppConfig;
import com.syvavo.recruit.support.preference.SharedPreferencesUtil;
import com.syvavo.recruit.testing.AppTestRunner;
import com.syvavo.recruit.user.mvvm.viewmodel.ResumeViewModel;
import com.syvavo.recruit.user.ui.activity.resume.ResumeSelfIntroductionAc;
import com.syvavo.recruit.user.ui.dialog.JobDialog;
import com.syvavo.recruit.user.ui.dialog.NameDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A member whose resume lacks the basics is sent by the splash to the self introduction, and on to home when done. */
@RunWith(AppTestRunner.class)
public class SelfIntroductionJobTest {
    @Before
    public void setUp() throws Exception {
        UserFixture.setUp();
    }

    @After
    public void tearDown() {
        UserFixture.tearDown();
    }

    @Test
    public void newMemberFillsNameGenderBirthCityAndJobsThenGoesHome() throws Exception {
        member("13900001001");
        // Both stored settings are in place before the splash is created, so it opens on a not-new
        // install whose privacy terms are already agreed.
        SharedPreferencesUtil.getInstance(app()).saveBoolean("isNewInstall", false);
        AppConfig.setPrivacyAgree();
        SplashAc splash = open(SplashAc.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app(), SplashAc.class.getName()));
        // Advances the main looper by a second so that any delayed step of the splash runs before
        // its next screen is read.
        idleFor(1000);
        Intent next = started(splash);
        // The splash's choice of next screen is the route under test: it must be the self
        // introduction.
        assertEquals(ResumeSelfIntroductionAc.class.getName(), next.getComponent().getClassName());

        // The screen is built from the splash's own intent, so it gets the same extras.
        ResumeSelfIntroductionAc intro = (ResumeSelfIntroductionAc) open(next);
        ResumeViewModel vm = intro.mViewModel;
        // no location permission: the default city is saved on entry
        waitFor(() -> vm.resumeInfo.getValue() != null && "上海".equals(vm.resumeInfo.getValue().getCity()));

        click(intro, R.id.llName);
        NameDialog nameDialog = dialog(NameDialog.class);
        ((EditText) nameDialog.findViewById(R.id.etName)).setText("张三");
        nameDialog.findViewById(R.id.tvSave).performClick();
        waitFor(() -> "张三".equals(vm.resumeInfo.getValue().getName()));
        // Gender is a plain button on this screen, not a picker, and it saves on its own.
        click(intro, R.id.tvGenderMan);
        waitFor(() -> "男".equals(vm.resumeInfo.getValue().getGender()));
        click(intro, R.id.llBirthday);
        pickerDone();
        // Accepting the birthday picker unchanged stores "1995-01".
        waitFor(() -> "1995-01".equals(vm.resumeInfo.getValue().getBirthYear()));

        // the basics are complete: "next" shows the expectation step, which still lacks jobs
        click(intro, R.id.tvSave);
        assertEquals(View.VISIBLE, intro.findViewById(R.id.llExpect).getVisibility());
        assertEquals("告诉我想找什么活", toast());

        // The first save left the screen open on the expectation step; the job row is filled
        // there.
        click(intro, R.id.rlExpectJob);
        JobDialog jobs = dialog(JobDialog.class);
        waitFor(() -> find(jobs.getWindow().getDecorView(), "普工") != null);
        tap(jobs, "普工");
        jobs.findViewById(R.id.tvSave).performClick();
        waitFor(() -> "普工".equals(vm.resumeInfo.getValue().getPostClassify()));

        // With a job chosen, the same button now ends the flow.
        click(intro, R.id.tvSave);
        assertTrue(intro.isFinishing());
        // The main activity is compared by its class name string rather than by its class.
        assertEquals("com.syvavo.recruit.home.ui.activity.MainActivity", startedClass(intro));
        ResumeInfo saved = resume();
        assertEquals("张三", saved.getName());
        assertEquals("男", saved.getGender());
        assertEquals("1995-01", saved.getBirthYear());
        // The test never set a city code, so "310100" comes from the default city saved on entry.
        assertEquals("310100", saved.getCityCode());
        assertEquals("1001", saved.getPostClassifyCode());
    }
}
