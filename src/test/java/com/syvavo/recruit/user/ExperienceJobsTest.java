/*
 * Drives four resume editing screens through their real views and then reads back, through
 * UserFixture.api(), what the backend stored. Each test logs in with its own phone number through
 * member(...). Setup and teardown are handed to UserFixture. Pickers are confirmed with their
 * default values through pickerDone, and free text is typed into the shared InputDialog. Every
 * save must finish the screen with RESULT_OK. The data is then fetched synchronously with
 * blockingFirst and compared field by field. The add-then-edit tests reopen the screen with the
 * saved record as an extra and check that the same id is updated.
 */
package com.syvavo.recruit.user;

import static com.syvavo.recruit.testing.AppTestSupport.app;
import static com.syvavo.recruit.user.UserFixture.api;
import static com.syvavo.recruit.user.UserFixture.click;
import static com.syvavo.recruit.user.UserFixture.dialog;
import static com.syvavo.recruit.user.UserFixture.find;
import static com.syvavo.recruit.user.UserFixture.member;
import static com.syvavo.recruit.user.UserFixture.open;
import static com.syvavo.recruit.user.UserFixture.pickerDone;
import static com.syvavo.recruit.user.UserFixture.tap;
import static com.syvavo.recruit.user.UserFixture.text;
import static com.syvavo.recruit.user.UserFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.bussiness.bussiness.model.ResumeBasic;
import com.syvavo.recruit.bussiness.bussiness.model.user.EducationalExperience;
import com.syvavo.recruit.bussiness.bussiness.model.user.WorkExperience;
import com.syvavo.recruit.support.widgets.dialog.InputDialog;
import com.syvavo.recruit.testing.AppTestRunner;
import com.syvavo.recruit.user.ui.activity.resume.ResumeAddEducationalExperienceAc;
import com.syvavo.recruit.user.ui.activity.resume.ResumeAddPersonalCharacteristicsAc;
import com.syvavo.recruit.user.ui.activity.resume.ResumeAddSelfEvaluationAc;
import com.syvavo.recruit.user.ui.activity.resume.ResumeAddWorkExperienceAc;
import com.syvavo.recruit.user.ui.dialog.JobPositionTypeDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Work and education experience, self-evaluation and personal characteristics, against the backend stand-in. */
@RunWith(AppTestRunner.class)
public class ExperienceJobsTest {
    @Before
    public void setUp() throws Exception {
        UserFixture.setUp();
    }

    @After
    public void tearDown() {
        UserFixture.tearDown();
    }

    /**
     * Types into the InputDialog that is showing and taps its save view, the same path a user
     * takes, so the dialog's own save handler passes the value back to the screen.
     */
    private static void input(String value) {
        InputDialog dialog = dialog(InputDialog.class);
        ((EditText) dialog.findViewById(R.id.et_name)).setText(value);
        dialog.findViewById(R.id.tv_save).performClick();
    }

    @Test
    public void workExperienceIsAddedThenEdited() {
        member("13900005001");
        ResumeAddWorkExperienceAc add = open(ResumeAddWorkExperienceAc.class, new Intent(app(), ResumeAddWorkExperienceAc.class));
        // Opens the start-date picker. Confirming it opens the end-date picker, so two pickerDone
        // calls set both dates to their defaults.
        click(add, R.id.tvOnJobTimeBegin);
        pickerDone();
        // the end picker opens after the start is chosen
        pickerDone();
        click(add, R.id.llCompanyName);
        input("星光科技");
        click(add, R.id.llJobPositionType);
        // The type options appear only after loading, so the test waits for the entry to exist
        // before tapping it and saving the dialog.
        Dialog types = dialog(JobPositionTypeDialog.class);
        waitFor(() -> find(types.getWindow().getDecorView(), "操作工") != null);
        tap(types, "操作工");
        types.findViewById(R.id.tvSave).performClick();
        ((EditText) add.findViewById(R.id.etContent)).setText("流水线操作");
        // With both dates, the company, the type and the description set, the save button must be
        // enabled.
        assertTrue(add.findViewById(R.id.tvSave).isEnabled());
        click(add, R.id.tvSave);
        // The save completes asynchronously; the screen finishing is the signal that it is done.
        waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // blockingFirst blocks until the list request emits, so the server state is read directly,
        // not through any screen.
        List<WorkExperience> list = api().requestResumeWorkExperienceList().blockingFirst().getResult();
        assertEquals(1, list.size());
        WorkExperience saved = list.get(0);
        // Both pickers were left on their defaults, which the assertion expects to be the current
        // month, formatted yyyy-MM as the server stores it.
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        // The position type is stored as a code ("1002") alongside the name chosen in the dialog.
        assertEquals(Arrays.asList("星光科技", "1002", "操作工", month, month, "流水线操作"), Arrays.asList(saved.getCompanyName(),
                saved.getPositionType(), saved.getPositionTypeName(), saved.getStartDate(), saved.getEndDate(), saved.getDescription()));

        // Passing the saved record under "workExperience" opens the screen in edit mode, prefilled
        // from that record.
        ResumeAddWorkExperienceAc edit = open(ResumeAddWorkExperienceAc.class,
                new Intent(app(), ResumeAddWorkExperienceAc.class).putExtra("workExperience", saved));
        assertEquals("星光科技", text(edit, R.id.tvCompanyName));
        click(edit, R.id.llCompanyName);
        input("星光物流");
        click(edit, R.id.tvSave);
        waitFor(edit::isFinishing);
        list = api().requestResumeWorkExperienceList().blockingFirst().getResult();
        assertEquals(1, list.size());
        // Still one record with the same id, so the edit updated the existing entry and did not
        // add a second one.
        assertEquals(saved.getId(), list.get(0).getId());
        assertEquals("星光物流", list.get(0).getCompanyName());
    }

    @Test
    public void educationalExperienceIsAddedThenEdited() {
        member("13900005002");
        ResumeAddEducationalExperienceAc add = open(ResumeAddEducationalExperienceAc.class,
                new Intent(app(), ResumeAddEducationalExperienceAc.class));
        // As with work experience, the first pickerDone confirms the start and the second confirms
        // the end picker that follows it.
        click(add, R.id.tvAtSchoolTimeBegin);
        pickerDone();
        pickerDone();
        click(add, R.id.llSchoolName);
        input("上海电机学院");
        click(add, R.id.llMajor);
        input("机械制造");
        click(add, R.id.tvSave);
        waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        List<EducationalExperience> list = api().requestResumeEducationalExperienceList().blockingFirst().getResult();
        assertEquals(1, list.size());
        EducationalExperience saved = list.get(0);
        assertEquals("上海电机学院", saved.getSchoolName());
        assertEquals("机械制造", saved.getMajor());

        ResumeAddEducationalExperienceAc edit = open(ResumeAddEducationalExperienceAc.class,
                new Intent(app(), ResumeAddEducationalExperienceAc.class).putExtra("educationalExperience", saved));
        click(edit, R.id.llMajor);
        input("电气工程");
        click(edit, R.id.tvSave);
        waitFor(edit::isFinishing);
        list = api().requestResumeEducationalExperienceList().blockingFirst().getResult();
        assertEquals(1, list.size());
        // The id and school name are unchanged; only the major reflects the edit.
        assertEquals(Arrays.asList(saved.getId(), "上海电机学院", "电气工程"),
                Arrays.asList(list.get(0).getId(), list.get(0).getSchoolName(), list.get(0).getMajor()));
    }

    @Test
    public void selfEvaluationIsPrefilledAndSaved() {
        member("13900005003");
        ResumeAddSelfEvaluationAc ac = open(ResumeAddSelfEvaluationAc.class,
                new Intent(app(), ResumeAddSelfEvaluationAc.class).putExtra("selfEvaluation", "踏实肯干"));
        // The counter reflects the prefilled text: 4 characters against a limit of 200.
        assertEquals("4/200", text(ac, R.id.tvCount));
        ((EditText) ac.findViewById(R.id.etSelfEvaluation)).setText("踏实肯干，能吃苦");
        click(ac, R.id.tvSave);
        waitFor(ac::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(ac).getResultCode());
        // The self-evaluation is saved as the resume's selfIntroduction field.
        assertEquals("踏实肯干，能吃苦", api().requestResumeBasic().blockingFirst().getResult().getSelfIntroduction());
    }

    @Test
    public void personalCharacteristicsArePreselectedToggledAndSaved() {
        member("13900005004");
        // The "characteristicsNameList" extra marks one trait as already selected when the grid
        // opens.
        ArrayList<String> current = new ArrayList<>(Arrays.asList("守时"));
        ResumeAddPersonalCharacteristicsAc ac = open(ResumeAddPersonalCharacteristicsAc.class,
                new Intent(app(), ResumeAddPersonalCharacteristicsAc.class).putExtra("characteristicsNameList", current));
        RecyclerView grid = ac.findViewById(R.id.rvPersonalCharacteristics);
        // The grid is filled after its options load, so the test waits for the item before tapping
        // it.
        waitFor(() -> find(grid, "吃苦耐劳") != null);
        tap(grid, "吃苦耐劳");
        click(ac, R.id.tvSave);
        waitFor(ac::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(ac).getResultCode());
        ResumeBasic basic = api().requestResumeBasic().blockingFirst().getResult();
        // List equality checks order: the newly tapped trait must come before the preselected one
        // in the saved list.
        assertEquals(Arrays.asList("吃苦耐劳", "守时"), basic.getPersonalTraits());
    }
}
