/*
 * Builds an ACTION_DIAL intent from a tel: Uri, appending the number exactly as given, and starts
 * it from the passed context.
 */
package com.syvavo.recruit.support.utils.android;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 常用 Intent
 */
public class IntentUtil {

    /**
     * 打开拨号界面（不直接拨出）
     */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }
}
