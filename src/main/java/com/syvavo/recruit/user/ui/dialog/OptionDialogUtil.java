/*
 * Wraps a bottom option picker from the pickerview library behind one shared instance, for one-,
 * two- or three-level linked lists. The one- and two-level overloads pass null for the missing
 * deeper lists and end in the three-level method. That method builds a new picker each time on a
 * custom layout and stores it in a field. The layout's finish button pushes the current selection
 * to the caller's listener and then closes the picker.
 */
package com.syvavo.recruit.user.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.syvavo.recruit.user.R;

import java.util.List;

public class OptionDialogUtil {
    /**
     * Created on the first getInstance call and reused after that, so every caller shares the
     * picker field below.
     */
    private static OptionDialogUtil optionDialogUtil;
    /**
     * Replaced on each three-level show call; the finish button reads this field when tapped, so
     * it acts on the picker built last.
     */
    private OptionsPickerView<String> pvOptions;

    public static OptionDialogUtil getInstance() {
        if (optionDialogUtil == null) {
            optionDialogUtil = new OptionDialogUtil();
        }
        return optionDialogUtil;
    }

    /**
     * 显示一级菜单
     */
    public void show(Activity activity, String title, List<String> items, final OnOptionsSelectListener listener) {
        // Null second-level data gives a single column of items.
        show(activity, title, items, null, listener);
    }

    /**
     * 显示二级联动
     *
     * @param activity
     * @param title      标题
     * @param items      一级item
     * @param itemsInner 二级列表
     * @param listener
     */
    public void show(Activity activity, String title, List<String> items, List<List<String>> itemsInner, final OnOptionsSelectListener listener) {
        show(activity, title, items, itemsInner, null, listener);
    }

    /**
     * 显示三级联动
     *
     * @param activity
     * @param title         标题
     * @param items         一级item
     * @param itemsInner    二级列表
     * @param itemsInnerttt 三级列表
     * @param listener
     */
    public void show(Activity activity, String title, List<String> items, List<List<String>> itemsInner, List<List<List<String>>> itemsInnerttt, final OnOptionsSelectListener listener) {
        // The listener given here receives the selected indices when returnData is called, which
        // happens only through the finish button below.
        pvOptions = new OptionsPickerBuilder(activity, listener)
                .setBgColor(Color.TRANSPARENT)
                .setItemVisibleCount(5)
                .setDividerColor(Color.TRANSPARENT)
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.0f)
                .setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .setLayoutRes(R.layout.custom_option, v -> {
                    TextView finish = (TextView) v.findViewById(R.id.tv_finish);
                    TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                    tvTitle.setText(title);
                    finish.setOnClickListener(view -> {
                        // The selection must be returned before dismiss, or the listener never
                        // receives the chosen indices.
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    });
                }).build();
        // Null inner lists leave those columns out, so the column count follows how many lists the
        // caller passed.
        pvOptions.setPicker(items, itemsInner, itemsInnerttt);
        pvOptions.show();
    }
}
