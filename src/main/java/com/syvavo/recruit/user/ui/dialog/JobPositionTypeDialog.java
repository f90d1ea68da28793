/*
 * Shows a bottom sheet for choosing a job position type from a grouped list, and requires a pick
 * before saving. With MAX_COUNT at 1, a tap can add a pick only while nothing is selected.
 * setCheckedCodeArray stores earlier codes and triggers the fetch. Each classifyData delivery
 * rebuilds checkList from those codes and builds the picks strip, the group index and the job
 * list. All three lists and the save callback share checkList. The observer is bound to the host's
 * lifecycle and is re-added in onStart and removed in onStop.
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
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.bussiness.bussiness.model.JobCategory;
import com.syvavo.recruit.support.utils.android.ScreenUtils;
import com.syvavo.recruit.support.utils.android.ToastUtil;
import com.syvavo.recruit.user.R;
import com.syvavo.recruit.user.databinding.UserDialogJobPositionTypeBinding;
import com.syvavo.recruit.user.mvvm.viewmodel.JobDoneViewModel;
import com.syvavo.recruit.user.ui.adapter.job.JobCheckAdapter;
import com.syvavo.recruit.user.ui.adapter.job.JobGroupAdapter;
import com.syvavo.recruit.user.ui.adapter.job.JobIndexAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JobPositionTypeDialog extends AppCompatDialog {
    /**
     * Static and not final, so every instance shares it. At 1, once a type is picked, tapping
     * another only shows a toast until the current pick is removed.
     */
    public static int MAX_COUNT = 1;//最大可选择个数
    UserDialogJobPositionTypeBinding mViewDataBinding;
    private Context context;
    private OnJobListCheckListener onJobListCheckListener;
    JobDoneViewModel mViewModel;
    private JobGroupAdapter jobGroupAdapter;
    private JobCheckAdapter jobCheckAdapter;

    /**
     * The single selection list, edited in place, because both adapters and the save callback hold
     * this same object.
     */
    private final List<JobCategory> checkList = new ArrayList<>();
    /**
     * Null until a non-empty array is given. Later null or empty arrays leave it unchanged.
     */
    private List<String> checkedCodeList;
    private Observer<List<JobCategory>> classifyObserver;

    public JobPositionTypeDialog(Context context) {
        super(context, R.style.common_dialog);
        init(context);
    }

    public JobPositionTypeDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected JobPositionTypeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    public JobPositionTypeDialog setOnJobListCheckListener(OnJobListCheckListener onJobListCheckListener) {
        this.onJobListCheckListener = onJobListCheckListener;
        return this;
    }

    /**
     * Call after construction and before the data arrives. The codes are matched only when
     * classifyData emits, and the fetch is requested even without codes.
     */
    public JobPositionTypeDialog setCheckedCodeArray(String[] array) {
        if (array != null && array.length > 0) {
            List<String> selectList = Arrays.asList(array);
            checkedCodeList = selectList;
        }
        mViewModel.requestJobClassify();
        return this;
    }

    private void init(Context application) {
        this.context = application;
        // Casting the context requires the host to be a ViewModelStoreOwner, and later a
        // LifecycleOwner. The view model, and so classifyData, belongs to that host, not to the
        // dialog.
        mViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(JobDoneViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewDataBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.user_dialog_job_position_type, null, false);
        setContentView(mViewDataBinding.getRoot());
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = (int) WindowManager.LayoutParams.MATCH_PARENT;
            // Takes 90 percent of screen height at full width, anchored to the bottom over a
            // transparent background.
            layoutParams.height = (int) (ScreenUtils.getScreenHeight() * 0.9);
            dialogWindow.setBackgroundDrawable(getContext().getDrawable(R.drawable.bg_transparent));
            dialogWindow.setGravity(Gravity.BOTTOM);
        }

        mViewDataBinding.ivClose.setOnClickListener(v -> dismiss());
        mViewDataBinding.tvSave.setOnClickListener(v -> {
            // Refuses to save with nothing picked and shows a toast asking the user to choose a
            // type. Otherwise it passes checkList itself, not a copy.
            if (checkList.size() == 0) {
                ToastUtil.showCustomViewToast(context, "请选择从事的岗位类型");
                return;
            }
            if (onJobListCheckListener != null) {
                onJobListCheckListener.onJobListCheck(checkList);
            }

            dismiss();
        });
        classifyObserver = new Observer<List<JobCategory>>() {
            @Override
            public void onChanged(List<JobCategory> list) {
                // A null delivery is ignored, and the lists keep what they last showed.
                if (list == null) {
                    return;
                }
                // The selection is cleared and refilled from the caller's codes on every delivery.
                // Each group's children are scanned, and a child whose postType is in
                // checkedCodeList is added unless an equal one is already present.
                checkList.clear();
                //从外部获得选中的code
                if (checkedCodeList != null && checkedCodeList.size() > 0) {
                    //渲染选中的列表
                    for (JobCategory jobCategory : list) {
                        for (JobCategory child : jobCategory.child) {
                            if (checkedCodeList.contains(child.postType) && !checkList.contains(child)) {
                                checkList.add(child);
                            }
                        }
                    }
                }

                // Refreshes the placeholder and counter for the rebuilt selection before the
                // adapters are created.
                checkChange();
                LinearLayoutManager checkLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                mViewDataBinding.recyclerviewCheck.setLayoutManager(checkLayoutManager);
                jobCheckAdapter = new JobCheckAdapter(context, checkList);
                // Removing a chip edits checkList and notifies both adapters, since the group list
                // is built on the same list.
                jobCheckAdapter.setJobSelectListener(jobCategory -> {
                    checkList.remove(jobCategory);//移除
                    checkChange();
                    if (jobGroupAdapter != null) {
                        jobGroupAdapter.notifyDataSetChanged();
                    }
                    if (jobCheckAdapter != null) {
                        jobCheckAdapter.notifyDataSetChanged();
                    }

                });
                mViewDataBinding.recyclerviewCheck.setAdapter(jobCheckAdapter);

                mViewDataBinding.rvJobIndex.setLayoutManager(new LinearLayoutManager(context));
                JobIndexAdapter jobIndexAdapter = new JobIndexAdapter(context, list);
                mViewDataBinding.rvJobIndex.setAdapter(jobIndexAdapter);

                // Shared by rvJob and both listeners below, linking index taps to job-list
                // scrolling and back.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

                // Tapping index entry p scrolls group p to the top of the job list with no offset.
                jobIndexAdapter.setPositionListener(position -> linearLayoutManager.scrollToPositionWithOffset(position, 0));

                mViewDataBinding.rvJob.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Returns early when there is no vertical movement, such as the (0, 0)
                        // callback after a layout pass.
                        if (dy == 0) {
                            return;
                        }

                        // The row position doubles as the index into list, which assumes one rvJob
                        // row per group. At -1 nothing is visible and the index is left unchanged.
                        int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        if (firstItemPosition != -1) {
                            jobIndexAdapter.setCheckName(list.get(firstItemPosition).postTypeName);
                        }
                    }
                });
                jobGroupAdapter = new JobGroupAdapter(context, list, checkList);
                mViewDataBinding.rvJob.setLayoutManager(linearLayoutManager);
                mViewDataBinding.rvJob.setAdapter(jobGroupAdapter);
                // A picked type is removed; otherwise it is added only below MAX_COUNT. Example
                // with MAX_COUNT 1: after picking A, tapping B shows "最多可选1个" and changes nothing.
                // Tapping A clears it, and then B can be picked.
                jobGroupAdapter.setJobSelectListener(jobCategory -> {
                    if (checkList.contains(jobCategory)) {
                        checkList.remove(jobCategory);
                    } else if (checkList.size() < MAX_COUNT) {
                        checkList.remove(jobCategory);
                        checkList.add(jobCategory);
                    } else {
                        ToastUtil.showCustomViewToast(context, "最多可选" + MAX_COUNT + "个");
                    }
                    checkChange();
                    if (jobGroupAdapter != null) {
                        jobGroupAdapter.notifyDataSetChanged();
                    }
                    if (jobCheckAdapter != null) {
                        jobCheckAdapter.notifyDataSetChanged();
                    }

                });
            }
        };
        // The observer runs with the activity's lifecycle, so it receives data while the host is
        // started.
        mViewModel.classifyData.observe((LifecycleOwner) context, classifyObserver);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (classifyObserver != null) {
            // A second observe with the same owner is a no-op in LiveData. Only a re-add after
            // onStop actually registers again and redelivers the current value.
            mViewModel.classifyData.observe((LifecycleOwner) context, classifyObserver);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (classifyObserver != null) {
            mViewModel.classifyData.removeObserver(classifyObserver);
        }
    }

    /**
     * 选择变化
     */
    private void checkChange() {
        // Switches between the picks strip and the tvCheck placeholder depending on whether
        // anything is picked.
        if (checkList.size() > 0) {
            mViewDataBinding.recyclerviewCheck.setVisibility(View.VISIBLE);
            mViewDataBinding.tvCheck.setVisibility(View.GONE);
        } else {
            mViewDataBinding.recyclerviewCheck.setVisibility(View.GONE);
            mViewDataBinding.tvCheck.setVisibility(View.VISIBLE);
        }
        // The count starts after the three characters of "(已选". With MAX_COUNT 1 the text reads
        // like "(已选1/1个)" and only index 3 is colored; a count of 10 or more would color two
        // digits.
        SpannableStringBuilder builder = new SpannableStringBuilder("(已选" + checkList.size() + "/" + MAX_COUNT + "个)");
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_ff692c)), 3, 3 + (checkList.size() > 9 ? 2 : 1), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mViewDataBinding.tvCount.setText(builder);
    }

    /**
     * Called on save with the non-empty checkList.
     */
    public interface OnJobListCheckListener {
        void onJobListCheck(List<JobCategory> list);
    }
}
