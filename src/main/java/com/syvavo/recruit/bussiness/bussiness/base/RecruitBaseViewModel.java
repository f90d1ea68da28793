/*
 * Runs network Observables for a ViewModel and keeps every subscription in one
 * CompositeDisposable. Each request goes through a scheduler transformer, one that can show
 * progress or a plain one. It counts requests in flight: each subscription raises the count, each
 * end or disposal lowers it, and the count is posted to requestCountLiveData for the UI.
 * removeDisposable cancels everything and resets the count, and onDestroy calls it after the
 * superclass's own teardown.
 */
package com.syvavo.recruit.bussiness.bussiness.base;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.syvavo.recruit.net.base.BaseResponse;
import com.syvavo.recruit.support.base.mvvm.BaseViewModel;
import com.syvavo.recruit.support.utils.android.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * <p>
 * 类描述：封装CompositeDisposable，在onDestory中自动 Dispose
 */
public class RecruitBaseViewModel extends BaseViewModel {

    /**
     * Posted from any thread by addDisposable but set synchronously by removeDisposable; observers
     * read it as the number of unfinished requests, where 0 means idle.
     */
    protected MutableLiveData<Integer> requestCountLiveData = new MutableLiveData<>();//接口请求计数（该LiveDate 对外透出监听用于更新 UI）

    private CompositeDisposable compositeDisposable;
    /**
     * The atomic counter is the source of truth, because increments and decrements can come from
     * different threads, and LiveData.postValue can merge values posted close together.
     */
    private AtomicInteger requestCount = new AtomicInteger(0);

    public RecruitBaseViewModel(Application application) {
        super(application);
    }

    /**
     * Shorthand that always asks for the progress transformer.
     */
    protected <T> void addDisposable(Observable<BaseResponse<T>> rtbObservable, BaseObserver<T> baseObserver) {
        addDisposable(rtbObservable, baseObserver, true);
    }

    protected <T> void addDisposable(Observable<BaseResponse<T>> rtbObservable, BaseObserver<T> baseObserver, boolean isShowLoading) {
        // Created on the first request. clear() later leaves it usable, so requests added after
        // removeDisposable still run.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // doOnSubscribe and doFinally sit after compose, so they wrap the whole transformed
        // request. doFinally runs once on completion, error or disposal, so the counter goes back
        // down however the request ends. Example: two running requests post 2, and when one
        // finishes, 1 is posted.
        compositeDisposable.add(rtbObservable
                .compose(isShowLoading ? RxSchedulers.progressObservableFlow(iView) : RxSchedulers.observableSchedulersFlow())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        requestCountLiveData.postValue(requestCount.incrementAndGet());
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        requestCountLiveData.postValue(requestCount.decrementAndGet());
                    }
                })
                .subscribeWith(baseObserver));
    }

    /**
     * Calls setValue, so it must run on the main thread. clear() disposes each request and each
     * doFinally decrements the counter, and then set(0) makes the final value 0.
     */
    public void removeDisposable() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
            requestCount.set(0);
            requestCountLiveData.setValue(requestCount.get());
        }
    }

    /**
     * 移除所有的订阅
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        // The superclass's onDestroy runs first, then all pending requests are cancelled, so no
        // observer callback arrives after destruction.
        super.onDestroy(owner);
        removeDisposable();
    }
}
