// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry here): only the members this app calls.
// No wheels are drawn: the selection stays at the first item of each column.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.Arrays;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final int[] selected = new int[3];

    public OptionsPickerView(Context context, boolean isDialog, ViewGroup decorView, int layoutRes,
                             CustomListener customListener, int bgColor, OnOptionsSelectListener listener) {
        super(context, isDialog, decorView, layoutRes, customListener, bgColor);
        this.listener = listener;
    }

    public void setPicker(List<T> options1Items) {
        Arrays.fill(selected, 0);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        Arrays.fill(selected, 0);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        Arrays.fill(selected, 0);
    }

    /** Hands the current selection to the OnOptionsSelectListener. */
    public void returnData() {
        if (listener != null) {
            listener.onOptionsSelect(selected[0], selected[1], selected[2], getDialogContainerLayout());
        }
    }
}
