/*
 * Shows the outcome of a job application and, when signup is "1", the recruiter's phone and WeChat
 * contact with call and copy actions. It also lists similar jobs the user can tick and apply to in
 * one step. initData injects the intent extras first, then fires the requests and observes three
 * view-model LiveData streams. The similar-job list is held here and shared with the adapter, and
 * each item's check flag drives both the apply button label and the ids that are sent. An apply
 * result URL whose signup query parameter is "1" shows a toast and closes the screen.
 */
package com.syvavo.recruit.home.ui.activity;

import android.Manifest;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syvavo.recruit.bussiness.bussiness.model.JobContactsInfo;
import com.syvavo.recruit.bussiness.bussiness.model.JobSimilarItem;
import com.syvavo.recruit.home.R;
import com.syvavo.recruit.home.databinding.HomeAcJobApplyResultBinding;
import com.syvavo.recruit.home.mvvm.viewmodel.JobApplyResultViewModel;
import com.syvavo.recruit.home.ui.adapter.JobSimilarAdapter;
import com.syvavo.recruit.support.base.mvvm.BaseBindingActivity;
import com.syvavo.recruit.support.helper.glide.GlideHelper;
import com.syvavo.recruit.support.utils.android.IntentUtil;
import com.syvavo.recruit.support.utils.android.ServiceUtil;
import com.syvavo.recruit.support.utils.android.ToastUtil;
import com.syvavo.recruit.support.utils.android.UrlParse;
import com.syvavo.recruit.support.utils.java.MapTool;
import com.syvavo.recruit.support.utils.java.StringUtils;
import com.syvavo.recruit.support.widgets.recyclerview.RecyclerViewItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class JobApplyResultAc extends BaseBindingActivity<JobApplyResultViewModel, HomeAcJobApplyResultBinding> implements View.OnClickListener {

    /**
     * Package-private so the injector in this package can assign it; holds the "id" extra and is
     * sent with both the contacts and the similar-jobs requests.
     */
    String jobId;
    /**
     * Only the exact strings "1" (show contacts) and "0" (show failure text) change behaviour;
     * null or any other value hides the contact block and keeps the layout's own result texts.
     */
    String signup;

    /**
     * The same list object is given to the adapter and is later refilled in place with
     * clear/addAll, never reassigned.
     */
    private List<JobSimilarItem> jobSimilarList = new ArrayList<>();
    private JobSimilarAdapter jobSimilarAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.home_ac_job_apply_result;
    }

    @Override
    protected void initEvents() {
        mViewDataBinding.tvWechatCopy.setOnClickListener(this);
        mViewDataBinding.tvPhoneCall.setOnClickListener(this);
        mViewDataBinding.tvHome.setOnClickListener(this);
        mViewDataBinding.llResume.setOnClickListener(this);
        mViewDataBinding.llApply.setOnClickListener(this);
    }

    @Override
    protected void initData() {

        // Must run before anything reads signup or jobId. Skipping it leaves both null, which hides
        // the contact block and sends requests with a null id.
        ARouter.getInstance().inject(this);

        setTitle("报名结果");
        updateApplyResult();
        initJobSimilarList();

        // Only "1" requests contacts. Null, "0" or any other value takes the else branch.
        if ("1".equals(signup)) {

            // Requesting before observing loses nothing, because a LiveData observer receives its
            // latest value once the activity becomes active.
            mViewModel.requestJobContactsInfo(jobId);

            ((JobApplyResultViewModel) mViewModel).jobContactsInfoLive.observe(this, new Observer<JobContactsInfo>() {
                @Override
                public void onChanged(JobContactsInfo jobContactsInfo) {
                    updateContactsInfo(jobContactsInfo);
                }
            });
        } else {
            // Hides every contact-related view, including the home and resume entries, which are
            // shown only in the "1" case.
            mViewDataBinding.llContent.setVisibility(View.GONE);
            mViewDataBinding.ivHead.setVisibility(View.GONE);
            mViewDataBinding.tvNamePosition.setVisibility(View.GONE);
            mViewDataBinding.tvPhoneNumberTitle.setVisibility(View.GONE);
            mViewDataBinding.tvPhoneNumber.setVisibility(View.GONE);
            mViewDataBinding.tvPhoneCall.setVisibility(View.GONE);
            mViewDataBinding.tvWechatNumberTitle.setVisibility(View.GONE);
            mViewDataBinding.tvWechatNumber.setVisibility(View.GONE);
            mViewDataBinding.tvWechatCopy.setVisibility(View.GONE);
            mViewDataBinding.tvHome.setVisibility(View.GONE);
            mViewDataBinding.llResume.setVisibility(View.GONE);
        }

        // The similar-job list is requested for every signup value, failure included.
        mViewModel.requestJobSimilarList(jobId);

        ((JobApplyResultViewModel) mViewModel).jobSimilarListLive.observe(this, new Observer<List<JobSimilarItem>>() {
            @Override
            public void onChanged(List<JobSimilarItem> jobSimilarItems) {
                updateJobSimilarList(jobSimilarItems);
            }
        });

        ((JobApplyResultViewModel) mViewModel).applyResultLive.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                // The result arrives as a URL. For example, a URL ending in "?signup=1" gives a
                // toast and finishes the activity, while any other value or a missing parameter
                // does nothing visible.
                if ("1".equals(MapTool.convertStringMap(UrlParse.getQueryParam(url), "signup"))) {
                    ToastUtil.showCustomViewToast(mContext, "一键报名成功");
                    JobApplyResultAc.this.finish();
                }
            }
        });
    }

    /**
     * 更新报名结果
     */
    private void updateApplyResult() {
        // Only "0" swaps in the failure image and texts. All other values leave the layout
        // unchanged.
        if ("0".equals(signup)) {
            mViewDataBinding.ivApplyResult.setImageResource(R.drawable.home_job_apply_result_failure);
            mViewDataBinding.tvApplyResult.setText("报名失败");
            mViewDataBinding.tvApplyResultHint.setText("一个月内不可重复报名同一个岗位");
        }
    }

    /**
     * 更新招聘者信息
     */
    private void updateContactsInfo(JobContactsInfo contactsInfo) {
        // A null contacts value leaves all views as they are.
        if (contactsInfo != null) {
            // Joins name and title with a space only when the title exists. Name "A" with title
            // "B" gives "A B", an empty name gives " B", and both empty gives "".
            mViewDataBinding.tvNamePosition.setText((StringUtils.isNotEmpty(contactsInfo.getName()) ? contactsInfo.getName() : "") + (StringUtils.isNotEmpty(contactsInfo.getPositionTitle()) ? " " + contactsInfo.getPositionTitle() : ""));
            mViewDataBinding.tvPhoneNumber.setText(contactsInfo.getMobile());
            mViewDataBinding.tvWechatNumber.setText(contactsInfo.getWechatNo());
            GlideHelper.loadCircleImage(mContext, mViewDataBinding.ivHead, contactsInfo.getAvatar(),
                    mContext.getResources().getDrawable(R.drawable.support_image_default),
                    mContext.getResources().getDrawable(R.drawable.support_image_default));

            // The WeChat title, number and copy button appear only for a non-empty number. For the
            // phone, only the call button is toggled; the number text stays visible.
            mViewDataBinding.tvWechatNumberTitle.setVisibility(StringUtils.isNotEmpty(contactsInfo.getWechatNo()) ? View.VISIBLE : View.GONE);
            mViewDataBinding.tvWechatNumber.setVisibility(StringUtils.isNotEmpty(contactsInfo.getWechatNo()) ? View.VISIBLE : View.GONE);
            mViewDataBinding.tvWechatCopy.setVisibility(StringUtils.isNotEmpty(contactsInfo.getWechatNo()) ? View.VISIBLE : View.GONE);
            mViewDataBinding.tvPhoneCall.setVisibility(StringUtils.isNotEmpty(contactsInfo.getMobile()) ? View.VISIBLE : View.GONE);

        }
    }

    /**
     * 初始化岗位列表
     */
    private void initJobSimilarList() {
        jobSimilarAdapter = new JobSimilarAdapter(this, jobSimilarList, new JobSimilarAdapter.OnJobSimilarClickListener() {
            @Override
            public void onJobSimilarCheck(int position, JobSimilarItem item) {
                // Refuses to uncheck the last checked item. With one item checked, tapping it
                // shows a toast and nothing changes. Tapping an unchecked item is always allowed,
                // even when none are checked.
                if (getCheckedCount() == 1 && item.isCheck()) {
                    ToastUtil.showCustomViewToast(mContext, "最少要选一个岗位哦!");
                    return;
                } else {
                    item.setCheck(!item.isCheck());
                    // Redraws just the tapped row, then refreshes the count shown on the apply
                    // button.
                    jobSimilarAdapter.notifyItemChanged(position);
                    updateApplyBtnState();
                }
            }

            @Override
            public void onJobSimilarClick(JobSimilarItem item) {
                // Opens the job detail route, passing the item's id as the "id" extra.
                ARouter.getInstance().build("/home/job").withString("id", item.getId()).navigation();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mViewDataBinding.rvSimilar.setNestedScrollingEnabled(false);
        mViewDataBinding.rvSimilar.setLayoutManager(layoutManager);
        mViewDataBinding.rvSimilar.setAdapter(jobSimilarAdapter);
        mViewDataBinding.rvSimilar.addItemDecoration(new RecyclerViewItemDecoration(mContext, 0, 1, getResources().getColor(R.color.color_EAEAEA), 0, false));
    }

    /**
     * 更新岗位列表
     */
    private void updateJobSimilarList(List<JobSimilarItem> jobSimilarItems) {
        // A null list is ignored and the previous rows stay. An empty list clears the rows and
        // hides the group.
        if (jobSimilarItems != null) {
            jobSimilarList.clear();
            jobSimilarList.addAll(jobSimilarItems);
            jobSimilarAdapter.notifyDataSetChanged();

            // 如果有相似岗位
            if (jobSimilarItems.size() != 0) {
                mViewDataBinding.similarJobGroup.setVisibility(View.VISIBLE);
                // The label is computed from the check flags the items arrive with, so preselected
                // items count immediately.
                updateApplyBtnState();
            } else {
                mViewDataBinding.similarJobGroup.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取已选的相似岗位数量
     *
     * @return 已选数量
     */
    private int getCheckedCount() {
        // Counts check flags across the whole current list on every call. It is used by the tap
        // guard, the button label and applyJobs.
        int count = 0;
        for (JobSimilarItem item : jobSimilarList) {
            if (item.isCheck()) {
                count++;
            }
        }
        return count;
    }

    /**
     * 更新一键报名按钮状态
     */
    private void updateApplyBtnState() {
        // For example, three checked items give "一键报名3个岗位".
        mViewDataBinding.tvApply.setText("一键报名" + getCheckedCount() + "个岗位");
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; the ids match the views wired in initEvents.
        int id = v.getId();
        if (id == R.id.tvWechatCopy) {
            copyWechatNumber();
        } else if (id == R.id.tvPhoneCall) {
            callPhoneNumber();
        } else if (id == R.id.tvHome) {
            goHome();
        } else if (id == R.id.llResume) {
            goResume();
        } else if (id == R.id.llApply) {
            applyJobs();
        }
    }

    /**
     * 复制微信号码
     */
    private void copyWechatNumber() {
        // Reads the contacts value straight from the LiveData, which is null until a value has
        // been posted.
        JobContactsInfo contactsInfo = ((JobApplyResultViewModel) mViewModel).jobContactsInfoLive.getValue();
        if (contactsInfo != null && StringUtils.isNotEmpty(contactsInfo.getWechatNo())) {
            ToastUtil.showCustomViewToast(mContext, "复制成功");
            ServiceUtil.clipboard(contactsInfo.getWechatNo());
        }
    }

    /**
     * 拨打电话
     */
    private void callPhoneNumber() {
        JobContactsInfo contactsInfo = ((JobApplyResultViewModel) mViewModel).jobContactsInfoLive.getValue();
        if (contactsInfo != null && StringUtils.isNotEmpty(contactsInfo.getMobile())) {
            requestCallPermission(contactsInfo.getMobile());
        } else {
            // Covers both a null contacts value and an empty mobile number.
            ToastUtil.showCustomViewToast(mContext, "电话号码为空!");
        }
    }

    /**
     * 请求拨号权限
     */
    private void requestCallPermission(String mobile) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Asks for CALL_PHONE at runtime and dials only when it is granted; a denial does nothing.
        rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(aBoolean -> {
            if (aBoolean) {
                IntentUtil.callPhone(mContext, mobile);
            }
        });
    }

    /**
     * 回到首页
     */
    private void goHome() {
        // Navigates without finishing this activity, so it stays on the back stack.
        ARouter.getInstance().build("/home/main").navigation();
    }

    /**
     * 跳转到简历
     */
    private void goResume() {
        ARouter.getInstance().build("/user/myResume").navigation();
    }

    /**
     * 一键报名
     */
    private void applyJobs() {
        // With nothing checked, no request is sent. Otherwise the ids are collected in list order.
        if (getCheckedCount() != 0) {
            List<String> ids = new ArrayList<>();
            for (JobSimilarItem item : jobSimilarList) {
                if (item.isCheck()) {
                    ids.add(item.getId());
                }
            }
            ((JobApplyResultViewModel) mViewModel).requestApplyJobs(ids);
        }
    }

}
