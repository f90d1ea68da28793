/*
 * Base fragment that inflates the subclass layout into mBaseView, then runs initEvents and
 * initData before returning the view. Running state and finish are delegated to the host activity.
 * Loading state is checked up the hierarchy: a dialog shown by the host BaseAc or a parent BaseFm
 * counts as showing, so nested screens do not open a second one.
 */
package com.bank.baseframe.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bank.baseframe.utils.android.ToastUtils;
import com.bank.baseframe.utils.java.StringUtils;
import com.bank.baseframe.widgets.CommonLoadingDialog;
import com.bank.baseframe.widgets.statusview.StatusView;

/**
 * @Description: Fragment 基类
 */
public abstract class BaseFm extends Fragment
        implements IView {
    protected StatusView mStatusView;
    protected View mBaseView;
    private CommonLoadingDialog mLoadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, because the fragment manager adds the returned view to the
        // container itself.
        mBaseView = inflater.inflate(getLayoutId(), container,false);
        initEvents();
        initData();
        return mBaseView;
    }

    protected abstract void initEvents();

    protected abstract void initData();

    protected abstract int getLayoutId();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBaseView = null;
    }

    /**
     * Lets initEvents and initData reach the inflated layout through getView during onCreateView,
     * before the framework has stored the view.
     */
    @Override
    public View getView() {
        // mBaseView is cleared in onDestroyView, so after that this falls back to the
        // fragment's own view, which is null.
        if (mBaseView != null) {
            return mBaseView;
        }
        return super.getView();
    }

    @Override
    public boolean isRunning() {
        // Reports not running when the fragment is detached or its host is not a BaseAc.
        if (getActivity() != null && getActivity() instanceof BaseAc) {
            return ((BaseAc) getActivity()).isRunning();
        }
        return false;
    }

    @Override
    public void showToast(String msg) {
        if (StringUtils.isNotEmpty(msg)) {
            ToastUtils.getInstance().show(msg);
        }
    }

    @Override
    public void showLoading() {
        // The dialog is built on the activity, so nothing happens when the fragment is detached or
        // its host is destroyed.
        if(getActivity() == null || getActivity().isDestroyed()){
            return;
        }
        // Returns early if this fragment, its host or its parent fragment is already showing a
        // loading dialog.
        if(isShowLoading())return;
        if (mLoadingDialog == null) {
            mLoadingDialog = new CommonLoadingDialog(getActivity());
        }
        if(!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * Dismisses only this fragment's own dialog; a dialog shown by the host or the parent stays
     * up.
     */
    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public boolean isShowLoading() {
        //判断容器是否在显示
       if(getActivity()!=null&&getActivity() instanceof BaseAc&&((BaseAc) getActivity()).isShowLoading()){
            return true;
        }
        //判断父Fragment是否在显示
       if(getParentFragment()!=null&&getParentFragment() instanceof BaseFm&&((BaseFm) getParentFragment()).isShowLoading()){
           return true;
       }
        return mLoadingDialog!=null&&mLoadingDialog.isShowing();
    }

    @Override
    public void startAc(Class cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void startAc(Class cls) {
        startAc(cls, null);
    }

    @Override
    public void startAc(Intent intent) {
        this.startActivity(intent);
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    /**
     * Finishing the fragment finishes its whole host activity; nothing happens when it is
     * detached.
     */
    @Override
    public void finish() {
        if(getActivity() != null){
            getActivity().finish();
        }
    }
}
