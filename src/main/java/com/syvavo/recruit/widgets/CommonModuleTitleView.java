/*
 * Shows a module header with a title plus an optional "more" label and arrow. A tap on the label
 * or the arrow opens the module's moreUrl through SchemeRouter. The last accepted
 * CommonBaseModuleTitle is kept in mInfo for the click handlers.
 */
package com.syvavo.recruit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bank.baseframe.utils.java.StringUtils;
import com.syvavo.recruit.common.R;
import com.syvavo.recruit.common.databinding.CommonModuleTitleViewBinding;
import com.syvavo.recruit.common.model.CommonBaseModuleTitle;
import com.syvavo.recruit.component.scheme.SchemeRouter;

public class CommonModuleTitleView extends LinearLayout {

    private CommonBaseModuleTitle mInfo;

    private Context mContext;
    private CommonModuleTitleViewBinding viewBinding;

    public CommonModuleTitleView(Context context) {
        super(context);
        init(context);
    }

    public CommonModuleTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommonModuleTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // The layout is inflated without a parent and then added with match_parent width and
        // wrap_content height, so the bound layout fills the row horizontally.
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_module_title_view, null, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        addView(viewBinding.getRoot(), params);
        initWidgetEvents();
    }

    private void initWidgetEvents() {
        viewBinding.tvMore.setOnClickListener(v -> {
            // Both handlers read mInfo at tap time and do nothing before setData or when moreUrl
            // is empty. For example, a visible label with no URL does nothing when tapped.
            if (mInfo != null && StringUtils.isNotEmpty(mInfo.moreUrl)) {
                SchemeRouter.start(mContext, mInfo.moreUrl);
            }
        });
        viewBinding.ivMore.setOnClickListener(v -> {
            if (mInfo != null && StringUtils.isNotEmpty(mInfo.moreUrl)) {
                SchemeRouter.start(mContext, mInfo.moreUrl);
            }
        });
    }

    public void setData(CommonBaseModuleTitle info) {
        // A null info or an empty title hides the whole view and leaves mInfo unchanged, so the
        // click handlers keep the previous URL.
        if (info == null || StringUtils.isEmpty(info.title)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        mInfo = info;
        viewBinding.tvModuleTitle.setText(info.title);
        if (StringUtils.isNotEmpty(info.moreDesc)) {
            viewBinding.tvMore.setText(info.moreDesc);
        }
        // The label and arrow are toggled independently: with moreDesc empty and moreUrl set, only
        // the arrow shows, and it still opens the URL.
        viewBinding.tvMore.setVisibility(StringUtils.isNotEmpty(info.moreDesc) ? VISIBLE : GONE);
        viewBinding.ivMore.setVisibility(StringUtils.isNotEmpty(info.moreUrl) ? VISIBLE : GONE);
    }
}
