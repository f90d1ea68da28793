/*
 * Base activity that registers itself with AppManager when created and removes itself when
 * destroyed. Between those two points it inflates the layout the subclass names, then runs
 * initEvents and initData in that order. A running flag is turned off in onDestroy, and that flag
 * decides whether the lazily built loading dialog may be shown.
 */
package com.bank.baseframe.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.InflateException;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.bank.baseframe.utils.android.ToastUtils;
import com.bank.baseframe.utils.java.StringUtils;
import com.bank.baseframe.widgets.CommonLoadingDialog;

public abstract class BaseAc extends AppCompatActivity
        implements IView {

    private boolean mIsRunning = true;
    private CommonLoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        // Requested after super.onCreate but before any content is set, because window features
        // must be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        try {
            int layoutId = getLayoutId();
            // A layout id of 0 skips inflation, leaving the subclass to set its content itself.
            if (layoutId != 0) {
                setContentView(layoutId);
            }
        } catch (Exception e) {
            // Inflate errors are rethrown, so a broken layout fails at once. Any other exception
            // from getLayoutId or setContentView is only printed, and setup goes on.
            if (e instanceof InflateException) {
                throw e;
            }
            e.printStackTrace();
        }
        initEvents();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // From here on, showLoading may still build the dialog but no longer shows it.
        mIsRunning = false;
        hideLoading();
        AppManager.getAppManager().removeActivity(this);
    }

    protected abstract void initEvents();

    protected abstract void initData();

    protected abstract int getLayoutId();

    @Override
    public boolean isRunning() {
        return mIsRunning;
    }

    @Override
    public void showToast(String msg) {
        if (StringUtils.isNotEmpty(msg)) {
            ToastUtils.getInstance().show(msg);
        }
    }

    @Override
    public void showLoading() {
        // Repeated calls while the dialog is up do nothing, so dialogs never stack.
        if(isShowLoading())return;
        if (mLoadingDialog == null) {
            mLoadingDialog = new CommonLoadingDialog(this);
        }
        if (isRunning()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public boolean isShowLoading() {
        return mLoadingDialog!=null&& mLoadingDialog.isShowing();
    }

    @Override
    public void startAc(Class cls, Bundle bundle) {
        Intent intent = new Intent();
        // Targets the application context rather than this activity when building the explicit
        // intent.
        intent.setClass(getApplicationContext(), cls);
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
        return this;
    }
}
