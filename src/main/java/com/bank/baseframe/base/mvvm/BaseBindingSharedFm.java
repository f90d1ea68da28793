/*
 * Fragment base like the binding fragment, except that the ViewModel comes from the host
 * activity's ViewModelProvider. Sibling fragments with the same type argument therefore share one
 * instance that lives as long as the activity. Each fragment still observes it with its own
 * lifecycle, so every one calls its onCreate. Its owner and iView fields end up pointing at the
 * last fragment to reach ON_CREATE.
 */
package com.bank.baseframe.base.mvvm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.bank.baseframe.base.BaseFm;
import com.bank.baseframe.utils.java.TUtil;

public abstract class BaseBindingSharedFm<T extends BaseViewModel, K extends ViewDataBinding> extends BaseFm {
    protected T mViewModel;
    protected K mViewDataBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = (T) new ViewModelProvider(getActivity()).get((Class) TUtil.getInstance(this, 0));
        if (mViewModel != null) {
            getLifecycle().addObserver(mViewModel);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding root becomes mBaseView. Otherwise the base onCreateView inflates it and also
        // runs initEvents and initData.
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
