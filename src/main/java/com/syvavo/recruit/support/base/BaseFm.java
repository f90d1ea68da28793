/*
 * Fragment counterpart of BaseAc implementing IView. onCreateView inflates getLayoutId and runs
 * initEvents, then initData, keeping the view in mBaseView so getView works during those calls.
 * isRunning and finish defer to the host activity. isShowLoading also consults the host BaseAc and
 * any BaseFm parent fragment, so nested screens do not stack spinners. The fragment's own
 * CommonLoadingDialog is created on demand and released in onDestroyView.
 */
package com.syvavo.recruit.support.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.syvavo.recruit.support.utils.android.ToastUtil;
import com.syvavo.recruit.support.utils.java.StringUtils;
import com.syvavo.recruit.support.widgets.CommonLoadingDialog;
import com.syvavo.recruit.support.widgets.statusview.StatusView;

public abstract class BaseFm extends Fragment implements IView {
    public Context              mContext;
    protected View              mBaseView;
    protected StatusView        mStatusView;
    private CommonLoadingDialog mLoadingDialog;

    @Override public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept after detach; showToast uses this context.
        mContext = context;
    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        mBaseView = inflater.inflate(getLayoutId(), container, false);
        initEvents();
        initData();
        return mBaseView;
    }

    @Override public void onDestroyView() {
        hideLoading();
        // A recreated view later gets a fresh dialog bound to the current host activity.
        mLoadingDialog = null;
        super.onDestroyView();
        mBaseView = null;
    }

    /**
     * Returns mBaseView even before the framework has the view. It is cleared in onDestroyView, so
     * after that this falls back to the fragment's own view, which is null.
     */
    @Nullable @Override public View getView() {
        if (mBaseView != null) {
            return mBaseView;
        }
        return super.getView();
    }

    @Override public boolean isRunning() {
        // Only a BaseAc host counts; any other host or a detached fragment reports not running.
        if (getActivity() != null && getActivity() instanceof BaseAc) {
            return ((BaseAc) getActivity()).isRunning();
        }
        return false;
    }

    @Override public void showToast(String message) {
        if (StringUtils.isNotEmpty(message)) {
            ToastUtil.showCustomViewToast(mContext, message);
        }
    }

    @Override public void showLoading() {
        // A detached fragment or a destroyed host shows nothing.
        if (getActivity() == null || getActivity().isDestroyed())
            return;
        // skip if a loading dialog is already showing
        if (isShowLoading()) {
            return;
        }
        // Built on the host activity rather than mContext, and reused across show and hide until
        // onDestroyView.
        if (mLoadingDialog == null) {
            mLoadingDialog = new CommonLoadingDialog(getActivity());
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override public void hideLoading() {
        // Dismisses only this fragment's dialog and keeps the reference for reuse, unlike
        // BaseAc.hideLoading.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override public boolean isShowLoading() {
        // Checks the host BaseAc, then walks up BaseFm parents recursively, then this fragment;
        // e.g. a child whose parent is already showing a spinner returns true, so its showLoading
        // adds no second dialog.
        if (getActivity() != null && getActivity() instanceof BaseAc) {
            if (((BaseAc) getActivity()).isShowLoading()) {
                return true;
            }
        }
        if (getParentFragment() != null && getParentFragment() instanceof BaseFm) {
            if (((BaseFm) getParentFragment()).isShowLoading()) {
                return true;
            }
        }
        return mLoadingDialog != null && mLoadingDialog.isShowing();
    }

    @Override public void startAc(Class target, Bundle bundle) {
        Intent intent = new Intent();
        // Needs an attached fragment: the host activity supplies the package, and startActivity
        // goes through the fragment.
        intent.setClass(getActivity(), target);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override public void startAc(Class targetClass) {
        startAc(targetClass, null);
    }

    @Override public void startAc(Intent intent) {
        startActivity(intent);
    }

    @Override public Context getViewContext() {
        // Null when the fragment is detached.
        return getActivity();
    }

    @Override public void finish() {
        // Finishes the whole host activity, closing every fragment in it; a no-op when detached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initEvents();

    protected abstract void initData();
}
