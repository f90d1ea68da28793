/*
 * Exercises the home tab of MainActivity end to end. Each test logs in a new member with a saved
 * city and intention through member() and opens MainActivity with openHome(). It then drives the
 * job tabs, the city and job dialogs, the filter windows, banners, the resume prompt or the
 * version dialog. Outcomes are checked on screen and, where something is saved, by reading the
 * resume back from the backend with resume(). Every wait is an idleUntil poll capped at 30000,
 * because loads and saves finish asynchronously.
 */
package com.syvavo.recruit.home;

import static com.syvavo.recruit.home.HomeFixture.api;
import static com.syvavo.recruit.home.HomeFixture.closeHomes;
import static com.syvavo.recruit.home.HomeFixture.currentList;
import static com.syvavo.recruit.home.HomeFixture.dialog;
import static com.syvavo.recruit.home.HomeFixture.find;
import static com.syvavo.recruit.home.HomeFixture.home;
import static com.syvavo.recruit.home.HomeFixture.loadedHome;
import static com.syvavo.recruit.home.HomeFixture.member;
import static com.syvavo.recruit.home.HomeFixture.openHome;
import static com.syvavo.recruit.home.HomeFixture.popup;
import static com.syvavo.recruit.home.HomeFixture.rows;
import static com.syvavo.recruit.home.HomeFixture.tap;
import static com.syvavo.recruit.home.HomeFixture.text;
import static com.syvavo.recruit.testing.AppTestSupport.app;
import static com.syvavo.recruit.testing.AppTestSupport.awaitStarted;
import static com.syvavo.recruit.testing.AppTestSupport.freshProcess;
import static com.syvavo.recruit.testing.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.Banner;
import com.syvavo.recruit.bussiness.bussiness.model.mine.ResumeInfo;
import com.syvavo.recruit.home.ui.activity.MainActivity;
import com.syvavo.recruit.home.ui.dialog.CityDialog;
import com.syvavo.recruit.home.ui.dialog.JobDialog;
import com.syvavo.recruit.home.ui.dialog.RecommendedActivitiesHintDialog;
import com.syvavo.recruit.home.ui.dialog.ResumeCompletePercentDialog;
import com.syvavo.recruit.home.ui.dialog.VersionDialog;
import com.syvavo.recruit.home.ui.fragment.HomeMainFm;
import com.syvavo.recruit.support.common.store.UserConfig;
import com.syvavo.recruit.user.ui.activity.resume.MyResumeAc;
import com.syvavo.recruit.testing.AppTestRunner;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** One test per home job, through MainActivity against the backend stand-in. */
@RunWith(AppTestRunner.class)
public class HomeJobsTest {

    @Before
    public void setUp() throws Exception {
        freshProcess();
    }

    /**
     * Needed after each test because openHome() keeps every screen it opens in a shared list until
     * closeHomes() destroys them.
     */
    @After
    public void tearDown() {
        closeHomes();
    }

    /**
     * Reads the member's resume and intention from the backend, blocking, so assertions check what
     * was saved rather than what the screen shows.
     */
    private static ResumeInfo resume() {
        return api().requestResumeAndIntention().blockingFirst().getResult();
    }

    @Test
    public void listsEachExpectedJobAndLoadsTheNextPageNearTheBottom() {
        member("13800100001", "广州", "440100", "保安,保洁员", "5001,5002");
        HomeMainFm home = home(openHome().get());
        // 推荐 (every type) first, then one tab per expected job
        ViewPager tabs = home.getView().findViewById(R.id.viewPager);
        Fragment all = currentList(home);
        // The recommended tab's first page holds 20 rows; scrolling to the full height of the
        // scroll view's child requests the next page, which brings the total to 21.
        idleUntil(() -> rows(all, R.id.rvJoblist) == 20, 30000);
        // Two expected jobs, given comma-separated as "保安,保洁员", yield 3 tabs, the last one titled
        // 保洁员.
        assertEquals(3, tabs.getAdapter().getCount());
        assertEquals("保洁员", tabs.getAdapter().getPageTitle(2));

        NestedScrollView scroll = all.getView().findViewById(R.id.svContainer);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        idleUntil(() -> rows(all, R.id.rvJoblist) == 21, 30000);

        // Switching to the 保洁员 tab shows only that job's list: 10 rows.
        tabs.setCurrentItem(2);
        Fragment cleaners = currentList(home);
        idleUntil(() -> rows(cleaners, R.id.rvJoblist) == 10, 30000);
    }

    @Test
    public void cityChosenInTheCityDialogIsSavedAndTheListReloads() {
        member("13800100002", "上海", "310100", "普工", "1001");
        HomeMainFm home = home(openHome().get());
        // Both the first list and the resume must be loaded before the city label is tapped.
        idleUntil(() -> rows(currentList(home), R.id.rvJoblist) == 5, 30000);
        idleUntil(() -> home.mViewModel.resumeInfo.getValue() != null, 30000);

        home.getView().findViewById(R.id.tvCity).performClick();
        Dialog dialog = dialog(CityDialog.class);
        // The city dialog fills its choices asynchronously, so the test waits for 杭州 to appear
        // before tapping it.
        idleUntil(() -> find(dialog.getWindow().getDecorView(), "杭州") != null, 30000);
        tap(dialog.getWindow().getDecorView(), "杭州");
        dialog.findViewById(R.id.tvSave).performClick();

        // Saving updates the city label, reloads the list to 2 rows and stores cityCode 330100 in
        // the backend resume; each of these is polled because the save finishes asynchronously.
        idleUntil(() -> "杭州".equals(text(home.getView(), R.id.tvCity)), 30000);
        idleUntil(() -> rows(currentList(home), R.id.rvJoblist) == 2, 30000);
        idleUntil(() -> "330100".equals(resume().getCityCode()), 30000);
    }

    @Test
    public void expectedJobsChosenInTheJobDialogAreSavedAsTabs() {
        member("13800100003", "上海", "310100", "普工", "1001");
        HomeMainFm home = home(openHome().get());
        ViewPager tabs = home.getView().findViewById(R.id.viewPager);
        // Starts with 2 tabs: the recommended tab plus the one saved intention, 普工.
        idleUntil(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 2, 30000);
        idleUntil(() -> home.mViewModel.resumeInfo.getValue() != null, 30000);

        home.getView().findViewById(R.id.tvAdd).performClick();
        Dialog dialog = dialog(JobDialog.class);
        View root = dialog.getWindow().getDecorView();
        idleUntil(() -> find(root, "服务员") != null, 30000);
        tap(root, "服务员");
        // Tapping 服务员 adds it to the already saved 普工, so the count reads 已选2/5个 before saving.
        assertEquals("已选2/5个", text(root, R.id.tvCount));
        dialog.findViewById(R.id.tvSave).performClick();

        // After saving, the new job becomes tab index 2, and the backend keeps the codes in the
        // order they were chosen, "1001,2001".
        idleUntil(() -> tabs.getAdapter().getCount() == 3 && "服务员".equals(tabs.getAdapter().getPageTitle(2)), 30000);
        assertEquals("1001,2001", resume().getPostClassifyCode());
    }

    /** Opens a filter window, taps one choice, confirms, and waits for the bar's label. */
    private static void filter(HomeMainFm home, int button, String choice, int label) {
        // All three filter data sets must be loaded before any filter button is tapped, whichever
        // filter is being opened.
        idleUntil(() -> home.mViewModel.filterAreaData.getValue() != null && home.mViewModel.filterWageData.getValue() != null
                && home.mViewModel.filterMoreData.getValue() != null, 30000);
        home.getView().findViewById(button).performClick();
        // popup() is called again on each use because it searches the window manager's current
        // views from the newest down and returns null until the window is shown; the wait also
        // requires the choice text to be present.
        idleUntil(() -> popup(R.id.btn_confirm) != null && find(popup(R.id.btn_confirm).getRootView(), choice) != null, 30000);
        tap(popup(R.id.btn_confirm).getRootView(), choice);
        popup(R.id.btn_confirm).performClick();
        idleUntil(() -> choice.equals(text(home.getView(), label)), 30000);
    }

    @Test
    public void areaWageAndMoreFiltersAreSavedAndNarrowTheList() {
        member("13800100004", "上海", "310100", "普工", "1001");
        HomeMainFm home = home(openHome().get());
        idleUntil(() -> rows(currentList(home), R.id.rvJoblist) == 5, 30000);

        // Filters accumulate: the area alone leaves 2 rows, adding the wage range leaves 1, and
        // adding 包住 leaves none, which shows the llEmpty view.
        filter(home, R.id.llArea, "浦东新区", R.id.tvArea);
        idleUntil(() -> rows(currentList(home), R.id.rvJoblist) == 2, 30000);
        filter(home, R.id.llWage, "8千-1.2万", R.id.tvWage);
        idleUntil(() -> rows(currentList(home), R.id.rvJoblist) == 1, 30000);
        filter(home, R.id.llMore, "包住", R.id.tvMore);
        idleUntil(() -> currentList(home).getView().findViewById(R.id.llEmpty).isShown(), 30000);
    }

    @Test
    public void bannersOpenTheirPagesAndTheInviteBannerOffersTheInvitePage() {
        member("13800100005", "杭州", "330100", "快递员", "3001");
        MainActivity activity = openHome().get();
        // loadedHome() waits for both the resume and the banners, then reloads through a city
        // change, so the invite hint is raised with the resume already in place.
        HomeMainFm home = loadedHome(activity, "杭州", "330100");
        // the first banner is the invite (id -1): hint dialog once the resume is loaded, floating icon
        assertNotNull(dialog(RecommendedActivitiesHintDialog.class));
        assertTrue(home.getView().findViewById(R.id.ivRecommendedActivities).isShown());
        dialog(RecommendedActivitiesHintDialog.class).findViewById(R.id.tvFinish).performClick();
        // The invite page URL must carry the saved login token and, as inviterId, the member's
        // resume id read from the backend.
        String invite = awaitStarted(activity).getStringExtra("argUrl");
        assertTrue(invite, invite.contains("#/pages/extension/extension?type=app&token=" + UserConfig.getToken()));
        assertTrue(invite, invite.contains("&inviterId=" + resume().getId()));

        Banner<?, ?> banner = home.getView().findViewById(R.id.banner);
        // Jumps to position 2 without animation; that page's view holder may not be bound yet, so
        // item() is polled until it returns a view.
        banner.setCurrentItem(2, false);
        idleUntil(() -> item(banner) != null, 30000);
        item(banner).performClick();
        assertTrue(awaitStarted(activity).getStringExtra("argUrl").endsWith("h5/banner?id=1"));
    }

    private static View item(Banner<?, ?> banner) {
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child; the holder
        // lookup returns null until the current position is laid out, and item() passes that null
        // on.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem());
        return holder == null ? null : holder.itemView;
    }

    @Test
    public void resumePromptAndOpeningAHiddenResume() {
        member("13800100006", "上海", "310100", "普工", "1001");
        Map<String, String> hide = new HashMap<>();
        // Hides the member's resume on the backend before the home tab opens, so the hidden-resume
        // bar is shown on the first load.
        hide.put("mrId", String.valueOf(resume().getId()));
        hide.put("hiddenReason", "不想被打扰");
        api().requestResumeOpenStatus(hide).blockingFirst();
        MainActivity activity = openHome().get();
        HomeMainFm home = home(activity);

        // about 11% complete: the prompt compares it with 95% of the other candidates
        idleUntil(() -> dialog(ResumeCompletePercentDialog.class) != null, 30000);
        Dialog prompt = dialog(ResumeCompletePercentDialog.class);
        assertTrue(text(prompt.getWindow().getDecorView(), R.id.tvHint).contains("低于95%"));
        // The prompt's finish button must lead to MyResumeAc.
        prompt.findViewById(R.id.tvFinish).performClick();
        assertEquals(MyResumeAc.class.getName(), awaitStarted(activity).getComponent().getClassName());

        View bar = home.getView().findViewById(R.id.rlResumeHide);
        assertTrue(bar.isShown());
        // Reopening the resume from the bar must hide the bar and set the backend openStatus to 1.
        home.getView().findViewById(R.id.ivResumeHideOpen).performClick();
        idleUntil(() -> bar.getVisibility() == View.GONE, 30000);
        assertEquals(1, resume().getOpenStatus());
    }

    @Test
    public void newerVersionIsOfferedAndDownloadedWithItsProgress() {
        member("13800100007", "上海", "310100", "普工", "1001");
        // Lowers the installed versionName to 0.9.0 before the home tab opens, so the V1.0.0 the
        // backend offers counts as newer and the dialog appears.
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionName = "0.9.0";
        MainActivity activity = openHome().get();

        idleUntil(() -> dialog(VersionDialog.class) != null, 30000);
        Dialog dialog = dialog(VersionDialog.class);
        assertEquals("发现新版本 V1.0.0", text(dialog.getWindow().getDecorView(), R.id.tvTitle));
        dialog.findViewById(R.id.tvUpdate).performClick();

        // The dialog closes once the download ends. By then the bar shows 100, app.apk in the
        // cache directory is non-empty, and an ACTION_VIEW intent with the APK MIME type has been
        // started to install it.
        idleUntil(() -> !dialog.isShowing(), 30000);
        assertEquals(100, ((ProgressBar) dialog.findViewById(R.id.progressBar)).getProgress());
        assertTrue(new File(app().getCacheDir(), "app.apk").length() > 0);
        Intent install = awaitStarted(activity);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
