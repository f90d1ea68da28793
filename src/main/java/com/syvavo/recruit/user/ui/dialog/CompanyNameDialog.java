/*
 * Bottom input sheet for editing a name. It pre-fills the field with the value from setName, opens
 * the keyboard, and filters every edit in place so the typed text holds at most four Chinese
 * characters. Save accepts two or more characters, passes the text to NameChangeListener and
 * dismisses. The dismiss override closes the keyboard before the dialog goes away.
 */
package com.syvavo.recruit.user.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.syvavo.recruit.support.utils.android.KeyBoardUtils;
import com.syvavo.recruit.support.utils.android.ToastUtil;
import com.syvavo.recruit.user.R;
import com.syvavo.recruit.user.databinding.DialogNameBinding;

public class CompanyNameDialog extends AppCompatDialog {

    private Context context;
    DialogNameBinding mViewDataBinding;

    private String name;    //接收传递公司名字
    private NameChangeListener nameChangeListener;

    public CompanyNameDialog setName(String name) {
        this.name = name;
        return this;
    }

    public CompanyNameDialog setNameChangeListener(NameChangeListener nameChangeListener) {
        this.nameChangeListener = nameChangeListener;
        return this;
    }

    public CompanyNameDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CompanyNameDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected CompanyNameDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    /**
     * Every constructor routes through here, so the context used for toasts and the keyboard is
     * set whichever one is called.
     */
    private void init(Context context) {
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewDataBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.user_dialog_company_name, null, false);
        setContentView(mViewDataBinding.getRoot());
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setBackgroundDrawable(getContext().getDrawable(R.drawable.bg_transparent));
            window.setGravity(Gravity.BOTTOM);
        }

        // Filled before the watcher is attached, so the preset name itself is not filtered.
        mViewDataBinding.etName.setText(name);
        mViewDataBinding.etName.requestFocus();
        KeyBoardUtils.openKeybord(mViewDataBinding.etName, context);
        mViewDataBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length before filtering, compared afterwards to tell whether anything was
                // dropped.
                int length = s.length();
                // Detached while the text is rewritten, because s.replace would otherwise re-enter
                // this callback.
                mViewDataBinding.etName.removeTextChangedListener(this);
                String nickName = s.toString();

                // 只保留汉字，最多4个
                String str = nickName.replaceAll("[^\u4e00-\u9fa5]", "");
                String etStr;
                if (str.length() > 4) {
                    etStr = str.substring(0, 4);
                } else {
                    etStr = str;
                }

                s.replace(0, s.length(), etStr.trim());
                mViewDataBinding.etName.addTextChangedListener(this);
                // Example: if the field reads "ab张三", the length is 4 and filtering leaves "张三" of
                // length 2, so the toast shows. Five Chinese characters are cut to four and also
                // trigger the toast.
                if (length != s.length()) {
                    ToastUtil.showCustomViewToast(context, "只能输入2-4个汉字");
                }

            }
        });

        mViewDataBinding.ivClose.setOnClickListener(v -> {
            dismiss();
        });

        mViewDataBinding.tvSave.setOnClickListener(v -> {
            // Empty text asks for a name, a single character shows the 2–4 toast, and only text of
            // two or more characters reaches the listener.
            if (mViewDataBinding.etName.getText().length() > 0) {
                if (mViewDataBinding.etName.getText().length() == 1) {
                    ToastUtil.showCustomViewToast(context, "只能输入2-4个汉字");
                } else {
                    if (nameChangeListener != null) {
                        nameChangeListener.onChangeName(mViewDataBinding.etName.getText().toString());
                    }
                    KeyBoardUtils.closeKeybord(mViewDataBinding.etName, context);
                    dismiss();
                }
            } else {
                ToastUtil.showCustomViewToast(context, "请填写你的名字");
            }
        });
    }

    @Override
    public void dismiss() {
        // Runs for both the close button and Save, so the keyboard is hidden whichever way the
        // sheet is closed.
        KeyBoardUtils.closeKeybord(mViewDataBinding.etName, context);
        super.dismiss();
    }

    public interface NameChangeListener {
        void onChangeName(String name);
    }
}
