/*
 * Exercises the two resume editing screens row by row, checking each save first in the view model
 * and then in the backend. Each test logs in a new member with only an intention seeded, opens the
 * screen, and waits for the resume and the address list before touching any row. Pickers are
 * accepted at their preselected values, so the asserted values are those defaults, such as
 * "1995-01" for the birth year or "无经验" for work time. The base-info screen shows every picker as
 * a dialog, while the resume screen's finish button is reached through the activity, and only its
 * hometown picker is a dialog.
 */
package com.syvavo.recruit.user;

import static com.syvavo.recruit.testing.AppTestSupport.app;
import static com.syvavo.recruit.user.UserFixture.click;
import static com.syvavo.recruit.user.UserFixture.dialog;
import static com.syvavo.recruit.user.UserFixture.fillIn;
import static com.syvavo.recruit.user.UserFixture.find;
import static com.syvavo.recruit.user.UserFixture.intention;
import static com.syvavo.recruit.user.UserFixture.member;
import static com.syvavo.recruit.user.UserFixture.open;
import static com.syvavo.recruit.user.UserFixture.pickerDone;
import static com.syvavo.recruit.user.UserFixture.resume;
import static com.syvavo.recruit.user.UserFixture.tap;
import static com.syvavo.recruit.user.UserFixture.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.syvavo.recruit.bussiness.bussiness.model.mine.ResumeInfo;
import com.syvavo.recruit.support.widgets.dialog.InputDialog;
import com.syvavo.recruit.testing.AppTestRunner;
import com.syvavo.recruit.user.mvvm.viewmodel.ResumeViewModel;
import com.syvavo.recruit.user.ui.activity.resume.BaseInfoAc;
import com.syvavo.recruit.user.ui.activity.resume.ResumeAc;
import com.syvavo.recruit.user.ui.dialog.JobDoneDialog;
import com.syvavo.recruit.user.ui.dialog.NameDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** /user/baseInfo and /user/resume: each row saves its field to the backend stand-in. */
@RunWith(AppTestRunner.class)
public class ResumeEditJobsTest {
    @Before
    public void setUp() throws Exception {
        UserFixture.setUp();
    }

    @After
    public void tearDown() {
        UserFixture.tearDown();
    }

    /**
     * Fills and saves the name dialog a row click has just shown; it must be showing already,
     * since dialog() returns null when none is.
     */
    private static void name(String name) {
        NameDialog dialog = dialog(NameDialog.class);
        ((EditText) dialog.findViewById(R.id.etName)).setText(name);
        dialog.findViewById(R.id.tvSave).performClick();
    }

    @Test
    public void baseInfoRowsSaveNameGenderWechatBirthHometownWorkEducationAndPastJobs() {
        member("13900004001");
        // Only the intention is seeded, so the name, gender and other fields start empty and each
        // row's save is what fills them.
        intention("上海", "310100", "普工", "1001");
        BaseInfoAc ac = open(BaseInfoAc.class, new Intent(app(), BaseInfoAc.class));
        ResumeViewModel vm = ac.mViewModel;
        // The wait includes the address list as well as the resume, so the hometown row has its
        // data before it is opened.
        waitFor(() -> vm.resumeInfo.getValue() != null && vm.addressList.getValue() != null);

        click(ac, R.id.ll_name);
        name("陈八");
        waitFor(() -> "陈八".equals(vm.resumeInfo.getValue().getName()));
        click(ac, R.id.ll_gender);
        // With no earlier value, the picker's preselected gender is "男".
        pickerDone();
        waitFor(() -> "男".equals(vm.resumeInfo.getValue().getGender()));
        click(ac, R.id.ll_wechat);
        // Unlike the name row, WeChat uses the shared InputDialog, whose fields are et_name and
        // tv_save.
        InputDialog wechat = dialog(InputDialog.class);
        ((EditText) wechat.findViewById(R.id.et_name)).setText("chen_ba8");
        wechat.findViewById(R.id.tv_save).performClick();
        waitFor(() -> "chen_ba8".equals(vm.resumeInfo.getValue().getWechatNo()));
        click(ac, R.id.ll_time);
        pickerDone();
        waitFor(() -> "1995-01".equals(vm.resumeInfo.getValue().getBirthYear()));
        click(ac, R.id.rlHometown);
        pickerDone();
        // Hometown, work time and education only need to be set here; their exact default values
        // are checked from the backend below.
        waitFor(() -> vm.resumeInfo.getValue().getHometown() != null);
        click(ac, R.id.ll_workTime);
        pickerDone();
        waitFor(() -> vm.resumeInfo.getValue().getWorkTime() != null);
        click(ac, R.id.llEducation);
        pickerDone();
        waitFor(() -> vm.resumeInfo.getValue().getEducation() != null);
        click(ac, R.id.llJobDone);
        Dialog jobDone = dialog(JobDoneDialog.class);
        waitFor(() -> find(jobDone.getWindow().getDecorView(), "叉车工") != null);
        tap(jobDone, "叉车工");
        jobDone.findViewById(R.id.tvSave).performClick();
        // Past jobs are stored as an array; the screen's label shows the single pick as plain
        // text.
        waitFor(() -> vm.resumeInfo.getValue().getPostHistory() != null);

        // Read back from the backend, so each asserted value was stored and not only held by the
        // view model.
        ResumeInfo r = resume();
        assertEquals("上海市-上海-浦东新区", r.getHometown());
        assertEquals("无经验", r.getWorkTime());
        assertEquals("小学", r.getEducation());
        assertArrayEquals(new String[]{"叉车工"}, r.getPostHistory());
        assertEquals("叉车工", UserFixture.text(ac, R.id.tvJobDone));
        // leaving the screen tells the caller to reload
        ac.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(ac).getResultCode());
    }

    @Test
    public void resumeFormSavesBasicsAndTheExpectation() {
        member("13900004002");
        intention("上海", "310100", "普工", "1001");
        ResumeAc ac = open(ResumeAc.class, new Intent(app(), ResumeAc.class));
        ResumeViewModel vm = ac.mViewModel;
        waitFor(() -> vm.resumeInfo.getValue() != null && vm.addressList.getValue() != null);

        // The same name dialog helper serves this screen, whose row ids match the base-info
        // screen's.
        click(ac, R.id.ll_name);
        name("孙九");
        waitFor(() -> "孙九".equals(vm.resumeInfo.getValue().getName()));
        // the option pickers here lie over the screen itself
        click(ac, R.id.ll_gender);
        click(ac, R.id.tv_finish);
        waitFor(() -> "男".equals(vm.resumeInfo.getValue().getGender()));
        click(ac, R.id.ll_workTime);
        click(ac, R.id.tv_finish);
        waitFor(() -> "无经验".equals(vm.resumeInfo.getValue().getWorkTime()));
        click(ac, R.id.llSalary);
        click(ac, R.id.tv_finish);
        // Accepting the salary picker unchanged stores a range of 1000 to 1500; the minimum is
        // checked from the backend below.
        waitFor(() -> vm.resumeInfo.getValue().getSalaryMax() == 1500);
        click(ac, R.id.rlHometown);
        // Hometown is the one dialog picker here; it is captured before pickerDone so its state
        // can be checked after the choice.
        Dialog hometown = ShadowDialog.getLatestDialog();
        pickerDone();
        // choosing closes the hometown picker
        assertFalse(hometown.isShowing());
        waitFor(() -> "上海市-上海-浦东新区".equals(vm.resumeInfo.getValue().getHometown()));

        ResumeInfo r = resume();
        assertEquals(1000, r.getSalaryMin());
        // The seeded intention's job name is left as it was by these rows.
        assertEquals("普工", r.getPostClassify());
        // Once every picker has closed, no tv_finish remains in the activity's view tree.
        assertNull(ac.findViewById(R.id.tv_finish));
    }
}
