/*
 * Drives the my-resume screen through its real views and checks what reaches the backend. The
 * private helper logs in a member, seeds name, gender, birth year and a Shanghai intention through
 * the API, and opens the screen only after its view model holds both the resume and its basic
 * part. Each test then clicks a row, works the dialog, picker or image selector it opens, and
 * waits on the view model or the views before the next step, because saves finish asynchronously
 * on the main looper. The final checks re-read the resume from the backend, so they prove the
 * values were stored and not only shown.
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
import static com.syvavo.recruit.user.UserFixture.started;
import static com.syvavo.recruit.user.UserFixture.tap;
import static com.syvavo.recruit.user.UserFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.bussiness.bussiness.model.mine.ResumeInfo;
import com.syvavo.recruit.testing.AppTestRunner;
import com.syvavo.recruit.user.mvvm.viewmodel.ResumeViewModel;
import com.syvavo.recruit.user.ui.activity.resume.MyResumeAc;
import com.syvavo.recruit.user.ui.dialog.CityDialog;
import com.syvavo.recruit.user.ui.dialog.JobDialog;
import com.syvavo.recruit.user.ui.dialog.WelfareDialog;
import com.syvavo.recruit.web.BigImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** /user/myResume: the intention and the skills photos, against the backend stand-in. */
@RunWith(AppTestRunner.class)
public class MyResumeJobsTest {
    @Before
    public void setUp() throws Exception {
        UserFixture.setUp();
    }

    @After
    public void tearDown() {
        UserFixture.tearDown();
    }

    /**
     * The mobile number names the member to log in; each test passes its own.
     */
    private MyResumeAc myResume(String mobile) {
        member(mobile);
        fillIn("name", "周七", "gender", "女", "birthYear", "1992-03");
        // The later checks build on this seed: the job dialog's pick is expected after "普工", and
        // its code after "1001".
        intention("上海", "310100", "普工", "1001");
        MyResumeAc ac = open(MyResumeAc.class, new Intent(app(), MyResumeAc.class));
        // The screen fills resumeInfo and resumeBasic separately; the wait covers both so no click
        // lands before either has arrived.
        waitFor(() -> ac.mViewModel.resumeInfo.getValue() != null && ac.mViewModel.resumeBasic.getValue() != null);
        return ac;
    }

    @Test
    public void intentionCityJobsSalaryAndWelfareAreSaved() {
        MyResumeAc ac = myResume("13900003001");
        ResumeViewModel vm = ac.mViewModel;

        click(ac, R.id.rlExpectCity);
        Dialog city = dialog(CityDialog.class);
        // The dialog fills its list after it opens, so the option is polled for first; tap would
        // otherwise fail with "not shown".
        waitFor(() -> find(city.getWindow().getDecorView(), "苏州") != null);
        tap(city, "苏州");
        city.findViewById(R.id.tvSave).performClick();
        // Waiting on the view model makes sure the save has finished before the next row is
        // clicked.
        waitFor(() -> "苏州".equals(vm.resumeInfo.getValue().getCity()));

        click(ac, R.id.rlExpectJob);
        Dialog jobs = dialog(JobDialog.class);
        waitFor(() -> find(jobs.getWindow().getDecorView(), "操作工") != null);
        tap(jobs, "操作工");
        jobs.findViewById(R.id.tvSave).performClick();
        // The expected value keeps the seeded "普工" first and appends "操作工" after a comma, so a tap
        // adds to the existing choice instead of replacing it.
        waitFor(() -> "普工,操作工".equals(vm.resumeInfo.getValue().getPostClassify()));

        click(ac, R.id.rlExpectSalary);
        // pickerDone accepts the picker's preselected values, which here give a minimum of 1000
        // and, checked below, a maximum of 1500.
        pickerDone();
        waitFor(() -> vm.resumeInfo.getValue().getSalaryMin() == 1000);

        click(ac, R.id.rlExpectWelfare);
        Dialog welfare = dialog(WelfareDialog.class);
        waitFor(() -> find(welfare.getWindow().getDecorView(), "包住") != null);
        tap(welfare, "包住");
        welfare.findViewById(R.id.tvSave).performClick();
        waitFor(() -> "包住".equals(vm.resumeInfo.getValue().getWelfare()));

        // Read back from the backend, the codes show the dialogs stored codes as well as names;
        // "1001,1002" lines up with the two job names in the same order.
        ResumeInfo r = resume();
        assertEquals("320500", r.getCityCode());
        assertEquals("1001,1002", r.getPostClassifyCode());
        assertEquals(1500, r.getSalaryMax());
        // The row's label is checked as well, so the screen shows the saved city and not only the
        // backend.
        assertEquals("苏州", ac.<android.widget.TextView>findViewById(R.id.tvExpectCity).getText().toString());
    }

    @Test
    public void skillsPhotosAreAddedShownBigAndRemoved() throws Exception {
        MyResumeAc ac = myResume("13900003002");
        // Granted before add is clicked, so the flow runs as it would for a user who has allowed
        // camera and storage access.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A small file in the app cache gives the selector result a real path to upload; its bytes
        // only need to exist.
        File photo = new File(app().getCacheDir(), "skill.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }

        click(ac, R.id.ivSkillsCertificateAdd);
        // Takes the started-for-result request so its intent can be answered below.
        Intent selector = shadowOf(ac).getNextStartedActivityForResult().intent;
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // Answers as the selector would: RESULT_OK with the picked paths under "select_result",
        // here a single file.
        shadowOf(ac).receiveResult(selector, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        RecyclerView skills = ac.findViewById(R.id.rvSkillsCertificate);
        // The list becomes visible with one tile only once the pick has been handled, so this also
        // waits out the upload.
        waitFor(() -> skills.getVisibility() == View.VISIBLE && skills.getChildCount() == 1);
        // The backend's list, read directly, holds one entry; that entry is the stored value
        // compared below, not the local path.
        List<String> saved = UserFixture.api().requestResumeBasic().blockingFirst().getResult().getSkillsCertificate();
        assertEquals(1, saved.size());

        skills.getChildAt(0).findViewById(R.id.iv_image).performClick();
        Intent big = started(ac);
        assertEquals(BigImageActivity.class.getName(), big.getComponent().getClassName());
        // The big-image screen receives the stored value from the backend, not the cache file's
        // path.
        assertEquals(saved.get(0), big.getStringExtra("photoUrl"));

        skills.getChildAt(0).findViewById(R.id.iv_close).performClick();
        // Removing the only photo brings llSkillsCertificate back into view; the backend list is
        // then checked to be empty.
        waitFor(() -> ac.findViewById(R.id.llSkillsCertificate).getVisibility() == View.VISIBLE);
        assertTrue(UserFixture.api().requestResumeBasic().blockingFirst().getResult().getSkillsCertificate().isEmpty());
    }
}
