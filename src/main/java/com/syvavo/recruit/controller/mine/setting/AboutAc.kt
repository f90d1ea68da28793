/*
 * Shows the app name and installed version, and checks for updates on demand: tapping the update
 * text asks the view model for version info, and the answer arrives only through the versionData
 * observer registered in initData. Each emission is handled on its own, so repeated taps can show
 * repeated dialogs.
 */
package com.syvavo.recruit.controller.mine.setting

import android.graphics.Color

import com.bank.baseframe.base.mvvm.BaseBindingActivity
import com.bank.baseframe.utils.android.AppUtils
import com.syvavo.recruit.R
import com.syvavo.recruit.controller.MainAcViewModel
import com.syvavo.recruit.databinding.AboutAcBinding
import com.syvavo.recruit.widgets.dialog.VersionDialog

class AboutAc : BaseBindingActivity<MainAcViewModel, AboutAcBinding>() {
    override fun getLayoutId(): Int = R.layout.about_ac

    override fun initEvents() {
        mViewDataBinding.tvUpdate.setOnClickListener {
            mViewModel.requestVersionInfo()
        }
    }

    override fun initData() {
        setTitle("关于我们")
        mViewDataBinding.tvAppName.text = getString(R.string.app_name)
        mViewDataBinding.tvAppVersion.text = "版本${AppUtils.getVersionName(viewContext)}"

        // updateStatus picks the outcome: "0" turns the update text grey as already latest, "1"
        // shows an update dialog the user may cancel, "2" shows one that cannot be cancelled; any
        // other value, null included, changes nothing.
        mViewModel.versionData.observe(this,{ bean ->
            if ("0" == bean.updateStatus) {
                mViewDataBinding.tvUpdate.text = "当前为最新版本"
                mViewDataBinding.tvUpdate.setTextColor(Color.parseColor("#ACACAC"))
            } else if ("1" == bean.updateStatus) {
                val dialog = VersionDialog.Builder(this@AboutAc)
                    .setCanCancel(true)
                    .setDialogBean(bean)
                    .build()
                dialog.show()
            } else if ("2" == bean.updateStatus) {
                val dialog = VersionDialog.Builder(this@AboutAc)
                    .setCanCancel(false)
                    .setDialogBean(bean)
                    .build()
                dialog.show()
            }
        })
    }
}
