/*
 * Starts the app the way the launcher does, through SplashAc, and checks where the splash sends
 * the user. A fresh install shows the privacy dialog and then the login screen. Once privacy is
 * agreed, the app goes straight to login. For a logged-in member, the splash routes to a resume
 * screen or to MainActivity, depending on what the backend holds. A second freshProcess() and
 * startApp() inside a test acts as a restart, and the assertions after it expect the privacy
 * agreement and the saved login to carry over.
 */
package com.syvavo.recruit;

import static com.syvavo.recruit.testing.AppTestSupport.freshProcess;
import static com.syvavo.recruit.testing.AppTestSupport.idleFor;
import static com.syvavo.recruit.testing.AppTestSupport.latestDialog;
import static com.syvavo.recruit.testing.AppTestSupport.launch;
import static com.syvavo.recruit.testing.AppTestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.syvavo.recruit.api.RecruitApiServer;
import com.syvavo.recruit.bussiness.bussiness.model.mine.ResumeInfo;
import com.syvavo.recruit.dialog.PrivacyConfirmDialog;
import com.syvavo.recruit.home.ui.activity.MainActivity;
import com.syvavo.recruit.login.mvvm.LoginApiFactory;
import com.syvavo.recruit.login.ui.activity.LoginAc;
import com.syvavo.recruit.net.ApiRetrofit;
import com.syvavo.recruit.support.common.model.login.UserInfo;
import com.syvavo.recruit.support.common.store.AppConfig;
import com.syvavo.recruit.support.common.store.UserConfig;
import com.syvavo.recruit.support.preference.SharedPreferencesUtil;
import com.syvavo.recruit.support.utils.android.Store.SPUtils;
import com.syvavo.recruit.testing.AppTestRunner;
import com.syvavo.recruit.testing.AppTestSupport;
import com.syvavo.recruit.user.ui.activity.resume.ResumeSelfIntroductionAc;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class StartJobTest {

    /**
     * Runs before every test, so each one starts from freshProcess() rather than from whatever the
     * previous test left.
     */
    @Before
    public void setUp() throws Exception {
        freshProcess();
    }

    /**
     * Launches SplashAc with a MAIN/LAUNCHER intent and idles for 1000 before returning, so the
     * splash's startup work (its dialog or its redirect) has run before the caller asserts.
     */
    private SplashAc startApp() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(AppTestSupport.app(), SplashAc.class.getName());
        SplashAc splash = launch(SplashAc.class, main);
        idleFor(1000);
        return splash;
    }

    @Test
    public void freshInstallAsksForPrivacyThenLoginAndSecondStartSkipsTheDialog() throws Exception {
        SplashAc splash = startApp();
        assertTrue(latestDialog() instanceof PrivacyConfirmDialog);
        // Confirming the dialog must record the agreement, finish the splash and start LoginAc;
        // the next three assertions check these in that order.
        latestDialog().findViewById(R.id.tv_confirm).performClick();

        assertTrue(AppConfig.isPrivacyAgree());
        assertTrue(splash.isFinishing());
        assertEquals(LoginAc.class.getName(), awaitStarted(splash).getComponent().getClassName());

        // After the restart, the agreement is already recorded, so the second launch is expected
        // to show no dialog and go straight to LoginAc.
        freshProcess();
        splash = startApp();
        assertNull(latestDialog());
        assertEquals(LoginAc.class.getName(), awaitStarted(splash).getComponent().getClassName());
    }

    @Test
    public void loggedInMemberIsRoutedByTheResumeReadFromTheBackend() throws Exception {
        // Marks the install as not new and privacy as agreed, so the splash skips the dialog and
        // takes the logged-in route.
        SharedPreferencesUtil.getInstance(AppTestSupport.app()).saveBoolean("isNewInstall", false);
        AppConfig.setPrivacyAgree();
        Map<String, String> sms = new HashMap<>();
        sms.put("biz", "login");
        sms.put("mobile", "13800000001");
        LoginApiFactory.getInstance().getApiService().requestSendSms(sms).blockingFirst();
        // The login map copies biz and mobile from the SMS request and adds the code the server
        // last sent to that number.
        Map<String, String> login = new HashMap<>(sms);
        login.put("code", AppTestSupport.server().lastSmsCode("13800000001"));
        UserInfo user = LoginApiFactory.getInstance().getApiService().requestLoginOrRegister(login).blockingFirst().getResult();
        UserConfig.saveUser(user);

        SplashAc splash = startApp();
        // With no resume filled in yet, the splash routes to ResumeSelfIntroductionAc, and the
        // ResumeInfo it caches under "ResumeInfo" has no name.
        assertEquals(ResumeSelfIntroductionAc.class.getName(), awaitStarted(splash).getComponent().getClassName());
        assertNull(SPUtils.getObject(AppTestSupport.app(), "ResumeInfo", ResumeInfo.class).getName());

        RecruitApiServer api = ApiRetrofit.getInstance().getRetrofitService(RecruitApiServer.class);
        Map<String, Object> basic = new HashMap<>();
        basic.put("name", "张三");
        basic.put("gender", "男");
        basic.put("birthYear", "1990");
        // Fills the basic resume fields and saves an intention through the backend; after the
        // restart, the splash is expected to route to MainActivity with from=login instead.
        api.requestResumeFillIn(basic).blockingFirst();
        Map<String, String> intention = new HashMap<>();
        intention.put("cityCode", "310100");
        intention.put("postClassifyCode", "1001");
        intention.put("postClassify", "服务员");
        api.requestSaveExpectJob(intention).blockingFirst();

        freshProcess();
        splash = startApp();
        Intent home = awaitStarted(splash);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("login", home.getStringExtra("from"));
    }
}
