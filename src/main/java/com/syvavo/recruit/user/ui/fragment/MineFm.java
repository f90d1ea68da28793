/*
 * Runs the job seeker's personal center: the account header, the job-hunting status icon, a guided
 * strip that prompts for one missing resume item at a time, and entries for settings, history,
 * feedback, customer service and a WeChat mini program. Data comes from ResumeViewModel LiveData
 * through observers registered in initData. The resume observer checks a fixed list of fields, and
 * once those are filled it chains work experience, then education, then basic info, with each
 * observer starting the next request. onResume and pull-to-refresh restart the chain, and screens
 * opened for a result report back through request codes 1 to 5 in onActivityResult.
 */
package com.syvavo.recruit.user.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.syvavo.recruit.bussiness.bussiness.event.ResumeChangeEvent;
import com.syvavo.recruit.bussiness.bussiness.model.AccountInfo;
import com.syvavo.recruit.bussiness.bussiness.model.Address;
import com.syvavo.recruit.bussiness.bussiness.model.JobCategory;
import com.syvavo.recruit.bussiness.bussiness.model.ResumeBasic;
import com.syvavo.recruit.bussiness.bussiness.model.mine.CityGroupBean;
import com.syvavo.recruit.bussiness.bussiness.model.mine.ResumeInfo;
import com.syvavo.recruit.bussiness.bussiness.model.user.EducationalExperience;
import com.syvavo.recruit.bussiness.bussiness.model.user.WorkExperience;
import com.syvavo.recruit.share.WechatShareManager;
import com.syvavo.recruit.support.base.mvvm.BaseBindingFragment;
import com.syvavo.recruit.support.common.helper.media.CameraPhotoHelper;
import com.syvavo.recruit.support.common.store.UserConfig;
import com.syvavo.recruit.support.utils.android.AppUtils;
import com.syvavo.recruit.support.utils.android.ToastUtil;
import com.syvavo.recruit.support.utils.java.RegularUtil;
import com.syvavo.recruit.support.utils.java.StringUtils;
import com.syvavo.recruit.support.widgets.dialog.InputDialog;
import com.syvavo.recruit.support.widgets.dialog.PickerViewUtil;
import com.syvavo.recruit.user.R;
import com.syvavo.recruit.user.databinding.UserFmMineBinding;
import com.syvavo.recruit.user.mvvm.viewmodel.ResumeViewModel;
import com.syvavo.recruit.user.ui.activity.setting.AboutAc;
import com.syvavo.recruit.user.ui.activity.setting.SettingAc;
import com.syvavo.recruit.user.ui.dialog.FindWorkStateDialog;
import com.syvavo.recruit.user.ui.dialog.JobDialog;
import com.syvavo.recruit.user.ui.dialog.JobDoneDialog;
import com.syvavo.recruit.user.ui.dialog.PhotoSelectDialog;
import com.syvavo.recruit.user.ui.dialog.WelfareDialog;

import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心
 */

public class MineFm extends BaseBindingFragment<ResumeViewModel, UserFmMineBinding> implements View.OnClickListener {
    /**
     * Built with this fragment at field initialization. It handles taking or picking the avatar
     * photo, and its results come back through onActivityResult.
     */
    CameraPhotoHelper cameraPhotoHelper = new CameraPhotoHelper(this);
    /**
     * Kept in a field because the finish and cancel listeners in the custom layout are created
     * before the picker exists and must reach it later.
     */
    OptionsPickerView hometownPV;
    InputDialog inputDialog;
    /**
     * Last non-null basic info emitted by the view model; it is read when opening the personal
     * traits screen.
     */
    private ResumeBasic mResumeBasic;//个人核心竞争力
    /**
     * Mirrors the certificate images already on the server. It is refilled on each basic-info
     * emission, counts toward the six-image cap, and is passed along with new uploads.
     */
    private List<String> skillsCertificatePathList = new ArrayList<>();//技能证书图片url

    /**
     * Shared by the work time, salary and education pickers; each show replaces it, so the layout
     * listeners always act on the picker most recently built.
     */
    OptionsPickerView optionsPickerView;
    TimePickerView pvTime;//时间选择器

    @Override
    protected int getLayoutId() {
        return R.layout.user_fm_mine;
    }

    @Override
    protected void initEvents() {
        // EventBus throws when an already registered subscriber registers again, so the check
        // keeps a repeated initEvents from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The swipe spinner is stopped in hideLoading, not here, once the requests started by
        // refresh finish.
        mViewDataBinding.swipeRefresh.setOnRefreshListener(() -> refresh());
        // All of these views share this fragment as listener; onClick tells them apart by view id.
        mViewDataBinding.tvPersonInfo.setOnClickListener(this);
        mViewDataBinding.rlHistory.setOnClickListener(this);
        mViewDataBinding.rlFeedBack.setOnClickListener(this);
        mViewDataBinding.rlServiceOnline.setOnClickListener(this);
        mViewDataBinding.rlSet.setOnClickListener(this);
        mViewDataBinding.rlAbout.setOnClickListener(this);
        mViewDataBinding.imgHead.setOnClickListener(this);
        mViewDataBinding.rlDevelop.setOnClickListener(this);
        mViewDataBinding.ivFindWorkState.setOnClickListener(this);
        mViewDataBinding.rlHr.setOnClickListener(this);
        mViewDataBinding.llWechatNo.setOnClickListener(this);
        mViewDataBinding.llHometown.setOnClickListener(this);
        mViewDataBinding.llWelfare.setOnClickListener(this);
        mViewDataBinding.llWorkTime.setOnClickListener(this);
        mViewDataBinding.llEducation.setOnClickListener(this);
        mViewDataBinding.llJobDone.setOnClickListener(this);
        mViewDataBinding.llJob.setOnClickListener(this);
        mViewDataBinding.llSalary.setOnClickListener(this);
        mViewDataBinding.llWorkExperience.setOnClickListener(this);
        mViewDataBinding.llEducationalExperience.setOnClickListener(this);
        mViewDataBinding.llPersonalCharacteristics.setOnClickListener(this);
        mViewDataBinding.llSkillsCertificate.setOnClickListener(this);
        mViewDataBinding.llSelfEvaluation.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        //加载省市区数据
        initHometown();
        //监听数据变化
        mViewModel.accountInfoData.observe(this, accountInfo -> {
            // If the picture fails to load, the default head drawable is shown; the URL is still
            // stored in UserConfig even then.
            Glide.with(this).load(accountInfo.headPic).error(R.drawable.support_head_default).into(mViewDataBinding.imgHead);
            UserConfig.putString("headPic", accountInfo.headPic);
            mViewDataBinding.tvName.setText(accountInfo.name);
            String typeName = "";
            //求职意向
            for (AccountInfo.PostTypes types : accountInfo.postTypes) {
                if (TextUtils.isEmpty(typeName)) {
                    typeName = types.postTypeName;
                } else {
                    typeName = typeName + "/" + types.postTypeName;
                }
            }
            // The second header counter shows sendRecordNum from the account info.
            mViewDataBinding.tvDesc2.setText(accountInfo.sendRecordNum);
        });

        mViewModel.resumeInfo.observe(this, resumeInfo -> {
            // Every quick-resume item is hidden first, so that after this step at most one of
            // these fields is visible.
            mViewDataBinding.llWechatNo.setVisibility(View.INVISIBLE);
            mViewDataBinding.llHometown.setVisibility(View.INVISIBLE);
            mViewDataBinding.llWelfare.setVisibility(View.INVISIBLE);
            mViewDataBinding.llWorkTime.setVisibility(View.INVISIBLE);
            mViewDataBinding.llEducation.setVisibility(View.INVISIBLE);
            mViewDataBinding.llJobDone.setVisibility(View.INVISIBLE);
            mViewDataBinding.llJob.setVisibility(View.INVISIBLE);
            mViewDataBinding.llSalary.setVisibility(View.INVISIBLE);
            mViewDataBinding.llWorkExperience.setVisibility(View.INVISIBLE);
            mViewDataBinding.llEducationalExperience.setVisibility(View.INVISIBLE);
            mViewDataBinding.llPersonalCharacteristics.setVisibility(View.INVISIBLE);
            mViewDataBinding.llSkillsCertificate.setVisibility(View.INVISIBLE);
            mViewDataBinding.llSelfEvaluation.setVisibility(View.INVISIBLE);
            // Fields are checked in a fixed order: WeChat ID, hometown, work time, education, past
            // posts, post classification, minimum salary, welfare. Only the first missing one is
            // shown; for example, a set WeChat ID with a null hometown shows just the hometown
            // item.
            if (StringUtils.isEmpty(resumeInfo.getWechatNo())) {
                mViewDataBinding.llWechatNo.setVisibility(View.VISIBLE);
                showQuickResume();
            } else if (resumeInfo.getHometown() == null) {
                mViewDataBinding.llHometown.setVisibility(View.VISIBLE);
                showQuickResume();
            } else if (resumeInfo.getWorkTime() == null) {
                mViewDataBinding.llWorkTime.setVisibility(View.VISIBLE);
                showQuickResume();
            } else if (resumeInfo.getEducation() == null) {
                mViewDataBinding.llEducation.setVisibility(View.VISIBLE);
                showQuickResume();
            } else if (resumeInfo.getPostCodeHistory() == null) {
                mViewDataBinding.llJobDone.setVisibility(View.VISIBLE);
                showQuickResume();
            } else if (resumeInfo.getPostClassify() == null) {
                mViewDataBinding.llJob.setVisibility(View.VISIBLE);
                showQuickResume();
            } else if (resumeInfo.getSalaryMin() == 0) {
                mViewDataBinding.llSalary.setVisibility(View.VISIBLE);
                showQuickResume();
            } else if (resumeInfo.getWelfare() == null) {
                mViewDataBinding.llWelfare.setVisibility(View.VISIBLE);
                showQuickResume();
            } else {
                //请求工作经历列表
                mViewModel.requestResumeWorkExperienceList();
            }
            //设置求职状态
            mViewDataBinding.ivFindWorkState.setImageResource(resumeInfo.getWantStatus() == 1 ? R.drawable.user_mine_find_work_state_finding : R.drawable.user_mine_find_work_state_finded);
        });

        mViewModel.workExperienceList.observe(this, workExperiences -> {
            // A null or empty list shows the work experience item and ends the chain here;
            // otherwise the chain continues to the education list.
            if (workExperiences != null && workExperiences.size() > 0) {
                mViewDataBinding.llWorkExperience.setVisibility(View.INVISIBLE);
                //请求教育经历列表
                mViewModel.requestResumeEducationalExperienceList();
            } else {
                mViewDataBinding.llWorkExperience.setVisibility(View.VISIBLE);
                showQuickResume();
            }
        });

        mViewModel.educationalExperienceList.observe(this, educationalExperiences -> {
            // Same rule as work experience: no entries stops the chain with the education item
            // shown, and any entry moves on to basic info.
            if (educationalExperiences != null && educationalExperiences.size() > 0) {
                mViewDataBinding.llEducationalExperience.setVisibility(View.INVISIBLE);
                //请求求职者基本信息
                mViewModel.requestResumeBasic();
            } else {
                mViewDataBinding.llEducationalExperience.setVisibility(View.VISIBLE);
                showQuickResume();
            }
        });

        mViewModel.resumeBasic.observe(this, resumeBasic -> {
            // A null emission changes nothing, and mResumeBasic keeps its old value.
            if (resumeBasic != null) {
                mResumeBasic = resumeBasic;
                // Last step of the chain, checked in order: personal traits, then certificates,
                // then self-introduction. The strip is hidden only when all three are filled.
                if (mResumeBasic.getPersonalTraits() == null || mResumeBasic.getPersonalTraits().size() == 0) {
                    mViewDataBinding.llPersonalCharacteristics.setVisibility(View.VISIBLE);
                    showQuickResume();
                } else {
                    if (mResumeBasic.getSkillsCertificate() == null || mResumeBasic.getSkillsCertificate().size() == 0) {
                        mViewDataBinding.llSkillsCertificate.setVisibility(View.VISIBLE);
                        showQuickResume();
                    } else {
                        if (StringUtils.isEmpty(mResumeBasic.getSelfIntroduction())) {
                            mViewDataBinding.llSkillsCertificate.setVisibility(View.INVISIBLE);
                            mViewDataBinding.llSelfEvaluation.setVisibility(View.VISIBLE);
                            showQuickResume();
                        } else {
                            hideQuickResume();
                        }
                    }
                }
                //技能证书
                skillsCertificatePathList.clear();
                if (mResumeBasic.getSkillsCertificate() != null && mResumeBasic.getSkillsCertificate().size() > 0) {
                    skillsCertificatePathList.addAll(mResumeBasic.getSkillsCertificate());
                }
            }
        });

        //监听修改求职状态
        mViewModel.isRefreshFindWorkState.observe(this, isRefresh -> {
            // Only a true value acts: it toasts and reloads the resume so the status icon reflects
            // the change. A false value is ignored.
            if (isRefresh) {
                ToastUtil.showCustomViewToast(mContext, "求职状态已更新");
                //请求更新求职状态结果
                mViewModel.requestResumeAndIntention();
            }
        });

        // The developer entry is visible only when the app runs as a debug build; otherwise it
        // takes no space.
        mViewDataBinding.rlDevelop.setVisibility(AppUtils.isCurrentAppInDebug(getActivity()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        // Reloads every time the fragment becomes visible, so changes made in other screens show
        // up here.
        super.onResume();
        refresh();
    }

    private void refresh() {
        // The account request fills the header, and the resume request starts the chain of
        // observers that picks the quick-resume item.
        mViewModel.requestAccountInfo();
        mViewModel.requestResumeAndIntention();
    }

    private void hideQuickResume() {
        // GONE rather than INVISIBLE, so the strip and the bottom spacer free their space once the
        // resume is complete.
        mViewDataBinding.llQuick.setVisibility(View.GONE);
        mViewDataBinding.emptyBottom.setVisibility(View.GONE);
        mViewDataBinding.tvPersonInfo.setText("查看个人信息");
    }

    private void showQuickResume() {
        // Restores the strip and spacer and switches the header button text to the prompt to
        // complete the resume.
        mViewDataBinding.llQuick.setVisibility(View.VISIBLE);
        mViewDataBinding.emptyBottom.setVisibility(View.VISIBLE);
        mViewDataBinding.tvPersonInfo.setText("完善个人简历，找工作更快");
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; an id with no matching branch is ignored.
        int viewId = v.getId();
        if (viewId == R.id.tv_person_info) {
            ARouter.getInstance().build("/user/myResume").navigation();
        } else if (viewId == R.id.rl_history) {
            ARouter.getInstance().build("/home/postHistory").navigation();
        } else if (viewId == R.id.rl_set) {
            //设置
            if (mViewModel.resumeInfo.getValue() != null) {
                Bundle mBundle = new Bundle();
                mBundle.putStringArray("hiddenReason", mViewModel.resumeInfo.getValue().getHiddenReason());
                // The numeric id is passed as a string by concatenating it with an empty string.
                mBundle.putString("id", mViewModel.resumeInfo.getValue().getId() + "");
                mBundle.putInt("openStatu", mViewModel.resumeInfo.getValue().getOpenStatus());
                mBundle.putInt("callMeType", mViewModel.resumeInfo.getValue().getCallMeType());
                mBundle.putInt("callMeHourStart", mViewModel.resumeInfo.getValue().getCallMeHourStart());
                mBundle.putInt("callMeHourEnd", mViewModel.resumeInfo.getValue().getCallMeHourEnd());
                startAc(SettingAc.class, mBundle);
            } else {
                ToastUtil.showCustomViewToast(mContext, "请等待数据加载完成或者刷新页面");
            }
        } else if (viewId == R.id.rl_feed_back) {
            ARouter.getInstance().build("/user/feedback").navigation();
        } else if (viewId == R.id.rl_service_online) {
            goServiceOnline();
        } else if (viewId == R.id.rl_about) {
            startAc(AboutAc.class);
        } else if (viewId == R.id.img_head) {
            // The avatar goes through checkPermissions, which leads to the camera-or-gallery
            // dialog backed by cameraPhotoHelper.
            checkPermissions();
        } else if (viewId == R.id.rl_develop) {
            ARouter.getInstance().build("/develop/develop").navigation();
        } else if (viewId == R.id.ivFindWorkState) {
            showSelectFindWorkStateDialog();
        } else if (viewId == R.id.rl_hr) {
            goMiniOfHr();
        } else if (viewId == R.id.llWechatNo) {
            showWechatDialog();
        } else if (viewId == R.id.llHometown) {
            selectHometown();
        } else if (viewId == R.id.llWelfare) {
            showExpectWelfareDialog();
        } else if (viewId == R.id.llWorkTime) {
            showWorkTimePickerView();
        } else if (viewId == R.id.llEducation) {
            showEducationPickerView();
        } else if (viewId == R.id.llJobDone) {
            showJobDoneDialog();
        } else if (viewId == R.id.llJob) {
            showExpectJobDialog();
        } else if (viewId == R.id.llSalary) {
            showExpectSalaryDialog();
        } else if (viewId == R.id.llWorkExperience) {
            // Passing null opens the add screen for a new record instead of editing one.
            goResumeAddWorkExperienceAc(null);
        } else if (viewId == R.id.llEducationalExperience) {
            goResumeAddEducationalExperienceAc(null);
        } else if (viewId == R.id.llPersonalCharacteristics) {
            goResumeAddPersonalCharacteristicsAc();
        } else if (viewId == R.id.llSkillsCertificate) {
            // Certificates use checkPermission, the multi-image selector path, not the single
            // avatar photo dialog.
            checkPermission();
        } else if (viewId == R.id.llSelfEvaluation) {
            goResumeAddSelfEvaluationAc();
        }
    }

    private void showWechatDialog() {
        // Prefilled with the WeChat ID currently shown. The click lambda reads the dialog through
        // the field, which is assigned before any click can happen.
        inputDialog = new InputDialog(mContext, "微信号", mViewDataBinding.tvWechatNo.getText().toString(), "请填写您的微信号", (dialog, which) -> {
            String content = inputDialog.getmEtName().getText().toString();
            // An invalid ID keeps the dialog open with a toast; only a valid one dismisses it and
            // is sent to the view model.
            if (RegularUtil.isWechatNo(content)) {
                inputDialog.dismiss();
                mViewModel.requestWechatNo(content);
            } else {
                ToastUtil.showCustomViewToast(mContext, "输错啦，检查一下~");
            }
        });
        inputDialog.show();
    }

    private void initHometown() {
        // Addresses are requested once at start. The observer rebuilds the picker data on each
        // non-empty emission and shows a toast on a null or empty one.
        mViewModel.requestAddress();
        mViewModel.addressList.observe(this, address -> {
            if (address != null && address.size() > 0) {
                initAddressPickerData(address);
                // The flag is set only by selectHometown when data was missing at click time, so
                // the picker opens on arrival only in that case and the flag is reset first.
                if (mViewModel.isNeedShowAddressPicker) {
                    mViewModel.isNeedShowAddressPicker = false;
                    showHometownPickerView();
                }
            } else {
                ToastUtil.showCustomViewToast(mContext, "省市区数据获取异常");
            }
        });
    }

    private void selectHometown() {
        // With no address data yet, the request is repeated and the observer in initHometown opens
        // the picker when the data arrives.
        if (mViewModel.addressList.getValue() == null) {
            mViewModel.isNeedShowAddressPicker = true;
            mViewModel.requestAddress();
        } else {
            showHometownPickerView();
        }
    }

    /**
     * 选择省市区
     */
    private void showHometownPickerView() {
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(mContext, (options1, options2, options3, view) -> {
            // The displayed text joins province, city and district with no separator, while the
            // value sent to the server joins the same parts with "-". For picks named A, B and C,
            // the label reads "ABC" and the request gets "A-B-C"; an empty level adds an empty
            // part.
            String tx = (options1Items.size() > 0 ? options1Items.get(options1) : "") +
                    (options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(options2) : "") +
                    (options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0 ? options3Items.get(options1).get(options2).get(options3) : "");
            mViewDataBinding.tvHometown.setText(tx);
            mViewModel.requestHometown((options1Items.size() > 0 ? options1Items.get(options1) : "") + "-" + (options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(options2) : "") + "-" + (options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0 ? options3Items.get(options1).get(options2).get(options3) : ""));
        }).setLayoutRes(R.layout.support_dialog_option_picker_view, v -> {
            TextView tv_finish = v.findViewById(R.id.tv_finish);
            TextView tvTitle = v.findViewById(R.id.tvTitle);
            ImageView iv_cancel = v.findViewById(R.id.iv_cancel);
            tvTitle.setText("选择家乡");
            tv_finish.setOnClickListener(v1 -> {
                hometownPV.returnData();
                hometownPV.dismiss();
            });
            iv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hometownPV.dismiss();
                }
            });
        });
        hometownPV = PickerViewUtil.getOptionsPickerView(mContext, pickerBuilder);
        //三级联动效果
        hometownPV.setPicker(options1Items, options2Items, options3Items);
        hometownPV.show();
    }

    /**
     * options2Items.get(p) holds the cities of province p, and options3Items.get(p).get(c) holds
     * the districts of city c in that province.
     */
    private List<String> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();

    private void initAddressPickerData(List<Address> address) {
        // Cleared first so repeated address emissions do not append duplicates.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        // Each province adds exactly one entry at every level, an empty list if it has no cities,
        // which keeps the three lists index-aligned.
        for (Address provinceBean : address) {
            // 选项1
            options1Items.add(provinceBean.getRegionName());

            // 选项2
            List<String> options2Items_child = new ArrayList<>();

            // 选项3
            List<List<String>> options3Items_child = new ArrayList<>();

            for (Address cityBean : provinceBean.getChildren()) {
                String CityName = cityBean.getRegionName();
                options2Items_child.add(CityName);

                // 该城市的区县列表（第三级）
                List<String> city_AreaList = new ArrayList<>();

                for (Address areaBean : cityBean.getChildren()) {
                    city_AreaList.add(areaBean.getRegionName());
                }
                options3Items_child.add(city_AreaList);
            }
            options2Items.add(options2Items_child);
            options3Items.add(options3Items_child);
        }
    }

    private void showWorkTimePickerView() {
        // Does nothing until resume info has loaded; the same guard opens the other resume pickers
        // and dialogs below.
        ResumeInfo value = mViewModel.resumeInfo.getValue();
        if (value == null) {
            return;
        }
        ArrayList<String> timeList = new ArrayList<>();
        timeList.add("无经验");
        timeList.add("0-1年");
        timeList.add("1-3年");
        timeList.add("3-5年");
        timeList.add("5-10年");
        timeList.add("10年以上");
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String name = timeList.get(options1);
            mViewDataBinding.tvWorkTime.setText(name);
            //请求修改工作经验
            mViewModel.requestWorkTime(name);
        }).setLayoutRes(R.layout.support_dialog_option_picker_view, v -> {
            TextView tv_finish = v.findViewById(R.id.tv_finish);
            TextView tvTitle = v.findViewById(R.id.tvTitle);
            ImageView iv_cancel = v.findViewById(R.id.iv_cancel);
            tvTitle.setText("工作经验");
            tv_finish.setOnClickListener(v1 -> {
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

        optionsPickerView = PickerViewUtil.getOptionsPickerView(mContext, optionsPickerBuilder);

        optionsPickerView.setPicker(timeList);
        optionsPickerView.show();
    }

    private void showExpectJobDialog() {
        ResumeInfo value = mViewModel.resumeInfo.getValue();
        if (value == null) {
            return;
        }
        // The job dialog starts from the resume's current city, and an empty selection is not
        // saved.
        new JobDialog(mContext)
                .setCityInfo(new CityGroupBean.CityInfo(value.getCityCode(), value.getCity()))
                .setOnJobListCheckListener(now_jobList -> {
                    if (now_jobList.size() > 0) {
                        //请求保存期望工作
                        mViewModel.requestSaveExpectJob(now_jobList);
                    }
                }).show();
    }

    private void showExpectSalaryDialog() {
        ResumeInfo value = mViewModel.resumeInfo.getValue();
        if (value == null) {
            return;
        }
        ArrayList<String> min_list = new ArrayList<String>();
        ArrayList<List<String>> max_list = new ArrayList<List<String>>();
        // Minimum runs from 1000 to 49000 in steps of 500, which gives 97 entries. Each maximum
        // list starts 500 above its minimum and stops at 49500. For example, a minimum of 1000
        // pairs with 1500 through 49500.
        for (int i = 1000; i < 49500; i += 500) {
            min_list.add(String.valueOf(i));
            List<String> new_list = new ArrayList<>();
            for (int j = i + 500; j < 50000; j += 500) {
                new_list.add(String.valueOf(j));
            }
            max_list.add(new_list);
        }
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = min_list.get(options1) + "-" + max_list.get(options1).get(options2);
            mViewDataBinding.tvExpectSalary.setText(tx);
            //请求修改期望薪资
            mViewModel.requestSaveExpect(Integer.parseInt(min_list.get(options1)), Integer.parseInt(max_list.get(options1).get(options2)));
        }).setLayoutRes(R.layout.support_dialog_option_picker_view, v -> {
            TextView tv_finish = v.findViewById(R.id.tv_finish);
            TextView tvTitle = v.findViewById(R.id.tvTitle);
            ImageView iv_cancel = v.findViewById(R.id.iv_cancel);
            tvTitle.setText("期望薪资");
            tv_finish.setOnClickListener(v1 -> {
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

        optionsPickerView = PickerViewUtil.getOptionsPickerView(mContext, optionsPickerBuilder);
        //二级联动效果
        optionsPickerView.setPicker(min_list, max_list, null);
        optionsPickerView.show();
    }

    private void showExpectWelfareDialog() {
        ResumeInfo value = mViewModel.resumeInfo.getValue();
        if (value == null) {
            return;
        }
        List<String> list = new ArrayList<>();
        // The stored welfare value is a comma-separated string; it is split to preselect the
        // dialog, and with no value nothing is preselected.
        if (StringUtils.isNotEmpty(value.getWelfare())) {
            String[] welfareString = value.getWelfare().split(",");
            for (String welfare : welfareString) {
                list.add(welfare);
            }
        }
        new WelfareDialog(mContext)
                .setWelfareListSelectListener(new WelfareDialog.WelfareListSelectListener() {
                    @Override
                    public void onWelfareListSelect(List<String> list1) {
                        // Rejoins the selection with commas and drops the trailing one, so
                        // ["A","B"] becomes "A,B"; an empty selection sends an empty string.
                        StringBuilder stringBuilder = new StringBuilder();
                        for (String s : list1) {
                            stringBuilder.append(s).append(",");
                        }
                        if (stringBuilder.length() > 0) {
                            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                        }
                        mViewModel.requestWelfare(stringBuilder.toString());
                    }
                })
                .setCheckList(list)
                .show();
    }

    private void showEducationPickerView() {
        ResumeInfo value = mViewModel.resumeInfo.getValue();
        if (value == null) {
            return;
        }
        ArrayList<String> timeList = new ArrayList<>();
        timeList.add("小学");
        timeList.add("初中");
        timeList.add("中专/技校");
        timeList.add("高中");
        timeList.add("大专");
        timeList.add("本科");
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String name = timeList.get(options1);
            mViewDataBinding.tvEducation.setText(name);
            //请求修改学历
            mViewModel.requestEducation(name);
        }).setLayoutRes(R.layout.support_dialog_option_picker_view, v -> {
            TextView tv_finish = v.findViewById(R.id.tv_finish);
            TextView tvTitle = v.findViewById(R.id.tvTitle);
            ImageView iv_cancel = v.findViewById(R.id.iv_cancel);
            tvTitle.setText("文化水平");
            tv_finish.setOnClickListener(v1 -> {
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

        optionsPickerView = PickerViewUtil.getOptionsPickerView(mContext, optionsPickerBuilder);

        optionsPickerView.setPicker(timeList);
        optionsPickerView.show();
    }

    /**
     * 曾担任的职位
     */
    private void showJobDoneDialog() {
        ResumeInfo value = mViewModel.resumeInfo.getValue();
        if (value == null) {
            return;
        }
        new JobDoneDialog(mContext)
                .setCheckedCodeArray(value.getPostCodeHistory())
                .setOnJobListCheckListener(now_jobList -> {
                    // The selection is split into parallel code and name lists in the same order;
                    // an empty selection sends null for both.
                    if (now_jobList.size() > 0) {
                        //请求保存曾担任的职位
                        List<String> nameList = new ArrayList<>();
                        List<String> codeList = new ArrayList<>();
                        for (JobCategory mCGJobCodeModel : now_jobList) {
                            nameList.add(mCGJobCodeModel.postTypeName);
                            codeList.add(mCGJobCodeModel.postType);
                        }
                        mViewModel.requestJobDone(codeList, nameList);
                    } else {
                        mViewModel.requestJobDone(null, null);
                    }
                }).show();
    }

    private void goMiniOfHr() {
        IWXAPI api = WechatShareManager.createWXAPI(mContext);
        // The mini program request is sent only when WeChat is installed; otherwise a toast tells
        // the user.
        if (api.isWXAppInstalled()) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID";
            req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        } else {
            ToastUtil.showCustomViewToast(mContext, "您还没有安装微信哦~");
        }
    }

    /**
     * 添加工作经历
     *
     * @param mWorkExperience 工作经历对象，若传null则新增
     */
    private void goResumeAddWorkExperienceAc(WorkExperience mWorkExperience) {
        // Request code 1 is matched in onActivityResult, which reloads the work experience list.
        ARouter.getInstance().build("/user/addWorkExperience").withSerializable("workExperience", mWorkExperience).navigation(getActivity(), 1);
    }

    /**
     * 自我评价
     */
    private void goResumeAddSelfEvaluationAc() {
        // Passes the self-evaluation text currently shown; request code 5 reloads basic info when
        // the screen returns.
        ARouter.getInstance().build("/user/addSelfEvaluation")
                .withString("selfEvaluation", mViewDataBinding.tvSelfEvaluation.getText().toString()).navigation(getActivity(), 5);
    }

    /**
     * 添加教育经历
     *
     * @param mEducationalExperience 教育经历对象，若传null则新增
     */
    private void goResumeAddEducationalExperienceAc(EducationalExperience mEducationalExperience) {
        // Request code 2 reloads the education list on return.
        ARouter.getInstance().build("/user/addEducationalExperience").withSerializable("educationalExperience", mEducationalExperience).navigation(getActivity(), 2);
    }

    /**
     * 求职者个人特质
     */
    private void goResumeAddPersonalCharacteristicsAc() {
        ArrayList<String> characteristicsNameList = null;
        // Stays null when there are no traits, so the traits screen opens without a preset list;
        // request code 3 reloads basic info.
        if (mResumeBasic != null && mResumeBasic.getPersonalTraits() != null && mResumeBasic.getPersonalTraits().size() > 0) {
            characteristicsNameList = mResumeBasic.getPersonalTraits();
        }
        ARouter.getInstance().build("/user/addPersonalCharacteristics")
                .withSerializable("characteristicsNameList", characteristicsNameList).navigation(getActivity(), 3);
    }

    /**
     * 技能证书
     */
    private void goResumeAddSkillsCertificateAc() {
        checkPermissions();
    }

    /**
     * 检查相机和存储权限
     */
    private void checkPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits true only when both camera and storage are granted. A denial shows a
        // toast, and an error is only printed.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    showPhotoSelectDialog();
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

    private void checkPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        //只打开相机和相册就行
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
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
        //多选
        if (skillsCertificatePathList != null && skillsCertificatePathList.size() >= 6) {
            ToastUtil.showCustomViewToast(mContext, "最多可已上传6张哦~");
            return;
        }
        // The selector's limit is what remains under six; for example, four uploaded allows two
        // more. Results come back with request code 4.
        ImageSelector.builder().useCamera(true).setSingle(false).setMaxSelectCount(6 - (skillsCertificatePathList != null ? skillsCertificatePathList.size() : 0)).canPreview(true).start(this, 4);
    }

    private void showPhotoSelectDialog() {
        // Both choices go through cameraPhotoHelper, and the image arrives in onActivityResult.
        new PhotoSelectDialog(getActivity(), new PhotoSelectDialog.IPhotoSelectListener() {
            @Override
            public void selectCamera() {
                cameraPhotoHelper.doTakePhoto();
            }

            @Override
            public void selectPhoto() {
                cameraPhotoHelper.doPickPhotoFromGallery();
            }
        }).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initEvents.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {
        // Skips the regular loading overlay while the pull-to-refresh spinner is already showing,
        // so only one indicator appears.
        if (mViewDataBinding.swipeRefresh.isRefreshing()) {
            return;
        }
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Always stops the swipe spinner, even when loading did not start from a pull.
        mViewDataBinding.swipeRefresh.setRefreshing(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ResumeChangeEvent event) {
        // Only the account header is reloaded on this event, not the resume chain.
        mViewModel.requestAccountInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs before the result-code check so the helper can handle its own camera and gallery
        // codes. A bitmap is compressed to JPEG at quality 100 and uploaded; raw bytes are
        // uploaded as they are and decoded only for the preview.
        cameraPhotoHelper.onActivityResult(requestCode, resultCode, data, (bitmap, photoData) -> {
            if (bitmap != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] bytes = baos.toByteArray();
                //上传图片
                mViewModel.requestResumeHeadPicUpload(bytes);
            } else if (photoData != null) {
                bitmap = BitmapFactory.decodeByteArray(photoData, 0, photoData.length);
                //上传图片
                mViewModel.requestResumeHeadPicUpload(photoData);
            }
            // The avatar preview is updated locally right away, without waiting for the upload to
            // finish.
            if (bitmap != null) {
                mViewDataBinding.imgHead.setImageBitmap(bitmap);
            }
        });
        // Codes 1 to 5 act only on RESULT_OK; a cancelled screen leaves the data as it was.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1) {//工作经历
            mViewModel.requestResumeWorkExperienceList();
        } else if (requestCode == 2) {//教育经历
            mViewModel.requestResumeEducationalExperienceList();
        } else if (requestCode == 3) {//个人特质
            mViewModel.requestResumeBasic();
        } else if (requestCode == 4) {//图片选择，技能证书
            // The selected paths are read from the "select_result" extra and uploaded together
            // with the existing certificate list.
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
            mViewModel.requestCommonFileUpload(stringArrayListExtra,skillsCertificatePathList);
        } else if (requestCode == 5) {
            //修改自我介绍
            mViewModel.requestResumeBasic();
        }
    }

    /**
     * 跳转至客服
     */
    private void goServiceOnline() {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID"); //填写微信公众平台申请的appId
        // The customer service chat opens only when the installed WeChat reports a supported API
        // level at or above this threshold; below it nothing happens and no message is shown.
        if (iwxapi.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "xxxx"; //企业ID
            req.url = "https://work.weixin.qq.com/kfid/kfcxxxxx"; //客服URL
            iwxapi.sendReq(req);
        }
    }

    /**
     * Created on first use and then reused for later opens.
     */
    private FindWorkStateDialog findWorkStateDialog;

    /**
     * 显示选择求职状态弹窗
     */
    private void showSelectFindWorkStateDialog() {
        // Blocks opening the dialog while the view model reports a status change in progress, so
        // changes are not sent twice.
        if (mViewModel.isRefreshingFindWorkState) {
            ToastUtil.showCustomViewToast(mContext, "求职状态更新中，请稍等");
            return;
        }
        if (findWorkStateDialog == null) {
            findWorkStateDialog = new FindWorkStateDialog(mContext, new FindWorkStateDialog.FindWorkStateChangeCallback() {

                @Override
                public void onFinded() {
                    if (mViewModel.resumeInfo.getValue() == null) {
                        return;
                    }
                    // The change is requested only when the chosen state differs from the current
                    // one (1 means looking, 0 means found), so picking the current state sends
                    // nothing.
                    if (mViewModel.resumeInfo.getValue().getWantStatus() == 1) {
                        //修改求职状态
                        mViewModel.requestResumeWantStatus();
                    }
                }

                @Override
                public void onFinding() {
                    if (mViewModel.resumeInfo.getValue() == null) {
                        return;
                    }
                    if (mViewModel.resumeInfo.getValue().getWantStatus() == 0) {
                        //修改求职状态
                        mViewModel.requestResumeWantStatus();
                    }
                }
            });
        }
        // The dialog opens on the current status; with no resume loaded, nothing is shown.
        if (mViewModel.resumeInfo.getValue() != null) {
            findWorkStateDialog.show(mViewModel.resumeInfo.getValue().getWantStatus());
        }
    }
}
