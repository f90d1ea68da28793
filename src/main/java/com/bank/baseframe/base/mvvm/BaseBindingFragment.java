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

public abstract class BaseBindingFragment<T extends BaseViewModel, K extends ViewDataBinding> extends BaseFm {
    protected T mViewModel;
    protected K mViewDataBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment and is cleared with it. Its class is the first
        // type argument.
        mViewModel = (T) new ViewModelProvider(this).get((Class) TUtil.getInstance(this, 0));
        if (mViewModel != null) {
            getLifecycle().addObserver(mViewModel);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding root becomes mBaseView. For a layout that is not a binding layout, the base
        // onCreateView inflates mBaseView instead; that call also runs initEvents and initData,
        // so the calls below are skipped for it.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        if (mViewDataBinding != null) {
            mBaseView = mViewDataBinding.getRoot();
            // LiveData bound in the layout follows this fragment's lifecycle.
            mViewDataBinding.setLifecycleOwner(this);
        } else {
            super.onCreateView(inflater, container, savedInstanceState);
            return mBaseView;
        }
        initEvents();
        initData();
        return mBaseView;
    }
}
