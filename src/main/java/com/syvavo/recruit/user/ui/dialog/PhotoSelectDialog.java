/*
 * Shows a full-width bottom dialog with camera, photo and cancel rows, and reports the chosen
 * source to a listener. The constructor stores the listener and then runs the setup steps in a
 * fixed order: content view, then window, then view lookup, then click wiring. The dialog cannot
 * be cancelled by touch or back, so only its three rows close it.
 */
package com.syvavo.recruit.user.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.syvavo.recruit.support.utils.android.ViewUtils;
import com.syvavo.recruit.user.R;

/**
 * @Describe：选取图片的dialog
 */
public class PhotoSelectDialog extends Dialog {

    private Context mContext;
    private View view;
    private TextView tv_photo, tv_camera, tv_cancel;
    /**
     * May be null; the camera and photo rows then only close the dialog.
     */
    IPhotoSelectListener mListener;

    public interface IPhotoSelectListener {
        void selectCamera();

        void selectPhoto();
    }

    public PhotoSelectDialog(Context context, IPhotoSelectListener listener) {
        super(context, R.style.common_dialog);
        mListener = listener;
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        // With both calls, a tap outside or the back key leaves the dialog open, so the user must
        // pick a row.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        view = getLayoutInflater().inflate(R.layout.dialog_photo_select, null);
        setContentView(view);

        // Views are looked up only after setContentView, and the click wiring needs them, so this
        // order must hold.
        initWidow();
        initViews();
        initWidgetsEvent();
    }

    /**
     * 设置dialog的宽度和显示位置（底部）
     */
    private void initWidow() {
        // Uses the full screen width and bottom gravity, so the dialog sits like a sheet along the
        // lower edge.
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        // 屏幕的宽度
        wl.width = ViewUtils.getScreenWidth();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setAttributes(wl);
    }

    private void initViews() {
        tv_camera = findViewById(R.id.tv_camera);
        tv_photo = findViewById(R.id.tv_photo);
        tv_cancel = findViewById(R.id.tv_cancel);
    }

    private void initWidgetsEvent() {
        tv_camera.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.selectCamera();
            }
            // The callback runs first and the dialog closes after it, whatever the listener does.
            dismiss();
        });

        tv_photo.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.selectPhoto();
            }
            dismiss();
        });

        tv_cancel.setOnClickListener(view -> dismiss());
    }

}
