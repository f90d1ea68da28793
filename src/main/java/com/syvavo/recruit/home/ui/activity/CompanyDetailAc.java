/*
 * Shows one company's detail page: a header with logo, name, tags, an expandable description and a
 * horizontal strip of workplace photos, then a list of open positions, all inside the nsvRoot
 * scroll container under a two-tab bar. initData injects companyId, builds the tabs and both
 * lists, asks the view model for the detail, and renders each published value through
 * updateCompanyInfo. The tabs and scroll position are kept in step through the shared
 * currentPosition and isScrollInitiative fields. Tapping a tab scrolls the container, and dragging
 * the container moves the tab indicator. A bottom spacer is resized on every layout so that the
 * job section can be scrolled to the top of the viewport.
 */
package com.syvavo.recruit.home.ui.activity;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.syvavo.recruit.bussiness.bussiness.model.CompanyDetail;
import com.syvavo.recruit.bussiness.bussiness.model.JobOfCompanyItem;
import com.syvavo.recruit.home.R;
import com.syvavo.recruit.home.databinding.HomeAcCompanyDetailBinding;
import com.syvavo.recruit.home.mvvm.viewmodel.CompanyDetailViewModel;
import com.syvavo.recruit.home.ui.adapter.JobCompanyImageInfoAdapter;
import com.syvavo.recruit.home.ui.adapter.JobOfCompanyAdapter;
import com.syvavo.recruit.support.base.mvvm.BaseBindingActivity;
import com.syvavo.recruit.support.helper.glide.GlideHelper;
import com.syvavo.recruit.support.utils.android.ScreenUtils;
import com.syvavo.recruit.support.utils.java.StringUtils;
import com.syvavo.recruit.support.widgets.recyclerview.RecyclerViewItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 企业详情
 * 包名：com.syvavo.recruit.home.ui.activity
 */
public class CompanyDetailAc extends BaseBindingActivity<CompanyDetailViewModel, HomeAcCompanyDetailBinding> {

    /**
     * Filled from the "companyId" intent extra by the inject call in initData, which must run
     * before the value is passed to requestCompanyDetail.
     */
    String companyId;
    //tab的标题
    private List<String> tabTitleList = new ArrayList<>();
    /**
     * Photo URLs shared with jobCompanyImageInfoAdapter; updateCompanyInfo clears and refills this
     * same list, then notifies the adapter, instead of replacing the list.
     */
    private List<String> companyImageInfoList = new ArrayList<>();
    /**
     * Job items shared with jobOfCompanyAdapter and refilled in place the same way as the photo
     * list.
     */
    private List<JobOfCompanyItem> jobOfCompanyList = new ArrayList<>();
    private JobCompanyImageInfoAdapter jobCompanyImageInfoAdapter;
    private JobOfCompanyAdapter jobOfCompanyAdapter;
    //当前滚动到哪个位置了
    private int currentPosition;
    //是否是滑动event的滑动监听
    private boolean isScrollInitiative;

    @Override
    protected int getLayoutId() {
        return R.layout.home_ac_company_detail;
    }

    @Override
    protected void initData() {
        // Must come first, because companyId is read a few lines later.
        ARouter.getInstance().inject(this);
        setTitle("企业详情");
        initTab();
        initCompanyInfo();
        initJobOfCompanyList();
        //设置底部占位view的高度
        updateBottomViewHeight();
        mViewModel.requestCompanyDetail(companyId);
        // updateCompanyInfo ignores null values, so a null emission leaves the page unchanged.
        mViewModel.companyDetailLive.observe(this, this::updateCompanyInfo);

    }

    private void updateBottomViewHeight() {
        // The listener is never removed and runs after every layout pass; the equality check below
        // stops it from resizing endlessly.
        mViewDataBinding.nsvRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 获取滚动容器的高度
                int headHeight = mViewDataBinding.nsvRoot.getHeight();
                int bottomTop = mViewDataBinding.tvJobTitle.getTop();
                int contentTop = mViewDataBinding.vBottom.getTop();
                // Example: container height 800, tvJobTitle top 1200, vBottom top 1500 gives h =
                // 800 - 300 = 500, so the job block plus spacer fills exactly one viewport; a job
                // block taller than 800 gives a negative h.
                int h = headHeight - (contentTop - bottomTop);
                // The target is clamped with Math.max so that a negative h compares equal to the 0
                // the else branch sets, instead of resetting it on every pass.
                if (mViewDataBinding.vBottom.getLayoutParams().height == Math.max(h, 0)) return; // 高度没变就不再设置，否则每次布局都会再触发一次布局
                if (h > 0) {
                    LinearLayout.LayoutParams headLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h);
                    mViewDataBinding.vBottom.setLayoutParams(headLayoutParams);
                } else {
                    LinearLayout.LayoutParams headLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    mViewDataBinding.vBottom.setLayoutParams(headLayoutParams);
                }
            }
        });
    }

    private void initCompanyInfo() {
        jobCompanyImageInfoAdapter = new JobCompanyImageInfoAdapter(this, companyImageInfoList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // The photo strip scrolls sideways; the job list below keeps the default vertical
        // orientation.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewDataBinding.rvCompanyInfoImage.setLayoutManager(layoutManager);
        mViewDataBinding.rvCompanyInfoImage.setAdapter(jobCompanyImageInfoAdapter);
    }


    /**
     * Tab index 0 is company info and index 1 is open positions; the selection and scroll
     * listeners below rely on these two indexes.
     */
    private void initTab() {
        tabTitleList.clear();
        tabTitleList.add("公司信息");
        tabTitleList.add("在招岗位");
        for (int i = 0; i < tabTitleList.size(); i++) {
            TabLayout.Tab tab = mViewDataBinding.tlCompany.newTab();
            tab.setText(tabTitleList.get(i));
            // A touch on a tab marks the coming scroll as tab-driven, so the scroll listener will
            // not move the indicator back; returning false lets TabLayout still handle the tap.
            tab.view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    isScrollInitiative = false;
                    return false;
                }
            });
            mViewDataBinding.tlCompany.addTab(tab);
        }
        // Any touch on the container marks later scroll changes as user-driven, which lets the
        // scroll listener move the indicator.
        mViewDataBinding.nsvRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isScrollInitiative = true;
                return false;
            }
        });
        mViewDataBinding.tlCompany.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Cleared before scrollTo, so the scroll-changed callbacks this jump causes are
                // ignored rather than fed back into the tab bar.
                isScrollInitiative = false;
                int position = tab.getPosition();
                currentPosition = position;
                Log.e("onTabSelected", "position: " + position + " top: " + mViewDataBinding.tvJobTitle.getTop());
                // 滚动view到指定位置
                if (position == 0) {
                    mViewDataBinding.nsvRoot.scrollTo(0, 0);
                } else {
                    // Scrolls by tvJobTitle's top offset; the bottom spacer gives enough room for
                    // this offset to be reached when the job list is short.
                    mViewDataBinding.nsvRoot.scrollTo(0, mViewDataBinding.tvJobTitle.getTop());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // The indicator may have moved by scrolling without changing the selection,
                // so a reselect scrolls the same way as a selection.
                onTabSelected(tab);
            }
        });
        //scrollview滑动监听
        mViewDataBinding.nsvRoot.getViewTreeObserver().addOnScrollChangedListener(() -> {
            //判断是否是自己主动滑动的
            if (isScrollInitiative) {
                // Example with tvJobTitle top 1200: a scrollY of 1200 or more maps to tab 1, and
                // any smaller scrollY maps to tab 0.
                if (mViewDataBinding.nsvRoot.getScrollY() >= mViewDataBinding.tvJobTitle.getTop()) {
                    // The change check keeps the indicator from being reset on every pixel of
                    // scrolling.
                    if (currentPosition != 1) {
                        currentPosition = 1;
                        // setScrollPosition only moves the indicator without selecting the tab, so
                        // onTabSelected does not fire and no scroll jump follows.
                        mViewDataBinding.tlCompany.setScrollPosition(1, 0F, true);
                    }
                } else if (mViewDataBinding.nsvRoot.getScrollY() < mViewDataBinding.tvJobTitle.getTop()) {
                    if (currentPosition != 0) {
                        currentPosition = 0;
                        mViewDataBinding.tlCompany.setScrollPosition(0, 0F, true);
                    }
                }
            }
        });

    }


    private void initJobOfCompanyList() {
        // Tapping a job row opens the "/home/job" route and passes the item's id as "id".
        jobOfCompanyAdapter = new JobOfCompanyAdapter(this, jobOfCompanyList, item -> ARouter.getInstance().build("/home/job").withString("id", item.getId()).navigation());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // With nested scrolling off, the list moves as part of the outer scroll container, and the
        // container's scrollY drives the tab sync.
        mViewDataBinding.rvCompany.setNestedScrollingEnabled(false);
        mViewDataBinding.rvCompany.setLayoutManager(layoutManager);
        mViewDataBinding.rvCompany.setAdapter(jobOfCompanyAdapter);
        mViewDataBinding.rvCompany.addItemDecoration(
                new RecyclerViewItemDecoration(
                        mContext,
                        0,
                        1,
                        getResources().getColor(R.color.color_EAEAEA),
                        0,
                        false
                ));
    }


    /**
     * A null detail does nothing; a null corp-info block skips the header, but the job list and
     * job count are still updated.
     */
    private void updateCompanyInfo(CompanyDetail companyDetail) {
        if (companyDetail != null) {
            if (companyDetail.getRecruitCorpInfoResp() != null) {
                GlideHelper.loadImageByUrlWithRadius(mContext, mViewDataBinding.ivCompany, companyDetail.getRecruitCorpInfoResp().getLogo(),
                        mContext.getResources().getDrawable(R.drawable.support_image_company_rectangle),
                        mContext.getResources().getDrawable(R.drawable.support_image_company_rectangle),
                        ScreenUtils.dip2px(4.0F));
                mViewDataBinding.tvCompanyName.setText(companyDetail.getRecruitCorpInfoResp().getShortName());
                //是否是链主企业
                mViewDataBinding.tvCompanySign.setVisibility(companyDetail.getRecruitCorpInfoResp().getChainStatus() == 1 ? View.VISIBLE : View.GONE);
                if (StringUtils.isEmpty(companyDetail.getRecruitCorpInfoResp().getStaffSizeCode())) {
                    // INVISIBLE keeps the empty tag's space, so the neighbouring tags do not
                    // shift.
                    mViewDataBinding.tvCompanyStaffSize.setVisibility(View.INVISIBLE);
                } else {
                    //公司人员规模
                    mViewDataBinding.tvCompanyStaffSize.setVisibility(View.VISIBLE);
                    mViewDataBinding.tvCompanyStaffSize.setText(companyDetail.getRecruitCorpInfoResp().getStaffSizeCode());
                }
                if (StringUtils.isEmpty(companyDetail.getRecruitCorpInfoResp().getTradeName())) {
                    mViewDataBinding.tvCompanyTradeName.setVisibility(View.INVISIBLE);
                } else {
                    //公司所属行业
                    mViewDataBinding.tvCompanyTradeName.setVisibility(View.VISIBLE);
                    mViewDataBinding.tvCompanyTradeName.setText(companyDetail.getRecruitCorpInfoResp().getTradeName());
                }

                // The collapse settings are applied on every update, before the text is set: four
                // lines shown, with the expand and collapse labels tinted color_1DA1FF.
                mViewDataBinding.tvCompanyDes.setShowingLine(4);
                mViewDataBinding.tvCompanyDes.addShowMoreText("查看更多");
                mViewDataBinding.tvCompanyDes.addShowLessText("收起");
                mViewDataBinding.tvCompanyDes.setShowMoreColor(mContext.getResources().getColor(R.color.color_1DA1FF)); // 查看更多 字体颜色
                mViewDataBinding.tvCompanyDes.setShowLessTextColor(mContext.getResources().getColor(R.color.color_1DA1FF)); // 展开收起 字体颜色
                //公司介绍
                mViewDataBinding.tvCompanyDes.setText(StringUtils.isEmpty(companyDetail.getRecruitCorpInfoResp().getDescription()) ? "暂无企业介绍" : companyDetail.getRecruitCorpInfoResp().getDescription());

                //公司风采
                if (companyDetail.getRecruitCorpInfoResp().getWorkEnvPics() != null && companyDetail.getRecruitCorpInfoResp().getWorkEnvPics().size() > 0) {
                    mViewDataBinding.rvCompanyInfoImage.setVisibility(View.VISIBLE);
                    companyImageInfoList.clear();
                    companyImageInfoList.addAll(companyDetail.getRecruitCorpInfoResp().getWorkEnvPics());
                    jobCompanyImageInfoAdapter.notifyDataSetChanged();
                }
            }
            //在招岗位
            if (companyDetail.getPositionList().size() != 0) {
                jobOfCompanyList.clear();
                jobOfCompanyList.addAll(companyDetail.getPositionList());
                jobOfCompanyAdapter.notifyDataSetChanged();
            }
            // A null or zero total leaves the title as it was; for example, a total of 12 shows
            // "在招岗位(12)".
            if (companyDetail.getPositionSum() != null && companyDetail.getPositionSum() != 0) {
                //在招岗位个数
                mViewDataBinding.tvJobTitle.setText("在招岗位(" + companyDetail.getPositionSum() + ")");
            }
        }
    }


    /**
     * Nothing is wired here; all listeners are attached in initTab, initJobOfCompanyList and
     * updateBottomViewHeight.
     */
    @Override
    protected void initEvents() {

    }
}
