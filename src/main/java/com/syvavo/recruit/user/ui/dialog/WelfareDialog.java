/*
 * Shows a bottom sheet where the user picks up to MAX_COUNT welfare tags from a category list. The
 * selected tags appear as a horizontal strip. The list is requested from the host's
 * WelfareViewModel at construction. Its LiveData is observed only from onStart to onStop, with the
 * host as lifecycle owner. Each emission rebuilds both adapters over the shared checkList, so a
 * tap in either list changes that one list and refreshes both views and the counter. Save hands
 * the selection to the listener and is refused while nothing is selected.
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

import com.syvavo.recruit.bussiness.bussiness.model.user.Welfare;
import com.syvavo.recruit.support.utils.android.ScreenUtils;
import com.syvavo.recruit.support.utils.android.ToastUtil;
import com.syvavo.recruit.user.R;
import com.syvavo.recruit.user.databinding.UserDialogWelfareBinding;
import com.syvavo.recruit.user.mvvm.viewmodel.WelfareViewModel;
import com.syvavo.recruit.user.ui.adapter.WelfareCategoryAdapter;
import com.syvavo.recruit.user.ui.adapter.WelfareCheckAdapter;

import java.util.ArrayList;
import java.util.List;

public class WelfareDialog extends AppCompatDialog {
    /**
     * Public and not final, so changing it alters both the selection limit and the denominator in
     * the counter text.
     */
    public static int MAX_COUNT = 10;
    UserDialogWelfareBinding mViewDataBinding;
    WelfareViewModel mViewModel;
    private Context context;
    private WelfareCheckAdapter welfareCheckAdapter;
    private WelfareCategoryAdapter welfareCategoryAdapter;
    private WelfareListSelectListener welfareListSelectListener;
    /**
     * Holds a copy of the latest emitted list, cleared and refilled on each emission, and is given
     * to the category adapter.
     */
    private List<Welfare> welfareList = new ArrayList<>();
    /**
     * The same list object is passed to both adapters and the listener, so changes here show in
     * both views after notifyDataSetChanged.
     */
    private List<String> checkList = new ArrayList<>();
    private Observer<List<Welfare>> welfareObserver;

    public WelfareDialog(@NonNull Context context) {
        super(context, R.style.common_dialog);
        init(context);
    }

    public WelfareDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);

    }

    protected WelfareDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    public WelfareDialog setWelfareListSelectListener(WelfareListSelectListener welfareListSelectListener) {
        this.welfareListSelectListener = welfareListSelectListener;
        return this;
    }

    /**
     * Adds to any entries already present rather than replacing them, and is not checked against
     * MAX_COUNT.
     */
    public WelfareDialog setCheckList(List<String> checkList) {
        this.checkList.addAll(checkList);
        return this;
    }

    /**
     * Requesting in the constructor lets the fetch start before the dialog shows; the result
     * reaches the views only once onStart attaches the observer.
     */
    private void init(Context context) {
        this.context = context;
        // The context must be a ViewModelStoreOwner; the cast ties the ViewModel to the host
        // rather than the dialog.
        mViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(WelfareViewModel.class);
        mViewModel.requestWelfareList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewDataBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.user_dialog_welfare, null, false);
        setContentView(mViewDataBinding.getRoot());
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The height is 90 percent of the screen; for example, a 2000-pixel-tall screen gives
            // 1800.
            layoutParams.height = (int) (ScreenUtils.getScreenHeight() * 0.9);
            window.setBackgroundDrawable(getContext().getDrawable(R.drawable.bg_transparent));
            window.setGravity(Gravity.BOTTOM);
        }
        mViewDataBinding.ivClose.setOnClickListener(view -> dismiss());
        mViewDataBinding.tvSave.setOnClickListener(view -> {
            // With no selection, Save shows a toast and keeps the dialog open without calling the
            // listener.
            if (checkList.size() == 0) {
                ToastUtil.showCustomViewToast(context, "您还未选择任何福利哦~");
                return;
            }
            if (welfareListSelectListener != null) {
                welfareListSelectListener.onWelfareListSelect(checkList);
            }
            dismiss();
        });
        // The observer is registered with the host while the dialog is showing.
        welfareObserver = new Observer<List<Welfare>>() {
            @Override
            public void onChanged(List<Welfare> welfareJobList) {
                // A null emission leaves the current lists and adapters unchanged.
                if (welfareJobList == null) return;
                welfareList.clear();
                welfareList.addAll(welfareJobList);
                // Runs before the adapters are rebuilt, since it only reads checkList and sets
                // visibility and text on the binding views.
                checkChange();

                mViewDataBinding.recyclerviewCheck.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                welfareCheckAdapter = new WelfareCheckAdapter(context, checkList);
                // Tapping a chip in the selected strip removes that tag, then refreshes the
                // counter and both lists.
                welfareCheckAdapter.setWelfareSelectListener(welfare -> {
                    checkList.remove(welfare);
                    checkChange();
                    if (welfareCategoryAdapter != null) {
                        welfareCategoryAdapter.notifyDataSetChanged();
                    }
                    if (welfareCheckAdapter != null) {
                        welfareCheckAdapter.notifyDataSetChanged();
                    }
                });
                mViewDataBinding.recyclerviewCheck.setAdapter(welfareCheckAdapter);

                welfareCategoryAdapter = new WelfareCategoryAdapter(context, welfareList, checkList);
                mViewDataBinding.recyclerviewJob.setLayoutManager(new LinearLayoutManager(context));
                mViewDataBinding.recyclerviewJob.setAdapter(welfareCategoryAdapter);
                welfareCategoryAdapter.setWelfareSelectListener(welfare -> {
                    // A tap on a tag that is already selected deselects it; an unselected tag is
                    // added only while below the limit.
                    if (checkList.contains(welfare)) {
                        checkList.remove(welfare);
                    } else {
                        // At 10 selected, tapping an eleventh tag shows the limit toast and leaves
                        // the selection unchanged.
                        if (checkList.size() < MAX_COUNT) {
                            checkList.remove(welfare);
                            checkList.add(welfare);
                        } else {
                            ToastUtil.showCustomViewToast(context, "最多选" + MAX_COUNT + "个，超出我的能力啦~ ");
                        }
                    }
                    // Runs after every tap, including a refused one, so the counter and both lists
                    // always match checkList.
                    checkChange();
                    if (welfareCategoryAdapter != null) {
                        welfareCategoryAdapter.notifyDataSetChanged();
                    }
                    if (welfareCheckAdapter != null) {
                        welfareCheckAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
    }

    @Override
    protected void onStart() {
        super.onStart();
        // LiveData sends its current value when observation starts, so showing the dialog again
        // rebuilds the lists from the last result.
        mViewModel.welfareList.observe((LifecycleOwner) context, welfareObserver);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detaches on stop so a hidden dialog no longer reacts to new emissions through the host.
        mViewModel.welfareList.removeObserver(welfareObserver);
    }

    /**
     * Switches between the selected strip and the empty-state text, and redraws the "selected n of
     * MAX_COUNT" counter.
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
        ForegroundColorSpan colorSpan5 = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_ff692c));
        // colour only the selected count, which has one or two digits
        spannableString.setSpan(colorSpan5, 2, checkList.size() > 9 ? 4 : 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mViewDataBinding.tvCount.setText(spannableString);
    }

    @Override
    public void show() {
        super.show();
    }

    public interface WelfareListSelectListener {
        /**
         * Receives the dialog's own checkList object.
         */
        void onWelfareListSelect(List<String> result);
    }

}
