/*
 * Checks the settings, feedback and about screens against the backend. The settings helper logs in
 * a member and opens the screen with the resume's id, open state, hidden reason and contact-time
 * fields as extras. Where a setting opens another screen for a result, the test takes the request,
 * opens that screen itself, works it, and hands its result back with receiveResult, since
 * Robolectric does not deliver results between activities on its own. Changes are confirmed by
 * re-reading the resume from the backend, and icons by the drawable resource they were created
 * from.
 */
package com.syvavo.recruit.user;

import static com.syvavo.recruit.testing.AppTestSupport.app;
import static com.syvavo.recruit.user.UserFixture.click;
import static com.syvavo.recruit.user.UserFixture.dialog;
import static com.syvavo.recruit.user.UserFixture.member;
import static com.syvavo.recruit.user.UserFixture.open;
import static com.syvavo.recruit.user.UserFixture.resume;
import static com.syvavo.recruit.user.UserFixture.startedClass;
import static com.syvavo.recruit.user.UserFixture.tap;
import static com.syvavo.recruit.user.UserFixture.text;
import static com.syvavo.recruit.user.UserFixture.toast;
import static com.syvavo.recruit.user.UserFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.bussiness.bussiness.model.mine.ResumeInfo;
import com.syvavo.recruit.login.ui.activity.LoginAc;
import com.syvavo.recruit.support.common.store.UserConfig;
import com.syvavo.recruit.support.widgets.dialog.CustomDialog;
import com.syvavo.recruit.testing.AppTestRunner;
import com.syvavo.recruit.user.ui.activity.setting.AboutAc;
import com.syvavo.recruit.user.ui.activity.setting.FeedBackAc;
import com.syvavo.recruit.user.ui.activity.setting.SettingAc;
import com.syvavo.recruit.user.ui.dialog.VersionDialog;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Settings (logout, contact time, hiding the resume), feedback and about, against the backend stand-in. */
@RunWith(AppTestRunner.class)
public class SettingJobsTest {
    @Before
    public void setUp() throws Exception {
        UserFixture.setUp();
    }

    @After
    public void tearDown() {
        UserFixture.tearDown();
    }

    /** Settings as the mine tab opens it, with the resume's state. */
    private SettingAc settings(String mobile) {
        member(mobile);
        // The resume is read first so the extras carry its current state, such as the open status
        // the hiding test starts from.
        ResumeInfo r = resume();
        Intent intent = new Intent(app(), SettingAc.class)
                .putExtra("hiddenReason", r.getHiddenReason())
                .putExtra("id", String.valueOf(r.getId()))
                .putExtra("openStatu", r.getOpenStatus())
                .putExtra("callMeType", r.getCallMeType())
                .putExtra("callMeHourStart", r.getCallMeHourStart())
                .putExtra("callMeHourEnd", r.getCallMeHourEnd());
        return open(SettingAc.class, intent);
    }

    /**
     * Returns the resource id the ImageView's current drawable was made from, through
     * Robolectric's drawable shadow, so icons can be compared with R.drawable ids; the view must
     * have a drawable.
     */
    private static int icon(Activity ac, int id) {
        return shadowOf(((ImageView) ac.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void logoutForgetsTheMemberAndOpensLogin() {
        SettingAc ac = settings("13900006001");
        // The phone row masks the middle: 13900006001 keeps its first three and last four digits
        // with four stars between.
        assertEquals("139****6001", text(ac, R.id.tvPhone));
        click(ac, R.id.tvLogout);
        // Logout is checked in three places: the login flag, the finishing screen, and LoginAc as
        // the next screen started.
        assertFalse(UserConfig.isLogined());
        assertTrue(ac.isFinishing());
        assertEquals(LoginAc.class.getName(), startedClass(ac));
    }

    @Test
    public void contactTimeChosenOnItsScreenIsSaved() throws Exception {
        SettingAc ac = settings("13900006002");
        click(ac, R.id.rlContactTime);
        // peek does not consume the request, so the wait can poll until it appears; the get below
        // takes it.
        waitFor(() -> shadowOf(ac).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadowOf(ac).getNextStartedActivityForResult();
        // Request code 2 is the one settings uses for the contact-time screen.
        assertEquals(2, request.requestCode);
        Activity contact = open(request.intent);
        click(contact, R.id.ivWorkingDay);
        // Going back sets the contact screen's result, which is then passed to settings by hand.
        contact.onBackPressed();
        shadowOf(ac).receiveResult(request.intent, shadowOf(contact).getResultCode(), shadowOf(contact).getResultIntent());
        // Screen and backend must agree: the working-day choice shows as "工作日9:00-18:00" and is
        // stored as type 1.
        waitFor(() -> "工作日9:00-18:00".equals(text(ac, R.id.tvContactTime)));
        assertEquals(1, resume().getCallMeType());
    }

    @Test
    public void resumeIsHiddenForAReasonAndOpenedAgain() throws Exception {
        SettingAc ac = settings("13900006003");
        // The new member's resume starts out open.
        assertEquals(R.drawable.user_setting_resume_state_open, icon(ac, R.id.ivResumeOpen));
        click(ac, R.id.ivResumeOpen);
        // Hiding asks for confirmation first; only after "确定" is the reasons screen requested.
        tap(dialog(CustomDialog.class), "确定");
        waitFor(() -> shadowOf(ac).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadowOf(ac).getNextStartedActivityForResult();
        Activity reasons = open(request.intent);
        tap(reasons.getWindow().getDecorView(), "不想被打扰");
        click(reasons, R.id.tv_confirm);
        waitFor(reasons::isFinishing);
        // The backend already shows status 0 before settings receives any result, so the reasons
        // screen stores the change itself.
        assertEquals(0, resume().getOpenStatus());
        // Only the result code is passed on, with no data; settings switches its icon from that
        // alone.
        shadowOf(ac).receiveResult(request.intent, shadowOf(reasons).getResultCode(), null);
        assertEquals(R.drawable.user_setting_resume_state_close, icon(ac, R.id.ivResumeOpen));

        // Reopening needs no dialog or reason: one click switches the icon back and stores status
        // 1.
        click(ac, R.id.ivResumeOpen);
        waitFor(() -> icon(ac, R.id.ivResumeOpen) == R.drawable.user_setting_resume_state_open);
        assertEquals(1, resume().getOpenStatus());
    }

    @Test
    public void feedbackWithAGalleryImageIsSent() throws Exception {
        member("13900006004");
        // Granted before the image tile is tapped, so the gallery pick request is what follows.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FeedBackAc ac = open(FeedBackAc.class, new Intent(app(), FeedBackAc.class));
        ((EditText) ac.findViewById(R.id.etReason)).setText("列表加载有点慢");
        RecyclerView images = ac.findViewById(R.id.recyclerview);
        // The list starts with a single tile, the one that opens the gallery.
        waitFor(() -> images.getChildCount() == 1);
        images.getChildAt(0).findViewById(R.id.iv_image).performClick();
        Intent pick = shadowOf(ac).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // the gallery answers with the uri of a photo in the media store
        ContentValues media = new ContentValues();
        media.put(MediaStore.Images.Media.DISPLAY_NAME, "feedback.jpg");
        media.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // A media store row gives a content uri like a real gallery would return, and its DATA
        // column says where the file must sit.
        Uri uri = ac.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, media);
        File photo;
        try (Cursor row = ac.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            photo = new File(row.getString(0));
        }
        // The row exists without a file, so the directory and a few bytes are written at that path
        // for the app to read.
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 7, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(ac).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        // The picked image appears next to the tile, making two children.
        waitFor(() -> images.getChildCount() == 2);

        click(ac, R.id.tvSave);
        waitFor(ac::isFinishing);
        // Sending finishes the screen, and the thanks message is the latest toast.
        assertEquals("感谢您的反馈，我们会尽快为您解决", toast());
    }

    @Test
    public void aboutChecksTheVersionAndUpdatesThroughTheDialog() {
        member("13900006005");
        AboutAc ac = open(AboutAc.class, new Intent(app(), AboutAc.class));
        // The label puts the installed version name, here 1.0.0, after "版本".
        assertEquals("版本1.0.0", text(ac, R.id.tvAppVersion));
        click(ac, R.id.tvUpdate);
        // When the installed version matches the backend's, the button's own text reports it and
        // no dialog opens.
        waitFor(() -> "当前为最新版本".equals(text(ac, R.id.tvUpdate)));

        // an older install is offered the backend's newer version
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionName = "0.9.0";
        click(ac, R.id.tvUpdate);
        // The check answers asynchronously, so the test polls until the dialog is shown.
        waitFor(() -> dialog(VersionDialog.class) != null);
        VersionDialog update = dialog(VersionDialog.class);
        assertEquals("发现新版本 V1.0.0", ((android.widget.TextView) update.findViewById(R.id.tvTitle)).getText().toString());
        update.findViewById(R.id.tvUpdate).performClick();
        // the download runs to 100%, which closes the dialog, and the package is handed to the installer
        waitFor(() -> !update.isShowing());
        // The installer intent is looked for among the starts recorded on the application rather
        // than on the activity.
        Intent install = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // ACTION_VIEW with the package-archive MIME type is how the download is handed to the
        // installer.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
