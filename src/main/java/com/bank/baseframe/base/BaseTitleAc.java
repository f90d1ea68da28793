/*
 * Activity base that wraps every screen in a shared title frame. Each setContentView overload
 * installs the frame, which holds a status bar view, a toolbar and a content container. It then
 * looks up the frame widgets and puts the subclass layout or view into the container. The widget
 * fields are set only there, so the title and status bar methods work only after content has been
 * set. BaseAc's onCreate does this whenever getLayoutId is nonzero.
 */
package com.bank.baseframe.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bank.baseframe.R;
import com.bank.baseframe.utils.java.StringUtils;

public abstract class BaseTitleAc extends BaseAc {

    private View mStatusBarView;
    private Toolbar mToolbar;
    private ImageView mIvToolbarBack;
    private TextView mTvToolbarTitle;
    private TextView mTvToolbarRight;
    protected LinearLayout mLayoutContent;
    //标题栏上的html关闭按钮
    private TextView mTitleHtmlCloseBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void setContentView(int layoutResID) {
        // Calls super, not this, to install the frame; calling the overridden method would
        // recurse.
        super.setContentView(R.layout.base_title_ac);
        initTitleWidgets();
        // Must follow initTitleWidgets, because it inflates into mLayoutContent, which is found
        // there.
        addContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(R.layout.base_title_ac);
        initTitleWidgets();
        // The given view fills the content container in both directions.
        mLayoutContent.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void initTitleWidgets() {
        mStatusBarView = findViewById(R.id.view_status_bar);
        mToolbar = findViewById(R.id.toolbar);
        mIvToolbarBack = findViewById(R.id.iv_toolbar_back);
        mTvToolbarTitle = findViewById(R.id.tv_toolbar_title);
        mLayoutContent = findViewById(R.id.ll_content_view);
        mTvToolbarRight = findViewById(R.id.tv_toolbar_right);
        mTitleHtmlCloseBtn = findViewById(R.id.tv_html_close);
        initToolbarEvents();
    }

    private void initToolbarEvents() {
        mIvToolbarBack.setOnClickListener(v -> titleBack());
    }

    protected void addContentView(int layoutResID) {
        // Inflates with mLayoutContent as the parent, so the layout is attached to it and keeps
        // its root layout params.
        View.inflate(this, layoutResID, mLayoutContent);
    }

    /**
     * 是否隐藏状态栏
     *
     * @param isHidden
     */
    public void hideStatusBar(boolean isHidden) {
        mStatusBarView.setVisibility(isHidden ? View.GONE : View.VISIBLE);
    }
    
    public void setStatusBarColor(int color){
        mStatusBarView.setBackgroundColor(color);
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        mTvToolbarTitle.setText(title);
        // A nonempty title brings back a hidden toolbar. An empty title clears the text but leaves
        // visibility as it is.
        if (StringUtils.isNotEmpty(title) && mToolbar.getVisibility() == View.GONE) {
            showTitle();
        }
    }

    /**
     * 返回
     */
    public void titleBack() {
        finish();
    }

    /**
     * 隐藏标题栏
     */
    public void hideTitle() {
        mToolbar.setVisibility(View.GONE);
    }

    /**
     * 显示标题栏
     */
    public void showTitle() {
        mToolbar.setVisibility(View.VISIBLE);
    }

    public void setRightText(String text) {
        mTvToolbarRight.setText(text);
    }

    /**
     * 绑定右侧的点击事件
     *
     * @param onClickListener
     */
    public void setRightClickListener(View.OnClickListener onClickListener) {
        mTvToolbarRight.setOnClickListener(onClickListener);
    }

    /**
     * 显示标题上的html关闭按钮
     *
     * @param onClickListener
     */
    public void setHtmlClose(View.OnClickListener onClickListener) {
        // findViewById yields null when the frame has no such view, and then both html close
        // methods do nothing.
        if(mTitleHtmlCloseBtn!=null) {
            mTitleHtmlCloseBtn.setVisibility(View.VISIBLE);
            mTitleHtmlCloseBtn.setOnClickListener(onClickListener);
            // Caps the title at 8 ems while the close button shows; hiddenHtmlClose does not undo
            // this.
            mTvToolbarTitle.setMaxEms(8);
        }
    }

    /**
     * 隐藏标题上的html关闭按钮
     */
    public void hiddenHtmlClose() {
        if(mTitleHtmlCloseBtn!=null) {
            mTitleHtmlCloseBtn.setVisibility(View.GONE);
        }
    }
}
