/*
 * Shows a bottom sheet that offers up to three map navigation choices and a cancel row. The
 * constructor stores the list and the listener, then builds the content and the window in one
 * pass, so which rows appear is fixed at construction from pkgNameList. Tapping a visible row
 * passes the tap to the matching listener method without dismissing, so the caller decides when
 * the sheet closes.
 */
package com.syvavo.recruit.home.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvavo.recruit.bussiness.bussiness.location.LocationMapUtil;
import com.syvavo.recruit.home.R;

import java.util.List;

/**
 * 描述：地图导航框
 */
public class MapNavigationDialog extends Dialog {

    private Context mContext;

    private OnMapNavigationDialogClickListener listener;

    private List<String> pkgNameList;

    public MapNavigationDialog(Context context, List<String> pkgNameList, OnMapNavigationDialogClickListener listener) {
        super(context, R.style.common_dialog);
        mContext = context;
        // pkgNameList must be assigned before init(), because initView reads it right away. It
        // must also be non-null, or contains() throws. The listener is read only at tap time.
        this.pkgNameList = pkgNameList;
        this.listener = listener;

        init();
    }

    private void init() {
        initData();
        initView();
        initWindow();
    }

    private void initData() {

    }

    private void initView() {
        setContentView(R.layout.home_dialog_map_navigation);

        LinearLayout ll_map_gaode = findViewById(R.id.ll_map_gaode);
        // A row is visible only when the list holds the matching LocationMapUtil constant, and
        // GONE rows take no space. An empty list hides all three rows and leaves only cancel.
        ll_map_gaode.setVisibility(pkgNameList.contains(LocationMapUtil.GAODE_MAP) ? View.VISIBLE : View.GONE);
        ll_map_gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null listener the row does nothing on tap, and the dialog stays open
                // either way.
                if (null != listener) {
                    listener.onNavigationGaoDe();
                }
            }
        });

        LinearLayout ll_map_tecent = findViewById(R.id.ll_map_tecent);
        ll_map_tecent.setVisibility(pkgNameList.contains(LocationMapUtil.TENXUN_MAP) ? View.VISIBLE : View.GONE);
        ll_map_tecent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.onNavigationTecent();
                }
            }
        });

        LinearLayout ll_map_baidu = findViewById(R.id.ll_map_baidu);
        ll_map_baidu.setVisibility(pkgNameList.contains(LocationMapUtil.BAIDU_MAP) ? View.VISIBLE : View.GONE);
        ll_map_baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.onNavigationBaidu();
                }
            }
        });

        TextView cancle = findViewById(R.id.cancle);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel is the only row that closes the dialog itself.
                dismiss();
            }
        });
    }


    private void initWindow() {
        // Touching outside or pressing back closes the dialog the same way the cancel row does.
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        Window window = getWindow();
        // Without a window, gravity, animation and size are not set and the theme defaults apply.
        if (null == window) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);

        window.setWindowAnimations(R.style.common_dialog_animation_push_bottom);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Full width with content height, anchored at the bottom, gives the sheet look. The edited
        // attributes take effect only when written back through setAttributes.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    /**
     * 地图导航框点击监听器
     */
    public interface OnMapNavigationDialogClickListener {

        /**
         * Called when the row tied to GAODE_MAP is tapped. The next two methods match the
         * TENXUN_MAP and BAIDU_MAP rows in the same way.
         */
        void onNavigationGaoDe();

        void onNavigationTecent();

        void onNavigationBaidu();
    }
}
