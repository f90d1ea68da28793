/*
 * Base fragment that creates a view model scoped to itself and a data-bound view. onCreate
 * resolves the view model, gives it the fragment as its view and observes it from the fragment
 * lifecycle. onCreateView then inflates through data binding, and initEvents runs before initData.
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

/**
 * description: databinding + viewmodel + fragment 的基类
 */
public abstract class BaseBindingFragment<T extends BaseViewModel, K extends ViewDataBinding> extends BaseFm {
    public T mViewModel;
    protected K mViewDataBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing this scopes the view model to the fragment, so it is not shared with the host
        // activity or with other fragments.
        mViewModel = (T) new ViewModelProvider(this).get((Class) TUtil.getInstance(this, 0));
        if (mViewModel != null) {
            mViewModel.setiView(this);
        }
        getLifecycle().addObserver(mViewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Null for a layout without data binding; mBaseView is then left to super.onCreateView,
        // which also runs initEvents and initData, so its view is returned at once.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        if (mViewDataBinding != null) {
            mBaseView = mViewDataBinding.getRoot();
            // With the fragment as lifecycle owner, LiveData bound in the layout updates only
            // while the fragment is active.
            mViewDataBinding.setLifecycleOwner(this);
        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }

        // Events are wired before initData runs, so any updates that data loading triggers are
        // handled.
        initEvents();
        initData();
        return mBaseView;
    }
}
