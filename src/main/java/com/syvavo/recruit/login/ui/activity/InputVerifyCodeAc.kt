/*
 * Verification-code login screen that receives the mobile number and WeChat info through ARouter
 * injection and requests an SMS code 100 ms after initData runs. When smsSendData reports "0", it
 * starts a 60 s countdown on the resend button and opens the keyboard. Completing the code input
 * calls requestLogin. A login result with a non-empty memberId shows a toast, relaunches the app
 * and finishes the screen. The countdown timer is created once and reused, and onDestroy cancels
 * it and resets the button.
 */
package com.syvavo.recruit.login.ui.activity

import android.os.CountDownTimer
import android.os.Handler

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.syvavo.recruit.login.R
import com.syvavo.recruit.login.databinding.LoginVerifyCodeInputAcBinding
import com.syvavo.recruit.login.mvvm.viewmodel.InputPhoneViewModel
import com.syvavo.recruit.login.ui.activity.base.BaseLoginAc
import com.syvavo.recruit.support.common.model.login.WechatInfo
import com.syvavo.recruit.support.utils.java.StringUtils
import com.syvavo.recruit.support.widgets.inputview.VerificationCodeInputView

class InputVerifyCodeAc :
    BaseLoginAc<InputPhoneViewModel, LoginVerifyCodeInputAcBinding>() {


    override fun getLayoutId(): Int = R.layout.login_verify_code_input_ac

    /**
     * This screen has no next button.
     */
    override fun getNextButton(): Nothing? = null

    @JvmField
    var wechatInfo: WechatInfo? = null

    @JvmField
    var mobile: String = ""

    override fun initEvents() {
        mViewDataBinding.ivBack.setOnClickListener { onBackPressed() }
        mViewDataBinding.gpCode.setOnInputListener(object :
            VerificationCodeInputView.OnInputListener {
            override fun onInput(code: String) {

            }

            // Login is triggered only by a complete code, since onInput does nothing.
            override fun onComplete(code: String) {
                mViewModel.requestLogin(mobile, code, wechatInfo)
            }

        })
        mViewDataBinding.tvGetCode.setOnClickListener {
            mViewModel.sendSmsCode(mobile)
        }
    }

    override fun initData() {
        // Injection must run first because the SMS request and the phone label both read mobile.
        ARouter.getInstance().inject(this)
        Handler().postDelayed( {
            mViewModel.sendSmsCode(mobile)
        }, 100)

        // Shows the number in masked form.
        mViewDataBinding.tvPhone.text = StringUtils.encryptPhone(mobile)
        mViewModel.loginData.observe(this, {
            if (it != null && StringUtils.isNotEmpty(it.memberId)) {
                showToast("登录成功")
                relanuchApp()
                this.finish()
            }
        })

        mViewModel.smsSendData.observe(this, {
            // Only "0" counts as sent; any other value leaves the button unchanged.
            if ("0".equals(it)) {
                startCountDown()
                mViewDataBinding.gpCode.showKeyboard()
            }
        })
    }

    private var countDownTimerUtils: CountDownTimer? = null
    override fun onDestroy() {
        super.onDestroy()
        cancleCountDown()

    }

    private fun startCountDown() {
        // The timer is built once, and each later start restarts the same 60 s countdown.
        if (countDownTimerUtils == null) {
            countDownTimerUtils = object : CountDownTimer(60000, 1000) {

                override fun onFinish() {
                    mViewDataBinding.tvGetCode.setClickable(true)
                    mViewDataBinding.tvGetCode.setText("重新获取")
                    mViewDataBinding.tvGetCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_2577E3))

                }

                override fun onTick(millisUntilFinished: Long) {
                    mViewDataBinding.tvGetCode.setClickable(false)
                    // Uses integer division: 45000 ms remaining shows "重新获取(45s) ".
                    mViewDataBinding.tvGetCode.setText("重新获取(" + millisUntilFinished / 1000 + "s) ")
                    mViewDataBinding.tvGetCode.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_51545B
                        )
                    )
                }
            }
        }
        countDownTimerUtils?.start()
    }

    private fun cancleCountDown() {
        countDownTimerUtils?.cancel()
        // CountDownTimer.cancel does not call onFinish, so it is called directly here to put the
        // button back in its clickable state.
        countDownTimerUtils?.onFinish()
    }
}
