/*
 * A resume screen where the user picks personal traits from a three-column grid. The screen asks
 * the view model for the trait list and observes it, then refills one backing list that it shares
 * with the adapter. Items whose traits match the names passed in through the intent start out
 * checked. Each tap toggles an item and restyles the save button. Save accepts one to six checked
 * items and sends their names to the view model. When the view model reports a successful save,
 * the screen returns RESULT_OK and closes.
 */
package com.syvavo.recruit.user.ui.activity.resume;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvavo.recruit.bussiness.bussiness.model.user.PersonalCharacteristics;
import com.syvavo.recruit.support.base.mvvm.BaseBindingActivity;
import com.syvavo.recruit.support.utils.android.ScreenUtils;
import com.syvavo.recruit.support.utils.android.ToastUtil;
import com.syvavo.recruit.support.widgets.recyclerview.GridItemDecoration;
import com.syvavo.recruit.user.R;
import com.syvavo.recruit.user.databinding.UserAcResumeAddPersonalCharacteristicsBinding;
import com.syvavo.recruit.user.mvvm.viewmodel.ResumeViewModel;
import com.syvavo.recruit.user.ui.adapter.PersonalCharacteristicsAdapter;

import java.util.ArrayList;
import java.util.List;

public class ResumeAddPersonalCharacteristicsAc extends BaseBindingActivity<ResumeViewModel, UserAcResumeAddPersonalCharacteristicsBinding> implements View.OnClickListener {

    /**
     * Package-private so that the router injector can assign it. It holds the trait names to
     * pre-check and may be null.
     */
    ArrayList<String> characteristicsNameList;

    /**
     * This is the same instance the adapter displays, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<PersonalCharacteristics> characteristicsList;
    private PersonalCharacteristicsAdapter personalCharacteristicsAdapter;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvSave) {
            savePersonalCharacteristics();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_ac_resume_add_personal_characteristics;
    }

    @Override
    protected void initEvents() {
        // Fills characteristicsNameList from the intent before the list data can arrive and be
        // matched against it.
        ARouter.getInstance().inject(this);
        mViewDataBinding.tvSave.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        setTitle("个人特点");
        initPersonalCharacteristics();
        // True means the save succeeded, so the caller gets RESULT_OK and the screen finishes,
        // while false is ignored.
        mViewModel.isRefreshPersonalCharacteristics.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    /**
     * 初始化个人特点列表
     */
    private void initPersonalCharacteristics() {
        characteristicsList = new ArrayList<>();
        personalCharacteristicsAdapter = new PersonalCharacteristicsAdapter(mContext, characteristicsList, new PersonalCharacteristicsAdapter.OnPersonalCharacteristicsClickListenner() {
            @Override
            public void onPersonalCharacteristicsCheck(PersonalCharacteristics personalCharacteristics) {
                // No limit is enforced while toggling, so a seventh item can be checked, which
                // turns the button light and makes save reject.
                personalCharacteristics.setChecked(!personalCharacteristics.getChecked());
                personalCharacteristicsAdapter.notifyDataSetChanged();
                updateSaveBtnState();
            }
        });

        mViewDataBinding.rvPersonalCharacteristics.setHasFixedSize(true);
        mViewDataBinding.rvPersonalCharacteristics.setLayoutManager(new GridLayoutManager(mContext, 3));
        mViewDataBinding.rvPersonalCharacteristics.setAdapter(personalCharacteristicsAdapter);
        // Adds the divider only once, so repeated setup on the same RecyclerView does not stack
        // spacing.
        if (mViewDataBinding.rvPersonalCharacteristics.getItemDecorationCount() == 0) {
            //创建分割线
            GridItemDecoration decoration = new GridItemDecoration(
                    new GridItemDecoration.Builder(mContext)
                            .verSize(ScreenUtils.dip2px(9.0f))
                            .showLastDivider(false)
                            .horSize(ScreenUtils.dip2px(9.0f)));
            mViewDataBinding.rvPersonalCharacteristics.addItemDecoration(decoration);
        }

        //请求列表数据
        mViewModel.requestResumePersonalCharacteristicsList();
        // LiveData hands its latest value to an observer once the observer becomes active, so a
        // response that arrives before this call is still delivered.
        mViewModel.personalCharacteristicsList.observe(this, new Observer<List<PersonalCharacteristics>>() {
            @Override
            public void onChanged(List<PersonalCharacteristics> personalCharacteristics) {
                // A null or empty response keeps the current items and their check states.
                if (personalCharacteristics == null || personalCharacteristics.size() <= 0)
                    return;

                characteristicsList.clear();
                characteristicsList.addAll(personalCharacteristics);
                // The new objects replace the old ones, so earlier taps are lost and only the
                // intent names are re-applied.
                updateCheckedItem();
                personalCharacteristicsAdapter.notifyDataSetChanged();
                updateSaveBtnState();
            }
        });

    }

    /**
     * Only ever sets checked, never clears it. For example, names ["A","C"] against items A, B, C
     * check A and C, and a repeated name just checks the same item again.
     */
    private void updateCheckedItem() {
        if (characteristicsNameList != null && characteristicsNameList.size() > 0
                && characteristicsList != null && characteristicsList.size() > 0) {
            for (String name : characteristicsNameList) {
                for (PersonalCharacteristics characteristics : characteristicsList) {
                    if (name != null && name.equals(characteristics.getTraits())) {
                        characteristics.setChecked(true);
                    }
                }
            }
        }
    }

    /**
     * 判断个人特点选项的选中数量
     *
     * @return 选中数量
     */
    private int getCheckedCount() {
        int checkedCount = 0;
        for (PersonalCharacteristics personalCharacteristics : characteristicsList) {
            if (personalCharacteristics.getChecked()) {
                checkedCount++;
            }
        }
        return checkedCount;
    }

    /**
     * 校验个人特点选中状态
     *
     * @return true表示选中是1-6个
     */
    private boolean checkCheckedState() {
        // With a count of 0 or 7 the button goes light, and with 1 to 6 it goes dark.
        int count = getCheckedCount();
        if (count < 1 || count > 6)
            return false;
        return true;
    }

    /**
     * 更新保存按钮状态
     */
    private void updateSaveBtnState() {
        // Changes only the look of the button: it stays clickable, and savePersonalCharacteristics
        // repeats the range check.
        if (checkCheckedState()) {
            mViewDataBinding.tvSave.setBackground(mContext.getResources().getDrawable(R.drawable.bg_color_orange_gradient_6dp));
        } else {
            mViewDataBinding.tvSave.setBackground(mContext.getResources().getDrawable(R.drawable.bg_color_orange_gradient_light_6dp));
        }
    }

    /**
     * 获取选中名字的列表
     *
     * @return 返回个人特点选中项的字符串列表
     */
    private List<String> getCheckedNameList() {
        List<String> nameList = new ArrayList<>();
        for (PersonalCharacteristics characteristics : characteristicsList) {
            if (characteristics.getChecked()) {
                nameList.add(characteristics.getTraits());
            }
        }
        return nameList;
    }

    private void savePersonalCharacteristics() {
        int checkedCount = getCheckedCount();
        // For example, 0 checked shows the "pick one" toast and 7 shows the "at most 6" toast, and
        // in both cases nothing is sent.
        if (checkedCount == 0) {
            ToastUtil.showCustomViewToast(mContext, "先选一个试试吧");
            return;
        } else if (checkedCount > 6) {
            ToastUtil.showCustomViewToast(mContext, "超标啦，最多可以选6个");
            return;
        }
        // The names are sent in grid order, not in tap order.
        mViewModel.requestResumePersonalCharacteristics(getCheckedNameList());

    }
}
