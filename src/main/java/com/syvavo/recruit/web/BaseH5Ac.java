/*
 * Abstract base activity for pages shown in an X5WebView that a subclass supplies through
 * getWebView. H5WebChromeClient records the page's accepted file type and routes file-input
 * requests to a single-Uri path or to the Android 5+ Uri-array path. These launch video capture or
 * an image chooser that combines the gallery with a camera writing to a prepared file.
 * onActivityResult turns the result into a file Uri, answers whichever callback is pending and
 * clears it. A separate gallery pick sends the image to the page as Base64 through the JavaScript
 * function getPhotos. Network type changes reach the page through networkStatusChange, once the
 * page has requested the status at least once.
 */
package com.syvavo.recruit.web;

import android.Manifest;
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

import com.blankj.ALog;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.syvavo.recruit.support.base.BaseApplication;
import com.syvavo.recruit.support.base.BaseTitleAc;
import com.syvavo.recruit.support.common.model.CommonJsNetworkInfo;
import com.syvavo.recruit.support.common.model.face.JsImageInfo;
import com.syvavo.recruit.support.utils.android.FileCacheManager;
import com.syvavo.recruit.support.utils.android.ImageUtils;
import com.syvavo.recruit.support.utils.android.NetworkUtils;
import com.syvavo.recruit.support.utils.java.Base64Util;
import com.syvavo.recruit.support.utils.java.StringUtils;
import com.syvavo.recruit.support.widgets.view.X5WebView;

import io.reactivex.functions.Consumer;

import java.io.File;

public abstract class BaseH5Ac extends BaseTitleAc {
    /**
     * Request codes let onActivityResult tell the flows apart. Both capture codes answer the
     * file-input callback; the pick code goes to getPhotos.
     */
    public static final int REQUEST_CODE_RECORD_VIDEO = 1;      //录制视频
    public static final int REQUEST_CODE_TAKE_PHOTO = 2;        //拍照
    public static final int REQUEST_CODE_PICK = 3;              //相册

    /**
     * Accept type from the page's file input. A value containing "video" selects video capture;
     * anything else, including null, opens the image chooser.
     */
    protected String mAcceptType;
    /**
     * Set by getCameraIntent before launch and read by getImageResultUri when the result has no
     * data Uri; cleared after each capture result.
     */
    protected String mCameraFilePath;                           //拍照时,原图保存的地址
    /**
     * Each pending callback is answered and then nulled, so a page request gets exactly one reply
     * from onActivityResult.
     */
    protected ValueCallback<Uri> mUploadMessage;                //4.0-5.0一下调用,不会接收错误返回
    protected ValueCallback<Uri[]> mUploadMessageForAndroid5;


    /**
     * 4.0-5.1调用,不会接收None结果 <文件选择>
     */
    protected void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        this.mUploadMessage = uploadMsg;
        // This older path launches directly, without requesting runtime permissions first.
        if (StringUtils.isNotEmpty(mAcceptType) && mAcceptType.contains("video")) {
            startRecordVideo();
        } else {
            startTakePhoto();
        }
    }

    /**
     * android 5.0+调用,调用 (result==null) 会接收None结果
     * 选择文件调用拍照和文件选择 <文件选择>
     */
    protected void openFileChooserImplAboveAndroid5(ValueCallback<Uri[]> filePathCallback) {
        this.mUploadMessageForAndroid5 = filePathCallback;
        try {
            // request emits a single Boolean that is true only when both camera and storage are
            // granted.
            new RxPermissions(this)
                    .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean result) throws Exception {
                            ALog.d("accept 权限:" + result);
                            if (result) {
                                if (StringUtils.isNotEmpty(mAcceptType) && mAcceptType.contains("video")) {
                                    startRecordVideo();
                                } else {
                                    startTakePhoto();
                                }
                            } else {
                                showToast("手机存贮或拍照权限被拒绝,请前往设置—管理权限中打开");
                                // An empty array completes the page's request with no files when
                                // permission is denied.
                                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
                                mUploadMessageForAndroid5 = null;
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected Intent getPicChooserIntent() {
        // The chooser's main target is the camera intent, and the gallery picker is added as an
        // extra initial choice, so one result under REQUEST_CODE_TAKE_PHOTO can come from either.
        Intent intent = new Intent(Intent.ACTION_CHOOSER);
        //原生的title
        intent.putExtra(Intent.EXTRA_TITLE, "选择图片");
        //相册的intent
        Intent takePhotoIntent = new Intent(Intent.ACTION_GET_CONTENT);
        takePhotoIntent.putExtra(Intent.EXTRA_TITLE, "相册");
        takePhotoIntent.addCategory(Intent.CATEGORY_OPENABLE);
        takePhotoIntent.setType("image/*");
        Intent[] intentArray = {takePhotoIntent};
        intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
        intent.putExtra(Intent.EXTRA_INTENT, getCameraIntent());
        return intent;
    }

    /**
     * 选择图片
     */
    private void startTakePhoto() {
        Intent intent = getPicChooserIntent();

        startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
    }

    /**
     * 录制视频
     */
    private void startRecordVideo() {
        // Uses a separate request code, but onActivityResult handles its result the same way as a
        // photo.
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // Quality 1 asks for high quality; the duration limit is in seconds, so recording stops at
        // 10 seconds.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        startActivityForResult(intent, REQUEST_CODE_RECORD_VIDEO);
    }

    //  拍照前置,进行相关文件初始化=========================================================================================================
    protected Intent getCameraIntent() {
        Intent intent;
        try {
            //step1 相机intent
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //step2 配置文件保存路径
            String name = FileCacheManager.getImageDownloadCacheDir(this) + File.separator + System.currentTimeMillis() + ".jpg";
            // The target is "<millis>.jpg" in the image cache directory, so each capture gets a
            // new name.
            File imageDir = new File(name);
            // Creates the parent directory so the camera can write there; a file already at that
            // path is deleted first.
            if (!imageDir.exists()) {
                imageDir.getParentFile().mkdirs();
            } else if (imageDir.exists()) {
                imageDir.delete();
            }
            // The camera result may have no data Uri when EXTRA_OUTPUT is set, so
            // getImageResultUri falls back to this path.
            mCameraFilePath = name;
            Uri imageUri;
            // From Android N on, a FileProvider content Uri is used. Its authority must match a
            // provider declared as the package name plus ".fileprovider", and the flags let the
            // camera app write to it. Older versions pass the file Uri directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //  解决7.0的FileUriExposedException
                imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", imageDir);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                imageUri = Uri.fromFile(imageDir);
            }
            //到指定存储位置
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        } catch (Exception e) {
            ALog.e("getCameraIntent error:" + e.getMessage());
            e.printStackTrace();
            // On any failure this returns null, and getPicChooserIntent then passes null as
            // EXTRA_INTENT.
            return null;
        }
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Bitmap bitmap = null;
        // A gallery choice made in the chooser also arrives here under REQUEST_CODE_TAKE_PHOTO,
        // and its data Uri is used directly.
        if (REQUEST_CODE_TAKE_PHOTO == requestCode || REQUEST_CODE_RECORD_VIDEO == requestCode) {
            Uri uri = getImageResultUri(resultCode, intent);
            // Cleared right after use, so a later result without data cannot pick up an old photo
            // path.
            mCameraFilePath = null;
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(uri);
                mUploadMessage = null;
            }

            // A null uri, from a cancel or a missing file, is still answered, with an empty array.
            if (mUploadMessageForAndroid5 != null) {
                if (uri != null) {
                    mUploadMessageForAndroid5.onReceiveValue(new Uri[]{uri});
                } else {
                    mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
                }
                mUploadMessageForAndroid5 = null;
            }
        } else if (requestCode == REQUEST_CODE_PICK) {
            // Result of gotoPhotoAlbum. The picked image is decoded, Base64-encoded and passed to
            // the page. resultCode is not checked; a cancelled pick gives a null intent, the
            // exception is caught, and nothing is sent.
            try {
                //获得图片的uri
                Uri originalUri = intent.getData();
                bitmap = ImageUtils.getBitmapFormUri(BaseH5Ac.this, originalUri);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ALog.d("REQUEST_CODE_PICK intentData.getData():" + (intent != null ? intent.getData() : null) + ",bitmap:" + bitmap);
            if (bitmap != null) {
                JsImageInfo jsImageInfo = new JsImageInfo(Base64Util.bitmapToBase64(bitmap));
                callJsGetPhotos(jsImageInfo.toJsonString());
            }
        }
    }

    /**
     * 拍照结果,获取文件地址
     *
     * @param resultCode
     * @param data
     * @return
     */
    protected Uri getImageResultUri(int resultCode, Intent data) {
        Uri imageUri = null;
        // A successful result's data Uri wins. Example: the camera returns RESULT_OK with null
        // data because EXTRA_OUTPUT was set, so imageUri is null, the file at mCameraFilePath
        // exists, and its file Uri is used.
        imageUri = data != null && resultCode == RESULT_OK ? data.getData() : null;
        if (imageUri == null && !TextUtils.isEmpty(mCameraFilePath)) {
            File file = new File(mCameraFilePath);
            if (file.exists()) {
                imageUri = Uri.fromFile(file);
                // scan the new gallery file
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imageUri);
                // Asks the media scanner to index the new photo so it appears in the gallery.
                sendBroadcast(mediaScanIntent);
            }
        }
        if (imageUri != null) {
            // Every found Uri is turned into a file Uri when the media store has a path for it.
            imageUri = getRealUri(imageUri);
        }
        return imageUri;
    }

    /**
     * callJsGetPhotos
     *
     * @param json
     */
    public void callJsGetPhotos(String json) {
        ALog.d("callJsGetPhotos json:" + json);
        try {
            // The JSON is inserted without quotes, so getPhotos receives an object literal, unlike
            // networkStatusChange, which receives a quoted string.
            String evaluateString = "getPhotos" + "(" +
                    json + ")";
            // The callback only logs the script's return value. A failure from getWebView() is
            // caught below and logged.
            getWebView().evaluateJavascript(evaluateString, new ValueCallback<String>() {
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

    protected Uri getRealUri(Uri uri) {
        String filePath = null;
        // Document Uris from the system picker are resolved by ID against the external images
        // table. Other Uris are queried directly for their DATA column.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(this, uri)) {
            String wholeID = DocumentsContract.getDocumentId(uri);
            String ids[] = wholeID.split(":");
            // Only the part after the last colon is used, so a document ID such as "image:42"
            // gives "42", which is matched against the _ID column.
            String id = ids[ids.length - 1];
            String[] column = {MediaStore.Images.Media.DATA};
            String sel = MediaStore.Images.Media._ID + "=?";
            Cursor cursor = null;
            int columnIndex;
            try {
                // Only the external images table is searched, so a document that is not an image
                // finds no row and the original uri is returned.
                cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        column, sel, new String[]{id}, null);
                if (cursor != null) {
                    columnIndex = cursor.getColumnIndex(column[0]);
                    if (cursor.moveToFirst()) {
                        filePath = cursor.getString(columnIndex);
                    }
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = null;
            try {
                cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                if (cursor == null) {
                    // A provider that returns no cursor leaves the uri unchanged.
                    return uri;
                }
                int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                // A negative index means the provider has no DATA column, and the original uri is
                // kept.
                if (columnIndex >= 0 && cursor.moveToFirst()) {
                    filePath = cursor.getString(columnIndex);
                }
            } catch (Exception e) {
                // A query failure leaves filePath null, so the original uri is returned.
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // The original uri when no media store row gave a path.
        if (filePath != null) {
            return Uri.fromFile(new File(filePath));
        }
        return uri;
    }

    /**
     * 跳转到相册
     */
    public void gotoPhotoAlbum() {
        // The result goes to the REQUEST_CODE_PICK branch, which sends the image to the page
        // instead of a file-input callback.
        Intent intent = new Intent();
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, REQUEST_CODE_PICK);
    }

    /**
     * Both JavaScript calls run their scripts in this view.
     */
    public abstract X5WebView getWebView();


    //======上面选择文件处理==============上面选择文件处理=====================================================================================

    private boolean isRegisterNetworkStatusChange;
    /**
     * Set by the register method and passed to unregisterReceiver by the unregister method.
     */
    private NetWorkChangedBroadCastReceiver mNetWorkChangedReceiver;

    /**
     * 注册网络变化通知
     */
    public void registerNetWorkChangedBroadCastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mNetWorkChangedReceiver = new NetWorkChangedBroadCastReceiver();
        // Each call creates a new receiver and replaces the stored reference.
        registerReceiver(mNetWorkChangedReceiver, intentFilter);
    }

    /**
     * 注销网络变化通
     */
    public void unRegisterNetWorkChangedBroadCastReceiver() {
        if (mNetWorkChangedReceiver != null) {
            unregisterReceiver(mNetWorkChangedReceiver);
        }
    }

    //监听网络变化
    public class NetWorkChangedBroadCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                // Forwards only after callJsNetworkStatusChange has run once, because that method
                // sets the flag. Broadcasts before then, including the sticky one delivered when
                // the receiver is registered, are ignored.
                if (isRegisterNetworkStatusChange) {
                    callJsNetworkStatusChange();
                }
            }
        }

    }

    /**
     * network_status : 0 	网络类型 0：无网络，1：移动网络  2：wifi
     */
    public void callJsNetworkStatusChange() {
        // The first call, whether from the page or the receiver, turns on forwarding of later
        // connectivity broadcasts.
        isRegisterNetworkStatusChange = true;
        String networkStatus = "0";
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getContext())) {
            // Wi-Fi is checked only when some network is available; otherwise the status stays
            // "0".
            if (NetworkUtils.isWifiAvailable(BaseApplication.getContext())) {
                //wifi有网
                networkStatus = "2";
            } else {
                //移动网络有网
                networkStatus = "1";
            }
        } else {
            //无网络
            networkStatus = "0";
        }
        CommonJsNetworkInfo networkInfo = new CommonJsNetworkInfo(networkStatus);
        String json = new Gson().toJson(networkInfo);
        ALog.d("callJsNetworkStatusChange json:" + json);
        try {
            // The JSON is wrapped in single quotes, so networkStatusChange receives a string that
            // the page must parse itself.
            String evaluateString = "networkStatusChange" + "(" + "'" +
                    json + "'" + ")";
            getWebView().evaluateJavascript(evaluateString, new ValueCallback<String>() {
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

    /**
     * Routes the page's file-input requests to this activity; subclasses can install it on their
     * web view.
     */
    protected class H5WebChromeClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            //弹框提示
            return super.onJsAlert(view, url, message, result);
        }

        // For Android 3.0+
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {

            ALog.d("openFileChooser 3.0+ acceptType:" + acceptType);
            // The single accept type is stored before the chooser opens, since openFileChooserImpl
            // reads it to choose between video and photo.
            mAcceptType = acceptType;
            openFileChooserImpl(valueCallback);
        }

        // For Android 4.1
        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            ALog.d("openFileChooser 4.0+ acceptType:" + acceptType);
            mAcceptType = acceptType;
            openFileChooserImpl(valueCallback);

        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            if (fileChooserParams != null) {
                ALog.d("openFileChooser 5.0+ acceptTypes:" + fileChooserParams.getAcceptTypes());
            }

            // Only the first accept type is used. An empty list leaves mAcceptType from an earlier
            // request unchanged.
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            if (acceptTypes != null && acceptTypes.length > 0) {
                mAcceptType = acceptTypes[0];
            }
            openFileChooserImplAboveAndroid5(filePathCallback);
            // Returning true means the callback is kept and will be answered, either from
            // onActivityResult or with an empty array if permission is denied.
            return true;
        }


    }


}
