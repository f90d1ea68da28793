/*
 * Shows a tag-window activity popup whose layout is chosen from a type string, then fills its
 * title, subtitle and rounded background image from a TagWindowActivityInfo. The constructor
 * inflates the chosen layout and wires the close and center clicks. setInfo supplies the data and
 * the click location, and setListener supplies the callback. A center tap does nothing until
 * setInfo has received non-null info; after that, a tap reports the info and location to the
 * listener and dismisses.
 */
package com.syvavo.recruit.dialog.tagwindow;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvavo.recruit.support.helper.glide.RoundedCornersTransformation;
import com.syvavo.recruit.support.utils.android.ViewUtils;
import com.syvavo.recruit.support.utils.java.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syvavo.recruit.R;
import com.syvavo.recruit.support.common.model.activity.TagWindowActivityInfo;

//挂窗活动弹窗，布局由类型决定
public class TagWindowActivityDialog extends Dialog {
    private Activity mContext;
    private TagWindowActivityInfo mInfo;
    private ITagWindowClickListener mListener;

    private RelativeLayout rl_center;
    private ImageView iv_bg;
    private TextView tv_title;
    private TextView tv_text;
    private ImageView iv_close;

    private String mLocation;

    /**
     * Every layout returned by getLayoutId must contain rl_center, iv_bg, tv_title, tv_text and
     * iv_close, because initEvent calls setOnClickListener on two of them directly.
     */
    public TagWindowActivityDialog(Activity context, String type) {
        super(context, R.style.common_share_dialog);
        mContext = context;
        //窗口外点击不取消
        setCanceledOnTouchOutside(false);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(getLayoutId(type), null);
        setContentView(view);


        rl_center = findViewById(R.id.rl_center);
        iv_bg = findViewById(R.id.iv_bg);
        tv_title = findViewById(R.id.tv_title);
        tv_text = findViewById(R.id.tv_text);
        iv_close = findViewById(R.id.iv_close);


        initEvent();
    }

    public int getLayoutId(String type) {
        // "1", "2" and "3" each pick their own layout; any other type, such as "4", falls back to
        // layout one.
        if (StringUtils.isEquals("1", type)) {
            return R.layout.common_dialog_tag_window_activity_one;
        }
        if (StringUtils.isEquals("2", type)) {
            return R.layout.common_dialog_tag_window_activity_two;
        }
        if (StringUtils.isEquals("3", type)) {
            return R.layout.common_dialog_tag_window_activity_three;
        }

        return R.layout.common_dialog_tag_window_activity_one;
    }


    public void initEvent() {
        iv_close.setOnClickListener(v -> {
            dismiss();
        });

        rl_center.setOnClickListener(v -> {
            // Taps that arrive before setInfo are ignored, so the listener never receives null
            // info.
            if (mInfo == null) {
                return;
            }
            if (mListener != null) {
                mListener.onClick(mInfo, mLocation);
            }
            dismiss();
        });
    }

    public void setInfo(TagWindowActivityInfo info, String location) {
        // Null info keeps the previous info and location, so an earlier center-tap target stays in
        // effect.
        if (info == null) {
            return;
        }

        mInfo = info;
        mLocation = location;
        tv_title.setText(mInfo.mainTitle);
        tv_text.setText(mInfo.subTitle);
        RequestOptions requestOptions = new RequestOptions()
                .transform(new RoundedCornersTransformation(ViewUtils.dip2px(5), 0, RoundedCornersTransformation.CornerType.ALL));
        // Glide is bound to the Activity and loads asynchronously, so the image appears in iv_bg
        // after setInfo returns.
        Glide.with(mContext)
                .load(mInfo.imageUrl)
                .apply(requestOptions)
                .into(iv_bg);
    }

    public void setListener(ITagWindowClickListener listener) {
        mListener = listener;
    }

}
