/*
 * Full-width bottom popup whose layout and view setup come from subclasses through getContentId
 * and init, both called once from the constructor. show slides it up and dims the host Activity
 * window; dismiss removes the dimming.
 */
package com.syvavo.recruit.support.widgets.keyboard.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.syvavo.recruit.support.R;

public abstract class BasePopView extends PopupWindow {
    protected View rootView;
    protected Context mContext;


    public BasePopView(Context context) {
        super(context);
        mContext = context;
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setOutsideTouchable(false);
        // init runs inside this constructor, before subclass field initializers, so a subclass
        // field assigned in init must not have an initial value or it would be reset.
        rootView = LayoutInflater.from(mContext).inflate(getContentId(), null);
        this.setContentView(rootView);
        init();
    }

    public void show() {
        // The guard stops a second show from adding the popup again while it is visible; the casts
        // need mContext to be an Activity.
        if (!isShowing()) {
            this.setAnimationStyle(R.style.common_dialog_animation_push_bottom);
            this.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
            params.alpha = 0.3f;
            ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity) mContext).getWindow().setAttributes(params);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Alpha goes back to 1 and the dim flag is cleared on every dismiss.
        WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
        params.alpha = 1f;
        ((Activity) mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) mContext).getWindow().setAttributes(params);
    }

    protected abstract int getContentId();


    protected abstract void init();
}
