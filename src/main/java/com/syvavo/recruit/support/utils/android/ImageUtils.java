/*
 * Reads the image from its Uri twice. The first decode only measures its width and height. The
 * second decode opens a fresh stream and uses the power-of-two sample size picked from those
 * measurements.
 */
package com.syvavo.recruit.support.utils.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * 图片工具
 */
public class ImageUtils {

    /**
     * 按 Uri 读取图片，长边超过 1280px 时按 2 的倍数缩小采样
     */
    public static Bitmap getBitmapFormUri(Context context, Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode returns no pixels; it only fills outWidth and outHeight.
        options.inJustDecodeBounds = true;
        InputStream input = context.getContentResolver().openInputStream(uri);
        BitmapFactory.decodeStream(input, null, options);
        input.close();

        int sampleSize = 1;
        // Integer division. For example, a 4000x3000 image gives 4000/1=4000, 4000/2=2000 and
        // 4000/4=1000, so sampleSize ends at 4.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > 1280) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        // The first stream was consumed and closed, so the Uri is opened again for the real
        // decode.
        input = context.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, options);
        input.close();
        return bitmap;
    }
}
