// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry here): only the members this app calls.
// No wheels are drawn: the selected time is the builder's date (else now), kept inside the builder's range.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final Calendar date = Calendar.getInstance();

    public TimePickerView(Context context, boolean isDialog, ViewGroup decorView, int layoutRes,
                          CustomListener customListener, int bgColor, OnTimeSelectListener listener,
                          Calendar date, Calendar startDate, Calendar endDate) {
        super(context, isDialog, decorView, layoutRes, customListener, bgColor);
        this.listener = listener;
        if (date != null) {
            this.date.setTimeInMillis(date.getTimeInMillis());
        }
        if (startDate != null && this.date.before(startDate)) {
            this.date.setTimeInMillis(startDate.getTimeInMillis());
        }
        if (endDate != null && this.date.after(endDate)) {
            this.date.setTimeInMillis(endDate.getTimeInMillis());
        }
    }

    /** Hands the current selection to the OnTimeSelectListener. */
    public void returnData() {
        if (listener != null) {
            listener.onTimeSelect(date.getTime(), getDialogContainerLayout());
        }
    }
}
