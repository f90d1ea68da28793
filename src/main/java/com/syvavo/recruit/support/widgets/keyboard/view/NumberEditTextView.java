/*
 * Six-slot code display that holds at most six characters in numbers and rebuilds every slot from
 * that list after each change. Characters arrive one at a time or as a paste. The enter listener
 * receives the joined string as soon as the sixth character is added. Removing and clearing redraw
 * the slots but never notify.
 */
package com.syvavo.recruit.support.widgets.keyboard.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvavo.recruit.support.R;
import com.syvavo.recruit.support.utils.android.ScreenUtils;
import com.syvavo.recruit.support.utils.java.StringUtils;
import com.syvavo.recruit.support.widgets.keyboard.interfaces.OnEnterNumberListener;

import java.util.ArrayList;
import java.util.List;

public class NumberEditTextView extends LinearLayout {

    private LinearLayout linear;
    private List<String> numbers = new ArrayList<>();
    protected OnEnterNumberListener onEnterNumberListener;

    public void setOnEnterNumberListener(OnEnterNumberListener onEnterNumberListener) {
        this.onEnterNumberListener = onEnterNumberListener;
    }

    /**
     * Uses the same unbounded AT_MOST height as KeyboardView, so the slot row is measured at its
     * full content height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    public NumberEditTextView(Context context) {
        super(context);
        init();
    }

    public NumberEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NumberEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.widget_number_edittext, this, false);
        addView(contentView);
        linear = (LinearLayout) contentView.findViewById(R.id.linear);
        initData();
    }

    private void initData() {
        onRefreshView();
    }

    /**
     * Adds beyond six are ignored. The listener fires only on the add that brings the count to
     * exactly six, for example when "7" follows five entries.
     */
    public void onAddNumber(String num) {
        if (numbers.size() >= 6) {
            return;
        }
        numbers.add(num);
        onRefreshView();
        if (numbers.size() == 6) {
            if (onEnterNumberListener != null) {
                onEnterNumberListener.onNumberResult(getResult());
            }
        }

    }

    /**
     * Only text of one to six characters replaces the input, one onAddNumber per character; a
     * six-character paste fires the listener on its last character.
     */
    public void addAllNumber(String num) {
        if (!StringUtils.isEmpty(num) && num.length() <= 6) {
            numbers.clear();
            for (int i = 0; i < num.length(); i++) {
                onAddNumber("" + num.charAt(i));
            }
        }
    }


    public void onRemove() {
        if (numbers.size() > 0) {
            numbers.remove(numbers.size() - 1);
            onRefreshView();
        }

    }

    public void clear() {
        numbers = new ArrayList<>();
        onRefreshView();
    }

    /**
     * Rebuilds the row from scratch as six slots with five spacers between them, eleven views in
     * all.
     */
    private void onRefreshView() {
        linear.removeAllViews();
        for (int index = 0; index < 6; index++) {
            if (index < numbers.size()) {
                addInputView(numbers.get(index));
            } else {
                addInputView("");
            }
            if (index < 5) {
                addBlank();
            }
        }
    }


    private void addInputView(String num) {
        // Inflating with this LinearLayout as parent gives LinearLayout.LayoutParams, which the
        // cast below needs.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_item_number_edittext, this, false);
        linear.addView(view);
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        // Six equal slots share the screen width minus 80 dp. For example, if getScreenWidth
        // returns 1080 and dip2px(80) returns 240, each slot is (1080 - 240) / 6 = 140.
        params.width = (ScreenUtils.getScreenWidth() - ScreenUtils.dip2px(80)) / 6;
        view.setLayoutParams(params);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_line = (TextView) view.findViewById(R.id.tv_line);
        tv_content.setText(num);
        // The underline shows only under filled slots.
        tv_line.setVisibility(TextUtils.isEmpty(num) ? GONE : VISIBLE);
    }

    private void addBlank() {
        TextView blank = new TextView(getContext());
        blank.setWidth(ScreenUtils.dip2px(10));
        linear.addView(blank);
    }

    public String getResult() {
        // With nothing entered, the result is an empty string.
        String result = "";
        for (String num : numbers) {
            result += num;
        }
        return result;
    }
}
