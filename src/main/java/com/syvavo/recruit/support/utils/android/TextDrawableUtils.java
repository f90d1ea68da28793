/*
 * Places a drawable resource on one side of a TextView, chosen by the LEFT, RIGHT, TOP and BOTTON
 * constants.
 */
package com.syvavo.recruit.support.utils.android;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public abstract class TextDrawableUtils {
	public static final int LEFT = 0;
	public static final int RIGHT = 1;
	public static final int TOP = 2;
	public static final int BOTTON = 3;

	/**
	 * @param context 上下文对象
	 * @param textView 设置图片的textView
	 * @param resId 图片资源id
	 * @param location 图片位置
	 */
	@SuppressWarnings("deprecation")
	public static void setDrawable(Context context, TextView textView,
			int resId, int location) {
		Resources res = context.getResources();
		Drawable drawable = res.getDrawable(resId);
		// setCompoundDrawables draws with the drawable's own bounds, so they are set here to its
		// minimum size; with empty bounds nothing would be drawn.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());

		// Whichever side is chosen, the other three compound drawables are cleared; any other
		// location value leaves the view unchanged.
		if (location == LEFT) {
			textView.setCompoundDrawables(drawable, null, null, null);
		} else if (location == RIGHT) {
			textView.setCompoundDrawables(null, null, drawable, null);
		} else if (location == TOP) {
			textView.setCompoundDrawables(null, drawable, null, null);
		} else if (location == BOTTON) {
			textView.setCompoundDrawables(null, null, null, drawable);
		}
	}

}
