/*
 * Swaps the paint's typeface for the font at fonts/DIN_Alternate_Bold.ttf, fetched through
 * FontCacheHelper with the context from ContextHolder. Measuring and drawing both call the same
 * apply step, so measured width matches drawn text. If no typeface comes back, the paint is left
 * unchanged.
 */
package com.syvavo.recruit.support.helper.font;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import com.syvavo.recruit.support.base.ContextHolder;

/**
 * 以 DIN 字体显示所覆盖的文字；构造参数 text 不参与绘制
 */
public class DINTypefaceSpan extends MetricAffectingSpan {

    public DINTypefaceSpan(String text) {
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    private void apply(TextPaint paint) {
        Typeface typeface = FontCacheHelper.getTypeface("fonts/DIN_Alternate_Bold.ttf", ContextHolder.getContext());
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
    }
}
