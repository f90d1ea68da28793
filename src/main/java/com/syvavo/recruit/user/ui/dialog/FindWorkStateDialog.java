/*
 * Bottom sheet offering two job-search states. Each button reports its choice through
 * FindWorkStateChangeCallback and then dismisses. The view is inflated and the window set up in
 * the constructor, so show(int) can restyle both buttons before the dialog appears.
 */
package com.syvavo.recruit.user.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.syvavo.recruit.user.R;
import com.syvavo.recruit.user.databinding.UserDialogMineFindWorkStateBinding;

public class FindWorkStateDialog extends Dialog {

    private Context mContext;
    private int state;
    private UserDialogMineFindWorkStateBinding binding;
    private FindWorkStateChangeCallback findWorkStateChangeCallback;

    public FindWorkStateDialog(@NonNull Context context, FindWorkStateChangeCallback findWorkStateChangeCallback) {
        super(context, R.style.common_dialog);
        this.mContext = context;
        this.findWorkStateChangeCallback = findWorkStateChangeCallback;
        init();
    }

    /**
     * initView must run before show(int), which touches binding; calling all three from the
     * constructor ensures that.
     */
    private void init() {
        initData();
        initView();
        initWindow();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.user_dialog_mine_find_work_state, null, false);
        setContentView(binding.getRoot());

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.tvFinded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional; the dialog still dismisses when it is null.
                if (findWorkStateChangeCallback != null) {
                    findWorkStateChangeCallback.onFinded();
                }
                dismiss();
            }
        });

        binding.tvFinding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (findWorkStateChangeCallback != null) {
                    findWorkStateChangeCallback.onFinding();
                }
                dismiss();
            }
        });
    }

    private void initWindow() {
        // Outside touches and the back key close the sheet without calling either callback method.
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        Window window = getWindow();
        if (window == null) {
            return;
        }

        window.setGravity(Gravity.BOTTOM);

        window.setWindowAnimations(R.style.common_dialog_animation_push_bottom);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Attributes are written back explicitly so the full width and wrapped height take effect.
        window.setAttributes(layoutParams);
    }

    private void initData() {
    }

    /**
     * The two buttons swap the _finding and _finded drawables and the color_ff692c and white
     * colors. State 0 gives tvFinding the _finding look, and state 1 gives it to tvFinded. Any
     * other value leaves the styling from the previous call, or the layout defaults on first show.
     */
    public void show(int state) {
        this.state = state;
        if (state == 0) {
            binding.tvFinding.setBackground(mContext.getDrawable(R.drawable.user_bg_mine_find_work_state_finding));
            binding.tvFinding.setTextColor(mContext.getResources().getColor(R.color.color_ff692c));
            binding.tvFinded.setBackground(mContext.getDrawable(R.drawable.user_bg_mine_find_work_state_finded));
            binding.tvFinded.setTextColor(mContext.getResources().getColor(R.color.white));
        } else if (state == 1) {
            binding.tvFinding.setBackground(mContext.getDrawable(R.drawable.user_bg_mine_find_work_state_finded));
            binding.tvFinding.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.tvFinded.setBackground(mContext.getDrawable(R.drawable.user_bg_mine_find_work_state_finding));
            binding.tvFinded.setTextColor(mContext.getResources().getColor(R.color.color_ff692c));
        }
        show();
    }

    public interface FindWorkStateChangeCallback {
        public void onFinding();

        public void onFinded();
    }
}
