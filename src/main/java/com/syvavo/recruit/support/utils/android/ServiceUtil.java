/*
 * Puts plain text on the system clipboard through the context from ContextHolder, replacing
 * whatever clip was there before.
 */
package com.syvavo.recruit.support.utils.android;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.syvavo.recruit.support.base.ContextHolder;

/**
 * @Description: Android系统服务工具类
 */

public class ServiceUtil {
    /**
     * @Description: 复制至剪贴板
     */
    public static void clipboard(String copyText) {
        ClipboardManager clipboard = (ClipboardManager) ContextHolder.getContext().getSystemService(
                Context.CLIPBOARD_SERVICE);
        // Uses the fixed label "text"; the label describes the clip and is not what gets pasted.
        ClipData clipData = ClipData.newPlainText("text", copyText);
        clipboard.setPrimaryClip(clipData);
    }

    /**
     * @param label :复制数据的描述
     * @param text  :复制的数据
     * @Description: 复制内容至剪贴板
     */
    public static void clipboard(String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) ContextHolder.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Same as the one-argument version, but the caller chooses the label.
        ClipData clipData = ClipData.newPlainText(label, text);
        clipboard.setPrimaryClip(clipData);
    }
}
