/*
 * Activity base that pairs a data binding layout with a ViewModel whose class TUtil reads from the
 * first type argument. The view model is fetched and registered as a lifecycle observer before
 * super.onCreate runs. Both branches of setContentView then hide the title frame's status bar and
 * toolbar.
 */
package com.bank.baseframe.base.mvvm;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.bank.baseframe.base.BaseTitleAc;
import com.bank.baseframe.utils.java.TUtil;

public abstract class BaseBindingActivity<T extends BaseViewModel, K extends ViewDataBinding> extends BaseTitleAc {
    protected T mViewModel;
    protected K mViewDataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mViewModel = (T) new ViewModelProvider(this).get((Class) TUtil.getInstance(this, 0));
        getLifecycle().addObserver(mViewModel);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with no parent; when no binding comes back, the plain layout id path is used
        // instead.
        mViewDataBinding = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        if (mViewDataBinding != null) {
            mViewDataBinding.setLifecycleOwner(this);
            super.setContentView(mViewDataBinding.getRoot());
        } else {
            super.setContentView(layoutResID);
        }
        hideStatusBar(true);
        hideTitle();
    }

}
