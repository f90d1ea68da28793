package com.syvavo.recruit.support.widgets.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syvavo.recruit.support.R;

/**
 * The constructors are protected, so instances come from Builder.create or Builder.show.
 */
public class CustomDialog extends BaseDialog {
		
		protected CustomDialog(Context context) {
			super(context);
		}
		
		protected CustomDialog(Context context, int themeResId) {
			super(context, themeResId);
		}
		
		protected CustomDialog(Context context, boolean cancelable, OnCancelListener
				cancelListener) {
			super(context, cancelable, cancelListener);
		}

	@Override
	protected void onStart() {
		super.onStart();
		// Set in onStart so the system bars are hidden again each time the dialog starts. The
		// non-sticky immersive flag lets a swipe bring the bars back until the next start.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_FULLSCREEN
				| View.SYSTEM_UI_FLAG_IMMERSIVE);
	}
	
	/**
	 * Helper class for creating a custom dialog
	 */
	public static class Builder {
		
		private Context                context;
		private String                 title;
		private String                 message;
		private String                 htmlMessage;
		private String                 positiveButtonText;
		private String                 negativeButtonText;
		private String				   neutralButtonText;
		private View                   contentView;
		private Drawable				  icon;
		private SpannableString        spannableMessage;
		
		private String errorCode;
		private View.OnClickListener errorCodeClickListener;
		private OnClickListener positiveButtonClickListener;
		private OnClickListener      negativeButtonClickListener;
		private OnClickListener      neutralButtonClickListener;
		
		private DialogInterface.OnCancelListener mOnCancelListener;
		private DialogInterface.OnDismissListener mOnDismissListener;
		private DialogInterface.OnKeyListener mOnKeyListener;
		
		/**
		 * When true, any shown button dismisses the dialog after its listener runs, including
		 * buttons that have no listener.
		 */
		private boolean mClickAutoDismiss = true;
		
		/**
		 * In create, stacking only clears the margins of the first child of the button layout.
		 */
		private boolean mStack = false;
		
		private boolean mCancelable = true;
		private boolean mCanceledOnTouchOutside = true;

		private boolean needShowClose = false;
		
		/**
		 * message gravity
		 */
		private int gravity = -1;
		
		/**
		 * Holds a color resource ID, not a color value, because create resolves it with
		 * ContextCompat.getColor.
		 */
		private int mBottonTextColor = R.color.color_support_dialog_positive_button_textcolor;
		
		public Builder(Context context) {
			this.context = context;
		}

		public Builder setIcon(int resourceId) {
			this.icon = context.getResources().getDrawable(resourceId);
			return this;
		}
		
		public Builder setClickAutoDismiss(boolean autoDismiss){
			mClickAutoDismiss = autoDismiss;
			return this;
		}
		
		public Builder setButtonStack(boolean stack){
			mStack = stack;
			return this;
		}

		public Builder setIcon(Drawable drawable) {
			this.icon = drawable;
			return this;
		}
		/**
		 * Set the dialog content with a message
		 *
		 * @param message the message to be shown
		 */
		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		/**
		 * Set the dialog content with a html message
		 *
		 * @param message the message to be shown
		 */
		public Builder setHtmlMessage(String message) {
			this.htmlMessage = message;
			return this;
		}

		/**
		 * Set the dialog content with a spannable message
		 *
		 * @param message the message to be shown
		 */
		public Builder setSpannableMessage(SpannableString message) {
			this.spannableMessage = message;
			return this;
		}

		/**
		 * Only values above zero are applied in create. The default of -1 keeps the gravity set in
		 * the layout.
		 */
		public Builder setMessageGravity(int gravity) {
			this.gravity = gravity;
			return this;
		}
		
		/**
		 * Set the dialog content with a message from a resource ID
		 *
		 * @param messageId the message to be shown
		 */
		public Builder setMessage(int messageId) {
			// The resource must hold unstyled text. getText returns a CharSequence, and the String
			// cast only holds when the text has no markup. The same applies to every int overload
			// here.
			this.message = (String) this.context.getText(messageId);
			return this;
		}
		
		/**
		 * Set the dialog title from a resource ID
		 *
		 * @param titleId the title's id
		 */
		public Builder setTitle(int titleId) {
			this.title = (String) this.context.getText(titleId);
			return this;
		}
		
		/**
		 * Set the dialog title from a String
		 *
		 * @param title
		 */
		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		/**
		 * Set close button visiblity,default invisible
		 *
		 * @param showClose
		 */
		public Builder setShowClose(boolean showClose) {
			this.needShowClose = showClose;
			return this;
		}
		
		/**
		 * Set a custom content view for the Dialog. If a message is set, the contentView is not
		 * added to the Dialog...
		 *
		 * @param v the content view
		 */
		public Builder setView(View v) {
			// The view is used only when no text message is set. It replaces every child of the
			// message content root and fills it. A view can have only one parent, so building
			// twice with the same view fails on the second addView.
			this.contentView = v;
			return this;
		}
		
		/**
		 * Sets whether the dialog is canceled when touched outside.  Default is true.
		 */
		public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
			mCanceledOnTouchOutside = canceledOnTouchOutside;
			return this;
		}
		
		/**
		 * Sets whether the dialog is cancelable or not.  Default is true.
		 */
		public Builder setCancelable(boolean cancelable) {
			mCancelable = cancelable;
			return this;
		}
		
		/**
		 * Sets the callback that will be called if the dialog is canceled.
		 *
		 * <p>Even in a cancelable dialog, the dialog may be dismissed for reasons other than
		 * being canceled or one of the supplied choices being selected.
		 * If you are interested in listening for all cases where the dialog is dismissed
		 * and not just when it is canceled, see
		 * {@link #setOnDismissListener(android.content.DialogInterface.OnDismissListener)
		 * setOnDismissListener}.</p>
		 * @see #setCancelable(boolean)
		 * @see #setOnDismissListener(android.content.DialogInterface.OnDismissListener)
		 */
		public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
			this.mOnCancelListener = onCancelListener;
			return this;
		}
		
		/**
		 * Sets the callback that will be called when the dialog is dismissed for any reason.
		 */
		public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
			this.mOnDismissListener = onDismissListener;
			return this;
		}
		
		/**
		 * Sets the callback that will be called if a key is dispatched to the dialog.
		 */
		public Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
			this.mOnKeyListener = onKeyListener;
			return this;
		}
		
		/**
		 * Set the positive button resource and it's listener
		 *
		 * @param positiveButtonText
		 * @param listener
		 */
		public Builder setPositiveButton(int positiveButtonText,
		                                 OnClickListener listener) {
			this.positiveButtonText = (String) this.context
					.getText(positiveButtonText);
			this.positiveButtonClickListener = listener;
			return this;
		}
		
		/**
		 * Set the positive button text and it's listener
		 *
		 * @param positiveButtonText
		 * @param listener
		 */
		public Builder setPositiveButton(String positiveButtonText,
		                                 OnClickListener listener) {
			this.positiveButtonText = positiveButtonText;
			this.positiveButtonClickListener = listener;
			return this;
		}
		
		/**
		 * Set the negative button resource and it's listener
		 *
		 * @param negativeButtonText
		 * @param listener
		 */
		public Builder setNegativeButton(int negativeButtonText,
		                                 OnClickListener listener) {
			this.negativeButtonText = (String) this.context
					.getText(negativeButtonText);
			this.negativeButtonClickListener = listener;
			return this;
		}
		
		/**
		 * Set the negative button text and it's listener
		 *
		 * @param negativeButtonText
		 * @param listener
		 */
		public Builder setNegativeButton(String negativeButtonText,
		                                 OnClickListener listener) {
			this.negativeButtonText = negativeButtonText;
			this.negativeButtonClickListener = listener;
			return this;
		}
		
		public Builder setNeutralButton(int neutralButtonText,
		                                 OnClickListener listener) {
			this.neutralButtonText = (String) this.context
					.getText(neutralButtonText);
			this.neutralButtonClickListener = listener;
			return this;
		}
		
		public Builder setNeutralButton(String neutralButtonText,
		                                 OnClickListener listener) {
			this.neutralButtonText = neutralButtonText;
			this.neutralButtonClickListener = listener;
			return this;
		}
		
		/**
		 * 设置错误码
		 * @param errorCode
		 * @param errorCodeClickListener
		 * @return
		 */
		public Builder setErrorCode(String errorCode, View.OnClickListener errorCodeClickListener) {
			this.errorCode = errorCode;
			this.errorCodeClickListener = errorCodeClickListener;
			return this;
		}
		
		/**
		 * Set the positive button text color
		 * @param color
		 */
		public Builder setPositiveButtonTextColor(int color) {
			// Pass a color resource ID. A raw ARGB value is not a valid resource for
			// ContextCompat.getColor.
			this.mBottonTextColor = color;
			return this;
		}

		/**
		 * Create the custom dialog
		 */
		@SuppressLint("InflateParams")
		public CustomDialog create() {
			
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			final CustomDialog dialog = new CustomDialog(context,R.style.support_custom_dialog);
			dialog.setCancelable(mCancelable);
			dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
			if (mOnCancelListener != null) {
				dialog.setOnCancelListener(mOnCancelListener);
			}
			if (mOnDismissListener != null) {
				dialog.setOnDismissListener(mOnDismissListener);
			}
			if(mOnKeyListener != null){
				dialog.setOnKeyListener(mOnKeyListener);
			}
			// With a null parent, the root's XML layout params are dropped, and the window
			// attributes decide the size.
			View layout = inflater.inflate(R.layout.support_layout_material_dialog, null);
			TextView titleTextView = (TextView) layout.findViewById(R.id.title);
			TextView msgTextView = (TextView) layout.findViewById(R.id.message);
			
			//关闭按钮
			if (needShowClose) {
				// When the close button is not requested, it keeps its visibility from the layout.
				ImageView closeView = (ImageView) layout.findViewById(R.id.iv_close_dialog);
				closeView.setVisibility(View.VISIBLE);
				closeView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
			}
			
			LinearLayout				   buttonLayout = (LinearLayout) layout.findViewById
					(R.id.buttonLayout);
			TextView p = (TextView) layout.findViewById(R.id.btn_p);
			TextView n = (TextView) layout.findViewById(R.id.btn_n);
			TextView m = (TextView) layout.findViewById(R.id.btn_m);
			// The color is applied even when the positive button ends up hidden.
			p.setTextColor(ContextCompat.getColor(context, mBottonTextColor));
			ImageView iconView = (ImageView) layout.findViewById(R.id.icon);
			View					       titleLayout = layout.findViewById(R.id.layout_title);
			//设置ICON
			if(icon == null){
				iconView.setVisibility(View.GONE);
			}else {
				iconView.setImageDrawable(icon);
				iconView.setVisibility(View.VISIBLE);
			}
			//设置标题
			if(TextUtils.isEmpty(title)){
				titleTextView.setVisibility(View.GONE);
			}else {
				titleTextView.setText(title);
				titleTextView.setVisibility(View.VISIBLE);
			}
			// The title row is hidden only when both the icon and the title are hidden.
			if (iconView.getVisibility() == View.GONE && titleTextView.getVisibility() == View.GONE){
				titleLayout.setVisibility(View.GONE);
			}else {
				titleLayout.setVisibility(View.VISIBLE);
			}
			//设置确定按钮
			if (!TextUtils.isEmpty(positiveButtonText)) {
				p.setVisibility(View.VISIBLE);
				p.setText(positiveButtonText);
				if (positiveButtonClickListener != null) {
					p.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// -1, -2 and -3 match DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE
							// and BUTTON_NEUTRAL. The listener runs before the auto-dismiss, so
							// the dialog is still showing when it runs.
							positiveButtonClickListener.onClick(
									dialog, -1);
							if(mClickAutoDismiss) {
								dialog.dismiss();
							}
						}
					});
				}else{
					// With no listener and auto-dismiss off, clicking this button does nothing.
					p.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if(mClickAutoDismiss) {
								dialog.dismiss();
							}
						}
					});
				}
			}else{
				// Empty text hides the button even when a listener was set.
				p.setVisibility(View.GONE);
			}
			//设置取消按钮
			if (!TextUtils.isEmpty(negativeButtonText)) {
				n.setVisibility(View.VISIBLE);
				n.setText(negativeButtonText);
				if (negativeButtonClickListener != null) {
					n.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							negativeButtonClickListener.onClick(
									dialog, -2);
							if(mClickAutoDismiss) {
								dialog.dismiss();
							}
						}
					});
				}else{
					n.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if(mClickAutoDismiss) {
								dialog.dismiss();
							}
						}
					});
				}
			}else{
				n.setVisibility(View.GONE);
			}
			//设置中立按钮
			if (!TextUtils.isEmpty(neutralButtonText)) {
				m.setVisibility(View.VISIBLE);
				m.setText(neutralButtonText);
				if (neutralButtonClickListener != null) {
					m.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							neutralButtonClickListener.onClick(
									dialog, -3);
							if(mClickAutoDismiss) {
								dialog.dismiss();
							}
						}
					});
				}else{
					m.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if(mClickAutoDismiss) {
								dialog.dismiss();
							}
						}
					});
				}
			}else{
				m.setVisibility(View.GONE);
			}
			//设置按钮区域
			if(TextUtils.isEmpty(positiveButtonText) && TextUtils.isEmpty(negativeButtonText) && TextUtils.isEmpty(neutralButtonText)){
				buttonLayout.setVisibility(View.GONE);//三个按钮都不显示时，底部内边距与顶部一致
				View contentLayout = layout.findViewById(R.id.material_background);
				// Example: with a top padding of 24 px and a bottom padding of 0 px, the bottom
				// padding becomes 24 px.
				contentLayout.setPadding(contentLayout.getPaddingLeft(),contentLayout.getPaddingTop(),contentLayout.getPaddingRight(),contentLayout.getPaddingTop());
			}else{
				buttonLayout.setVisibility(View.VISIBLE);
				if(mStack){
					final View btnP = buttonLayout.getChildAt(0);
					if(btnP!= null){
						// Copying from the base ViewGroup.LayoutParams keeps only width and
						// height. Any weight or gravity from the XML is dropped, and the margins
						// become zero.
						LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(btnP.getLayoutParams());
						params.setMargins(0, 0, 0, 0);
						btnP.setLayoutParams(params);
					}
				}
			}
			
			// set the dialog message
			if (!TextUtils.isEmpty(message)) msgTextView.setText(message);
			else if (!TextUtils.isEmpty(htmlMessage)) msgTextView.setText(Html.fromHtml(htmlMessage));
			else if (!TextUtils.isEmpty(spannableMessage)) msgTextView.setText(spannableMessage);
			else {
				// This is reached only when message, htmlMessage and spannableMessage are all
				// empty. Among those three, the first non-empty one in that order is shown and the
				// rest are ignored.
				if (contentView != null) {
					// if no message set
					// add the contentView to the dialog body
					((ViewGroup) layout.findViewById(R.id.message_content_root)).removeAllViews();
					((ViewGroup) layout.findViewById(R.id.message_content_root)).addView(contentView,
							new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
									ViewGroup.LayoutParams.MATCH_PARENT));
				} else {
					// With no text and no custom view, the whole message area is hidden.
					layout.findViewById(R.id.message_content_root).setVisibility(View.GONE);
				}
			}
			//message gravity
			if (gravity > 0 ) msgTextView.setGravity(gravity);
			
			dialog.setContentView(layout);
			return dialog;
		}

		public CustomDialog show(){
			// Every call builds a fresh dialog from the builder's current settings.
			CustomDialog dialog = create();
			dialog.show();
			return dialog;
		}
	}
	
}
