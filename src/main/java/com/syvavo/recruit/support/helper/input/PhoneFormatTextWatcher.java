/*
 * Formats a phone number in an EditText as it is typed, in groups of 3-4-4 digits split by spaces,
 * and reports the text length after each change. The constructor installs only an input filter,
 * which caps the text at 13 characters and rejects a typed space or newline. The watcher callbacks
 * run only once the watcher is added to the field as a text listener. onTextChanged rebuilds the
 * text with its separators and, if that differs, writes it back and places the cursor.
 */
package com.syvavo.recruit.support.helper.input;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 手机号码格式化加空格
 */
public class PhoneFormatTextWatcher implements TextWatcher {

    private EditText mEditText;
    private InputLengthListener mListener;

    /**
     * The two indexes put a space at positions 3 and 8, giving groups of 3-4-4 digits, 13
     * characters for an 11-digit number.
     */
    private int phone_index1 = 4;
    private int phone_index2 = 9;

    public PhoneFormatTextWatcher(EditText editText, InputLengthListener listener) {
        mEditText = editText;
        mListener = listener;
        init();
    }

    public void init() {
        InputFilter[] filters = {new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // 11 digits plus 2 spaces; a typed space or newline is rejected.
                boolean isReplace = (TextUtils.isEmpty(dest) ? 0 : dest.length() - (dend - dstart))
                        + source.length() > 11 + 2;
                if (" ".equals(source.toString()) || source.toString().contentEquals("\n") || isReplace) {
                    // An empty result discards the inserted text, while null below accepts it
                    // unchanged.
                    return "";
                } else {
                    return null;
                }
            }
        },};
        // setFilters replaces the field's whole filter array, so any filter set on it earlier is
        // dropped.
        mEditText.setFilters(filters);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (charSequence == null || charSequence.length() == 0) return;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < charSequence.length(); i++) {
            // A space is kept only at a separator position; any other space is dropped.
            if (i == phone_index1 - 1 || i == phone_index2 - 1 || charSequence.charAt(i) != ' ') {
                builder.append(charSequence.charAt(i));
                // Example: for "1234", appending '4' makes the length 4, so a space goes in before
                // it, giving "123 4".
                if (builder.length() == phone_index1 || builder.length() == phone_index2) {
                    if (builder.charAt(builder.length() - 1) != ' ') {
                        builder.insert(builder.length() - 1, ' ');
                    }
                }
            }
        }
        // setText fires onTextChanged again, but the text it gets is already formatted, so this
        // check ends the repeat.
        if (!builder.toString().equals(charSequence.toString())) {
            // Pasted text puts the cursor after it, counting the separators that formatting added
            // or dropped.
            int index = start + (count > 1 ? count + builder.length() - charSequence.length() : 1);
            // Example: typing the fourth digit gives start 3, before 0 and count 1, so index is 4.
            // builder.charAt(3) is a space, so index becomes 5, after the '4'. When deleting, the
            // cursor steps back over the separator.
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
            // The selection is capped at the new text length.
            mEditText.setSelection(Math.min(index, builder.length()));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (mListener != null) {
            mListener.inputLength(editable.length());
        }
    }
}
