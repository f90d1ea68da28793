/*
 * Checks whether biometrics can be used and shows a biometric prompt built from a
 * BiometricPromptInfo, keeping the latest prompt so cancle can stop it. Each authenticate call
 * replaces the stored prompt and prompt info, and a lifecycle observer clears the stored prompt
 * when its activity is destroyed. This state is shared by every caller of the singleton.
 */
package com.syvavo.recruit.utils

import android.content.Context

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.blankj.ALog

object BiometricPromptUtils {

    private var biometricPrompt: BiometricPrompt? = null
    private var promptInfo: BiometricPrompt.PromptInfo? = null

    /**
     * Logs a message for four known canAuthenticate results and returns the code from a second
     * canAuthenticate call; other codes are returned without a log.
     */
    fun checkSupportBiometric(context: Context): Int {
        val biometricManager = BiometricManager.from(context)

        when (biometricManager.canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS ->
                ALog.e("BiometricPromptUtils::App can authenticate using biometrics.")
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE ->
                ALog.e("BiometricPromptUtils::No biometric features available on this device.")
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE ->
                ALog.e("BiometricPromptUtils::Biometric features are currently unavailable.")
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED ->
                ALog.e("BiometricPromptUtils::The user hasn't associated any biometric credentials with their account.")
        }

        return biometricManager.canAuthenticate()
    }

    fun authenticate(info: BiometricPromptInfo) {
        // The activity must still be reachable and callBack set; if either is missing, the !!
        // assertions below throw NullPointerException.
        val executor = info.activity.get()?.let {
            ContextCompat.getMainExecutor(it)
        }
        val host = info.activity.get()!!
        val prompt = BiometricPrompt(
            host,
            executor!!,
            info.callBack!!
        )
        biometricPrompt = prompt
        host.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    // The identity check keeps a newer prompt, started from another activity, from
                    // being cleared when an older activity is destroyed.
                    if (biometricPrompt === prompt) biometricPrompt = null
                }
            }
        })
        // With confirmation not required, a passive biometric can succeed without an extra confirm
        // tap.
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(info.title)
            .setSubtitle(info.subTitle)
            .setDescription(info.description)
            .setConfirmationRequired(false)
            .setNegativeButtonText(info.negativeButtonText)
            .build()
        // Displays the "log in" prompt.
        promptInfo?.let {
            biometricPrompt?.authenticate(it)
        }
    }

    /**
     * Does nothing when no prompt is stored, for example after its activity was destroyed.
     */
    fun cancle() {
        biometricPrompt?.cancelAuthentication()
    }
}
