/*
 * Base activity implementing IView. It adds itself to AppManager and refuses to start before the
 * splash has run. Otherwise it sets the subclass layout and calls initEvents, then initData. One
 * lazily created CommonLoadingDialog backs showLoading, hideLoading and isShowLoading. mIsRunning
 * records whether onDestroy has happened, so a dialog is not shown on a dead window. The startAc
 * overloads wrap startActivity with an optional Bundle.
 */
package com.syvavo.recruit.support.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.InflateException;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.syvavo.recruit.support.R;
import com.syvavo.recruit.support.utils.android.StatusBarUtil;
import com.syvavo.recruit.support.utils.android.ToastUtil;
import com.syvavo.recruit.support.utils.java.StringUtils;
import com.syvavo.recruit.support.widgets.CommonLoadingDialog;

/**
 * a basic activity, wrapped all the basic methods for fm/ac/view etc.
 */
public abstract class BaseAc extends AppCompatActivity implements IView {
    public Context                mContext;
    /**
     * True from construction until onDestroy, so isRunning stays true while the activity is paused
     * or stopped.
     */
    private boolean               mIsRunning     = true;
    private CommonLoadingDialog   mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Added before the splash check, so even an activity that finishes at once is added;
        // onDestroy removes it again.
        AppManager.getAppManager().addActivity(this);
        if (!GlobalSingletonDataEngine.getInstance().isSplashLanuched()) {
            // Without a prior splash the activity fires the relaunch action and finishes without
            // setting a layout or calling initEvents and initData.
            relanuchApp();
            finish();
        } else {
            // Window features must be requested before setContentView adds content, otherwise the
            // framework throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            StatusBarUtil.setStatusBarDarkTheme(this, true);
            try {
                int layoutId = getLayoutId();
                // A layout id of 0 leaves the content view unset.
                if (layoutId != 0)
                    setContentView(layoutId);
            } catch (Exception e) {
                // Inflation errors propagate and abort the launch; any other exception is printed,
                // and startup continues into initEvents and initData.
                if (e instanceof InflateException) {
                    throw e;
                }
                e.printStackTrace();
            }
            initEvents();
            initData();
        }
    }

    @Override protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window does not outlive the activity;
        // mIsRunning turns false only after super returns.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
        super.onDestroy();
        mIsRunning = false;
        AppManager.getAppManager().removeActivity(this);
    }

    @Override public boolean isRunning() {
        return mIsRunning;
    }

    @NonNull @Override public Context getViewContext() {
        return this;
    }

    @Override public void showToast(String message) {
        if (StringUtils.isNotEmpty(message)) {
            ToastUtil.showCustomViewToast(mContext, message);
        }
    }

    @Override public void showLoading() {
        // skip if a loading dialog is already showing
        if (isShowLoading()) {
            return;
        }
        // Created once per show cycle: hideLoading always drops the reference, so the next
        // showLoading builds a new dialog.
        if (mLoadingDialog == null) {
            mLoadingDialog = new CommonLoadingDialog(this);
        }
        // After onDestroy the dialog is built but never shown.
        if (isRunning())
            mLoadingDialog.show();
    }

    @Override public void hideLoading() {
        try {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                // getBaseContext unwraps the dialog's context to reach the activity; if that
                // context is no ContextWrapper, the cast throws and the empty catch swallows it
                // without dismissing.
                Context context = ((ContextWrapper) mLoadingDialog.getContext()).getBaseContext();
                if (context instanceof Activity) {
                    // Dismissal is skipped on a finishing or destroyed activity, whose own
                    // onDestroy dismisses the dialog.
                    if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                        mLoadingDialog.dismiss();
                    }
                } else {
                    mLoadingDialog.dismiss();
                }
            }
        } catch (Exception e) {
        } finally {
            // The reference is dropped in every outcome, even when dismissal was skipped or threw.
            mLoadingDialog = null;
        }
    }

    @Override public boolean isShowLoading() {
        return mLoadingDialog != null && mLoadingDialog.isShowing();
    }

    @Override public void startAc(Class target, Bundle bundle) {
        Intent intent = new Intent();
        // The application context only supplies the package for the explicit component; the launch
        // itself goes through this activity's startActivity.
        intent.setClass(getApplicationContext(), target);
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

    /**
     * relaunch the app through the action declared in the "relaunchAction" meta-data
     */
    public void relanuchApp() {
        try {
            // Reads meta-data from the application's manifest entry and uses the value as an
            // intent action, not a class; with no meta-data at all, getString is called on null
            // and the exception is printed.
            String className = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString("relaunchAction");
            // An empty or absent value starts nothing, yet onCreate still finishes the activity.
            if (!TextUtils.isEmpty(className)) {
                Intent mainIntent = new Intent();
                mainIntent.setAction(className);
                startActivity(mainIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * setting the global immersive status bar
     */
    public void immersive() {
        // Below API 21 both immersive and fullScreen do nothing.
        if (Build.VERSION.SDK_INT >= 21) {
            // Layout flags let content draw behind the status and navigation bars while both stay
            // visible; the bars are then made transparent.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * setting the global full status bar
     */
    public void fullScreen() {
        if (Build.VERSION.SDK_INT >= 21) {
            // Unlike immersive, SYSTEM_UI_FLAG_FULLSCREEN hides the status bar, while the
            // navigation bar stays and is drawn over the content.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.support_bg_black));
        }
    }

    /**
     * the main business will be initialized in the method
     */
    protected abstract void initData();

    /**
     * the event will be initialized for the all view
     */
    protected abstract void initEvents();

    /**
     * return layout for the view
     */
    protected abstract int getLayoutId();
}
