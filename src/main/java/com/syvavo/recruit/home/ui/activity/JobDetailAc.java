/*
 * Shows one job posting. After route injection fills jobId, it asks the view model for the job
 * detail and for a list of related hot jobs, and fills the screen from the LiveData that each
 * request posts. Adapters for welfare tags, description tags, company photos and hot jobs are
 * built once over backing lists, which the update methods clear, refill and notify. The apply,
 * call, map, company and share actions all read the last detail held in mViewModel.jobDetail, so
 * each does nothing until that value has arrived. Applying is guarded by isApplying, which is set
 * before the request and cleared when applyResultData delivers a result; that result also routes
 * to the delivery result screen and may mark the job as signed up.
 */
package com.syvavo.recruit.home.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syvavo.recruit.bussiness.bussiness.model.JobContactsInfo;
import com.syvavo.recruit.bussiness.bussiness.model.JobDetail;
import com.syvavo.recruit.bussiness.bussiness.model.JobHotItem;
import com.syvavo.recruit.home.R;
import com.syvavo.recruit.home.databinding.HomeAcJobDetailBinding;
import com.syvavo.recruit.home.mvvm.viewmodel.JobDetailViewModel;
import com.syvavo.recruit.home.ui.adapter.JobCompanyImageInfoAdapter;
import com.syvavo.recruit.home.ui.adapter.JobDesTagAdapter;
import com.syvavo.recruit.home.ui.adapter.JobHotAdapter;
import com.syvavo.recruit.home.ui.adapter.JobWelfareAdapter;
import com.syvavo.recruit.home.ui.dialog.CallJobContactsDialog;
import com.syvavo.recruit.home.ui.dialog.CallJobContactsHintDialog;
import com.syvavo.recruit.home.ui.dialog.ShareJobDetailDialog;
import com.syvavo.recruit.support.base.mvvm.BaseBindingActivity;
import com.syvavo.recruit.support.helper.glide.GlideHelper;
import com.syvavo.recruit.support.utils.android.IntentUtil;
import com.syvavo.recruit.support.utils.android.ScreenUtils;
import com.syvavo.recruit.support.utils.android.ToastUtil;
import com.syvavo.recruit.support.utils.android.UrlParse;
import com.syvavo.recruit.support.utils.java.MapTool;
import com.syvavo.recruit.support.utils.java.StringUtils;
import com.syvavo.recruit.support.widgets.recyclerview.GridItemDecoration;
import com.syvavo.recruit.support.widgets.recyclerview.RecyclerViewItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles taps for the four views registered in initEvents. The share action in the title bar uses
 * its own listener instead.
 */
public class JobDetailAc extends BaseBindingActivity<JobDetailViewModel, HomeAcJobDetailBinding> implements View.OnClickListener {

    /**
     * jobId keys the detail and hot-list requests. The apply request and the contacts request use
     * the loaded detail's own id instead.
     */
    String jobId;
    String url;

    /**
     * The update methods clear and refill these same list objects, then notify the adapter that
     * the matching init method built over them.
     */
    private List<String> welfareList = new ArrayList<>();
    private List<String> jobDesTagList = new ArrayList<>();
    private List<String> companyImageInfoList = new ArrayList<>();
    private List<JobHotItem> jobHotList = new ArrayList<>();

    private JobWelfareAdapter jobWelfareAdapter;
    private JobDesTagAdapter jobDesTagAdapter;
    private JobCompanyImageInfoAdapter jobCompanyImageInfoAdapter;
    private JobHotAdapter jobHotAdapter;

    /**
     * Each dialog is created on first use and kept. The detail or contacts info passed when it is
     * built stays the one it holds, because the field is never rebuilt.
     */
    private CallJobContactsDialog callJobContactsDialog;
    private CallJobContactsHintDialog callJobContactsHintDialog;

    /**
     * True from the moment an apply request is sent until applyResultData delivers a result. While
     * it is true, further apply taps only show a toast.
     */
    private boolean isApplying;

    @Override
    protected int getLayoutId() {
        return R.layout.home_ac_job_detail;
    }

    @Override
    protected void initEvents() {
        // Only these four views route to onClick in this class.
        mViewDataBinding.llJobAddress.setOnClickListener(this);
        mViewDataBinding.llCompanyInfo.setOnClickListener(this);
        mViewDataBinding.tvCall.setOnClickListener(this);
        mViewDataBinding.tvApply.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // This must run before requestJobDetail and requestJobHotList below, because both read
        // jobId, which injection fills.
        ARouter.getInstance().inject(this);

        // The title is empty. The right side shows share text with an icon, and tapping it opens
        // the share dialog built from the loaded detail.
        setTitle("");
        showTitle();
        setRightText("分享");
        setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareJobDetailDialog();
            }
        });
        setRightTextDrawable(R.drawable.home_job_detail_share, 0);

        // Adapters and layout managers are set up before the requests below, so the observers
        // refill lists that are already bound to their RecyclerViews.
        initDeliverHint();
        initWelfare();
        initJobDesTag();
        initCompanyInfo();
        initJobHotList();

        // The request is sent before observing. A value posted earlier still reaches the observer,
        // because LiveData hands its current value to a newly active observer.
        mViewModel.requestJobDetail(jobId);
        mViewModel.jobDetail.observe(this, new Observer<JobDetail>() {
            @Override
            public void onChanged(JobDetail jobDetail) {
                // A null detail leaves every view as it was.
                if (jobDetail != null) {

                    mViewDataBinding.tvJobName.setText(jobDetail.getJobName());
                    // The salary reads as min-max plus the monthly unit. For example, 5000 and
                    // 8000 give "5000-8000 元/月".
                    mViewDataBinding.tvSalary.setText(jobDetail.getSalaryMin()
                            + "-" + jobDetail.getSalaryMax() + " 元/月");
                    mViewDataBinding.tvUrgent.setVisibility(jobDetail.getIsUrgent() == 0 ? View.VISIBLE : View.GONE);
                    mViewDataBinding.tvPublishDate.setText(jobDetail.getUpdateTimeStr());
                    updateWelfare(jobDetail);
                    updateJobDes(jobDetail);
                    mViewDataBinding.tvJobAddress.setText(jobDetail.getJobAddress());
                    // When StringUtils.isEmpty reports the distance empty, the text starts at the
                    // separator. For example, distance "2km" and area "A" give "2km·A", while an
                    // empty distance gives "·A".
                    mViewDataBinding.tvJobAddressDistance.setText((StringUtils.isEmpty(jobDetail.getDistance()) ? "" : jobDetail.getDistance())
                            + "·" + jobDetail.getAreaName());
                    updateCompanyInfo(jobDetail);
                    updatePublisher(jobDetail);

                    // The button state is redrawn from the server status each time a detail
                    // arrives.
                    updateApplyBtn(jobDetail.getStatus());

                }
            }
        });

        // The hot list is fetched separately with the same jobId. Its section appears only when
        // the result is non-empty.
        mViewModel.requestJobHotList(jobId);
        mViewModel.jobHotListLive.observe(this, new Observer<List<JobHotItem>>() {
            @Override
            public void onChanged(List<JobHotItem> list) {
                updateJobHotList(list);
            }
        });

        // The response string is parsed as a URL query, and its "signup" parameter is forwarded
        // with jobId to the delivery result screen, which starts with request code 1.
        mViewModel.applyResultData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String apiResponse) {
                isApplying = false;
                String signUp = MapTool.convertStringMap(UrlParse.getQueryParam(apiResponse), "signup");
                ARouter.getInstance().build("/home/deliverResult")
                        .withString("id", jobId).withString("signup", signUp).navigation(JobDetailAc.this, 1);

                // Only a signup of "1" changes the cached detail to status 1 and greys the button.
                // Later apply taps then show the already-applied toast, and call taps go straight
                // to the contacts dialog, without a refetch.
                if ("1".equals(signUp)) {
                    mViewModel.jobDetail.getValue().setStatus(1);
                    updateApplyBtn(1);
                }
            }
        });

    }

    private void initDeliverHint() {
        // Builds the warning text in three parts: a plain prefix, then a clickable phone number
        // span, then a trailing word.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("求职过程中如果遇到违规收费，信息不实，以招聘名义进行培训、营销等行为，请提高警惕；可致电客服电话");

        SpannableStringBuilder spannableString = new SpannableStringBuilder("021-55550100");
        // The span covers the whole number, from 0 to its length. Tapping it asks for CALL_PHONE
        // before dialing that number.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                requestCallPermission("021-55550100");
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // The link is drawn in the normal text colour with no underline.
                ds.setColor(mContext.getResources().getColor(R.color.color_333333));

                ds.setUnderlineText(false);
            }
        }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spannableString);

        spannableStringBuilder.append("举报");

        mViewDataBinding.tvDeliverHint.setText(spannableStringBuilder);
        // LinkMovementMethod is what lets the ClickableSpan receive taps. The transparent
        // highlight hides the pressed background.
        mViewDataBinding.tvDeliverHint.setMovementMethod(LinkMovementMethod.getInstance());
        mViewDataBinding.tvDeliverHint.setHighlightColor(mContext.getResources().getColor(R.color.transparent));
    }

    private void requestCallPermission(String mobile) {
        // The number is dialed only when the user grants CALL_PHONE. A denial does nothing, and no
        // message is shown.
        RxPermissions rxPermissions = new RxPermissions(JobDetailAc.this);
        rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(aBoolean -> {
            if (aBoolean) {
                IntentUtil.callPhone(mContext, mobile);
            }
        });
    }

    private void initWelfare() {
        jobWelfareAdapter = new JobWelfareAdapter(this, welfareList);
        // The grid shows four tags per row.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        mViewDataBinding.rvWelfare.setLayoutManager(layoutManager);
        // Spacing is added only when the list has no decoration yet, so running this setup again
        // does not stack the gaps.
        if (mViewDataBinding.rvWelfare.getItemDecorationCount() == 0) {
            GridItemDecoration gridItemDecoration = new GridItemDecoration(new GridItemDecoration.Builder(mContext).verSize(ScreenUtils.dip2px(11)).showLastDivider(false).horSize(ScreenUtils.dip2px(10)));
            mViewDataBinding.rvWelfare.addItemDecoration(gridItemDecoration);
        }
        mViewDataBinding.rvWelfare.setAdapter(jobWelfareAdapter);
    }

    private void updateWelfare(JobDetail jobDetail) {
        // A null detail or a null tag list keeps the previous tags. An empty list clears them.
        if (jobDetail != null && jobDetail.getWelfareTags() != null) {
            welfareList.clear();
            welfareList.addAll(jobDetail.getWelfareTags());
            jobWelfareAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same grid setup as the welfare tags: four per row, with decoration added only once.
     */
    private void initJobDesTag() {
        jobDesTagAdapter = new JobDesTagAdapter(this, jobDesTagList);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        mViewDataBinding.rvJobDesTag.setLayoutManager(layoutManager);
        if (mViewDataBinding.rvJobDesTag.getItemDecorationCount() == 0) {
            GridItemDecoration gridItemDecoration = new GridItemDecoration(new GridItemDecoration.Builder(mContext).verSize(ScreenUtils.dip2px(11)).showLastDivider(false).horSize(ScreenUtils.dip2px(10)));
            mViewDataBinding.rvJobDesTag.addItemDecoration(gridItemDecoration);
        }
        mViewDataBinding.rvJobDesTag.setAdapter(jobDesTagAdapter);


    }

    private void updateJobDes(JobDetail jobDetail) {
        // The job content is rendered from HTML markup. The description tags are replaced only
        // when the new list is non-null.
        mViewDataBinding.tvJobDes.setText(Html.fromHtml(jobDetail.getJobContent()));
        if (jobDetail.getPositionDescs() != null) {
            jobDesTagList.clear();
            jobDesTagList.addAll(jobDetail.getPositionDescs());
            jobDesTagAdapter.notifyDataSetChanged();
        }
    }

    private void initCompanyInfo() {
        jobCompanyImageInfoAdapter = new JobCompanyImageInfoAdapter(this, companyImageInfoList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Company photos scroll in a single horizontal row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewDataBinding.rvCompanyInfoImage.setLayoutManager(layoutManager);
        mViewDataBinding.rvCompanyInfoImage.setAdapter(jobCompanyImageInfoAdapter);
    }

    private void updateCompanyInfo(JobDetail jobDetail) {

        if (jobDetail != null && jobDetail.getRecruitCorpInfoResp() != null) {
            // Without a logo URL the logo view is hidden. With one, the logo is loaded as a circle
            // with the default image as placeholder and error image.
            if (StringUtils.isNotEmpty(jobDetail.getRecruitCorpInfoResp().getLogo())) {
                mViewDataBinding.ivCompany.setVisibility(View.VISIBLE);
                GlideHelper.loadCircleImage(mContext, mViewDataBinding.ivCompany, jobDetail.getRecruitCorpInfoResp().getLogo(),
                        mContext.getResources().getDrawable(R.drawable.support_image_default), mContext.getResources().getDrawable(R.drawable.support_image_default));
            } else {
                mViewDataBinding.ivCompany.setVisibility(View.GONE);
            }

            mViewDataBinding.tvCompanyName.setText(jobDetail.getRecruitCorpInfoResp().getShortName());
            // The tag line joins the staff size code and trade name with a space. The count line
            // wraps getNum, so 5 shows "在招5个岗位".
            mViewDataBinding.tvCompanyTag.setText(jobDetail.getRecruitCorpInfoResp().getStaffSizeCode() + " " + jobDetail.getRecruitCorpInfoResp().getTradeName());
            mViewDataBinding.tvCompanyJobCount.setText("在招" + jobDetail.getRecruitCorpInfoResp().getNum() + "个岗位");

            if (jobDetail.getRecruitCorpInfoResp().getWorkEnvPics() != null) {
                companyImageInfoList.clear();
                companyImageInfoList.addAll(jobDetail.getRecruitCorpInfoResp().getWorkEnvPics());
                jobCompanyImageInfoAdapter.notifyDataSetChanged();
            }
        }

    }

    private void updatePublisher(JobDetail jobDetail) {
        // The publisher avatar loads as a circle with the same default images. The name shown
        // comes from getZdCompanyName.
        GlideHelper.loadCircleImage(mContext, mViewDataBinding.ivPublisher, jobDetail.getAvatar(),
                mContext.getResources().getDrawable(R.drawable.support_image_default), mContext.getResources().getDrawable(R.drawable.support_image_default));
        mViewDataBinding.tvPublisherName.setText(jobDetail.getZdCompanyName());
    }

    /**
     * Only 0 gets the orange apply style with white text. Every other status, not just 1, gets the
     * grey signed-up style.
     */
    private void updateApplyBtn(int signUpStatus) {
        // 1 已报名 0 未报名
        if (signUpStatus == 0) {
            mViewDataBinding.tvApply.setBackground(mContext.getResources().getDrawable(R.drawable.support_bg_gradient_ff8b3b_ff491e_6dp));
            mViewDataBinding.tvApply.setTextColor(mContext.getResources().getColor(R.color.white));
            mViewDataBinding.tvApply.setText("报名占坑");
        } else {
            mViewDataBinding.tvApply.setBackground(mContext.getResources().getDrawable(R.drawable.support_bg_efefef_r6));
            mViewDataBinding.tvApply.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            mViewDataBinding.tvApply.setText("已报名");
        }
    }

    private void initJobHotList() {
        // Tapping a hot job opens the job route with that item's id, so a fresh detail screen
        // loads for it.
        jobHotAdapter = new JobHotAdapter(this, jobHotList, new JobHotAdapter.OnJobHotClickListener() {
            @Override
            public void onJobHotClick(JobHotItem jobHotItem) {
                ARouter.getInstance().build("/home/job")
                        .withString("id", jobHotItem.getId()).navigation();
            }
        });
        LinearLayoutManager lm = new LinearLayoutManager(mContext);
        mViewDataBinding.rvHotJob.setNestedScrollingEnabled(false);
        mViewDataBinding.rvHotJob.setLayoutManager(lm);
        mViewDataBinding.rvHotJob.setAdapter(jobHotAdapter);
        mViewDataBinding.rvHotJob.addItemDecoration(new RecyclerViewItemDecoration(mContext, 0, 1,getResources().getColor(R.color.color_EAEAEA), 0,false));

    }

    private void updateJobHotList(List<JobHotItem> list) {

        // A null list keeps the old items. The title and list are made visible only for a
        // non-empty list and are never hidden here, so their starting visibility comes from the
        // layout.
        if (list != null) {
            jobHotList.clear();
            jobHotList.addAll(list);
            jobHotAdapter.notifyDataSetChanged();
            if (list.size() != 0) {
                mViewDataBinding.tvHotJob.setVisibility(View.VISIBLE);
                mViewDataBinding.rvHotJob.setVisibility(View.VISIBLE);
            }
        }

    }


    private void goJobLocationMapAc() {
        if (mViewModel.jobDetail.getValue() == null) {
            return;
        }
        // Sends the coordinates, company short name, distance and address to the map screen. The
        // short name is empty when there is no company info.
        ARouter.getInstance().build("/home/locationMap")
                .withString("lat", mViewModel.jobDetail.getValue().getLat())
                .withString("lng", mViewModel.jobDetail.getValue().getLng())
                .withString("companyName", mViewModel.jobDetail.getValue().getRecruitCorpInfoResp() != null ? mViewModel.jobDetail.getValue().getRecruitCorpInfoResp().getShortName() : "")
                .withString("distance", mViewModel.jobDetail.getValue().getDistance())
                .withString("addressName", mViewModel.jobDetail.getValue().getJobAddress())
                .navigation();
    }

    private void goCompanyDetailAc() {
        // Needs both the detail and its company info; without either, the tap is ignored.
        if (mViewModel.jobDetail.getValue() != null && mViewModel.jobDetail.getValue().getRecruitCorpInfoResp() != null) {
            ARouter.getInstance().build("/home/company")
                    .withString("companyId", mViewModel.jobDetail.getValue().getRecruitCorpInfoResp().getId())
                    .navigation();
        }
    }

    /**
     * Checks run in order: no detail, then a request already in flight (toast), then already
     * signed up (toast). Only after all three pass is isApplying set and the request sent with the
     * detail's id.
     */
    private void applyJob() {
        if (mViewModel.jobDetail.getValue() == null) {
            return;
        }
        if (isApplying) {
            ToastUtil.showCustomViewToast(mContext, "报名中，请稍等!");
            return;
        }

        if (mViewModel.jobDetail.getValue().getStatus() == 1) {
            ToastUtil.showCustomViewToast(mContext, "您已经报过名了哦!");

            return;
        }
        isApplying = true;
        mViewModel.requestApplyJob(mViewModel.jobDetail.getValue().getId());
    }

    private void callContacts() {
        // Signed-up users go straight to the contacts dialog. Others first see the hint dialog,
        // whose deliver action applies.
        if (mViewModel.jobDetail.getValue() != null) {
            if (mViewModel.jobDetail.getValue().getStatus() == 1) {
                //已投递
                initCallDialog();
            } else {
                //未投递
                showCallHintDialog();
            }
        }
    }

    private void showCallHintDialog() {
        if (callJobContactsHintDialog == null) {
            // Built once, with the detail that is current at the first show.
            callJobContactsHintDialog = new CallJobContactsHintDialog(this, mViewModel.jobDetail.getValue())
                    .setListener(new CallJobContactsHintDialog.OnDialogClickListener() {
                        @Override
                        public void onDeliver() {
                            // Deliver dismisses the hint and then runs the same checks as the
                            // apply button.
                            callJobContactsHintDialog.dismiss();
                            applyJob();
                        }
                    });
        }

        callJobContactsHintDialog.show();
    }

    private void showCallDialog() {
        // Contacts come from the view model's cached value; without it nothing is shown.
        JobContactsInfo jobContactsInfo = mViewModel.jobContactsInfoLive.getValue();
        if (jobContactsInfo == null) {
            return;
        }
        // Built once. Its call action requests permission and then dials the mobile from the
        // contacts captured at creation.
        if (callJobContactsDialog == null) {
            callJobContactsDialog = new CallJobContactsDialog(this, jobContactsInfo)
                    .setListener(new CallJobContactsDialog.OnDialogClickListener() {
                        @Override
                        public void onCall() {
                            requestCallPermission(jobContactsInfo.getMobile());

                        }
                    });
        }

        callJobContactsDialog.show();
    }

    private void initCallDialog() {
        if (mViewModel.jobDetail.getValue() == null) {
            return;
        }

        // The first time, this requests the contacts and observes the result, and the observer
        // opens the dialog once a non-null value arrives. Later calls find the cached value and
        // open the dialog at once.
        if (mViewModel.jobContactsInfoLive.getValue() == null) {
            mViewModel.requestJobContactsInfo(mViewModel.jobDetail.getValue().getId());
            mViewModel.jobContactsInfoLive.observe(this, new Observer<JobContactsInfo>() {
                @Override
                public void onChanged(JobContactsInfo jobContactsInfo) {
                    if (jobContactsInfo != null) {
                        showCallDialog();
                    }
                }
            });
            return;
        }
        showCallDialog();
    }

    private void showShareJobDetailDialog() {
        if (mViewModel.jobDetail.getValue() == null) {
            return;
        }

        // The share parameters are built from this one snapshot. Missing fields become empty
        // strings rather than "null".
        JobDetail jobDetail = mViewModel.jobDetail.getValue();

        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("jobName",jobDetail.getJobName());
        // For example, min 5000 and a null max give "5000- 元/月".
        paramsMap.put("salary",(jobDetail.getSalaryMin() != null ? jobDetail.getSalaryMin() : "") + "-" + (jobDetail.getSalaryMax() != null ? jobDetail.getSalaryMax() : "") + " 元/月");
        // tag1 to tag3 take the first three welfare tags, each empty when the list is shorter.
        // With ["a","b"], tag3 is "".
        paramsMap.put("tag1",(jobDetail.getWelfareTags()  == null || jobDetail.getWelfareTags().size() <= 0) ? "" : jobDetail.getWelfareTags().get(0));
        paramsMap.put("tag2",(jobDetail.getWelfareTags()  == null || jobDetail.getWelfareTags().size() <= 1) ? "" : jobDetail.getWelfareTags().get(1));
        paramsMap.put("tag3",(jobDetail.getWelfareTags()  == null || jobDetail.getWelfareTags().size() <= 2) ? "" : jobDetail.getWelfareTags().get(2));
        // The title is "short name · job name"; the content sentence embeds the same two values.
        paramsMap.put("title",(jobDetail.getRecruitCorpInfoResp() == null || jobDetail.getRecruitCorpInfoResp().getShortName() == null ? "" : jobDetail.getRecruitCorpInfoResp().getShortName()) + " · " + (jobDetail.getJobName() == null ? "" : jobDetail.getJobName()));
        paramsMap.put("content","【牛人找活】" + (jobDetail.getRecruitCorpInfoResp() == null || jobDetail.getRecruitCorpInfoResp().getShortName() == null ? "" : jobDetail.getRecruitCorpInfoResp().getShortName()) + "正在招聘" +  (jobDetail.getJobName() == null ? "" : jobDetail.getJobName()) + "，快来报名吧~");
        // The mini-program path embeds the detail id and a fixed media channel value.
        paramsMap.put("miniappPath","/pages/jobDetail/share?id=" + jobDetail.getId() + "&mediaChannelNo=APPANDROID");

        new ShareJobDetailDialog(mContext,paramsMap).show();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id to the four handlers; other ids are ignored.
        int viewId = v.getId();
        if (viewId == R.id.llJobAddress) {
            goJobLocationMapAc();
        } else if (viewId == R.id.tvCall) {
            callContacts();
        } else if (viewId == R.id.tvApply) {
            applyJob();
        } else if (viewId == R.id.llCompanyInfo) {
            goCompanyDetailAc();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
    }
}
