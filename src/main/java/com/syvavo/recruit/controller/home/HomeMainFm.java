/*
 * The home tab shows job categories as pager tabs and three drop-down filters (area, wage, more)
 * for the current city. initData asks the view model for job groups. The jobGroupData observer
 * stores the city, city code and city-list link, then rebuilds the tabs in refreshTab, which
 * requests the three filter data sets once a city code is known. Each filter observer keeps its
 * latest data and a summary of what is checked; the popups' show-change listeners read that
 * summary to style the arrows. A saved filter, pull-to-refresh and a CityChangedEvent all request
 * job groups again, which runs the whole cycle once more.
 */
package com.syvavo.recruit.controller.home;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.bank.baseframe.base.BaseFm;
import com.bank.baseframe.base.mvvm.BaseBindingFragment;
import com.bank.baseframe.utils.java.ArraysUtils;
import com.blankj.ALog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.syvavo.recruit.R;
import com.syvavo.recruit.component.scheme.SchemeRouter;
import com.syvavo.recruit.controller.home.filter.AreaFilterWindow;
import com.syvavo.recruit.controller.home.filter.MoreFilterWindow;
import com.syvavo.recruit.controller.home.filter.WageFilterWindow;
import com.syvavo.recruit.controller.job.ExpectJobAc;
import com.syvavo.recruit.database.local.DbManager;
import com.syvavo.recruit.databinding.HomeFmBinding;
import com.syvavo.recruit.event.CityChangedEvent;
import com.syvavo.recruit.model.AreaInfo;
import com.syvavo.recruit.model.FilterMoreInfo;
import com.syvavo.recruit.model.JobGroupInfo;
import com.syvavo.recruit.model.WageInfo;
import com.syvavo.recruit.thirdpart.location.TencentLocationUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页tab
 */
public class HomeMainFm extends BaseBindingFragment<HomeMainViewModel, HomeFmBinding> {

    /**
     * Tab titles, kept index-aligned with mFragments; the pager adapter reads both lists by
     * position, so they must always be the same size.
     */
    private List<String> mTitles = new ArrayList<>();
    /**
     * One job-list fragment per shown post type; refreshTab removes these from the child fragment
     * manager before building new ones.
     */
    private List<BaseFm> mFragments = new ArrayList<>();
    /**
     * Current city name and code, starting empty. They are set from the job group response, from a
     * location result, or from a city change event, and are passed to every job group and filter
     * request.
     */
    private String mcity = "";
    private String mcityCode = "";
    /**
     * Coordinates from the last location lookup. They are read only when refreshTab creates
     * JobListFm pages, so tabs built before the lookup returns get empty strings.
     */
    private String mlatitude = "";
    private String mlongitude = "";

    /**
     * Link from the job group response, opened when the city label is tapped; while it is empty
     * the tap does nothing.
     */
    private String cityListUrl;
    private AreaFilterWindow areaFilterWindow;
    private WageFilterWindow wageFilterWindow;
    private MoreFilterWindow moreFilterWindow;

    /**
     * Latest area list; it stays null until the first area response, and until then the area
     * button ignores taps apart from logging.
     */
    private List<AreaInfo> mAreaList;
    /**
     * Number of areas whose checked flag is "1", recounted on each area response; whether it is
     * zero decides the arrow style in the area show listener.
     */
    private int areaCheckedSize = 0;
    private WageInfo mWageInfo;
    /**
     * Summary of the selected wage, built by the wage observer; empty means no wage filter is
     * active.
     */
    private String wageChecked;
    private List<FilterMoreInfo> mFilterMoreInfos;
    /**
     * Comma-joined checked tags from the more filter; empty means nothing is selected.
     */
    private String moreTagsChecked;

    @Override
    protected int getLayoutId() {
        return R.layout.home_fm;
    }

    @Override
    protected void initEvents() {
        // Registration here pairs with unregister in onDestroy and is what lets onEventMainThread
        // receive city changes.
        EventBus.getDefault().register(this);

        // Pull-to-refresh requests job groups again for the current city; the spinner is stopped
        // in hideLoading.
        mViewDataBinding.swipeRefresh.setOnRefreshListener(() -> mViewModel.requestJobGroup(mcity, mcityCode));
        mViewDataBinding.tvCity.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(cityListUrl)) {
                SchemeRouter.start(getActivity(), cityListUrl);
            }
        });
        // Passes the current city name and code to the expected-job screen, then logs an analytics
        // event.
        mViewDataBinding.tvAdd.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("city", mcity);
            bundle.putString("cityCode", mcityCode);
            startAc(ExpectJobAc.class, bundle);
            MobclickAgent.onEvent(getActivity(), "addjobint_button");
        });


        // 筛选框
        areaFilterWindow = new AreaFilterWindow(getActivity());
        wageFilterWindow = new WageFilterWindow(getActivity());
        moreFilterWindow = new MoreFilterWindow(getActivity());
        // With nothing selected, the row highlight follows visibility and the grey arrow turns 180
        // while the popup is open. With a selection, the orange arrow keeps the 180 set by the
        // area observer while closed and turns to 0 while open. Example: two areas checked,
        // opening gives rotation 0, closing gives 180.
        areaFilterWindow.setOnShowChangeListener(show -> {
            // 判断区域是否有选择
            if (areaCheckedSize == 0) {
                mViewDataBinding.llArea.setSelected(show);
                mViewDataBinding.ivArea.setImageResource(R.mipmap.arrow_down_grey);
                if (show) {
                    mViewDataBinding.ivArea.setRotation(180);
                } else {
                    mViewDataBinding.ivArea.setRotation(0);
                }
            } else {
                mViewDataBinding.ivArea.setImageResource(R.mipmap.arrow_up_orange);
                if (show) {
                    mViewDataBinding.ivArea.setRotation(0);
                } else {
                    mViewDataBinding.ivArea.setRotation(180);
                }
            }
        });
        // Same arrow scheme as the area listener, keyed on whether wageChecked is empty.
        wageFilterWindow.setOnShowChangeListener(show -> {
            // 判断工资是否有选择
            if (TextUtils.isEmpty(wageChecked)) {
                mViewDataBinding.llWage.setSelected(show);
                mViewDataBinding.ivWage.setImageResource(R.mipmap.arrow_down_grey);
                if (show) {
                    mViewDataBinding.ivWage.setRotation(180);
                } else {
                    mViewDataBinding.ivWage.setRotation(0);
                }
            } else {
                mViewDataBinding.ivWage.setImageResource(R.mipmap.arrow_up_orange);
                if (show) {
                    mViewDataBinding.ivWage.setRotation(0);
                } else {
                    mViewDataBinding.ivWage.setRotation(180);
                }
            }
        });
        // Same arrow scheme again, keyed on whether moreTagsChecked is empty.
        moreFilterWindow.setOnShowChangeListener(show -> {
            // 判断更多是否有选择
            if (TextUtils.isEmpty(moreTagsChecked)) {
                mViewDataBinding.llMore.setSelected(show);
                mViewDataBinding.ivMore.setImageResource(R.mipmap.arrow_down_grey);
                if (show) {
                    mViewDataBinding.ivMore.setRotation(180);
                } else {
                    mViewDataBinding.ivMore.setRotation(0);
                }
            } else {
                mViewDataBinding.ivMore.setImageResource(R.mipmap.arrow_up_orange);
                if (show) {
                    mViewDataBinding.ivMore.setRotation(0);
                } else {
                    mViewDataBinding.ivMore.setRotation(180);
                }
            }
        });

        // Each opening passes the view model, city code and current list again, so the popup
        // reflects the newest area data; a tap on an open popup closes it instead.
        mViewDataBinding.llArea.setOnClickListener(view -> {
            // 区域筛选
            if (mAreaList != null) {
                if (areaFilterWindow.isShowing()) {
                    areaFilterWindow.dismiss();
                } else {
                    areaFilterWindow.setData(mViewModel, mcityCode, mAreaList);
                    // 显示筛选框
                    areaFilterWindow.showAsDropDown(mViewDataBinding.vLineFilter);
                }
            }
            MobclickAgent.onEvent(getActivity(), "jobarea_button");
        });
        // Unlike the area button, this sets the row's selected state directly: true when opening,
        // and on closing only if a wage summary exists.
        mViewDataBinding.llWage.setOnClickListener(view -> {
            // 工资筛选
            if (mWageInfo != null) {
                if (wageFilterWindow.isShowing()) {
                    wageFilterWindow.dismiss();
                    view.setSelected(!TextUtils.isEmpty(wageChecked));
                } else {
                    wageFilterWindow.setData(mViewModel, mcityCode, mWageInfo);
                    // 显示筛选框
                    wageFilterWindow.showAsDropDown(mViewDataBinding.vLineFilter);
                    view.setSelected(true);
                }
            }
            MobclickAgent.onEvent(getActivity(), "jobsalary_button");
        });
        // Mirrors the wage button, using the more-filter list and the checked-tags summary.
        mViewDataBinding.llMore.setOnClickListener(view -> {
            // 更多筛选
            if (mFilterMoreInfos != null) {
                if (moreFilterWindow.isShowing()) {
                    moreFilterWindow.dismiss();
                    view.setSelected(!TextUtils.isEmpty(moreTagsChecked));
                } else {
                    moreFilterWindow.setData(mViewModel, mcityCode, mFilterMoreInfos);
                    // 显示筛选框
                    moreFilterWindow.showAsDropDown(mViewDataBinding.vLineFilter);
                    view.setSelected(true);
                }
            }
            MobclickAgent.onEvent(getActivity(), "jobwalfare_button");
        });

    }

    @Override
    protected void initData() {

        // Only fills the coordinates. The request right after uses whatever city fields hold,
        // which are empty on first start, leaving the server to choose the city.
        locationJust();
        mViewModel.requestJobGroup(mcity, mcityCode);
        // Each response replaces the city fields and link and rebuilds the tabs. If the city code
        // comes back empty, the observer starts device location, which may request job groups
        // again.
        mViewModel.jobGroupData.observe(this, new Observer<JobGroupInfo>() {
            @Override
            public void onChanged(JobGroupInfo infoList) {

                cityListUrl = infoList.cityListUrl;
                mcity = infoList.city;
                mcityCode= infoList.cityCode;
                refreshTab(infoList.postTypes);

                // With no code the label is not set here; locationAndRefresh sets it once location
                // or the fallback resolves.
                if (TextUtils.isEmpty(infoList.cityCode)) {
                    locationAndRefresh();
                } else {
                    mViewDataBinding.tvCity.setText(mcity);

                }
            }
        });

        // Stores the area list, recounts the checked areas and restyles the area button to match.
        mViewModel.filterAreaData.observe(this, new Observer<List<AreaInfo>>() {
            @Override
            public void onChanged(List<AreaInfo> infoList) {
                mAreaList = infoList;
                areaCheckedSize = 0;
                String checkedAreaName = "";
                // 统计选中的区域
                for (AreaInfo info : infoList) {
                    if ("1".equals(info.checked)) {
                        areaCheckedSize++;
                        checkedAreaName = info.regionName;
                    }
                }

                // 如果有多个区域选中
                if (areaCheckedSize > 1) {
                    mViewDataBinding.tvArea.setText(areaCheckedSize + "个区域");
                    mViewDataBinding.tvArea.setTextColor(ContextCompat.getColor(mViewDataBinding.tvArea.getContext(), R.color.color_orange));
                    mViewDataBinding.llArea.setSelected(true);
                    mViewDataBinding.ivArea.setImageResource(R.mipmap.arrow_up_orange);
                    mViewDataBinding.ivArea.setRotation(180);
                } else if (areaCheckedSize > 0) {
                    // 如果只有一个区域被选中
                    mViewDataBinding.tvArea.setText(checkedAreaName);
                    mViewDataBinding.tvArea.setTextColor(ContextCompat.getColor(mViewDataBinding.tvArea.getContext(), R.color.color_orange));
                    mViewDataBinding.llArea.setSelected(true);
                    mViewDataBinding.ivArea.setImageResource(R.mipmap.arrow_up_orange);
                    mViewDataBinding.ivArea.setRotation(180);
                } else {
                    // 重置字体默认
                    mViewDataBinding.tvArea.setText("区域");
                    mViewDataBinding.tvArea.setTextColor(ContextCompat.getColor(mViewDataBinding.tvArea.getContext(), R.color.color_black_66));
                    mViewDataBinding.llArea.setSelected(false);
                    mViewDataBinding.ivArea.setImageResource(R.mipmap.arrow_down_grey);
                    mViewDataBinding.ivArea.setRotation(0);
                }
            }
        });
        // Builds the wage summary from the custom bounds and the preset ranges, then styles the
        // wage button from it.
        mViewModel.filterWageData.observe(this, new Observer<WageInfo>() {
            @Override
            public void onChanged(WageInfo info) {
                mWageInfo = info;
                // A null info leaves wageChecked and the button as they were, though mWageInfo
                // becomes null and the wage button then ignores taps.
                if (mWageInfo != null) {
                    wageChecked = "";
                    // Custom bounds: both present gives "min-max", only min gives ">min", only max
                    // gives "<max". Example: min 5000 and max 8000 gives "5000-8000".
                    if (!TextUtils.isEmpty((mWageInfo.customSalaryMin)) && !TextUtils.isEmpty(mWageInfo.customSalaryMax)) {
                        wageChecked = mWageInfo.customSalaryMin + "-" + mWageInfo.customSalaryMax;
                    } else if (!TextUtils.isEmpty(mWageInfo.customSalaryMin) && TextUtils.isEmpty(mWageInfo.customSalaryMax)) {
                        wageChecked = ">" + mWageInfo.customSalaryMin;
                    } else if (TextUtils.isEmpty(mWageInfo.customSalaryMin) && !TextUtils.isEmpty(mWageInfo.customSalaryMax)) {
                        wageChecked = "<" + mWageInfo.customSalaryMax;
                    }

                    // A checked preset range replaces any custom-bound text; if several are
                    // checked, the last one in list order wins.
                    for (WageInfo.SalaryRange salaryRange : info.salaryRanges) {
                        if ("1".equals(salaryRange.checked)) {
                            wageChecked = salaryRange.salaryRangeDesc;
                        }
                    }

                    // 如果工资不为空
                    if (!TextUtils.isEmpty(wageChecked)) {
                        mViewDataBinding.tvWage.setText(wageChecked);
                        mViewDataBinding.tvWage.setTextColor(ContextCompat.getColor(mViewDataBinding.tvWage.getContext(), R.color.color_orange));
                        mViewDataBinding.llWage.setSelected(true);
                        mViewDataBinding.ivWage.setImageResource(R.mipmap.arrow_up_orange);
                        mViewDataBinding.ivWage.setRotation(180);
                    } else {
                        // 重置字体默认
                        mViewDataBinding.tvWage.setText("薪资");
                        mViewDataBinding.tvWage.setTextColor(ContextCompat.getColor(mViewDataBinding.tvWage.getContext(), R.color.color_black_66));
                        mViewDataBinding.llWage.setSelected(false);
                        mViewDataBinding.ivWage.setImageResource(R.mipmap.arrow_down_grey);
                        mViewDataBinding.ivWage.setRotation(0);
                    }
                }

            }
        });
        // Joins every checked tag across all groups with commas, in list order, and styles the
        // more button from the result.
        mViewModel.filterMoreData.observe(this, new Observer<List<FilterMoreInfo>>() {
            @Override
            public void onChanged(List<FilterMoreInfo> infoList) {
                mFilterMoreInfos = infoList;
                // 更新按钮区域
                moreTagsChecked = "";
                for (FilterMoreInfo info : infoList) {
                    for (FilterMoreInfo.PostTag childInfo : info.postTags) {
                        if ("1".equals(childInfo.checked)) {
                            // Example: tags A and C checked gives "A,C". The first tag has no
                            // leading comma because the string starts empty.
                            if (TextUtils.isEmpty(moreTagsChecked)) {
                                moreTagsChecked = childInfo.postTag;
                            } else {
                                moreTagsChecked += "," + childInfo.postTag;
                            }
                        }
                    }
                }

                // 如果更多不为空
                if (!TextUtils.isEmpty(moreTagsChecked)) {
                    mViewDataBinding.tvMore.setText(moreTagsChecked);
                    mViewDataBinding.tvMore.setTextColor(ContextCompat.getColor(mViewDataBinding.tvMore.getContext(), R.color.color_orange));
                    mViewDataBinding.llMore.setSelected(true);
                    mViewDataBinding.ivMore.setImageResource(R.mipmap.arrow_up_orange);
                    mViewDataBinding.ivMore.setRotation(180);
                } else {
                    // 重置字体默认
                    mViewDataBinding.tvMore.setText("更多");
                    mViewDataBinding.tvMore.setTextColor(ContextCompat.getColor(mViewDataBinding.tvMore.getContext(), R.color.color_black_66));
                    mViewDataBinding.llMore.setSelected(false);
                    mViewDataBinding.ivMore.setImageResource(R.mipmap.arrow_down_grey);
                    mViewDataBinding.ivMore.setRotation(0);
                }
            }
        });

        // After any filter save, job groups are requested again; that rebuilds the tabs and, when
        // a city code is known, reloads all three filters.
        mViewModel.filterSavedData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                mViewModel.requestJobGroup(mcity, mcityCode);
            }
        });
    }

    /**
     * Asks for both location permissions. When they are granted and a city is found whose code
     * exists in the local database, it requests job groups for that city. Otherwise it falls back
     * to the fixed city without a request. The label is updated on every branch.
     */
    private void locationAndRefresh() {
        try {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean isGranted) throws Exception {
                            ALog.d("accept 权限:" + isGranted);
                            if (isGranted) {
                                TencentLocationUtil.getLocation(new TencentLocationUtil.OnLocationListener() {
                                    @Override
                                    public void onLocationChanged(String cityName, String latitude, String longitude) {
                                        mlatitude = latitude;
                                        mlongitude = longitude;

                                        if (!TextUtils.isEmpty(cityName)) {
                                            mcity = cityName;
                                            // Maps the located city name to a code through the
                                            // local database; an empty result leads to the
                                            // fallback below.
                                            mcityCode = DbManager.getInstance().queryCityCodeByName(cityName);
                                            ALog.i("mcity:" + mcity + " mcityCode:" + mcityCode);
                                            if (!TextUtils.isEmpty(mcityCode)) {
                                                mViewModel.requestJobGroup(mcity, mcityCode);
                                            } else {
                                                // Fixed fallback city name and code pair, shared by
                                                // every failure branch in this method.
                                                mcity = "上海";
                                                mcityCode = "310100";
                                            }
                                        } else {
                                            mcity = "上海";
                                            mcityCode = "310100";
                                        }

                                        mViewDataBinding.tvCity.setText(mcity);
                                    }
                                });
                            } else {
                                mcity = "上海";
                                mcityCode = "310100";

                                mViewDataBinding.tvCity.setText(mcity);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same permission request as locationAndRefresh, but it only records the coordinates; it
     * changes no city and makes no request.
     */
    private void locationJust() {
        try {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean isGranted) throws Exception {
                            ALog.d("accept 权限:" + isGranted);
                            if (isGranted) {
                                TencentLocationUtil.getLocation(new TencentLocationUtil.OnLocationListener() {
                                    @Override
                                    public void onLocationChanged(String cityName, String latitude, String longitude) {
                                        mlatitude = latitude;
                                        mlongitude = longitude;
                                    }
                                });
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * A null or empty post-type list returns early, keeping the old tabs and skipping the filter
     * requests.
     */
    private void refreshTab(List<JobGroupInfo.PostType> infoList) {
        ALog.d("refreshTab  mcityCode:" + mcityCode);
        if (ArraysUtils.isEmpty(infoList)) {
            return;
        }

        // Old fragments are removed synchronously before the new adapter is set. commitNow can
        // throw, for example after the state has been saved, and in that case the removal falls
        // back to commitAllowingStateLoss.
        if (ArraysUtils.isNotEmpty(mFragments)) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment fragment : mFragments) {
                transaction.remove(fragment);
            }
            try {
                transaction.commitNow();
            } catch (Exception e) {
                ALog.d("refreshPager e.getMessage:" + e.getMessage());
                e.printStackTrace();
                transaction.commitAllowingStateLoss();
            }

            mFragments.clear();
        }

        mTitles.clear();

        // 跳过名称或类型为空的项
        for (int i = 0, len = infoList.size(); i < len; i++) {
            JobGroupInfo.PostType info = infoList.get(i);
            if (TextUtils.isEmpty(info.postTypeName) || TextUtils.isEmpty(info.postType)){
                continue;
            }
            mTitles.add(info.postTypeName);
            mFragments.add(JobListFm.create(info.postType, mcity, mcityCode, mlatitude, mlongitude));
        }

        // A new adapter is made on every rebuild. The behaviour flag resumes only the visible
        // page, and the offscreen limit equal to the page count keeps all pages alive.
        HomeFragmentPageAdapter tab2FragmentPageAdapter = new HomeFragmentPageAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mViewDataBinding.viewPager.setAdapter(tab2FragmentPageAdapter);
        mViewDataBinding.viewPager.setOffscreenPageLimit(mFragments.size());
        mViewDataBinding.tabs.setViewPager(mViewDataBinding.viewPager);


        // 获取其他三个筛选
        if (!TextUtils.isEmpty(mcityCode)) {
            // 筛选地区
            mViewModel.requestFilterArea(mcityCode);
            // 薪资筛选
            mViewModel.requestFilterWage();
            // 更多筛选
            mViewModel.requestFilterMore();
        }

    }

    /**
     * Also stops the pull-to-refresh spinner, which ends every refresh started by the swipe
     * listener.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        mViewDataBinding.swipeRefresh.setRefreshing(false);
    }

    /**
     * 切换了城市
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CityChangedEvent event) {
        // The city label itself is set later by the job group observer, once the response carries
        // a non-empty city code.
        mcity = event.city;
        mcityCode = event.cityCode;

        mViewModel.requestJobGroup(mcity, mcityCode);
    }


    /**
     * Reads the outer lists live, so getItem, getCount and getPageTitle depend on refreshTab
     * keeping titles and fragments the same length.
     */
    public class HomeFragmentPageAdapter extends FragmentStatePagerAdapter {

        public HomeFragmentPageAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {

            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initEvents so that no more events reach this fragment.
        EventBus.getDefault().unregister(this);
    }
}
