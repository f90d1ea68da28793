/*
 * Fragment base whose view model is fetched from the host activity's store, so fragments and an
 * activity asking for the same class share one instance. View inflation matches the other binding
 * fragment: data binding first, then initEvents and initData.
 */
package com.syvavo.recruit.support.base.mvvm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.syvavo.recruit.support.base.BaseFm;
import com.syvavo.recruit.support.utils.java.TUtil;

public abstract class BaseBindingSharedFm<T extends BaseViewModel, K extends ViewDataBinding> extends BaseFm {

    protected T mViewModel;
    protected K mViewDataBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() is non-null here because onCreate runs after attach. The view model's
        // iView is not set here, so it keeps whatever value the shared instance already holds.
        mViewModel = (T) new ViewModelProvider(getActivity()).get((Class) TUtil.getInstance(this, 0));
        if (mViewModel != null) {
            // Each fragment observes with its own lifecycle. ON_CREATE overwrites the shared owner
            // field, so it ends up holding whichever lifecycle sent that event last.
            getLifecycle().addObserver(mViewModel);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Null for a layout without data binding; mBaseView is then left to super.onCreateView,
        // which also runs initEvents and initData, so its view is returned at once.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        if (mViewDataBinding != null) {
            mBaseView = mViewDataBinding.getRoot();
            mViewDataBinding.setLifecycleOwner(this);
        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }

        initEvents();

        initData();
        return mBaseView;
    }
}
