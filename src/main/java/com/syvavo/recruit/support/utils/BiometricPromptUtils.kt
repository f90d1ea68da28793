/*
 * Reports whether biometric authentication can be used and shows the system biometric prompt built
 * from a BiometricPromptInfo. The object keeps the last created prompt in a shared field. So
 * cancle acts only on the prompt from the most recent authenticate call, and does nothing before
 * the first one.
 */
package com.syvavo.recruit.support.utils

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.ALog

/**
 * function:指纹工具类
 */
object BiometricPromptUtils {

    private var biometricPrompt: BiometricPrompt? = null
    private lateinit var promptInfo: BiometricPrompt.PromptInfo

    /**
     * 检查设备是否支持指纹功能
     * @return Int 可用状态码
     * BIOMETRIC_SUCCESS ：可以使用生物识别技术进行身份验证。
     * BIOMETRIC_ERROR_NO_HARDWARE ：设备上没有用于身份验证的生物识别功能。
     * BIOMETRIC_ERROR_NO_BIOMETRICS ：用户尚未将任何生物识别凭据与其帐户关联。
     * BIOMETRIC_ERROR_HW_UNAVAILABLE ：当前无法使用生物识别功能。
     */
    fun checkSupportBiometric(context: Context): Int {
        val biometricManager = BiometricManager.from(context)
        // The when only logs the status. A code not listed here passes without a log line.
        when (biometricManager.canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS ->
                ALog.e("BiometricPromptUtils::App can authenticate using biometrics.")
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE ->
                ALog.e("BiometricPromptUtils::No biometric features available on this device.")
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE ->
                ALog.e("BiometricPromptUtils::Biometric features are currently unavailable.")
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                ALog.e("BiometricPromptUtils::The user hasn't associated any biometric credentials with their account.")
            }
        }
        // The caller branches on this code, for example calling authenticate only after
        // BIOMETRIC_SUCCESS.
        return biometricManager.canAuthenticate()
    }

    fun authenticate(info: BiometricPromptInfo) {
        // The weakly held activity must still be alive here, because a cleared reference gives
        // null and the casts then fail. The callback is non-null, since Builder.build rejects
        // null.
        val executor = ContextCompat.getMainExecutor(info.activity.get() as Context)
        biometricPrompt = BiometricPrompt(info.activity.get() as FragmentActivity,
                executor, info.callBack!!)
        // With confirmation off, a passive biometric match finishes without an extra confirm tap.
        // The negative button text becomes the prompt's cancel button.
        val promptInfoBuilder = BiometricPrompt.PromptInfo.Builder()
                .setTitle(info.title)
                .setSubtitle(info.subTitle)
                .setDescription(info.description)
                .setConfirmationRequired(false)
                .setNegativeButtonText(info.negativeButtonText)
        promptInfo = promptInfoBuilder.build()
        biometricPrompt?.authenticate(promptInfo)
    }

    fun cancle() {
        biometricPrompt?.cancelAuthentication()
    }
}
