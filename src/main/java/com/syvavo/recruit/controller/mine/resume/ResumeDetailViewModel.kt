/*
 * Backs the resume screen. It fetches the stored resume when its owner is created and publishes it
 * through resumeDetailInfoData, submits the edited fields, and uploads an avatar as a separate
 * request. Each call is registered with addDisposable and answered through a BaseObserver whose
 * onSuccess does the follow-up work.
 */
package com.syvavo.recruit.controller.mine.resume

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.syvavo.recruit.api.BaseRecruitViewModel
import com.syvavo.recruit.component.network.base.BaseObserver
import com.syvavo.recruit.component.network.base.BaseResponse
import com.syvavo.recruit.event.ResumeChangeEvent
import com.syvavo.recruit.model.mine.ResumeDetailInfo

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

class ResumeDetailViewModel(application: Application) : BaseRecruitViewModel(application) {


    /**
     * Set only by requestResumeDetail. The activity observes it to fill the form and compares the
     * name field against it.
     */
    var resumeDetailInfoData = MutableLiveData<ResumeDetailInfo>()


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        requestResumeDetail()
    }


    /**
     * 获取简历详情
     */
    fun requestResumeDetail() {
        val params = HashMap<String, String>()
        addDisposable(apiServer.requestResumeDetail(params), object :
            BaseObserver<ResumeDetailInfo>() {
            override fun onSuccess(response: BaseResponse<ResumeDetailInfo>) {
                // A response without a result leaves the LiveData unchanged, so the form is not
                // refilled.
                response.result?.let {
                    resumeDetailInfoData.value = it
                }
            }
        })

    }


    //填写简历
    fun requestResumeFillIn(
        name: String,
        birthDate: String,
        workTime: String,
        gender: String,
        education: String
    ) {
        val params = HashMap<String, String>()
        params["name"] = name
        params["birthDate"] = birthDate
        params["workTime"] = workTime
        params["gender"] = gender
        params["education"] = education
        addDisposable(apiServer.requestResumeFillIn(params), object :
            BaseObserver<Any>() {
            override fun onSuccess(response: BaseResponse<Any>) {
                iView.showToast("简历保存成功")
                // Notifies other EventBus subscribers that the resume changed, before this screen
                // is closed.
                EventBus.getDefault().post(ResumeChangeEvent())
                iView.finish()
            }

        })
    }

    //简历头像上传
    fun requestResumeHeadPicUpload(imgData: ByteArray) {
        val params = HashMap<String, String>()
        // The image goes up as a raw body typed multipart/form-data, with an empty parameter map.
        // Success only shows a toast and does not refresh resumeDetailInfoData, so the preview set
        // by the activity is what the user sees.
        val imgBody = RequestBody.create(MediaType.parse("multipart/form-data"), imgData)
        addDisposable(apiServer.requestResumeHeadPicUpload(params, imgBody), object :
            BaseObserver<Any>() {
            override fun onSuccess(response: BaseResponse<Any>) {
                iView.showToast("头像保存成功")


            }

        })
    }

}
