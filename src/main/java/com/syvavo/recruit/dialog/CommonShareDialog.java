/*
 * Presents a bottom action sheet that shares a CommonShareInfo to WeChat targets. The constructor
 * stores the share info, and init then inflates the layout, configures the window, looks up the
 * widgets and attaches the click handlers. It ends by showing or hiding the long-picture row,
 * depending on whether the info carries a long-image URI. Each WeChat tap passes the info and a
 * platform string to WechatShareHelper, reports the same string to the optional
 * ShareDialogPlatformChooseListener, and dismisses; cancel only dismisses.
 */
package com.syvavo.recruit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bank.baseframe.utils.android.ClickUtils;
import com.bank.baseframe.utils.java.StringUtils;
import com.syvavo.recruit.common.R;
import com.syvavo.recruit.common.helper.share.WechatShareHelper;
import com.syvavo.recruit.common.model.share.CommonShareInfo;

public class CommonShareDialog extends Dialog {

    //长图分享
    private LinearLayout ll_long_picture;
    //长图分享内容
    private ImageView img_tv_long_picture;
    //长图分享操作说明
    private TextView tv_long_picture_handle;

    private CommonShareInfo mShareInfo;
    private ShareDialogPlatformChooseListener mShareDialogPlatformChooseListener;

    private View mDialogView;
    private LinearLayout mLlShareWechatFriends;
    private LinearLayout mLlShareWechatTalk;
    private LinearLayout mLlShareQQ;
    private TextView mTvCancel;
    private Context mContext;

    public CommonShareDialog(Context context, CommonShareInfo shareInfo) {
        super(context, R.style.common_share_dialog);
        // Must be non-null, because init reads shareLongImageURI from it right away.
        mShareInfo = shareInfo;
        init(context);
    }

    private void init(Context context) {
        mContext = context;

        //获取布局
        initWindow();
        // Runs after initWindow because the lookups search mDialogView, which initWindow inflates.
        initWidgets();
        initWidgetData();
        initWidgetEvent();

        //判断是否添加长图分享
        if (StringUtils.isNotEmpty(mShareInfo.shareLongImageURI)) {
            addLongPictureShare();
        } else {
            //隐藏长图
            ll_long_picture.setVisibility(View.GONE);
        }

    }

    private void initWidgetEvent() {

    }


    private void initWindow() {
        //获取布局
        mDialogView = LayoutInflater.from(mContext).inflate(R.layout.common_dialog_share, null);
        //设置布局
        setContentView(mDialogView);

        //窗口外点击取消
        setCanceledOnTouchOutside(true);
        //点击返回键取消
        setCancelable(true);

        Window dialogWindow = getWindow();
        // The content view is already set at this point, so a missing window skips only the
        // placement, animation and sizing.
        if (dialogWindow == null) {
            return;
        }
        //设置dialog显示位置
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置dialog动画
        dialogWindow.setWindowAnimations(R.style.common_action_sheet_dialog_animation);
        //设置dialog大小
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full width, wrap-content height and bottom gravity make a sheet that slides in from the
        // bottom with the action-sheet animation.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    private void initWidgets() {
        mLlShareWechatFriends = mDialogView.findViewById(R.id.ll_share_wechat_friends);
        mLlShareWechatTalk = mDialogView.findViewById(R.id.ll_share_wechat_talk);
        mLlShareQQ = mDialogView.findViewById(R.id.ll_share_qq);
        ll_long_picture=mDialogView.findViewById(R.id.ll_long_picture);
        img_tv_long_picture=mDialogView.findViewById(R.id.img_tv_long_picture);
        tv_long_picture_handle=mDialogView.findViewById(R.id.tv_long_picture_handle);

        mTvCancel = mDialogView.findViewById(R.id.tv_cancel);
    }

    private void initWidgetData() {
        mLlShareWechatFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click that ClickUtils.isDoubleClick reports as repeated for this view id,
                // given 3000, is dropped, so a burst of taps triggers a single share.
                if (ClickUtils.isDoubleClick(R.id.ll_share_wechat_friends, 3000)) {
                    return;
                }
                // The share runs first, then the listener is told, then the dialog closes; the
                // listener gets the same "WechatMoments" string the helper was given.
                WechatShareHelper.shareWeChat(mShareInfo, "WechatMoments");
                if (mShareDialogPlatformChooseListener != null) {
                    mShareDialogPlatformChooseListener.choosePlatform("WechatMoments");
                }
                dismiss();
            }
        });

        mLlShareWechatTalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isDoubleClick(R.id.ll_share_wechat_talk, 3000)) {
                    return;
                }
                // Follows the same order as the moments handler, with "Wechat" as the platform
                // string.
                WechatShareHelper.shareWeChat(mShareInfo, "Wechat");
                if (mShareDialogPlatformChooseListener != null) {
                    mShareDialogPlatformChooseListener.choosePlatform("Wechat");
                }
                dismiss();
            }
        });

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Can be set at any time before a tap; a null listener turns the callback off, since each
     * handler checks for null.
     */
    public void setShareDialogPlatformChooseListener(ShareDialogPlatformChooseListener listener) {
        mShareDialogPlatformChooseListener = listener;
    }

    public void addLongPictureShare() {

    }

    public interface ShareDialogPlatformChooseListener {
        /**
         * Receives the platform string that was just passed to WechatShareHelper.
         */
        void choosePlatform(String platform);
    }


}
