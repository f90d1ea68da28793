/*
 * Gives pickerview option and time pickers one shared look and shows them as dialogs pinned to the
 * bottom of the screen. Each getter takes a builder the caller has prepared and sets a transparent
 * background and dividers, five visible rows, text size 16, grey centre and outer text colors, 2.5
 * line spacing and dialog mode. It then builds the view and passes it to initDialogView. That
 * method pins the picker container to the bottom at full width, widens the dialog window to the
 * screen and sets the slide animation, bottom gravity and dim. Builder options the caller set
 * before the call are overwritten where they overlap.
 */
package com.syvavo.recruit.support.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.syvavo.recruit.support.R;
import com.syvavo.recruit.support.utils.android.ScreenUtils;

public class PickerViewUtil {
    /**
     * The context is used only to resolve the two text colors.
     */
    public static OptionsPickerView getOptionsPickerView(Context context, OptionsPickerBuilder builder) {
        OptionsPickerView mPickerView = builder
                .setBgColor(Color.TRANSPARENT)
                .setItemVisibleCount(5)
                .setDividerColor(Color.TRANSPARENT)
                .setContentTextSize(16)
                .setTextColorCenter(context.getResources().getColor(R.color.color_666666))
                .setTextColorOut(context.getResources().getColor(R.color.color_C2C2C2))
                .setLineSpacingMultiplier(2.5f)//设置行间距
                .isDialog(true)//是否显示为对话框样式
                .build();

        // Runs on the built view, because it reads the dialog and the container from it.
        initDialogView(mPickerView);

        return mPickerView;
    }

    /**
     * Applies the same settings as getOptionsPickerView, so the two picker kinds look alike.
     */
    public static TimePickerView getTimePickerView(Context context, TimePickerBuilder builder) {
        TimePickerView mPickerView = builder
                .setBgColor(Color.TRANSPARENT)
                .setItemVisibleCount(5)
                .setDividerColor(Color.TRANSPARENT)//设置分割线的颜色
                .setContentTextSize(16)
                .setTextColorCenter(context.getResources().getColor(R.color.color_666666))//设置选中项文字颜色
                .setTextColorOut(context.getResources().getColor(R.color.color_C2C2C2))
                .setLineSpacingMultiplier(2.5f)//设置行间距
                .isDialog(true)//是否显示为对话框样式
                .build();

        initDialogView(mPickerView);

        return mPickerView;
    }


    /**
     * 设置滚轮拾取器样式为居中底部显示
     *
     * @param pvOptions 滚轮拾取器对象
     */
    public static void initDialogView(BasePickerView pvOptions) {
        Dialog mDialog = pvOptions.getDialog();
        // When the picker has no dialog, nothing is changed.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            // Zero side margins with MATCH_PARENT make the container span the whole dialog width.
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            // With no window, only the container layout is changed.
            if (dialogWindow != null) {
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                // The window width equals the screen width in pixels: a 1080 px screen gives a
                // 1080 px window.
                lp.width = ScreenUtils.getScreenWidth();
                dialogWindow.setAttributes(lp);
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // A dim amount of 0.3 darkens the content behind the dialog lightly. The scale
                // runs from 0, no dim, to 1, full black.
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }
}
