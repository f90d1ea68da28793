/*
 * Shows a job list for one type and location, read from fragment arguments, together with a
 * recommended list, both fed by HomeMainViewModel LiveData. Each onResume reloads the first page.
 * Scrolling down near the bottom of the NestedScrollView loads the next page. Touches on that
 * container post ChangeRecommendedActivitiesState events: 0 while pressing or moving, 1 otherwise.
 * Apply clicks in either list send an application request. The returned URL's id and signup
 * parameters are then routed to the delivery-result screen.
 */
package com.syvavo.recruit.home.ui.fragment;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.ALog;
import com.umeng.analytics.MobclickAgent;
import com.syvavo.recruit.bussiness.bussiness.event.ChangeRecommendedActivitiesState;
import com.syvavo.recruit.bussiness.bussiness.model.JobListInfo;
import com.syvavo.recruit.home.R;
import com.syvavo.recruit.home.databinding.HomeFmJobListBinding;
import com.syvavo.recruit.home.mvvm.viewmodel.HomeMainViewModel;
import com.syvavo.recruit.home.ui.adapter.HomeJobListAdapter;
import com.syvavo.recruit.support.base.mvvm.BaseBindingFragment;
import com.syvavo.recruit.support.utils.android.UrlParse;
import com.syvavo.recruit.support.utils.java.ArraysUtils;
import com.syvavo.recruit.support.utils.java.MapTool;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JobListFm extends BaseBindingFragment<HomeMainViewModel, HomeFmJobListBinding> {

    private String type;
    private String cityCode;

    private HomeJobListAdapter homeJobListAdapter;
    private HomeJobListAdapter homeJobListRecommendAdapter;
    private String latitude;
    private String longitude;
    private String city;

    /**
     * initData reads getArguments() without a null check, so instances must be created here, not
     * with the bare constructor.
     */
    public static JobListFm create(String type, String city, String cityCode, String latitude, String longitude) {
        JobListFm jobListFm = new JobListFm();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("city", city);
        bundle.putString("cityCode", cityCode);
        bundle.putString("latitude", latitude);
        bundle.putString("longitude", longitude);
        jobListFm.setArguments(bundle);
        return jobListFm;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fm_job_list;
    }

    @Override
    protected void initEvents() {
        mViewDataBinding.svContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // State 0 is posted on every down and move event, not just once per gesture.
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                    ChangeRecommendedActivitiesState state = new ChangeRecommendedActivitiesState();
                    state.setState(0);
                    EventBus.getDefault().post(state);

                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    ChangeRecommendedActivitiesState state = new ChangeRecommendedActivitiesState();
                    state.setState(1);
                    EventBus.getDefault().post(state);
                } else {
                    ChangeRecommendedActivitiesState state = new ChangeRecommendedActivitiesState();
                    state.setState(1);
                    EventBus.getDefault().post(state);
                }
                // Returning false leaves the touch unconsumed, so the scroll view still scrolls
                // normally.
                return false;
            }
        });

        mViewDataBinding.svContainer.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Only downward scrolling, where scrollY grows, can trigger paging.
                if(scrollY <= oldScrollY){
                    return;
                }
                // No paging while tvRecommend is shown; isShown checks its own visibility and its
                // ancestors'.
                if(mViewDataBinding.tvRecommend.isShown()){
                    return;
                }
                // Skips a request while a next-page load is in flight, since scroll callbacks fire
                // many times per fling.
                if(mViewModel.isNextPageLoading){
                    return;
                }

                ALog.i("recyclerView  onScrolled  scrollY:" +scrollY
                    + "  rvJoblist:"+mViewDataBinding.rvJoblist.getMeasuredHeight()
                    +"  svContainer:"+mViewDataBinding.svContainer.getMeasuredHeight()
                );

                // Prefetch threshold: with list height 5000, scrollY 3600 and container height
                // 1000, 1400 < 1500, so the next page is requested.
                if (mViewDataBinding.rvJoblist.getMeasuredHeight() - scrollY < mViewDataBinding.svContainer.getMeasuredHeight() * 1.5) {
                        // 网络请求
                        mViewModel.requestJobListNextPage(type,cityCode,latitude,longitude);
                }
            }
        });
    }

    @Override
    protected void initData() {
        type = getArguments().getString("type");
        cityCode = getArguments().getString("cityCode");
        city = getArguments().getString("city");

        latitude = getArguments().getString("latitude");
        longitude = getArguments().getString("longitude");
        ALog.i(" latitude:" + latitude + "  cityCode:" + cityCode);

        // Nested scrolling is disabled on both lists so the outer NestedScrollView does all
        // scrolling and the list's measured height reflects its full content, which the paging
        // threshold depends on.
        homeJobListAdapter = new HomeJobListAdapter(getActivity());
        mViewDataBinding.rvJoblist.setLayoutManager(new LinearLayoutManager(getActivity()));
        mViewDataBinding.rvJoblist.setNestedScrollingEnabled(false);
        mViewDataBinding.rvJoblist.setAdapter(homeJobListAdapter);

        homeJobListRecommendAdapter = new HomeJobListAdapter(getActivity());
        mViewDataBinding.rvJoblistRecommend.setLayoutManager(new LinearLayoutManager(getActivity()));
        mViewDataBinding.rvJoblistRecommend.setNestedScrollingEnabled(false);
        mViewDataBinding.rvJoblistRecommend.setAdapter(homeJobListRecommendAdapter);

        mViewModel.jobListData.observe(this, new Observer<List<JobListInfo.RecordInfo>>() {
            @Override
            public void onChanged(List<JobListInfo.RecordInfo> recordInfos) {
                // A null or empty result shows the empty view and hides both the list and the
                // no-more footer.
                if (ArraysUtils.isNotEmpty(recordInfos)) {
                    showJobList(recordInfos);
                    mViewDataBinding.llEmpty.setVisibility(View.GONE);
                    mViewDataBinding.rvJoblist.setVisibility(View.VISIBLE);
                    // The no-more footer is visible whenever the list has items, not only after
                    // the last page.
                    mViewDataBinding.tvNomore.setVisibility(View.VISIBLE);
                } else {
                    mViewDataBinding.llEmpty.setVisibility(View.VISIBLE);
                    mViewDataBinding.tvNomore.setVisibility(View.GONE);
                    mViewDataBinding.rvJoblist.setVisibility(View.GONE);
                }

            }
        });

        mViewModel.jobListRecommendData.observe(this, new Observer<List<JobListInfo.RecordInfo>>() {
            @Override
            public void onChanged(List<JobListInfo.RecordInfo> recordInfos) {
                // An empty recommended result also hides tvRecommend, which lets the main list's
                // paging run again.
                if (ArraysUtils.isNotEmpty(recordInfos)) {
                    homeJobListRecommendAdapter.setData(recordInfos);
                    mViewDataBinding.rvJoblistRecommend.setVisibility(View.VISIBLE);
                    mViewDataBinding.tvRecommend.setVisibility(View.VISIBLE);
                }else {
                    mViewDataBinding.rvJoblistRecommend.setVisibility(View.GONE);
                    mViewDataBinding.tvRecommend.setVisibility(View.GONE);
                }

            }
        });

        // Both adapters share the same apply handling; the analytics event is logged even when
        // entity is null and no request is sent.
        homeJobListRecommendAdapter.setOnApplyClickedListener(new HomeJobListAdapter.OnApplyClickedListener() {
            @Override
            public void onClicked(JobListInfo.RecordInfo entity) {
                if (entity != null) {
                    mViewModel.requestApplyJob(entity.id);

                }

                MobclickAgent.onEvent(getActivity(), "signup_button");
            }
        });
        homeJobListAdapter.setOnApplyClickedListener(new HomeJobListAdapter.OnApplyClickedListener() {
            @Override
            public void onClicked(JobListInfo.RecordInfo entity) {
                if (entity != null) {
                    mViewModel.requestApplyJob(entity.id);

                }

                MobclickAgent.onEvent(getActivity(), "signup_button");
            }
        });

        mViewModel.applyResultData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                // The apply result is a URL, and only its signup and id query parameters are
                // forwarded to the route.
                HashMap<String, String> params = UrlParse.getQueryParam(url);
                String signup = MapTool.convertStringMap(params, "signup");
                String id = MapTool.convertStringMap(params, "id");

                ARouter.getInstance().build("/home/deliverResult")
                        .withString("id",id)
                        .withString("signup",signup)
                        .navigation();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returns from the delivery-result screen, so the list
        // always restarts from the first page.
        mViewModel.requestJobListFirstPage(type, cityCode, latitude, longitude);
    }

    private void showJobList(List<JobListInfo.RecordInfo> jobListInfos) {

        if (ArraysUtils.isEmpty(jobListInfos)) {
            return;
        }

        // Only the main list adapter receives this data; the recommended adapter is filled
        // directly by its own observer.
        HomeJobListAdapter adapter = homeJobListAdapter;
        adapter.setData(jobListInfos);



    }

}
