/*
 * A centered dialog showing one job contact: name with optional position title, phone, optional
 * WeChat number and avatar. The constructor runs init, which fills the views from the
 * JobContactsInfo given at construction and then sizes the window. Views are filled once, so later
 * changes to that object reach only the WeChat copy handler, which reads the number again when
 * tapped. The close icon dismisses the dialog. The call button only forwards to the listener from
 * setListener; the dialog does not dismiss itself on call.
 */
package com.syvavo.recruit.home.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.syvavo.recruit.bussiness.bussiness.model.JobContactsInfo;
import com.syvavo.recruit.home.R;
import com.syvavo.recruit.home.databinding.HomeDialogCallJobContactsBinding;
import com.syvavo.recruit.support.helper.glide.GlideHelper;
import com.syvavo.recruit.support.utils.android.ScreenUtils;
import com.syvavo.recruit.support.utils.android.ServiceUtil;
import com.syvavo.recruit.support.utils.android.ToastUtil;
import com.syvavo.recruit.support.utils.java.StringUtils;

public class CallJobContactsDialog extends Dialog {
    private Context mContext;

    private HomeDialogCallJobContactsBinding binding;
    private JobContactsInfo jobContactsInfo;

    /**
     * Optional. While it is null, tapping the call button does nothing.
     */
    private OnDialogClickListener listener;

    /**
     * Returns this so it can be chained after the constructor. The listener is read at click time,
     * so setting it any time before the tap works.
     */
    public CallJobContactsDialog setListener(OnDialogClickListener listener) {
        this.listener = listener;
        return this;
    }

    public CallJobContactsDialog(@NonNull Context context, JobContactsInfo jobContactsInfo) {
        super(context, R.style.common_dialog);
        this.mContext = context;
        this.jobContactsInfo = jobContactsInfo;
        init();
    }

    /**
     * initView sets the content view before initWindow applies the gravity and size.
     */
    private void init() {
        initData();
        initView();
        initWindow();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.home_dialog_call_job_contacts, null, false);
        setContentView(binding.getRoot());
        // The position title is appended after a space only when non-empty, giving for example
        // "name title" or just "name".
        binding.tvNamePosition.setText(jobContactsInfo.getName() + (StringUtils.isNotEmpty(jobContactsInfo.getPositionTitle()) ? (" " + jobContactsInfo.getPositionTitle()) : ""));
        // The phone label is always shown; an empty mobile leaves only the label.
        binding.tvPhoneNumber.setText("手机号: " + (StringUtils.isNotEmpty(jobContactsInfo.getMobile()) ? jobContactsInfo.getMobile() : ""));
        // The WeChat line, and below it the copy button, are shown only when a WeChat number is
        // present, so both appear or hide together.
        if (StringUtils.isNotEmpty(jobContactsInfo.getWechatNo())) {
            binding.tvWechatNumber.setVisibility(View.VISIBLE);
            binding.tvWechatNumber.setText("微信号: " + jobContactsInfo.getWechatNo());
        } else {
            binding.tvWechatNumber.setVisibility(View.GONE);
        }
        // The same default drawable is passed for both drawable arguments of the circle-image
        // load.
        GlideHelper.loadCircleImage(mContext, binding.ivHead, jobContactsInfo.getAvatar(), mContext.getResources().getDrawable(R.drawable.support_image_default), mContext.getResources().getDrawable(R.drawable.support_image_default));
        if (StringUtils.isNotEmpty(jobContactsInfo.getWechatNo())) {
            binding.tvWechatCopy.setVisibility(View.VISIBLE);
        } else {
            binding.tvWechatCopy.setVisibility(View.GONE);
        }
        binding.tvWechatCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-checks the number at click time, then shows the toast and copies it to the
                // clipboard.
                if (StringUtils.isNotEmpty(jobContactsInfo.getWechatNo())) {
                    ToastUtil.showCustomViewToast(mContext, "复制成功");
                    ServiceUtil.clipboard(jobContactsInfo.getWechatNo());
                }
            }
        });
        binding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap is ignored.
                if (listener != null) {
                    listener.onCall();
                }
            }
        });
    }

    private void initWindow() {
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        // Without a window, sizing is skipped and the theme's default size applies.
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is 80% of the screen width: for a 1080 px wide screen, (int)(1080 * 0.8) = 864
        // px. The height wraps the content.
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    private void initData() {
    }

    public interface OnDialogClickListener {
        void onCall();
    }
}
