/*
 * Base view model that owns the network service and the Rx subscriptions its subclasses start.
 * addDisposable applies either the progress-showing or the plain scheduler transformer. It counts
 * in-flight requests into requestCountLiveData, adding one on subscribe and removing one when the
 * request finishes, and tracks each subscription in a lazily created CompositeDisposable. When the
 * lifecycle owner is destroyed, removeDisposable disposes all tracked subscriptions and publishes
 * a count of zero.
 */
package com.syvavo.recruit.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.syvavo.recruit.api.RecruitApiServer;
import com.syvavo.recruit.bussiness.bussiness.base.BaseObserver;
import com.syvavo.recruit.net.ApiRetrofit;
import com.syvavo.recruit.net.base.BaseResponse;
import com.syvavo.recruit.support.base.mvvm.BaseViewModel;
import com.syvavo.recruit.support.utils.android.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.atomic.AtomicInteger;

public class BaseRecruitViewModel extends BaseViewModel {
    /**
     * Retrofit service for subclasses, fetched when each view model instance is created.
     */
    protected RecruitApiServer apiServer = ApiRetrofit.getInstance().getRetrofitService(RecruitApiServer.class);
    /**
     * Number of requests currently in flight, for observers such as loading indicators.
     */
    protected MutableLiveData<Integer> requestCountLiveData = new MutableLiveData<>();
    /**
     * Atomic because subscribe and finish callbacks can run on different threads; postValue moves
     * each published value to the main thread.
     */
    private AtomicInteger requestCount = new AtomicInteger(0);

    public BaseRecruitViewModel(Application application) {
        super(application);
    }

    private CompositeDisposable compositeDisposable;

    protected <T> void addDisposable(Observable<BaseResponse<T>> flowable, BaseObserver<T> baseObserver) {
        // The two-argument form shows progress by default.
        addDisposable(flowable, baseObserver, true);
    }

    protected <T> void addDisposable(Observable<BaseResponse<T>> flowable, BaseObserver<T> subscriber, boolean isShowProgress) {
        // Created on first use; clear() in removeDisposable keeps it usable, so later requests can
        // still be added.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // The progress transformer receives iView, so it can show progress on the bound view while
        // the request runs.
        compositeDisposable.add(flowable
                .compose(isShowProgress ? RxSchedulers.progressObservableFlow(iView) : RxSchedulers.observableSchedulersFlow())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs once per subscription, before the request starts.
                        requestCountLiveData.postValue(requestCount.incrementAndGet());
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs once on completion, error or dispose, so each increment
                        // is matched. Example: two parallel requests publish 1, then 2, then 1,
                        // then 0.
                        requestCountLiveData.postValue(requestCount.decrementAndGet());
                    }
                })
                .subscribeWith(subscriber));
    }

    public void removeDisposable() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
            // Forced to zero after clear. setValue, unlike postValue, needs the main thread,
            // which onDestroy provides.
            requestCount.set(0);
            requestCountLiveData.setValue(requestCount.get());
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        // Subscriptions are disposed after the base class handles its own destroy.
        removeDisposable();
    }
}
