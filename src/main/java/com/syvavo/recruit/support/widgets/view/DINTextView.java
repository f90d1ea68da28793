/*
 * A TextView that applies one of two DIN typefaces, loaded through FontCacheHelper, chosen by the
 * textType XML attribute or later by setTextType. The one- and two-argument constructors chain
 * into the three-argument one, which reads the attribute, recycles the TypedArray, then applies
 * the font.
 */
package com.syvavo.recruit.support.widgets.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.syvavo.recruit.support.R;
import com.syvavo.recruit.support.helper.font.FontCacheHelper;

/**
 * 增加DIN自定义字体
 */
public class DINTextView extends AppCompatTextView {

    private Context mContent;
    private int textType = 0; //text的类型

    public DINTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContent = context;
        TypedArray typedArray = mContent.obtainStyledAttributes(attrs,R.styleable.DINTextView);
        // A view declared without the attribute gets 0, which selects the regular face.
        this.textType = typedArray.getInt(R.styleable.DINTextView_textType,0);
        typedArray.recycle();
        applyCustomFont(this.mContent, this.textType);
    }

    public DINTextView(Context context) {
        this(context,null);
    }

    public DINTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * Type 1 picks the bold alternate face; every other value, including 0 and unknown numbers,
     * falls back to regular. A null typeface from the helper leaves the current one unchanged.
     */
    private void applyCustomFont(Context context, int type) {
        Typeface typeface = null;
        //根据不同的类型选择字体
        if(1 == type){
            typeface = FontCacheHelper.getTypeface("fonts/DIN_Alternate_Bold.ttf", context);
        }else{
            typeface = FontCacheHelper.getTypeface("fonts/DIN-Regular.ttf", context);
        }
        if (typeface != null) {
            setTypeface(typeface);
        }
    }

    /**
     * 设置为默认字体
     */
    public void setDefaultTypeFace() {
        this.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * 设置样式
     */
    public void setTextType(int textType){
        // The font for the new type is applied, but the textType field is not updated, so it keeps
        // the value read from XML.
        applyCustomFont(this.mContent, textType);
    }

}
