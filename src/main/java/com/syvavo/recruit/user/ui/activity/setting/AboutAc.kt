/*
 * Shows the about screen, with the app name and installed version, an update button and two
 * tappable agreement links. The button only asks the view model for version info. The versionData
 * observer registered in initData reacts when the LiveData emits: it compares the delivered
 * version with the installed one. It then either opens a VersionDialog or marks the button as up
 * to date.
 */
package com.syvavo.recruit.user.ui.activity.setting

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.syvavo.recruit.bussiness.bussiness.web.SchemeRouter
import com.syvavo.recruit.support.base.mvvm.BaseBindingActivity
import com.syvavo.recruit.support.utils.android.AppUtils
import com.syvavo.recruit.user.R
import com.syvavo.recruit.user.databinding.UserAcAboutBinding
import com.syvavo.recruit.user.mvvm.viewmodel.MainAcViewModel
import com.syvavo.recruit.user.ui.dialog.VersionDialog

class AboutAc : BaseBindingActivity<MainAcViewModel, UserAcAboutBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.user_ac_about
    }

    /**
     * Each tap sends a new request, and the answer arrives only through the versionData observer.
     */
    override fun initEvents() {
        mViewDataBinding.tvUpdate.setOnClickListener {
            //版本检测
            mViewModel.requestVersionInfo()
        }
    }

    override fun initData() {
        setTitle("关于我们")
        mViewDataBinding.tvAppName.text = getString(R.string.app_name)
        mViewDataBinding.tvAppVersion.text = "版本" + AppUtils.getVersionName(getViewContext())
        //版本
        mViewModel.versionData.observe(this, Observer {
            // A forceUpdateFlag of 0 opens a dialog that can be dismissed, and 1 opens one that
            // cannot. Any other value shows nothing, even though a newer version exists.
            if (AppUtils.hasNewVersion(this, it.versionName)) {
                //有新版本
                if (it.forceUpdateFlag == 0) {
                    VersionDialog.Builder(this).setCanCancel(true).setDialogBean(it).build().show()
                } else if (1 == it.forceUpdateFlag) {
                    VersionDialog.Builder(this).setCanCancel(false).setDialogBean(it).build().show()
                }
            } else {
                //已经是最新版
                mViewDataBinding.tvUpdate.text = "当前为最新版本"
                mViewDataBinding.tvUpdate.setTextColor(Color.parseColor("#ACACAC"))
            }
        })
        initProtocal()
    }

    /**
     * 协议
     */
    private fun initProtocal() {
        // Joins the two agreement titles into one text with no separator, each title carrying its
        // own click span.
        val spanStr = SpannableStringBuilder()
        spanStr.append(
            getSingleProtocal(mContext.resources.getString(R.string.protocal_register),
                "https://h5.recruit-app.example/#/pages/agreement/userDoc")
        )
        spanStr.append(
            getSingleProtocal(mContext.resources.getString(R.string.protocal_privacy),
                "https://h5.recruit-app.example/#/pages/agreement/privacy")
        )
        mViewDataBinding.tvAgreements.text = spanStr
        // LinkMovementMethod lets the ClickableSpans receive taps. The transparent highlight hides
        // the color shown while a link is pressed.
        mViewDataBinding.tvAgreements.movementMethod = LinkMovementMethod.getInstance()
        mViewDataBinding.tvAgreements.highlightColor =
            mContext.resources.getColor(R.color.transparent)
    }

    private fun getSingleProtocal(
        protocalName: String,
        protocalUrl: String,
    ): SpannableStringBuilder {
        val spantext = SpannableStringBuilder(protocalName)
        // The span runs from 0 to the title's length and is exclusive at both ends. Text appended
        // after it in initProtocal therefore does not join its clickable range.
        spantext.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                SchemeRouter.start(mContext, protocalUrl)
            }

            // Replaces the default link look: the color comes from a resource, and the underline
            // is removed.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(mContext, R.color.color_1DA1FF)
                ds.isUnderlineText = false
            }
        }, 0, spantext.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spantext
    }
}
