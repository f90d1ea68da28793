/*
 * View model base that keeps the lifecycle owner it is observed from, a view set by its host, and
 * a bag of Rx subscriptions cleared with the view model. Every lifecycle hook except onCreate is
 * empty, for subclasses to override.
 */
package com.syvavo.recruit.support.base.mvvm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.syvavo.recruit.support.base.IView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseViewModel extends AndroidViewModel implements ILifecycle {
    /**
     * Holds every subscription passed to addDisposable; once disposed in onCleared, RxJava
     * disposes anything added later at once.
     */
    private final CompositeDisposable composite = new CompositeDisposable();
    protected LifecycleOwner owner;

    protected IView iView;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Set on ON_CREATE, so owner stays null until the observed lifecycle reaches that event.
        this.owner = owner;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onLifecycleChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Runs when the store owning this view model is cleared, which ends every subscription
        // still running.
        composite.dispose();
    }

    protected void addDisposable(Disposable disposable) {
        composite.add(disposable);
    }

    public IView getiView() {
        return iView;
    }

    public void setiView(IView iView) {
        this.iView = iView;
    }
}
