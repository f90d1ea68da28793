/*
 * Shows a full-width input dialog anchored to the bottom of the screen, with a title, one text
 * field, a close icon and a save button. The five-argument constructor stores the title, initial
 * text, hint and save callback. onCreate then inflates the layout, finds the views, adjusts the
 * window, fills the views from those fields, focuses the field and opens the keyboard. Save only
 * forwards to the callback and leaves dismissing to it, while the close icon goes through the
 * overridden dismiss, which closes the keyboard first. The other constructors leave the stored
 * context, title, content, hint and callback null.
 */
package com.syvavo.recruit.support.widgets.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.syvavo.recruit.support.R;
import com.syvavo.recruit.support.utils.android.KeyBoardUtils;

public class InputDialog extends AppCompatDialog {

    private ImageView mIvClose;

    private EditText mEtName;

    private TextView mTvSave;

    private DialogInterface.OnClickListener saveButtonClickListener;

    private TextView mTvTitle;

    private String title;

    private String content;

    private String hint;
    /**
     * This is kept apart from getContext(); only the five-argument constructor sets it, and it is
     * passed to the keyboard helpers.
     */
    private Context context;

    /**
     * The field is assigned in onCreate, so it is null before the dialog is first created unless
     * setmEtName supplied a view.
     */
    public EditText getmEtName() {
        return mEtName;
    }

    /**
     * onCreate reassigns the field from the layout, overwriting any view set here before creation.
     */
    public void setmEtName(EditText mEtName) {
        this.mEtName = mEtName;
    }

    public InputDialog(Context context) {
        super(context);
    }

    public InputDialog(Context context, int theme) {
        super(context, theme);
    }

    public InputDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public InputDialog(Context context, String title, String content, String hint, DialogInterface.OnClickListener listener) {
        // Uses the common_dialog style, like CommonPromptDialog.
        super(context, R.style.common_dialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.hint = hint;
        this.saveButtonClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.support_dialog_input);

        mTvTitle = findViewById(R.id.tv_title);
        mIvClose = findViewById(R.id.iv_close);
        mEtName = findViewById(R.id.et_name);
        mTvSave = findViewById(R.id.tv_save);


        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // A transparent window background lets the layout's own background show through.
            window.setBackgroundDrawable(getContext().getDrawable(R.drawable.bg_transparent));

            window.setGravity(Gravity.BOTTOM);
        }


        mTvTitle.setText(title);
        mEtName.setText(content);
        mEtName.setHint(hint);
        // The field takes focus before the keyboard is opened, so typed input goes into it.
        mEtName.requestFocus();

        KeyBoardUtils.openKeybord(mEtName, context);


        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputDialog.this.dismiss();
            }
        });

        mTvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener, save does nothing and the dialog stays open.
                if (saveButtonClickListener!=null){
                    saveButtonClickListener.onClick(InputDialog.this, DialogInterface.BUTTON_POSITIVE);
                }
            }
        });
    }

    @Override
    public void dismiss() {
        // The keyboard is closed before the window goes away, using the same field and context
        // that opened it.
        KeyBoardUtils.closeKeybord(mEtName, context);
        super.dismiss();
    }
}
