/*
 * A clickable LinearLayout that inflates its own layout, holds the service-phone TextView, and on
 * any click on the whole view dials the number currently shown. All three constructors funnel into
 * init, which must inflate the layout before initView can find the TextView by id.
 */
package com.syvavo.recruit.support.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvavo.recruit.support.R;
import com.syvavo.recruit.support.utils.android.AppUtils;
import com.syvavo.recruit.support.utils.java.StringUtils;

public class CommonPhoneServiceView extends LinearLayout {

    private Context mContext;
    private TextView mTvServicePhone;

    public CommonPhoneServiceView(Context context) {
        super(context);
        init(context);
    }

    public CommonPhoneServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommonPhoneServiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.common_phone_service_view, this);
        initView();
        initEvents();
        initData();
    }

    private void initView() {
        mTvServicePhone = findViewById(R.id.tv_service_phone);
    }

    private void initEvents() {
        // The text is read at click time, so whatever is in the TextView then is dialled; a call
        // is made only when StringUtils.isNotEmpty accepts it, and hyphens are stripped first,
        // e.g. "400-123-4567" becomes "4001234567".
        setOnClickListener(v -> {
            String phone = mTvServicePhone.getText().toString();

            if (StringUtils.isNotEmpty(phone)) {
                AppUtils.phoneCall(mContext,phone.replace("-",""));
            }
        });
    }

    private void initData() {

    }
}
