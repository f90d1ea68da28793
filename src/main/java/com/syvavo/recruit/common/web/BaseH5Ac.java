/*
 * Runs a web page in an X5 web view and supplies native photo, video and album files to it. When
 * the page asks for a file, H5WebChromeClient stores the first accept type and the page's
 * callback, and a camera, chooser or video-capture screen is launched. onActivityResult resolves
 * the returned uri through getImageResultUri and getRealUri, hands it to whichever callback is
 * pending, then clears that callback. getCameraIntent must run before the camera opens, because it
 * sets mCameraFilePath, which is read back when the camera returns no data. Album picks and
 * network status reach the page by evaluating named JavaScript functions instead.
 */
package com.syvavo.recruit.common.web;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.bank.baseframe.base.BaseApplication;
import com.bank.baseframe.base.BaseTitleAc;
import com.bank.baseframe.utils.android.FileCacheManager;
import com.bank.baseframe.utils.android.ImageUtils;
import com.bank.baseframe.utils.android.LogUtils;
import com.bank.baseframe.utils.android.NetworkUtils;
import com.bank.baseframe.utils.java.Base64Util;
import com.bank.baseframe.utils.java.StringUtils;
import com.bank.baseframe.widgets.view.X5WebView;
import com.blankj.ALog;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.syvavo.recruit.common.model.CommonJsNetworkInfo;
import com.syvavo.recruit.common.model.face.JsImageInfo;

import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * @Description: 网页Base Ac
 */
public abstract class BaseH5Ac extends BaseTitleAc {

    /**
     * The request code picks the onActivityResult branch: photo and video results share the
     * upload-callback path, while album picks are sent to the page's getPhotos function.
     */
    public static final int REQUEST_CODE_RECORD_VIDEO = 0x01;
    public static final int REQUEST_CODE_TAKE_PHOTO = 0x02;
    public static final int REQUEST_CODE_PICK = 0x03;

    // H5选择拍照上传
    protected String mCameraFilePath;
    /**
     * Callback for the array-based chooser; it is nulled after every answer, so a later result
     * with nothing pending skips it.
     */
    protected ValueCallback<Uri[]> mUploadMessageForAndroid5;
    /**
     * Keeps the last accept type the page sent; any value containing "video" leads to video
     * capture, and anything else, including empty, leads to the photo chooser.
     */
    protected String mAcceptType;
    protected ValueCallback<Uri> mUploadMessage;

    // H5网络状态监听
    private NetWorkChangedBroadCastReceiver mNetWorkChangedReceiver;
    /**
     * Stays false until callJsNetworkStatusChange runs once; until then the receiver ignores
     * connectivity broadcasts.
     */
    private boolean isRegisterNetworkStatusChange;



    /**
     * Subclasses supply the view that callJsGetPhotos and callJsNetworkStatusChange evaluate
     * script in.
     */
    public abstract X5WebView getWebView();

    /**
     * The single-uri path launches at once, without the permission request the array path makes.
     */
    protected void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        mUploadMessage = uploadMsg;
        if (StringUtils.isNotEmpty(mAcceptType) && mAcceptType.contains("video")) {
            startRecordVideo();
        } else {
            startTakePhoto();
        }
    }

    /**
     * Asks for camera and storage permission before launching; if granted, the callback is
     * answered later in onActivityResult, otherwise it is answered at once below.
     */
    protected void openFileChooserImplAboveAndroid5(ValueCallback<Uri[]> uploadMsg) {
        mUploadMessageForAndroid5 = uploadMsg;

        try {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            ALog.d("accept 权限:" + granted);
                            if (granted) {
                                if (StringUtils.isNotEmpty(mAcceptType) && mAcceptType.contains("video")) {
                                    startRecordVideo();

                                } else {
                                    startTakePhoto();
                                }
                            } else {
                                showToast("手机存贮或拍照权限被拒绝,请前往设置—管理权限中打开");
                                // An empty array tells the page no file was chosen, and nulling
                                // the field keeps onActivityResult from answering the same
                                // callback again.
                                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
                                mUploadMessageForAndroid5 = null;
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The chooser's main target is the camera intent, and the gallery GET_CONTENT intent is added
     * as an extra initial choice, so the user sees both.
     */
    protected Intent getPicChooserIntent() {
        Intent intent = new Intent(Intent.ACTION_CHOOSER);
        intent.putExtra(Intent.EXTRA_TITLE, "选择图片");
        Intent picIntent = new Intent(Intent.ACTION_GET_CONTENT);
        picIntent.putExtra(Intent.EXTRA_TITLE, "相册");
        picIntent.addCategory(Intent.CATEGORY_OPENABLE);
        picIntent.setType("image/*");
        intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{picIntent});
        // As a side effect this sets mCameraFilePath, which getImageResultUri falls back to when
        // the camera returns no data.
        Intent cameraIntent = getCameraIntent();
        intent.putExtra(Intent.EXTRA_INTENT, cameraIntent);
        return intent;
    }


    private void startTakePhoto() {
        Intent intent = getPicChooserIntent();
        startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
    }

    private void startRecordVideo() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // The capture stops after at most 10 seconds.
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        startActivityForResult(intent, REQUEST_CODE_RECORD_VIDEO);
    }

    /**
     * 获取相机页面
     *
     * @return
     */
    protected Intent getCameraIntent() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            String imagePathTemp = FileCacheManager.getImageDownloadCacheDir(this) + File.separator + System.currentTimeMillis() + ".jpg";
            File imageFile = new File(imagePathTemp);
            if (!imageFile.exists()) {
                imageFile.getParentFile().mkdirs();
            } else {
                if (imageFile.exists()) {
                    imageFile.delete();
                }
            }
            mCameraFilePath = imagePathTemp;
            Uri imageUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", imageFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                imageUri = Uri.fromFile(imageFile);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            return intent;
        } catch (Exception e) {
            LogUtils.e("getCameraIntent error:" + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intentData) {
        super.onActivityResult(requestCode, resultCode, intentData);
        Bitmap bitmap = null;
        switch (requestCode) {
            case REQUEST_CODE_TAKE_PHOTO:
            case REQUEST_CODE_RECORD_VIDEO:
                // One resolved uri answers both callback kinds; each pending callback receives it
                // and is then cleared.
                Uri result = getImageResultUri(resultCode, intentData);
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }

                if (mUploadMessageForAndroid5 != null) {
                    if (result != null) {
                        mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
                    } else {
                        // On cancel, or when no file can be found, the array callback receives an
                        // empty array.
                        mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
                    }
                    mUploadMessageForAndroid5 = null;
                }

                break;

            case REQUEST_CODE_PICK://选择照片回调
                // 取消选择时intentData为null
                Uri pickedUri = intentData != null ? intentData.getData() : null;
                try {
                    bitmap = ImageUtils.getBitmapFormUri(this, pickedUri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ALog.d("REQUEST_CODE_PICK intentData.getData():" + pickedUri + ",bitmap:" + bitmap);
                if (bitmap != null) {
                    JsImageInfo info = new JsImageInfo(Base64Util.bitmapToBase64(bitmap));
                    String json = info.toJsonString();
                    callJsGetPhotos(json);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Returns null unless resultCode is RESULT_OK. It prefers the data uri from the returned
     * intent and otherwise uses the file at mCameraFilePath if that file exists, then maps the uri
     * to a file path where possible.
     */
    protected Uri getImageResultUri(int resultCode, Intent intentData) {
        Uri result = null;
        // 点击确定按钮
        if (intentData != null && resultCode == Activity.RESULT_OK) {
            result = intentData.getData();
        }

        if (result == null && resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(mCameraFilePath)) {
            File cameraFile = new File(mCameraFilePath);
            if (cameraFile.exists()) {
                // 把相片插入到系统图库
                result = Uri.fromFile(cameraFile);
                // Asks the media scanner to index the new photo so it appears in the gallery.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result));
            }
        }

        if (result != null) {
            result = getRealUri(result);
        }
        return result;
    }

    /**
     * 刷新js 被H5调用
     *
     * @param json
     */
    public void callJsGetPhotos(String json) {
        LogUtils.d("callJsGetPhotos json:" + json);
        try {
            String fullJsFuncation = "getPhotos" + "(" + json + ")";
            getWebView().evaluateJavascript(fullJsFuncation, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    ALog.d("evaluateJavascript callJsGetPhotos value:" + value);
                }
            });
        } catch (Exception e) {
            ALog.e("callJsGetPhotos e.getMessage:" + e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * Each chooser entry point stores the accept type in mAcceptType and hands its callback to the
     * matching open method.
     */
    protected class H5WebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
            return super.onJsAlert(webView, s, s1, jsResult);
        }

        //3.0+
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            ALog.d("openFileChooser 3.0+ acceptType:" + acceptType);
            mAcceptType = acceptType;
            openFileChooserImpl(uploadMsg);
        }

        //4.0.0
        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            ALog.d("openFileChooser 4.0+ acceptType:" + acceptType);
            mAcceptType = acceptType;
            openFileChooserImpl(uploadMsg);
        }

        //5.0.0
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            if (fileChooserParams != null) {
                ALog.d("openFileChooser 5.0+ acceptTypes:" + fileChooserParams.getAcceptTypes());
            }
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            if (acceptTypes != null && acceptTypes.length > 0) {
                mAcceptType = acceptTypes[0];
            }
            openFileChooserImplAboveAndroid5(filePathCallback);


            // Returning true tells the web view the app will answer filePathCallback itself.
            return true;
        }
    }


    /**
     * 获取真是的Uri
     *
     * @param uri
     * @return
     */
    protected Uri getRealUri(Uri uri) {

        boolean above44 = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT;

        String result = null;
        if (above44 && DocumentsContract.isDocumentUri(this, uri)) {

            Cursor cursor = null;

            String wholeID = DocumentsContract.getDocumentId(uri);

            String[] idParts = wholeID.split(":");
            // An id with no colon has no part to look up, so the uri is returned as is.
            if (idParts.length < 2) {
                return uri;
            }
            String id = idParts[1];

            String[] column = {MediaStore.Images.Media.DATA};


            String sel = MediaStore.Images.Media._ID + "=?";

            try {

                cursor =

                        getContentResolver().

                                query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,

                                        column, sel, new String[]{id}, null);

                if (cursor != null) {

                    int columnIndex = cursor.getColumnIndex(column[0]);

                    if (cursor.moveToFirst()) {

                        result = cursor.getString(columnIndex);

                    }

                }

            } finally {

                if (cursor != null) {

                    cursor.close();

                }

            }

        } else {

            String[] proj = {MediaStore.Images.Media.DATA};

            Cursor cursor = getContentResolver().query(uri, proj, null, null, null);

            if (cursor == null) {

                return uri;

            }

            int column_index =

                    cursor.getColumnIndex(MediaStore.Images.Media.DATA);

            // getColumnIndex returns -1 when the provider has no _data column; result then stays
            // null and the original uri is returned.
            if (column_index >= 0 && cursor.moveToFirst()) {

                result = cursor.getString(column_index);

            }

            cursor.close();

        }


        if (result != null) {

            return Uri.fromFile(new File(result));

        }
        return uri;
    }

    /**
     * The result comes back in the REQUEST_CODE_PICK branch, which sends a Base64 image to
     * getPhotos.
     */
    public void gotoPhotoAlbum() {
        Intent intent = new Intent();
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, REQUEST_CODE_PICK);
    }

    /**
     * 注册监听网络变化广播
     */
    public void registerNetWorkChangedBroadCastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mNetWorkChangedReceiver = new NetWorkChangedBroadCastReceiver();
        registerReceiver(mNetWorkChangedReceiver, intentFilter);
    }

    /**
     * 解注册监听网络变化广播
     */
    public void unRegisterNetWorkChangedBroadCastReceiver() {
        if (mNetWorkChangedReceiver != null) {
            unregisterReceiver(mNetWorkChangedReceiver);
        }
    }



    public class NetWorkChangedBroadCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                if (isRegisterNetworkStatusChange) {
                    callJsNetworkStatusChange();
                }
            }
        }
    }

    /**
     * H5回调通知已注册网络变化
     * 0:无网络，1:移动网络，2:wifi
     */
    public void callJsNetworkStatusChange() {
        isRegisterNetworkStatusChange = true;
        String netWorkStatus;
        if (!NetworkUtils.isNetworkAvailable(BaseApplication.getContext())) {
            netWorkStatus = "0";
        } else if (NetworkUtils.isWifiAvailable(BaseApplication.getContext())) {
            netWorkStatus = "2";
        } else {
            netWorkStatus = "1";
        }

        CommonJsNetworkInfo commonJsNetworkInfo = new CommonJsNetworkInfo(netWorkStatus);
        Gson gson = new Gson();
        String json = gson.toJson(commonJsNetworkInfo);
        LogUtils.d("callJsNetworkStatusChange json:" + json);
        try {
            // Unlike getPhotos, the JSON is wrapped in single quotes, so the page receives a
            // string, as in networkStatusChange('{...}').
            String fullJsFuncation = "networkStatusChange" + "('" + json + "')";
            getWebView().evaluateJavascript(fullJsFuncation, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    ALog.d("evaluateJavascript networkStatusChange value:" + value);
                }
            });
        } catch (Exception e) {
            ALog.e("networkStatusChange e.getMessage:" + e.getMessage());
            e.printStackTrace();
        }
    }
}
