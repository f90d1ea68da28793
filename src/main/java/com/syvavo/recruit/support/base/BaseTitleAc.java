/*
 * Activity base that wraps each subclass layout in the shared base_title_ac frame. The frame holds
 * a status-bar placeholder view, a Toolbar with back icon, title, right text and an optional close
 * button, and a content container. BaseAc.onCreate calls setContentView, which lands here: it
 * installs the frame, looks up the widgets and only then places the subclass content. The title
 * and status-bar helpers dereference those widgets, so they must be called after setContentView.
 */
package com.syvavo.recruit.support.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.syvavo.recruit.support.R;
import com.syvavo.recruit.support.utils.android.TextDrawableUtils;
import com.syvavo.recruit.support.utils.java.StringUtils;

public abstract class BaseTitleAc extends BaseAc {
	protected LinearLayout 	mLayoutContent;
	private TextView mTitleHtmlCloseBtn;
	private TextView mTvToolbarTitle;
	private ImageView mIvToolbarBack;
	private TextView mTvToolbarRight;
	private View mStatusBarView;
	private Toolbar mToolbar;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override public void setContentView(int layoutResID) {
		// The frame goes in first so that mLayoutContent exists before the subclass layout is
		// inflated into it.
		super.setContentView(R.layout.base_title_ac);
		initTitleWidgets();
		addContentView(layoutResID);
	}

	@Override public void setContentView(View view) {
		super.setContentView(R.layout.base_title_ac);
		initTitleWidgets();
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
		// The back icon calls titleBack, which subclasses can override to intercept back
		// navigation.
		mIvToolbarBack.setOnClickListener(view -> titleBack());
	}

	protected void addContentView(int layoutResID) {
		// With a non-null root, View.inflate attaches the inflated layout as a child of the
		// content container.
		View.inflate(this, layoutResID, mLayoutContent);
	}

	public void hideStatusBar(boolean isHiden){
		// GONE also removes the placeholder's space, so the content moves up.
		mStatusBarView.setVisibility(isHiden ? View.GONE : View.VISIBLE);
	}

	public void setStatusBarColor(int color){
		mStatusBarView.setBackgroundColor(color);
	}

	public void setStatusBarBgDrawable(Drawable bgDrawable){
		mStatusBarView.setBackground(bgDrawable);
	}

	public void setTitle(String title) {
		mTvToolbarTitle.setText(title);
		// A non-empty title re-shows a hidden toolbar, but an empty one never hides it; e.g.
		// hideTitle() then setTitle("Jobs") shows the bar, while setTitle("") leaves it hidden.
		if(StringUtils.isNotEmpty(title) && mToolbar.getVisibility() == View.GONE){
			showTitle();
		}
	}

	public void titleBack(){
		finish();
	}

	public void hideTitle() {
		mToolbar.setVisibility(View.GONE);
	}

	public void showTitle() {
		mToolbar.setVisibility(View.VISIBLE);
	}

	public void setRightText(String text){
		mTvToolbarRight.setText(text);
	}

	public void setRightTextDrawable(int left, int right){
		TextDrawableUtils.setDrawable(mContext, mTvToolbarRight, left, right);
	}

	public void setRightClickListener(View.OnClickListener listener){
		mTvToolbarRight.setOnClickListener(listener);
	}

	public void setHtmlClose(View.OnClickListener listener){
		// Guarded because findViewById returns null when the frame has no such id.
		if(mTitleHtmlCloseBtn != null){
			mTitleHtmlCloseBtn.setVisibility(View.VISIBLE);
			mTitleHtmlCloseBtn.setOnClickListener(listener);
			// Caps the title at 8 ems beside the close button; hiddenHtmlClose does not undo this.
			mTvToolbarTitle.setMaxEms(8);
		}
	}

	public void hiddenHtmlClose(){
		if(mTitleHtmlCloseBtn != null){
			mTitleHtmlCloseBtn.setVisibility(View.GONE);
		}
	}
}
