/*
 * A bottom dialog, 90% of the screen height, for choosing a city. Its CityViewModel is scoped to
 * the host context, which must be a ViewModelStoreOwner, IView and LifecycleOwner. Callers must
 * chain setLocationCity and setCityInfo before showing: onCreate reads the location city's name,
 * and the onStart observer reads the current city's name. onCreate asks the view model for the
 * city list, and each emission while the dialog shows rebuilds the grouped list. The location row
 * and the list taps both write cityInfo, and Save hands the current value to the listener and then
 * dismisses.
 */
package com.syvavo.recruit.home.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvavo.recruit.bussiness.bussiness.callback.CitySelectListener;
import com.syvavo.recruit.bussiness.bussiness.model.mine.CityGroupBean;
import com.syvavo.recruit.home.R;
import com.syvavo.recruit.home.databinding.HomeDialogCityBinding;
import com.syvavo.recruit.home.mvvm.viewmodel.CityViewModel;
import com.syvavo.recruit.home.ui.adapter.CityGroupAdapter;
import com.syvavo.recruit.support.base.IView;
import com.syvavo.recruit.support.utils.android.ScreenUtils;

public class CityDialog extends AppCompatDialog {
    HomeDialogCityBinding mViewDataBinding;
    CityViewModel mViewModel;
    private Context context;
    /**
     * The current selection. It starts as the caller's value, is replaced by a tap on the location
     * row or a list entry, and is sent on Save.
     */
    private CityGroupBean.CityInfo cityInfo;
    /**
     * The city shown in the header row; it must be non-null before onCreate runs.
     */
    private CityGroupBean.CityInfo locationCity;
    private CityGroupAdapter cityGroupAdapter;
    private CitySelectListener citySelectListener;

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

    public CityDialog(@NonNull Context context) {
        super(context, R.style.common_dialog);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // The casts throw ClassCastException if the context lacks ViewModelStoreOwner or IView.
        // Because the view model is host-scoped, every CityDialog on the same host shares one
        // CityViewModel and its cityData.
        mViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(CityViewModel.class);
        mViewModel.setiView((IView) context);
        ((LifecycleOwner) context).getLifecycle().addObserver(mViewModel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewDataBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.home_dialog_city, null, false);
        setContentView(mViewDataBinding.getRoot());
        // Runs in onCreate, so the request is made once per dialog instance, on its first show.
        mViewModel.requestCity();
        Window window = getWindow();
        if (window != null) {
            // Requests full width and 90% of the screen height (2000 px becomes 1800), swaps in a
            // transparent background and pins the window to the bottom.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = (int) (ScreenUtils.getScreenHeight() * 0.9);
            window.setBackgroundDrawable(getContext().getDrawable(R.drawable.bg_transparent));
            window.setGravity(Gravity.BOTTOM);
        }
        mViewDataBinding.ivClose.setOnClickListener(view -> dismiss());
        mViewDataBinding.tvCity.setText(locationCity.name);
        // Makes the location city the selection, draws its row in the checked style, and passes ""
        // to the list adapter so no list entry stays checked.
        mViewDataBinding.tvCity.setOnClickListener(view -> {
            cityInfo = CityDialog.this.locationCity;
            mViewDataBinding.llCity.setBackgroundResource(R.drawable.home_bg_filter_grid_checked);
            mViewDataBinding.tvCity.setTextColor(ContextCompat.getColor(context, R.color.color_ff692c));
            if (cityGroupAdapter != null) {
                cityGroupAdapter.setCheckName("");
            }
        });
        // Sends cityInfo even if unchanged, and dismisses whether or not a listener is set.
        mViewDataBinding.tvSave.setOnClickListener(view -> {
            if (citySelectListener != null) {
                citySelectListener.citySelect(cityInfo);
            }
            dismiss();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The observer is tied to the host's lifecycle while the dialog is showing. Each emission
        // rebuilds the layout manager and adapter with the currently chosen name checked.
        mViewModel.cityData.removeObservers((LifecycleOwner) context);
        // Removing all host observers first means repeated shows do not stack observers. Each
        // rebuild needs cityInfo non-null for its name.
        mViewModel.cityData.observe((LifecycleOwner) context, list -> {
            mViewDataBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            cityGroupAdapter = new CityGroupAdapter(getContext(), list, cityInfo.name);
            // The lambda parameter shadows the field, hence this.cityInfo. A list tap sets the
            // header row back to the default style and moves the checked name to the tapped city.
            cityGroupAdapter.setCitySelectListener(cityInfo -> {
                this.cityInfo = cityInfo;
                mViewDataBinding.llCity.setBackgroundResource(R.drawable.home_bg_filter_grid_default);
                mViewDataBinding.tvCity.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                cityGroupAdapter.setCheckName(cityInfo.name);
            });
            mViewDataBinding.recyclerview.setAdapter(cityGroupAdapter);
        });
    }

    @Override
    protected void onStop() {
        // Observers are removed before the superclass stop, so list emissions no longer rebuild
        // views while the dialog is hidden. onStart attaches a new one on the next show.
        mViewModel.cityData.removeObservers((LifecycleOwner) context);
        super.onStop();
    }
}
