package com.syvavo.recruit.support.helper.input;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 身份证号码格式化加空格
 */
public class IdNoFormatTextWatcher implements TextWatcher {

    private EditText mEditText;
    private InputLengthListener mListener;

    /**
     * The three indexes put a space at positions 6, 11 and 16, giving groups of 6-4-4-4 digits, 21
     * characters for an 18-digit number.
     */
    private int id_index1 = 7;
    private int id_index2 = 12;
    private int id_index3 = 17;

    public IdNoFormatTextWatcher(EditText editText) {
        mEditText = editText;
        init();
    }

    public IdNoFormatTextWatcher(EditText editText, InputLengthListener listener) {
        mEditText = editText;
        mListener = listener;
        init();
    }

    public void init() {
        InputFilter[] filters = {new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The whole insertion is rejected if current length, less the replaced range, plus
                // inserted length exceeds 21, which is 18 digits plus 3 spaces. A typed space or
                // newline is also rejected, but pasted text containing spaces passes through.
                boolean isReplace = (TextUtils.isEmpty(dest) ? 0 : dest.length() - (dend - dstart))
                        + source.length() > 18 + 3;
                if (" ".equals(source.toString()) || source.toString().contentEquals("\n") || isReplace) {
                    return "";
                } else {
                    return null;
                }
            }
        },};
        mEditText.setFilters(filters);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * 输入
     *
     * @param charSequence
     * @param start
     * @param before
     * @param count
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (charSequence == null || charSequence.length() == 0) return;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < charSequence.length(); i++) {
            // A space is kept only at a separator position; any other space is dropped, so the
            // groups re-flow after a middle edit.
            if (i == id_index1 - 1 || i == id_index2 - 1 || i == id_index3 - 1 || charSequence.charAt(i) != ' ') {
                builder.append(charSequence.charAt(i));
                if (builder.length() == id_index1 || builder.length() == id_index2 || builder.length() == id_index3) {
                    if (builder.charAt(builder.length() - 1) != ' ') {
                        builder.insert(builder.length() - 1, ' ');
                    }
                }
            }
        }
        // setText calls this method again. On that pass the rebuilt text already matches, so it
        // stops there.
        if (!builder.toString().equals(charSequence.toString())) {
            // The cursor goes past pasted text, counting the separators that formatting added or
            // dropped, and otherwise one past the edit. If it lands on a separator, it skips over it
            // when inserting and steps back before it when deleting.
            int index = start + (count > 1 ? count + builder.length() - charSequence.length() : 1);
            if (start < builder.length() && builder.charAt(start) == ' ') {
                if (before == 0) {
                    index++;
                } else {
                    index--;
                }
            } else if (before == 1) {
                index--;
            }
            mEditText.setText(builder.toString());
            mEditText.setSelection(Math.min(index, builder.length()));
        }


    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (mListener != null) {
            // The length includes the separator spaces.
            mListener.inputLength(editable.length());
        }
    }
}
