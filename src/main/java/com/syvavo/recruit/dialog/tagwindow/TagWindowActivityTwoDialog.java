/*
 * Shows the type-two tag-window activity popup built from a fixed layout with a background image,
 * title, subtitle, close button and tappable center area. The constructor inflates the layout and
 * sets up the clicks; setInfo later supplies the data and location, and setListener the callback.
 * Before non-null info is set, center taps do nothing. Afterwards a tap forwards the info and
 * location to the listener and then dismisses, while close just dismisses.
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syvavo.recruit.R;
import com.syvavo.recruit.support.common.model.activity.TagWindowActivityInfo;

//挂窗活动弹窗
public class TagWindowActivityTwoDialog extends Dialog {
    private Activity mContext;
    private TagWindowActivityInfo mInfo;
    private ITagWindowClickListener mListener;

    private RelativeLayout rl_center;
    private ImageView iv_bg;
    private TextView tv_title;
    private TextView tv_text;
    private ImageView iv_close;

    private String mLocation;

    public TagWindowActivityTwoDialog(Activity context) {
        super(context, R.style.common_share_dialog);
        mContext = context;
        //窗口外点击不取消
        setCanceledOnTouchOutside(false);
        LayoutInflater inflater = getLayoutInflater();
        // The two layout has to provide all five ids looked up below, since initEvent dereferences
        // rl_center and iv_close directly.
        View view = inflater.inflate(R.layout.common_dialog_tag_window_activity_two, null);
        setContentView(view);


        rl_center = findViewById(R.id.rl_center);
        iv_bg = findViewById(R.id.iv_bg);
        tv_title = findViewById(R.id.tv_title);
        tv_text = findViewById(R.id.tv_text);
        iv_close = findViewById(R.id.iv_close);


        initEvent();
    }

    public void initEvent() {
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        rl_center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips taps that happen before setInfo, so the listener always receives real
                // info.
                if (mInfo == null) {
                    return;
                }
                if (mListener != null) {
                    mListener.onClick(mInfo, mLocation);
                }
                dismiss();
            }
        });
    }

    public void setInfo(TagWindowActivityInfo info, String location) {
        // Passing null leaves the previous info and location unchanged.
        if (info == null) {
            return;
        }

        mInfo = info;
        mLocation = location;
        tv_title.setText(mInfo.mainTitle);
        tv_text.setText(mInfo.subTitle);
        RequestOptions requestOptions = new RequestOptions()
                .transform(new RoundedCornersTransformation(ViewUtils.dip2px(5), 0, RoundedCornersTransformation.CornerType.ALL));
        // Bound to the Activity's lifecycle, Glide fills iv_bg once the image has loaded.
        Glide.with(mContext)
                .load(mInfo.imageUrl)
                .apply(requestOptions)
                .into(iv_bg);
    }

    public void setListener(ITagWindowClickListener listener) {
        mListener = listener;
    }

}
