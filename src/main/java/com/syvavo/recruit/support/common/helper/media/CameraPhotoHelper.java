/*
 * Runs a two-step image flow: start the camera or the gallery picker, then the system crop screen
 * when that result arrives, then hand the cropped Bitmap and its bytes to an OnAccomplishCallBack.
 * The host Activity or Fragment must forward its onActivityResult here, and the same instance must
 * receive it. That is because mCurrentPhotoFile (set by doTakePhoto) and mCropPhotoFileUri (set
 * while building the crop intent) carry state between the launches. handleImage and getImagePath
 * separately turn a picked Uri into a filesystem path.
 */
package com.syvavo.recruit.support.common.helper.media;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.blankj.ALog;
import com.syvavo.recruit.support.base.ContextHolder;
import com.syvavo.recruit.support.utils.android.FileCacheManager;
import com.syvavo.recruit.support.utils.android.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * 选择图片帮助类
 */
public class CameraPhotoHelper {

    /**
     * 相机
     */
    private final static int CAMERA_WITH_DATA = 0x1111;
    /**
     * 相册
     */
    private final static int PHOTO_PICKED_WITH_DATA = 0x1112;
    /**
     * 裁剪
     */
    private final static int PHOTO_RESULT = 0x1113;
    /**
     * File the camera is told to write into. It is null until doTakePhoto gets past its storage
     * checks, and it is read when the CAMERA_WITH_DATA result arrives.
     */
    private File mCurrentPhotoFile;
    /**
     * Output Uri handed to the crop activity. It is assigned as a side effect of
     * getCropImageIntent and checked first when the PHOTO_RESULT result arrives.
     */
    private Uri mCropPhotoFileUri;
    /**
     * Exactly one of activity and fragment is set, depending on the constructor. It decides which
     * host's startActivityForResult is used, and so which host receives the result.
     */
    private Activity activity;
    private Fragment fragment;

    public CameraPhotoHelper(Activity activity){
        this.activity = activity;
    }
    public CameraPhotoHelper(Fragment fragment){
        this.fragment = fragment;
    }

    /**
     * For the fragment case this is the fragment's hosting activity. It is null if the fragment is
     * not attached.
     */
    private Context getContext(){
        return activity != null ? activity : fragment.getActivity();
    }


    /**
     * 拍照并裁剪
     */
    public void doTakePhoto() {
        try {
            // The image cache directory doubles as a storage check: when it is null, no camera is
            // launched and no state changes.
            File tempFileDir = FileCacheManager.getImageDownloadCacheDir(getContext());
            if (tempFileDir== null) {
                return;
            }
            File filterDir = new File(tempFileDir.getPath() + File.separator + "photograph");
            if (!filterDir.exists()) {
                filterDir.mkdirs();
            }
            // mkdirs' return value is ignored, so this second check catches a directory that could
            // not be created.
            if (!filterDir.exists()) {
                return;
            }
            // The file name is fixed, so each capture overwrites the previous one.
            mCurrentPhotoFile = new File(filterDir, "nwd_photograph_temp.jpg");
            ALog.d("拍照图片路径："+mCurrentPhotoFile.getPath());
            Uri fileUri;

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);

            if (Build.VERSION.SDK_INT >= 24) {
                fileUri = FileProvider.getUriForFile(getContext(), ContextHolder.getContext().getPackageName()+".provider", mCurrentPhotoFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION| Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }else {
                fileUri = Uri.fromFile(mCurrentPhotoFile);
            }
            // With EXTRA_OUTPUT the camera saves the full image to that Uri and may return no
            // data. This is why the camera result is read from mCurrentPhotoFile rather than from
            // the result intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            // 回调
            if(activity!=null){
                activity.startActivityForResult(intent, CAMERA_WITH_DATA);
            }else{
                fragment.startActivityForResult(intent, CAMERA_WITH_DATA);
            }
        } catch (Exception e) {
            ALog.e(e);
        }
    }
    /**
     * 从相册中选择并裁剪
     */
    public void doPickPhotoFromGallery() {
        // Same storage check as doTakePhoto, because the crop output later goes into this cache
        // directory.
        boolean canpick = FileCacheManager.getImageDownloadCacheDir(getContext()) != null;
        if (!canpick) { // 检查是否可写
            return;// 存储不可用
        }
        Intent intent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        if(activity!=null){
            activity.startActivityForResult(intent, PHOTO_PICKED_WITH_DATA);
        }else{
            fragment.startActivityForResult(intent, PHOTO_PICKED_WITH_DATA);
        }
    }

    /**
     * 获取返回结果CallBack函数
     *
     * @param requestCode 当前页面请求码
     * @param resultCode  结果码
     * @param data        返回的数据
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, OnAccomplishCallBack onAccomplishCallBack) {
        // Cancelled or failed results are dropped without touching the stored file or Uri.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case CAMERA_WITH_DATA:// 启动系统相机并通过 传递图片地址 标志 启动系统裁剪
                // The crop source is the file the camera just wrote, via the File overload of
                // doCropPhoto.
                if (mCurrentPhotoFile != null) {
                    doCropPhoto(mCurrentPhotoFile);
                }
                break;
            case PHOTO_PICKED_WITH_DATA:
                // 从照册中选取后 启动系统裁剪
                if (data != null)
                    doCropPhoto(data.getData());
                break;
            case PHOTO_RESULT:
                // A crop result needs either the returned intent or the output Uri stored by
                // getCropImageIntent.
                if (data == null && mCropPhotoFileUri == null) {
                    return;
                }
                if (onAccomplishCallBack == null) {
                    return;
                }
                // The "data" extra is an inline bitmap that some crop activities return.
                // getCropImageIntent asks for return-data false, so the file branch below is
                // normally taken.
                final Bitmap photo = data != null ? (Bitmap) data.getParcelableExtra("data") : null;
                Bitmap bitmap;

                // Preferred path: decode the file the crop wrote and re-encode it as JPEG at
                // quality 100 for the byte array. If decoding fails, the callback is not called.
                if (mCropPhotoFileUri != null) {
                    bitmap = decodeUriAsBitmap(mCropPhotoFileUri);
                    if (bitmap != null) {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 按照指定的格式和品质将位图写入给定的输出流。
                        byte[] PhotoBytes = baos.toByteArray();// 将指定字节数组的缓冲区及其容量分配给新byte数组。
                        onAccomplishCallBack.onAccomplish(bitmap, PhotoBytes);
                    }
                }else{
                    // Fallback to the inline bitmap, encoded as PNG. PNG is lossless, so the
                    // quality argument 0 is ignored.
                    if (photo != null) {
                        try {
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            photo.compress(Bitmap.CompressFormat.PNG, 0, baos);
                            byte[] PhotoBytes = baos.toByteArray();
                            onAccomplishCallBack.onAccomplish(photo, PhotoBytes);
                        } catch (Exception ex) {
                            ALog.e("裁剪图片失败");
                            ALog.e(ex);
                        }
                    } else {
                        // Last fallback: look up the returned Uri's DATA column and read that
                        // file's bytes. Here photo is null, so the callback gets a null Bitmap and
                        // only the bytes.
                        if (data.getData() != null) {
                            try {
                                Uri imageUri = data.getData();
                                String[] filePathColumns = {MediaStore.Images.Media.DATA};
                                Cursor c = getContext().getContentResolver().query(imageUri, filePathColumns, null, null, null);
                                String imagePath;
                                try {
                                    c.moveToFirst();
                                    int columnIndex = c.getColumnIndex(filePathColumns[0]);
                                    imagePath = c.getString(columnIndex);
                                } finally {
                                    // Closing in finally releases the cursor even when moveToFirst
                                    // or getString throws; that exception is then caught below.
                                    c.close();
                                }
                                if (imagePath == null) {
                                    ALog.e("未获取裁剪图片文件路径");
                                    return;
                                }
                                byte[] photoBytes = FileUtils.File2byte(imagePath);
                                onAccomplishCallBack.onAccomplish(photo, photoBytes);

                            } catch (Exception ex) {
                                ALog.e("裁剪图片失败");
                                ALog.e(ex);
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }
    /**
     * 选取图片后裁剪
     */
    protected void doCropPhoto(Uri data) {
        // A gallery Uri is passed to the crop intent as is. An ActivityNotFoundException from a
        // missing crop handler is caught and logged.
        try {
            // 启动gallery去剪辑这个照片
            if(activity!=null){
                activity.startActivityForResult(getCropImageIntent(getContext(),data), PHOTO_RESULT);
            }else{
                fragment.startActivityForResult(getCropImageIntent(getContext(),data), PHOTO_RESULT);
            }
        } catch (Exception e) {
            ALog.e(e);
        }
    }
    /**
     * 拍照后裁剪
     *
     * @param data 原始图片地址
     */
    protected void doCropPhoto(File data) {
        try {
            ALog.e("Crop Image = " + data.getPath());
            Intent intent = null;
            if (Build.VERSION.SDK_INT >= 24) {
                Uri photoUri = getImageContentUri(getContext(), data);
                // 启动gallery去剪辑这个照片
                intent = getCropImageIntent(getContext(), photoUri);
            } else {
                Uri photoUri = Uri.fromFile(data);
                // 启动gallery去剪辑这个照片
                intent = getCropImageIntent(getContext(), photoUri);
            }
            // The grant flags let the crop app read the source Uri and write the output.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // 回调
            if (activity != null) {
                activity.startActivityForResult(intent, PHOTO_RESULT);
            } else {
                fragment.startActivityForResult(intent, PHOTO_RESULT);
            }
        } catch (Exception ex) {
            ALog.e("crop启动失败");
            ALog.e(ex);
        }
    }

    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);

        if (cursor != null && cursor.moveToFirst()) {
            // The cursor is closed before returning, in this branch as in the other.
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    /**
     * 构建系统裁剪所需接口参数
     *
     * @param context 当前上下文
     * @param data    原始图片地址
     * @return 待跳至裁剪的意图
     */
    public Intent getCropImageIntent(Context context, Uri data) {
        // If no installed app handles this action, startActivityForResult throws
        // ActivityNotFoundException, which each doCropPhoto catches and logs.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(data, "image/*");
        // 使图片处于可裁剪状态
        intent.putExtra("crop", "true");
        // 裁剪框的比例（根据需要显示的图片比例进行设置）
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        // 返回图片的宽高
        intent.putExtra("outputX", 80);
        intent.putExtra("outputY", 80);

        // With return-data false the crop is delivered through the EXTRA_OUTPUT file rather than
        // as an intent extra.
        intent.putExtra("return-data", false);

        // 将一个Uri对象传递给Intent的putExtra()方法中的MediaStore.EXTRA_OUTPUT字段

        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                mCropPhotoFileUri = Uri.parse("file:///" + FileCacheManager.getImageDownloadCacheDir(context).getPath() + "/"
                        + "small.jpg"));

        // Passes the enum name "JPEG" as the requested output format.
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        return intent;
    }


    /**
     * 裁剪后回调
     *
     * @param fileUri 裁剪结果的地址
     * @return 解码后的图片，失败时为null
     */
    public Bitmap decodeUriAsBitmap(Uri fileUri) {
        // Opens the Uri through the ContentResolver, which accepts both file and content Uris. The
        // result is null when the file is missing or decodeStream cannot decode it. The stream is
        // closed in finally and close errors are ignored.
        Bitmap bitmap = null;
        try {
            InputStream in = getContext().getContentResolver().openInputStream(fileUri);
            try {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        return bitmap;
    }

    /**
     * 从选取结果中解析图片的真实路径
     */
    public String handleImage(Intent data, Activity activity) {
        // Returns null for document authorities other than the two handled, for non-numeric
        // download ids without "raw:", and for schemes other than content and file.
        String imagePath = null;
        Uri uri = data.getData();
        // For media documents, a docId like "image:42" yields the selection "_id=42". A download
        // document's id is either a number, a "raw:" file path, or another form that gives null.
        if (DocumentsContract.isDocumentUri(activity, uri)) {
            //如果是document类型的uri，则通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = docId.split(":")[1];//解析出数字格式的id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                if (docId.startsWith("raw:")) {
                    // For example, a docId of "raw:/storage/emulated/0/Download/a.jpg" gives
                    // "/storage/emulated/0/Download/a.jpg".
                    imagePath = docId.substring("raw:".length());
                } else if (TextUtils.isDigitsOnly(docId)) {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = getImagePath(activity, contentUri, null);
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            //如果是content类型的Uri
            imagePath = getImagePath(activity, uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            //如果是file类型的uri，直接获取图片路径即可
            imagePath = uri.getPath();
        }
        return imagePath;
    }

    /**
     * Queries all columns and returns the DATA value of the first row. The result is null when the
     * cursor is null or empty.
     */
    private String getImagePath(Activity activity, Uri uri, String selection) {
        String path = null;
        //通过URI和selection来获得真实的图片路径
        Cursor cursor = activity.getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * 回调
     */
    public interface OnAccomplishCallBack {
        /**
         * 返回操作
         *
         * @param bitmap     Bitmap类型的图片数据
         * @param bitmapByte 图片的字节数据
         */
        public void onAccomplish(Bitmap bitmap, byte[] bitmapByte);
    }
}
