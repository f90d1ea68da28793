/*
 * Drives resume screens and their dialogs to check the input rules: text set into the name,
 * WeChat, company and school fields is filtered or refused with a toast. Experiences whose start
 * date is after their end date are not saved. The job and welfare pickers stop at their limits,
 * and saves with nothing chosen are refused. Each test signs in its own member through UserFixture
 * and, where a screen loads the resume, waits for the view model's resumeInfo before clicking.
 * input types a value, saves and returns the toast; choose scrolls a dialog's list until a label
 * is bound and taps it.
 */
package com.syvavo.recruit.user;

import static com.syvavo.recruit.testing.AppTestSupport.app;
import static com.syvavo.recruit.user.UserFixture.api;
import static com.syvavo.recruit.user.UserFixture.click;
import static com.syvavo.recruit.user.UserFixture.dialog;
import static com.syvavo.recruit.user.UserFixture.find;
import static com.syvavo.recruit.user.UserFixture.intention;
import static com.syvavo.recruit.user.UserFixture.member;
import static com.syvavo.recruit.user.UserFixture.open;
import static com.syvavo.recruit.user.UserFixture.resume;
import static com.syvavo.recruit.user.UserFixture.tap;
import static com.syvavo.recruit.user.UserFixture.text;
import static com.syvavo.recruit.user.UserFixture.toast;
import static com.syvavo.recruit.user.UserFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.syvavo.recruit.bussiness.bussiness.model.user.EducationalExperience;
import com.syvavo.recruit.bussiness.bussiness.model.user.WorkExperience;
import com.syvavo.recruit.support.widgets.dialog.InputDialog;
import com.syvavo.recruit.testing.AppTestRunner;
import com.syvavo.recruit.user.ui.activity.resume.BaseInfoAc;
import com.syvavo.recruit.user.ui.activity.resume.MyResumeAc;
import com.syvavo.recruit.user.ui.activity.resume.ResumeAddEducationalExperienceAc;
import com.syvavo.recruit.user.ui.activity.resume.ResumeAddPersonalCharacteristicsAc;
import com.syvavo.recruit.user.ui.activity.resume.ResumeAddWorkExperienceAc;
import com.syvavo.recruit.user.ui.dialog.JobDialog;
import com.syvavo.recruit.user.ui.dialog.JobPositionTypeDialog;
import com.syvavo.recruit.user.ui.dialog.NameDialog;
import com.syvavo.recruit.user.ui.dialog.WelfareDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The rules the user jobs rest on: input checks, date order, choice limits, refused empty saves. */
@RunWith(AppTestRunner.class)
public class UserRulesTest {
    /**
     * Every test depends on the fixture's per-test preparation running first.
     */
    @Before
    public void setUp() throws Exception {
        UserFixture.setUp();
    }

    /**
     * Hands cleanup back to the fixture, so the next test's member and screens start fresh.
     */
    @After
    public void tearDown() {
        UserFixture.tearDown();
    }

    /** Types into the open input dialog and taps save; returns the toast it answered with. */
    private static String input(Dialog dialog, int field, int save, String value) {
        ((EditText) dialog.findViewById(field)).setText(value);
        // performClick calls the save listener directly, so the toast read next is the answer to
        // this value.
        dialog.findViewById(save).performClick();
        return toast();
    }

    /** Taps a choice in a dialog's list, scrolling the list down until the choice shows. */
    private static void choose(Dialog dialog, int list, String text) {
        // Only rows near the visible area are bound, so a label further down is not in the view
        // tree until the list scrolls.
        RecyclerView rv = dialog.findViewById(list);
        waitFor(() -> {
            if (find(dialog.getWindow().getDecorView(), text) != null) {
                return true;
            }
            // Each failed check scrolls 200 pixels and lets waitFor retry; a label that never
            // appears leaves the outcome to waitFor's own limit.
            rv.scrollBy(0, 200);
            return false;
        });
        // The label is looked up again in the dialog, now that its row is bound.
        tap(dialog, text);
    }

    @Test
    public void nameCompanySchoolAndWechatInputsAreChecked() {
        member("13900007001");
        BaseInfoAc base = open(BaseInfoAc.class, new Intent(app(), BaseInfoAc.class));
        // The rows are clicked only after the resume has loaded.
        waitFor(() -> base.mViewModel.resumeInfo.getValue() != null);
        click(base, R.id.ll_name);
        NameDialog name = dialog(NameDialog.class);
        EditText etName = name.findViewById(R.id.etName);
        // The name field filters as text is set: of "Tom张" only the Chinese character stays, and
        // the filter raises the 2-4 characters toast at the same time.
        etName.setText("Tom张");
        assertEquals("张", etName.getText().toString());
        assertEquals("只能输入2-4个汉字", toast());
        // A single character passes the filter but not the save. The empty value gets its own
        // message.
        assertEquals("只能输入2-4个汉字", input(name, R.id.etName, R.id.tvSave, "张"));
        assertEquals("请填写你的名字", input(name, R.id.etName, R.id.tvSave, ""));
        // Five characters are cut to the first four, so the filter also caps the length at 4.
        etName.setText("欧阳建国华");
        assertEquals("欧阳建国", etName.getText().toString());
        // No save has succeeded, so the dialog stays open.
        assertTrue(name.isShowing());

        click(base, R.id.ll_wechat);
        InputDialog wechat = dialog(InputDialog.class);
        // A digits-only value and one with an underscore are refused with the same message. The
        // dialog stays open, and the resume's WeChat number stays null.
        assertEquals("输错啦，检查一下~", input(wechat, R.id.et_name, R.id.tv_save, "12345"));
        assertEquals("输错啦，检查一下~", input(wechat, R.id.et_name, R.id.tv_save, "ab_1"));
        assertTrue(wechat.isShowing());
        assertNull(resume().getWechatNo());

        ResumeAddWorkExperienceAc work = open(ResumeAddWorkExperienceAc.class, new Intent(app(), ResumeAddWorkExperienceAc.class));
        click(work, R.id.llCompanyName);
        InputDialog company = dialog(InputDialog.class);
        // Company name range is 2 to 15 characters. One character is too short and the
        // 16-character value is too long.
        assertEquals("最少2个字，增添一下吧~", input(company, R.id.et_name, R.id.tv_save, "星"));
        assertEquals("最多15个字，精简一下吧~", input(company, R.id.et_name, R.id.tv_save, "星光科技星光科技星光科技星光科技"));
        // A digit is refused, even though the length is within range.
        assertEquals("仅支持字母和汉字哦~", input(company, R.id.et_name, R.id.tv_save, "星光3号"));
        assertTrue(company.isShowing());
        // Letters mixed with Chinese characters are accepted: the dialog closes and the row shows
        // the value as typed.
        input(company, R.id.et_name, R.id.tv_save, "Star星光");
        assertFalse(company.isShowing());
        assertEquals("Star星光", text(work, R.id.tvCompanyName));

        ResumeAddEducationalExperienceAc school = open(ResumeAddEducationalExperienceAc.class,
                new Intent(app(), ResumeAddEducationalExperienceAc.class));
        click(school, R.id.llSchoolName);
        InputDialog schoolName = dialog(InputDialog.class);
        // School names need at least 4 characters. Unlike company names, letters are refused here.
        assertEquals("最少4个字，增添一下吧~", input(schoolName, R.id.et_name, R.id.tv_save, "复旦"));
        assertEquals("仅支持汉字哦~", input(schoolName, R.id.et_name, R.id.tv_save, "Fudan大学"));
        assertTrue(schoolName.isShowing());
    }

    @Test
    public void experienceThatEndsBeforeItStartsIsNotSaved() {
        member("13900007002");
        Gson gson = new Gson();
        // Gson's default lenient reading takes the unquoted keys and single quotes. The start,
        // 2021-05, lies after the end, 2020-01.
        WorkExperience job = gson.fromJson("{companyName:'星光科技',positionType:'1001',positionTypeName:'普工',"
                + "startDate:'2021-05',endDate:'2020-01'}", WorkExperience.class);
        ResumeAddWorkExperienceAc work = open(ResumeAddWorkExperienceAc.class,
                new Intent(app(), ResumeAddWorkExperienceAc.class).putExtra("workExperience", job));
        click(work, R.id.tvSave);
        assertEquals("开始时间不能大于结束时间", toast());
        // The refused save leaves the screen open.
        assertFalse(work.isFinishing());

        EducationalExperience study = gson.fromJson("{schoolName:'上海电机学院',major:'机械制造',"
                + "startDate:'2019-09',endDate:'2016-07'}", EducationalExperience.class);
        ResumeAddEducationalExperienceAc school = open(ResumeAddEducationalExperienceAc.class,
                new Intent(app(), ResumeAddEducationalExperienceAc.class).putExtra("educationalExperience", study));
        click(school, R.id.tvSave);
        assertEquals("开始时间不能大于结束时间", toast());
        assertFalse(school.isFinishing());

        // Both server lists are still empty, so neither refused save reached the API.
        assertTrue(api().requestResumeWorkExperienceList().blockingFirst().getResult().isEmpty());
        assertTrue(api().requestResumeEducationalExperienceList().blockingFirst().getResult().isEmpty());
    }

    @Test
    public void jobAndWelfareDialogsTakeAtMostTheirLimit() {
        member("13900007003");
        // Gives the member an intention with a city name and code, and the last two arguments
        // null, before the resume screen opens.
        intention("杭州", "330100", null, null);
        MyResumeAc ac = open(MyResumeAc.class, new Intent(app(), MyResumeAc.class));
        waitFor(() -> ac.mViewModel.resumeInfo.getValue() != null);

        click(ac, R.id.rlExpectJob);
        JobDialog jobs = dialog(JobDialog.class);
        // Five picks fill the counter to 5/5.
        for (String job : new String[]{"普工", "操作工", "电焊工", "叉车工", "服务员"}) {
            choose(jobs, R.id.recyclerviewJob, job);
        }
        assertEquals("已选5/5个", ((TextView) jobs.findViewById(R.id.tvCount)).getText().toString());
        // A sixth pick is refused with a toast, and the counter stays at 5/5.
        choose(jobs, R.id.recyclerviewJob, "厨师");
        assertEquals("期望工作最多选5个", toast());
        assertEquals("已选5/5个", ((TextView) jobs.findViewById(R.id.tvCount)).getText().toString());
        jobs.dismiss();

        click(ac, R.id.rlExpectWelfare);
        WelfareDialog welfare = dialog(WelfareDialog.class);
        // The welfare dialog reuses the recyclerviewJob id for its list. Ten tags fill it.
        for (String tag : new String[]{"包吃", "包住", "交通补贴", "话费补贴", "五险一金", "年终奖", "加班费", "绩效奖金", "周末双休", "带薪年假"}) {
            choose(welfare, R.id.recyclerviewJob, tag);
        }
        choose(welfare, R.id.recyclerviewJob, "法定节假日");
        // The expected toast ends with a space, and the match is exact.
        assertEquals("最多选10个，超出我的能力啦~ ", toast());
        assertEquals("已选10/10个", ((TextView) welfare.findViewById(R.id.tvCount)).getText().toString());
    }

    @Test
    public void emptySavesAreRefusedWhereTheCodeRefusesThem() {
        member("13900007004");
        intention("杭州", "330100", null, null);
        MyResumeAc ac = open(MyResumeAc.class, new Intent(app(), MyResumeAc.class));
        waitFor(() -> ac.mViewModel.resumeInfo.getValue() != null);
        click(ac, R.id.rlExpectJob);
        JobDialog jobs = dialog(JobDialog.class);
        // Waiting for the list means the save tests an empty choice, not a list that has not
        // loaded yet.
        waitFor(() -> find(jobs.getWindow().getDecorView(), "普工") != null);
        jobs.findViewById(R.id.tvSave).performClick();
        assertEquals("请选择期望岗位", toast());
        assertTrue(jobs.isShowing());
        jobs.dismiss();
        click(ac, R.id.rlExpectWelfare);
        WelfareDialog welfare = dialog(WelfareDialog.class);
        welfare.findViewById(R.id.tvSave).performClick();
        assertEquals("您还未选择任何福利哦~", toast());
        assertTrue(welfare.isShowing());

        ResumeAddWorkExperienceAc work = open(ResumeAddWorkExperienceAc.class, new Intent(app(), ResumeAddWorkExperienceAc.class));
        // With an empty form the screen's save button is disabled. The empty check is exercised in
        // the position-type dialog instead.
        assertFalse(work.findViewById(R.id.tvSave).isEnabled());
        click(work, R.id.llJobPositionType);
        JobPositionTypeDialog types = dialog(JobPositionTypeDialog.class);
        waitFor(() -> find(types.getWindow().getDecorView(), "普工") != null);
        types.findViewById(R.id.tvSave).performClick();
        assertEquals("请选择从事的岗位类型", toast());
        assertTrue(types.isShowing());

        Activity traits = open(ResumeAddPersonalCharacteristicsAc.class, new Intent(app(), ResumeAddPersonalCharacteristicsAc.class));
        // The list must show its entries before saving with none chosen counts as a refusal.
        waitFor(() -> find(traits.findViewById(R.id.rvPersonalCharacteristics), "守时") != null);
        click(traits, R.id.tvSave);
        assertEquals("先选一个试试吧", toast());
        // The refused save leaves the screen open.
        assertFalse(traits.isFinishing());
    }
}
