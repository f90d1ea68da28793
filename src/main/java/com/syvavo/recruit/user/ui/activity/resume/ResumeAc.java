/*
 * Shows the job seeker's résumé screen and lets each row be edited in place. initEvents gives
 * every row a click handler. Most handlers read the view model's current resumeInfo, do nothing
 * until it has loaded, then open a dialog or picker whose callback writes the choice to the row
 * and sends a matching request through the view model. initData starts the résumé and address
 * requests and observes resumeInfo, resumeDetailInfoData and addressList; each emission refills
 * rows, posts a city event and updates the completion bar. The hometown picker reads three
 * parallel option lists built from addressList, and a view-model flag defers opening it until that
 * list arrives; picked photos come back through onActivityResult and are uploaded as bytes.
 */
package com.syvavo.recruit.user.ui.activity.resume;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.ALog;
import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.syvavo.recruit.bussiness.bussiness.event.ChangeMainTab;
import com.syvavo.recruit.bussiness.bussiness.event.CityChangedEvent;
import com.syvavo.recruit.bussiness.bussiness.location.TencentLocationUtil;
import com.syvavo.recruit.bussiness.bussiness.model.Address;
import com.syvavo.recruit.bussiness.bussiness.model.JobCategory;
import com.syvavo.recruit.bussiness.bussiness.model.mine.CityGroupBean;
import com.syvavo.recruit.bussiness.bussiness.model.mine.ResumeInfo;
import com.syvavo.recruit.support.base.mvvm.BaseBindingActivity;
import com.syvavo.recruit.support.common.helper.media.CameraPhotoHelper;
import com.syvavo.recruit.support.local.DbManager;
import com.syvavo.recruit.support.utils.android.DateUtil;
import com.syvavo.recruit.support.utils.android.ToastUtil;
import com.syvavo.recruit.support.utils.android.ToastUtils;
import com.syvavo.recruit.support.widgets.dialog.PickerViewUtil;
import com.syvavo.recruit.user.R;
import com.syvavo.recruit.user.databinding.UserAcResumeBinding;
import com.syvavo.recruit.user.mvvm.viewmodel.ResumeViewModel;
import com.syvavo.recruit.user.ui.dialog.CityDialog;
import com.syvavo.recruit.user.ui.dialog.JobDialog;
import com.syvavo.recruit.user.ui.dialog.JobDoneDialog;
import com.syvavo.recruit.user.ui.dialog.NameDialog;
import com.syvavo.recruit.user.ui.dialog.OptionDialogUtil;
import com.syvavo.recruit.user.ui.dialog.PhotoSelectDialog;

import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds ResumeViewModel to the generated layout binding, and also serves as the click listener for
 * the birth-date row, the only view given this activity as its listener.
 */
public class ResumeAc extends BaseBindingActivity<ResumeViewModel, UserAcResumeBinding>
        implements View.OnClickListener {

    /**
     * Assigned by both checkPermissions and location, so it holds whichever permission
     * subscription was made last; onDestroy disposes the one it holds at that time.
     */
    Disposable subscribe;
    /**
     * 相机图库选择器
     */
    CameraPhotoHelper cameraPhotoHelper = new CameraPhotoHelper(this);
    /**
     * City offered to CityDialog as the located city. The object is final but its fields are
     * mutable: location() overwrites name and code in place once a location result or a permission
     * refusal arrives, so a city dialog opened before then gets the initial default pair.
     */
    private final CityGroupBean.CityInfo locationCity =
            new CityGroupBean.CityInfo("310100", "上海");
    /**
     * 时间
     */
    TimePickerView pvTime;

    @Override
    protected int getLayoutId() {
        return R.layout.user_ac_resume;
    }

    @Override
    protected void initEvents() {
        // Records an analytics page event for this screen before any views are wired.
        MobclickAgent.onEvent(mContext, "myresume_page");

        showTitle();
        setTitle("我的简历");
        // Tapping the avatar row goes through the camera and storage permission request before any
        // photo source dialog appears.
        mViewDataBinding.llHead
                .setOnClickListener(v -> {
                    checkPermissions();
                });
        mViewDataBinding.llCity
                .setOnClickListener(v -> {
                    // The same guard opens most handlers below: until the first résumé response
                    // has filled resumeInfo, taps are ignored, so the dialogs are never built from
                    // null city or code values.
                    ResumeInfo resumeInfo = mViewModel.resumeInfo.getValue();
                    if (resumeInfo == null) {
                        return;
                    }
                    // The dialog is seeded with the located city and the résumé's current city. On
                    // selection the row text is set locally first, then the view model is asked to
                    // save the new expected city by name and code.
                    new CityDialog(ResumeAc.this)
                            .setLocationCity(locationCity)
                            .setCityInfo(new CityGroupBean.CityInfo(resumeInfo.getCityCode(), resumeInfo.getCity()))
                            .setCitySelectListener(item -> {
                                mViewDataBinding.tvCity.setText(item.name);
                                mViewModel.requestSaveExpectJob(item.name, item.cityCode);
                            }).show();
                });
        mViewDataBinding.llWorkTime
                .setOnClickListener(v -> {
                    ResumeInfo resumeInfo = mViewModel.resumeInfo.getValue();
                    if (resumeInfo == null) {
                        return;
                    }
                    // The picked index options1 maps straight back into this list, so the order
                    // here is both the order shown and the text saved; picking index 2 saves the
                    // third string.
                    List<String> data = new ArrayList<>();
                    data.add("无经验");
                    data.add("0-1年");
                    data.add("1-3年");
                    data.add("3-5年");
                    data.add("5-10年");
                    data.add("10年以上");
                    OptionDialogUtil
                            .getInstance()
                            .show(ResumeAc.this
                                    , "工作经验"
                                    , data
                                    , (options1, option2, options3, v1) -> {
                                        // The work-time choice is saved as the displayed string
                                        // itself, not as its index.
                                        String item = data.get(options1);
                                        mViewDataBinding.tvWorkTime.setText(item);
                                        mViewModel.requestWorkTime(item);
                                    });
                });
        mViewDataBinding.llEducation
                .setOnClickListener(v -> {
                    ResumeInfo resumeInfo = mViewModel.resumeInfo.getValue();
                    if (resumeInfo == null) {
                        return;
                    }
                    // Same pattern as work time: the list order defines the wheel, and the chosen
                    // string is what gets stored.
                    List<String> data = new ArrayList<>();
                    data.add("小学");
                    data.add("初中");
                    data.add("中专/技校");
                    data.add("高中");
                    data.add("大专");
                    data.add("本科");
                    OptionDialogUtil
                            .getInstance()
                            .show(ResumeAc.this
                                    , "文化水平"
                                    , data
                                    , (options1, option2, options3, v1) -> {
                                        String item = data.get(options1);
                                        mViewDataBinding.tvEducation.setText(item);
                                        mViewModel.requestEducation(item);
                                    });
                });
        mViewDataBinding.llSalary
                .setOnClickListener(v -> {
                    ResumeInfo resumeInfo = mViewModel.resumeInfo.getValue();
                    if (resumeInfo == null) {
                        return;
                    }
                    // data1 holds lower bounds 1000..49000 in steps of 500 (97 entries). data2 at
                    // the same index holds the upper bounds above it, for example 1000 pairs with
                    // 1500..49500. At 49000 that sub-list holds only 49500.
                    List<String> data1 = new ArrayList<>();
                    List<List<String>> data2 = new ArrayList<>();
                    for (int i = 1000; i < 49500; i += 500) {
                        data1.add(String.valueOf(i));
                        List<String> subItems = new ArrayList<>();
                        // The inner loop starts one step above i, so every upper bound in a
                        // sub-list is strictly greater than its lower bound.
                        for (int j = i + 500; j < 50000; j += 500) {
                            subItems.add(String.valueOf(j));
                        }
                        data2.add(subItems);
                    }
                    OptionDialogUtil
                            .getInstance()
                            .show(ResumeAc.this
                                    , "期望薪资"
                                    , data1
                                    , data2
                                    , (options1, option2, options3, v1) -> {
                                        // option2 indexes the sub-list belonging to the chosen
                                        // lower bound. For example options1 = 2 gives 2000 and
                                        // option2 = 0 gives 2500, so the row shows 2000-2500 and
                                        // both numbers are parsed back to ints for the save
                                        // request.
                                        final String item = data1.get(options1) + "-" + data2.get(options1).get(option2);
                                        mViewDataBinding.tvSalary.setText(item);
                                        mViewModel.requestSaveExpect(Integer.parseInt(data1.get(options1)), Integer.parseInt(data2.get(options1).get(option2)));
                                    });
                });
        mViewDataBinding.llJob
                .setOnClickListener(v -> {
                    ResumeInfo resumeInfo = mViewModel.resumeInfo.getValue();
                    if (resumeInfo == null) {
                        return;
                    }
                    // Only a non-empty selection is saved, so confirming with nothing checked
                    // leaves the stored expected job as it was. The job row text is not set here;
                    // only the resumeInfo and resumeDetailInfoData observers in initData write it.
                    new JobDialog(ResumeAc.this)
                            .setCityInfo(new CityGroupBean.CityInfo(resumeInfo.getCityCode(), resumeInfo.getCity()))
                            .setOnJobListCheckListener(jobCategoryList -> {
                                if (jobCategoryList.size() > 0) {
                                    mViewModel.requestSaveExpectJob(jobCategoryList);
                                }
                            })
                            .show();
                });

        mViewDataBinding.llName
                .setOnClickListener(v -> {
                    ResumeInfo resumeInfo = mViewModel.resumeInfo.getValue();
                    if (resumeInfo == null) {
                        return;
                    }
                    // The dialog is pre-filled from the text currently shown in the row rather
                    // than from resumeInfo, so a name edited earlier in this session is what it
                    // starts with.
                    new NameDialog(ResumeAc.this)
                            .setName(mViewDataBinding.tvName.getText().toString())
                            .setNameChangeListener(name -> {
                                mViewDataBinding.tvName.setText(name);
                                mViewModel.requestName(name);
                            })
                            .show();
                });
        mViewDataBinding.llPhone
                .setOnClickListener(v -> {
                    // The phone row is read-only: tapping it only shows a notice that it cannot be
                    // changed, and no dialog opens.
                    ToastUtils.getInstance().show("已实名验证，不可修改");
                });
        mViewDataBinding.llGender
                .setOnClickListener(v -> {
                    ResumeInfo resumeInfo = mViewModel.resumeInfo.getValue();
                    if (resumeInfo == null) {
                        return;
                    }
                    // Index 0 or 1 picks one of the two strings, which is shown and saved
                    // unchanged.
                    List<String> data = new ArrayList<>();
                    data.add("男");
                    data.add("女");
                    OptionDialogUtil
                            .getInstance()
                            .show(ResumeAc.this
                                    , "选择性别"
                                    , data
                                    , (options1, option2, options3, v1) -> {
                                        String item = data.get(options1);
                                        mViewDataBinding.tvGender.setText(item);
                                        mViewModel.requestGender(item);
                                    });
                });
        // The birth-date row routes through onClick below, which matches on R.id.ll_time.
        mViewDataBinding.llTime.setOnClickListener(this);

        mViewDataBinding.rlHometown.setOnClickListener(v -> {
            ResumeInfo resumeInfo = mViewModel.resumeInfo.getValue();
            if (resumeInfo == null) {
                return;
            }
            // If the address list has not arrived yet or came back empty, the flag asks the
            // addressList observer in initData to open the picker itself once data loads.
            // Otherwise the already built option lists are shown at once.
            if (mViewModel.addressList.getValue() == null || mViewModel.addressList.getValue().size() == 0) {
                mViewModel.isNeedShowAddressPicker = true;
                mViewModel.requestAddress();
            } else {
                showHometownPickerView();
            }
        });

        mViewDataBinding.rlJobDone.setOnClickListener(v -> {
            ResumeInfo resumeInfo = mViewModel.resumeInfo.getValue();
            if (resumeInfo == null) {
                return;
            }
            // Pre-checks the codes already stored in postCodeHistory. A non-empty result is split
            // into parallel code and name lists in the same order, so index i of each belongs to
            // the same category. An empty result sends two nulls instead of empty lists.
            new JobDoneDialog(ResumeAc.this)
                    .setCheckedCodeArray(resumeInfo.getPostCodeHistory())
                    .setOnJobListCheckListener(jobCategoryList -> {
                        if (jobCategoryList.size() > 0) {
                            List<String> typeNames = new ArrayList<>();
                            List<String> typeCodes = new ArrayList<>();
                            for (JobCategory category : jobCategoryList) {
                                typeNames.add(category.postTypeName);
                                typeCodes.add(category.postType);
                            }
                            mViewModel.requestJobDone(typeCodes, typeNames);
                        } else {
                            mViewModel.requestJobDone(null, null);
                        }
                    })
                    .show();
        });
        // Posts a ChangeMainTab event carrying the home tab's string name, then finishes this
        // screen, so EventBus subscribers to that event receive the home tab name as this activity
        // closes.
        mViewDataBinding.tvCompletePercentCompleted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(mContext, "findjobcontinue_button");

                ChangeMainTab event = new ChangeMainTab();
                event.setName(mContext.getResources().getString(R.string.support_main_tab_home));
                EventBus.getDefault().post(event);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // The request starts before the observers below are attached. The observe/getValue pair is
        // LiveData, which still delivers its latest value to an observer added afterwards, so a
        // fast response is not lost.
        mViewModel.requestResumeAndIntention();
        mViewModel.resumeInfo.observe(this, info -> {
            if (null == info) {
                return;
            }
            // Each field is applied only when present, so a null field leaves whatever text the
            // row already had; hometown and phone are set unconditionally.
            if (info.getHeadPic() != null && !info.getHeadPic().isEmpty()) {
                Glide.with(mViewDataBinding.ivHead).load(info.getHeadPic()).into(mViewDataBinding.ivHead);
            }
            if (info.getName() != null) {
                mViewDataBinding.tvName.setText(info.getName());
            }
            if (info.getGender() != null) {
                mViewDataBinding.tvGender.setText(info.getGender());
            }
            if (info.getBirthYear() != null) {
                mViewDataBinding.tvTime.setText(info.getBirthYear());
            }
            if (info.getCity() != null) {
                mViewDataBinding.tvCity.setText(info.getCity());
            }
            if (info.getPostClassify() != null) {
                mViewDataBinding.tvJob.setText(info.getPostClassify());
            }
            if (info.getWorkTime() != null) {
                mViewDataBinding.tvWorkTime.setText(info.getWorkTime());
            }
            if (info.getEducation() != null) {
                mViewDataBinding.tvEducation.setText(info.getEducation());
            }
            // A minimum salary of 0 is treated as unset and leaves the row alone; otherwise min
            // and max are joined, as in 3000-4500.
            if (info.getSalaryMin() != 0) {
                mViewDataBinding.tvSalary.setText(info.getSalaryMin() + "-" + info.getSalaryMax());
            }
            mViewDataBinding.tvHometown.setText(info.getHometown());
            // Joins postHistory with commas and then drops the trailing comma: [A, B] builds
            // "A,B," and becomes "A,B". A null or empty list gives an empty string.
            StringBuilder builder = new StringBuilder();
            if (info.getPostHistory() != null) {
                for (String s : info.getPostHistory()) {
                    builder.append(s).append(",");
                }
            }
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
            mViewDataBinding.tvJobDone.setText(builder.toString());
            mViewDataBinding.tvPhone.setText(info.getPhone());

            // Broadcasts the résumé's stored city and code on every emission, not the located city
            // held in locationCity.
            CityChangedEvent event = new CityChangedEvent();
            event.city = info.getCity();
            event.cityCode = info.getCityCode();
            EventBus.getDefault().post(event);

            initCompletePercent(info);
        });

        // Writes the job row independently of resumeInfo, so whichever of the two observers runs
        // last decides its text.
        mViewModel.resumeDetailInfoData.observe(this, s -> {
            mViewDataBinding.tvJob.setText(s);
        });

        // Starts resolving locationCity as soon as data loading begins, ahead of any tap on the
        // city row.
        location();
        // The address list is fetched here up front; the hometown handler requests it again only
        // if this result was null or empty.
        mViewModel.requestAddress();
        mViewModel.addressList.observe(this, addressList -> {
            // A null or empty result shows an error toast and leaves the option lists untouched;
            // the next hometown tap sees the empty value and requests again.
            if (addressList != null && addressList.size() > 0) {
                initAddressPickerData(addressList);
                // The flag is cleared before showing, so a later emission of the list does not
                // reopen the picker.
                if (mViewModel.isNeedShowAddressPicker) {
                    mViewModel.isNeedShowAddressPicker = false;
                    showHometownPickerView();
                }
            } else {
                ToastUtil.showCustomViewToast(mContext, "省市区数据获取异常");
            }
        });
    }

    private void checkPermissions() {
        // RxPermissions' request emits one combined boolean that is true only when every listed
        // permission is granted, so denying either camera or storage shows the settings hint and
        // no dialog.
        subscribe = new RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        showPhotoSelectDialog();
                    } else {
                        showToast("手机存贮或拍照权限被拒绝,请前往设置—管理权限中打开");
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    private void showPhotoSelectDialog() {
        // Either choice starts the helper's activity flow; the picked or captured image comes back
        // through onActivityResult.
        new PhotoSelectDialog(this, new PhotoSelectDialog.IPhotoSelectListener() {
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

    private void location() {

        // Any outcome other than a non-empty located city resets locationCity to the default pair,
        // whether permission was refused or the lookup returned an empty city. The location
        // callback runs asynchronously after the grant.
        subscribe = new RxPermissions(this).request(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    ALog.d("accept 权限:" + granted);
                    if (granted) {
                        TencentLocationUtil.getLocation((city, district, location) -> {
                            if (!TextUtils.isEmpty(city)) {
                                // replace removes every occurrence of that suffix character from
                                // the display name, while the code lookup uses the unmodified city
                                // name.
                                locationCity.name = city.replace("市", "");
                                locationCity.cityCode = DbManager.getInstance().queryCityCodeByName(city);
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
     * Three parallel levels for the hometown picker: options2Items.get(p) lists the cities of
     * province p, and options3Items.get(p).get(c) lists the districts of city c in it, so indexes
     * line up across the levels.
     */
    private List<String> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();

    /**
     * 初始化 省市区 数据
     *
     * @param addressBeans 省市区数据
     */
    private void initAddressPickerData(List<Address> addressBeans) {
        // Cleared first so a repeated addressList emission rebuilds the lists instead of appending
        // duplicates after the old entries.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        for (Address province : addressBeans) {
            options1Items.add(province.getRegionName());

            List<String> options2_Items_0 = new ArrayList<>();
            List<List<String>> options3_Items_0 = new ArrayList<>();
            for (Address city : province.getChildren()) {
                options2_Items_0.add(city.getRegionName());

                List<String> options3_Items_0_0 = new ArrayList<>();
                for (Address area : city.getChildren()) {
                    options3_Items_0_0.add(area.getRegionName());
                }
                options3_Items_0.add(options3_Items_0_0);
            }
            options2Items.add(options2_Items_0);
            options3Items.add(options3_Items_0);
        }
    }

    /**
     * Kept as a field because the finish and cancel buttons, wired inside the builder call, must
     * reach the picker after it has been created.
     */
    OptionsPickerView hometownPV;

    private void showHometownPickerView() {
        hometownPV = PickerViewUtil.getOptionsPickerView(mContext, new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            // Each level falls back to an empty string when its list is empty. A province with
            // cities but no districts shows province plus city, and the saved value keeps both
            // separators, as in P-C- ; the row text joins the parts with no separator.
            String province_str = options1Items.size() > 0 ?
                    options1Items.get(options1)
                    : "";
            String city_str = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ?
                    options2Items.get(options1).get(option2) : "";
            String area_str = options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(option2).size() > 0 ?
                    options3Items.get(options1).get(option2).get(options3) : "";
            String address_str = province_str + city_str + area_str;
            mViewDataBinding.tvHometown.setText(address_str);
            mViewModel.requestHometown(province_str + "-" + city_str + "-" + area_str);
        })
                .setLayoutRes(R.layout.support_dialog_option_picker_view, v -> {
                            TextView tvFinish = v.findViewById(R.id.tv_finish);
                            TextView tvTitle = v.findViewById(R.id.tvTitle);
                            ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                            tvTitle.setText("选择家乡");
                            tvFinish.setOnClickListener(view -> {
                                // returnData delivers the current wheel positions to the selection
                                // callback above before the picker is dismissed; cancel only
                                // dismisses, so nothing is saved.
                                hometownPV.returnData();
                                hometownPV.dismiss();
                            });
                            ivCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    hometownPV.dismiss();
                                }
                            });
                        }
                ));
        // Passing all three levels links the wheels, so moving the province wheel swaps in that
        // province's cities and districts.
        hometownPV.setPicker(options1Items, options2Items, options3Items);
        hometownPV.show();
    }

    private void initCompletePercent(ResumeInfo info) {
        // The same integer drives the label and the progress bar: 60 shows "60%" and sets the
        // bar's progress to 60.
        mViewDataBinding.tvCompletePercent.setText(info.getPercentComplete() + "%");
        mViewDataBinding.pbCompletePercent.setProgress(info.getPercentComplete());
    }

    /*************************************
     * 图片
     **************************************/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The helper hands back either a Bitmap or raw bytes. A Bitmap is re-encoded as JPEG at
        // quality 100 before upload; raw bytes are uploaded as they are and decoded only for the
        // preview. The preview is set only if a bitmap exists at the end, so bytes that fail to
        // decode are still uploaded but leave the old avatar shown.
        cameraPhotoHelper.onActivityResult(requestCode, resultCode, data, (imgBitMap, imgByteArray) -> {
            if (imgBitMap != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                imgBitMap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] image = baos.toByteArray();
                mViewModel.requestResumeHeadPicUpload(image);
            } else if (imgByteArray != null) {
                imgBitMap = BitmapFactory.decodeByteArray(imgByteArray, 0, imgByteArray.length);
                mViewModel.requestResumeHeadPicUpload(imgByteArray);
            }
            if (imgBitMap != null) {
                mViewDataBinding.ivHead.setImageBitmap(imgBitMap);
            }
        });
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Only the birth-date row is registered with this listener, so any other id falls through
        // and nothing happens.
        if (id == R.id.ll_time) {
            showBirthdayPickerView();
        }
    }

    private void showBirthdayPickerView() {
        // Same guard as the other rows: the picker needs the stored birth value to pre-select a
        // date.
        ResumeInfo resumeInfo = mViewModel.resumeInfo.getValue();
        if (resumeInfo == null) {
            return;
        }
        //时间选择器
        Calendar startTime = Calendar.getInstance();
        // Only the year is changed, so the earliest selectable date is today's month and day in
        // 1960.
        startTime.set(Calendar.YEAR, 1960);

        Calendar endTime = Calendar.getInstance();
        // The latest selectable date is exactly 18 years before today, which keeps every
        // selectable birth date at least 18 years back.
        endTime.add(Calendar.YEAR, -18);

        Calendar selectedDate = Calendar.getInstance();
        // Pre-selects the stored birth year and month. If parsing yields null, the picker starts
        // at January 1995, because Calendar months are zero-based.
        Date date = DateUtil.parse(resumeInfo.getBirthYear(), "yyyy-MM");
        if (date != null) {
            selectedDate.setTime(date);
        } else {
            selectedDate.set(1995, 0, 1);
        }

        // Only the year and month wheels are enabled by the first two flags of setType. A pick
        // such as March 1990 is formatted as 1990-03, the same pattern parsed when the picker
        // opens, then shown in the row and saved.
        pvTime = PickerViewUtil.getTimePickerView(mContext, new TimePickerBuilder(mContext, (dateTime, v) -> {//选中事件回调
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
            String reservationTime = format.format(dateTime.getTime());
            mViewDataBinding.tvTime.setText(reservationTime);
            mViewModel.requestBirth(reservationTime);
        })
                .setLayoutRes(R.layout.support_dialog_time_picker_view, v -> {
                    TextView tvTitle = v.findViewById(R.id.tvTitle);
                    ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                    TextView tvFinish = v.findViewById(R.id.tv_finish);
                    tvTitle.setText("生日");
                    tvFinish.setOnClickListener(view -> {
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
                .setRangDate(startTime, endTime));
        pvTime.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes only the subscription the field holds at this point; see the field comment.
        if (subscribe != null) {
            subscribe.dispose();
        }
    }

}
