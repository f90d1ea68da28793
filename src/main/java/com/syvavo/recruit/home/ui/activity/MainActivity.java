/*
 * Hosts the app's two main tabs, home and mine, in a ViewPager kept in step with a bottom
 * navigation bar, and exits on a double back press. onCreate hands the path of any pending
 * implicit-link URI to SchemeUrlInterceptor once. initEvents wires the tab bar, the page listener
 * and EventBus. initData builds both fragments, shows home and requests version info, showing an
 * update dialog when needed. New intents and ChangeMainTab events both switch back to the home
 * tab.
 */
package com.syvavo.recruit.home.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.umeng.analytics.MobclickAgent;
import com.syvavo.recruit.bussiness.bussiness.event.ChangeMainTab;
import com.syvavo.recruit.bussiness.bussiness.web.SchemeUrlInterceptor;
import com.syvavo.recruit.home.R;
import com.syvavo.recruit.home.databinding.HomeAcMainBinding;
import com.syvavo.recruit.home.mvvm.viewmodel.MainAcViewModel;
import com.syvavo.recruit.home.ui.dialog.VersionDialog;
import com.syvavo.recruit.home.ui.fragment.HomeMainFm;
import com.syvavo.recruit.support.base.AppManager;
import com.syvavo.recruit.support.base.GlobalSingletonDataEngine;
import com.syvavo.recruit.support.base.mvvm.BaseBindingActivity;
import com.syvavo.recruit.support.utils.android.AppUtils;
import com.syvavo.recruit.support.utils.android.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseBindingActivity<MainAcViewModel, HomeAcMainBinding> {
    /**
     * The longest gap in milliseconds between two back presses for the second to exit; touchTime
     * holds the time of the last press that showed the hint.
     */
    private long waitTime = 2000L;
    private long touchTime = 0L;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //进行隐式跳转
        if (GlobalSingletonDataEngine.getInstance().getImplictUri() != null) {
            SchemeUrlInterceptor.urlInterceptor(GlobalSingletonDataEngine.getInstance().getImplictUri().getPath());
            // Cleared right after use so the same link is not handled again on a later onCreate.
            GlobalSingletonDataEngine.getInstance().setImplictUri(null);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_ac_main;
    }

    @Override
    protected void initEvents() {
        // Guarded because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A null tint list lets the menu icons show in their own colours.
        mViewDataBinding.navView.setItemIconTintList(null);
        mViewDataBinding.navView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        // Menu items map to pages: home is page 0 and mine is page 1; returning false for any
        // other id leaves the selection unchanged.
        mViewDataBinding.navView.setOnNavigationItemSelectedListener(item -> {
            int itemId = item.getItemId();
            if (itemId == R.id.navigation_home) {
                mViewDataBinding.viewPager.setCurrentItem(0);
                return true;
            }
            if (itemId == R.id.navigation_mine) {
                mViewDataBinding.viewPager.setCurrentItem(1);
                return true;
            }
            return false;
        });

        mViewDataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the bar in step when the user swipes; this relies on the menu item order
                // matching the fragment order.
                mViewDataBinding.navView.getMenu().getItem(position).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        MobclickAgent.onEvent(this, "home_page");
    }


    @Override
    protected void initData() {
        Fragment homeMainFM = new HomeMainFm(); // 首页
        // The mine fragment comes from the /user/mine route; if that yields null, the pager is not
        // set up and only a toast shows.
        Fragment mineFM = (Fragment) ARouter.getInstance().build("/user/mine").navigation(); //我的
        if (homeMainFM == null ||  mineFM == null) {
            showToast("首页加载异常");
            return;
        }
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(homeMainFM);
        fragments.add(mineFM);
        FragmentAdapter adapter = new FragmentAdapter(fragments, getSupportFragmentManager());
        mViewDataBinding.viewPager.setAdapter(adapter);
        // With only two pages, a limit of 4 keeps both fragments' views alive instead of
        // rebuilding the off-screen one.
        mViewDataBinding.viewPager.setOffscreenPageLimit(4);
        mViewDataBinding.viewPager.setCurrentItem(0);
        mViewDataBinding.navView.getMenu().getItem(0).setChecked(true);

        mViewModel.requestVersionInfo();
        // compareVersion decides from the server's versionName whether to prompt; forceUpdateFlag
        // 0 gives a cancellable dialog, 1 gives one that cannot be cancelled, and any other value
        // shows nothing.
        mViewModel.versionData.observe(this, bean -> {
            boolean result = AppUtils.compareVersion(MainActivity.this, bean.versionName);
            if (result) {
                if (bean.forceUpdateFlag == 0) {
                    new VersionDialog.Builder(MainActivity.this).setCanCancel(true).setDialogBean(bean).build().show();
                } else if (1 == bean.forceUpdateFlag) {
                    new VersionDialog.Builder(MainActivity.this).setCanCancel(false).setDialogBean(bean).build().show();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 我的页经 ARouter 以本页发起的请求，结果交给各页面
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // Every fragment receives every result, so each must filter on requestCode itself.
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (isFinishing()) {
            return;
        }
        // setIntent makes getIntent return this newest intent; handleAction then returns the pager
        // to home.
        setIntent(intent);
        handleAction(intent);
    }

    public static final class FragmentAdapter extends FragmentPagerAdapter {

        private List<Fragment> mFragments;

        public FragmentAdapter(List<Fragment> fragments, FragmentManager manager) {
            // With this behaviour only the visible fragment reaches the resumed state, and the
            // other stays started.
            super(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            mFragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            // touchTime starts at 0, so the first press always shows the hint. For example,
            // presses at 10,000 and 11,500 ms differ by 1,500, which is under 2,000, so the second
            // press calls appExit; a press 2,000 ms or more after the hint shows it again and
            // resets the timer.
            if ((currentTime - touchTime) >= waitTime) {
                ToastUtil.showCustomViewToast(mContext, mContext.getResources().getString(R.string.support_hint_quit_app));
                touchTime = currentTime;
            } else {
                AppManager.getAppManager().appExit();
            }
            // Back is consumed in both cases, so the default handling never finishes the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initEvents so the destroyed activity stops receiving
        // ChangeMainTab events.
        EventBus.getDefault().unregister(this);
    }


    public void handleAction(Intent intent) {
        // Does nothing when the binding is not ready or home is already showing; otherwise it
        // checks the home item and moves to page 0.
        if (mViewDataBinding == null || mViewDataBinding.viewPager == null || mViewDataBinding.viewPager.getCurrentItem() == 0){
            return;
        }
        mViewDataBinding.navView.getMenu().getItem(0).setChecked(true);
        mViewDataBinding.viewPager.setCurrentItem(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangeMainTab event) {
        if (mViewDataBinding == null || mViewDataBinding.viewPager == null){
            return;
        }
        // Only an event whose name equals the home-tab string resource switches tabs; any other
        // name is ignored.
        if (mContext.getResources().getString(R.string.support_main_tab_home).equals(event.getName())) {
            mViewDataBinding.navView.getMenu().getItem(0).setChecked(true);
            mViewDataBinding.viewPager.setCurrentItem(0);
        }
    }
}
