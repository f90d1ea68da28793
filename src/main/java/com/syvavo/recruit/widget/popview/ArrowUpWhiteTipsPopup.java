/*
 * Shows a one-line tip in a bubble with an up arrow just below an anchor view, inside a
 * full-screen transparent popup. setDesc stores and displays the text. showAsViewDown reads the
 * anchor's screen position, sizes and aligns the bubble from the measured text width, places the
 * arrow under the anchor and shows the window at the screen origin. Any touch on the content
 * closes it again.
 */
package com.syvavo.recruit.widget.popview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syvavo.recruit.support.utils.android.ScreenUtils;
import com.syvavo.recruit.support.utils.android.ViewUtils;
import com.syvavo.recruit.R;

/**
 * 白色背景 提示弹窗
 */
public class ArrowUpWhiteTipsPopup extends PopupWindow {
    private Context mContext;
    private View mView;
    private ImageView mArrowView;
    private TextView mTvDesc;
    private String mDesc;

    public ArrowUpWhiteTipsPopup(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.common_popup_arrow_up_white_tips, null);
        mArrowView = (ImageView) mView.findViewById(R.id.view_tips_arrow);
        mTvDesc = mView.findViewById(R.id.tv_desc);
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // The content fills the whole window, so this listener sees every touch inside it. Tapping
        // the bubble or the empty area closes the popup.
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowing()) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        update();
    }

    public void setDesc(String desc) {
        this.mDesc = desc;
        mTvDesc.setText(desc);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    public void showAsViewDown(View view) {
        if (view == null) {
            return;
        }

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // This runs before the window is shown and measures mDesc, so setDesc must have supplied
        // the text first.
        calculateDescTextViewPosition(location[0]);
        mTvDesc.setWidth(ScreenUtils.getScreenWidth() - ViewUtils.dip2px(30));
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewUtils.dip2px(15), ViewUtils.dip2px(8));
        //设置箭头距离底部的距离为5dp
        param.topMargin = location[1] + view.getHeight() + ViewUtils.dip2px(5);
        // Margins act as screen coordinates here because the window covers the screen from 0,0
        // with NO_GRAVITY and clipping off. The arrow's left edge lines up with the anchor's left
        // edge.
        param.leftMargin = location[0];
        mArrowView.setLayoutParams(param);
        setClippingEnabled(false); // 设置是否允许所弹出的窗体超出屏幕
        showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
    }

    public float getTextWidth(Context con, String text, int size) {
        TextPaint paint = new TextPaint();
        // scaledDensity turns sp into pixels: with a value of 3.0 and size 15, the paint size is
        // 45 px.
        float sp = con.getResources().getDisplayMetrics().scaledDensity;
        paint.setTextSize(sp * size);
        return paint.measureText(text);
    }

    private void calculateDescTextViewPosition(int titleX) {
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) mTvDesc.getLayoutParams();
        // The minimum bubble width is the text width at 15sp plus 30dp of padding, and the maximum
        // is the screen width less 30dp. For example, on a 1080 px screen at density 3, 300 px of
        // text gives 390 against 990.
        int minFathersity = (int) getTextWidth(mContext, mDesc, 15) + ViewUtils.dip2px(30);
        int maxFathersity = ViewUtils.getScreenWidth() - ViewUtils.dip2px(30);
        // If the text is too wide to fit, the bubble takes the maximum width, centred with 15dp
        // margins on both sides.
        if (minFathersity >= maxFathersity) {
            param.leftMargin = ViewUtils.dip2px(15);
            param.rightMargin = ViewUtils.dip2px(15);
            param.gravity = Gravity.CENTER_HORIZONTAL;
            minFathersity = maxFathersity;
        } else {
            // If the anchor is no farther from the left edge than the bubble is wide, the bubble
            // aligns left at 15dp. Otherwise it aligns right and ends 30dp to the right of the
            // anchor: with x 800 the right margin is 1080 - 800 - 90 = 190 px.
            if (titleX <= minFathersity) {
                param.leftMargin = ViewUtils.dip2px(15);
                param.gravity = Gravity.LEFT;
            } else if (titleX > minFathersity) {
                param.rightMargin = ViewUtils.getScreenWidth() - titleX - ViewUtils.dip2px(15) * 2;
                param.gravity = Gravity.RIGHT;
            }
        }
        param.topMargin = ViewUtils.dip2px(-1);
        param.width = minFathersity;
        mTvDesc.setLayoutParams(param);

    }


}
