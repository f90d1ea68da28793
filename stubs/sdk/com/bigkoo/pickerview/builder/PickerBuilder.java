// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry here): only the members this app calls.
// The setters both builders share; the style setters are accepted and have no effect here (no wheels are drawn).
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;

abstract class PickerBuilder<B extends PickerBuilder<B>> {
    final Context context;
    int bgColor;
    boolean dialog;
    ViewGroup decorView;
    int layoutRes;
    CustomListener customListener;

    PickerBuilder(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    public B setBgColor(int color) {
        bgColor = color;
        return self();
    }

    public B setItemVisibleCount(int count) {
        return self();
    }

    public B setDividerColor(int color) {
        return self();
    }

    public B setContentTextSize(int size) {
        return self();
    }

    public B setTextColorCenter(int color) {
        return self();
    }

    public B setTextColorOut(int color) {
        return self();
    }

    public B setLineSpacingMultiplier(float multiplier) {
        return self();
    }

    public B isDialog(boolean isDialog) {
        dialog = isDialog;
        return self();
    }

    public B setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return self();
    }

    public B setLayoutRes(int layoutRes, CustomListener customListener) {
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        return self();
    }
}
