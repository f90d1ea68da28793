/*
 * Runs the user settings screen: it shows the resume visibility switch, a masked phone number, the
 * preferred contact time and a logout button. initData reads the starting values from the
 * launching intent's extras. openStatuCurrent and the three callMe fields then hold what the
 * screen shows. They change through two routes: LiveData from SettingViewModel, and results from
 * screens opened with request codes 1 (hide reason) and 2 (contact time). A new contact time goes
 * to the view model first, and the label is redrawn only when isRefreshContactTime emits true.
 */
package com.syvavo.recruit.user.ui.activity.setting

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.syvavo.recruit.support.base.mvvm.BaseBindingActivity
import com.syvavo.recruit.support.common.store.UserConfig
import com.syvavo.recruit.support.utils.java.StringUtils
import com.syvavo.recruit.support.widgets.dialog.CustomDialog
import com.syvavo.recruit.user.R
import com.syvavo.recruit.user.databinding.UserAcSettingBinding
import com.syvavo.recruit.user.mvvm.viewmodel.SettingViewModel

class SettingAc : BaseBindingActivity<SettingViewModel, UserAcSettingBinding>() {

    private var id: String? = null
    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when the intent has no
     * extras at all.
     */
    private var openStatu: Int? = null
    /**
     * The shown visibility state, kept apart from openStatu so toggling never overwrites the value
     * passed in.
     */
    private var openStatuCurrent: Int? = null
    /**
     * Values 0 to 4 each choose a label format in initContactTime; any other value leaves the
     * label as it was.
     */
    private var callMeType: Int = 0
    private var callMeHourStart: Int = 0
    private var callMeHourEnd: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.user_ac_setting
    }

    override fun initData() {
        id = this.intent?.extras?.getString("id")
        openStatu = this.intent?.extras?.getInt("openStatu")
        callMeType = this.intent?.extras?.getInt("callMeType") ?: 0
        callMeHourStart = this.intent?.extras?.getInt("callMeHourStart") ?: 0
        callMeHourEnd = this.intent?.extras?.getInt("callMeHourEnd") ?: 0

        openStatuCurrent = openStatu

        setTitle("设置")

        // Only an exact 0 counts as closed; null or any other value shows the open icon.
        mViewDataBinding.ivResumeOpen.setImageResource(if (openStatuCurrent != null && openStatuCurrent!! == 0) {
            R.drawable.user_setting_resume_state_close
        } else {
            R.drawable.user_setting_resume_state_open
        })


        var phone = UserConfig.getPhone()
        // Example: "13812345678" has indices 3 to 6 replaced, giving "138****5678". Shorter or
        // empty numbers leave tvPhone untouched.
        if (StringUtils.isNotEmpty(phone) && phone!!.length >= 11) {
            phone = phone.replaceRange(3, 7, "****")
            mViewDataBinding.tvPhone.text = phone
        }

        initContactTime()
    }

    override fun initEvents() {
        mViewDataBinding.tvLogout.setOnClickListener {
            // Stored user info is cleared before the login route opens, and finish drops this
            // screen from the back stack.
            UserConfig.clearUserInfo()
            ARouter.getInstance().build("/login/login").navigation()
            finish()
        }
        mViewDataBinding.ivResumeOpen.setOnClickListener {
            // A closed resume is reopened by a direct request; an open one first needs
            // confirmation and a reason screen.
            if (openStatuCurrent != null && openStatuCurrent == 0) {
                mViewModel.requestResumeOpenStatus(id, "")
            } else {
                showHoldDialog()
            }
        }
        // Only a true value changes anything: the icon switches to open once the view model
        // reports success.
        mViewModel.isRefreshOpenState.observe(this, Observer {
            if (it) {
                openStatuCurrent = 1
                mViewDataBinding.ivResumeOpen.setImageResource(R.drawable.user_setting_resume_state_open)
            }
        })
        mViewDataBinding.rlContactTime.setOnClickListener {
            // Request code 2 matches the contact-time branch of onActivityResult, and the current
            // values are passed along.
            ARouter.getInstance().build("/user/contactTime")
                .withInt("callMeType", callMeType)
                .withInt("callMeHourStart", callMeHourStart)
                .withInt("callMeHourEnd", callMeHourEnd)
                .navigation(this, 2)
        }
        mViewModel.isRefreshContactTime.observe(this, Observer {
            if (it) {
                initContactTime()
            }
        })
    }

    /*提示理由*/
    fun showHoldDialog() {
        // The positive button forwards this activity's own extras to the hide-reason screen under
        // request code 1; the negative button has no listener and only dismisses.
        CustomDialog.Builder(this)
            .setTitle("确定提交反馈")
            .setMessage("关闭后，您只能主动联系招聘方，由于他们无法查看您的简历，可能错失大量的好工作")
            .setPositiveButton("确定",
                DialogInterface.OnClickListener { _, _ ->
                    ARouter.getInstance()
                        .build("/user/resumeHideReson")
                        .with(this.intent.extras).navigation(this, 1)
                })
            .setNegativeButton("取消", null).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so no state changes.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            1 -> {
                // Closing is marked locally here, with no view model call.
                openStatuCurrent = 0
                mViewDataBinding.ivResumeOpen.setImageResource(R.drawable.user_setting_resume_state_close)
            }
            2 -> {
                if (data != null) {
                    // A missing type falls back to 0, while missing hours keep their previous
                    // values.
                    callMeType = data.getIntExtra("callMeType", 0)
                    callMeHourStart = data.getIntExtra("callMeHourStart", callMeHourStart)
                    callMeHourEnd = data.getIntExtra("callMeHourEnd", callMeHourEnd)
                    // The label is not redrawn here; that waits for isRefreshContactTime to emit
                    // true.
                    mViewModel.requestResumeContactTime(
                        id,
                        callMeType,
                        callMeHourStart,
                        callMeHourEnd
                    )
                }
            }
        }
    }

    fun initContactTime() {
        if (callMeType == 0) {
            mViewDataBinding.tvContactTime.setText("随时可以联系我")
        } else if (callMeType == 1) {
            mViewDataBinding.tvContactTime.setText("工作日9:00-18:00")
        } else if (callMeType == 2) {
            // Example: type 2 with start 9 and end 18 builds "每天9: 00-18: 00".
            val text = StringBuilder()
                .append("每天")
                .append(callMeHourStart)
                .append(": 00-")
                .append(callMeHourEnd)
                .append(": 00")
            mViewDataBinding.tvContactTime.setText(text)
        } else if (callMeType == 3) {
            val text = StringBuilder()
                .append("工作日")
                .append(callMeHourStart)
                .append(": 00-")
                .append(callMeHourEnd)
                .append(": 00")
            mViewDataBinding.tvContactTime.setText(text)
        } else if (callMeType == 4) {
            val text = StringBuilder()
                .append("周末")
                .append(callMeHourStart)
                .append(": 00-")
                .append(callMeHourEnd)
                .append(": 00")
            mViewDataBinding.tvContactTime.setText(text)
        }
    }
}
