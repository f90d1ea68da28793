/*
 * Screen for viewing and editing the user's resume. It loads the stored resume through
 * ResumeDetailViewModel, fills a name field and four option grids from it, and sends the edited
 * values back on save. The name watcher and the grids both lead to onChange, which swaps the
 * bottom grid bar for the save button. An avatar change goes through a permission check, a
 * gallery-or-camera dialog and CameraPhotoHelper. Its result arrives in onAccomplish and is
 * uploaded at once, separately from the save.
 */
package com.syvavo.recruit.controller.mine.resume

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer

import com.bank.baseframe.base.mvvm.BaseBindingActivity
import com.bank.baseframe.utils.android.LogUtils
import com.bank.baseframe.utils.java.StringUtils
import com.blankj.ALog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.tbruyelle.rxpermissions2.RxPermissions
import com.syvavo.recruit.R
import com.syvavo.recruit.common.helper.media.CameraPhotoHelper
import com.syvavo.recruit.databinding.ResumeDetailAcBinding
import com.syvavo.recruit.model.mine.ResumeDetailInfo
import com.syvavo.recruit.widgets.dialog.PhotoSelectDialog

import java.io.ByteArrayOutputStream

class ResumeDetailAc : BaseBindingActivity<ResumeDetailViewModel, ResumeDetailAcBinding>(),
    CameraPhotoHelper.OnAccomplishCallBack, IResumeChangeListener {

    /**
     * Avatar currently previewed. Each pick in onAccomplish replaces it, and a pick that delivers
     * neither a bitmap nor bytes leaves it unchanged.
     */
    var headPicBitmap: Bitmap? = null
    /**
     * One helper instance lives for the activity's lifetime, so the helper that is asked for a
     * gallery or camera photo is the same one that handles the result in onActivityResult.
     */
    var cameraPhotoHelper = CameraPhotoHelper()


    override fun initEvents() {

        // Tapping the avatar asks for permissions first; the picker dialog opens only after that
        // result arrives.
        mViewDataBinding.ivHeadPic.setOnClickListener {
            checkPermissions()
        }

        mViewDataBinding.llSave.setOnClickListener {
            val name = mViewDataBinding.etName.text.toString()
            if (name.isEmpty()) {
                showToast("姓名不能为空")
                return@setOnClickListener
            }

            // Whole-string match of two or more Latin letters or CJK ideographs in the U+4E00 to
            // U+9FA5 range. For example "Li" or a two-character Chinese name passes, "L" fails,
            // and "Li Na" fails because of the space.
            val nameRex = "[a-zA-Z\\u4e00-\\u9fa5]{2,}"
            if (!name.matches(Regex(nameRex))) {
                showToast("姓名必须是两个以上的汉字或字母")
                return@setOnClickListener
            }


            // Sends each grid's current selection as the matching resume field; the ViewModel
            // handles success and closes this screen.
            mViewModel.requestResumeFillIn(
                name,
                mViewDataBinding.gridAge.selectItem,
                mViewDataBinding.gridExperience.selectItem,
                mViewDataBinding.gridGender.selectItem,
                mViewDataBinding.gridEducation.selectItem
            )
        }

        //姓名
        mViewDataBinding.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                LogUtils.d("ResumeDetailAc addTextChangedListener${s}.toString()")
                val editStr = s.toString()
                val oldName = mViewModel.resumeDetailInfoData.value?.name
                // The observer's setText on load also fires this watcher, but the text then equals
                // the stored name, so loading alone does not call onChange; only an edit that
                // differs from the stored name does.
                if (!StringUtils.isEquals(editStr, oldName)) {
                    onChange()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        //年龄
        mViewDataBinding.gridAge.setChangeListener(this)
        // All four grids take this activity as their change listener, so whatever they report ends
        // in onChange.
        mViewDataBinding.gridExperience.setChangeListener(this)
        mViewDataBinding.gridGender.setChangeListener(this)
        mViewDataBinding.gridEducation.setChangeListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.resume_detail_ac
    }

    override fun initData() {
        setTitle("填写简历")
        // Options are filled before the observer is attached, so the lists are in place when
        // setSelect later receives the stored values.
        mViewDataBinding.gridAge.setListData(arrayOf("00后", "95后", "90后", "80后", "70后", "60后"))
        mViewDataBinding.gridExperience.setListData(arrayOf("无经验", "0-1年", "1-3年", "3-5年", "5-10年", "10年以上"))
        mViewDataBinding.gridGender.setListData(arrayOf("男", "女"))
        mViewDataBinding.gridEducation.setListData(
            arrayOf(
                "小学",
                "初中",
                "中专/技校",
                "高中",
                "大专",
                "本科"
            )
        )


        // Runs each time the ViewModel publishes a resume; a null value is skipped.
        mViewModel.resumeDetailInfoData.observe(this, Observer {
            it?.let {
                if (StringUtils.isNotEmpty(it.headPic)) {
                    // If the image fails to load, Glide shows the default head icon instead.
                    val options = RequestOptions.errorOf(R.mipmap.ic_head_default)
                    Glide.with(getViewContext()).load(it.headPic).apply(options)
                        .into(mViewDataBinding.ivHeadPic)
                    mViewDataBinding.tvHeadState.text = "修改"
                } else {
                    mViewDataBinding.tvHeadState.text = "上传头像"
                }

                // An empty stored name leaves whatever is already in the field.
                if (StringUtils.isNotEmpty(it.name)) {
                    mViewDataBinding.etName.setText(it.name)
                }

                mViewDataBinding.gridAge.setSelect(it.birthDate)
                mViewDataBinding.gridExperience.setSelect(it.workTime)
                mViewDataBinding.gridGender.setSelect(it.gender)
                mViewDataBinding.gridEducation.setSelect(it.education)
            }
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes this activity as the callback, so a finished pick or capture lands in
        // onAccomplish.
        cameraPhotoHelper.onActivityResult(this, requestCode, resultCode, data, this)
    }

    private fun checkPermissions() {
        try {
            RxPermissions(this)
                .request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe { aBoolean ->
                    ALog.d("accept 权限:$aBoolean")
                    if (aBoolean!!) {//拍照和存储全部同意
                        showPhotoSelectDialog()
                    } else {
                        showToast("手机存贮或拍照权限被拒绝,请前往设置—管理权限中打开")
                    }
                }
        } catch (e: Exception) {
            // Exceptions thrown while building the request are only logged, and the avatar tap
            // then shows nothing.
            e.printStackTrace()
        }

    }

    private fun showPhotoSelectDialog() {
        PhotoSelectDialog(getViewContext(), object : PhotoSelectDialog.IPhotoSelectListener {
            override fun selectPhoto() {
                cameraPhotoHelper.doPickPhotoFromGallery(this@ResumeDetailAc)
            }

            override fun selectCamera() {
                cameraPhotoHelper.doTakePhoto(this@ResumeDetailAc)
            }

        }).show()
    }

    override fun onAccomplish(bitmap: Bitmap?, photoBmpData: ByteArray?) {
        LogUtils.d("获取头像数据 bitmap$bitmap----photoBmpData$photoBmpData")
        // A bitmap is re-encoded as JPEG at quality 100 before upload. Otherwise the raw bytes are
        // uploaded as they are and only decoded for the preview. If both are null, nothing is
        // uploaded and the preview keeps its last image.
        if (bitmap != null) {
            headPicBitmap = bitmap
            val baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val imgBytes = baos.toByteArray()
            mViewModel.requestResumeHeadPicUpload(imgBytes)
        } else {
            if (photoBmpData != null) {
                // If the bytes do not decode, headPicBitmap becomes null and the preview is left
                // as it was, yet the bytes are still uploaded.
                headPicBitmap = BitmapFactory.decodeByteArray(photoBmpData, 0, photoBmpData.size)
                mViewModel.requestResumeHeadPicUpload(photoBmpData)
            }
        }
        if (headPicBitmap != null) {
            mViewDataBinding.ivHeadPic.setImageBitmap(headPicBitmap)
        }
    }

    /**
     * Nothing in this class swaps the bars back, so once the save button is shown it stays until
     * the screen closes.
     */
    override fun onChange() {
        mViewDataBinding.llGridBottom.visibility = View.GONE
        mViewDataBinding.llSave.visibility = View.VISIBLE
    }


}
