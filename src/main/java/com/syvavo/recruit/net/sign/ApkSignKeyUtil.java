/*
 * Derives a signing key string from the app's own signing certificate and caches it in a static
 * field. It reads the first package signature, parses it as an X.509 certificate, takes the public
 * key's text form, and keeps only the part between "modulus" and "public" with spaces, newlines
 * and commas removed. A lookup or parse failure is printed and yields an empty string.
 */
package com.syvavo.recruit.net.sign;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.syvavo.recruit.support.utils.java.StringUtils;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * apk的签名key
 *
 */

public class ApkSignKeyUtil {

    /**
     * Shared cache for getApkSignatureSignKey; while it is empty, each call recomputes it, so an
     * empty result is retried next time.
     */
    public static String netWorkSignKey = "";

    /**
     * 获取apk签名公钥处理后的key，结果会缓存
     */
    public static String getApkSignatureSignKey(Context context) {
        if (StringUtils.isNotEmpty(netWorkSignKey)) {
            return netWorkSignKey;
        }

        String pubKey = getApkSignaturePubKey(context);
        String signKey = formatPubSignKey(pubKey);
        netWorkSignKey = signKey;
        return netWorkSignKey;
    }

    /**
     * 获取apk的签名公钥
     */
    private static String getApkSignaturePubKey(Context context) {
        String pubKey = "";
        try {
            PackageInfo pis = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature signatures[] = pis.signatures;
            // Only the first signing certificate is used.
            pubKey = ApkSignKeyUtil.parseSignature(signatures[0].toByteArray());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pubKey;
    }

    private static String parseSignature(byte[] signature) {
        String key = "";
        try {
            CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
            X509Certificate cert = (X509Certificate) certFactory.generateCertificate(new ByteArrayInputStream(signature));
            // formatPubSignKey parses the key's toString text, not its encoded bytes.
            key = cert.getPublicKey().toString();
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        return key;
    }

    /**
     * 得到签名key后，再处理得到一个正常的字符串
     */
    public static String formatPubSignKey(String signKey) {
        String str = "";
        if (signKey == null || "".equals(signKey)) {
            return str;
        }

        String symbol = "modulus";
        int begin = signKey.indexOf(symbol);
        if (begin != -1) {
            str = signKey.substring(begin + symbol.length());//截取到符号modulus后边的字符串
        } else {
            return str;
        }

        str = str.replace(" ", "");//去除空格
        str = str.replace("\n", "");
        str = str.replace(",", "");//去除逗号
        int start = str.indexOf("public");
        // Example: after "modulus" the text ": 12 34, public exponent: 65537" becomes
        // ":1234publicexponent:65537"; "public" is at index 5, and substring(1, 5) drops the
        // leading character to give "1234".
        str = str.substring(1, start);//截取到符号public前边的字符串
        return str;
    }
}
