/*
 * Shows a job list for one post type and city with a recommended list below it, both backed by
 * HomeMainViewModel. create stores the arguments, initData reads them, sets up the two
 * RecyclerViews and observes the view model's LiveData, and onResume loads the first page.
 * Scrolling the outer NestedScrollView near the bottom requests further pages. Tapping apply on a
 * job sends an application, and the returned string is passed to SchemeRouter.
 */
package com.syvavo.recruit.controller.home;

import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bank.baseframe.base.mvvm.BaseBindingFragment;
import com.bank.baseframe.utils.java.ArraysUtils;
import com.blankj.ALog;
import com.umeng.analytics.MobclickAgent;
import com.syvavo.recruit.R;
import com.syvavo.recruit.adapter.HomeJobListAdapter;
import com.syvavo.recruit.component.scheme.SchemeRouter;
import com.syvavo.recruit.controller.job.ExpectJobAc;
import com.syvavo.recruit.databinding.HomeJobListFmBinding;
import com.syvavo.recruit.model.JobListInfo;
import com.syvavo.recruit.thirdpart.location.TencentLocationUtil;

import java.util.List;

public class JobListFm extends BaseBindingFragment<HomeMainViewModel, HomeJobListFmBinding> {
    /**
     * type, city and cityCode come from the arguments; latitude and longitude are read from
     * TencentLocationUtil in initData.
     */
    private String type;
    private String cityCode;
    private String city;
    private String latitude;
    private String longitude;

    private HomeJobListAdapter homeJobListAdapter;
    private HomeJobListAdapter homeJobListRecommendAdapter;


    /**
     * initData reads type, city and cityCode back from these arguments, so create should be used
     * to build the fragment.
     */
    public static JobListFm create(String type, String city, String cityCode, String latitude, String longitude) {
        JobListFm fm = new JobListFm();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("city", city);
        bundle.putString("cityCode", cityCode);
        bundle.putString("latitude", latitude);
        bundle.putString("longitude", longitude);
        fm.setArguments(bundle);
        return fm;
    }

    @Override
    protected void initEvents() {
        mViewDataBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only hides the tip until the next list update, because the jobListData
                // observer shows it again for type "0".
                mViewDataBinding.llSelectTip.setVisibility(View.GONE);
            }
        });
        mViewDataBinding.tvExpectJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("city", city);
                bundle.putString("cityCode", cityCode);
                startAc(ExpectJobAc.class, bundle);
                MobclickAgent.onEvent(getActivity(),"choosejobint_button");
            }
        });

        mViewDataBinding.svContainer.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Equal positions also return, so only downward movement can trigger paging.
                if (scrollY <= oldScrollY) {//向上滚动
                    return;
                }
                // A visible recommend header means the list is treated as finished, and the
                // loading flag stops duplicate requests.
                if (mViewDataBinding.tvRecommend.isShown() || mViewModel.isNextPageLoading) {
                    return;
                }
                ALog.i("recyclerView  onScrolled  scrollY:" + scrollY
                        + "  rvJoblist:" + mViewDataBinding.rvJoblist.getMeasuredHeight()
                        + "  svContainer:" + mViewDataBinding.svContainer.getMeasuredHeight());
                // Example: list height 5000, scrollY 3600 and container 1000 give 1400 < 1500, so
                // the next page is requested.
                if (mViewDataBinding.rvJoblist.getMeasuredHeight() - scrollY < mViewDataBinding.svContainer.getMeasuredHeight() * 1.5) {
                    mViewModel.requestJobListNextPage(type, cityCode, latitude, longitude);
                }
            }
        });
    }

    @Override
    protected void initData() {
        type = getArguments().getString("type");
        cityCode = getArguments().getString("cityCode");
        city = getArguments().getString("city");

        // Coordinates are read once here and reused for every page request until initData runs
        // again.
        latitude = TencentLocationUtil.getLatitude();
        longitude = TencentLocationUtil.getLongitude();
        ALog.i(" latitude:" + latitude + "  cityCode:" + cityCode);
        // The tip is shown only when type is "0".
        if ("0".equals(type)) {
            mViewDataBinding.llSelectTip.setVisibility(View.VISIBLE);
        } else {
            mViewDataBinding.llSelectTip.setVisibility(View.GONE);
        }

        homeJobListAdapter = new HomeJobListAdapter(getActivity());
        mViewDataBinding.rvJoblist.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is off so the outer NestedScrollView scrolls both lists, which is what
        // makes its scroll listener drive paging.
        mViewDataBinding.rvJoblist.setNestedScrollingEnabled(false);
        mViewDataBinding.rvJoblist.setAdapter(homeJobListAdapter);

        homeJobListRecommendAdapter = new HomeJobListAdapter(getActivity());
        mViewDataBinding.rvJoblistRecommend.setLayoutManager(new LinearLayoutManager(getActivity()));
        mViewDataBinding.rvJoblistRecommend.setNestedScrollingEnabled(false);
        mViewDataBinding.rvJoblistRecommend.setAdapter(homeJobListRecommendAdapter);

        // Receives the full accumulated list; an empty or null list swaps the job list for the
        // empty view and hides the tip.
        mViewModel.jobListData.observe(this, new Observer<List<JobListInfo.RecordInfo>>() {
            @Override
            public void onChanged(List<JobListInfo.RecordInfo> jobListInfo) {
                ALog.i("fm  jobListInfo:" + jobListInfo);
                if (ArraysUtils.isNotEmpty(jobListInfo)) {
                    showJobList(jobListInfo);
                    mViewDataBinding.llEmpty.setVisibility(View.GONE);
                    mViewDataBinding.rvJoblist.setVisibility(View.VISIBLE);
                    // The no-more footer is shown whenever any jobs are listed.
                    mViewDataBinding.tvNomore.setVisibility(View.VISIBLE);
                    if ("0".equals(type)) {
                        mViewDataBinding.llSelectTip.setVisibility(View.VISIBLE);
                    } else {
                        mViewDataBinding.llSelectTip.setVisibility(View.GONE);
                    }
                } else {
                    mViewDataBinding.llEmpty.setVisibility(View.VISIBLE);
                    mViewDataBinding.tvNomore.setVisibility(View.GONE);
                    mViewDataBinding.rvJoblist.setVisibility(View.GONE);
                    mViewDataBinding.llSelectTip.setVisibility(View.GONE);
                }
            }
        });
        mViewModel.jobListRecommendData.observe(this, new Observer<List<JobListInfo.RecordInfo>>() {
            @Override
            public void onChanged(List<JobListInfo.RecordInfo> recommendList) {
                // The recommend header's visibility follows this list, and that header also stops
                // further paging in the scroll listener.
                if (ArraysUtils.isNotEmpty(recommendList)) {
                    homeJobListRecommendAdapter.setData(recommendList);
                    mViewDataBinding.rvJoblistRecommend.setVisibility(View.VISIBLE);
                    mViewDataBinding.tvRecommend.setVisibility(View.VISIBLE);
                } else {
                    mViewDataBinding.rvJoblistRecommend.setVisibility(View.GONE);
                    mViewDataBinding.tvRecommend.setVisibility(View.GONE);
                }
            }
        });
        homeJobListAdapter.setOnApplyClickedListener(new HomeJobListAdapter.OnApplyClickedListener() {
            @Override
            public void onClicked(JobListInfo.RecordInfo info) {
                //报名
                if (info != null) {
                    mViewModel.requestApplyJob(info.id);
                }
                // The event is logged even when info is null and no request is sent.
                MobclickAgent.onEvent(getActivity(),"signup_button");
            }
        });
        mViewModel.applyResultData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                // The server's result string is used as the route to open.
                SchemeRouter.start(getActivity(),data);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1 and discards previously loaded pages.
        mViewModel.requestJobListFirstPage(type, cityCode, latitude, longitude);
    }

    private void showJobList(List<JobListInfo.RecordInfo> jobListInfo) {
        if (ArraysUtils.isEmpty(jobListInfo)) {
            return;
        }
        // The adapter is given the whole accumulated list each time, not only the newest page.
        homeJobListAdapter.setData(jobListInfo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_job_list_fm;
    }

}
