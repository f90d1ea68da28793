/*
 * Collects feedback text of at most 150 characters plus gallery images and passes both to
 * FeedBackViewModel.requestFeedback. initEvents sets up the character counter, the submit check
 * and a five-column image grid. The grid's add tile asks for camera and storage permission before
 * opening the gallery. onActivityResult turns the picked image into a file path and appends it to
 * the adapter, whose image list is what gets submitted.
 */
package com.syvavo.recruit.user.ui.activity.setting;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syvavo.recruit.support.base.mvvm.BaseBindingActivity;
import com.syvavo.recruit.support.utils.java.StringUtils;
import com.syvavo.recruit.user.R;
import com.syvavo.recruit.user.databinding.UserAcFeedBackBinding;
import com.syvavo.recruit.user.mvvm.viewmodel.FeedBackViewModel;
import com.syvavo.recruit.user.ui.adapter.feedback.FeedBackAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class FeedBackAc extends BaseBindingActivity<FeedBackViewModel, UserAcFeedBackBinding> {


    FeedBackAdapter feedBackAdapter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, FeedBackAc.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_ac_feed_back;
    }

    @Override
    protected void initEvents() {
        setTitle("反馈与建议");
        mViewDataBinding.etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // At 150 characters or fewer, only the counter updates. Longer text, for example a
                // paste reaching 160, is cut to 150 and the cursor is moved to the end; that
                // setText fires this watcher again, which then updates the counter to 150/150.
                if (editable.length() <= 150) {
                    mViewDataBinding.tvCount.setText(editable.length() + "/" + 150);
                } else {
                    mViewDataBinding.etReason.setText(editable.subSequence(0, 150));
                    mViewDataBinding.etReason.setSelection(150);
                }
            }
        });


        mViewDataBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refused only when both the untrimmed text and the image list are empty. Text
                // alone or images alone are sent, and the text is trimmed before sending.
                if (StringUtils.isEmpty(mViewDataBinding.etReason.getText().toString()) && feedBackAdapter.getImage().size() == 0) {
                    showToast("您没有添加任何反馈哦");
                    return;
                }

                mViewModel.requestFeedback(mViewDataBinding.etReason.getText().toString().trim(),feedBackAdapter.getImage());

            }
        });
        mViewDataBinding.recyclerview.setLayoutManager(new GridLayoutManager(this, 5));
        // Starts with an empty list; images enter only through addImage in onActivityResult.
        feedBackAdapter = new FeedBackAdapter(this, new ArrayList<>());
        feedBackAdapter.setOnAddClickListener(new FeedBackAdapter.OnAddClickListener() {
            @Override
            public void onAddClick() {
                checkPermissions();
            }
        });
        mViewDataBinding.recyclerview.setAdapter(feedBackAdapter);


    }

    Disposable subscribe;

    private void checkPermissions() {
        // The Disposable is kept in subscribe. request emits one combined result, so the gallery
        // opens only when both permissions are granted; errors are just printed.
        subscribe = new RxPermissions(FeedBackAc.this)
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // 已经获取权限
                        doPickPhotoFromGallery();
                    } else {
                        showToast("手机存贮或拍照权限被拒绝,请前往设置—管理权限中打开");
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    /**
     * 去图库选择图片
     */
    public void doPickPhotoFromGallery() {
        Intent intent = new Intent();
        intent.setAction(intent.ACTION_PICK);
        intent.setType("image/*");
        // Request code 0 is the value onActivityResult matches.
        startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 0 is handled, so a cancelled pick adds
        // nothing.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            // 得到图片的全路径
            Uri uri = data.getData();

            // Queries the DATA column of the returned content URI and reads its first row to get a
            // filesystem path for the adapter.
            String[] pojo = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(uri, pojo, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(pojo[0]);
            String path = cursor.getString(columnIndex);
            cursor.close();

            feedBackAdapter.addImage(path);
        }
    }

    @Override
    protected void initData() {


    }
}
