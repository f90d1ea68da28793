/*
 * Builds a verification code entry from six equal-width TextView boxes under a full-size EditText
 * whose text and cursor are hidden. Touches and typing go to the EditText while each box shows one
 * digit. After each text change, the watcher copies the characters into the boxes. It then passes
 * the whole code to the listener, and once six digits are present it also reports completion.
 * showKeyboard focuses the hidden field and opens the soft keyboard through KeyBoardUtils.
 */
package com.syvavo.recruit.support.widgets.inputview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvavo.recruit.support.utils.android.KeyBoardUtils;

/**
 * 验证码输入框：一排 CODE_LENGTH 个格子显示已输入的数字，覆盖在格子上的透明 EditText 接收输入。
 * 每次输入变化回调 onInput，输满时再回调 onComplete。
 */
public class VerificationCodeInputView extends FrameLayout {
    private static final int CODE_LENGTH = 6;

    private LinearLayout mBoxLayout;
    private EditText mEditText;
    private OnInputListener mOnInputListener;

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // density converts the dp sizes below to pixels. At density 3, for example, the gap
        // between boxes is 24px and the stroke is 3px.
        float density = getResources().getDisplayMetrics().density;
        mBoxLayout = new LinearLayout(context);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            box.setTextColor(Color.parseColor("#1F2329"));
            GradientDrawable background = new GradientDrawable();
            background.setStroke((int) density, Color.parseColor("#C9CDD4"));
            background.setCornerRadius(4 * density);
            box.setBackground(background);
            // Width 0 with weight 1 splits the row's remaining width equally among the boxes.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            // Only boxes after the first get a left margin, so the row has no gap at its outer
            // edges.
            params.leftMargin = i == 0 ? 0 : (int) (8 * density);
            mBoxLayout.addView(box, params);
        }
        // The box row is added before the EditText, so the EditText is drawn on top and receives
        // the touches.
        addView(mBoxLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mEditText = new EditText(context);
        mEditText.setBackground(null);
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps input at six characters, so the text never holds more digits than
        // there are boxes.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                // Each box is rewritten on every change, and boxes past the current length are
                // cleared. Going from 3 digits to 2, for example, blanks the third box.
                for (int i = 0; i < CODE_LENGTH; i++) {
                    ((TextView) mBoxLayout.getChildAt(i)).setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
                }
                if (mOnInputListener != null) {
                    mOnInputListener.onInput(code);
                    // onComplete follows onInput whenever the text reaches six characters, so
                    // deleting and retyping the last digit fires it again.
                    if (code.length() == CODE_LENGTH) {
                        mOnInputListener.onComplete(code);
                    }
                }
            }
        });
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.mOnInputListener = onInputListener;
    }

    /**
     * 输入框获取焦点并弹出软键盘
     */
    public void showKeyboard() {
        // Focus is requested before the keyboard opens so that typing goes to the hidden field.
        mEditText.requestFocus();
        KeyBoardUtils.openKeybord(mEditText, getContext());
    }

    public interface OnInputListener {
        void onInput(String code);

        void onComplete(String code);
    }
}
