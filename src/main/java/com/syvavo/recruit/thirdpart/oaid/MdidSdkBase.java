/*
 * Fetches device identifiers through MdidSdkHelper. The constructor loads a native library and
 * throws unless the SDK version code matches. getDeviceIds initialises the certificate from a PEM
 * asset until that succeeds, then calls InitSdk with this object as the listener. Failure codes
 * trigger an immediate onSupport with a new IdSupplierImpl, while the async and sync success codes
 * dispatch nothing here. onSupport forwards only supported suppliers to the AppIdsUpdater given at
 * construction.
 */
package com.syvavo.recruit.thirdpart.oaid;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * -------------------------------------------------------------------------------------------------
 * <p>
 * 描述：SDK 初始化基类
 * 《移动安全联盟》匿名设备标识符OAID
 * -------------------------------------------------------------------------------------------------
 */
public class MdidSdkBase implements IIdentifierListener {
    public static final String TAG = "DemoHelper";
    public static final int HELPER_VERSION_CODE = 20210301;
    public static final String ASSET_FILE_NAME_CERT = "com.syvavo.recruit.cert.pem";

    private final AppIdsUpdater appIdsUpdater;
    /**
     * Becomes true only when InitCert succeeds, so a failed attempt is retried on the next
     * getDeviceIds call.
     */
    private boolean isCertInit = false;
    /**
     * Passed to InitSdk as its logging flag on every call.
     */
    public boolean isSDKLogOn = true;

    public MdidSdkBase(AppIdsUpdater appIdsUpdater) {
        System.loadLibrary("nllvm1623827671");
        // A mismatch throws before appIdsUpdater is assigned, so no instance is built against an
        // unexpected SDK version.
        if (MdidSdkHelper.SDK_VERSION_CODE != 20210301) {
            Log.e(TAG, "SDK version incorrect.");
            throw new RuntimeException("SDK version incorrect");
        }
        this.appIdsUpdater = appIdsUpdater;
    }

    public void getDeviceIds(Context cxt) {
        long timeStart = System.currentTimeMillis();

        // cert init
        if (!isCertInit) {
            // The assignment stores the InitCert result; if the asset cannot be read, the empty
            // string from loadPemFromAssetFile is passed as the PEM.
            if (!(isCertInit = MdidSdkHelper.InitCert(cxt, loadPemFromAssetFile(cxt, ASSET_FILE_NAME_CERT)))) {
                Log.w(TAG, "getDeviceIds: cert init failed");
            }
        }

        // Passing this as the listener is how results returned through the SDK callback reach
        // onSupport.
        int errCode = MdidSdkHelper.InitSdk(cxt, isSDKLogOn, this);

        long timeCost = System.currentTimeMillis() - timeStart;
        Log.d(TAG, "call sdk time used(ms): " + timeCost);

        // result
        switch (errCode) {
            // Each failure code logs and calls onSupport with a fresh IdSupplierImpl, so the
            // updater is told only if that supplier reports isSupported.
            case 1008616: {  // 证书未初始化或校验失败----失败流程
                Log.w(TAG, "cert not init or check not pass");
                onSupport(new IdSupplierImpl());
                break;
            }
            case 1008612: {
                Log.w(TAG, "device not supported");
                onSupport(new IdSupplierImpl());
                break;
            }
            case 1008613: {
                Log.w(TAG, "failed to load config file");
                onSupport(new IdSupplierImpl());
                break;
            }
            case 1008611: {
                Log.w(TAG, "manufacturer not supported");
                onSupport(new IdSupplierImpl());
                break;
            }
            case 1008615: {  // sdk调用失败
                Log.w(TAG, "sdk call error");
                onSupport(new IdSupplierImpl());
                break;
            }
            // Nothing is dispatched here; the result arrives through the listener handed to
            // InitSdk.
            case 1008614: { // 异步获取，结果在回调中返回----异步流程
                Log.i(TAG, "result delay (async)");
                break;
            }
            case 1008610: { // 同步的情况 ----同步流程
                Log.i(TAG, "result ok (sync)");
                break;
            }
            default:
                Log.w(TAG, "getDeviceIds: unknown code: " + errCode);
        }
    }

    @Override
    public void onSupport(IdSupplier idSupplier) {
        // A null supplier or a null updater is logged and dropped, while an unsupported supplier
        // is dropped without a log.
        if (idSupplier == null) {
            Log.w(TAG, "onSupport: supplier is null");
            return;
        }
        if (appIdsUpdater == null) {
            Log.w(TAG, "onSupport: callbackListener is null");
            return;
        }
        if (idSupplier.isSupported()) {
            appIdsUpdater.onIdsValid(idSupplier); // 一个mdid回调接口
        }
    }

    /**
     * Receives only suppliers whose isSupported returned true.
     */
    public static interface AppIdsUpdater {
        void onIdsValid(IdSupplier oaid);
    }

    /**
     * Rebuilds the file line by line, ending each line with a newline, so a two-line file "A","B"
     * returns "A\nB\n". Any IOException from opening or reading returns an empty string.
     */
    public static String loadPemFromAssetFile(Context cxt, String assetFileName) {
        try (InputStream is = cxt.getAssets().open(assetFileName);
             BufferedReader br = new BufferedReader(new InputStreamReader(is))) {
            StringBuilder cert = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                cert.append(line).append('\n');
            }
            return cert.toString();
        } catch (IOException e) {
            Log.e(TAG, "loadPemFromAssetFile failed");
            return "";
        }
    }
}
