/*
 * Shows or hides the soft keyboard for an EditText through the InputMethodManager system service.
 */
package com.syvavo.recruit.support.utils.android;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘开关；EditText 或 Context 为 null 时不做处理
 */
public class KeyBoardUtils {

    /**
     * 打开软键盘
     */
    public static void openKeybord(EditText mEditText, Context mContext) {
        if (mEditText == null || mContext == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, 0);
        // Also issues a forced toggle after the show request. Because the hide flag is
        // HIDE_IMPLICIT_ONLY, this toggle can only hide a keyboard that was shown implicitly.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 关闭软键盘
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        if (mEditText == null || mContext == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding works by the EditText's window token rather than by the view itself.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }
}
