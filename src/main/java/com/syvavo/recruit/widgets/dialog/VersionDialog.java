/*
 * Presents an update prompt built from a VersionBean and tracks the APK download it starts.
 * Builder collects the bean and a cancel flag into Param, and the constructor applies them. The
 * update button asks the host's MainAcViewModel to download, and progress arrives as
 * ProgressChangedEvent on the EventBus while the dialog is started. The dialog closes itself once
 * progress reaches 100 percent.
 */
package com.syvavo.recruit.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.bank.baseframe.base.AppManager;
import com.bank.baseframe.utils.android.ScreenUtils;
import com.bank.baseframe.utils.java.StringUtils;
import com.syvavo.recruit.R;
import com.syvavo.recruit.common.model.VersionBean;
import com.syvavo.recruit.controller.MainAcViewModel;
import com.syvavo.recruit.event.ProgressChangedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VersionDialog extends Dialog {

    @NonNull
    private final MainAcViewModel mViewModel;
    private final ProgressBar progressBar;

    public VersionDialog(@NonNull Context context, Param param) {
        super(context, R.style.Dialog);
        // The context must be a ViewModelStoreOwner such as the hosting activity, else the cast
        // throws; with that owner the provider returns the same MainAcViewModel instance as any
        // other lookup with it.
        mViewModel = new ViewModelProvider(((ViewModelStoreOwner) context)).get(MainAcViewModel.class);

        setContentView(R.layout.dialog_version);

        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(lp);
        }
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvContent = findViewById(R.id.tvContent);
        TextView tvUpdate = findViewById(R.id.tvUpdate);
        ImageView ivCancel = findViewById(R.id.ivCancel);
        progressBar = findViewById(R.id.progressBar);

        tvUpdate.setOnClickListener(v -> {
            // With an empty URL the tap does nothing; otherwise the button is disabled so the
            // download is started once.
            if (StringUtils.isNotEmpty(param.versionBean.appDownloadUrl)) {
                mViewModel.downloadApk(param.versionBean.appDownloadUrl);
                tvUpdate.setEnabled(false);
            }
        });

        ivCancel.setOnClickListener(v -> {
            dismiss();
            if (!param.canCancel) {
                AppManager.getAppManager().appExit();
            }
        });
        // When canCancel is false the back key is ignored and the close icon is hidden, so within
        // this class the dialog closes only when the download completes.
        setCancelable(param.canCancel);
        ivCancel.setVisibility(param.canCancel ? View.VISIBLE : View.GONE);

        if (StringUtils.isNotEmpty(param.versionBean.appVersion)) {
            tvTitle.setText(String.format("发现新版本 V%s", param.versionBean.appVersion));
        }

        if (StringUtils.isNotEmpty(param.versionBean.content)) {
            tvContent.setText(Html.fromHtml(param.versionBean.content));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop, so events update only a started dialog
        // and the bus drops its reference afterwards.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ProgressChangedEvent event) {
        if (progressBar != null) {
            // Progress is scaled to 0 to 100: progress 50 of total 200 gives 25; when the same
            // expression equals exactly 100 the dialog closes.
            progressBar.setProgress((int) (event.progress * 100 / event.total));
        }
        if (event.progress * 100 / event.total == 100) {
            dismiss();
        }
    }

    public static class Builder {
        private final Context context;
        private final Param mParam = new Param();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCanCancel(boolean canCancel) {
            mParam.canCancel = canCancel;
            return this;
        }

        public Builder setDialogBean(VersionBean versionBean) {
            mParam.versionBean = versionBean;
            return this;
        }

        /**
         * setDialogBean must be called first because the constructor reads fields of
         * param.versionBean; canCancel defaults to false when not set.
         */
        public VersionDialog build() {
            return new VersionDialog(context, mParam);
        }
    }

    private static class Param {
        private VersionBean versionBean;
        private boolean canCancel;
    }
}
