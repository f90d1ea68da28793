/*
 * Shows the home job feed: a city picker, a banner carousel, a row of three filter drop-downs
 * (area, wage, more tags) and a tabbed pager with one job-list page per post type. Control runs in
 * a loop. requestLocationAndRefresh resolves the device location and asks the view model for the
 * job group. The jobGroupData observer adopts the returned city, requests the banner and rebuilds
 * the tabs, and refreshTab then requests the three filter lists whose observers restyle the filter
 * row. City picks, job-intention saves, filter saves, the CityChangedEvent bus event and
 * pull-to-refresh all re-enter that loop through the shared cityInfo, coordinate and
 * checked-filter fields.
 */
package com.syvavo.recruit.home.ui.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.ALog;
import com.google.android.material.appbar.AppBarLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.ZoomOutPageTransformer;
import com.syvavo.recruit.bussiness.bussiness.callback.CitySelectListener;
import com.syvavo.recruit.bussiness.bussiness.event.ChangeRecommendedActivitiesState;
import com.syvavo.recruit.bussiness.bussiness.event.CityChangedEvent;
import com.syvavo.recruit.bussiness.bussiness.location.TencentLocationUtil;
import com.syvavo.recruit.bussiness.bussiness.model.AreaInfo;
import com.syvavo.recruit.bussiness.bussiness.model.FilterMoreInfo;
import com.syvavo.recruit.bussiness.bussiness.model.JobCategory;
import com.syvavo.recruit.bussiness.bussiness.model.JobGroupInfo;
import com.syvavo.recruit.bussiness.bussiness.model.WageInfo;
import com.syvavo.recruit.bussiness.bussiness.model.mine.CityGroupBean;
import com.syvavo.recruit.bussiness.bussiness.model.mine.ResumeInfo;
import com.syvavo.recruit.home.R;
import com.syvavo.recruit.home.databinding.HomeFmHomeBinding;
import com.syvavo.recruit.home.mvvm.viewmodel.HomeMainViewModel;
import com.syvavo.recruit.home.ui.dialog.CityDialog;
import com.syvavo.recruit.home.ui.dialog.JobDialog;
import com.syvavo.recruit.home.ui.dialog.RecommendedActivitiesHintDialog;
import com.syvavo.recruit.home.ui.dialog.ResumeCompletePercentDialog;
import com.syvavo.recruit.home.ui.popwindow.AreaFilterWindow;
import com.syvavo.recruit.home.ui.popwindow.MoreFilterWindow;
import com.syvavo.recruit.home.ui.popwindow.WageFilterWindow;
import com.syvavo.recruit.home.widgets.CircleRectIndicator;
import com.syvavo.recruit.support.base.BaseFm;
import com.syvavo.recruit.support.base.ContextHolder;
import com.syvavo.recruit.support.base.GlobalSingletonDataEngine;
import com.syvavo.recruit.support.base.mvvm.BaseBindingFragment;
import com.syvavo.recruit.support.common.helper.imageload.BannerGlideImageAdapter;
import com.syvavo.recruit.support.common.model.BannerInfo;
import com.syvavo.recruit.support.common.store.AppConfig;
import com.syvavo.recruit.support.common.store.UserConfig;
import com.syvavo.recruit.support.local.DbManager;
import com.syvavo.recruit.support.preference.HomeSharedPreferencesUtil;
import com.syvavo.recruit.support.utils.android.AppUtils;
import com.syvavo.recruit.support.utils.android.DateUtil;
import com.syvavo.recruit.support.utils.android.DensityUtils;
import com.syvavo.recruit.support.utils.android.ScreenUtils;
import com.syvavo.recruit.support.utils.android.ToastUtil;
import com.syvavo.recruit.support.utils.java.ArraysUtils;
import com.syvavo.recruit.support.utils.java.StringUtils;
import com.syvavo.recruit.utils.channel.AndroidGetChannel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Binds HomeMainViewModel to the home layout and is its own click listener, used only for the
 * floating invite icon. It registers with EventBus in initEvents and unregisters in onDestroy.
 */
public class HomeMainFm extends BaseBindingFragment<HomeMainViewModel, HomeFmHomeBinding> implements View.OnClickListener {
    /**
     * Job-list pages, one per usable post type, kept index-aligned with mTitles because refreshTab
     * adds to both lists in the same step. The pager adapter reads both lists directly.
     */
    private List<BaseFm> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    /**
     * Latest coordinates from the location callback, empty until a fix arrives. They go into the
     * banner request, each new job-list page and the invite page URL.
     */
    private String mlatitude = "";
    private String mlongitude = "";
    // 定位到的城市
    private final CityGroupBean.CityInfo locationCity = new CityGroupBean.CityInfo("310100","上海");
    // 筛选到的城市
    CityGroupBean.CityInfo cityInfo = new CityGroupBean.CityInfo("","");
    // 地区
    private List<AreaInfo> mAreaList;
    /**
     * Count of checked areas from the last filterAreaData emission. Zero means no area filter, and
     * the area window's show-change listener uses it to choose grey or orange arrow styling.
     */
    private int areaCheckedSize = 0;
    private AreaFilterWindow areaFilterWindow;
    // 薪资
    private WageInfo mWageInfo;
    /**
     * Display text of the chosen wage filter, empty when none. Both the wage window listener and
     * the wage button click read it to decide the highlighted state.
     */
    private String wageChecked;
    private WageFilterWindow wageFilterWindow;
    // 更多
    private List<FilterMoreInfo> mFilterMoreInfos;
    /**
     * Comma-joined names of the checked "more" tags, empty when none. It is read the same way as
     * wageChecked for the more-filter button.
     */
    private String moreTagsChecked;
    private MoreFilterWindow moreFilterWindow;
    // 简历完成度提示
    private ResumeCompletePercentDialog resumeCompletePercentDialog;
    // 邀请活动提示弹窗
    private RecommendedActivitiesHintDialog recommendedActivitiesHintDialog;
    /**
     * Guards for the invite-icon slide animations. Each flag is set when its animation starts and
     * cleared only in onAnimationEnd, so a repeated show or hide request while that animation runs
     * is ignored.
     */
    private boolean isShowAnimatorRunning, isHideAnimatorRunning;

    @Override
    protected int getLayoutId() {
        return R.layout.home_fm_home;
    }

    @Override
    protected void initData() {
        // Starts the location-then-job-group chain. Its result arrives through the jobGroupData
        // observer registered next; all observers here use the fragment as lifecycle owner.
        requestLocationAndRefresh();
        mViewModel.jobGroupData.observe(this, new Observer<JobGroupInfo>() {
            @Override
            public void onChanged(JobGroupInfo jobGroupInfo) {
                // The server response decides the current city. cityInfo is overwritten in place
                // with the returned name and code, which then feed the banner request, the new job
                // pages and the filter requests made in refreshTab.
                cityInfo.name = jobGroupInfo.city;
                cityInfo.cityCode = jobGroupInfo.cityCode;
                mViewDataBinding.tvCity.setText(cityInfo.name);
                // 轮播图
                mViewModel.requestBanner(cityInfo.cityCode,mlatitude,mlongitude);
                // 刷新ViewPager 里面还请求了 FilterData
                refreshTab(jobGroupInfo.postTypes);
            }
        });
        mViewModel.filterAreaData.observe(this, new Observer<List<AreaInfo>>() {
            @Override
            public void onChanged(List<AreaInfo> areaInfos) {
                // The list is stored even when null, so the area button click does not open the
                // window until data exists; a null emission leaves the label as it was.
                mAreaList = areaInfos;
                if (areaInfos == null) return;
                areaCheckedSize = 0;
                String checkedContent = "";
                // Counts entries whose checked is "1" and remembers the last checked region's
                // name. For example, three checked entries give "3个区域", exactly one gives that
                // region's name, and none restores the default label with grey styling.
                for (AreaInfo info : areaInfos) {
                    if ("1".equals(info.checked)) {
                        areaCheckedSize++;
                        checkedContent = info.regionName;
                    }
                }
                if (areaCheckedSize > 1) {
                    mViewDataBinding.tvArea.setText(areaCheckedSize+"个区域");
                    mViewDataBinding.tvArea.setTextColor(ContextCompat.getColor(mViewDataBinding.tvArea.getContext(), R.color.color_orange));
                    mViewDataBinding.llArea.setSelected(true);
                    mViewDataBinding.ivArea.setImageResource(R.drawable.home_main_arrow_up_orange);
                    // With a filter active, the orange arrow asset rests rotated 180 degrees; the
                    // show-change listener in initEvents turns it to 0 while the window is open.
                    mViewDataBinding.ivArea.setRotation(180);
                } else if (areaCheckedSize > 0) {
                    mViewDataBinding.tvArea.setText(checkedContent);
                    mViewDataBinding.tvArea.setTextColor(ContextCompat.getColor(mViewDataBinding.tvArea.getContext(), R.color.color_orange));
                    mViewDataBinding.llArea.setSelected(true);
                    mViewDataBinding.ivArea.setImageResource(R.drawable.home_main_arrow_up_orange);
                    mViewDataBinding.ivArea.setRotation(180);
                } else {
                    mViewDataBinding.tvArea.setText("区域");
                    mViewDataBinding.tvArea.setTextColor(ContextCompat.getColor(mViewDataBinding.tvArea.getContext(), R.color.color_black_66));
                    mViewDataBinding.llArea.setSelected(false);
                    mViewDataBinding.ivArea.setImageResource(R.drawable.home_main_arrow_down_grey);
                    mViewDataBinding.ivArea.setRotation(0);
                }
            }
        });
        mViewModel.filterWageData.observe(this, new Observer<WageInfo>() {
            @Override
            public void onChanged(WageInfo wageInfo) {
                mWageInfo = wageInfo;
                // A null emission is stored but leaves the wage label and styling unchanged.
                if (mWageInfo != null){
                    wageChecked = "";
                    // Custom bounds come first: min 3000 and max 5000 give "3000-5000", only min
                    // gives ">3000", and only max gives "<5000". Any checked preset range then
                    // replaces this text with its description, and the last checked one wins.
                    if (!TextUtils.isEmpty(mWageInfo.customSalaryMin) && !TextUtils.isEmpty(mWageInfo.customSalaryMax)){
                        wageChecked = mWageInfo.customSalaryMin + "-" + mWageInfo.customSalaryMax;
                    }else if (!TextUtils.isEmpty(mWageInfo.customSalaryMin) && TextUtils.isEmpty(mWageInfo.customSalaryMax)){
                        wageChecked = ">" + mWageInfo.customSalaryMin;
                    }else if (TextUtils.isEmpty(mWageInfo.customSalaryMin) && !TextUtils.isEmpty(mWageInfo.customSalaryMax)){
                        wageChecked = "<" + mWageInfo.customSalaryMax;
                    }
                    String namedChecked = "";
                    for (WageInfo.SalaryRange info : wageInfo.salaryRanges) {
                        if ("1".equals(info.checked)) {
                            namedChecked = info.salaryRangeDesc;
                            wageChecked = namedChecked;
                        }
                    }
                    if(!TextUtils.isEmpty(wageChecked)){
                        mViewDataBinding.tvWage.setText(wageChecked);
                        mViewDataBinding.tvWage.setTextColor(ContextCompat.getColor(mViewDataBinding.tvWage.getContext(), R.color.color_orange));
                        mViewDataBinding.llWage.setSelected(true);
                        mViewDataBinding.ivWage.setImageResource(R.drawable.home_main_arrow_up_orange);
                        mViewDataBinding.ivWage.setRotation(180);
                    }else{
                        mViewDataBinding.tvWage.setText("薪资");
                        mViewDataBinding.tvWage.setTextColor(ContextCompat.getColor(mViewDataBinding.tvWage.getContext(), R.color.color_black_66));
                        mViewDataBinding.llWage.setSelected(false);
                        mViewDataBinding.ivWage.setImageResource(R.drawable.home_main_arrow_down_grey);
                        mViewDataBinding.ivWage.setRotation(0);
                    }
                }
            }
        });
        mViewModel.filterMoreData.observe(this, new Observer<List<FilterMoreInfo>>() {
            @Override
            public void onChanged(List<FilterMoreInfo> filterMoreInfos) {
                mFilterMoreInfos = filterMoreInfos;
                if (filterMoreInfos == null) return;
                moreTagsChecked = "";
                // Walks every group's tags and joins the checked tag names with commas, so checked
                // tags A and B give "A,B". The whole string becomes the button label.
                for (FilterMoreInfo info : filterMoreInfos) {
                    for (FilterMoreInfo.PostTag postTag : info.postTags) {
                        if ("1".equals(postTag.checked)) {
                            if (TextUtils.isEmpty(moreTagsChecked)){
                                moreTagsChecked = postTag.postTag;
                            }else{
                                moreTagsChecked += ("," + postTag.postTag);
                            }
                        }
                    }
                }
                if(!TextUtils.isEmpty(moreTagsChecked)){
                    mViewDataBinding.tvMore.setText(moreTagsChecked);
                    mViewDataBinding.tvMore.setTextColor(ContextCompat.getColor(mViewDataBinding.tvMore.getContext(), R.color.color_orange));
                    mViewDataBinding.llMore.setSelected(true);
                    mViewDataBinding.ivMore.setImageResource(R.drawable.home_main_arrow_up_orange);
                    mViewDataBinding.ivMore.setRotation(180);
                }else{
                    mViewDataBinding.tvMore.setText("更多");
                    mViewDataBinding.tvMore.setTextColor(ContextCompat.getColor(mViewDataBinding.tvMore.getContext(), R.color.color_black_66));
                    mViewDataBinding.llMore.setSelected(false);
                    mViewDataBinding.ivMore.setImageResource(R.drawable.home_main_arrow_down_grey);
                    mViewDataBinding.ivMore.setRotation(0);
                }
            }
        });
        // A filter window saving its choices lands here, and the whole chain reruns so the tabs
        // and filters are rebuilt with the new selection.
        mViewModel.filterSavedData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // 保存意向职位完成后回调刷新当前fragment
                requestLocationAndRefresh();
            }
        });
        // The list may be null or empty; setBannerAndRecommendedActivities hides the carousel and
        // the invite icon in that case.
        mViewModel.bannerData.observe(this, new Observer<List<BannerInfo>>() {
            @Override
            public void onChanged(List<BannerInfo> infoList) {
                setBannerAndRecommendedActivities(infoList);
            }
        });
        // Resume data is fetched again on every onResume, and each emission re-evaluates the
        // hidden-resume hint and the completeness dialog.
        mViewModel.resumeInfo.observe(this, new Observer<ResumeInfo>() {
            @Override
            public void onChanged(ResumeInfo info) {
                showResumeHideHint(info);
                showResumeCompletePercentDialog(info);
            }
        });
    }

    @Override
    protected void initEvents() {
        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // initEvents call from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mViewDataBinding.appbarBanner.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                ALog.e("verticalOffset = " + verticalOffset + "height = " + mViewDataBinding.banner.getHeight());
                // verticalOffset is 0 when the app bar is fully expanded and negative once it
                // scrolls up. Pull-to-refresh is therefore enabled only at the top, and a downward
                // scroll back toward the banner does not trigger it.
                if (verticalOffset >= 0) {
                    mViewDataBinding.swipeRefresh.setEnabled(true);
                } else {
                    mViewDataBinding.swipeRefresh.setEnabled(false);
                }
            }
        });
        // Pull-to-refresh also re-requests resume data; the spinner is stopped in hideLoading.
        mViewDataBinding.swipeRefresh.setOnRefreshListener(() -> refresh());
        // 一键开启
        mViewDataBinding.ivResumeHideOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the id of the latest resumeInfo value with an empty second argument to
                // switch the resume to open; the result comes back through isRefreshOpenState.
                MobclickAgent.onEvent(mContext, "openresume_button");
                // 可见性开启
                mViewModel.requestResumeOpenStatus(mViewModel.resumeInfo.getValue().getId()+"", "");
            }
        });

        // 一键开启
        mViewModel.isRefreshOpenState.observe(this,new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isFresh) {
                // Only a true result shows the toast and hides the hint; a false emission leaves
                // the hint in place.
                if (isFresh) {
                    ToastUtil.showCustomViewToast(mContext, "开启成功");
                    mViewDataBinding.rlResumeHide.setVisibility(View.GONE);
                }
            }
        });

        mViewDataBinding.ivResumeHideClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the hint now, and the flag makes showResumeHideHint keep it hidden for
                // every later resume emission in this launch.
                mViewDataBinding.rlResumeHide.setVisibility(View.GONE);
                // 这次启动进入app主页后  关闭了隐藏按钮
                AppConfig.isResumeHideHintClose = true;
            }
        });

        // 单个城市选择
        mViewDataBinding.tvCity.setOnClickListener(view -> {
            // The dialog receives both the located city and the current one. A pick replaces
            // cityInfo with the chosen object, saves it as the expected city, then reruns the
            // chain, whose job-group request now carries the chosen name and code.
            new CityDialog(getActivity())
                    .setLocationCity(locationCity)
                    .setCityInfo(cityInfo)
                    .setCitySelectListener(new CitySelectListener() {
                        @Override
                        public void citySelect(CityGroupBean.CityInfo cityInfo) {
                            HomeMainFm.this.cityInfo = cityInfo;
                            mViewModel.requestSaveExpectJob(cityInfo.name, cityInfo.cityCode);
                            requestLocationAndRefresh();
                        }
                    })
                    .show();
        });

        // 点击增加一个岗位小助手
        mViewDataBinding.tvAdd.setOnClickListener(view -> {
            // The picked job categories are saved as intentions, and currentItem is reset so the
            // rebuilt pager opens at its first tab.
            new JobDialog(getActivity())
                    .setCityInfo(cityInfo)
                    .setOnJobListCheckListener(new JobDialog.OnJobListCheckListener() {
                        @Override
                        public void onJobListCheck(List<JobCategory> jobCategories) {
                            mViewModel.requestSaveExpectJob(jobCategories);
                            currentItem = 0;
                            // 刷新
                            requestLocationAndRefresh();
                        }
                    })
                    .show();
            MobclickAgent.onEvent(getActivity(), "addjobint_button");
        });
        // 初始化三个筛选弹窗
        areaFilterWindow = new AreaFilterWindow(getActivity());
        wageFilterWindow = new WageFilterWindow(getActivity());
        moreFilterWindow = new MoreFilterWindow(getActivity());
        // When a window opens or closes, its button is restyled from the current checked state.
        // With no filter, the highlight follows the window and the grey arrow turns to 180 while
        // open. With a filter active, the button stays highlighted and the orange arrow moves from
        // 180 at rest to 0 while open. The wage and more listeners below apply the same rule using
        // wageChecked and moreTagsChecked.
        areaFilterWindow.setOnShowChangeListener(isShow -> {
            if (areaCheckedSize == 0){
                mViewDataBinding.llArea.setSelected(isShow);
                mViewDataBinding.ivArea.setImageResource(R.drawable.home_main_arrow_down_grey);
                if (isShow){
                    mViewDataBinding.ivArea.setRotation(180);
                }else{
                    mViewDataBinding.ivArea.setRotation(0);
                }
            }else{
                mViewDataBinding.ivArea.setImageResource(R.drawable.home_main_arrow_up_orange);
                if (isShow){
                    mViewDataBinding.ivArea.setRotation(0);
                }else{
                    mViewDataBinding.ivArea.setRotation(180);
                }
            }
        });
        wageFilterWindow.setOnShowChangeListener(isShow -> {
            if (TextUtils.isEmpty(wageChecked)){
                mViewDataBinding.llWage.setSelected(isShow);
                mViewDataBinding.ivWage.setImageResource(R.drawable.home_main_arrow_down_grey);
                if (isShow){
                    mViewDataBinding.ivWage.setRotation(180);
                }else{
                    mViewDataBinding.ivWage.setRotation(0);
                }
            }else{
                mViewDataBinding.ivWage.setImageResource(R.drawable.home_main_arrow_up_orange);
                if (isShow){
                    mViewDataBinding.ivWage.setRotation(0);
                }else{
                    mViewDataBinding.ivWage.setRotation(180);
                }
            }
        });
        moreFilterWindow.setOnShowChangeListener(isShow -> {
            if (TextUtils.isEmpty(moreTagsChecked)){
                mViewDataBinding.llMore.setSelected(isShow);
                mViewDataBinding.ivMore.setImageResource(R.drawable.home_main_arrow_down_grey);
                if (isShow){
                    mViewDataBinding.ivMore.setRotation(180);
                }else{
                    mViewDataBinding.ivMore.setRotation(0);
                }
            }else{
                mViewDataBinding.ivMore.setImageResource(R.drawable.home_main_arrow_up_orange);
                if (isShow){
                    mViewDataBinding.ivMore.setRotation(0);
                }else{
                    mViewDataBinding.ivMore.setRotation(180);
                }
            }
        });

        // 区域选择
        mViewDataBinding.llArea.setOnClickListener(view -> {
            // The window gets the view model and current city code so it can load and save
            // choices, and it drops down under the filter row. A click before area data arrives
            // only logs the analytics event.
            if (mAreaList!=null){
                if(areaFilterWindow.isShowing()){
                    areaFilterWindow.dismiss();
                }else{
                    areaFilterWindow.setData(mViewModel, cityInfo.cityCode, mAreaList);
                    areaFilterWindow.showAsDropDown(mViewDataBinding.llOption);
                }
            }
            MobclickAgent.onEvent(getActivity(), "jobarea_button");
        });
        // 薪资选择
        mViewDataBinding.llWage.setOnClickListener(view -> {
            if (mWageInfo!=null){
                if(wageFilterWindow.isShowing()){
                    wageFilterWindow.dismiss();
                    // On closing, the button keeps its highlight only if a wage filter is set;
                    // opening always highlights it.
                    view.setSelected(!TextUtils.isEmpty(wageChecked));
                }else{
                    wageFilterWindow.setData(mViewModel, cityInfo.cityCode, mWageInfo);
                    wageFilterWindow.showAsDropDown(mViewDataBinding.llOption);
                    view.setSelected(true);
                }
            }
            MobclickAgent.onEvent(getActivity(), "jobsalary_button");
        });
        // 更多选择
        mViewDataBinding.llMore.setOnClickListener(view -> {
            if (mFilterMoreInfos!=null){
                if(moreFilterWindow.isShowing()){
                    moreFilterWindow.dismiss();
                    // Same close and open highlight rule as the wage button, keyed on
                    // moreTagsChecked.
                    view.setSelected(!TextUtils.isEmpty(moreTagsChecked));
                }else{
                    moreFilterWindow.setData(mViewModel, cityInfo.cityCode, mFilterMoreInfos);
                    moreFilterWindow.showAsDropDown(mViewDataBinding.llOption);
                    view.setSelected(true);
                }
            }
            MobclickAgent.onEvent(getActivity(), "jobwalfare_button");
        });
        mViewDataBinding.ivRecommendedActivities.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes, resume and intention data are fetched again, so the hint
        // and the completeness dialog follow the latest server state.
        mViewModel.requestResumeAndIntention();
    }

    /**
     * Pull-to-refresh entry point: rebuilds the feed and refetches resume data.
     */
    private void refresh() {
        requestLocationAndRefresh();
        mViewModel.requestResumeAndIntention();
    }

    /**
     * 定位并接口请求
     */
    final void requestLocationAndRefresh() {
        // If location service is off or permission is denied, locationCity takes the default name
        // and code and the job group is requested at once. When permission is granted, the request
        // waits for the location callback. Every branch sends cityInfo, the displayed city; the
        // fix itself only updates locationCity and the coordinates, and the city dialog shows
        // locationCity as the located option.
        if (TencentLocationUtil.isLocationEnabled(mContext)) {
            // RxPermissions' request emits a single true only when both location permissions are
            // granted.
            RxPermissions permissions = new RxPermissions(this);
            permissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    ALog.d("accept 权限:" + aBoolean);
                    if (aBoolean) {
                        TencentLocationUtil.getLocation(new TencentLocationUtil.OnLocationListener() {
                            @Override
                            public void onLocationChanged(String mcity, String latitude, String longitude) {
                                mlatitude = latitude;
                                mlongitude = longitude;
                                if (!TextUtils.isEmpty(mcity)) {
                                    // 当前手机中储存的定位信息
                                    locationCity.name = mcity.replace("市","");
                                    // The code lookup uses the name as reported by the fix, while
                                    // the stored display name has 市 removed. An empty lookup
                                    // result falls back to the default name and code.
                                    locationCity.cityCode = DbManager.getInstance().queryCityCodeByName(mcity);
                                    ALog.i("mcity:" + locationCity.name + " mcityCode:" + locationCity.cityCode);
                                    // 防止没有定位到的情况 locationCity.cityCode
                                    if (TextUtils.isEmpty(locationCity.cityCode)){
                                        // 如果mcityCode为空，默认设置定位到上海
                                        locationCity.name = "上海";
                                        locationCity.cityCode = "310100";
                                    }
                                }else{
                                    // 如果mcity为空，默认设置定位到上海
                                    locationCity.name = "上海";
                                    locationCity.cityCode = "310100";
                                }
                                // Requests with cityInfo, so a first call after launch carries an
                                // empty name and code, and the server's answer fills cityInfo
                                // through the jobGroupData observer.
                                mViewModel.requestJobGroup(cityInfo.name, cityInfo.cityCode);
                            }
                        });
                    } else {
                        locationCity.name = "上海";
                        locationCity.cityCode = "310100";
                        mViewModel.requestJobGroup(cityInfo.name, cityInfo.cityCode);
                    }
                }
            });
        } else {
            locationCity.name = "上海";
            locationCity.cityCode = "310100";
            mViewModel.requestJobGroup(cityInfo.name, cityInfo.cityCode);
        }
    }

    /**
     * 定位
     */
    private void locationAndRefresh() {
        // Same permission and location steps as requestLocationAndRefresh, with two differences.
        // It requests the job group for the located city itself, and only when a code was found,
        // and it writes the located name into the city label. An exception thrown while setting up
        // the request is printed and swallowed.
        try {
            RxPermissions permissions = new RxPermissions(this);
            permissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    ALog.d("accept 权限:" + aBoolean);
                    if (aBoolean) {
                        // 再次定位
                        TencentLocationUtil.getLocation(new TencentLocationUtil.OnLocationListener() {
                            @Override
                            public void onLocationChanged(String mcity, String latitude, String longitude) {
                                mlatitude = latitude;
                                mlongitude = longitude;
                                if (!TextUtils.isEmpty(mcity)) {
                                    locationCity.name = mcity.replace("市","");
                                    locationCity.cityCode = DbManager.getInstance().queryCityCodeByName(mcity);
                                    ALog.i("mcity:" + locationCity.name + " mcityCode:" + locationCity.cityCode);
                                    if (!TextUtils.isEmpty(locationCity.cityCode)){
                                        mViewModel.requestJobGroup(locationCity.name, locationCity.cityCode);
                                    }else{
                                        // 如果mcityCode为空，默认设置定位到上海
                                        locationCity.name = "上海";
                                        locationCity.cityCode = "310100";
                                    }
                                }else{
                                    // 如果mcity为空，默认设置定位到上海
                                    locationCity.name = "上海";
                                    locationCity.cityCode = "310100";
                                }
                                mViewDataBinding.tvCity.setText(locationCity.name);
                            }
                        });
                    } else {
                        locationCity.name = "上海";
                        locationCity.cityCode = "310100";
                        mViewDataBinding.tvCity.setText(locationCity.name);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新列表
     *
     * @param postTypes
     */
    private void refreshTab(List<JobGroupInfo.PostType> postTypes) {
        ALog.d("refreshTab  mcityCode:" + cityInfo.cityCode);
        // A null or empty post-type list leaves the current tabs untouched and also skips the
        // filter requests below.
        if (ArraysUtils.isEmpty(postTypes)) {
            return;
        }
        // Old pages are removed from the child manager before the lists are cleared. commitNow
        // applies the removal immediately; if it throws, the same transaction is committed with
        // state loss allowed.
        if (ArraysUtils.isNotEmpty(mFragments)) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction ft = childFragmentManager.beginTransaction();
            for (Fragment f : mFragments) {
                ft.remove(f);
            }
            try {
                ft.commitNow();
            } catch (Exception e) {
                ALog.d("refreshPager e.getMessage:" + e.getMessage());
                e.printStackTrace();
                ft.commitAllowingStateLoss();
            }
            mFragments.clear();
        }
        mTitles.clear();
        // Post types missing either a display name or a type code are skipped, keeping titles and
        // pages aligned. For example, four types with one blank name give three tabs.
        for (JobGroupInfo.PostType postType : postTypes) {
            if (!TextUtils.isEmpty(postType.postTypeName) && !TextUtils.isEmpty(postType.postType)) {
                mTitles.add(postType.postTypeName);
                mFragments.add(JobListFm.create(postType.postType, cityInfo.name, cityInfo.cityCode, mlatitude, mlongitude));
            }
        }
        // A fresh adapter is built on each rebuild. With this behavior, only the visible page is
        // moved to the resumed state.
        HomeFragmentPageAdapter pagerAdapter = new HomeFragmentPageAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Keeps the pager's own view state from being saved and restored across rebuilds.
        mViewDataBinding.viewPager.setSaveEnabled(false);
        mViewDataBinding.viewPager.setAdapter(pagerAdapter);
        // Keeps every page alive off screen, so switching tabs does not recreate the job lists.
        mViewDataBinding.viewPager.setOffscreenPageLimit(mFragments.size());
        mViewDataBinding.tabs.setViewPager(mViewDataBinding.viewPager);
        // The three filter requests go out only once the city code is known; their observers then
        // restyle the filter row.
        if (!TextUtils.isEmpty(cityInfo.cityCode)){
            mViewModel.requestFilterArea(cityInfo.cityCode);
            mViewModel.requestFilterWage();
            mViewModel.requestFilterMore();
        }
        // Restores the previous tab only if it still exists. For example, currentItem 3 with three
        // new tabs leaves the pager on its default page.
        if (mFragments.size() > currentItem) {
            mViewDataBinding.viewPager.setCurrentItem(currentItem);
        }
    }

    /**
     * Tab to select after a rebuild; within this class it is only reset to 0, on a job-intention
     * change or a CityChangedEvent.
     */
    int currentItem;

    private void setBannerAndRecommendedActivities(List<BannerInfo> bannerList) {
        if (bannerList == null || bannerList.isEmpty()) {
            // 联网查询的是空的！
            mViewDataBinding.banner.setVisibility(View.GONE);
            mViewDataBinding.ivRecommendedActivities.setVisibility(View.GONE);
        } else {
            BannerInfo info = bannerList.get(0);
            // A first item with id "-1" is the invite-activity entry. Its image is swapped for a
            // bundled asset, the once-a-day hint dialog may open, and the floating invite icon
            // appears. Only the first item is checked here, while the click handler below checks
            // each clicked item.
            if ("-1".equals(info.id)) {
                info.carouselImage = "file:///android_asset/banner.png";
                showRecommendedActivitiesHintDialog();
                mViewDataBinding.ivRecommendedActivities.setVisibility(View.VISIBLE);
            } else {
                mViewDataBinding.ivRecommendedActivities.setVisibility(View.GONE);
            }
            mViewDataBinding.banner.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = mViewDataBinding.banner.getLayoutParams();
            // The carousel is the screen width minus 30dp wide and a fixed 117dp high. For
            // example, a 1080px-wide screen at density 3 gives 990 by 351 pixels.
            layoutParams.width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(getActivity(), 30f);
            layoutParams.height = DensityUtils.dp2px(mContext, 117f);
            mViewDataBinding.banner.setLayoutParams(layoutParams);

            // The adapter, page transformer and indicator are installed anew on every banner
            // emission.
            mViewDataBinding.banner.setAdapter(new BannerGlideImageAdapter<BannerInfo>(mContext, bannerList));
            mViewDataBinding.banner.setPageTransformer(new ZoomOutPageTransformer());
            mViewDataBinding.banner.setIndicator(new CircleRectIndicator(getActivity()));
            mViewDataBinding.banner.setIndicatorWidth(DensityUtils.dp2px(getActivity(), 4f), DensityUtils.dp2px(getActivity(), 8f));
            mViewDataBinding.banner.setIndicatorHeight(DensityUtils.dp2px(getActivity(), 4f));
            mViewDataBinding.banner.setIndicatorNormalColorRes(R.color.color_99ffffff);
            mViewDataBinding.banner.setIndicatorSelectedColorRes(R.color.white);
            // Pages auto-advance every 5000 ms once start is called below.
            mViewDataBinding.banner.setLoopTime(5000);
            if (bannerList == null) {
                mViewDataBinding.banner.setDatas(new ArrayList<>());
            } else {
                mViewDataBinding.banner.setBackgroundColor(0);
                mViewDataBinding.banner.setDatas(bannerList);
            }
            mViewDataBinding.banner.start();
            mViewDataBinding.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // Looks up the clicked item by position in the same list given to the
                    // carousel. The invite entry opens the invite page, and any other item opens
                    // its bannerDetailUrl through the web route.
                    BannerInfo info = bannerList.get(position);
                    if ("-1".equals(info.id)) {
                        MobclickAgent.onEvent(mContext, "bannerinvite_button");
                        goRecommendedActivitiesPage();
                    } else {
                        MobclickAgent.onEvent(mContext, "custservice_button");
                        ARouter.getInstance().build("/web/h5")
                                .withString("argUrl", bannerList.get(position).bannerDetailUrl)
                                .navigation();
                    }
                }
            });
        }
    }

    /**
     * Pager adapter that reads the outer fragment's lists directly; refreshTab creates a new one
     * after repopulating them. Titles line up with pages because both lists are filled together.
     */
    public class HomeFragmentPageAdapter extends FragmentStatePagerAdapter {
        public HomeFragmentPageAdapter(@NonNull FragmentManager fm, int behavior) {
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

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }
    }

    /**
     * 简历隐藏提示
     *
     * @param info
     */
    private void showResumeHideHint(ResumeInfo info) {
        // Checked in priority order. Closed for this launch hides the hint; otherwise a resume
        // with wantStatus 0 hides it, one with openStatus 0 shows it, and anything else, including
        // a null resume, hides it.
        if (AppConfig.isResumeHideHintClose){
             mViewDataBinding.rlResumeHide.setVisibility(View.GONE);
        }else {
            // rl_resume_hide可见性：
            if (info != null && info.getWantStatus() == 0){
                //  意向不可见不弹出提示
                mViewDataBinding.rlResumeHide.setVisibility(View.GONE);
            }else if (info != null && info.getOpenStatus() == 0){
                // 所有简历不可见时弹出提示
                mViewDataBinding.rlResumeHide.setVisibility(View.VISIBLE);
            }else{
                mViewDataBinding.rlResumeHide.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 简历完成率未满  提示弹窗
     *
     * @param info
     */
    private void showResumeCompletePercentDialog(ResumeInfo info) {
        // Skips the dialog when the stored "resumePercent" value equals today's date in yyyyMMdd
        // form. Nothing in this class writes that key.
        String resumePercent = HomeSharedPreferencesUtil.getInstance(mContext).getString("resumePercent");
        if (StringUtils.isNotEmpty(resumePercent) && resumePercent.equals(DateUtil.format(new Date(), "yyyyMMdd"))) {
            return;
        }
        if (info != null) {
            int num = 0;
            // Maps completeness to the number passed to the dialog: 0 to 50 gives 95, 51 to 99
            // gives 90, and 100 or a negative value gives 0, which suppresses the dialog. For
            // example, 60 percent shows the dialog with 90.
            if (info.getPercentComplete() >= 0 && info.getPercentComplete() <= 50) {
                num = 95;
            } else if (info.getPercentComplete() > 50 && info.getPercentComplete() < 100) {
                num = 90;
            }
            if (num != 0) {
                // The dialog is created once and reused, and the isShowing check stops repeated
                // emissions from stacking show calls.
                if (resumeCompletePercentDialog == null) {
                    resumeCompletePercentDialog = new ResumeCompletePercentDialog(mContext);
                }
                if (!resumeCompletePercentDialog.isShowing()) {
                    resumeCompletePercentDialog.show(info.getHeadPic(), info.getName(), info.getGender(), num);
                }
            }
        }
    }

    private void showRecommendedActivitiesHintDialog() {
        // Depends on resume data already being loaded; if the banner arrives first, no hint is
        // shown for that banner load.
        ResumeInfo resumeInfo = mViewModel.resumeInfo.getValue();
        if(resumeInfo == null){
            return;
        }
        // The same once-per-day gate as the completeness dialog, using the key
        // "recommendedActivities".
        String resumeCompletePercent = HomeSharedPreferencesUtil.getInstance(mContext).getString("recommendedActivities");
        if (StringUtils.isNotEmpty(resumeCompletePercent) && resumeCompletePercent.equals(DateUtil.format(new Date(), "yyyyMMdd"))) {
            return;
        }
        if (resumeInfo != null) {
            // The listener is attached only on first creation. Tapping the action opens the invite
            // page and closes the dialog.
            if (recommendedActivitiesHintDialog == null) {
                recommendedActivitiesHintDialog = new RecommendedActivitiesHintDialog(mContext)
                        .setListener(new RecommendedActivitiesHintDialog.OnRecommendedActivitiesClickListener() {

                            @Override
                            public void onActivities() {
                                goRecommendedActivitiesPage();
                                recommendedActivitiesHintDialog.dismiss();
                            }
                        });
            }
            if (!recommendedActivitiesHintDialog.isShowing()) {
                recommendedActivitiesHintDialog.show();
            }
        }
    }

    private String getRecommendedActivitiesPageUrl(ResumeInfo resumeInfo) {

        // Builds the invite page address from the current environment's H5 base, the extension
        // route and the user token. It appends longitude, latitude, app version, inviter id,
        // channel code and invitee name as extra parameters. With a null resume, only the token
        // part is returned.
        StringBuilder content = new StringBuilder();
        if (resumeInfo != null) {
            content.append("&lng=" + mlongitude + "&lat=" + mlatitude + "&appVersion=" + AppUtils.getVersionName(ContextHolder.getContext()) + "&inviterId=" + resumeInfo.getId() + "&mediaChannelNo=" + AndroidGetChannel.getChannelCode() + "&invitee=" + resumeInfo.getName());
        }

        return GlobalSingletonDataEngine.getInstance().getCurrentEnvironment().getH5BaseUrl() + "#/pages/extension/extension?type=app&token=" + UserConfig.getToken() + content.toString();
    }

    private void goRecommendedActivitiesPage() {
        // Without resume data there is no inviter id, so the tap does nothing.
        ResumeInfo value = mViewModel.resumeInfo.getValue();
        if(value == null){
            return;
        }
        // Opens the invite page in the web route with a native close button and a fixed title.
        ARouter.getInstance().build("/web/h5")
                .withString("argUrl", getRecommendedActivitiesPageUrl(value))
                .withBoolean("isUseNativeCloseBtn", true)
                .withString("argTitle", "邀请好友赚现金")
                .navigation();
    }

    private void showRecommendedActivitiesImage() {
        // Slides the floating icon back to translationX 0 over 600 ms. If a hide animation is
        // running, the start waits 600 ms so the two animations do not drive the property at the
        // same time.
        if (isShowAnimatorRunning) {
            return;
        }
        isShowAnimatorRunning = true;
        ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(mViewDataBinding.ivRecommendedActivities, "translationX",0);
        fadeInAnimator.setDuration(600);
        if (isHideAnimatorRunning) {
            fadeInAnimator.setStartDelay(600);
        }
        fadeInAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                isShowAnimatorRunning = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        fadeInAnimator.start();
    }

    private void hideRecommendedActivitiesImage() {
        // Slides the icon 30dp to the right over 600 ms, using the same delay rule when a show
        // animation is running.
        if (isHideAnimatorRunning) {
            return;
        }
        isHideAnimatorRunning = true;
        ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(mViewDataBinding.ivRecommendedActivities, "translationX",ScreenUtils.dip2px(30));
        fadeInAnimator.setDuration(600);
        if (isShowAnimatorRunning) {
            fadeInAnimator.setStartDelay(600);
        }
        fadeInAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                isHideAnimatorRunning = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        fadeInAnimator.start();
    }

    @Override
    public void onClick(View v) {
        // Only the floating invite icon is routed to this listener.
        if (v.getId() == R.id.ivRecommendedActivities) {
            MobclickAgent.onEvent(mContext, "floatinvite_button");
            goRecommendedActivitiesPage();
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Stops the pull-to-refresh spinner whenever loading ends, including after a refresh
        // started by the swipe gesture.
        mViewDataBinding.swipeRefresh.setRefreshing(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangeRecommendedActivitiesState msg) {
        // State 0 hides the floating icon and 1 shows it; other values are ignored.
        if (msg.getState() == 0) {
            hideRecommendedActivitiesImage();
        } else if (msg.getState() == 1) {
            showRecommendedActivitiesImage();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CityChangedEvent event) {
        // Updates cityInfo in place rather than replacing the object, resets to the first tab, and
        // reruns the chain with the new city.
        cityInfo.name = event.city;
        cityInfo.cityCode = event.cityCode;
        currentItem = 0;
        requestLocationAndRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in initEvents.
        EventBus.getDefault().unregister(this);
    }
}
