/*
 * Builds ObservableTransformers for use with compose(). The upstream work subscribes on the io
 * scheduler and its results arrive on the Android main thread. One variant also shows an IView's
 * loading indicator while the request runs.
 */
package com.syvavo.recruit.support.utils.android;

import com.syvavo.recruit.support.base.IView;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {

    /**
     * io线程请求，主线程回调
     */
    public static <T> ObservableTransformer<T, T> observableSchedulersFlow() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 同上，并在请求期间显示加载框
     */
    public static <T> ObservableTransformer<T, T> progressObservableFlow(IView iView) {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    if (iView != null) {
                        iView.showLoading();
                    }
                })
                .doOnTerminate(() -> {
                    if (iView != null) {
                        iView.hideLoading();
                    }
                });
    }
}
