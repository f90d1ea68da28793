/*
 * A two-step resume setup screen. Step one collects name, gender, birth month and city, step two
 * collects expected job and welfare, and the save button opens the home route once every required
 * field is filled. On start it asks for location permission to pick a city, and asks the view
 * model for the resume and job intention. Every later change arrives through the observed
 * resumeInfo value, which repaints all fields and the save button. Pickers and dialogs send each
 * choice to the view model through a request method; name, birthday and city text are also set at
 * once, while gender and the others change only when the observer fires again.
 */
package com.syvavo.recruit.user.ui.activity.resume;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.ALog;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.syvavo.recruit.bussiness.bussiness.location.TencentLocationUtil;
import com.syvavo.recruit.bussiness.bussiness.model.mine.CityGroupBean;
import com.syvavo.recruit.bussiness.bussiness.model.mine.ResumeInfo;
import com.syvavo.recruit.support.base.AppManager;
import com.syvavo.recruit.support.base.mvvm.BaseBindingActivity;
import com.syvavo.recruit.support.helper.glide.GlideHelper;
import com.syvavo.recruit.support.local.DbManager;
import com.syvavo.recruit.support.utils.android.DateUtil;
import com.syvavo.recruit.support.utils.android.FileUtils;
import com.syvavo.recruit.support.utils.android.TextDrawableUtils;
import com.syvavo.recruit.support.utils.android.ToastUtil;
import com.syvavo.recruit.support.utils.java.StringUtils;
import com.syvavo.recruit.support.widgets.dialog.InputDialog;
import com.syvavo.recruit.support.widgets.dialog.PickerViewUtil;
import com.syvavo.recruit.user.R;
import com.syvavo.recruit.user.databinding.UserAcResumeSelfIntroductionBinding;
import com.syvavo.recruit.user.mvvm.viewmodel.ResumeViewModel;
import com.syvavo.recruit.user.ui.dialog.CityDialog;
import com.syvavo.recruit.user.ui.dialog.JobDialog;
import com.syvavo.recruit.user.ui.dialog.NameDialog;
import com.syvavo.recruit.user.ui.dialog.WelfareDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 简历 --- 填写基本信息
 */
public class ResumeSelfIntroductionAc extends BaseBindingActivity<ResumeViewModel, UserAcResumeSelfIntroductionBinding>
        implements View.OnClickListener {

    /**
     * Holds the latest permission subscription; location() and checkPermissions() both assign it,
     * and onDestroy disposes whichever one is current.
     */
    Disposable subscribe;
    Disposable subscribeCamera;
    OptionsPickerView optionsPickerView;

    /**
     * Kept as a field so the finish and cancel buttons of the custom picker layout, wired while
     * the picker is being built, can reach the finished picker when clicked.
     */
    TimePickerView pvTime; //时间选择器
    /**
     * Replaced by locationCity, as the same object, only when its own name is empty at the end of
     * the location permission callback.
     */
    private CityGroupBean.CityInfo checkCity = new CityGroupBean.CityInfo("310100", "上海");
    /**
     * The reference is final but location() overwrites its name and cityCode; CityDialog receives
     * this same object as the located city, so it shows whatever location() last wrote.
     */
    private final CityGroupBean.CityInfo locationCity = new CityGroupBean.CityInfo("310100", "上海");
    /**
     * Window in milliseconds for the double back press that exits the app; touchTime starts at 0,
     * so the first press always shows the hint instead of exiting.
     */
    private long waitTime = 2000;
    private long touchTime;
    // resumeInfo 首次回调时初始化页面
    private int count;

    InputDialog inputDialog;


    @Override
    public void onClick(View v) {
        // Dispatches by view id. Every branch except welfare and save first logs an analytics
        // event, then opens the matching picker or sends a request; both the avatar image and its
        // label lead to the permission check.
        int i = v.getId();
        if (i == R.id.ivHead || i == R.id.tvHead) {
            MobclickAgent.onEvent(this, "intropicture_button");
            checkPermissions();
        } else if (i == R.id.llName) {
            MobclickAgent.onEvent(this, "introname_button");
            showNameDialog();
        } else if (i == R.id.tvGenderMan) {
            MobclickAgent.onEvent(this, "introsex_button");
            // Gender is stored as the localized man or woman string, the same text that initGender
            // and the default avatar compare against, so the saved value must equal the resource
            // text.
            selectGender(mContext.getResources().getString(R.string.support_gender_man));

        } else if (i == R.id.tvGenderWoman) {
            MobclickAgent.onEvent(this, "introsex_button");
            selectGender(mContext.getResources().getString(R.string.support_gender_woman));

        } else if (i == R.id.llBirthday) {
            MobclickAgent.onEvent(this, "introbirth_button");
            showBirthdayPickerView();

        } else if (i == R.id.llCity) {
            MobclickAgent.onEvent(this, "introcity_button");
            showExpectCityDialog();

        } else if (i == R.id.rlExpectJob) {
            MobclickAgent.onEvent(this, "introjob_button");
            showExpectJobDialog();

        } else if (i == R.id.rlExpectWelfare) {
            //福利待遇
            showExpectWelfareDialog();

        } else if (i == R.id.tvSave) {
            //保存
            nextStep();

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_ac_resume_self_introduction;
    }


    @Override
    protected void initEvents() {
        MobclickAgent.onEvent(this, "selfintroduce_page");
        //自我介绍，普通猎才者基本信息
        mViewDataBinding.ivHead.setOnClickListener(this);
        mViewDataBinding.tvHead.setOnClickListener(this);
        mViewDataBinding.llName.setOnClickListener(this);
        mViewDataBinding.tvGenderMan.setOnClickListener(this);
        mViewDataBinding.tvGenderWoman.setOnClickListener(this);
        mViewDataBinding.llBirthday.setOnClickListener(this);
        mViewDataBinding.llCity.setOnClickListener(this);
        mViewDataBinding.rlExpectJob.setOnClickListener(this);
        mViewDataBinding.rlExpectWelfare.setOnClickListener(this);
        mViewDataBinding.tvSave.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        hideStatusBar(true);
        //沉浸式布局
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            // Lets the content draw under the status and navigation bars, which the next two calls
            // then make transparent.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(option);
            //导航栏颜色也可以正常设置
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            //设置在状态栏颜色为透明
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        //进入此页面定位获取期望城市
        location();
        //请求 resumeInfo + jobIntention
        mViewModel.requestResumeAndIntention();

        //监听 resumeInfo 变化
        mViewModel.resumeInfo.observe(this, resumeInfo -> {
            if (resumeInfo == null) {
                return;
            }

            // count goes from 0 to 1 on the first non-null resume, so initPage picks the visible
            // step only once; later updates keep that step even after more fields are filled,
            // until nextStep calls initPage again.
            if (count == 0) {
                count++;
                //首次拿到数据时决定展示哪个区域
                initPage();
            }

            //设置头像,性别
            if (StringUtils.isNotEmpty(resumeInfo.getHeadPic())) {
                //返回数据中有头像地址则加载地址
                GlideHelper.loadCircleImage(mContext, mViewDataBinding.ivHead, resumeInfo.getHeadPic(), mContext.getResources().getDrawable(R.drawable.support_image_default), mContext.getResources().getDrawable(R.drawable.support_image_default));
            } else {
                //无头像时，按照用户性别显示默认头像
                if (mContext.getResources().getString(R.string.support_gender_man).equals(resumeInfo.getGender())) {
                    // When gender matches neither string and there is no avatar URL, the image
                    // keeps whatever it showed before.
                    mViewDataBinding.ivHead.setImageDrawable(mContext.getResources().getDrawable(R.drawable.support_image_man));
                } else if (mContext.getResources().getString(R.string.support_gender_woman).equals(resumeInfo.getGender())) {
                    mViewDataBinding.ivHead.setImageDrawable(mContext.getResources().getDrawable(R.drawable.support_image_woman));
                }
            }
            // All fields are rewritten from the view model's copy on every update, replacing any
            // text the dialogs set optimistically.
            mViewDataBinding.tvName.setText(resumeInfo.getName());
            initGender(resumeInfo);
            mViewDataBinding.tvBirthday.setText(resumeInfo.getBirthYear());
            mViewDataBinding.tvCity.setText(resumeInfo.getCity());
            mViewDataBinding.tvExpectJob.setText(resumeInfo.getPostClassify());
            mViewDataBinding.tvExpectWelfare.setText(resumeInfo.getWelfare());
            // Runs after the fields are filled so the button reflects both the newest resume and
            // the step currently visible.
            updateSaveBtnState();
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Matches the request code passed to the image selector in openImageSelector.
            case 0x01:
                //选择头像照片后上传
                if (data != null) {
                    // Only the first path is used, in line with the selector's single-select mode;
                    // the whole file is read into bytes before upload.
                    ArrayList<String> images = data.getStringArrayListExtra("select_result");
                    if (images != null && images.size() > 0) {
                        mViewModel.requestResumeHeadPicUpload(FileUtils.File2byte(images.get(0)));
                    }
                }

                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            // Example: a press at 5000 ms with touchTime 0 differs by 5000, shows the hint and
            // stores 5000; a press at 6500 differs by 1500, under 2000, and exits the app; a press
            // at 7100 instead would differ by 2100 and only show the hint again.
            if ((currentTime - touchTime) >= waitTime) {
                ToastUtil.showCustomViewToast(mContext, mContext.getResources().getString(R.string.support_hint_quit_app));
                touchTime = currentTime;
            } else {
                AppManager.getAppManager().appExit();
            }
            // Back is always consumed here, so this screen never closes through the default back
            // handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //填写基本信息
    private void initPage() {

        // Step two shows only when all four step-one fields are filled; otherwise step one is
        // shown.
        if (checkSelfIntroductionFirst()) {
            //第一步信息已完善,显示设置期望工作界面
            mViewDataBinding.llBase.setVisibility(View.GONE);
            mViewDataBinding.llExpect.setVisibility(View.VISIBLE);

        } else {
            //默认显示基本信息
            mViewDataBinding.llBase.setVisibility(View.VISIBLE);
            mViewDataBinding.llExpect.setVisibility(View.GONE);

        }
    }


    //只是第一步的时候展示下一步，第二步时就直接开始找工作了
    private void nextStep() {


        if (mViewModel.resumeInfo.getValue() == null) {
            return;
        }
        //下一步有效性判断
        ResumeInfo resumeInfo = mViewModel.resumeInfo.getValue();
        // initPage runs before validation, so a user on step one whose four base fields are filled
        // moves to the expectation step on this press, even though the missing-job toast below
        // still appears.
        initPage();
        // Checks run in display order and only the first missing field is reported; name, gender,
        // birth month and city belong to step one and postClassify to step two, while welfare is
        // not required.
        if (StringUtils.isEmpty(resumeInfo.getName())) {
            ToastUtil.showCustomViewToast(mContext, "请填写你的名字");

        } else if (StringUtils.isEmpty(resumeInfo.getGender())) {
            ToastUtil.showCustomViewToast(mContext, "请选择性别");

        } else if (StringUtils.isEmpty(resumeInfo.getBirthYear())) {
            ToastUtil.showCustomViewToast(mContext, "请选择年龄");

        } else if (StringUtils.isEmpty(resumeInfo.getCity())) {
            ToastUtil.showCustomViewToast(mContext, "请选择城市");

        }  else if (StringUtils.isEmpty(resumeInfo.getPostClassify())) {
            ToastUtil.showCustomViewToast(mContext, "告诉我想找什么活");

        } else {
            MobclickAgent.onEvent(this, "jobstart_button");
            // Opens the home route and finishes, so going back from home does not come back to
            // this screen.
            ARouter.getInstance().build("/home/main").navigation();
            finish();

        }
    }

    //选择头像:需要获取相机和读写权限
    private void checkPermissions() {
        // RxPermissions emits a single Boolean that is true only when both camera and storage
        // permissions are granted.
        subscribe = new RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean grant) throws Exception {
                        if (grant) {
                            openImageSelector();
                        } else {
                            ToastUtil.showCustomViewToast(mContext, mContext.getResources().getString(R.string.support_permission_deny_camera));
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
        // Opens the selector for one image with the camera option; the result comes back to
        // onActivityResult under request code 0x01.
        ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setSingle(true)  //设置是否单选
                .setMaxSelectCount(0) // 图片的最大选择数量，小于等于0时，不限数量。
                .canPreview(true) //是否可以预览图片
                .start(this, 0x01); // 打开相册
    }

    //修改姓名
    private void showNameDialog() {
        if (mViewModel.resumeInfo.getValue() == null) {
            return;
        }

        // Seeds the dialog with the name shown now; on confirm the label is updated at once and
        // the view model is asked to save the new name.
        new NameDialog(mContext)
                .setName(mViewDataBinding.tvName.getText().toString())
                .setNameChangeListener(name -> {
                    mViewDataBinding.tvName.setText(name);
                    mViewModel.requestName(name);
                })
                .show();


    }

    //显示性别勾选状态
    private void initGender(ResumeInfo resumeInfo) {
        //头部和列表勾选性别状态控制
        if (mContext.getResources().getString(R.string.support_gender_man).equals(resumeInfo.getGender())) {
            //choose man
            mViewDataBinding.tvGenderMan.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff692c));
            // The chosen side gets the orange color and checked drawable, the other side gets the
            // grey color and unchecked drawable; a gender matching neither string leaves both as
            // they were.
            TextDrawableUtils.setDrawable(mContext, mViewDataBinding.tvGenderMan,
                    R.drawable.support_check_checked, 0);
            mViewDataBinding.tvGenderWoman.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            TextDrawableUtils.setDrawable(mContext, mViewDataBinding.tvGenderWoman,
                    R.drawable.support_check_unchecked, 0);

        } else if (mContext.getResources().getString(R.string.support_gender_woman).equals(resumeInfo.getGender())) {
            //choose woman
            mViewDataBinding.tvGenderMan.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            TextDrawableUtils.setDrawable(mContext, mViewDataBinding.tvGenderMan,
                    R.drawable.support_check_unchecked, 0);
            mViewDataBinding.tvGenderWoman.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff692c));
            TextDrawableUtils.setDrawable(mContext, mViewDataBinding.tvGenderWoman,
                    R.drawable.support_check_checked, 0);

        }


    }

    //选择性别
    private void selectGender(String gender) {
        // Only sends the request; the checkmarks move when the view model publishes the new resume
        // and the observer calls initGender.
        mViewModel.requestGender(gender);
    }


    //年龄选择
    private void showBirthdayPickerView() {
        ResumeInfo resumeInfo = mViewModel.resumeInfo.getValue();
        if (resumeInfo == null) {
            return;
        }
        //控制日期选在范围
        Calendar startDate = Calendar.getInstance(); //日期选择范围开始日期
        // Only the year is changed, so the lower bound keeps today's month and day in 1960; the
        // upper bound is today minus 18 years, so the latest selectable month is this month 18
        // years ago.
        startDate.set(Calendar.YEAR, 1960);
        Calendar endDate = Calendar.getInstance();  //日期选择范围结束日期
        endDate.add(Calendar.YEAR, -18);

        Calendar selectedDate = Calendar.getInstance();
        // birthYear is stored as yyyy-MM and the picker shows only year and month wheels; an empty
        // or unparsable value falls back to January 1995 as the initial selection.
        Date birth = DateUtil.parse(resumeInfo.getBirthYear(), "yyyy-MM");
        if (birth != null) {
            selectedDate.setTime(birth);
        } else {
            //默认1995年 1月
            selectedDate.set(1995, 0, 1);
        }
        //时间选择器
        pvTime = PickerViewUtil.getTimePickerView(mContext,
                new TimePickerBuilder(mContext, (date, v) -> {//选中事件回调
                    // Formats with the same yyyy-MM pattern used for parsing above, so a saved
                    // value reopens at the same month.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
                    String birthday = sdf.format(date.getTime());
                    mViewDataBinding.tvBirthday.setText(birthday);
                    mViewModel.requestBirth(birthday);
                })
                        .setLayoutRes(R.layout.support_dialog_time_picker_view, v -> {
                            // Views come from the custom picker layout; the title is replaced with
                            // the birthday label.
                            TextView tvFinish = v.findViewById(R.id.tv_finish);
                            ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                            TextView tvTitle = v.findViewById(R.id.tvTitle);
                            tvTitle.setText("生日");
                            tvFinish.setOnClickListener(v1 -> {
                                // returnData fires the selection callback above with the wheels'
                                // current date before closing; the cancel icon only dismisses, so
                                // nothing is saved.
                                pvTime.returnData();
                                pvTime.dismiss();
                            });
                            ivCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pvTime.dismiss();
                                }
                            });
                        })
                        .setType(new boolean[]{true, true, false, false, false, false})
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)

        );

        pvTime.show();

    }

    //选择期望城市
    private void showExpectCityDialog() {
        ResumeInfo resumeInfo = mViewModel.resumeInfo.getValue();
        if (resumeInfo == null) {
            return;
        }

        // locationCity is offered as the located choice and the resume's current city as the
        // preselection; a pick updates the label and saves the name and code together.
        CityDialog cityDialog = new CityDialog(mContext);
        cityDialog.setLocationCity(locationCity)
                .setCityInfo(new CityGroupBean.CityInfo(resumeInfo.getCityCode(), resumeInfo.getCity()))
                .setCitySelectListener(cityInfo -> {
                    mViewDataBinding.tvCity.setText(cityInfo.name);
                    mViewModel.requestSaveExpectJob(cityInfo.name, cityInfo.cityCode);

                })
                .show();
    }

    //期望城市:定位
    private void location() {
        // Each entry to the page saves an expected city to the server. That is the located city
        // when a fix succeeds, otherwise the 310100 "上海" default, but only when the resume does
        // not already hold a city.
        subscribe = new RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(aBoolean -> {
                    // RxPermissions emits true only when both fine and coarse location permissions
                    // are granted.
                    ALog.d("accept 权限:" + aBoolean);
                    if (aBoolean) {
                        TencentLocationUtil.getLocation((city, district, address) -> {
                            if (!TextUtils.isEmpty(city)) {
                                // The shown name has 市 removed, while the code lookup uses the
                                // unmodified city string.
                                locationCity.name = city.replace("市", "");
                                locationCity.cityCode = DbManager.getInstance().queryCityCodeByName(city);
                            } else {
                                //定位失败，使用默认城市
                                locationCity.name = "上海";
                                locationCity.cityCode = "310100";
                            }
                            // hasSavedCity reads the current resume value; if the resume has not
                            // arrived yet it returns false, so the fallback city is saved in that
                            // case too.
                            if (!TextUtils.isEmpty(city) || !hasSavedCity()) {
                                mViewDataBinding.tvCity.setText(locationCity.name);
                                mViewModel.requestSaveExpectJob(locationCity.name, locationCity.cityCode);
                            }
                        });

                    } else {
                        //无定位权限，使用默认城市
                        locationCity.name = "上海";
                        locationCity.cityCode = "310100";
                        if (!hasSavedCity()) {
                            mViewDataBinding.tvCity.setText(locationCity.name);
                            mViewModel.requestSaveExpectJob(locationCity.name, locationCity.cityCode);
                        }
                    }
                    // Runs on both the granted and denied paths; on the granted path it runs
                    // before the location callback has written locationCity.
                    if (checkCity.name.isEmpty()) {
                        checkCity = locationCity;
                    }

                });

    }

    /**
     * False when no resume is loaded yet or its city is empty.
     */
    private boolean hasSavedCity() {
        ResumeInfo resumeInfo = mViewModel.resumeInfo.getValue();
        return resumeInfo != null && StringUtils.isNotEmpty(resumeInfo.getCity());
    }

    //期望工作
    private void showExpectJobDialog() {
        ResumeInfo resumeInfo = mViewModel.resumeInfo.getValue();
        if (resumeInfo == null) {
            return;
        }
        // The job list is scoped to the resume's city; an empty selection sends nothing, so the
        // expected job cannot be cleared from here.
        JobDialog jobDialog = new JobDialog(mContext);
        jobDialog.setCityInfo(new CityGroupBean.CityInfo(resumeInfo.getCityCode(), resumeInfo.getCity()))
                .setOnJobListCheckListener(list -> {
                    if (list.size() > 0) {
                        mViewModel.requestSaveExpectJob(list);
                    }
                })
                .show();

    }

    //福利待遇
    private void showExpectWelfareDialog() {
        ResumeInfo resumeInfo = mViewModel.resumeInfo.getValue();
        if (resumeInfo == null) {
            return;
        }
        List<String> checkList = new ArrayList<>();
        if (StringUtils.isNotEmpty(resumeInfo.getWelfare())) {
            // Stored welfare is a comma-joined string, split back into items to preselect them;
            // for example "A,B" becomes [A, B].
            String[] items = resumeInfo.getWelfare().split(",");
            for (String item : items) {
                checkList.add(item);
            }
        }
        WelfareDialog dialog = new WelfareDialog(mContext);
        dialog.setWelfareListSelectListener(new WelfareDialog.WelfareListSelectListener() {
            @Override
            public void onWelfareListSelect(List<String> list) {
                // Joins with commas and drops the trailing one: [A, B] gives "A,B"; an empty list
                // gives "" and is still sent, which clears the welfare.
                StringBuilder sb = new StringBuilder();
                for (String item : list) {
                    sb.append(item).append(",");
                }
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }

                mViewModel.requestWelfare(sb.toString());
            }
        })
                .setCheckList(checkList)
                .show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending permission result from calling into this activity after it is
        // destroyed.
        if (subscribe != null) {
            subscribe.dispose();
        }
        if (subscribeCamera != null) {
            subscribeCamera.dispose();
        }

    }

    //第一步必填信息
    private boolean checkSelfIntroductionFirst() {
        // flag becomes true only when a resume exists, then turns false if any of the four
        // step-one fields is empty; job and welfare play no part here.
        boolean flag = false;
        if (mViewModel.resumeInfo.getValue() != null) flag = true;
        ResumeInfo resumeInfo = mViewModel.resumeInfo.getValue();

        if (StringUtils.isEmpty(resumeInfo.getName())
                || StringUtils.isEmpty(resumeInfo.getGender())
                || StringUtils.isEmpty(resumeInfo.getBirthYear())
                || StringUtils.isEmpty(resumeInfo.getCity())) {

            flag = false;
        }
        return flag;
    }

    //第二步必填信息
    private boolean checkSelfIntroductionSecond() {
        // Only postClassify decides whether step two is complete.
        boolean flag = false;
        if (mViewModel.resumeInfo.getValue() != null) flag = true;
        ResumeInfo resumeInfo = mViewModel.resumeInfo.getValue();

        if (StringUtils.isEmpty(resumeInfo.getPostClassify())) {
            flag = false;
        }
        return flag;
    }


    private void updateSaveBtnState() {
        // The strong gradient marks a visible step whose fields are complete and the light
        // gradient marks every other case; the label changes to the start-job text only for a
        // completed step two.
        if (mViewDataBinding.llBase.getVisibility() == View.VISIBLE
                && checkSelfIntroductionFirst()) {
            //第一步信息已完善
            mViewDataBinding.tvSave.setBackground(mContext.getResources().getDrawable(R.drawable.bg_color_orange_gradient_6dp));

        } else if (mViewDataBinding.llExpect.getVisibility() == View.VISIBLE
                && checkSelfIntroductionSecond()) {
            //第二步信息已完善
            mViewDataBinding.tvSave.setText("开启找工作");
            mViewDataBinding.tvSave.setBackground(mContext.getResources().getDrawable(R.drawable.bg_color_orange_gradient_6dp));

        } else {
            mViewDataBinding.tvSave.setBackground(mContext.getResources().getDrawable(R.drawable.bg_color_orange_gradient_light_6dp));
        }


    }

}
