/*
 * Checks finer rules of the home tab through the same MainActivity flow as the job tests. A typed
 * wage bound replaces a chosen range, and reset clears the wage filter. No next-page request
 * starts once a tab's jobs are all loaded. The resume prompt and the invite hint show at most once
 * a day. That daily limit rests on two HomeSharedPreferencesUtil strings, which the last test
 * rewrites to an earlier day so that both dialogs come due again.
 */
package com.syvavo.recruit.home;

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
import static com.syvavo.recruit.testing.AppTestSupport.freshProcess;
import static com.syvavo.recruit.testing.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.syvavo.recruit.home.ui.activity.MainActivity;
import com.syvavo.recruit.home.ui.dialog.RecommendedActivitiesHintDialog;
import com.syvavo.recruit.home.ui.dialog.ResumeCompletePercentDialog;
import com.syvavo.recruit.home.ui.fragment.HomeMainFm;
import com.syvavo.recruit.home.ui.fragment.JobListFm;
import com.syvavo.recruit.support.preference.HomeSharedPreferencesUtil;
import com.syvavo.recruit.testing.AppTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

/** The rules the home jobs rest on. */
@RunWith(AppTestRunner.class)
public class HomeRulesTest {

    @Before
    public void setUp() throws Exception {
        freshProcess();
    }

    @After
    public void tearDown() {
        closeHomes();
    }

    /**
     * Opens the wage filter window and waits until its range list shows 3千以下; both uses in the
     * wage test need this before they tap or reset.
     */
    private static void openWage(HomeMainFm home) {
        idleUntil(() -> home.mViewModel.filterWageData.getValue() != null, 30000);
        home.getView().findViewById(R.id.llWage).performClick();
        idleUntil(() -> popup(R.id.rv_wage) != null && find(popup(R.id.rv_wage), "3千以下") != null, 30000);
    }

    @Test
    public void typedWageBoundReplacesTheRangeAndResetClearsTheWageFilter() {
        member("13800100011", "上海", "310100", "普工", "1001");
        HomeMainFm home = home(openHome().get());
        idleUntil(() -> rows(currentList(home), R.id.rvJoblist) == 5, 30000);

        openWage(home);
        // A range is tapped and then a minimum of 9000 is typed; the label becomes >9000, so the
        // typed bound wins over the range, and the list narrows from 5 rows to 2.
        tap(popup(R.id.rv_wage), "3千以下");
        ((EditText) popup(R.id.tv_amount_min)).setText("9000");
        popup(R.id.btn_confirm).performClick();
        idleUntil(() -> ">9000".equals(text(home.getView(), R.id.tvWage)), 30000);
        idleUntil(() -> rows(currentList(home), R.id.rvJoblist) == 2, 30000);

        openWage(home);
        // Reset returns the label to 薪资 and the list to its 5 unfiltered rows.
        popup(R.id.btn_reset).performClick();
        idleUntil(() -> "薪资".equals(text(home.getView(), R.id.tvWage)), 30000);
        idleUntil(() -> rows(currentList(home), R.id.rvJoblist) == 5, 30000);
    }

    @Test
    public void scrollingPastTheLastPageRequestsNothing() {
        member("13800100012", "广州", "440100", "保安", "5001");
        HomeMainFm home = home(openHome().get());
        ViewPager tabs = home.getView().findViewById(R.id.viewPager);
        idleUntil(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 2, 30000);
        tabs.setCurrentItem(1);
        Fragment guards = currentList(home);
        // The 保安 tab holds 11 rows, which is all of that tab's jobs, so no further page exists.
        idleUntil(() -> rows(guards, R.id.rvJoblist) == 11, 30000);

        NestedScrollView scroll = guards.getView().findViewById(R.id.svContainer);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        // Asserted right after the scroll with no idle in between, so the check shows whether a
        // next-page load started synchronously and that the row count stays at 11.
        assertFalse(((JobListFm) guards).mViewModel.isNextPageLoading);
        assertEquals(11, rows(guards, R.id.rvJoblist));
    }

    @Test
    public void resumePromptAndInviteHintShowAtMostOnceADay() {
        member("13800100013", "杭州", "330100", "快递员", "3001");
        ActivityController<MainActivity> app = openHome();
        loadedHome(app.get(), "杭州", "330100");
        // Both dialogs are dismissed with their cancel buttons, and the screen is destroyed before
        // the next open so its subscriber cannot react to the next loadedHome() city change.
        dialog(ResumeCompletePercentDialog.class).findViewById(R.id.ivCancel).performClick();
        dialog(RecommendedActivitiesHintDialog.class).findViewById(R.id.ivCancel).performClick();
        app.pause().stop().destroy();

        // opened again the same day: neither shows
        app = openHome();
        loadedHome(app.get(), "杭州", "330100");
        assertNull(dialog(ResumeCompletePercentDialog.class));
        assertNull(dialog(RecommendedActivitiesHintDialog.class));
        app.pause().stop().destroy();

        // last shown on an earlier day: both show again
        HomeSharedPreferencesUtil.getInstance(app()).saveString("resumePercent", "20000101");
        HomeSharedPreferencesUtil.getInstance(app()).saveString("recommendedActivities", "20000101");
        loadedHome(openHome().get(), "杭州", "330100");
        assertNotNull(dialog(ResumeCompletePercentDialog.class));
        assertNotNull(dialog(RecommendedActivitiesHintDialog.class));
    }
}
