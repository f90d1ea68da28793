/*
 * Shows a bottom dialog for entering a name, with input limited to characters in one CJK range and
 * to 2 to 4 of them on save. setName must come before the dialog is first shown, because onCreate
 * copies it into the field. A text watcher filters every edit, and save checks the length before
 * calling NameChangeListener. The keyboard opens on create and closes on every dismissal.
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

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.syvavo.recruit.support.utils.android.KeyBoardUtils;
import com.syvavo.recruit.support.utils.android.ToastUtil;
import com.syvavo.recruit.user.R;
import com.syvavo.recruit.user.databinding.DialogNameBinding;

public class NameDialog extends AppCompatDialog {
    DialogNameBinding mViewDataBinding;
    private Context context;
    private NameChangeListener nameChangeListener;
    /**
     * Copied into etName only in onCreate, so later calls do not update a field already on screen.
     */
    private String name;

    public NameDialog setName(String name) {
        this.name = name;
        return this;
    }

    public NameDialog setNameChangeListener(NameChangeListener nameChangeListener) {
        this.nameChangeListener = nameChangeListener;
        return this;
    }

    public NameDialog(Context context) {
        super(context);
        init(context);
    }

    public NameDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected NameDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(Context context) {
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewDataBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_name, null, false);
        setContentView(mViewDataBinding.getRoot());
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = (int) WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = (int) WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setBackgroundDrawable(getContext().getDrawable(R.drawable.bg_transparent));
            dialogWindow.setGravity(Gravity.BOTTOM);
        }
        // Sets the preset name before the watcher is attached, so it is not filtered or truncated.
        mViewDataBinding.etName.setText(name);
        mViewDataBinding.etName.requestFocus();
        // Focus is requested first so the soft keyboard opens for this field.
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
                int textLength = s.length();
                // Detaching the watcher matters because s.replace would otherwise call
                // afterTextChanged again from inside itself. It is re-added right after the
                // replacement.
                mViewDataBinding.etName.removeTextChangedListener(this);//不建议在这个方法里面这样操作,这里是为了方便加的
                String trim = s.toString().replaceAll("[^\\u4E00-\\u9FA5]", "");//这里是否要过滤空格
                String realText = trim.length() > 4 ? trim.substring(0, 4) : trim;
                s.replace(0, s.length(), realText.trim());
                mViewDataBinding.etName.addTextChangedListener(this);
                // textLength is the length before filtering, so any stripped or cut character
                // triggers the toast. For example, "张三a" (3) becomes "张三" (2), and "张三李四王" (5)
                // becomes "张三李四" (4).
                if (textLength != s.length()) {
                    ToastUtil.showCustomViewToast(context, "只能输入2-4个汉字");
                }
            }
        });
        mViewDataBinding.ivClose.setOnClickListener(v -> dismiss());
        mViewDataBinding.tvSave.setOnClickListener(v -> {
            // After filtering, the text length is 0 to 4. Zero asks for a name, 1 shows the 2-4
            // characters hint, and 2 to 4 pass.
            if (mViewDataBinding.etName.getText().length() <= 0) {
                ToastUtil.showCustomViewToast(context, "请填写你的名字");
                return;
            }
            if (mViewDataBinding.etName.getText().length() ==1) {
                ToastUtil.showCustomViewToast(context, "只能输入2-4个汉字");
                return;
            }
            if (nameChangeListener != null) {
                nameChangeListener.onChangeName(mViewDataBinding.etName.getText().toString());
            }
            KeyBoardUtils.closeKeybord(mViewDataBinding.etName,context);
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        // Closes the keyboard on every dismissal path: the close icon, save, and cancel, since
        // Dialog.cancel ends in dismiss.
        KeyBoardUtils.closeKeybord(mViewDataBinding.etName,context);
        super.dismiss();
    }

    /**
     * Receives the filtered name of 2 to 4 characters when save succeeds.
     */
    public interface NameChangeListener {
        void onChangeName(String str);
    }
}
