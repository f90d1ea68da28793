/*
 * Six-digit password popup that connects KeyboardView to NumberEditTextView: digit keys append,
 * delete removes the last entry, and complete submits. Input is submitted only through the
 * complete key, because the entry view's own listener is never set here. After a valid submit the
 * popup closes.
 */
package com.syvavo.recruit.support.widgets.keyboard.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.syvavo.recruit.support.R;
import com.syvavo.recruit.support.widgets.keyboard.base.BaseKeyboard;
import com.syvavo.recruit.support.widgets.keyboard.bean.KeyboardKeyBean;
import com.syvavo.recruit.support.widgets.keyboard.interfaces.OnSelecteKeyListener;

public class PwdKeyboardView extends BaseKeyboard {
    private KeyboardView keyboard;
    private NumberEditTextView edtTxtNumber;
    private ImageView imgClose;

    public PwdKeyboardView(Context context) {
        super(context);
    }


    @Override
    protected int getContentId() {
        return R.layout.widget_pwd_keyboard;
    }

    /**
     * Runs from the BasePopView constructor, so these views exist before show can be called.
     */
    @Override
    protected void init() {
        keyboard = (KeyboardView) rootView.findViewById(R.id.keyboard);
        edtTxtNumber = (NumberEditTextView) rootView.findViewById(R.id.edtTxt_number);
        imgClose = (ImageView) rootView.findViewById(R.id.img_close);
        keyboard.setOnSelecteKeyListener(new OnSelecteKeyListener() {
            @Override
            public void onKeySelected(KeyboardKeyBean key) {
                // Types 4 and 0, the point and the blank cell, match no branch and do nothing.
                if (key.getType() == 1) {
                    edtTxtNumber.onAddNumber(key.getValue());
                } else if (key.getType() == 2) {
                    edtTxtNumber.onRemove();
                } else if (key.getType() == 3) {
                    // Any length other than six shows an error toast and leaves the popup open.
                    if (edtTxtNumber.getResult().length() != 6) {
                        Toast.makeText(mContext, "密码长度错误", Toast.LENGTH_SHORT).show();
                    } else {
                        if (onEnterNumberListener != null) {
                            onEnterNumberListener.onNumberResult(edtTxtNumber.getResult());
                        }
                        PwdKeyboardView.this.dismiss();
                    }

                }
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        // The entry is cleared on every show, even while the popup is visible, so each opening
        // starts empty.
        super.show();
        if (edtTxtNumber != null) {
            edtTxtNumber.clear();
        }
    }
}
