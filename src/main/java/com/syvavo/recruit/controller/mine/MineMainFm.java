/*
 * Shows the signed-in user's summary: avatar, name, expected jobs, city, resume state and sent
 * count, all filled from the AccountInfo its view model publishes. The account is fetched again on
 * every resume, on pull-to-refresh, and whenever a ResumeChangeEvent arrives over EventBus. Rows
 * either open web pages through SchemeRouter with URLs from the latest response, or start native
 * screens. The swipe spinner and the base loading indicator are coordinated so a pull shows only
 * the spinner.
 */
package com.syvavo.recruit.controller.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bank.baseframe.base.mvvm.BaseBindingFragment;
import com.bumptech.glide.Glide;
import com.syvavo.recruit.R;
import com.syvavo.recruit.common.store.UserConfig;
import com.syvavo.recruit.component.scheme.SchemeRouter;
import com.syvavo.recruit.controller.job.ExpectJobAc;
import com.syvavo.recruit.controller.mine.setting.AboutAc;
import com.syvavo.recruit.controller.mine.setting.SettingAc;
import com.syvavo.recruit.databinding.MineFmBinding;
import com.syvavo.recruit.event.ResumeChangeEvent;
import com.syvavo.recruit.model.AccountInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineMainFm extends BaseBindingFragment<MineMainViewModel, MineFmBinding> implements View.OnClickListener {

    /**
     * These are the targets for the profile, resume and history rows, replaced on each account
     * response. They stay null until the first response arrives.
     */
    private String memberInfoUrl;
    private String myResumeUrl;
    private String sendRecordUrl;

    /**
     * City name and code from the account, handed to the expected-job screen.
     */
    private String mcity;
    private String mcityCode;

    @Override
    protected void initEvents() {
        mViewDataBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mViewModel.requestAccountInfo();
            }
        });
        mViewDataBinding.tvPersonInfo.setOnClickListener(this);
        mViewDataBinding.rlExpectJob.setOnClickListener(this);
        mViewDataBinding.rlResume.setOnClickListener(this);
        mViewDataBinding.rlHistory.setOnClickListener(this);
        mViewDataBinding.rlSet.setOnClickListener(this);
        mViewDataBinding.rlAbout.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The observer is bound to this fragment's lifecycle, so updates stop once the fragment is
        // destroyed.
        mViewModel.accountInfoData.observe(this, new Observer<AccountInfo>() {
            @Override
            public void onChanged(AccountInfo accountInfo) {
                memberInfoUrl = accountInfo.memberInfoUrl;
                myResumeUrl = accountInfo.myResumeUrl;
                sendRecordUrl = accountInfo.sendRecordUrl;
                mcity = accountInfo.city;
                mcityCode = accountInfo.cityCode;
                // The avatar falls back to the default image if loading fails. Its URL is also
                // kept in UserConfig under headPic.
                Glide.with(MineMainFm.this).load(accountInfo.headPic).error(R.mipmap.ic_head_default).into(mViewDataBinding.imgHead);
                UserConfig.putString("headPic", accountInfo.headPic);
                mViewDataBinding.tvName.setText(accountInfo.name);
                String expectJob = "";
                // Job names are joined with slashes, so names A, B and C give A/B/C. The check
                // runs on the joined text, so an empty first name is taken over by the next one
                // with no leading slash.
                for (AccountInfo.PostTypes postType : accountInfo.postTypes) {
                    if (TextUtils.isEmpty(expectJob)){
                        expectJob = postType.postTypeName;
                    }else {
                        expectJob = expectJob +"/"+ postType.postTypeName;
                    }
                }
                mViewDataBinding.tvExpectJob.setText(expectJob);
                mViewDataBinding.tvCity.setText(accountInfo.city);
                // A resume status of "0" shows the pending tag. Any other value hides it with
                // INVISIBLE, which keeps its space in the row.
                if ("0".equals(accountInfo.resumeStatus)){
                    mViewDataBinding.tvDesc1.setText("待完善");
                    mViewDataBinding.tvDesc1.setVisibility(View.VISIBLE);
                }else {
                    mViewDataBinding.tvDesc1.setVisibility(View.INVISIBLE);
                }
                mViewDataBinding.tvDesc2.setText(accountInfo.sendRecordNum);
            }
        });
        // Registered here and unregistered in onDestroy, so resume-change events arrive for the
        // fragment's whole life.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_fm;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made in the screens this fragment opens.
        mViewModel.requestAccountInfo();
    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.tv_person_info:
                SchemeRouter.start(getContext(), memberInfoUrl);
                break;
            case R.id.rl_expect_job:
                bundle = new Bundle();
                bundle.putString("city", mcity);
                bundle.putString("cityCode", mcityCode);
                startAc(ExpectJobAc.class,bundle);
                break;
            case R.id.rl_resume:
                SchemeRouter.start(getContext(), myResumeUrl);
                break;
            case R.id.rl_history:
                SchemeRouter.start(getContext(), sendRecordUrl);
                break;
            case R.id.rl_set:
                startAc(SettingAc.class);
                break;
            case R.id.rl_about:
                startAc(AboutAc.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {
        // During a pull the swipe spinner is already showing, so the base indicator is skipped and
        // only one shows.
        if (mViewDataBinding.swipeRefresh.isRefreshing()){
            return;
        }
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The swipe spinner is stopped on every hide, so a pull ends whenever the base indicator
        // would be hidden.
        mViewDataBinding.swipeRefresh.setRefreshing(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ResumeChangeEvent event) {
        mViewModel.requestAccountInfo();
    }
}
