/*
 * Bottom sheet for choosing a city. The city list comes from a CityViewModel shared with the host,
 * and its cityData LiveData is observed only between onStart and onStop; each emission rebuilds
 * the grouped list adapter. The caller seeds the current choice and the located city through the
 * chained setters before showing. Tapping a list entry or the located-city chip replaces cityInfo
 * and swaps which of the two is highlighted. Save hands the current cityInfo to the listener and
 * dismisses.
 */
package com.syvavo.recruit.user.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvavo.recruit.bussiness.bussiness.callback.CitySelectListener;
import com.syvavo.recruit.bussiness.bussiness.model.mine.CityGroupBean;
import com.syvavo.recruit.support.utils.android.ScreenUtils;
import com.syvavo.recruit.user.R;
import com.syvavo.recruit.user.databinding.UserDialogCityBinding;
import com.syvavo.recruit.user.mvvm.viewmodel.CityViewModel;
import com.syvavo.recruit.user.ui.adapter.job.CityGroupAdapter;

import java.util.List;

public class CityDialog extends AppCompatDialog {

    private Context context;
    UserDialogCityBinding mViewDataBinding;
    CityViewModel mViewModel;

    /**
     * Starts as the caller's selection and is overwritten by each list or located-city tap; Save
     * reports whatever it holds, so with no tap the caller gets its own value back.
     */
    private CityGroupBean.CityInfo cityInfo;         //传入选中的城市date
    /**
     * Its name is put on the chip in onCreate, so it must be set before show().
     */
    private CityGroupBean.CityInfo locationCity;      //定位城市date

    private CityGroupAdapter cityGroupAdapter;
    private CitySelectListener citySelectListener;
    /**
     * Created in onCreate; onStart and onStop add and remove it, so each show/dismiss cycle
     * registers it once.
     */
    private Observer<List<CityGroupBean>> cityObserver;

    public CityDialog setCityInfo(CityGroupBean.CityInfo cityInfo) {
        this.cityInfo = cityInfo;
        return this;
    }

    public CityDialog setLocationCity(CityGroupBean.CityInfo locationCity) {
        this.locationCity = locationCity;
        return this;
    }

    public CityDialog setCitySelectListener(CitySelectListener citySelectListener) {
        this.citySelectListener = citySelectListener;
        return this;
    }

    public CityDialog(Context context) {
        super(context, R.style.common_dialog);
        init(context);
    }

    private void init(Context mContext) {
        this.context = mContext;
        // The context must be a ViewModelStoreOwner such as an activity, or the cast throws; the
        // view model is scoped to that owner, so it outlives this dialog.
        mViewModel = new ViewModelProvider((ViewModelStoreOwner) mContext).get(CityViewModel.class);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (cityObserver != null) {
            // The context also serves as lifecycle owner; if cityData already holds a value,
            // LiveData delivers it on registration while the owner is active, so a reopened dialog
            // can fill without a new result.
            mViewModel.cityData.observe((LifecycleOwner) context, cityObserver);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (cityObserver != null) {
            mViewModel.cityData.removeObserver(cityObserver);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewDataBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.user_dialog_city, null, false);
        setContentView(mViewDataBinding.getRoot());
        // The request goes out before the observer exists; its result reaches the observer once
        // onStart registers it.
        mViewModel.requestCity();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // A 2000 px tall screen gives a 1800 px sheet pinned to the bottom.
            lp.height = (int) (ScreenUtils.getScreenHeight() * 0.9);
            window.setBackgroundDrawable(getContext().getDrawable(R.drawable.bg_transparent));
            window.setGravity(Gravity.BOTTOM);
        }

        // Observed with the outer context as lifecycle owner while the dialog is started; each
        // emission rebuilds the layout manager and adapter.
        cityObserver = cityGroupBeans -> {
            mViewDataBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            // cityInfo is read when data arrives, so setCityInfo must have supplied a non-null
            // city by then; its name marks the initially checked entry.
            cityGroupAdapter = new CityGroupAdapter(getContext(), cityGroupBeans, cityInfo.name);
            cityGroupAdapter.setCitySelectListener(cityInfo -> {
                CityDialog.this.cityInfo = cityInfo;
                // A list pick resets the located-city chip to the default background and text
                // color.
                mViewDataBinding.llCity.setBackgroundResource(R.drawable.user_bg_filter_grid_default);
                mViewDataBinding.tvCity.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                cityGroupAdapter.setCheckName(cityInfo.name);
            });
            mViewDataBinding.recyclerview.setAdapter(cityGroupAdapter);
        };

        mViewDataBinding.ivClose.setOnClickListener(v -> {
            dismiss();
        });

        mViewDataBinding.tvCity.setText(locationCity.name);
        mViewDataBinding.tvCity.setOnClickListener(v -> {
            this.cityInfo = locationCity;
            mViewDataBinding.llCity.setBackgroundResource(R.drawable.user_bg_filter_grid_checked);
            mViewDataBinding.tvCity.setTextColor(ContextCompat.getColor(context, R.color.color_ff692c));
            if (cityGroupAdapter != null) {
                // An empty check name clears the list highlight, so only the chip appears
                // selected.
                cityGroupAdapter.setCheckName("");
            }
        });


        mViewDataBinding.tvSave.setOnClickListener(v -> {
            if (citySelectListener != null) {
                citySelectListener.citySelect(cityInfo);
            }
            dismiss();
        });
    }
}
