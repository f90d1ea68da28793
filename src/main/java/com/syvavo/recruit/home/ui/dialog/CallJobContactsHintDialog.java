/*
 * A full-width dialog pinned to the bottom, using the push-bottom window animation and the static
 * hint layout. Its one button forwards the tap to the listener as onDeliver. The constructor runs
 * init, which inflates the layout and sets up the window.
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

import com.syvavo.recruit.bussiness.bussiness.model.JobDetail;
import com.syvavo.recruit.home.R;
import com.syvavo.recruit.home.databinding.HomeDialogCallJobContactsHintBinding;

public class CallJobContactsHintDialog extends Dialog {
    private Context mContext;

    private HomeDialogCallJobContactsHintBinding binding;
    private JobDetail jobDetail;

    /**
     * Optional. When it is null, the button does nothing and the dialog stays open.
     */
    private OnDialogClickListener listener;

    public CallJobContactsHintDialog setListener(OnDialogClickListener listener) {
        this.listener = listener;
        return this;
    }

    public CallJobContactsHintDialog(@NonNull Context context, JobDetail jobDetail) {
        super(context, R.style.common_dialog);
        this.mContext = context;
        this.jobDetail = jobDetail;
        init();
    }

    private void init() {
        initData();
        initView();
        initWindow();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.home_dialog_call_job_contacts_hint, null, false);
        setContentView(binding.getRoot());
        // Only notifies the listener; whether the dialog closes afterwards is up to the listener.
        binding.tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeliver();
                }
            }
        });
    }

    private void initWindow() {
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        if (window == null) {
            return;
        }
        // The window is pinned to the bottom at full width with wrapped height, and shows and
        // hides with the push-bottom animation style.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.common_dialog_animation_push_bottom);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    private void initData() {
    }

    public interface OnDialogClickListener {
        void onDeliver();
    }
}
