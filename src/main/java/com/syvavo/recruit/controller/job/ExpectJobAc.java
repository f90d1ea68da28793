/*
 * Screen where the user picks expected job categories for a city and saves them. On start the city
 * comes from the launching intent or, failing that, from a permission-gated location lookup, and
 * the view model is then asked for the classification tree. The classifyData observer fills a
 * group list, a child list and a horizontal list of checked items, and checkedlist is rebuilt from
 * the checked flags whenever the child adapter reports a change. Confirm joins the checked names
 * and codes into comma lists and saves them; a successful save posts a CityChangedEvent and
 * returns to MainActivity. City changes from elsewhere arrive through EventBus, which is
 * registered in initEvents and unregistered in onDestroy.
 */
package com.syvavo.recruit.controller.job;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bank.baseframe.base.mvvm.BaseBindingActivity;
import com.bank.baseframe.utils.java.ArraysUtils;
import com.blankj.ALog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.syvavo.recruit.R;
import com.syvavo.recruit.adapter.ExpectJobAdapter;
import com.syvavo.recruit.adapter.ExpectJobAdapterChecked;
import com.syvavo.recruit.adapter.ExpectJobAdapterChild;
import com.syvavo.recruit.component.scheme.SchemeRouter;
import com.syvavo.recruit.controller.MainActivity;
import com.syvavo.recruit.database.local.DbManager;
import com.syvavo.recruit.databinding.ExpectJobAcBinding;
import com.syvavo.recruit.event.CityChangedEvent;
import com.syvavo.recruit.model.ExpectJobInfo;
import com.syvavo.recruit.thirdpart.location.TencentLocationUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description 添加期望工作
 */

public class ExpectJobAc extends BaseBindingActivity<ExpectJobViewModel, ExpectJobAcBinding> {

    private ExpectJobAdapterChecked expectJobAdapterChecked;
    private ExpectJobAdapter expectJobAdapter;
    private ExpectJobAdapterChild expectJobAdapterChild;

    /**
     * Full classification tree from the last non-empty response; it stays null until one arrives,
     * and the delete listener iterates it.
     */
    private List<ExpectJobInfo.ItemInfo> positionTypeResList;
    /**
     * Child items whose checked flag is "1", with duplicate postTypes removed; it is rebuilt from
     * scratch on each response and each check change.
     */
    private List<ExpectJobInfo.ItemInfo> checkedlist = new ArrayList<>();
    /**
     * City name and code sent with both requests; they start empty and are set from the intent,
     * the location callback, the Shanghai default or a CityChangedEvent.
     */
    private String mcity = "";
    private String mcityCode = "";
    /**
     * Scheme link for the city picker, taken from the response; tapping the city label does
     * nothing while it is empty.
     */
    private String cityListUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.expect_job_ac;
    }

    @Override
    protected void initEvents() {
        // Needed for onEventMainThread; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        mViewDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back opens MainActivity and finishes this screen without saving anything.
                startAc(MainActivity.class);
                finish();
                MobclickAgent.onEvent(ExpectJobAc.this, "jobintclose_button");
            }
        });
        mViewDataBinding.tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(cityListUrl)) {
                    SchemeRouter.start(ExpectJobAc.this, cityListUrl);
                }
            }
        });
        mViewDataBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection stops here with a toast, and no request is sent.
                if (ArraysUtils.isEmpty(checkedlist)) {
                    showToast("请选择期望工作");
                    return;
                }
                if (checkedlist != null) {
                    String postClassifyName = "";
                    String postClassifyCode = "";
                    // Example: checked items A (code 101) and B (code 102) give names "A,B" and
                    // codes "101,102"; the isEmpty checks keep a comma off the first entry.
                    for (ExpectJobInfo.ItemInfo itemInfo : checkedlist) {
                        ALog.i("itemInfo:" + itemInfo.postTypeName);
                        if (TextUtils.isEmpty(postClassifyName)) {
                            postClassifyName = itemInfo.postTypeName;
                        } else {
                            postClassifyName = postClassifyName + "," + itemInfo.postTypeName;
                        }
                        if (TextUtils.isEmpty(postClassifyCode)) {
                            postClassifyCode = itemInfo.postType;
                        } else {
                            postClassifyCode = postClassifyCode + "," + itemInfo.postType;
                        }
                    }
                    // Uses the current mcity and mcityCode, which a CityChangedEvent may have
                    // replaced since the tree was loaded.
                    mViewModel.requestSaveExpectJob(postClassifyName, postClassifyCode, mcity, mcityCode);
                }
                MobclickAgent.onEvent(ExpectJobAc.this, "jobintsave_button");
            }
        });
        MobclickAgent.onEvent(this, "jobintention_page");
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // An intent city takes priority; location() runs only when no city extra is present.
        if (null != intent && !TextUtils.isEmpty(intent.getStringExtra("city"))) {
            mcity = intent.getStringExtra("city");
            mcityCode = intent.getStringExtra("cityCode");
            mViewDataBinding.tvCity.setText(mcity);
            // The request is sent before the observers below are attached; that works because
            // LiveData hands its latest value to an observer when it starts observing.
            mViewModel.requestExpectJobClassify(mcity, mcityCode);
            mViewDataBinding.tvCity.setText(mcity);
        } else {
            location();
        }
        expectJobAdapterChecked = new ExpectJobAdapterChecked(this);
        expectJobAdapter = new ExpectJobAdapter(this);
        expectJobAdapterChild = new ExpectJobAdapterChild(this);
        // The checked items scroll horizontally; groups and children are vertical lists.
        mViewDataBinding.rvCheckedList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mViewDataBinding.rvClassify.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.rvClassifyChild.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.rvCheckedList.setAdapter(expectJobAdapterChecked);
        mViewDataBinding.rvClassify.setAdapter(expectJobAdapter);
        mViewDataBinding.rvClassifyChild.setAdapter(expectJobAdapterChild);
        mViewModel.classifyData.observe(this, new Observer<ExpectJobInfo>() {
            @Override
            public void onChanged(ExpectJobInfo expectJobInfo) {
                // Taken even when the position list is empty, so the city picker still works.
                cityListUrl = expectJobInfo.cityListUrl;
                if (ArraysUtils.isNotEmpty(expectJobInfo.positionTypeResList)) {
                    positionTypeResList = expectJobInfo.positionTypeResList;
                    // Marks the first group as selected and shows its children, so the child pane
                    // is filled on load.
                    expectJobInfo.positionTypeResList.get(0).checked = "1";
                    expectJobAdapter.setData(expectJobInfo.positionTypeResList);
                    expectJobAdapterChild.setAllData(expectJobInfo.positionTypeResList);
                    expectJobAdapterChild.setData(expectJobInfo.positionTypeResList.get(0).child);
                    // Rebuilt from the server's flags, so items saved earlier show up as already
                    // checked.
                    checkedlist.clear();
                    for (ExpectJobInfo.ItemInfo itemInfo : expectJobInfo.positionTypeResList) {
                        for (ExpectJobInfo.ItemInfo itemInfo1 : itemInfo.child) {
                            if ("1".equals(itemInfo1.checked)) {
                                checkedlist.add(itemInfo1);
                            }
                        }
                    }
                    // One postType can sit in several groups, so later duplicates are removed, and
                    // j-- keeps j on the element that shifts into the freed slot. Example: codes
                    // [101, 102, 101] → at i=0, j=2 matches and is removed → [101, 102].
                    for (int i = 0; i < checkedlist.size(); i++) {
                        for (int j = i + 1; j < checkedlist.size(); j++) {
                            if (i != j) {
                                if (checkedlist.get(i).postType.equals(checkedlist.get(j).postType)) {
                                    checkedlist.remove(j--);
                                }
                            }
                        }
                    }
                    // For two checked items the label reads (已选择2/3).
                    mViewDataBinding.tvChecked.setText("(已选择" + checkedlist.size() + "/3)");
                    expectJobAdapterChecked.setData(checkedlist);
                }
            }
        });
        // The view model posts here only when the save returns TRUE; the event tells other
        // subscribers which city was saved before this screen closes.
        mViewModel.resultData.observe(ExpectJobAc.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isOk) {
                CityChangedEvent event = new CityChangedEvent();
                event.city = mcity;
                event.cityCode = mcityCode;
                EventBus.getDefault().post(event);
                startAc(MainActivity.class);
                finish();
            }
        });
        // Picking a group swaps the child list to that group's children; a null bean is ignored.
        expectJobAdapter.setOnGroupChangedListener(new ExpectJobAdapter.OnGroupChangedListener() {
            @Override
            public void onChange(ExpectJobInfo.ItemInfo bean) {
                if (bean != null) {
                    expectJobAdapterChild.setData(bean.child);
                }
            }
        });
        expectJobAdapterChild.setOnCheckChangedListener(new ExpectJobAdapterChild.OnCheckChangedListener() {
            @Override
            public void onChange(List<ExpectJobInfo.ItemInfo> bean) {
                // Receives the whole tree from the child adapter and repeats the same rebuild and
                // dedup as the response observer.
                checkedlist.clear();
                for (ExpectJobInfo.ItemInfo itemInfo : bean) {
                    for (ExpectJobInfo.ItemInfo itemInfo1 : itemInfo.child) {
                        if ("1".equals(itemInfo1.checked))
                            checkedlist.add(itemInfo1);
                    }
                }
                for (int i = 0; i < checkedlist.size(); i++) {
                    for (int j = i + 1; j < checkedlist.size(); j++) {
                        if (i != j) {
                            if (checkedlist.get(i).postType.equals(checkedlist.get(j).postType)) {
                                checkedlist.remove(j--);
                            }
                        }
                    }
                }
                mViewDataBinding.tvChecked.setText("(已选择" + checkedlist.size() + "/3)");
                expectJobAdapterChecked.setData(checkedlist);
            }
        });
        expectJobAdapterChecked.setOnItemDeleteListener(new ExpectJobAdapterChecked.OnItemDeleteListener() {
            @Override
            public void onDelete(ExpectJobInfo.ItemInfo itemInfo) {
                // Clears the flag on every child with the deleted postType, across all groups,
                // because one type can appear in several groups; both lists are then redrawn.
                for (ExpectJobInfo.ItemInfo itemInfo2 : positionTypeResList) {
                    for (ExpectJobInfo.ItemInfo itemInfo1 : itemInfo2.child) {
                        if (itemInfo != null && itemInfo.postType.equals(itemInfo1.postType)) {
                            itemInfo1.checked = "0";
                        }
                    }
                }
                expectJobAdapter.notifyDataSetChanged();
                expectJobAdapterChild.notifyDataSetChanged();
            }
        });
    }

    /**
     * description 获取定位城市
     */
    private void location() {
        // The location permissions are requested at runtime, and the callback decides whether to
        // locate or use the default city.
        try {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            ALog.d("accept 权限:" + granted);
                            if (granted) {
                                TencentLocationUtil.getLocation(new TencentLocationUtil.OnLocationListener() {

                                    @Override
                                    public void onLocationChanged(String city, String streetNumber, String streetName) {
                                        // An empty located city falls back to the hard-coded
                                        // Shanghai name and code pair.
                                        if (!TextUtils.isEmpty(city)) {
                                            mcity = city;
                                            // The city code is looked up by name in the local
                                            // database.
                                            mcityCode = DbManager.getInstance().queryCityCodeByName(city);
                                        } else {
                                            mcity = "上海";
                                            mcityCode = "310100";
                                        }
                                        mViewModel.requestExpectJobClassify(mcity, mcityCode);
                                        mViewDataBinding.tvCity.setText(mcity);
                                    }
                                });
                            } else {
                                // A denied permission uses the same default and loads the tree at
                                // once.
                                mcity = "上海";
                                mcityCode = "310100";
                                mViewModel.requestExpectJobClassify(mcity, mcityCode);
                                mViewDataBinding.tvCity.setText(mcity);
                            }
                        }
                    });
        } catch (Exception e) {
            // Exceptions thrown while setting up the request are only printed, and no
            // classification request is sent then.
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CityChangedEvent event) {
        // The city and label are updated but the tree is not reloaded; the next save sends this
        // city.
        mcity = event.city;
        mcityCode = event.cityCode;
        mViewDataBinding.tvCity.setText(event.city);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in initEvents.
        EventBus.getDefault().unregister(this);
    }
}
