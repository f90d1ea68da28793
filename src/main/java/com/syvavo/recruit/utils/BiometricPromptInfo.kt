/*
 * Holds the texts, callback and host activity needed to show a biometric prompt, created through
 * the nested Builder, which checks the required fields before construction. The activity is kept
 * only through a WeakReference, so holding an instance does not keep a finished activity
 * reachable.
 */
package com.syvavo.recruit.utils

import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt

import java.lang.ref.WeakReference

class BiometricPromptInfo(
    val activity: WeakReference<AppCompatActivity>,
    val title: String,
    val subTitle: String,
    val description: String,
    val negativeButtonText: String,
    val callBack: BiometricPrompt.AuthenticationCallback?) {

    class Builder {
        var title = ""
        var subTitle = ""
        var description = ""
        var negativeButtonText = ""
        var callBack: BiometricPrompt.AuthenticationCallback? = null

        /**
         * Throws IllegalArgumentException when title, subTitle or negativeButtonText is empty or
         * callBack is null; description may stay empty.
         */
        fun build(ac: AppCompatActivity): BiometricPromptInfo {
            if (TextUtils.isEmpty(title)) {
                throw IllegalArgumentException("Title must be set and non-empty.")
            }
            if (TextUtils.isEmpty(subTitle)) {
                throw IllegalArgumentException("SubTitle must be set and non-empty.")
            }
            if (TextUtils.isEmpty(negativeButtonText)) {
                throw IllegalArgumentException("NegativeButtonText must be set and non-empty.")
            }
            if (callBack == null) {
                throw IllegalArgumentException("AuthenticationCallback must not be null")
            }

            return BiometricPromptInfo(
                WeakReference(ac),
                title,
                subTitle,
                description,
                negativeButtonText,
                callBack
            )
        }
    }

}
