/*
 * Sends user feedback as a multipart request with any number of image files and optional text. On
 * success it shows a thank-you toast and closes the screen through iView.
 */
package com.syvavo.recruit.user.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.syvavo.recruit.bussiness.bussiness.base.BaseObserver;
import com.syvavo.recruit.bussiness.bussiness.base.RecruitBaseViewModel;
import com.syvavo.recruit.net.base.BaseResponse;
import com.syvavo.recruit.support.utils.java.StringUtils;
import com.syvavo.recruit.user.mvvm.UserApiFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedBackViewModel extends RecruitBaseViewModel {
    public FeedBackViewModel(@NonNull Application application) {
        super(application);
    }

    public void requestFeedback(String content, List<File> images){
        List<MultipartBody.Part> parts = new ArrayList<>();

        //追加图片
        for (File file:images){
            // RequestBody.create with a File reads the file only when the request body is written.
            // The file must still exist when the request actually runs.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"),file);
            // Every image uses the same part name "images", so the server receives one repeated
            // field. Each part's file name is the file's own name.
            parts.add(MultipartBody.Part.createFormData("images",file.getName(),body));
        }
        // When StringUtils.isEmpty reports the content as empty, no fbContent part is added, and
        // only the images are sent.
        if (!StringUtils.isEmpty(content)){
            parts.add(MultipartBody.Part.createFormData("fbContent",content));

        }

        addDisposable(
                UserApiFactory.getInstance().getApiService().requestFeedback(parts),
                new BaseObserver<String>(iView) {
                    @Override
                    public void onSuccess(BaseResponse<String> result) {
                        iView.showToast("感谢您的反馈，我们会尽快为您解决");
                        // The screen is closed only on success. Failures go to the base handling
                        // and leave the user on the form.
                        iView.finish();
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                    }
                }
        );
    }
}
