/*
 * Resolves the app's cache locations: an image folder under the external cache, created on demand,
 * and the absolute path of the internal cache.
 */
package com.syvavo.recruit.support.utils.android;

import android.content.Context;

import java.io.File;

/**
 * 缓存目录
 */
public class FileCacheManager {

    /**
     * 图片缓存目录（外部缓存下的 image），外部存储不可用时返回 null
     */
    public static File getImageDownloadCacheDir(Context context) {
        File cacheDir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable, and that null is
        // passed on to the caller.
        if (cacheDir == null) {
            return null;
        }
        File dir = new File(cacheDir, "image");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 文件缓存目录路径，末尾不带 "/"
     */
    public static String getFileCacheDir(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }
}
