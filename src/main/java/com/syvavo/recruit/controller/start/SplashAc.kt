/*
 * Launch screen that, after a short delay, either forwards an incoming deep link to the scheme
 * router or, once privacy consent is settled, records the start and routes to the main,
 * job-preference or login screen. skip decides between deep link and normal start; nextSkip does
 * the bookkeeping and navigation. The two private checks read stored flags, one tied to the app
 * version and one not. Every path ends by finishing this activity, except while the privacy dialog
 * waits for confirmation.
 */
package com.syvavo.recruit.controller.start

import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.FrameLayout

import com.bank.baseframe.base.mvvm.BaseBindingActivity
import com.bank.baseframe.utils.android.AppUtils
import com.bank.baseframe.utils.android.LogUtils
import com.bank.baseframe.utils.android.Store.SPUtils
import com.bank.baseframe.utils.java.StringUtils
import com.syvavo.recruit.R
import com.syvavo.recruit.common.store.AppConfig
import com.syvavo.recruit.common.store.UserConfig
import com.syvavo.recruit.component.network.base.BaseConstant
import com.syvavo.recruit.component.scheme.SchemeRouter
import com.syvavo.recruit.controller.MainAcViewModel
import com.syvavo.recruit.controller.MainActivity
import com.syvavo.recruit.controller.job.ExpectJobAc
import com.syvavo.recruit.controller.login.InputPhoneAc
import com.syvavo.recruit.databinding.StartSplashAcBinding
import com.syvavo.recruit.widgets.dialog.PrivacyConfirmDialog

import java.net.URLDecoder

class SplashAc : BaseBindingActivity<MainAcViewModel, StartSplashAcBinding>() {

    override fun getLayoutId(): Int = R.layout.start_splash_ac

    override fun initEvents() {
        findViewById<FrameLayout>(R.id.layout_count_down).setOnClickListener {
            skip()
        }
    }

    override fun initData() {
        findViewById<FrameLayout>(R.id.layout_count_down).visibility =View.GONE

        // The countdown view is hidden, so this 800 ms timer is the normal way forward; the guard
        // keeps an activity that is already closing from navigating.
        Handler().postDelayed({
            if (!isFinishing && !isDestroyed) {
                skip()
            }
        }, 800)
    }

    private fun skip() {
        var pendingJumpUrl: String? = null
        if (Intent.ACTION_VIEW == intent.action) {
            val uri = intent.data
            if (uri != null) {
                // A link whose host is not web, or that has no url parameter, is forwarded whole;
                // otherwise only the url parameter is forwarded, already decoded by
                // Uri.getQueryParameter.
                if (!StringUtils.isEquals(uri.host, "web") ||
                    !StringUtils.isNotEmpty(uri.getQueryParameter("url"))) {
                    pendingJumpUrl = uri.toString()
                } else {
                    pendingJumpUrl = uri.getQueryParameter("url")
                }
            }

            // Only the whole-URI case is URL-decoded, detected by comparing with the URI's string
            // form; a decoding error drops the link and falls through to the normal start.
            if (StringUtils.isNotEmpty(pendingJumpUrl) && pendingJumpUrl == uri?.toString()) {
                pendingJumpUrl =
                    try {
                        URLDecoder.decode(pendingJumpUrl, "utf-8")
                    } catch (e: Exception) {
                        null
                    }
            }

            // Links starting with growing. are not routed and continue to the normal start.
            if (!pendingJumpUrl.isNullOrEmpty() && !pendingJumpUrl.startsWith("growing.")) {
                SchemeRouter.start(this, pendingJumpUrl)
                finish()
                return
            }
        }

        // The privacy dialog appears on the first start of each version or until consent is
        // stored; only its confirm button continues to nextSkip.
        if (!thisVersionIsFirstStart() && AppConfig.isPrivacyAgree()) {
            nextSkip()
        } else {
            val dialog = PrivacyConfirmDialog(this)
            dialog.setOnConfirmClickListener {
                nextSkip()
            }
            dialog.show()
        }
    }

    private fun nextSkip() {
        LogUtils.initALog(this, !StringUtils.isEquals(BaseConstant.getAppRunUrl(), "https://gwapi.example/recruit/front/"))
        //记录当前版本已启动
        AppConfig.putString(AppUtils.getVersionName(this), "started_version")
        //程序第一次启动时通知 ViewModel
        if (isFirst()) {
            mViewModel.firstInternal()
        }
        // Logged-in users go to the main screen when the expect-job tag is set, otherwise to
        // choosing expected jobs; everyone else goes to phone login.
        if (UserConfig.isLogined()) {
            if (UserConfig.getUserExpectJobTag()) {
                startAc(MainActivity::class.java)
            } else {
                startAc(ExpectJobAc::class.java)
            }
            finish()
        } else {
            startAc(InputPhoneAc::class.java)
            finish()
        }
    }

    /**
     * 简单判断这个版本是否是第一次启动，只是简单的比较一下版本号
     */
    private fun thisVersionIsFirstStart(): Boolean {
        // Returns true unless the value stored under the current version name is the
        // started_version marker that nextSkip writes.
        val oldVersionStarted = AppConfig.getString(AppUtils.getVersionName(this), "no_start_version")
        val newVersionStarted = "started_version"

        return !StringUtils.isEquals(oldVersionStarted,newVersionStarted)
    }

    /**
     * Not tied to a version: the first call writes openBefore = true and returns true, and every
     * later call returns false.
     */
    private fun isFirst(): Boolean {
        val openBeforeKey = "openBefore"
        val fgFirstOpen = SPUtils.get(this, openBeforeKey, false) == false
        if (fgFirstOpen) {
            SPUtils.put(this, openBeforeKey, true)
            return true
        }
        return false
    }
}
