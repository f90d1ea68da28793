/*
 * Screen for viewing and editing the basic part of a user's resume through the resume view model.
 * `initData` requests the resume and the address tree and observes both LiveData values:
 * `resumeInfo` fills the row texts, and `addressList` fills three index-aligned option lists for
 * the hometown picker. Each row click opens a dialog or picker that usually writes the chosen
 * value into its TextView and then sends one view-model request for that field. An avatar change
 * first asks for permissions, then opens the photo-source dialog and hands off to
 * `CameraPhotoHelper`. The image comes back through `onActivityResult` and is uploaded as bytes.
 * The permission subscription is kept so `onDestroy` can dispose it.
 */
package com.syvavo.recruit.user.ui.activity.resume;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syvavo.recruit.bussiness.bussiness.model.Address;
import com.syvavo.recruit.bussiness.bussiness.model.JobCategory;
import com.syvavo.recruit.bussiness.bussiness.model.mine.ResumeInfo;
import com.syvavo.recruit.support.base.mvvm.BaseBindingActivity;
import com.syvavo.recruit.support.common.helper.media.CameraPhotoHelper;
import com.syvavo.recruit.support.helper.glide.GlideHelper;
import com.syvavo.recruit.support.utils.android.DateUtil;
import com.syvavo.recruit.support.utils.android.ToastUtil;
import com.syvavo.recruit.support.utils.java.RegularUtil;
import com.syvavo.recruit.support.utils.java.StringUtils;
import com.syvavo.recruit.support.widgets.dialog.InputDialog;
import com.syvavo.recruit.support.widgets.dialog.PickerViewUtil;
import com.syvavo.recruit.user.R;
import com.syvavo.recruit.user.databinding.UserAcResumeBaseInfoBinding;
import com.syvavo.recruit.user.mvvm.viewmodel.ResumeViewModel;
import com.syvavo.recruit.user.ui.dialog.JobDoneDialog;
import com.syvavo.recruit.user.ui.dialog.NameDialog;
import com.syvavo.recruit.user.ui.dialog.PhotoSelectDialog;

import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements `View.OnClickListener` itself, so every clickable row registered in `initEvents` ends
 * up in the single `onClick` dispatcher below.
 */
public class BaseInfoAc extends BaseBindingActivity<ResumeViewModel, UserAcResumeBaseInfoBinding> implements View.OnClickListener{
    /**
     * Holds the permission request started in `checkPermissions`; it is replaced on each avatar
     * tap and disposed in `onDestroy`.
     */
    Disposable subscribe;
    Disposable subscribeCamera;
    /**
     * Built in the constructor with this activity, so it already exists when a photo dialog choice
     * or an activity result arrives.
     */
    CameraPhotoHelper cameraPhotoHelper;
    /**
     * Shared by the gender, work-time and education pickers. Their finish and cancel listeners
     * read this field, so it always points at the picker built most recently.
     */
    OptionsPickerView optionsPickerView;
    /**
     * Kept as a field because the confirm listener must read the dialog's input text and dismiss
     * the dialog.
     */
    InputDialog inputDialog;
    /**
     * Kept as a field so the finish and cancel listeners of the custom layout can reach the
     * birthday picker.
     */
    TimePickerView pvTime;
    /**
     * Kept as a field for the same reason: the finish and cancel listeners of the hometown picker
     * read it.
     */
    OptionsPickerView hometownPV;

    public BaseInfoAc() {
        cameraPhotoHelper = new CameraPhotoHelper(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_ac_resume_base_info;
    }

    @Override
    protected void initEvents() {
        // Every editable row shares this activity as its listener; `onClick` tells them apart by
        // view id.
        mViewDataBinding.llHead.setOnClickListener(this);
        mViewDataBinding.llName.setOnClickListener(this);
        mViewDataBinding.llGender.setOnClickListener(this);
        mViewDataBinding.llPhone.setOnClickListener(this);
        mViewDataBinding.llWechat.setOnClickListener(this);
        mViewDataBinding.llTime.setOnClickListener(this);
        mViewDataBinding.rlHometown.setOnClickListener(this);
        mViewDataBinding.llWorkTime.setOnClickListener(this);
        mViewDataBinding.llEducation.setOnClickListener(this);
        mViewDataBinding.llJobDone.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        setTitle("基本信息");
        // The resume request goes out before the observer is attached; the observer still receives
        // the value when it lands. `initHometown` then starts loading the address tree, so the
        // hometown picker can usually open without waiting.
        mViewModel.requestResumeAndIntention();
        mViewModel.resumeInfo.observe(this,this::observeResumeInfo);
        initHometown();
    }

    @Override
    public void onClick(View v) {
        // Maps each row's view id to its handler; an id not listed here is ignored.
        int id = v.getId();
        if (id == R.id.ll_head) {
            checkPermissions();
        } else if (id == R.id.ll_name) {
            showNameDialog();
        } else if (id == R.id.ll_gender) {
            showGenderDialog();
        } else if (id == R.id.ll_phone) {
            // The phone row is read-only and only explains with a toast that the number cannot be
            // changed.
            showPhoneCannotChangeToast();
        } else if (id == R.id.ll_wechat) {
            showWechatDialog();
        } else if (id == R.id.ll_time) {
            showBirthdayPickerView();
        } else if (id == R.id.rlHometown) {
            selectHometown();
        } else if (id == R.id.ll_workTime) {
            showWorkTimePickerView();
        } else if (id == R.id.llEducation) {
            showEducationPickerView();
        } else if (id == R.id.llJobDone) {
            showJobDoneDialog();
        }
    }

    /**
     * 观察简历信息
     * @param resumeInfo
     */
    private void observeResumeInfo(ResumeInfo resumeInfo){
        // The LiveData can emit null; in that case the screen keeps whatever it currently shows.
        if(resumeInfo == null){
            return;
        }
        // A non-empty head picture URL is loaded as a circle, with the default image used both as
        // placeholder and on error. Without a URL, the avatar falls back to a man or woman
        // drawable when the gender text matches one of the two gender strings. Any other gender
        // leaves the image view untouched.
        if(StringUtils.isNotEmpty(resumeInfo.getHeadPic())){
            GlideHelper.loadCircleImage(mContext, mViewDataBinding.ivHead,resumeInfo.getHeadPic(),
                    mContext.getResources().getDrawable(R.drawable.support_image_default),
                    mContext.getResources().getDrawable(R.drawable.support_image_default));
        }else{
            if(mContext.getResources().getString(R.string.support_gender_man).equals(resumeInfo.getGender())){
                mViewDataBinding.ivHead.setImageDrawable(mContext.getResources().getDrawable(R.drawable.support_image_man));
            }else if(mContext.getResources().getString(R.string.support_gender_woman).equals(resumeInfo.getGender())){
                mViewDataBinding.ivHead.setImageDrawable(mContext.getResources().getDrawable(R.drawable.support_image_woman));
            }
        }
        mViewDataBinding.tvName.setText(resumeInfo.getName());
        mViewDataBinding.tvGender.setText(resumeInfo.getGender());
        mViewDataBinding.tvPhone.setText(resumeInfo.getPhone());
        mViewDataBinding.tvWechat.setText(resumeInfo.getWechatNo());
        mViewDataBinding.tvTime.setText(resumeInfo.getBirthYear());
        mViewDataBinding.tvWorkTime.setText(resumeInfo.getWorkTime());
        mViewDataBinding.tvHometown.setText(resumeInfo.getHometown());
        mViewDataBinding.tvEducation.setText(resumeInfo.getEducation());
        // Joins the post history with commas. For example, ["A","B"] builds "A,B," and the
        // trailing comma is then removed to give "A,B". A null or empty array leaves the builder
        // empty, so nothing is deleted and the row shows an empty text.
        StringBuilder jobDoneNames = new StringBuilder();
        if(resumeInfo.getPostHistory() != null){
            String[] jobDoneArray = resumeInfo.getPostHistory();
            for(String str : jobDoneArray){
                jobDoneNames.append(str).append(",");
            }
        }
        if(jobDoneNames.length() > 0){
            jobDoneNames = jobDoneNames.deleteCharAt(jobDoneNames.length()-1);
        }
        mViewDataBinding.tvJobDone.setText(jobDoneNames.toString());
    }

    /**
     * 点击返回按钮
     */
    @Override
    public void titleBack() {
        // Leaving by the title back button or the system back key both report RESULT_OK, whether
        // or not any field was edited.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * 权限控制
     */
    private void checkPermissions(){
        // RxPermissions emits a single true only when both camera and storage permissions are
        // granted; otherwise a toast explains the denial. Errors are just printed.
        subscribe = new RxPermissions(this).request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if(granted){
                        showPhotoSelectDialog();
                    }else{
                        ToastUtil.showCustomViewToast(mContext,mContext.getResources().getString(R.string.support_permission_deny_camera));
                    }
                },Throwable::printStackTrace);
    }

    /**
     * 显示上传头像的选择框
     */
    private void showPhotoSelectDialog() {
        // Either choice starts an activity through the helper; the resulting image is delivered
        // later to `onActivityResult`.
        new PhotoSelectDialog(this, new PhotoSelectDialog.IPhotoSelectListener() {
            @Override
            public void selectCamera() {
                cameraPhotoHelper.doTakePhoto();
            }

            @Override
            public void selectPhoto(){
                cameraPhotoHelper.doPickPhotoFromGallery();
            }
        }).show();
    }

    /**
     * 设置姓名
     */
    private void showNameDialog(){
        // No dialog opens until the resume has loaded; the same guard appears in most of the
        // editors below.
        ResumeInfo resumeInfo = mViewModel.resumeInfo.getValue();
        if(resumeInfo == null){
            return;
        }
        NameDialog nameDialog = new NameDialog(mContext);
        // The dialog starts from the text currently shown, not from `resumeInfo`. On change it
        // updates the TextView first and then sends the name request.
        nameDialog.setName(mViewDataBinding.tvName.getText().toString()).setNameChangeListener(name -> {
            mViewDataBinding.tvName.setText(name);
            mViewModel.requestName(name);
        }).show();
    }

    /**
     * 设置性别
     */
    private void showGenderDialog(){
        ResumeInfo resumeInfo = mViewModel.resumeInfo.getValue();
        if(resumeInfo == null){
            return;
        }

        // The picker's first-column index selects a label from this list, and that label text is
        // what the view model receives.
        List<String> genderArray = new ArrayList<>();
        genderArray.add("男");
        genderArray.add("女");
        // The select callback runs only when `returnData()` is called from the custom finish
        // button. Cancel just dismisses without calling it. The listeners read the
        // `optionsPickerView` field, which is assigned when `getOptionsPickerView` returns, before
        // any click can happen.
        optionsPickerView = PickerViewUtil.getOptionsPickerView(mContext, new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            String sex = genderArray.get(options1);
            mViewDataBinding.tvGender.setText(sex);
            mViewModel.requestGender(sex);
        }).setLayoutRes(R.layout.support_dialog_option_picker_view, v -> {
            //自定义布局中的控件
            final TextView tv_finish = v.findViewById(R.id.tv_finish);
            final TextView tv_title = v.findViewById(R.id.tvTitle);
            final ImageView mIvCancel = v.findViewById(R.id.iv_cancel);
            //设置标题名称
            tv_title.setText("选择性别");
            //完成
            tv_finish.setOnClickListener(v1 -> {
                optionsPickerView.returnData();
                optionsPickerView.dismiss();
            });

            //取消
            mIvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    optionsPickerView.dismiss();
                }
            });
        }));
        // A single-level picker: only `options1` is meaningful in the callback above.
        optionsPickerView.setPicker(genderArray);
        optionsPickerView.show();
    }

    /**
     * 显示已认证手机号码不能修改
     */
    private void showPhoneCannotChangeToast(){
        ToastUtil.showCustomViewToast(mContext,"已实名验证，不可修改");
    }

    /**
     * 设置微信号
     */
    private void showWechatDialog(){
        // Pre-filled with the current row text. Confirm validates the input with
        // `RegularUtil.isWechatNo`. Only valid input dismisses the dialog and sends the request;
        // invalid input shows a toast and keeps the dialog open. This method never sets the WeChat
        // TextView itself.
        inputDialog = new InputDialog(mContext, "微信号", mViewDataBinding.tvWechat.getText().toString(),
                "请填写您的微信号", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String wechatNo = inputDialog.getmEtName().getText().toString();
                if(RegularUtil.isWechatNo(wechatNo)){
                    inputDialog.dismiss();
                    mViewModel.requestWechatNo(wechatNo);
                }else{
                    ToastUtil.showCustomViewToast(mContext,"输错啦，检查一下~");
                }
            }
        });
        inputDialog.show();
    }

    /**
     * 设置生日
     */
    private void showBirthdayPickerView(){
        ResumeInfo resumeInfo = mViewModel.resumeInfo.getValue();
        if(resumeInfo == null){
            return;
        }
        // The range starts in 1960 and ends exactly 18 years before today. For example, if today
        // is in year N, the latest selectable month is today's month in year N-18.
        Calendar startData = Calendar.getInstance();
        startData.set(Calendar.YEAR,1960);
        Calendar endData = Calendar.getInstance();
        endData.add(Calendar.YEAR,-18);
        Calendar selectedDate = Calendar.getInstance();
        // Uses the stored "yyyy-MM" value as the initial selection. If it is missing or
        // unparsable, January 1995 is used instead, since month 0 is January.
        Date date = DateUtil.parse(resumeInfo.getBirthYear(),"yyyy-MM");
        if(date != null){
            selectedDate.setTime(date);
        }else{
            selectedDate.set(1995,0,1);
        }

        pvTime = PickerViewUtil.getTimePickerView(mContext, new TimePickerBuilder(mContext, (date1, v) -> {
            // Only year and month are kept. For example, a picked day in March 1990 becomes
            // "1990-03", which is both displayed and sent.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
            String birth =  sdf.format(date1.getTime());
            mViewDataBinding.tvTime.setText(birth);
            mViewModel.requestBirth(birth);
        }).setLayoutRes(R.layout.support_dialog_time_picker_view, v -> {
            //自定义布局中的控件
            final TextView tv_title = v.findViewById(R.id.tvTitle);
            final ImageView mIvCancel = v.findViewById(R.id.iv_cancel);
            final TextView tv_finish = v.findViewById(R.id.tv_finish);

            //设置标题名称
            tv_title.setText("生日");

            //完成
            tv_finish.setOnClickListener(v1 -> {
                pvTime.returnData();
                pvTime.dismiss();
            });

            //取消
            mIvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pvTime.dismiss();
                }
            });
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setDate(selectedDate)
                .setRangDate(startData, endData));
        // The picker was configured to show only the year and month columns, with the initial date
        // and the allowed range computed above.
        pvTime.show();

    }

    /**
     * 初始化家乡切换
     */
    private void initHometown(){
        // Every non-empty emission rebuilds the option lists. If a hometown tap arrived before the
        // data did, the pending flag is cleared here and the picker is opened. A null or empty
        // list only shows a toast, and the picker is not opened.
        mViewModel.requestAddress();
        mViewModel.addressList.observe(this,addresses -> {
            if(addresses != null && addresses.size() > 0){
                initAddressPickerData(addresses);
                if(mViewModel.isNeedShowAddressPicker){
                    mViewModel.isNeedShowAddressPicker = false;
                    showHometownPickerView();
                }
            }else {
                ToastUtil.showCustomViewToast(mContext,"省市区数据获取异常");
            }

        });
    }

    /**
     * 选择家乡
     */
    private void selectHometown(){
        // With no address data yet, a tap only marks the picker as wanted and re-requests the
        // data. The observer in `initHometown` opens the picker once the list arrives.
        if(mViewModel.addressList.getValue() == null){
            mViewModel.isNeedShowAddressPicker = true;
            mViewModel.requestAddress();
        }else {
            showHometownPickerView();
        }
    }

    /**
     * 显示家乡选择框
     */
    private void showHometownPickerView() {
        hometownPV = PickerViewUtil.getOptionsPickerView(mContext, new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            // The three indices point into the aligned lists; an empty level becomes "". The row
            // shows the parts joined directly, while the request joins them with "-". For example,
            // "A", "B" and an empty region display "AB" and send "A-B-".
            String province = options1Items.size() > 0 ? options1Items.get(options1) : "";
            String city = (options2Items.size() > 0 && options2Items.get(options1).size() > 0) ? options2Items.get(options1).get(option2) : "";
            String region = (options2Items.size() > 0 && options3Items.get(options1).size() > 0
                    && options3Items.get(options1).get(option2).size() > 0) ? options3Items.get(options1).get(option2).get(options3) : "";
            String hometown = province+city+region;
            mViewDataBinding.tvHometown.setText(hometown);
            mViewModel.requestHometown(province+"-"+city+"-"+region);
        }).setLayoutRes(R.layout.support_dialog_option_picker_view, v -> {
            //自定义布局中的控件
            final TextView tv_finish = v.findViewById(R.id.tv_finish);
            final TextView tv_title = v.findViewById(R.id.tvTitle);
            final ImageView mIvCancel = v.findViewById(R.id.iv_cancel);

            //设置标题名称
            tv_title.setText("选择家乡");

            //完成
            tv_finish.setOnClickListener(v1 -> {
                hometownPV.returnData();
                hometownPV.dismiss();
            });

            //取消
            mIvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hometownPV.dismiss();
                }
            });
        }));
        // Linked three-level picker: `options2Items[i]` holds the cities of province i, and
        // `options3Items[i][j]` holds the areas of city j in province i.
        hometownPV.setPicker(options1Items, options2Items, options3Items);
        hometownPV.show();
    }

    /**
     * Index-aligned address lists written by `initAddressPickerData` and read by the hometown
     * picker and its callback.
     */
    private List<String> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();

    /**
     * 初始化省市区数据
     */
    private void initAddressPickerData(List<Address> list){
        // Cleared first so each new address emission replaces the lists instead of appending
        // duplicate provinces.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        // Each province adds exactly one entry to all three lists, which keeps their indices
        // aligned. A city with no areas still adds an empty list, so `options3Items[i]` stays the
        // same length as `options2Items[i]`.
        for (Address provinces: list) {
            options1Items.add(provinces.getRegionName());
            List<String> options2Items01 = new ArrayList<>();
            List<List<String>> options3Items01 = new ArrayList<>();
            List<Address> cityList = provinces.getChildren();
            for (Address cities : cityList){
                options2Items01.add(cities.getRegionName());
                List<String> options3Items02 = new ArrayList<>();
                List<Address> areaList = cities.getChildren();
                for (Address areas: areaList){
                    options3Items02.add(areas.getRegionName());
                }
                options3Items01.add(options3Items02);
            }

            options2Items.add(options2Items01);
            options3Items.add(options3Items01);
        }
    }

    /**
     * 显示工作经验选择框
     */
    private void showWorkTimePickerView() {
        ResumeInfo resumeInfo = mViewModel.resumeInfo.getValue();
        if(resumeInfo == null){
            return;
        }
        // This local list shadows the province field of the same name, so the work-time picker
        // never touches the address data.
        List<String> options1Items = new ArrayList<>();
        options1Items.add("无经验");
        options1Items.add("0-1年");
        options1Items.add("1-3年");
        options1Items.add("3-5年");
        options1Items.add("5-10年");
        options1Items.add("10年以上");

        optionsPickerView = PickerViewUtil.getOptionsPickerView(mContext, new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            String workTime = options1Items.get(options1);
            mViewDataBinding.tvWorkTime.setText(workTime);
            mViewModel.requestWorkTime(workTime);
        }).setLayoutRes(R.layout.support_dialog_option_picker_view, v -> {
            //自定义布局中的控件
            final TextView tv_finish = v.findViewById(R.id.tv_finish);
            final TextView tv_title = v.findViewById(R.id.tvTitle);
            final ImageView mIvCancel = v.findViewById(R.id.iv_cancel);

            //设置标题名称
            tv_title.setText("工作经验");

            //完成
            tv_finish.setOnClickListener(v1 -> {
                optionsPickerView.returnData();
                optionsPickerView.dismiss();
            });

            //取消
            mIvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    optionsPickerView.dismiss();
                }
            });
        }));
        optionsPickerView.setPicker(options1Items);
        optionsPickerView.show();
    }

    /**
     * 显示文化程度选择框
     */
    private void showEducationPickerView() {
        ResumeInfo resumeInfo = mViewModel.resumeInfo.getValue();
        if(resumeInfo == null){
            return;
        }
        // This local list also shadows the province field; the chosen label text is what gets
        // displayed and sent.
        final List<String> options1Items = new ArrayList<>();
        options1Items.add("小学");
        options1Items.add("初中");
        options1Items.add("中专/技校");
        options1Items.add("高中");
        options1Items.add("大专");
        options1Items.add("本科");

        optionsPickerView = PickerViewUtil.getOptionsPickerView(mContext, new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            String education = options1Items.get(options1);
            mViewDataBinding.tvEducation.setText(education);
            mViewModel.requestEducation(education);
        }).setLayoutRes(R.layout.support_dialog_option_picker_view, v -> {
            final TextView tv_finish = v.findViewById(R.id.tv_finish);
            final TextView tv_title = v.findViewById(R.id.tvTitle);
            final ImageView mIvCancel = v.findViewById(R.id.iv_cancel);
            //设置标题名称
            tv_title.setText("文化水平");
            //完成
            tv_finish.setOnClickListener(v1 -> {
                optionsPickerView.returnData();
                optionsPickerView.dismiss();
            });
            //取消
            mIvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    optionsPickerView.dismiss();
                }
            });
        }));
        optionsPickerView.setPicker(options1Items);
        optionsPickerView.show();
    }

    /**
     * 显示担任工种选择框
     */
    private void showJobDoneDialog(){
        ResumeInfo resumeInfo = mViewModel.resumeInfo.getValue();
        if(resumeInfo == null){
            return;
        }
        JobDoneDialog jobDoneDialog = new JobDoneDialog(mContext);
        // The dialog is pre-checked from the stored post codes. In the callback, names and codes
        // are collected in the same order, so their positions match. An empty selection sends
        // nulls, which clears the history.
        jobDoneDialog.setCheckedCodeArray(resumeInfo.getPostCodeHistory())
                .setOnJobListCheckListener(jobCategories -> {
                    if(jobCategories.size() > 0){
                        List<String> jobDoneNames = new ArrayList<>();
                        List<String> jobDoneCodes = new ArrayList<>();
                        for(JobCategory category : jobCategories){
                            jobDoneNames.add(category.postTypeName);
                            jobDoneCodes.add(category.postType);
                        }
                        mViewModel.requestJobDone(jobDoneCodes,jobDoneNames);
                    }else{
                        mViewModel.requestJobDone(null,null);//清空历史工种
                    }
                }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The helper delivers either a Bitmap or raw bytes. A Bitmap is compressed to JPEG at
        // quality 100 and those bytes are uploaded. Raw bytes are uploaded as they are and decoded
        // only for the preview. If decoding fails, the bitmap stays null and the avatar is not
        // changed.
        cameraPhotoHelper.onActivityResult(requestCode, resultCode, data, (bitmap, bytes) -> {
            if (bitmap != null) {
                //bitmap转byte
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] b = baos.toByteArray();
                mViewModel.requestResumeHeadPicUpload(b);
            }else if(bytes != null){
                bitmap = BitmapFactory.decodeByteArray(bytes,0,bytes.length);
                mViewModel.requestResumeHeadPicUpload(bytes);
            }
            if(bitmap != null){
                mViewDataBinding.ivHead.setImageBitmap(bitmap);
            }

        });
    }

    @Override
    protected void onDestroy() {
        // Disposing the permission subscription stops its callback from opening a dialog or toast
        // after the activity is destroyed.
        super.onDestroy();
        if(subscribe != null){
            subscribe.dispose();
        }
        if (subscribeCamera != null) {
            subscribeCamera.dispose();
        }
    }
}
