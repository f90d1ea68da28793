/*
 * Shows and edits the user's resume: basic info, job expectations (city, job, salary, welfare),
 * work and education history, personal traits, self-evaluation, skill-certificate images and a
 * completeness percentage. initData asks the ResumeViewModel for each section and observes its
 * LiveData, and the observers write into the data binding. Edits either save straight through the
 * view model from in-page dialogs, or open another screen through ARouter for a result.
 * onActivityResult then re-requests the changed section and usually posts
 * isRefreshPercentComplete, which makes the view model fetch a new percentage. A
 * location-permission request runs at start and fills locationCity, which the city dialog uses.
 */
package com.syvavo.recruit.user.ui.activity.resume;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.ALog;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.syvavo.recruit.bussiness.bussiness.event.ChangeMainTab;
import com.syvavo.recruit.bussiness.bussiness.event.CityChangedEvent;
import com.syvavo.recruit.bussiness.bussiness.location.TencentLocationUtil;
import com.syvavo.recruit.bussiness.bussiness.model.ResumeBasic;
import com.syvavo.recruit.bussiness.bussiness.model.mine.CityGroupBean;
import com.syvavo.recruit.bussiness.bussiness.model.mine.ResumeInfo;
import com.syvavo.recruit.bussiness.bussiness.model.user.EducationalExperience;
import com.syvavo.recruit.bussiness.bussiness.model.user.WorkExperience;
import com.syvavo.recruit.support.base.mvvm.BaseBindingActivity;
import com.syvavo.recruit.support.helper.glide.GlideHelper;
import com.syvavo.recruit.support.local.DbManager;
import com.syvavo.recruit.support.utils.android.ToastUtil;
import com.syvavo.recruit.support.utils.java.StringUtils;
import com.syvavo.recruit.support.widgets.dialog.PickerViewUtil;
import com.syvavo.recruit.user.R;
import com.syvavo.recruit.user.databinding.UserAcMyResumeBinding;
import com.syvavo.recruit.user.mvvm.viewmodel.ResumeViewModel;
import com.syvavo.recruit.user.ui.adapter.EducationalExperienceAdapter;
import com.syvavo.recruit.user.ui.adapter.SkillsCertificateAdapter;
import com.syvavo.recruit.user.ui.adapter.WorkExperienceAdapter;
import com.syvavo.recruit.user.ui.dialog.CityDialog;
import com.syvavo.recruit.user.ui.dialog.JobDialog;
import com.syvavo.recruit.user.ui.dialog.PhotoSelectDialog;
import com.syvavo.recruit.user.ui.dialog.WelfareDialog;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：我的简历
 */
public class MyResumeAc extends BaseBindingActivity<ResumeViewModel, UserAcMyResumeBinding> implements View.OnClickListener {
    /**
     * Request codes that onActivityResult dispatches on, so they must stay distinct;
     * REQUEST_SKILLS_CERTIFICATE is used both by the image selector and by the plain gallery pick.
     */
    public static final int REQUEST_WORK_EXPERIENCE = 1;
    public static final int REQUEST_EDUCATIONAL_EXPERIENCE = 2;
    public static final int REQUEST_PERSONAL_CHARACTERISTICS = 3;
    public static final int REQUEST_SKILLS_CERTIFICATE = 4;
    public static final int REQUEST_SELF_EVALUATION = 5;
    public static final int REQUEST_BASE_INFO = 6;

    /**
     * Passed to the image selector as the images to show already ticked.
     */
    private ArrayList<String> selected = new ArrayList<>();

    /**
     * Starts as the default city; the object stays the same but requestLocationPermission rewrites
     * its name and cityCode in place, so it holds the default until location answers.
     */
    private final CityGroupBean.CityInfo locationCity = new CityGroupBean.CityInfo("310100", "上海");

    /**
     * The adapter holds this exact list, so the observer clears and refills this instance instead
     * of replacing it; its size also enforces the five-entry limit when adding.
     */
    private List<WorkExperience> workExperienceList;
    private WorkExperienceAdapter workExperienceAdapter;

    /**
     * Shared with the education adapter in the same way; its size enforces the three-entry limit
     * when adding.
     */
    private List<EducationalExperience> educationalExperienceList;
    private EducationalExperienceAdapter educationalExperienceAdapter;

    /**
     * Certificate image paths from the latest ResumeBasic, rebuilt on each emission and never left
     * null once one arrives; it drives the six-image limit and is handed to the upload as the
     * existing set.
     */
    private List<String> skillsCertificatePathList;
    private SkillsCertificateAdapter skillsCertificateAdapter;

    /**
     * Latest non-null ResumeBasic; the three init methods for traits, self-evaluation and
     * certificates read it, so it must be assigned before they run, and it is null until the first
     * emission.
     */
    private ResumeBasic mResumeBasic;

    @Override
    protected int getLayoutId() {
        return R.layout.user_ac_my_resume;
    }

    @Override
    protected void initEvents() {
        // Analytics event counting each opening of this screen.
        MobclickAgent.onEvent(mContext, "myresume_page");

        // Every tappable view routes to this activity's onClick, which branches on the view id.
        mViewDataBinding.tvFillInMore.setOnClickListener(this);
        mViewDataBinding.tvCompletePercentCompleted.setOnClickListener(this);

        mViewDataBinding.rlExpectCity.setOnClickListener(this);
        mViewDataBinding.rlExpectJob.setOnClickListener(this);
        mViewDataBinding.rlExpectSalary.setOnClickListener(this);
        mViewDataBinding.rlExpectWelfare.setOnClickListener(this);

        mViewDataBinding.tvWorkExperienceAddHint.setOnClickListener(this);
        mViewDataBinding.ivWorkExperienceAdd.setOnClickListener(this);

        mViewDataBinding.tvEducationalExperienceAddHint.setOnClickListener(this);
        mViewDataBinding.ivEducationalExperienceAdd.setOnClickListener(this);

        mViewDataBinding.tvPersonalCharacteristicsAddHint.setOnClickListener(this);
        mViewDataBinding.ivPersonalCharacteristicsAdd.setOnClickListener(this);
        mViewDataBinding.tvPersonalCharacteristics.setOnClickListener(this);

        mViewDataBinding.tvSkillsCertificateAddHint.setOnClickListener(this);
        mViewDataBinding.ivSkillsCertificateAdd.setOnClickListener(this);

        mViewDataBinding.tvSelfEvaluationAddHint.setOnClickListener(this);
        mViewDataBinding.tvSelfEvaluation.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The location request runs asynchronously, so locationCity may still hold the default
        // when the data below arrives.
        setTitle("我的简历");
        requestLocationPermission();

        /**
         * 数据刷新
         */
        mViewModel.requestResumeAndIntention();
        //个人基本信息
        ((ResumeViewModel) mViewModel).resumeInfo.observe(this, resumeInfo -> {
            // A null emission is ignored and leaves the previous values on screen.
            if (resumeInfo == null)
                return;
            //头像
            if (StringUtils.isNotEmpty(resumeInfo.getHeadPic())) {
                // With a head picture URL, Glide loads it as a circle and uses the default image
                // both as placeholder and on error.
                GlideHelper.loadCircleImage(mContext, mViewDataBinding.ivHead, resumeInfo.getHeadPic(), mContext.getResources().getDrawable(R.drawable.support_image_default), mContext.getResources().getDrawable(R.drawable.support_image_default));
            } else {
                // Without a picture the default avatar depends on gender, compared with the string
                // resources; a gender matching neither leaves ivHead with whatever it already
                // shows.
                if (mContext.getResources().getString(R.string.support_gender_man).equals(resumeInfo.getGender())) {
                    mViewDataBinding.ivHead.setImageDrawable(mContext.getResources().getDrawable(R.drawable.support_image_man));
                } else if (mContext.getResources().getString(R.string.support_gender_woman).equals(resumeInfo.getGender())) {
                    mViewDataBinding.ivHead.setImageDrawable(mContext.getResources().getDrawable(R.drawable.support_image_woman));
                }
            }

            //姓名
            mViewDataBinding.tvPersonalName.setText(resumeInfo.getName());
            //性别
            mViewDataBinding.tvPersonalSex.setText(resumeInfo.getGender());
            //手机号
            mViewDataBinding.tvPhone.setText(resumeInfo.getPhone());
            //出生年月
            mViewDataBinding.tvBirthday.setText(resumeInfo.getBirthYear());

            // Reads resumeInfo.getValue() rather than the lambda argument; inside this observer
            // both are the value just emitted.
            updateBaseInfoState();

            //城市
            mViewDataBinding.tvExpectCity.setText(resumeInfo.getCity());
            //工作意向
            mViewDataBinding.tvExpectJob.setText(resumeInfo.getPostClassify());
            //期望薪资
            if (resumeInfo.getSalaryMin() != 0)
                mViewDataBinding.tvExpectSalary.setText(resumeInfo.getSalaryMin() + "-" + resumeInfo.getSalaryMax());
            //福利待遇
            mViewDataBinding.tvExpectWelfare.setText("");
            mViewDataBinding.tvExpectWelfare.setText(resumeInfo.getWelfare());

            //完整度
            initCompletePercent(resumeInfo);

            // Sends the resume's expected city over EventBus each time resumeInfo emits, so
            // subscribers elsewhere follow the city stored in the resume.
            CityChangedEvent event = new CityChangedEvent();
            event.city = resumeInfo.getCity();
            event.cityCode = resumeInfo.getCityCode();
            EventBus.getDefault().post(event);
        });

        // Registered before any onActivityResult posts to isRefreshPercentComplete, so those posts
        // always have an observer.
        initCompletePercentUpdate();
        //工作经历
        initWorkExperience();
        //教育经历
        initEducationalExperience();

        /**
         * 请求个人特点、自我评价及技能证书
         */
        mViewModel.requestResumeBasic();
        ((ResumeViewModel) mViewModel).resumeBasic.observe(this, new Observer<ResumeBasic>() {
            @Override
            public void onChanged(ResumeBasic resumeBasic) {
                if (null != resumeBasic) {
                    // Stored before the render calls because each of them reads mResumeBasic
                    // rather than taking the value as an argument.
                    mResumeBasic = resumeBasic;
                    //个人特点
                    initPersonalCharacteristics();
                    //自我评价
                    initSelfEvaluation();
                    //技能证书
                    initSkillsCertificate();
                }
            }
        });
    }

    /**
     * The link text asks the user to fill in more until checkBaseInfo passes, then offers to view
     * more.
     */
    private void updateBaseInfoState() {
        mViewDataBinding.tvFillInMore.setText(checkBaseInfo() ? "查看更多信息" : "补充基本信息，找工作更快");
    }

    /**
     * True only when resumeInfo has a value, nine string fields are non-empty and postHistory is a
     * non-empty array; the && chain stops at result, so info's getters are never called on null.
     */
    private boolean checkBaseInfo() {
        boolean result = ((ResumeViewModel) mViewModel).resumeInfo.getValue() != null;
        ResumeInfo info = ((ResumeViewModel) mViewModel).resumeInfo.getValue();
        return result && !StringUtils.isEmpty(info.getHeadPic()) && !StringUtils.isEmpty(info.getName())
                && !StringUtils.isEmpty(info.getGender()) && !StringUtils.isEmpty(info.getPhone())
                && !StringUtils.isEmpty(info.getWechatNo()) && !StringUtils.isEmpty(info.getBirthYear())
                && !StringUtils.isEmpty(info.getHometown()) && !StringUtils.isEmpty(info.getWorkTime())
                && !StringUtils.isEmpty(info.getEducation()) && null != info.getPostHistory() && info.getPostHistory().length != 0;
    }

    /**
     * 工作经历
     */
    private void initWorkExperience() {
        // A fresh list is created and handed to a new adapter; later updates must mutate this same
        // list for the adapter to see them.
        workExperienceList = new ArrayList<>();
        // Tapping an entry opens the edit screen with that entry, which also bypasses the add
        // limit.
        workExperienceAdapter = new WorkExperienceAdapter(mContext, workExperienceList, new WorkExperienceAdapter.OnWorkExperienceClickListenner() {
            @Override
            public void onWorkExperienceEdit(WorkExperience workExperience) {
                goResumeAddWorkExperienceAc(workExperience);
            }
        });
        mViewDataBinding.rvWorkExperience.setHasFixedSize(true);
        // Nested scrolling is turned off so the list moves with the page rather than scrolling by
        // itself.
        mViewDataBinding.rvWorkExperience.setNestedScrollingEnabled(false);
        mViewDataBinding.rvWorkExperience.setLayoutManager(new LinearLayoutManager(mContext));
        mViewDataBinding.rvWorkExperience.setAdapter(workExperienceAdapter);
        // The request goes out before the observer is attached, so the result is still delivered
        // if it arrives first, since LiveData replays its current value on observe.
        mViewModel.requestResumeWorkExperienceList();
        ((ResumeViewModel) mViewModel).workExperienceList.observe(this, new Observer<List<WorkExperience>>() {
            @Override
            public void onChanged(List<WorkExperience> workExperiences) {
                // Only a non-empty result replaces the entries and hides the add hint; a null or
                // empty list leaves both as they were.
                if (workExperiences != null && workExperiences.size() > 0) {
                    mViewDataBinding.tvWorkExperienceAddHint.setVisibility(View.GONE);
                    workExperienceList.clear();
                    workExperienceList.addAll(workExperiences);
                    workExperienceAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 教育经历
     */
    private void initEducationalExperience() {
        educationalExperienceList = new ArrayList<>();
        // Same pattern as the work list: one adapter bound to one list instance, with a tap
        // opening the editor for that entry.
        educationalExperienceAdapter = new EducationalExperienceAdapter(mContext, educationalExperienceList, new EducationalExperienceAdapter.OnEducationalExperienceClickListenner() {
            @Override
            public void onEducationalExperienceEdit(EducationalExperience educationalExperience) {
                goResumeAddEducationalExperienceAc(educationalExperience);
            }
        });
        mViewDataBinding.rvEducationalExperience.setHasFixedSize(true);
        mViewDataBinding.rvEducationalExperience.setNestedScrollingEnabled(false);
        mViewDataBinding.rvEducationalExperience.setLayoutManager(new LinearLayoutManager(mContext));
        mViewDataBinding.rvEducationalExperience.setAdapter(educationalExperienceAdapter);
        // Requested before observing for the same reason as the work list.
        mViewModel.requestResumeEducationalExperienceList();
        ((ResumeViewModel) mViewModel).educationalExperienceList.observe(this, new Observer<List<EducationalExperience>>() {
            @Override
            public void onChanged(List<EducationalExperience> rEducationalExperiences) {
                // As with work experience, an empty or null result leaves the current entries and
                // the hint untouched.
                if (rEducationalExperiences != null && rEducationalExperiences.size() > 0) {
                    mViewDataBinding.tvEducationalExperienceAddHint.setVisibility(View.GONE);
                    educationalExperienceList.clear();
                    educationalExperienceList.addAll(rEducationalExperiences);
                    educationalExperienceAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 自我评价
     */
    private void initSelfEvaluation() {
        // Shows either the text or the add hint, never both; an empty introduction brings the hint
        // back.
        if (StringUtils.isNotEmpty(mResumeBasic.getSelfIntroduction())) {
            mViewDataBinding.tvSelfEvaluation.setVisibility(View.VISIBLE);
            mViewDataBinding.tvSelfEvaluationAddHint.setVisibility(View.GONE);
            mViewDataBinding.tvSelfEvaluation.setText(mResumeBasic.getSelfIntroduction());
        } else {
            mViewDataBinding.tvSelfEvaluation.setVisibility(View.GONE);
            mViewDataBinding.tvSelfEvaluationAddHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 个人特长
     */
    private void initPersonalCharacteristics() {
        // Traits are joined with commas and the trailing comma removed, e.g. ["a", "b"] becomes
        // "a,b"; a null or empty list shows the add hint instead.
        if (mResumeBasic.getPersonalTraits() != null && mResumeBasic.getPersonalTraits().size() > 0) {
            mViewDataBinding.tvPersonalCharacteristics.setVisibility(View.VISIBLE);
            mViewDataBinding.tvPersonalCharacteristicsAddHint.setVisibility(View.GONE);

            StringBuilder characteristics = new StringBuilder();
            for (String personalTraits : mResumeBasic.getPersonalTraits()) {
                characteristics.append(personalTraits);
                characteristics.append(",");
            }
            // Always true here since at least one trait plus comma was appended, so the trailing
            // comma is always removed.
            if (characteristics.length() > 0) {
                characteristics.deleteCharAt(characteristics.length() - 1);
            }
            mViewDataBinding.tvPersonalCharacteristics.setText(characteristics.toString());
        } else {
            mViewDataBinding.tvPersonalCharacteristics.setVisibility(View.GONE);
            mViewDataBinding.tvPersonalCharacteristicsAddHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化技能证书
     */
    private void initSkillsCertificate() {
        // Each emission builds a new path list and a new adapter; when images exist the add
        // placeholder llSkillsCertificate is hidden and the horizontal list shown.
        if (mResumeBasic.getSkillsCertificate() != null && mResumeBasic.getSkillsCertificate().size() > 0) {
            skillsCertificatePathList = new ArrayList<>();
            skillsCertificatePathList.addAll(mResumeBasic.getSkillsCertificate());
            skillsCertificateAdapter = new SkillsCertificateAdapter(mContext, skillsCertificatePathList, new SkillsCertificateAdapter.OnSkillsCertificateClickListener() {
                @Override
                public void onSkillsCertificatePreview(String path) {
                    // Opens the full-image screen for the tapped certificate.
                    ARouter.getInstance().build("/web/bigImage")
                            .withString("photoUrl", path)
                            .navigation();
                }

                @Override
                public void onSkillsCertificateRemove(int position) {
                    // Removal works on a copy: the path at that position is dropped and the whole
                    // remaining list is sent to the server, while the local list and adapter are
                    // left as they are here.
                    List<String> filePathList = new ArrayList<>();
                    filePathList.addAll(skillsCertificatePathList);
                    filePathList.remove(position);
                    ((ResumeViewModel) mViewModel).requestResumeSkillsCertificate(filePathList, null);
                }
            });
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mViewDataBinding.rvSkillsCertificate.setLayoutManager(linearLayoutManager);
            mViewDataBinding.rvSkillsCertificate.setAdapter(skillsCertificateAdapter);
            mViewDataBinding.llSkillsCertificate.setVisibility(View.GONE);
            mViewDataBinding.rvSkillsCertificate.setVisibility(View.VISIBLE);
        } else {
            // An empty list rather than null keeps the six-image count at zero and gives the
            // upload an empty existing set.
            skillsCertificatePathList = new ArrayList<>();
            mViewDataBinding.llSkillsCertificate.setVisibility(View.VISIBLE);
            mViewDataBinding.rvSkillsCertificate.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Several ids share one action, e.g. an add icon and its hint text open the same screen.
        int id = v.getId();
        if (id == R.id.tvFillInMore) {// 补充信息更多
            goPersonalBaseInfoAc();
        } else if (id == R.id.tvCompletePercentCompleted) { // 返回首页找工作
            goMainAc();
        } else if (id == R.id.rlExpectCity) { // 期望城市
            showExpectCityDialog();
        } else if (id == R.id.rlExpectJob) { // 期望职位
            showExpectJobDialog();
        } else if (id == R.id.rlExpectSalary) { // 期望薪资
            showExpectSalaryDialog();
        } else if (id == R.id.rlExpectWelfare) { // 期望福利
            showExpectWelfareDialog();
        } else if (id == R.id.ivWorkExperienceAdd ||
                id == R.id.tvWorkExperienceAddHint) {
            // A null entry means adding a new record, which is subject to the count limit.
            goResumeAddWorkExperienceAc(null);
        } else if (id == R.id.ivEducationalExperienceAdd
                || id == R.id.tvEducationalExperienceAddHint) {
            goResumeAddEducationalExperienceAc(null);
        } else if (id == R.id.ivPersonalCharacteristicsAdd ||
                id == R.id.tvPersonalCharacteristicsAddHint ||
                id == R.id.tvPersonalCharacteristics) {
            goResumeAddPersonalCharacteristicsAc();
        } else if (id == R.id.ivSkillsCertificateAdd ||
                id == R.id.tvSkillsCertificateAddHint) {
            goResumeAddSkillsCertificateAc();
        } else if (id == R.id.tvSelfEvaluationAddHint ||
                id == R.id.tvSelfEvaluation) {
            // Both the hint and the existing text open the same self-evaluation editor.
            goResumeAddSelfEvaluationAc();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing.
        if (resultCode != RESULT_OK)
            return;
        // Each branch re-requests only the edited section and, except for images and base info,
        // posts true to trigger a new completeness fetch; base info needs no post because
        // resumeInfo already carries the percentage; images read the selector's "select_result"
        // extra and upload them along with the current paths.
        if (requestCode == REQUEST_WORK_EXPERIENCE) {
            // 请求工作经历列表
            mViewModel.requestResumeWorkExperienceList();
            ((ResumeViewModel) mViewModel).isRefreshPercentComplete.postValue(true);
        } else if (requestCode == REQUEST_EDUCATIONAL_EXPERIENCE) {
            // 教育经历列表
            mViewModel.requestResumeEducationalExperienceList();
            ((ResumeViewModel) mViewModel).isRefreshPercentComplete.postValue(true);
        } else if (requestCode == REQUEST_PERSONAL_CHARACTERISTICS) {
            // 个人特长
            mViewModel.requestResumeBasic();
            ((ResumeViewModel) mViewModel).isRefreshPercentComplete.postValue(true);
        } else if (requestCode == REQUEST_SKILLS_CERTIFICATE) {
            // 技能证书
            ArrayList<String> photos = data.getStringArrayListExtra("select_result");
            ((ResumeViewModel) mViewModel).requestCommonFileUpload(photos, skillsCertificatePathList);
        } else if (requestCode == REQUEST_SELF_EVALUATION) {
            // 竞争力评价|自我评价
            mViewModel.requestResumeBasic();
            ((ResumeViewModel) mViewModel).isRefreshPercentComplete.postValue(true);
        } else if (requestCode == REQUEST_BASE_INFO) {
            // 个人基本信息
            mViewModel.requestResumeAndIntention();
        }
    }

    /**************************** 简历完整度 start ******************************/
    @SuppressLint("SetTextI18n")
    private void initCompletePercent(ResumeInfo resumeInfo) {
        // The same integer feeds the label and the progress bar, e.g. 80 gives "80%" and progress
        // 80.
        mViewDataBinding.tvCompletePercent.setText(resumeInfo.getPercentComplete() + "%");
        mViewDataBinding.pbCompletePercent.setProgress(resumeInfo.getPercentComplete());
    }

    /**
     * Two chained observers: a true posted to isRefreshPercentComplete starts a percentage
     * request, and the resulting percentComplete value updates the label and bar.
     */
    @SuppressLint("SetTextI18n")
    private void initCompletePercentUpdate() {
        ((ResumeViewModel) mViewModel).isRefreshPercentComplete.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRefresh) {
                // A false value does nothing, so only explicit refresh posts cause a request.
                if (isRefresh) {
                    ((ResumeViewModel) mViewModel).requestResumeCompletePercent();
                }
            }
        });
        ((ResumeViewModel) mViewModel).percentComplete.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer percentComplete) {
                // Same display as initCompletePercent, but fed by the separate percentComplete
                // LiveData.
                mViewDataBinding.tvCompletePercent.setText(percentComplete + "%");
                mViewDataBinding.pbCompletePercent.setProgress(percentComplete);
            }
        });
    }
    /**************************** 简历完整度 end ******************************/

    /**
     * 跳转到主页
     */
    private void goMainAc() {
        MobclickAgent.onEvent(mContext, "findjobcontinue_button");
        // Tells the main screen, through EventBus, to switch to the tab whose name matches the
        // home-tab string, then closes this screen.
        ChangeMainTab changeMainTab = new ChangeMainTab();
        changeMainTab.setName(mContext.getResources().getString(R.string.support_main_tab_home));
        EventBus.getDefault().post(changeMainTab);
        finish();
    }

    /**
     * 跳到基本信息
     */
    private void goPersonalBaseInfoAc() {
        // Opened for a result so that REQUEST_BASE_INFO reloads the basic info on return.
        ARouter.getInstance().build("/user/baseInfo")
                .navigation(MyResumeAc.this, REQUEST_BASE_INFO);
    }

    /**
     * 请求定位权限
     */
    private void requestLocationPermission() {
        // Asks for both location permissions; when granted, Tencent location supplies a city,
        // otherwise locationCity gets the default name and code.
        new RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(aBoolean -> {
                    ALog.d("accept 权限:" + aBoolean);
                    if (aBoolean) {
                        TencentLocationUtil.getLocation((address_i, province, district) -> {
                            // A non-empty result has "市" stripped for the displayed name while the
                            // city-code lookup uses the full unstripped name; an empty result
                            // falls back to the default.
                            if (!TextUtils.isEmpty(address_i)) {
                                locationCity.name = address_i.replace("市", "");
                                locationCity.cityCode = DbManager.getInstance().queryCityCodeByName(address_i);
                            } else {
                                locationCity.name = "上海";
                                locationCity.cityCode = "310100";
                            }
                        });
                    } else {
                        locationCity.name = "上海";
                        locationCity.cityCode = "310100";
                    }
                });
    }

    /**
     * 期望城市
     */
    private void showExpectCityDialog() {
        // Does nothing until resumeInfo has loaded, because the dialog preselects the resume's
        // current city.
        ResumeInfo resumeInfo = ((ResumeViewModel) mViewModel).resumeInfo.getValue();
        if (null == resumeInfo)
            return;
        new CityDialog(mContext)
                .setLocationCity(locationCity)
                .setCityInfo(new CityGroupBean.CityInfo(resumeInfo.getCityCode(), resumeInfo.getCity()))
                .setCitySelectListener(cityInfo -> {
                    // The label updates at once and the save runs separately, so the screen shows
                    // the new city even before the server answers.
                    mViewDataBinding.tvExpectCity.setText(cityInfo.name);
                    ((ResumeViewModel) mViewModel).requestSaveExpectJob(cityInfo.name, cityInfo.cityCode);
                })
                .show();
    }

    /**
     * 期望工作
     */
    private void showExpectJobDialog() {
        // Needs the loaded resume for its city; the chosen jobs are saved only when at least one
        // is picked, and the label is not updated here.
        ResumeInfo resumeInfo = ((ResumeViewModel) mViewModel).resumeInfo.getValue();
        if (null == resumeInfo)
            return;
        new JobDialog(mContext)
                .setCityInfo(new CityGroupBean.CityInfo(resumeInfo.getCityCode(), resumeInfo.getCity()))
                .setOnJobListCheckListener(jobNameList -> {
                    if (jobNameList.size() > 0) {
                        ((ResumeViewModel) mViewModel).requestSaveExpectJob(jobNameList);
                    }
                })
                .show();
    }

    /**
     * 期望薪资
     */
    OptionsPickerView optionsPickerView;

    /**
     * optionsPickerView is a field because the finish and cancel listeners in the custom layout
     * read it at click time, after the assignment below.
     */
    private void showExpectSalaryDialog() {
        ResumeInfo resumeInfo = ((ResumeViewModel) mViewModel).resumeInfo.getValue();
        if (null == resumeInfo)
            return;

        List<String> minSalaryList = new ArrayList<>();
        List<List<String>> maxSalaryList = new ArrayList<>();

        // Builds the two picker levels: minimums run from 1000 to 49000 in steps of 500, which
        // gives 97 entries. Each minimum gets its own list of maximums, starting 500 above it and
        // stopping below 50000. For example, a minimum of 1000 offers maximums 1500 to 49500 (97
        // entries), while the last minimum, 49000, offers only 49500.
        for (int i = 1000; i < 49500; i += 500) {
            minSalaryList.add(String.valueOf(i));
            List<String> salaryList = new ArrayList<>();
            for (int j = i + 500; j < 50000; j += 500) {
                salaryList.add(String.valueOf(j));
            }
            maxSalaryList.add(salaryList);

        }

        // i1 indexes the minimum list and i2 that minimum's own maximum list, e.g. i1 = 0 and i2 =
        // 0 give "1000-1500"; i3 is unused because no third level is set.
        OptionsPickerBuilder builder = new OptionsPickerBuilder(mContext, (i1, i2, i3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = minSalaryList.get(i1) + "-" + maxSalaryList.get(i1).get(i2);
            mViewDataBinding.tvExpectSalary.setText(tx);
            ((ResumeViewModel) mViewModel).requestSaveExpect(Integer.parseInt(minSalaryList.get(i1)), Integer.parseInt(maxSalaryList.get(i1).get(i2)));
        }).setLayoutRes(R.layout.support_dialog_option_picker_view, v -> {
            //自定义布局中的控件初始化及事件处理
            TextView tv_finish = v.findViewById(R.id.tv_finish);
            TextView tvTitle = v.findViewById(R.id.tvTitle);
            ImageView iv_cancel = v.findViewById(R.id.iv_cancel);

            tvTitle.setText("期望薪资");
            // returnData fires the select callback above, which shows and saves the range; cancel
            // only dismisses without saving.
            tv_finish.setOnClickListener((View view) -> {
                optionsPickerView.returnData();
                optionsPickerView.dismiss();
            });

            iv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    optionsPickerView.dismiss();
                }
            });
        });

        // Assigned before show, so the layout listeners never see a null view when tapped.
        optionsPickerView = PickerViewUtil.getOptionsPickerView(mContext, builder);
        // Passing null as the third level makes this a two-level picker.
        optionsPickerView.setPicker(minSalaryList, maxSalaryList, null);//二级选择器
        optionsPickerView.show();
    }

    /**
     * 期望福利
     */
    private void showExpectWelfareDialog() {
        // The stored comma-separated welfare string is split to preselect items, e.g. "a,b" gives
        // ["a", "b"]; an empty string gives no preselection.
        ResumeInfo resumeInfo = ((ResumeViewModel) mViewModel).resumeInfo.getValue();
        if (null == resumeInfo)
            return;
        List<String> welfareList = new ArrayList<>();
        if (StringUtils.isNotEmpty(resumeInfo.getWelfare())) {
            for (String w : resumeInfo.getWelfare().split(",")) {
                welfareList.add(w);
            }
        }
        new WelfareDialog(mContext)
                .setWelfareListSelectListener(new WelfareDialog.WelfareListSelectListener() {
                    @Override
                    public void onWelfareListSelect(List<String> welfareList) {
                        // The selection is joined back with commas; an empty selection sends an
                        // empty string.
                        StringBuilder welfareStr = new StringBuilder();
                        for (String welfare : welfareList) {
                            welfareStr.append(welfare);
                            welfareStr.append(",");
                        }
                        if (welfareStr.length() > 0)
                            welfareStr.deleteCharAt(welfareStr.length() - 1);
                        ((ResumeViewModel) mViewModel).requestWelfare(welfareStr.toString());
                    }
                })
                .setCheckList(welfareList)
                .show();
    }


    /**
     * 工作经历
     */
    private void goResumeAddWorkExperienceAc(WorkExperience workExperience) {
        // Only new entries are limited: with five already listed, size() > 4 blocks the add with a
        // toast, while editing an existing entry always proceeds.
        if (workExperience == null) {
            if (workExperienceList != null && workExperienceList.size() > 4) {
                ToastUtil.showCustomViewToast(mContext, "工作经历最多添加5段");
                return;
            }
        }
        ARouter.getInstance().build("/user/addWorkExperience")
                .withSerializable("workExperience", workExperience)
                .navigation(MyResumeAc.this, REQUEST_WORK_EXPERIENCE);
    }

    /**
     * 自我评价
     */
    private void goResumeAddSelfEvaluationAc() {
        // The editor starts from the text currently shown in tvSelfEvaluation.
        ARouter.getInstance().build("/user/addSelfEvaluation")
                .withString("selfEvaluation", mViewDataBinding.tvSelfEvaluation.getText().toString())
                .navigation(MyResumeAc.this, REQUEST_SELF_EVALUATION);
    }


    /**
     * 教育经历
     */
    private void goResumeAddEducationalExperienceAc(EducationalExperience educationalExperience) {
        // Same rule with a limit of three: size() > 2 blocks adding a fourth entry.
        if (educationalExperience == null) {
            if (educationalExperienceList != null && educationalExperienceList.size() > 2) {
                ToastUtil.showCustomViewToast(mContext, "教育经历最多添加3段");
                return;
            }
        }
        ARouter.getInstance().build("/user/addEducationalExperience")
                .withSerializable("educationalExperience", educationalExperience)
                .navigation(MyResumeAc.this, REQUEST_EDUCATIONAL_EXPERIENCE);
    }

    /**
     * 跳转到添加个人特长
     */
    private void goResumeAddPersonalCharacteristicsAc() {
        // The current traits are passed for preselection only when there is at least one;
        // otherwise the extra is null.
        List<String> characteristicsNameList = null;
        if (null != mResumeBasic && null != mResumeBasic.getPersonalTraits() && mResumeBasic.getPersonalTraits().size() > 0) {
            characteristicsNameList = mResumeBasic.getPersonalTraits();
        }
        ARouter.getInstance().build("/user/addPersonalCharacteristics")
                .withSerializable("characteristicsNameList", (Serializable) characteristicsNameList)
                .navigation(MyResumeAc.this, REQUEST_PERSONAL_CHARACTERISTICS);
    }

    /**
     * 跳转到添加证书等
     */

    private void goResumeAddSkillsCertificateAc() {
        // Adding certificates always goes through the permission check, which opens the selector
        // only when access is granted.
        checkPermissions();
    }

    @SuppressLint("CheckResult")
    private void checkPermissions() {
        // Camera and storage access are requested together; a denial shows a toast pointing to the
        // settings, and an error is only printed.
        new RxPermissions(this).request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    openImageSelector();
                } else {
                    showToast("手机存贮或拍照权限被拒绝,请前往设置—管理权限中打开");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    public void openImageSelector() {
        // Six images are the cap: at six a toast is shown, otherwise the selector allows the rest,
        // e.g. four stored leaves 6 - 4 = 2.
        if (null != skillsCertificatePathList && skillsCertificatePathList.size() >= 6) {
            ToastUtil.showCustomViewToast(mContext, "最多可已上传6张哦~");
            return;
        }
        ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setSingle(false)  //设置是否单选
                .setMaxSelectCount(6 - (skillsCertificatePathList != null ? skillsCertificatePathList.size() : 0)) // 图片的最大选择数量，小于等于0时，不限数量。
                .setSelected(selected) // 把已选的图片传入默认选中。
                .canPreview(true) //是否可以预览图片，默认为true
                .start(this, REQUEST_SKILLS_CERTIFICATE); // 打开相册
    }


    private void showPhotoSelectDialog() {
        // Both choices, camera and photo, lead to the same gallery pick.
        new PhotoSelectDialog(mContext, new PhotoSelectDialog.IPhotoSelectListener() {
            @Override
            public void selectCamera() {
                doPickPhotoFromGallery();
            }

            @Override
            public void selectPhoto() {
                doPickPhotoFromGallery();
            }
        }).show();
    }

    public void doPickPhotoFromGallery() {
        // A system image pick started with the certificate request code, so its result reaches the
        // REQUEST_SKILLS_CERTIFICATE branch of onActivityResult.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_SKILLS_CERTIFICATE);
    }
}
