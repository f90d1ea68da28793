/*
 * Shows a bottom share sheet for a job, driven entirely by contentMap, with three targets: a
 * WeChat mini program share, a WeChat webpage share marked "WEIXIN_FRIEND_ZONE", and copying a
 * link. Both share paths attach a cover image from viewToBitmap, which lays out a job card
 * offscreen, draws it into a bitmap and keeps that bitmap for the dialog's lifetime. Fallback URLs
 * and the mini program id come from the current environment in GlobalSingletonDataEngine. Each
 * target dismisses the dialog right after starting its action, so share results reach the user
 * only through toasts on mContext.
 */
package com.syvavo.recruit.home.ui.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvavo.recruit.home.R;
import com.syvavo.recruit.share.ShareStateListener;
import com.syvavo.recruit.share.WechatShareManager;
import com.syvavo.recruit.support.base.ContextHolder;
import com.syvavo.recruit.support.base.GlobalSingletonDataEngine;
import com.syvavo.recruit.support.utils.android.ScreenUtils;
import com.syvavo.recruit.support.utils.android.ToastUtil;
import com.syvavo.recruit.support.utils.java.DigitalUtil;
import com.syvavo.recruit.support.utils.java.MapTool;
import com.syvavo.recruit.support.utils.java.StringUtils;

import java.util.Map;
import java.util.Random;

/**
 * 描述：分享弹框
 */
public class ShareJobDetailDialog extends Dialog {

    private Context mContext;

    /**
     * Cache for the cover image. It is null until the first share tap, then reused by every later
     * share from this dialog.
     */
    private Bitmap bitmap;

    /**
     * Keys read are title, description, miniappPath, programType, content, url, jobName, salary
     * and tag1 to tag3. The map is read at each tap, not at construction.
     */
    private Map<String, Object> contentMap;

    public ShareJobDetailDialog(Context context, Map<String, Object> contentMap) {
        super(context, R.style.common_dialog);
        mContext = context;
        this.contentMap = contentMap;

        init();
    }

    private void init() {
        initData();
        initView();
        initWindow();
    }

    private void initData() {

    }

    private void initView() {
        setContentView(R.layout.dialog_share);

        LinearLayout llShareToWechat = findViewById(R.id.ll_share_to_wechat);
        llShareToWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a map this share is refused with a toast, and the dialog stays open so
                // another target can be picked.
                if (contentMap == null) {
                    ToastUtil.showCustomViewToast(mContext, "参数解析错误");
                    return;
                }
                //微信好友 小程序分享
                String title = MapTool.convertString(contentMap, "title");
                String description = MapTool.convertString(contentMap, "description");
                String miniappPath = MapTool.convertString(contentMap, "miniappPath");
                // programType arrives as a string and is turned into the int version type that the
                // mini program share expects.
                int programType = DigitalUtil.strToInt(MapTool.convertString(contentMap, "programType"));//版本类型
                // The mini program id and the fallback webpage URL come from the active
                // environment, not from contentMap.
                String originalid = GlobalSingletonDataEngine.getInstance().getCurrentEnvironment().getMiniAppId();
                String webpageUrl = GlobalSingletonDataEngine.getInstance().getCurrentEnvironment().getH5Url();//默认h5地址
                // The cover bitmap is built on the first share, or reused, before the share
                // request starts.
                WechatShareManager.shareMiniAppsWithBitmap(mContext, title, description, viewToBitmap(), webpageUrl, originalid, miniappPath, programType, new ShareStateListener() {
                    @Override
                    public void onSuccess(String str) {
                        //分享成功回调
                        ToastUtil.showCustomViewToast(mContext, mContext.getResources().getString(R.string.share_success));
                    }

                    @Override
                    public void onCancel(String str) {
                        ToastUtil.showCustomViewToast(mContext, mContext.getResources().getString(R.string.share_cancel));
                    }

                    @Override
                    public void onError(String code, String message) {
                        ToastUtil.showCustomViewToast(mContext, message);
                    }
                });

                // Dismissing right away does not detach the listener. Its toasts still fire on
                // mContext after the dialog is gone.
                dismiss();
            }
        });

        LinearLayout llShareToWechatZone = findViewById(R.id.ll_share_to_wechat_zone);
        llShareToWechatZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String title = MapTool.convertString(contentMap, "title");
                String content = MapTool.convertString(contentMap, "content");
                String url = MapTool.convertString(contentMap, "url");
                // When the map has no url, the download URL gets a random query value such as
                // "?random=-42", since nextInt() may return a negative number. This makes each
                // share produce a different link.
                if (StringUtils.isEmpty(url)) {
                    //后加随机数
                    url = GlobalSingletonDataEngine.getInstance().getCurrentEnvironment().getDownloadApkUrl() + "?" + "random=" + new Random().nextInt();
                }
                // Reuses the same cached cover bitmap as the mini program share, here passed as
                // the webpage icon.
                WechatShareManager.shareWebpageWithBitmapIcon(mContext, title, content, url, viewToBitmap(), "WEIXIN_FRIEND_ZONE", new ShareStateListener() {
                    @Override
                    public void onSuccess(String str) {
                        ToastUtil.showCustomViewToast(mContext, mContext.getResources().getString(R.string.share_success));
                    }

                    @Override
                    public void onCancel(String str) {
                        ToastUtil.showCustomViewToast(mContext, mContext.getResources().getString(R.string.share_cancel));
                    }

                    @Override
                    public void onError(String code, String message) {
                        ToastUtil.showCustomViewToast(mContext, message);
                    }
                });

                dismiss();
            }
        });

        LinearLayout llShareToCopy = findViewById(R.id.ll_share_to_copy);
        llShareToCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The copy action does not check contentMap for null before reading the url.
                String url = MapTool.convertString(contentMap, "url");
                if (StringUtils.isEmpty(url)) {
                    // Unlike the "WEIXIN_FRIEND_ZONE" share, the copied fallback URL has no random
                    // query added.
                    url = GlobalSingletonDataEngine.getInstance().getCurrentEnvironment().getDownloadApkUrl();
                }
                clipboard(url);
                // The success toast is shown right after setPrimaryClip, with no check of the
                // result.
                ToastUtil.showCustomViewToast(mContext, "复制链接成功");

                dismiss();
            }
        });

        TextView cancle = findViewById(R.id.cancle);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void initWindow() {
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        Window window = getWindow();
        if (null == window) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);

        window.setWindowAnimations(R.style.common_dialog_animation_push_bottom);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    public void clipboard(String content) {
        // Takes the clipboard service from ContextHolder rather than mContext.
        ClipboardManager myClipboard = (ClipboardManager) ContextHolder.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the clip label; the clipboard entry itself holds the given content.
        ClipData myClip = ClipData.newPlainText("text", content);
        myClipboard.setPrimaryClip(myClip);

    }

    /**
     * 将分享封面视图渲染为位图，并缓存复用
     */
    private Bitmap viewToBitmap() {
        // Only the first call inflates and draws the card. Later calls return the same bitmap even
        // if contentMap has changed since.
        if (bitmap == null) {
            View shareLayout = LayoutInflater.from(mContext).inflate(R.layout.home_view_job_detail_share_mini_cover, null, false);
            TextView tvJobName = shareLayout.findViewById(R.id.tvJobName);
            TextView tvSalary = shareLayout.findViewById(R.id.tvSalary);
            TextView tvTag1 = shareLayout.findViewById(R.id.tvTag1);
            TextView tvTag2 = shareLayout.findViewById(R.id.tvTag2);
            TextView tvTag3 = shareLayout.findViewById(R.id.tvTag3);
            tvJobName.setText(MapTool.convertString(contentMap, "jobName"));
            tvSalary.setText(MapTool.convertString(contentMap, "salary"));
            // A tag whose value is empty is set GONE, so it takes no space in the card.
            tvTag1.setVisibility(StringUtils.isNotEmpty(MapTool.convertString(contentMap, "tag1")) ? View.VISIBLE : View.GONE);
            tvTag2.setVisibility(StringUtils.isNotEmpty(MapTool.convertString(contentMap, "tag2")) ? View.VISIBLE : View.GONE);
            tvTag3.setVisibility(StringUtils.isNotEmpty(MapTool.convertString(contentMap, "tag3")) ? View.VISIBLE : View.GONE);
            tvTag1.setText(MapTool.convertString(contentMap, "tag1"));
            tvTag2.setText(MapTool.convertString(contentMap, "tag2"));
            tvTag3.setText(MapTool.convertString(contentMap, "tag3"));
            // The card is rendered at a fixed 320 by 240 dp, converted to pixels by
            // ScreenUtils.dip2px.
            bitmap = createBitmap(shareLayout, ScreenUtils.dip2px(320), ScreenUtils.dip2px(240));
        }
        return bitmap;
    }

    public Bitmap createBitmap(View v, int imageWidth, int imageHeight) {
        Bitmap bmp = null;
        // EXACTLY specs force the view to the given size whatever its own layout params say. This
        // is needed because a view inflated with no parent has none from a parent to follow.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(imageWidth, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(imageHeight, View.MeasureSpec.EXACTLY);
        v.measure(widthSpec, heightSpec);
        // layout() must follow measure() so that getWidth and getHeight are non-zero when the
        // bitmap is sized from them.
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        // ARGB_8888 uses four bytes per pixel, so the bitmap takes 4 × width × height bytes.
        bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        // The white fill is drawn first so transparent areas of the layout come out white in the
        // shared image.
        canvas.drawColor(Color.WHITE);
        v.draw(canvas);
        return bmp;
    }
}
