/*
 * Settings screen that shows the signed-in user's masked phone number and avatar and offers
 * logout. Logout wipes the stored user data, opens the phone login route and closes this screen.
 */
package com.syvavo.recruit.controller.mine.setting

import com.alibaba.android.arouter.launcher.ARouter
import com.bank.baseframe.base.mvvm.BaseBindingActivity
import com.bank.baseframe.base.mvvm.BaseViewModel
import com.bank.baseframe.utils.java.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.syvavo.recruit.R
import com.syvavo.recruit.common.store.UserConfig
import com.syvavo.recruit.databinding.SettingAcBinding

class SettingAc : BaseBindingActivity<BaseViewModel, SettingAcBinding>() {
    override fun getLayoutId(): Int = R.layout.setting_ac

    override fun initEvents() {
        mViewDataBinding.tvLogout.setOnClickListener {
            UserConfig.clearUserInfo()
            ARouter.getInstance().build("/login/InputPhoneAc").navigation()
            finish()
        }
    }

    override fun initData() {
        setTitle("设置")
        var phone: String? = UserConfig.getPhone()
        // Only numbers of at least 11 characters are masked and shown, e.g. 12345678901 becomes
        // 123****8901 (characters 3 to 6 replaced); a shorter or empty value leaves tvPhone as the
        // layout set it.
        if (StringUtils.isNotEmpty(phone) && phone!!.length >= 11) {
            phone = phone.replaceRange(3, 7, "****")
            mViewDataBinding.tvPhone.text = phone
        }

        // A failed avatar load shows the default head image instead.
        val options: RequestOptions = RequestOptions.errorOf(R.mipmap.ic_head_default)
        Glide.with(viewContext)
            .load(UserConfig.getString("headPic", ""))
            .apply(options)
            .into(mViewDataBinding.ivHeadPic)
    }
}
