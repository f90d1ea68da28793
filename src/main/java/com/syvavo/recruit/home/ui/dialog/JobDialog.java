/*
 * A bottom dialog, 90% of the screen height, for picking up to MAX_COUNT expected job categories
 * from a two-level category tree. The tree comes from the host-scoped ExpectJobViewModel after
 * setCityInfo triggers a request. For each new ExpectJobInfo, the observer built in onCreate seeds
 * the selection from children marked "1". It then rebuilds two lists: a horizontal row of picks
 * and the vertical category tree. Both adapters share the one checkList, so each tap handler edits
 * it and refreshes both. Save requires at least one pick and passes checkList to the listener;
 * show, close and save also log MobclickAgent events.
 */
package com.syvavo.recruit.home.ui.dialog;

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
import com.syvavo.recruit.home.R;
import com.syvavo.recruit.home.databinding.HomeDialogExpertJobBinding;
import com.syvavo.recruit.home.mvvm.viewmodel.ExpectJobViewModel;
import com.syvavo.recruit.home.ui.adapter.JobCategoryAdapter;
import com.syvavo.recruit.user.ui.adapter.job.JobCheckAdapter;
import com.syvavo.recruit.support.base.IView;
import com.syvavo.recruit.support.utils.android.ScreenUtils;
import com.syvavo.recruit.support.utils.android.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class JobDialog extends AppCompatDialog {

    HomeDialogExpertJobBinding mViewDataBinding;
    ExpectJobViewModel mViewModel;

    private JobCategoryAdapter jobCategoryAdapter;
    private JobCheckAdapter jobCheckAdapter;
    private Context context;
    /**
     * The shared selection, passed by reference to both adapters and to the listener. Each new
     * emission clears and refills this same instance, so any holder of the reference sees those
     * changes.
     */
    private final List<JobCategory> checkList = new ArrayList<>();
    private OnJobListCheckListener onJobListCheckListener;
    /**
     * Created once in onCreate and kept, so onStart and onStop can attach and detach exactly this
     * observer.
     */
    private Observer<ExpectJobInfo> classifyObserver;
    /**
     * The last ExpectJobInfo handled, compared by identity. It stops a redelivered same object,
     * such as after onStart re-attaches the observer, from wiping the user's current picks.
     */
    private ExpectJobInfo shownInfo;
    /**
     * The pick limit. It appears in the counter text and the limit toast, and being static it
     * applies to every JobDialog.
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
     * Needs mViewModel, which init sets in every constructor. The request can go out before show;
     * its result waits in classifyData until the observer attaches in onCreate.
     */
    public JobDialog setCityInfo(CityGroupBean.CityInfo cityInfo) {
        mViewModel.requestExpectJobClassify(cityInfo.name, cityInfo.cityCode);
        return this;
    }

    private void init(Context context) {
        this.context = context;
        // The casts throw ClassCastException if the context lacks ViewModelStoreOwner or IView.
        // The view model is shared by dialogs on the same host.
        mViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(ExpectJobViewModel.class);
        mViewModel.setiView((IView) context);
        ((LifecycleOwner) context).getLifecycle().addObserver(mViewModel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewDataBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.home_dialog_expert_job, null, false);
        setContentView(mViewDataBinding.getRoot());
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = (int) (ScreenUtils.getScreenHeight() * 0.9);
            window.setBackgroundDrawable(getContext().getDrawable(R.drawable.bg_transparent));
            window.setGravity(Gravity.BOTTOM);
        }
        mViewDataBinding.ivClose.setOnClickListener(view -> {
            MobclickAgent.onEvent(context, "jobintclose_button");
            dismiss();
        });
        mViewDataBinding.tvSave.setOnClickListener(view -> {
            // An empty selection blocks saving with a toast and keeps the dialog open.
            if (checkList.size() == 0) {
                ToastUtil.showCustomViewToast(context, "请选择期望岗位");
            } else {
                MobclickAgent.onEvent(context, "jobintsave_button");
                if (onJobListCheckListener != null) {
                    // Hands over the live checkList instance, not a copy.
                    onJobListCheckListener.onJobListCheck(checkList);
                }
                dismiss();
            }
        });
        // Removes every observer this host has on classifyData, including any from another dialog
        // on the same host, before registering this one.
        mViewModel.classifyData.removeObservers((LifecycleOwner) context);
        classifyObserver = new Observer<ExpectJobInfo>() {
            @Override
            public void onChanged(ExpectJobInfo expectJobInfo) {
                // Identity check: only a different object instance triggers a rebuild.
                if (expectJobInfo == shownInfo) {
                    return;
                }
                shownInfo = expectJobInfo;
                // A null category list leaves the previous selection and adapters untouched,
                // though shownInfo is already updated.
                if (expectJobInfo.positionTypeResList == null) {
                    return;
                }
                checkList.clear();
                // Only second-level children are seeded, those whose checked is "1". contains
                // skips a child equal to one already added, so a child listed under two categories
                // is kept once.
                for (JobCategory category : expectJobInfo.positionTypeResList) {
                    for (JobCategory child : category.child) {
                        if ("1".equals(child.checked) && !checkList.contains(child)) {
                            checkList.add(child);
                        }
                    }
                }
                checkChange();
                mViewDataBinding.recyclerviewCheck.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                jobCheckAdapter = new JobCheckAdapter(context, checkList);
                // Removing a pick from the chip row updates the counter and redraws both lists so
                // the tree's check state matches.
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
                jobCategoryAdapter = new JobCategoryAdapter(context, expectJobInfo.positionTypeResList, checkList);
                mViewDataBinding.recyclerviewJob.setLayoutManager(new LinearLayoutManager(context));
                mViewDataBinding.recyclerviewJob.setAdapter(jobCategoryAdapter);
                jobCategoryAdapter.setJobSelectListener(category -> {
                    // Toggle rule: a picked category is removed; otherwise it is appended only
                    // while below the cap. With MAX_COUNT 5 and 4 picked, the tap appends a fifth.
                    // With 5 picked, a new tap shows the limit toast and leaves the list
                    // unchanged.
                    if (checkList.contains(category)) {
                        checkList.remove(category);
                    } else {
                        if (checkList.size() < MAX_COUNT) {
                            checkList.remove(category);
                            checkList.add(category);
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
        // On first show this attaches the observer for the host's lifecycle; the latest value, if
        // any, is delivered straight away.
        mViewModel.classifyData.observe((LifecycleOwner) context, classifyObserver);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first show the observer is already attached with the same owner, so this does
        // nothing. On later shows it re-adds the observer that onStop removed, and LiveData
        // redelivers the latest value, which the shownInfo check filters.
        if (classifyObserver != null) {
            mViewModel.classifyData.observe((LifecycleOwner) context, classifyObserver);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (classifyObserver != null) {
            // Removes only this dialog's observer, leaving any other observers on classifyData in
            // place.
            mViewModel.classifyData.removeObserver(classifyObserver);
        }
    }

    /**
     * Shows the chip row when anything is picked and the placeholder text otherwise, then rewrites
     * the counter.
     */
    private void checkChange() {
        if (checkList.size() > 0) {
            mViewDataBinding.recyclerviewCheck.setVisibility(View.VISIBLE);
            mViewDataBinding.tvCheck.setVisibility(View.GONE);
        } else {
            mViewDataBinding.recyclerviewCheck.setVisibility(View.GONE);
            mViewDataBinding.tvCheck.setVisibility(View.VISIBLE);
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder("已选" + checkList.size() + "/" + MAX_COUNT + "个");
        // Colors the one character after the two-character prefix, the count digit: with 3 picked,
        // the "3" in "已选3/5个" is highlighted.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_ff692c)), 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mViewDataBinding.tvCount.setText(spannableString);
    }

    public interface OnJobListCheckListener {
        void onJobListCheck(List<JobCategory> checkList);
    }

    @Override
    public void show() {
        // Logs the page event every time the dialog is shown, before the superclass show.
        MobclickAgent.onEvent(context, "jobintention_page");
        super.show();
    }
}
