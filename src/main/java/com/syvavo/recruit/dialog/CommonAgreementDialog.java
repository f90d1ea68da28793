/*
 * Shows a bottom sheet listing agreement entries in a vertical RecyclerView, with a cancel button.
 * The constructor sets the content view, then places and sizes the window, then binds the widgets.
 * setData fills the list later: its first non-empty call builds the list machinery, and later
 * calls only swap the data. Tapping cancel or any list entry dismisses the dialog.
 */
package com.syvavo.recruit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.support.helper.adapter.CommonRecycleViewDivider;
import com.syvavo.recruit.support.utils.java.ArraysUtils;
import com.syvavo.recruit.adapter.AgreementListAdapter;
import com.syvavo.recruit.R;
import com.syvavo.recruit.common.model.CommonAgreementInfo;

import java.util.List;

public class CommonAgreementDialog extends Dialog {
    private Context mContext;

    private RecyclerView mRv;
    private AgreementListAdapter mAdapter;
    private TextView mTvCancel;

    public CommonAgreementDialog(Context context) {
        super(context, R.style.common_dialog);

        init(context);
    }

    private void init(Context context) {
        mContext = context;

        // Must run before initWidgets, because findViewById on the dialog searches this content
        // view.
        setContentView(R.layout.common_agreement_dialog);

        initWindow();

        initWidgets();
    }

    private void initWindow() {
        //窗口外点击取消
        setCanceledOnTouchOutside(true);
        //点击返回键取消
        setCancelable(true);

        Window dialogWindow = getWindow();
        // Without a window only the sizing is skipped; init still goes on to initWidgets.
        if (dialogWindow == null) {
            return;
        }
        //设置dialog显示位置
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置dialog动画
        dialogWindow.setWindowAnimations(R.style.common_dialog_animation_push_bottom);
        //设置dialog大小
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full width with wrap-content height, together with bottom gravity, makes a sheet along
        // the bottom edge.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    private void initWidgets() {
        mRv = findViewById(R.id.rv_agreement);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvCancel.setOnClickListener(v -> dismiss());
    }

    public void setData(List<CommonAgreementInfo.AgreementInfo> listData){
        // An empty list returns before touching the adapter, so the list shown earlier stays on
        // screen.
        if (ArraysUtils.isEmpty(listData)){
            return;
        }

        // This setup runs once, so repeated setData calls don't stack another divider decoration
        // each time.
        if (mAdapter == null){
            //列表
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            mRv.setLayoutManager(layoutManager);

            CommonRecycleViewDivider divider = new CommonRecycleViewDivider(
                    mContext, LinearLayoutManager.VERTICAL, 5, ContextCompat.getColor(mContext, R.color.color_e3e3e3));
            mRv.addItemDecoration(divider);

            mAdapter = new AgreementListAdapter(mContext);
            // Any item click closes the dialog; whatever else a click does is up to the adapter.
            mAdapter.setListener(view -> dismiss());
            mRv.setAdapter(mAdapter);
        }

        mAdapter.setListData(listData);
    }
}
