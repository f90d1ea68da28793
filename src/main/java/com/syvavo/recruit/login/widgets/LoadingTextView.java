/*
 * A full-width clickable button made of a label and a spinning loading icon. The loading state is
 * simply the icon's visibility: showLoading and hideLoading toggle it and isLoading reads it back.
 * A click reaches the LoadingClickListener only while not loading and when ClickUtils does not
 * treat it as a fast repeat for this view's id. The spin animator is created at construction,
 * cancelled when the view leaves its window and restarted when it returns.
 */
package com.syvavo.recruit.login.widgets;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvavo.recruit.login.R;
import com.syvavo.recruit.support.utils.android.ClickUtils;

/**
 * 带loading效果的TextView
 */

public class LoadingTextView extends RelativeLayout {

    /**
     * Filled by initWidgets from the inflated layout; setText and the loading methods assume it is
     * present.
     */
    private TextView mTvState;
    private ImageView mIvLoading;
    private LoadingClickListener listener;
    private Context mContext;
    private ObjectAnimator mAnimator;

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
        // The view sets its own layout params as MATCH_PARENT by WRAP_CONTENT.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setBackgroundResource(R.drawable.selector_btn_main_plain);
        // Passing this as root attaches the inflated children directly to this layout.
        LayoutInflater.from(mContext).inflate(R.layout.login_loading_text_view, this);
        initWidgets();
        // Order matters: the widgets must be looked up before the animator targets mIvLoading.
        initWidgetsEvent();
        initWidgetsData();
    }

    private void initWidgets() {
        mTvState = (TextView) findViewById(R.id.tv_state);
        mIvLoading = (ImageView) findViewById(R.id.iv_loading);
    }

    private void initWidgetsEvent() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three checks must pass, so a tap while loading, a repeated tap, or a tap
                // with no listener is ignored.
                if (listener!=null && !ClickUtils.isFastClick(getId()) && !isLoading()){
                    listener.onClick(v);
                }
            }
        });
    }

    private void initWidgetsData() {
        // Spins from construction on while attached (-1 repeats), one turn per 500 ms; showLoading
        // and hideLoading only change visibility. Ending at 359 keeps the 360 frame, equal to 0,
        // from showing twice per turn.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mIvLoading, "rotation", 0f, 359f);
        mAnimator = animator;
        animator.setRepeatCount(-1);
        animator.setDuration(500);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After cancel on detach isStarted is false, so re-attaching starts the spin again; a
        // running animator is left alone.
        if (mAnimator != null && !mAnimator.isStarted()) {
            mAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public void setText(String text){
        mTvState.setText(text);
    }

    public void showLoading(){
        mIvLoading.setVisibility(VISIBLE);
    }

    public void hideLoading(){
        mIvLoading.setVisibility(GONE);
    }

    /**
     * INVISIBLE counts as not loading; only VISIBLE blocks clicks.
     */
    public boolean isLoading(){
        return mIvLoading.getVisibility()==VISIBLE;
    }

    public void setOnLodingClickLisener(LoadingClickListener listener){
        this.listener=listener;
    }

    public interface LoadingClickListener{
        void onClick(View v);
    }
}
