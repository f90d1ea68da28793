/*
 * Encodes a Bitmap as Base64 text. It compresses the bitmap to JPEG in memory, then encodes the
 * bytes without line breaks.
 */
package com.syvavo.recruit.support.utils.java;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Base64 编码
 */
public class Base64Util {

    /**
     * bitmap 按 JPEG 压缩后转 Base64 字符串（不换行）
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 keeps the most detail at the cost of size, and JPEG drops any alpha channel.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
    }
}
