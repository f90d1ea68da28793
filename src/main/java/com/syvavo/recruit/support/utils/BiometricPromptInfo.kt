/*
 * Holds the texts, callback and a weakly held activity for one biometric prompt. The nested
 * Builder collects values in mutable fields and checks them in build before creating the immutable
 * holder, which BiometricPromptUtils.authenticate reads.
 */
package com.syvavo.recruit.support.utils

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import java.lang.ref.WeakReference

class BiometricPromptInfo {
    /**
     * Weak, so a kept instance does not hold the activity alive; get() returns null once the
     * activity has been collected.
     */
    val activity: WeakReference<AppCompatActivity>
    val title: String
    val subTitle: String
    val description: String
    val negativeButtonText: String
    val callBack: BiometricPrompt.AuthenticationCallback?

    constructor(activity: WeakReference<AppCompatActivity>, title: String, subTitle: String, description: String, negativeButtonText: String, callBack: BiometricPrompt.AuthenticationCallback?) {
        this.activity = activity
        this.title = title
        this.subTitle = subTitle
        this.description = description
        this.negativeButtonText = negativeButtonText
        this.callBack = callBack
    }

    class Builder {
        var title: String = ""
        var subTitle: String = ""
        var description: String = ""
        var negativeButtonText: String = ""
        var callBack: BiometricPrompt.AuthenticationCallback? = null

        /**
         * Throws IllegalArgumentException at the first failing check, in the order title,
         * subtitle, negative button text, then a null callback. The description is not checked and
         * may stay empty.
         */
        public fun build(ac: AppCompatActivity): BiometricPromptInfo {
            if (TextUtils.isEmpty(title)) {
                throw IllegalArgumentException("Title must be set and non-empty.");
            }
            if (TextUtils.isEmpty(subTitle)) {
                throw IllegalArgumentException("SubTitle must be set and non-empty.");
            }
            if (TextUtils.isEmpty(negativeButtonText)) {
                throw IllegalArgumentException("NegativeButtonText must be set and non-empty.");
            }
            if (callBack == null) {
                throw IllegalArgumentException("AuthenticationCallback must not be null");
            }
            return BiometricPromptInfo(WeakReference<AppCompatActivity>(ac), title, subTitle, description, negativeButtonText, callBack)
        }
    }
}
