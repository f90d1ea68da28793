/*
 * Opens MainActivity, switches its pager to the second page and finds the MineFm fragment there.
 * It then drives that tab's rows and entries as a user would and checks the saved resume through
 * UserFixture.resume(). The first test fills each quick-fill row in turn, waiting before each tap
 * for the next row to be shown. The second checks the screens the entries start, the reload after
 * a work-experience result, and the job-search state toggle. The third feeds back fake gallery and
 * crop results to upload a head photo. mineTab must run before the main and mine fields are read.
 */
package com.syvavo.recruit.user;

import static com.syvavo.recruit.testing.AppTestSupport.app;
import static com.syvavo.recruit.user.UserFixture.dialog;
import static com.syvavo.recruit.user.UserFixture.fillIn;
import static com.syvavo.recruit.user.UserFixture.find;
import static com.syvavo.recruit.user.UserFixture.intention;
import static com.syvavo.recruit.user.UserFixture.member;
import static com.syvavo.recruit.user.UserFixture.open;
import static com.syvavo.recruit.user.UserFixture.pickerDone;
import static com.syvavo.recruit.user.UserFixture.resume;
import static com.syvavo.recruit.user.UserFixture.started;
import static com.syvavo.recruit.user.UserFixture.startedClass;
import static com.syvavo.recruit.user.UserFixture.tap;
import static com.syvavo.recruit.user.UserFixture.toast;
import static com.syvavo.recruit.user.UserFixture.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.syvavo.recruit.DevelopAc;
import com.syvavo.recruit.bussiness.bussiness.model.mine.ResumeInfo;
import com.syvavo.recruit.home.ui.activity.MainActivity;
import com.syvavo.recruit.support.widgets.dialog.InputDialog;
import com.syvavo.recruit.testing.AppTestRunner;
import com.syvavo.recruit.user.ui.activity.resume.MyResumeAc;
import com.syvavo.recruit.user.ui.activity.resume.ResumeAddWorkExperienceAc;
import com.syvavo.recruit.user.ui.activity.setting.AboutAc;
import com.syvavo.recruit.user.ui.activity.setting.FeedBackAc;
import com.syvavo.recruit.user.ui.activity.setting.SettingAc;
import com.syvavo.recruit.user.ui.dialog.FindWorkStateDialog;
import com.syvavo.recruit.user.ui.dialog.JobDoneDialog;
import com.syvavo.recruit.user.ui.dialog.PhotoSelectDialog;
import com.syvavo.recruit.user.ui.dialog.WelfareDialog;
import com.syvavo.recruit.user.ui.fragment.MineFm;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.robolectric.shadows.ShadowActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The home screen's second tab, /user/mine, against the backend stand-in. */
@RunWith(AppTestRunner.class)
public class MineJobsTest {
    /**
     * Set by mineTab; null until a test calls it.
     */
    private MainActivity main;
    private MineFm mine;

    @Before
    public void setUp() throws Exception {
        UserFixture.setUp();
    }

    @After
    public void tearDown() {
        UserFixture.tearDown();
    }

    /** /home/main as the app opens it, switched to the "我的" tab. */
    private View mineTab() {
        // Opens the main screen as the app would, then selects page index 1 of the pager to bring
        // up the mine tab.
        main = open(MainActivity.class, new Intent(app(), MainActivity.class));
        ((ViewPager) main.findViewById(com.syvavo.recruit.home.R.id.viewPager)).setCurrentItem(1);
        // The pager's pages are fragments in the activity's fragment manager; the first MineFm
        // found supplies the tab's view. If none is attached, the test fails with an
        // AssertionError.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFm) {
                mine = (MineFm) f;
                return f.getView();
            }
        }
        throw new AssertionError("no mine tab");
    }

    /**
     * Compares the visibility directly, so a row that is GONE or INVISIBLE both count as not
     * shown.
     */
    private static boolean shown(View tab, int id) {
        return tab.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void mineTabShowsTheProfileAndEachQuickFillRowSavesItsField() {
        member("13900002001");
        // Seeds the resume with key/value pairs, and the job intention with a city, a city code, a
        // category and a category code, before the tab loads.
        fillIn("name", "李四", "gender", "男", "birthYear", "1990-05");
        intention("上海", "310100", "普工", "1001");
        View tab = mineTab();
        // Waits until the profile has loaded the seeded name and the first quick-fill row is
        // visible.
        waitFor(() -> "李四".equals(((TextView) tab.findViewById(R.id.tv_name)).getText().toString())
                && shown(tab, R.id.llWechatNo));

        tab.findViewById(R.id.llWechatNo).performClick();
        InputDialog wechat = dialog(InputDialog.class);
        ((EditText) wechat.findViewById(R.id.et_name)).setText("wx_li4_2001");
        wechat.findViewById(R.id.tv_save).performClick();
        waitFor(() -> shown(tab, R.id.llHometown));
        tab.findViewById(R.id.llHometown).performClick();
        pickerDone();
        waitFor(() -> shown(tab, R.id.llWorkTime));
        tab.findViewById(R.id.llWorkTime).performClick();
        pickerDone();
        waitFor(() -> shown(tab, R.id.llEducation));
        tab.findViewById(R.id.llEducation).performClick();
        pickerDone();
        waitFor(() -> shown(tab, R.id.llJobDone));
        tab.findViewById(R.id.llJobDone).performClick();
        Dialog jobDone = dialog(JobDoneDialog.class);
        // The job options appear only after loading, so the test waits for the entry before
        // tapping it and saving.
        waitFor(() -> find(jobDone.getWindow().getDecorView(), "电焊工") != null);
        tap(jobDone, "电焊工");
        jobDone.findViewById(R.id.tvSave).performClick();
        waitFor(() -> shown(tab, R.id.llSalary));
        tab.findViewById(R.id.llSalary).performClick();
        pickerDone();
        waitFor(() -> shown(tab, R.id.llWelfare));
        tab.findViewById(R.id.llWelfare).performClick();
        Dialog welfare = dialog(WelfareDialog.class);
        waitFor(() -> find(welfare.getWindow().getDecorView(), "包吃") != null);
        tap(welfare, "包吃");
        welfare.findViewById(R.id.tvSave).performClick();
        // every field is filled: the next row asks for a work experience
        waitFor(() -> shown(tab, R.id.llWorkExperience));

        // resume() reads the stored resume, so every assertion below checks server state, not the
        // screen.
        ResumeInfo r = resume();
        assertEquals("wx_li4_2001", r.getWechatNo());
        assertEquals("上海市-上海-浦东新区", r.getHometown());
        assertEquals("无经验", r.getWorkTime());
        assertEquals("小学", r.getEducation());
        // The job picked in the dialog is stored as its code in postCodeHistory.
        assertArrayEquals(new String[]{"1003"}, r.getPostCodeHistory());
        assertEquals(1000, r.getSalaryMin());
        assertEquals(1500, r.getSalaryMax());
        assertEquals("包吃", r.getWelfare());
        // The category seeded through intention(...) stays unchanged by the quick-fill rows.
        assertEquals("普工", r.getPostClassify());
    }

    @Test
    public void mineTabEntriesOpenTheirScreensAndTheStateToggles() {
        member("13900002002");
        fillIn("name", "王五");
        View tab = mineTab();
        // The entries are tapped only after the view model holds the resume, because the settings
        // intent carries that resume's id.
        waitFor(() -> mine.mViewModel.resumeInfo.getValue() != null);

        tab.findViewById(R.id.tv_person_info).performClick();
        // Each of these entries starts its screen directly; startedClass reports the class of the
        // next started activity.
        assertEquals(MyResumeAc.class.getName(), startedClass(main));
        tab.findViewById(R.id.rl_feed_back).performClick();
        assertEquals(FeedBackAc.class.getName(), startedClass(main));
        tab.findViewById(R.id.rl_about).performClick();
        assertEquals(AboutAc.class.getName(), startedClass(main));
        tab.findViewById(R.id.rl_develop).performClick();
        assertEquals(DevelopAc.class.getName(), startedClass(main));
        tab.findViewById(R.id.rl_set).performClick();
        Intent setting = started(main);
        assertEquals(SettingAc.class.getName(), setting.getComponent().getClassName());
        // The settings screen receives the resume id as a string extra named "id".
        assertEquals(String.valueOf(resume().getId()), setting.getStringExtra("id"));
        tab.findViewById(R.id.llWorkExperience).performClick();
        // The work-experience row starts its screen for a result, and that request may arrive
        // after the click returns, hence the wait.
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult work = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ResumeAddWorkExperienceAc.class.getName(), work.intent.getComponent().getClassName());
        // the saved experience comes back to the tab, which reloads the list
        assertNull(mine.mViewModel.workExperienceList.getValue());
        shadowOf(main).receiveResult(work.intent, Activity.RESULT_OK, null);
        waitFor(() -> mine.mViewModel.workExperienceList.getValue() != null);

        // looking for work -> found one
        tab.findViewById(R.id.ivFindWorkState).performClick();
        // Choosing this option in the state dialog updates the job-search state.
        dialog(FindWorkStateDialog.class).findViewById(R.id.tvFinded).performClick();
        waitFor(() -> "求职状态已更新".equals(toast()));
        // After that choice, the server stores the state as wantStatus 0.
        assertEquals(0, resume().getWantStatus());
    }

    @Test
    public void headPhotoPickedFromTheGalleryIsCroppedAndUploaded() throws Exception {
        member("13900002003");
        fillIn("name", "赵六");
        // Camera and storage permissions are granted before the tab opens, so the photo flow runs
        // with them already held.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View tab = mineTab();

        tab.findViewById(R.id.img_head).performClick();
        dialog(PhotoSelectDialog.class).findViewById(R.id.tv_photo).performClick();
        // Choosing the gallery option starts a pick for a result; it is answered with a content
        // URI, as a gallery app would return it.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        // The picked image leads to a second request for a result, which must be the system crop
        // action.
        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // the crop screen writes the square photo where it was asked to
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(new File(output.getPath()))) {
            Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The crop result carries no data; the app has to read the image from the output file it
        // asked for.
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent());

        // The toast confirms the upload, after which the resume must have a head picture.
        waitFor(() -> "头像保存成功".equals(toast()));
        assertNotNull(resume().getHeadPic());
    }
}
