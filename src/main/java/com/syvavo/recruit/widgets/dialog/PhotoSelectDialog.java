/*
 * Shows a full-width, bottom-anchored sheet offering camera, photo library or cancel, and reports
 * the choice to the listener passed at construction. The constructor runs init, which inflates the
 * layout and sizes the window, then looks up the three text views before wiring their clicks, so
 * the lookups must come before the listener setup. Outside taps and the back key do not close the
 * sheet, and every option dismisses it.
 */
package com.syvavo.recruit.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bank.baseframe.utils.android.ViewUtils;
import com.syvavo.recruit.R;
import com.syvavo.recruit.common.helper.media.CameraPhotoHelper;

public class PhotoSelectDialog extends Dialog {
    private Context mContext;
    private View view;

    private TextView tv_camera;
    private TextView tv_photo;
    private TextView tv_cancel;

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
        mContext = context;
        setCanceledOnTouchOutside(false);//外部点击不消失
        setCancelable(false);//点击返回键不消失
        view = getLayoutInflater().inflate(R.layout.dialog_photo_select, null);
        setContentView(view);
        initWindow();
        initViews();
        initWidgetsEvent();
        initWidgetsData();
    }

    /**
     * Sets the window width to the full screen width reported by ViewUtils and pins the window to
     * the bottom edge; the params are written back so the change applies.
     */
    private void initWindow() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewUtils.getScreenWidth();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setAttributes(params);
    }

    private void initViews() {
        tv_camera = (TextView) findViewById(R.id.tv_camera);
        tv_photo = (TextView) findViewById(R.id.tv_photo);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
    }

    private void initWidgetsEvent() {
        tv_camera.setOnClickListener(v -> {
            // A null listener is allowed; the click then only dismisses.
            if (null != mListener) {
                mListener.selectCamera();
            }
            dismiss();
        });
        tv_photo.setOnClickListener(v -> {
            if (null != mListener) {
                mListener.selectPhoto();
            }
            dismiss();
        });
        tv_cancel.setOnClickListener(v -> {
            dismiss();
        });

    }

    private CameraPhotoHelper mCameraPhotoHelper;

    private void initWidgetsData() {
        mCameraPhotoHelper = new CameraPhotoHelper();
    }

}
