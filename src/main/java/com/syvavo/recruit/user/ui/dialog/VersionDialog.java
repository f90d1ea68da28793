/*
 * Shows a new-version prompt with the version name and HTML release notes. The update button asks
 * the host activity's MainAcViewModel to download the package. Download progress arrives as
 * EventBus events and drives the progress bar until the dialog closes at 100 percent. The Builder
 * collects a VersionBean and a cancel flag into Param, which the constructor reads. When canCancel
 * is false, closing the dialog also finishes the activity.
 */
package com.syvavo.recruit.user.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.syvavo.recruit.net.event.ProgressChangedEvent;
import com.syvavo.recruit.support.common.model.VersionBean;
import com.syvavo.recruit.support.utils.android.ScreenUtils;
import com.syvavo.recruit.support.utils.java.StringUtils;
import com.syvavo.recruit.user.R;
import com.syvavo.recruit.user.mvvm.viewmodel.MainAcViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VersionDialog extends Dialog {
    private final MainAcViewModel mViewModel;
    private final ProgressBar progressBar;
    private Context mContext;

    public VersionDialog(@NonNull Context context, Param param) {
        super(context, R.style.Dialog);
        mContext = context;
        // The context must be a ViewModelStoreOwner, so the dialog gets the same MainAcViewModel
        // instance the host activity uses.
        mViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(MainAcViewModel.class);
        setContentView(R.layout.dialog_version);
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The width is 80 percent of the screen; for example, a 1080-pixel-wide screen gives
            // 864.
            layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            this.getWindow().setAttributes(layoutParams);
        }

        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvContent = findViewById(R.id.tvContent);
        final TextView tvUpdate = findViewById(R.id.tvUpdate);
        ImageView ivCancel = findViewById(R.id.ivCancel);
        progressBar = findViewById(R.id.progressBar);
        tvUpdate.setOnClickListener(v -> {
            // Returns without a download or a disabled button when the package URL is empty.
            if (!StringUtils.isNotEmpty(param.versionBean.pkgUrl)) return;
            mViewModel.downloadApk(param.versionBean.pkgUrl);
            // Disabling the button after the first tap stops repeat download requests for the same
            // package.
            tvUpdate.setEnabled(false);
        });
        ivCancel.setOnClickListener(v -> {
            dismiss();
            // On a forced update, closing the dialog also leaves the activity, so the old version
            // can't be used past this prompt.
            if (!param.canCancel) {
                ((Activity) mContext).finish();
            }
        });
        // The back key follows the same flag as the close icon, which is hidden when cancelling is
        // not allowed.
        setCancelable(param.canCancel);
        ivCancel.setVisibility(param.canCancel ? View.VISIBLE : View.GONE);
        if (StringUtils.isNotEmpty(param.versionBean.versionName))
            tvTitle.setText(String.format("发现新版本 V%s", param.versionBean.versionName));
        if (StringUtils.isNotEmpty(param.versionBean.remark))
            tvContent.setText(Html.fromHtml(param.versionBean.remark));

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so progress events update the bar only while
        // the dialog is shown.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ProgressChangedEvent event) {
        // Percent is progress times 100 over total; for example, 512 of 2048 gives 25.
        if (progressBar != null)
            progressBar.setProgress((int) (event.progress * 100 / event.total));
        // Closes the dialog when the computed percent equals exactly 100.
        if (event.progress * 100 / event.total == 100)
            dismiss();
    }

    /**
     * setDialogBean has to be called before build, because the constructor reads versionBean
     * fields directly; canCancel stays false unless set.
     */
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

        public VersionDialog build() {
            return new VersionDialog(context, mParam);
        }
    }


    /**
     * Holds the Builder's values until the constructor reads them.
     */
    private static class Param {
        private VersionBean versionBean;
        private boolean canCancel;
    }
}
