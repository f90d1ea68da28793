/*
 * Splash screen that first requests phone-state and storage permissions, then waits 800 ms and
 * calls skip() to decide where the user goes. skip() shows the privacy dialog on a new install or
 * when privacy is not yet agreed; otherwise it sends deep-link VIEW intents through
 * handleImplictIntent and all other launches through handleNormalIntent. handleNormalIntent clears
 * the new-install flag, reports a first open, and either sends logged-out users to login or asks
 * the view model for resume data. The resumeInfo observer then opens home or the self-introduction
 * page and closes the splash. The global singleton carries the splash-launched flag and any
 * deep-link URI left for later screens.
 */
package com.syvavo.recruit

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.ALog
import com.tbruyelle.rxpermissions2.RxPermissions
import com.syvavo.recruit.bussiness.bussiness.web.SchemeRouter
import com.syvavo.recruit.bussiness.bussiness.web.SchemeUrlInterceptor
import com.syvavo.recruit.databinding.StartSplashAcBinding
import com.syvavo.recruit.dialog.PrivacyConfirmDialog
import com.syvavo.recruit.support.base.GlobalSingletonDataEngine
import com.syvavo.recruit.support.base.mvvm.BaseBindingActivity
import com.syvavo.recruit.support.common.store.AppConfig
import com.syvavo.recruit.support.common.store.UserConfig
import com.syvavo.recruit.support.preference.SharedPreferencesUtil
import com.syvavo.recruit.support.utils.android.Store.SPUtils
import com.syvavo.recruit.support.utils.java.StringUtils
import com.syvavo.recruit.viewModel.SplashAcViewModel

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.start_splash_ac.*


/**
 * 开屏页
 */
class SplashAc : BaseBindingActivity<SplashAcViewModel, StartSplashAcBinding>(){

    // Holds the delayed skip runnable so onDestroy can drop it.
    private val skipHandler = Handler()

    override fun getLayoutId(): Int {
        return R.layout.start_splash_ac
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before the base class's onCreate runs, so the flag is already true during creation.
        GlobalSingletonDataEngine.getInstance().isSplashLanuched = true
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Removes the pending 800 ms skip so it cannot run after the activity is gone.
        skipHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun initEvents() {
        // Lets the user skip the wait, so skip() can be reached from here as well as from the
        // delayed runnable.
        layout_count_down.setOnClickListener {
            skip()
        }

    }

    override fun initData() {
        // The rest of the startup flow runs from the permission result.
        requestPermissions()

    }

    /**
     * 申请能用的权限
     */
    @SuppressLint("CheckResult")
    private fun requestPermissions() {

        val rxPermissions = RxPermissions(this)//android6。0以上请求动态权限
        // RxPermissions emits true only if every listed permission is granted, but the consumer
        // does not read the value, so routing goes ahead either way.
        rxPermissions!!.request(
            Manifest.permission.READ_PHONE_STATE,//读取电话状态
            Manifest.permission.WRITE_EXTERNAL_STORAGE//写入外部存储
        )
            .subscribe(object : Consumer<Boolean> {
                @Throws(Exception::class)
                override fun accept(granted: Boolean) {
                    ALog.e("requestPermissions")

                    layout_count_down.visibility = View.GONE

                    // Waits 800 ms before routing.
                    skipHandler.postDelayed(Runnable { this@SplashAc.skip() }, 800)

                    // Fires when requestResumeAndIntention, started from handleNormalIntent,
                    // publishes the resume.
                    mViewModel.resumeInfo.observe(this@SplashAc, Observer {

                        // Home opens only when name, gender, birthYear, city and postClassify are
                        // all non-empty. For example, a resume with an empty city, or no resume at
                        // all, goes to selfIntroduction.
                        if (it != null && !it.name.isNullOrEmpty() && !it.gender.isNullOrEmpty()) {
                            if (!it.birthYear.isNullOrEmpty()) {
                                if (!it.city.isNullOrEmpty()) {
                                    if (!it.postClassify.isNullOrEmpty()) {
                                        ARouter.getInstance().build("/home/main").withString("from","login").navigation()
                                    } else {
                                        ARouter.getInstance().build("/user/selfIntroduction").navigation()
                                    }
                                } else {
                                    ARouter.getInstance().build("/user/selfIntroduction").navigation()
                                }
                            } else {
                                ARouter.getInstance().build("/user/selfIntroduction").navigation()
                            }
                        } else {
                            ARouter.getInstance().build("/user/selfIntroduction").navigation()
                        }
                        // The splash closes after either route.
                        this@SplashAc.finish()
                    })


                }
            }, RequestPermissionsErrorConsumer())
    }


    @SuppressLint("CheckResult")
    internal fun skip() {
        // isNewInstall stays true until handleNormalIntent stores false, so the first skip on a
        // fresh install shows the privacy dialog.
        if (!isNewInstall() && AppConfig.isPrivacyAgree()) {//无新安装且已同意隐私协议
            // A VIEW action means the app was opened through a link.
            if (Intent.ACTION_VIEW == intent.action) {
                handleImplictIntent()
            } else {
                handleNormalIntent()
            }
        } else {//新安装或未同意隐私协议
            // Confirming the dialog runs only the normal flow, so a link that launched the app is
            // not handled on this path.
            val privacyDialogDialog = PrivacyConfirmDialog(this)
            privacyDialogDialog.setOnConfirmClickListener(object: View.OnClickListener{
                override fun onClick(v: View?) {
                    handleNormalIntent()
                }
            })
            privacyDialogDialog.show()
        }
    }

    private fun handleImplictIntent() {
        if (Intent.ACTION_VIEW == intent.action) {
            var uri = intent.data
            if (uri != null) {
                var url: String? = null
                // A URL is taken only when the host is "web" and the url parameter is non-empty;
                // any other host produces an empty URL.
                if (StringUtils.isEquals(uri.host, "web") && StringUtils.isNotEmpty(uri.getQueryParameter("url"))) {
                    url = uri.getQueryParameter("url")
                } else {
                    url = ""
                }
                // URLs starting with "growing." are not routed and are treated like no URL.
                if (!url.isNullOrEmpty() && !url.startsWith("growing.")) {
                    SchemeRouter.start(this, url)
                    finish()
                } else {
                    // As task root the splash has nothing under it, so the URI is stored for later
                    // and normal startup runs; otherwise the app is already running.
                    if (isTaskRoot) {
                        GlobalSingletonDataEngine.getInstance().implictUri = uri
                        handleNormalIntent()
                    } else {
                        if (UserConfig.isLogined()) {
                            SchemeUrlInterceptor.urlInterceptor(uri.path)
                            finish()
                        } else {
                            GlobalSingletonDataEngine.getInstance().implictUri = uri
                            ARouter.getInstance().build("/login/login").navigation()
                            finish()
                        }
                    }
                }
            } else {
                // A VIEW intent without data falls back to normal startup.
                handleNormalIntent()
            }
        }
    }


    private fun handleNormalIntent() {
        // Stored before anything else, so later calls to skip() do not treat this as a new
        // install.
        SharedPreferencesUtil.getInstance(mContext).saveBoolean("isNewInstall", false)
        // The isFirst getter writes openBefore, so it returns true only until that preference has
        // been stored once.
        if (isFirst) mViewModel.firstInternal()//发送安装初始化结果
        val apply = {
            if (UserConfig.isLogined()) mViewModel.requestResumeAndIntention()
            else {
                ARouter.getInstance().build("/login/login").navigation()
                finish()
            }
        }
        apply()
    }

    //读取 是否新安装
    private fun isNewInstall(): Boolean {
        // A missing key reads as true, meaning a new install.
        return SharedPreferencesUtil.getInstance(mContext).getBoolean("isNewInstall", true)
    }

    //判断应用是否首次打开
    private val  isFirst: Boolean
        get() {
            var isFirst = false
            // A missing key reads as false, which marks this as the first open.
            if (SPUtils.get(this, "openBefore", false) == false) {
                isFirst = true
                SPUtils.put(this, "openBefore", true)
            }
            return isFirst
        }

    // Errors are only printed; the delayed skip is posted only in the success consumer, so no
    // routing follows an error.
    private class RequestPermissionsErrorConsumer : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

}
