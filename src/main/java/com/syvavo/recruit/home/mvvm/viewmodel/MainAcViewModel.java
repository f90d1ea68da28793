/*
 * Handles app updates. requestVersionInfo asks the server for version information for this build's
 * channel and publishes it. downloadApk streams an APK from a URL into the file cache directory
 * while posting progress events on EventBus. Once the file is complete, installApk hands it to the
 * system package installer. A failed download deletes the partial file and skips installation.
 */
package com.syvavo.recruit.home.mvvm.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;
import androidx.lifecycle.MutableLiveData;

import com.syvavo.recruit.bussiness.bussiness.base.BaseObserver;
import com.syvavo.recruit.bussiness.bussiness.base.RecruitBaseViewModel;
import com.syvavo.recruit.home.mvvm.HomeApiFactory;
import com.syvavo.recruit.net.base.BaseResponse;
import com.syvavo.recruit.net.event.ProgressChangedEvent;
import com.syvavo.recruit.support.base.ContextHolder;
import com.syvavo.recruit.support.common.model.VersionBean;
import com.syvavo.recruit.support.utils.android.FileCacheManager;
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
    public MutableLiveData<VersionBean> versionData=new MutableLiveData<>();
    public MainAcViewModel(Application application) {
        super(application);
    }

    /**
     * 请求新版本信息
     */
    public void requestVersionInfo(){
        TreeMap<String,String> params=new TreeMap<>();
        params.put("channelCode", AndroidGetChannel.getChannelCode());
        addDisposable(HomeApiFactory.getInstance().getApiService().versionCheck(params),new BaseObserver<VersionBean>(iView,false) {
            @Override
            public void onSuccess(BaseResponse<VersionBean> response) {
                VersionBean result = response.getResult();
                // A null result is dropped, so versionData never receives null and observers see
                // no change.
                if (result == null) return;
                versionData.setValue(result);
            }
        });
    }

    public void downloadApk(String url) {
        addDisposable(HomeApiFactory.getInstance().getApiService().downloadApk(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(responseBody -> {
                    InputStream inputStream = responseBody.byteStream();
                    // The file name is the URL tail from the last slash onward, so
                    // .../files/app.apk becomes cacheDir + "/app.apk". A URL without a slash makes
                    // substring(-1) throw, and that exception reaches the error handler.
                    File file = new File(FileCacheManager.getFileCacheDir(getApplication()) + url.substring(url.lastIndexOf("/")));
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    BufferedInputStream bis = new BufferedInputStream(inputStream);
                    try {
                        byte[] buffer = new byte[1024];
                        int len;
                        // Progress counts the bytes written so far against the reported content
                        // length. Each read takes at most 1024 bytes, so a 3000-byte body posts
                        // 1024, 2048 and 3000 when every read fills the buffer.
                        long total = responseBody.contentLength(), progress = 0;
                        while ((len = bis.read(buffer)) != -1) {
                            fileOutputStream.write(buffer, 0, len);
                            fileOutputStream.flush();
                            progress += len;
                            EventBus.getDefault().post(new ProgressChangedEvent(total, progress));
                        }
                    } catch (Exception e) {
                        // On a read or write error the partial file is removed and the exception
                        // is rethrown, so installApk is skipped and the error handler prints the
                        // trace.
                        fileOutputStream.close();
                        file.delete();
                        throw e;
                    } finally {
                        fileOutputStream.close();
                        bis.close();
                        inputStream.close();
                    }
                    installApk(file);
                }, Throwable::printStackTrace));
    }
    public void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK is needed because the activity is started from the application context, not
        // from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 7.0 及以上需通过 FileProvider 提供文件 Uri
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority is the package name plus .provider and must match a FileProvider
            // configured for the app; otherwise getUriForFile throws.
            Uri contentUri = FileProvider.getUriForFile(getApplication(), ContextHolder.getContext().getPackageName() + ".provider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        // If no activity can handle the install intent, the exception is printed and swallowed.
        try {
            getApplication().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
