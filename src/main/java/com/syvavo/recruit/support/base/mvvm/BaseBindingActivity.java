/*
 * Base activity that pairs a view model with a data-bound layout. onCreate builds the view model,
 * gives it this activity as its view and registers it as a lifecycle observer, all before
 * super.onCreate runs, so it is ready for any later code that uses it.
 */
package com.syvavo.recruit.support.base.mvvm;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.syvavo.recruit.support.base.BaseTitleAc;
import com.syvavo.recruit.support.utils.java.TUtil;

/**
 * description: databinding + viewmodel + activity 的基类
 */
public abstract class BaseBindingActivity<T extends BaseViewModel, K extends ViewDataBinding> extends BaseTitleAc {
    public T mViewModel;
    protected K mViewDataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The provider is scoped to this activity, so it returns the same instance for the class
        // that TUtil.getInstance gives for index 0.
        mViewModel = (T) new ViewModelProvider(this).get((Class) TUtil.getInstance(this, 0));
        mViewModel.setiView(this);
        getLifecycle().addObserver(mViewModel);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutId) {
        // Returns null for a layout that is not a data binding layout, and then the plain layout
        // id is set instead.
        mViewDataBinding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, null, false);
        if (mViewDataBinding != null) {
            mViewDataBinding.setLifecycleOwner(this);
            super.setContentView(mViewDataBinding.getRoot());
        } else {
            super.setContentView(layoutId);
        }

        // Both hide calls run on either branch.
        hideStatusBar(true);
        hideTitle();
    }
}
