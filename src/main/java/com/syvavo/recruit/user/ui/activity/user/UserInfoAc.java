/*
 * Runs the profile-setup screen where a job seeker sets a photo, name, gender, birth month, city
 * and job category before entering the main screen. It starts from a resume passed in the
 * launching intent, or from an empty one. Each edit updates the view, is sent to the view model
 * and is written into the local resume copy. The final checks for missing fields read only that
 * copy. The city comes from a location lookup run after the resume is loaded, which falls back to
 * a fixed default pair.
 */
package com.syvavo.recruit.user.ui.activity.user;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.ALog;
import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.syvavo.recruit.bussiness.bussiness.location.TencentLocationUtil;
import com.syvavo.recruit.bussiness.bussiness.model.mine.CityGroupBean;
import com.syvavo.recruit.bussiness.bussiness.model.mine.ResumeInfo;
import com.syvavo.recruit.support.base.mvvm.BaseBindingActivity;
import com.syvavo.recruit.support.common.helper.media.CameraPhotoHelper;
import com.syvavo.recruit.support.local.DbManager;
import com.syvavo.recruit.support.utils.android.ToastUtils;
import com.syvavo.recruit.support.utils.java.StringUtils;
import com.syvavo.recruit.user.R;
import com.syvavo.recruit.user.databinding.UserAcUserInfoBinding;
import com.syvavo.recruit.user.mvvm.viewmodel.ResumeViewModel;
import com.syvavo.recruit.user.ui.dialog.CityDialog;
import com.syvavo.recruit.user.ui.dialog.JobDialog;
import com.syvavo.recruit.user.ui.dialog.NameDialog;
import com.syvavo.recruit.user.ui.dialog.PhotoSelectDialog;

import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class UserInfoAc extends BaseBindingActivity<ResumeViewModel, UserAcUserInfoBinding> {
    TimePickerView pvTime;

    /**
     * The two flags clear any existing task, so this screen becomes the root and back leaves the
     * app rather than returning to the caller.
     */
    public static void startActivity(Context context, ResumeInfo resumeInfo) {
        Intent intent = new Intent(context, UserInfoAc.class);
        intent.putExtra("resumeInfo", resumeInfo);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_ac_user_info;
    }

    /**
     * Built at field initialisation with this activity, so camera and gallery results must be
     * routed back to it through onActivityResult.
     */
    CameraPhotoHelper cameraPhotoHelper = new CameraPhotoHelper(UserInfoAc.this);

    /**
     * Never null once initData has run; every click handler and the location callback call its
     * getters and setters directly.
     */
    ResumeInfo resumeInfo;

    /**
     * One mutable object whose name and code are overwritten by the location lookup; the dialogs
     * receive this same instance as the located city.
     */
    private final CityGroupBean.CityInfo locationCity = new CityGroupBean.CityInfo("310100", "上海");
    /**
     * Starts as the same reference as locationCity, so location updates show through it until the
     * user picks a city in the city dialog, which replaces the reference.
     */
    private CityGroupBean.CityInfo checkCity = locationCity;

    @Override
    protected void initEvents() {
        // The photo flow starts only after the camera and storage permission request resolves.
        mViewDataBinding.llHeader.setOnClickListener(
                v -> {
                    checkPermissions();
                    MobclickAgent.onEvent(this,"intropicture_button");
                });

        // Highlights this option and resets the other, then saves the value both remotely through
        // the view model and in the local resume used by the completeness checks.
        mViewDataBinding.llMan.setOnClickListener(
                v -> {
                    mViewDataBinding.llMan.setBackgroundResource(R.drawable.user_bg_1da1ff_r15);
                    mViewDataBinding.llWomen.setBackgroundResource(R.drawable.user_bg_ffffff_r15);
                    mViewModel.requestGender("男");
                    resumeInfo.setGender("男");
                    MobclickAgent.onEvent(this,"introsex_button");
                });

        mViewDataBinding.llWomen.setOnClickListener(
                v -> {
                    mViewDataBinding.llWomen.setBackgroundResource(R.drawable.user_bg_stroke_ff692c_r15);
                    mViewDataBinding.llMan.setBackgroundResource(R.drawable.user_bg_ffffff_r15);
                    mViewModel.requestGender("女");
                    resumeInfo.setGender("女");
                    MobclickAgent.onEvent(this,"introsex_button");
                });

        // The job dialog is filtered by the current checkCity.
        mViewDataBinding.tvSelect.setOnClickListener(v -> {
            JobDialog jobDialog = new JobDialog(UserInfoAc.this);
            jobDialog
                    .setOnJobListCheckListener(postClasses -> {
                        // A non-empty pick is saved and leads home only if name, gender and birth
                        // year are all set; this screen is not finished. An empty pick shows a
                        // prompt for the first missing field, or goes home if none is missing.
                        if (postClasses.size() > 0) {
                            mViewModel.requestSaveExpectJob(postClasses);
                            if (!StringUtils.isEmpty(resumeInfo.getName()) && !StringUtils.isEmpty(resumeInfo.getGender()) && !StringUtils.isEmpty(resumeInfo.getBirthYear())) {
                                ARouter.getInstance().build("/home/main").navigation();
                            }
                        } else {
                            if (StringUtils.isEmpty(resumeInfo.getName())) {
                                ToastUtils.getInstance().show("请填写你的名字");
                            } else if (StringUtils.isEmpty(resumeInfo.getGender())) {
                                ToastUtils.getInstance().show("请选择性别");
                            } else if (StringUtils.isEmpty(resumeInfo.getBirthYear())) {
                                ToastUtils.getInstance().show("请选择你的生日");
                            } else {
                                ARouter.getInstance().build("/home/main").navigation();
                            }
                        }
                        MobclickAgent.onEvent(this,"introsavejob_button");
                    })
                    .setCityInfo(checkCity)
                    .show();
            MobclickAgent.onEvent(this,"introcity_button");
        });

        // Checks fields in a fixed order and prompts only for the first gap. The job category
        // comes from the resume, which the resumeDetailInfoData observer below fills in, so a
        // saved pick only counts once that data arrives.
        mViewDataBinding.tvStart.setOnClickListener(v -> {

            if (StringUtils.isEmpty(resumeInfo.getName())) {
                ToastUtils.getInstance().show("请填写你的名字");
            } else if (StringUtils.isEmpty(resumeInfo.getGender())) {
                ToastUtils.getInstance().show("请选择性别");
            } else if (StringUtils.isEmpty(resumeInfo.getBirthYear())) {
                ToastUtils.getInstance().show("请选择你的生日");
            } else if (StringUtils.isEmpty(resumeInfo.getPostClassify())) {
                ToastUtils.getInstance().show("告诉我想找什么活");
            } else {
                ARouter.getInstance().build("/home/main").navigation();
                finish();
            }
            MobclickAgent.onEvent(this,"jobstart_button");
        });

        mViewDataBinding.tvChange.setOnClickListener(
                v -> {
                    CityDialog cityDialog = new CityDialog(UserInfoAc.this);
                    cityDialog
                            .setLocationCity(locationCity)
                            .setCityInfo(checkCity)
                            .setCitySelectListener(
                                    city -> {
                                        // Replacing the reference detaches checkCity from
                                        // locationCity, so later location results no longer change
                                        // the selection.
                                        checkCity = city;
                                        mViewDataBinding.tvCity.setText(checkCity.name);
                                        mViewModel.requestSaveExpectJob(checkCity.name,checkCity.cityCode);

                                    })
                            .show();
                    MobclickAgent.onEvent(this,"introjob_button");
                });

        mViewDataBinding.llName.setOnClickListener(
                v -> {
                    NameDialog nameDialog = new NameDialog(UserInfoAc.this);
                    // The dialog is seeded with the displayed name, not the resume field, so both
                    // must stay in step through the listener below.
                    nameDialog.setName(mViewDataBinding.tvName.getText().toString())
                            .setNameChangeListener(
                                    name -> {
                                        mViewDataBinding.tvName.setText(name);
                                        mViewModel.requestName(name);
                                        resumeInfo.setName(name);
                                    })
                            .show();
                    MobclickAgent.onEvent(this,"introname_button");
                });

        mViewDataBinding.llTime.setOnClickListener(
                v -> {
                    // Both calendars keep today's month and day and change only the year, so the
                    // range runs from this date in 1960 to this date in 2003.
                    Calendar startDate = Calendar.getInstance();
                    startDate.set(Calendar.YEAR, 1960);
                    Calendar endDate = Calendar.getInstance();
                    endDate.set(Calendar.YEAR, 2003);
                    // Kept in a field because the custom layout's finish button, wired inside the
                    // builder chain, must reach the picker once it is built.
                    pvTime = new TimePickerBuilder(this, (date, selectedView) -> {
                        // Only year and month are kept; picking March 1990 gives "1990-03", which
                        // is shown, sent and stored as the birth year.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
                        String birthYear = format.format(date.getTime());
                        mViewDataBinding.tvTime.setText(birthYear);
                        mViewModel.requestBirth(birthYear);
                        resumeInfo.setBirthYear(birthYear);
                    })
                            .setLayoutRes(R.layout.custom_time, layoutView -> {
                                TextView tvFinish = layoutView.findViewById(R.id.tv_finish);
                                tvFinish.setOnClickListener(finishView -> {
                                    // returnData fires the select callback above with the wheel's
                                    // current date before the picker is dismissed.
                                    pvTime.returnData();
                                    pvTime.dismiss();
                                });
                            })
                            .setBgColor(0x00000000)
                            .setItemVisibleCount(5)
                            .setDate(endDate)
                            .setRangDate(startDate, endDate)
                            .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                            .setDividerColor(0x00000000)
                            .setContentTextSize(18)
                            .setLineSpacingMultiplier(2.0f)
                            .setType(new boolean[]{true, true, false, false, false, false})
                            .build();
                    pvTime.show();
                    MobclickAgent.onEvent(this,"introbirth_button");
                });

        // Keeps the job text and the resume's job category in step with data published by the view
        // model, which the start button check depends on.
        mViewModel.resumeDetailInfoData.observe(this, s -> {
            mViewDataBinding.tvSelect.setText(s);
            resumeInfo.setPostClassify(s);

        });

    }

    @Override
    protected void initData() {

        // Each field is applied only when present, so layout defaults remain for anything the
        // resume lacks.
        resumeInfo = getIntent().getParcelableExtra("resumeInfo");
        if (resumeInfo != null) {
            if (resumeInfo.getHeadPic() != null && !resumeInfo.getHeadPic().isEmpty()) {
                Glide.with(mViewDataBinding.ivHead)
                        .load(resumeInfo.getHeadPic())
                        .into(mViewDataBinding.ivHead);
            }
            if (resumeInfo.getName() != null) {
                mViewDataBinding.tvName.setText(resumeInfo.getName());
            }
            // Only the matching option is highlighted here; the other keeps its layout background.
            if (resumeInfo.getGender() != null) {
                if ("男".equals(resumeInfo.getGender())) {
                    mViewDataBinding.llMan.setBackgroundResource(R.drawable.user_bg_1da1ff_r15);
                }
                if ("女".equals(resumeInfo.getGender())) {
                    mViewDataBinding.llWomen.setBackgroundResource(R.drawable.user_bg_stroke_ff692c_r15);
                }
            }
            if (resumeInfo.getBirthYear() != null) {
                mViewDataBinding.tvTime.setText(resumeInfo.getBirthYear());
            }
            if (resumeInfo.getCity() != null) {
                mViewDataBinding.tvCity.setText(resumeInfo.getCity());
            }
            if (resumeInfo.getPostClassify() != null) {
                mViewDataBinding.tvSelect.setText(resumeInfo.getPostClassify());
            }
        } else {
            // An empty resume stands in when none was passed, so later setters and checks never
            // meet null.
            resumeInfo = new ResumeInfo();
        }
        // Must follow the resume assignment because the location callbacks read its city.
        location();
        MobclickAgent.onEvent(this,"selfintroduce_page");

    }

    Disposable subscribeCamera;

    /**
     * The subscription is stored so onDestroy can dispose it if the request is still pending.
     */
    private void checkPermissions() {
        subscribeCamera = new RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(
                        hasPermission -> {
                            // For a request of several permissions, RxPermissions emits true only
                            // when all of them are granted.
                            if (hasPermission) {
                                showPhotoSelectDialog();
                            } else {
                                showToast("手机存贮或拍照权限被拒绝,请前往设置—管理权限中打开");
                            }
                        },
                        throwable -> throwable.printStackTrace());
    }

    private void showPhotoSelectDialog() {
        // Both choices hand off to the camera helper, whose result arrives in onActivityResult.
        PhotoSelectDialog photoSelectDialog = new PhotoSelectDialog(UserInfoAc.this, new PhotoSelectDialog.IPhotoSelectListener() {
            @Override public void selectCamera() {
                cameraPhotoHelper.doTakePhoto();
            }

            @Override public void selectPhoto() {
                cameraPhotoHelper.doPickPhotoFromGallery();
            }

        });
        photoSelectDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The helper reports either a bitmap or raw bytes; both paths upload and then display the
        // image.
        cameraPhotoHelper.onActivityResult(requestCode, resultCode, data, (newImage, imageByte) -> {
                    if (newImage != null) {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // A bitmap is encoded to JPEG at quality 100 before upload.
                        newImage.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                        byte[] bytes = baos.toByteArray();
                        mViewModel.requestResumeHeadPicUpload(bytes);
                    } else if (imageByte != null) {
                        // Raw bytes are uploaded as they are and decoded only so the preview can
                        // show them.
                        newImage = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.length);
                        mViewModel.requestResumeHeadPicUpload(imageByte);
                    }
                    if (newImage != null) {
                        mViewDataBinding.ivHead.setImageBitmap(newImage);
                    }
                }
        );
    }


    /**
     * Holds the location permission subscription so it can be disposed with the activity.
     */
    Disposable subscribe;

    private void location() {
        // A located city is shown and saved. On denial or an empty result the same pair that both
        // fields start with is shown and saved, unless the resume already holds a city.
        subscribe = new RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    ALog.d("accept 权限:" + granted);
                    if (granted) {
                        TencentLocationUtil.getLocation((city, info1, info2) -> {
                            if (!TextUtils.isEmpty(city)) {
                                // The suffix 市 is stripped for display, so "上海市" becomes "上海", but
                                // the code lookup uses the unstripped name.
                                locationCity.name = city.replace("市","");
                                String s = DbManager.getInstance().queryCityCodeByName(city);
                                locationCity.cityCode = s;
                            } else {
                                locationCity.name = "上海";
                                locationCity.cityCode = "310100";
                            }
                            if (!TextUtils.isEmpty(city) || TextUtils.isEmpty(resumeInfo.getCity())) {
                                mViewDataBinding.tvCity.setText(locationCity.name);
                                mViewModel.requestSaveExpectJob(locationCity.name,locationCity.cityCode);
                            }

                        });
                    } else {
                        locationCity.name = "上海";
                        locationCity.cityCode = "310100";
                        if (TextUtils.isEmpty(resumeInfo.getCity())) {
                            mViewDataBinding.tvCity.setText(locationCity.name);
                            mViewModel.requestSaveExpectJob(locationCity.name,locationCity.cityCode);
                        }
                    }
                    // Runs as soon as the permission result arrives, without waiting for the
                    // location callback; it replaces the selection only when the selected city's
                    // name is empty.
                    if(checkCity.name.isEmpty()){
                        checkCity = locationCity;
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing both subscriptions keeps late permission results from touching views of a
        // destroyed activity.
        if (subscribe != null) subscribe.dispose();
        if (subscribeCamera != null) subscribeCamera.dispose();
    }
}
