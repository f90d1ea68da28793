/*
 * Shows a full-width bottom sheet of share actions whose parameters arrive as one JSON string. The
 * constructor parses that JSON into contentMap, inflates the layout and wires the buttons, then
 * anchors the window. Each click handler reads contentMap only when it is tapped. The first button
 * shares a WeChat mini-program card, the second shares a webpage to the friend zone scene, the
 * third copies a URL to the clipboard, and the last just closes. The share handlers dismiss at
 * once and report the later result as a toast through a listener.
 */
package com.syvavo.recruit.support.widgets.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syvavo.recruit.share.ShareStateListener;
import com.syvavo.recruit.share.WechatShareManager;
import com.syvavo.recruit.support.R;
import com.syvavo.recruit.support.base.ContextHolder;
import com.syvavo.recruit.support.base.GlobalSingletonDataEngine;
import com.syvavo.recruit.support.utils.android.ToastUtil;
import com.syvavo.recruit.support.utils.java.DigitalUtil;
import com.syvavo.recruit.support.utils.java.MapTool;
import com.syvavo.recruit.support.utils.java.StringUtils;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Random;

public class ShareDialog extends Dialog {
    private Context mContext;
    private String contentJson;
    /**
     * Null when contentJson is empty or fails to parse; only the first share handler checks for
     * that before reading it.
     */
    private Map<String, Object> contentMap;

    public ShareDialog(Context context, String contentJson) {
        super(context, R.style.common_dialog);
        mContext = context;
        this.contentJson = contentJson;
        init();
    }

    /**
     * Runs once, from the constructor. Parsing comes first, so a bad payload shows its toast as
     * soon as the dialog is built rather than on a tap.
     */
    private void init() {
        initData();
        initView();
        initWindow();
    }

    private void initData() {
        if (!TextUtils.isEmpty(contentJson)) {
            try {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic type at runtime, so Gson
                // builds a map whose values are read as strings.
                Type type = new TypeToken<Map<String, String>>() {
                }.getType();
                contentMap = gson.fromJson(contentJson, type);
            } catch (Exception e) {
                // contentMap stays null here, which the first share button checks for.
                e.printStackTrace();
                ToastUtil.showCustomViewToast(mContext, "参数解析错误");
            }
        } else {
            ToastUtil.showCustomViewToast(mContext, "参数解析错误");
        }
    }

    private void initView() {
        setContentView(R.layout.dialog_share);
        LinearLayout ll_share_to_wechat = findViewById(R.id.ll_share_to_wechat);
        ll_share_to_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentMap == null) {
                    ToastUtil.showCustomViewToast(mContext, "参数解析错误");
                } else {
                    String title = MapTool.convertString(contentMap, "title");
                    String description = MapTool.convertString(contentMap, "description");
                    String webpageUrl = MapTool.convertString(contentMap, "webpageUrl");
                    String imageUrl = MapTool.convertString(contentMap, "imageUrl");
                    String miniappId = MapTool.convertString(contentMap, "miniappId");
                    String miniappPath = MapTool.convertString(contentMap, "miniappPath");
                    int programType = DigitalUtil.strToInt(MapTool.convertString(contentMap, "programType"));
                    // The mini-program id and the page URL come from the current environment, not
                    // from the payload; of the payload fields only title, description, imageUrl,
                    // miniappPath and programType reach the share call.
                    String miniAppId = GlobalSingletonDataEngine.getInstance().getCurrentEnvironment().getMiniAppId();
                    String h5Url = GlobalSingletonDataEngine.getInstance().getCurrentEnvironment().getH5Url();
                    shareMiniToWechat(mContext,title,description,imageUrl,h5Url,miniAppId,miniappPath,programType,null);
                    // The dialog closes before the share finishes; the result toast later uses the
                    // context captured by the listener, not the dialog.
                    dismiss();
                }
            }
        });
        LinearLayout ll_share_to_wechat_zone = findViewById(R.id.ll_share_to_wechat_zone);
        ll_share_to_wechat_zone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = MapTool.convertString(contentMap, "title");
                String content = MapTool.convertString(contentMap, "content");
                String url = MapTool.convertString(contentMap, "url");
                String imageUrl = MapTool.convertString(contentMap, "imageUrl");
                // Without a url in the payload, falls back to the environment's download link with
                // a random int query, e.g. base + "?random=-1297", so each fallback link string
                // differs.
                if(StringUtils.isEmpty(url)){
                    url = GlobalSingletonDataEngine.getInstance().getCurrentEnvironment().getDownloadApkUrl() + "?random=" + new Random().nextInt();
                }
                shareToWechat(mContext,title,content,url,imageUrl,"WEIXIN_FRIEND_ZONE");
                dismiss();
            }
        });
        LinearLayout ll_share_to_copy = findViewById(R.id.ll_share_to_copy);
        ll_share_to_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = MapTool.convertString(contentMap,"url");
                if(StringUtils.isEmpty(url)){
                    // Same fallback as the friend zone share but without the random query, so the
                    // copied link is the bare download URL.
                    url = GlobalSingletonDataEngine.getInstance().getCurrentEnvironment().getDownloadApkUrl();
                }
                clipboard(url);
                ToastUtil.showCustomViewToast(mContext,"复制链接成功");
                dismiss();
            }
        });

        TextView tv_cancle = findViewById(R.id.cancle);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initWindow() {
        // Tapping outside the sheet or pressing back dismisses it.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        // Without a window only the placement below is skipped; the content and cancel settings
        // above still apply.
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.common_dialog_animation_push_bottom);
        WindowManager.LayoutParams params = window.getAttributes();
        // MATCH_PARENT width with wrap-content height makes the sheet span the bottom of the
        // screen at its layout's natural height.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * Sends a webpage share for the given scene string; the listener turns success and cancel into
     * string-resource toasts and shows an error message as it was received.
     */
    private void shareToWechat(final Context context, String title, String content, String url, String imageUrl, String wechatScene){
        WechatShareManager.shareWebpage(context, title, content, url, imageUrl,wechatScene, new ShareStateListener() {
            @Override
            public void onSuccess(String platform) {
                ToastUtil.showCustomViewToast(context, context.getResources().getString(R.string.share_success));
            }

            @Override
            public void onCancel(String platform) {
                ToastUtil.showCustomViewToast(context, context.getResources().getString(R.string.share_cancel));
            }

            @Override
            public void onError(String platform, String message) {
                ToastUtil.showCustomViewToast(context, message);
            }
        });
    }

    /**
     * The caller's h5Url arrives here as webpageUrl and the environment mini-program id as
     * webpageProgramId; results are toasted the same way as in shareToWechat.
     */
    private void shareMiniToWechat(final Context context, String title, String description,String imgUrl, String webpageUrl, String webpageProgramId,String webpageProgramPath, int wxMiniProgramType, final ShareStateListener listener){
        WechatShareManager.shareMiniApps(context, title, description,imgUrl, webpageUrl,webpageProgramId,webpageProgramPath, wxMiniProgramType,new ShareStateListener() {
            @Override
            public void onSuccess(String platform) {
                ToastUtil.showCustomViewToast(context, context.getResources().getString(R.string.share_success));
            }

            @Override
            public void onCancel(String platform) {
                ToastUtil.showCustomViewToast(context, context.getResources().getString(R.string.share_cancel));
            }

            @Override
            public void onError(String platform, String message) {
                ToastUtil.showCustomViewToast(context, message);
            }
        });
    }

    /**
     * 复制文字链接到剪贴板
     */
    public void clipboard(String str) {
        // 将文本内容放到系统剪贴板里。
        ClipboardManager cm = (ClipboardManager) ContextHolder.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Writes through ContextHolder's context, not the dialog's, as a plain-text clip labeled
        // "text", replacing the current primary clip.
        cm.setPrimaryClip(ClipData.newPlainText("text", str));
    }
}
