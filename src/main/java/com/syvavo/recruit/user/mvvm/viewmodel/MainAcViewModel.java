/*
 * Checks for a newer app version for this install's channel and exposes the answer through
 * versionData. downloadApk fetches the APK on an IO thread and writes it to the file cache
 * directory. It posts a ProgressChangedEvent on EventBus after each chunk, then switches to the
 * main thread to launch the system installer. The view is expected to call requestVersionInfo,
 * show the VersionBean, and then call downloadApk with the URL it chooses.
 */
package com.syvavo.recruit.user.mvvm.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.lifecycle.MutableLiveData;

import com.syvavo.recruit.bussiness.bussiness.base.BaseObserver;
import com.syvavo.recruit.bussiness.bussiness.base.RecruitBaseViewModel;
import com.syvavo.recruit.net.base.BaseResponse;
import com.syvavo.recruit.net.event.ProgressChangedEvent;
import com.syvavo.recruit.support.base.ContextHolder;
import com.syvavo.recruit.support.common.model.VersionBean;
import com.syvavo.recruit.support.utils.android.FileCacheManager;
import com.syvavo.recruit.user.mvvm.UserApiFactory;
import com.syvavo.recruit.utils.channel.AndroidGetChannel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class MainAcViewModel extends RecruitBaseViewModel {


    /**
     * Only set when the server returns a non-null VersionBean, so observers are not called when no
     * version info comes back.
     */
    public MutableLiveData<VersionBean> versionData = new MutableLiveData<>();

    public MainAcViewModel(@NonNull Application application) {
        super(application);
    }

    public void requestVersionInfo() {
        TreeMap<String, String> map = new TreeMap<>();
        // The channel code is sent as a query parameter so the server can answer for this build's
        // channel.
        map.put("channelCode", AndroidGetChannel.getChannelCode());
        addDisposable(
                UserApiFactory.getInstance().getApiService().versionCheck(map),
                new BaseObserver<VersionBean>(iView,false) {
                    @Override
                    public void onSuccess(BaseResponse<VersionBean> result) {
                        VersionBean versionBean = result.getResult();
                        if (versionBean==null){
                            return;
                        }
                        // setValue must run on the main thread, unlike the postValue calls in the
                        // other view models. This line relies on BaseObserver delivering there.
                        versionData.setValue(versionBean);
                    }
                });
    }


    public void downloadApk(String url){
        addDisposable(UserApiFactory.getInstance().getApiService().downloadApk(url)
                .subscribeOn(Schedulers.io())
                .map(body -> {
                    //存储到文件
                    String dir = FileCacheManager.getFileCacheDir(getApplication());
                    // The substring keeps the leading slash, so it also acts as the path
                    // separator. For example, a URL ending in "/app-v2.apk" gives dir +
                    // "/app-v2.apk". A URL with no "/" makes substring(-1) throw, which ends in
                    // the error handler.
                    File file = new File(dir+url.substring(url.lastIndexOf("/")));
                    // try-with-resources closes all three streams, even when a read or write
                    // fails.
                    try (InputStream is = body.byteStream();
                         BufferedInputStream bis = new BufferedInputStream(is);
                         FileOutputStream fos = new FileOutputStream(file)) {
                        byte[] b = new byte[1024];
                        int len = -1;
                        // OkHttp reports -1 when the length is unknown, and every event then
                        // carries that total. With a 2048-byte body, two 1024-byte reads post
                        // (2048, 1024) and then (2048, 2048).
                        long total = body.contentLength(), progress = 0;
                        while ((len=bis.read(b))!=-1){
                            fos.write(b,0,len);
                            // Flushing after each chunk means the bytes counted in each event are
                            // already written to the file.
                            fos.flush();
                            // 下载进度，VersionDialog 据此更新进度条，满 100% 时关闭
                            EventBus.getDefault().post(new ProgressChangedEvent(total, progress += len));
                        }
                    }
                    return file;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::installApk,Throwable::printStackTrace));
    }



    /**
     * 安装从服务器拉取的apk包
     */
    private void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK is required because the activity is started from the Application context, not
        // an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //判断是否是AndroidN以及更高的版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(
                    getApplication(), ContextHolder.getContext().getPackageName()+".provider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        try{
            getApplication().startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
