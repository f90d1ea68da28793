/*
 * A button that swaps between a label and a spinning loading icon. Loading state is not stored
 * separately: it is read from the icon's visibility, which showLoading and hideLoading set before
 * calling updateRotate. The rotation runs only when that icon is visible and the view has a
 * window, and the attach and detach callbacks restart or cancel it. Clicks reach the listener only
 * while not loading.
 */
package com.syvavo.recruit.widgets;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bank.baseframe.utils.android.ClickUtils;
import com.syvavo.recruit.R;

/**
 * 按钮，带有loading特效的按钮组件
 */
public class LoadingTextView extends RelativeLayout {

    private TextView mTvState;
    private ImageView mIvLoading;
    private Context mContext;
    private LoadingClickListener listener;
    private ObjectAnimator mRotate;

    public LoadingTextView(Context context) {
        super(context);
        init(context);
    }

    public LoadingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        setBackgroundResource(R.drawable.selector_btn_main_plain);
        // The layout is inflated with this view as its parent, so its views become children and
        // findViewById in initWidgets can find them.
        LayoutInflater.from(mContext).inflate(R.layout.login_loading_text_view, this);
        initWidgets();
        initWidgetsEvent();
        initWidgetsData();
    }


    private void initWidgets() {
        mTvState = (TextView) findViewById(R.id.tv_state);
        mIvLoading = (ImageView) findViewById(R.id.iv_loading);
    }


    private void initWidgetsEvent() {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is dropped if ClickUtils flags it as fast for this view's id, or while the
                // spinner is visible, so one tap cannot fire the listener during loading.
                if (listener != null && !ClickUtils.isFastClick(getId())) {
                    if (!isLoading()) {
                        listener.onClick(v);
                    }
                }
            }
        });
    }

    private void initWidgetsData() {
        //通过ObjectAnimator实现旋转动画
        ObjectAnimator rotate = ObjectAnimator.ofFloat(mIvLoading, "rotation", 0f, 359f);
        // The animator makes one turn from 0 to 359 degrees every 500 ms, forever and at constant
        // speed. Stopping at 359 keeps the wrap back to 0 from showing the same angle twice.
        mRotate = rotate;
        //设置旋转执行的次数
        rotate.setRepeatCount(ValueAnimator.INFINITE);
        //动画持续时间/执行速率
        rotate.setDuration(500);
        rotate.setInterpolator(new LinearInterpolator());//线性
        // The animator starts here; it runs only while the spinner is shown and the view is
        // attached to a window.
        rotate.start();

    }

    public void setText(String text) {
        mTvState.setText(text);
    }

    public void showLoading() {
        mIvLoading.setVisibility(VISIBLE);
        updateRotate();
    }

    public void hideLoading() {
        mIvLoading.setVisibility(GONE);
        updateRotate();
    }

    private void updateRotate() {
        // getWindowToken is null while detached, so calls made before attachment only cancel.
        // onAttachedToWindow calls this again to start the spin if the icon is visible.
        if (isLoading() && getWindowToken() != null) {
            // The isStarted check avoids restarting the animator from 0 degrees when showLoading
            // is called twice.
            if (!mRotate.isStarted()) {
                mRotate.start();
            }
        } else {
            mRotate.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateRotate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled before detaching so the endlessly repeating animator stops once the view
        // leaves the window.
        mRotate.cancel();
        super.onDetachedFromWindow();
    }

    public boolean isLoading() {
        // Any visibility other than VISIBLE, including INVISIBLE, counts as not loading.
        return mIvLoading.getVisibility() == VISIBLE;
    }

    public void setOnLodingClickLisener(LoadingClickListener listener) {
        this.listener = listener;
    }

    public interface LoadingClickListener {
        void onClick(View view);
    }
}
