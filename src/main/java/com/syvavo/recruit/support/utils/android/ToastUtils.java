/*
 * Shows toasts through a lazily created shared instance bound to the application context. show
 * posts to the main thread after 100 ms and reuses one Toast, skipping the call when the same text
 * is still on screen; cancel hides only that toast. showSuccess runs on the caller's thread and
 * uses a separate toast with an inflated layout.
 */
package com.syvavo.recruit.support.utils.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.syvavo.recruit.support.R;
import com.syvavo.recruit.support.base.ContextHolder;
import com.syvavo.recruit.support.utils.java.StringUtils;

public class ToastUtils {

    private Toast toast;
    // 避免连续弹出相同的toast过多
    private String mLastText;
    private static ToastUtils mInstance;
    private Context mContext;
    private Toast successToast;
    /**
     * Bound to the main looper, so show can be called from any thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    public ToastUtils(Context mContext) {
        this.mContext = mContext;
    }

    public static ToastUtils getInstance() {
        if (mInstance == null) {
            // Using the application context keeps the static instance from holding an Activity.
            mInstance = new ToastUtils(ContextHolder.getContext().getApplicationContext());
        }
        return mInstance;
    }

    public void show(final CharSequence text) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The toast is created once with empty text and reused, so a new message replaces
                // the current one instead of stacking another toast.
                if (toast == null) {
                    toast = Toast.makeText(mContext, "", Toast.LENGTH_LONG);
                }
                toast.setGravity(Gravity.CENTER, 0, 0);
                if (!TextUtils.isEmpty(text)) {
                    try {
                        // Duplicates are suppressed only while the toast's view is shown; once it
                        // hides, the same text can appear again.
                        if (toast.getView() != null && toast.getView().isShown()) {
                            if (StringUtils.isEquals(mLastText, text.toString())) {
                                return;
                            }
                        }
                        toast.setText(text);
                        toast.show();
                        mLastText = text.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 100);

    }


    public void cancel() {
        if (toast != null) {
            toast.cancel();
        }
    }

    public void showSuccess(String text) {
        if (successToast == null) {
            successToast = new Toast(mContext);
        }
        successToast.setGravity(Gravity.CENTER, 0, 0);
        if (!TextUtils.isEmpty(text)) {
            try {
                // A fresh layout is inflated on each call and set on the reused success toast, so
                // the latest text replaces the previous view.
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.common_success_toast, null);
                TextView mTvContent = (TextView) inflate.findViewById(R.id.tv_content);
                mTvContent.setText(text);
                ImageView mIvToast = (ImageView) inflate.findViewById(R.id.iv_toast);
                successToast.setView(inflate);
                successToast.setDuration(Toast.LENGTH_LONG);

                successToast.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
