/*
 * Lists the user's job applications and opens a job's detail page when one is tapped. initData
 * builds the adapter over the shared jobPostedList, asks the view model to load records and
 * observes jobPostedListLive. Each non-empty update replaces the list's contents in place and
 * refreshes the adapter, while a null or empty update hides the list and shows the empty view.
 */
package com.syvavo.recruit.home.ui.activity;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvavo.recruit.bussiness.bussiness.model.JobPostedItem;
import com.syvavo.recruit.home.R;
import com.syvavo.recruit.home.databinding.HomeAcJobPostedBinding;
import com.syvavo.recruit.home.mvvm.viewmodel.JobPostedViewModel;
import com.syvavo.recruit.home.ui.adapter.JobPostedAdapter;
import com.syvavo.recruit.support.base.mvvm.BaseBindingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 投递记录
 */
public class JobPostedAc extends BaseBindingActivity<JobPostedViewModel, HomeAcJobPostedBinding> {

    /**
     * The adapter holds this same list object, so it is changed in place with clear and addAll
     * rather than replaced.
     */
    private List<JobPostedItem> jobPostedList = new ArrayList<>(); //投递记录列表
    private JobPostedAdapter jobPostedAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.home_ac_job_posted;
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initData() {
        setTitle("投递记录");
        // Must run before observing so that jobPostedAdapter exists when onChanged calls
        // notifyDataSetChanged.
        initJobPostedList();
        mViewModel.requestJobPosted();
        mViewModel.jobPostedListLive.observe(this, new Observer<List<JobPostedItem>>() {
            @Override
            public void onChanged(List<JobPostedItem> jobPostedItems) {
                if(jobPostedItems == null || jobPostedItems.size() == 0){
                    mViewDataBinding.rvJobPosted.setVisibility(View.GONE);
                    mViewDataBinding.llEmpty.setVisibility(View.VISIBLE);
                } else {
                    jobPostedList.clear();
                    jobPostedList.addAll(jobPostedItems);
                    jobPostedAdapter.notifyDataSetChanged();
                    mViewDataBinding.rvJobPosted.setVisibility(View.VISIBLE);
                    mViewDataBinding.llEmpty.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initJobPostedList() {
        jobPostedAdapter = new JobPostedAdapter(this, jobPostedList, new JobPostedAdapter.OnJobPostedClickListener() {
            @Override
            public void onJobPostedClick(JobPostedItem item) {
                // Opens the /home/job route, passing the tapped record's position id as the "id"
                // extra.
                ARouter.getInstance().build("/home/job")
                        .withString("id", item.getPositionId())
                        .navigation();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mViewDataBinding.rvJobPosted.setLayoutManager(linearLayoutManager);
        mViewDataBinding.rvJobPosted.setAdapter(jobPostedAdapter);
    }
}
