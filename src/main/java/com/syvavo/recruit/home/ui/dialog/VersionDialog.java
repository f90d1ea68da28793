/*
 * Shows an app-update prompt built from a VersionBean through Builder, with a title, HTML release
 * notes, an update button and an optional close icon. The update button installs an APK already in
 * the file cache or asks the host's MainAcViewModel to download it. While the dialog is started,
 * it listens on EventBus for ProgressChangedEvent to fill the progress bar. At completion, a
 * forced update (canCancel false) turns the button into an install button, while an optional one
 * closes itself. The context passed in must be a ViewModelStoreOwner, and in forced mode also an
 * Activity.
 */
package com.syvavo.recruit.home.ui.dialog;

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

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.syvavo.recruit.home.R;
import com.syvavo.recruit.home.mvvm.viewmodel.MainAcViewModel;
import com.syvavo.recruit.net.event.ProgressChangedEvent;
import com.syvavo.recruit.support.base.BaseApplication;
import com.syvavo.recruit.support.common.model.VersionBean;
import com.syvavo.recruit.support.utils.android.FileCacheManager;
import com.syvavo.recruit.support.utils.android.ScreenUtils;
import com.syvavo.recruit.support.utils.java.StringUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VersionDialog extends Dialog {

    private Context mContext;
    private Builder mBuilder;
    private final ProgressBar progressBar;
    private final MainAcViewModel mViewModel;
    private TextView tvUpdate;

    public VersionDialog(Context context, Builder builder) {
        super(context, R.style.Dialog);
        mContext = context;
        mBuilder = builder;
        // The cast fails with ClassCastException unless the context is a ViewModelStoreOwner, so
        // the view model is the one scoped to the hosting activity.
        mViewModel = new ViewModelProvider((ViewModelStoreOwner) mContext).get(MainAcViewModel.class);
        setContentView(R.layout.home_dialog_version);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Width is 80% of the screen, e.g. 1080 px gives 864 px, while height follows the
            // content.
            attributes.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(attributes);
        }
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvContent = findViewById(R.id.tvContent);
        tvUpdate = findViewById(R.id.tvUpdate);
        ImageView ivCancel = findViewById(R.id.ivCancel);
        progressBar = findViewById(R.id.progressBar);

        // 升级
        tvUpdate.setOnClickListener(view -> {
            // With an empty pkgUrl the button does nothing.
            if (StringUtils.isNotEmpty(builder.versionBean.pkgUrl)) {
                // The substring keeps the leading slash, e.g. ".../app.apk" gives "/app.apk", so
                // plain concatenation with the cache dir forms a path.
                String fileName = builder.versionBean.pkgUrl.substring(builder.versionBean.pkgUrl.lastIndexOf("/"));
                File file = new File(FileCacheManager.getFileCacheDir(BaseApplication.getContext()) + fileName);
                if (file.exists()) {
                    mViewModel.installApk(file);
                } else {
                    mViewModel.downloadApk(builder.versionBean.pkgUrl);
                    // Disabled to stop repeated downloads; only the progress handler re-enables
                    // it, and only in forced mode.
                    tvUpdate.setEnabled(false);
                }
            }
        });

        // 关闭
        ivCancel.setOnClickListener(view -> {
            this.dismiss();
            // In forced mode, closing the prompt also finishes the host activity, so the app
            // cannot be used without updating.
            if (!builder.canCancel) {
                ((Activity) mContext).finish();
            }
        });

        // Also controls back-press and outside-touch dismissal, matching the close icon's
        // visibility.
        setCancelable(builder.canCancel);
        ivCancel.setVisibility(builder.canCancel ? View.VISIBLE : View.GONE);
        // 设置对话框总的UI
        if (StringUtils.isNotEmpty(builder.versionBean.versionName)) {
            tvTitle.setText(String.format("发现新版本 V%s", builder.versionBean.versionName));
        }
        if (StringUtils.isNotEmpty(builder.versionBean.remark)) {
            // remark is rendered as HTML, not plain text.
            CharSequence content = Html.fromHtml(builder.versionBean.remark);
            tvContent.setText(content);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration follows onStart and onStop, so progress events posted while the dialog is
        // stopped are not received.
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
            // Progress is scaled to a percentage, e.g. progress 512 of total 2048 gives 25.
            progressBar.setProgress((int) (event.progress * 100 / event.total));
        }
        if (((event.progress * 100) / event.total) == 100) {
            // A forced update keeps the dialog open, so the user can tap again, and that click
            // runs the same cache check as before.
            if (mBuilder != null && !mBuilder.canCancel) {
                if (tvUpdate != null) {
                    tvUpdate.setEnabled(true);
                    tvUpdate.setText("立即安装");
                }
            } else {
                dismiss();
            }
        }
    }

    /**
     * Collects the settings and passes itself to the constructor, which dereferences versionBean,
     * so setDialogBean must be called before build.
     */
    public static class Builder {

        private Context context;


        private VersionBean versionBean;
        /**
         * Defaults to false, so a dialog built without setCanCancel is a forced update.
         */
        private boolean canCancel;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCanCancel(boolean canCancel) {
            this.canCancel = canCancel;
            return this;
        }

        public Builder setDialogBean(VersionBean versionBean) {
            this.versionBean = versionBean;
            return this;
        }

        public VersionDialog build() {
            return new VersionDialog(context, this);
        }
    }

}
