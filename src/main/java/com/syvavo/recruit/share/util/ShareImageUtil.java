/*
 * Static conversions for share images between Base64 text, raw bytes and Bitmap, with decode
 * failures returned as null instead of thrown.
 */
package com.syvavo.recruit.share.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 分享图片转换：Base64、字节数组与 Bitmap 之间互转
 */
public class ShareImageUtil {

    /**
     * Base64 转字节数组，可带 "data:image/...;base64," 前缀；不是 Base64 时返回 null
     */
    public static byte[] base64ToByte(String base64) {
        // Keeps only the text after the first comma; a null argument throws here, before the try.
        if (base64.startsWith("data:") && base64.contains(",")) {
            base64 = base64.substring(base64.indexOf(',') + 1);
        }
        try {
            // Malformed Base64 such as bad padding raises IllegalArgumentException, which becomes
            // null below.
            return Base64.decode(base64, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 字节数组转 Bitmap，无法解码时返回 null
     */
    public static Bitmap bytes2Bitmap(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Bitmap 转 PNG 字节数组
     *
     * @param needRecycle 转换后是否回收 bitmap
     */
    public static byte[] bitmap2bytes(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            // Recycling is safe here because the pixels have already been written to output.
            bitmap.recycle();
        }
        return output.toByteArray();
    }
}
