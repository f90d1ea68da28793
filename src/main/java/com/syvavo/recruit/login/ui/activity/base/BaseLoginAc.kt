/*
 * Base for login screens. Each instance listens on EventBus for login status events and closes
 * itself on status 1 or 4. It also routes loading indicators to a button supplied by the subclass
 * when there is one, and to the base activity otherwise.
 */
package com.syvavo.recruit.login.ui.activity.base

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.syvavo.recruit.support.base.mvvm.BaseBindingActivity
import com.syvavo.recruit.support.base.mvvm.BaseViewModel
import com.syvavo.recruit.bussiness.bussiness.event.LoggingStatusEvent
import com.syvavo.recruit.login.widgets.LoadingTextView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseLoginAc<T : BaseViewModel, K : ViewDataBinding> : BaseBindingActivity<T, K>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is undone in onDestroy; without that pair the bus would keep a
        // reference to the destroyed activity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoggingStatusEvent?) {
        if (event != null && (event.status == 1 || event.status == 4)) {
            finish()
        }
    }

    override fun showLoading() {
        // When getNextButton returns null, the base activity's loading display is used instead.
        val btn = getNextButton()
        if (btn != null) {
            btn.showLoading()
        } else {
            super.showLoading()
        }
    }

    override fun hideLoading() {
        val btn = getNextButton()
        if (btn != null) {
            btn.hideLoading()
        } else {
            super.hideLoading()
        }
    }

    /**
     * Button that shows progress in place of the base loading view; subclasses may return null.
     */
    abstract fun getNextButton(): LoadingTextView?
}
