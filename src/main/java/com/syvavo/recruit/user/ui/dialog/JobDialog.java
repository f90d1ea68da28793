/*
 * Bottom sheet for picking up to MAX_COUNT expected job categories. setCityInfo asks a host-scoped
 * ExpectJobViewModel for a city's category tree. While the dialog is started, classifyData
 * emissions rebuild checkList from the server's checked flags and create two adapters over that
 * one list: a horizontal row of chosen items and the grouped category list. Taps in either adapter
 * change checkList, then checkChange updates the counter and both adapters redraw. Save needs at
 * least one choice and hands checkList to the listener; close, save and show also log analytics
 * events.
 */
package com.syvavo.recruit.user.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.syvavo.recruit.bussiness.bussiness.model.ExpectJobInfo;
import com.syvavo.recruit.bussiness.bussiness.model.JobCategory;
import com.syvavo.recruit.bussiness.bussiness.model.mine.CityGroupBean;
import com.syvavo.recruit.support.utils.android.ScreenUtils;
import com.syvavo.recruit.support.utils.android.ToastUtil;
import com.syvavo.recruit.user.R;
import com.syvavo.recruit.user.databinding.UserDialogExpertJobBinding;
import com.syvavo.recruit.user.mvvm.viewmodel.ExpectJobViewModel;
import com.syvavo.recruit.user.ui.adapter.job.JobCategoryAdapter;
import com.syvavo.recruit.user.ui.adapter.job.JobCheckAdapter;

import java.util.ArrayList;
import java.util.List;

public class JobDialog extends AppCompatDialog {

    private Context context;
    UserDialogExpertJobBinding mViewDataBinding;
    ExpectJobViewModel mViewModel;

    private JobCategoryAdapter jobCategoryAdapter;

    private JobCheckAdapter jobCheckAdapter;

    /**
     * Passed by reference to both adapters, so they read every add and remove directly;
     * notifyDataSetChanged is still needed to redraw them.
     */
    private final List<JobCategory> checkList = new ArrayList<>();
    private OnJobListCheckListener onJobListCheckListener;
    private Observer<ExpectJobInfo> classifyObserver;

    /**
     * Caps category taps, and appears in the counter text and in the limit toast.
     */
    public static int MAX_COUNT = 5;

    public JobDialog(@NonNull Context context) {
        super(context, R.style.common_dialog);
        init(context);
    }

    public JobDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected JobDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    public JobDialog setOnJobListCheckListener(OnJobListCheckListener onJobListCheckListener) {
        this.onJobListCheckListener = onJobListCheckListener;
        return this;
    }

    /**
     * Sends the request at once, so it can be called before show(); the city must be non-null and
     * carry a name and city code.
     */
    public JobDialog setCityInfo(CityGroupBean.CityInfo cityInfo) {
        mViewModel.requestExpectJobClassify(cityInfo.name, cityInfo.cityCode);
        return this;
    }

    private void init(Context mContext) {
        this.context = mContext;
        // The context must be a ViewModelStoreOwner and, for onStart, a LifecycleOwner; the view
        // model lives with that host, not with the dialog.
        mViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(ExpectJobViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewDataBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.user_dialog_expert_job, null, false);
        setContentView(mViewDataBinding.getRoot());
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = (int) (ScreenUtils.getScreenHeight() * 0.9);
            window.setBackgroundDrawable(getContext().getDrawable(R.drawable.bg_transparent));
            window.setGravity(Gravity.BOTTOM);
        }

        mViewDataBinding.ivClose.setOnClickListener(v -> {
            MobclickAgent.onEvent(context,"jobintclose_button");
            dismiss();
        });

        mViewDataBinding.tvSave.setOnClickListener(v -> {
            // With nothing chosen, a toast shows and the dialog stays open.
            if (checkList.size() == 0) {
                ToastUtil.showCustomViewToast(context, "请选择期望岗位");
                return;
            }
            MobclickAgent.onEvent(context,"jobintsave_button");
            if (onJobListCheckListener != null) {
                // The listener receives the dialog's own list object, the same one the adapters
                // hold.
                onJobListCheckListener.onJobListCheck(checkList);
            }
            dismiss();
        });

        classifyObserver = new Observer<ExpectJobInfo>() {
            @Override
            public void onChanged(ExpectJobInfo job) {
                // A payload without a category list is ignored, keeping the current selection and
                // adapters.
                if (job.positionTypeResList == null)
                    return;
                // Each emission restarts the selection from the server data, discarding unsaved
                // taps.
                checkList.clear();
                for (JobCategory jobCategory : job.positionTypeResList) {
                    for (JobCategory info : jobCategory.child) {
                        // Only children whose checked flag is the string "1" start selected;
                        // contains skips an item already equal to one in the list.
                        if ("1".equals(info.checked)) {
                            if (!checkList.contains(info)) {
                                checkList.add(info);
                            }
                        }
                    }
                }
                checkChange();
                mViewDataBinding.recyclerviewCheck.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                jobCheckAdapter = new JobCheckAdapter(context, checkList);
                // Tapping a chosen item removes it; both adapters are refreshed because both read
                // checkList.
                jobCheckAdapter.setJobSelectListener(jobCategory -> {
                    checkList.remove(jobCategory);
                    checkChange();
                    if (jobCategoryAdapter != null) {
                        jobCategoryAdapter.notifyDataSetChanged();
                    }
                    if (jobCheckAdapter != null) {
                        jobCheckAdapter.notifyDataSetChanged();
                    }
                });
                mViewDataBinding.recyclerviewCheck.setAdapter(jobCheckAdapter);
                jobCategoryAdapter = new JobCategoryAdapter(context, job.positionTypeResList, checkList);
                mViewDataBinding.recyclerviewJob.setLayoutManager(new LinearLayoutManager(context));
                mViewDataBinding.recyclerviewJob.setAdapter(jobCategoryAdapter);
                jobCategoryAdapter.setJobSelectListener(jobCategory -> {
                    // Toggle: a selected item is removed, and an unselected one is added only
                    // while fewer than MAX_COUNT are chosen. With 5 chosen, a sixth tap only shows
                    // the limit toast, while tapping one of the five drops the count to 4.
                    if (checkList.contains(jobCategory)) {
                        checkList.remove(jobCategory);

                    } else {
                        if (checkList.size() < MAX_COUNT) {
                            checkList.remove(jobCategory);
                            checkList.add(jobCategory);
                        } else {
                            ToastUtil.showCustomViewToast(context, "期望工作最多选" + MAX_COUNT + "个");
                        }
                    }
                    checkChange();

                    if (jobCategoryAdapter != null) {
                        jobCategoryAdapter.notifyDataSetChanged();
                    }
                    if (jobCheckAdapter != null) {
                        jobCheckAdapter.notifyDataSetChanged();
                    }
                });
            }
        };

    }

    @Override
    protected void onStart() {
        super.onStart();
        if (classifyObserver != null) {
            mViewModel.classifyData.observe((LifecycleOwner) context, classifyObserver);
        }
    }

    @Override
    protected void onStop() {
        if (classifyObserver != null) {
            // Pairs with onStart, so each show registers the observer once.
            mViewModel.classifyData.removeObserver(classifyObserver);
        }
        super.onStop();
    }

    private void checkChange() {
        // The chosen row shows only when the list is non-empty; otherwise tvCheck takes its place.
        if (checkList.size() > 0) {
            mViewDataBinding.recyclerviewCheck.setVisibility(View.VISIBLE);
            mViewDataBinding.tvCheck.setVisibility(View.GONE);
        } else {
            mViewDataBinding.recyclerviewCheck.setVisibility(View.GONE);
            mViewDataBinding.tvCheck.setVisibility(View.VISIBLE);
        }
        // Example: three picks give "已选3/5个"; the span covers index 2 only, which is the count
        // when it has one digit.
        SpannableStringBuilder style = new SpannableStringBuilder("已选" + checkList.size() + "/" + MAX_COUNT + "个");
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_ff692c)), 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mViewDataBinding.tvCount.setText(style);
    }

    @Override
    public void show() {
        // Logged on every show, including when the same instance is reopened.
        MobclickAgent.onEvent(context,"jobintention_page");
        super.show();
    }

    public interface OnJobListCheckListener {
        void onJobListCheck(List<JobCategory> checkList);
    }
}
