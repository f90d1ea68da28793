/*
 * AndroidViewModel base that records the owner on ON_CREATE and, if that owner is an IView, keeps
 * it as iView so subclasses can toast, show loading or navigate. Subscriptions passed to
 * addDisposable are disposed together when the ViewModel is cleared, not when the owner stops. The
 * other lifecycle callbacks are empty hooks for subclasses.
 */
package com.bank.baseframe.base.mvvm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bank.baseframe.base.IView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseViewModel extends AndroidViewModel implements ILifecycle {

    private final CompositeDisposable composite = new CompositeDisposable();
    protected LifecycleOwner owner;
    protected IView iView;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        this.owner=owner;
        if(owner instanceof IView){
            // If the owner does not implement IView, iView keeps its previous value, which starts
            // as null.
            iView=(IView)owner;
        }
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
    public void onLifecycleChanged(@NonNull LifecycleOwner owner, Lifecycle.Event event) {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Once disposed, the composite disposes any later added Disposable at once.
        composite.dispose();
    }

    protected void addDisposable(Disposable disposable){
        composite.add(disposable);
    }
}
