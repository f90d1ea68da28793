/*
 * SMS code popup: the keypad fills a six-slot entry, and complete reports the code without closing
 * the popup. A long press on the entry pastes from the clipboard, and the resend button stays
 * locked during a 60 000 ms countdown. Each show clears the entry and calls onCountDown, which
 * resumes the current countdown or starts a new one. Nothing here cancels the timer on dismiss, so
 * it keeps running while the popup is hidden.
 */
package com.syvavo.recruit.support.widgets.keyboard.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.syvavo.recruit.support.R;
import com.syvavo.recruit.support.utils.android.CustomCountDownTimer;
import com.syvavo.recruit.support.utils.java.StringUtils;
import com.syvavo.recruit.support.widgets.keyboard.base.BaseKeyboard;
import com.syvavo.recruit.support.widgets.keyboard.bean.KeyboardKeyBean;
import com.syvavo.recruit.support.widgets.keyboard.interfaces.OnEnterNumberListener;
import com.syvavo.recruit.support.widgets.keyboard.interfaces.OnSelecteKeyListener;
import com.syvavo.recruit.support.widgets.keyboard.interfaces.OnSendSmsListener;

public class SmsKeyboardView extends BaseKeyboard {
    private KeyboardView keyboard;
    private NumberEditTextView edtTxtNumber;
    private ImageView imgClose;
    private TextView tvPhone;
    private TextView tvResend;
    private OnSendSmsListener onSendSmsListener;
    // 记录当前倒计时的时间值
    private long countDownSeconds;
    // 总计时长
    private static final int TOTAL_SECONDS = 60 * 1000;
    // 计时时间跳的间隔
    private static final int TICK_SECONDS = 1000;
    // 倒计时工具类
    private CustomCountDownTimer mCountDownTimer;

    // 手机号变更后需重新开始倒计时
    private boolean isNewRequest;

    public SmsKeyboardView setOnSendSmsListener(OnSendSmsListener onSendSmsListener) {
        this.onSendSmsListener = onSendSmsListener;
        return this;
    }

    /**
     * The return type stays BaseKeyboard, so calls chained after it cannot reach SmsKeyboardView
     * methods.
     */
    @Override
    public BaseKeyboard setOnEnterNumberListener(OnEnterNumberListener listener) {
        return super.setOnEnterNumberListener(listener);
    }

    public SmsKeyboardView(Context context) {
        super(context);
        this.setOutsideTouchable(false);
    }


    @Override
    protected int getContentId() {
        return R.layout.widget_sms_keyboard;
    }

    @Override
    protected void init() {
        keyboard = (KeyboardView) rootView.findViewById(R.id.keyboard);
        edtTxtNumber = (NumberEditTextView) rootView.findViewById(R.id.edtTxt_number);
        imgClose = (ImageView) rootView.findViewById(R.id.img_close);
        tvPhone = (TextView) rootView.findViewById(R.id.tv_phone);
        tvResend = (TextView) rootView.findViewById(R.id.tv_resend);
        keyboard.setOnSelecteKeyListener(new OnSelecteKeyListener() {
            @Override
            public void onKeySelected(KeyboardKeyBean key) {
                if (key.getType() == 1) {
                    edtTxtNumber.onAddNumber(key.getValue());
                } else if (key.getType() == 2) {
                    edtTxtNumber.onRemove();
                } else if (key.getType() == 3) {
                    // A valid code is reported but the popup stays open, and every later complete
                    // tap reports it again.
                    if (edtTxtNumber.getResult().length() != 6) {
                        Toast.makeText(mContext, "请输入6位短信验证码", Toast.LENGTH_SHORT).show();
                    } else {
                        if (onEnterNumberListener != null) {
                            onEnterNumberListener.onNumberResult(edtTxtNumber.getResult());
                        }
                    }

                }
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onResendSms();
            }
        });

        // Pastes the first clipboard item's text and consumes the press when text exists, though
        // addAllNumber ignores text that is empty or longer than six characters.
        edtTxtNumber.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager myClipboard;
                myClipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData primaryClip = myClipboard.getPrimaryClip();
                if (primaryClip != null && primaryClip.getItemCount() > 0) {
                    CharSequence clipText = primaryClip.getItemAt(0).getText();
                    if (clipText == null) {
                        return false;
                    }
                    String pasteData = clipText.toString();
                    edtTxtNumber.addAllNumber(pasteData);
                    return true;
                }
                return false;
            }
        });

    }

    private void onResendSms() {
        if (onSendSmsListener != null) {
            onSendSmsListener.onResendSms();
        }
    }

    /**
     * After a phone change the old timer is dropped and the count restarts at 60 000 ms. Otherwise
     * a running timer is replaced by one that starts from the remaining time saved by the last
     * tick. For example, show at 60 000, tick down to 42 000, dismiss, then show again: the new
     * timer starts at 42 000 and the button reads 42s.
     */
    public void onCountDown() {
        if (isNewRequest) {
            isNewRequest = false;
            // 需要及时释放资源
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
            }
        }
        // The button stays disabled until onFinish enables it again.
        tvResend.setEnabled(false);
        if (mCountDownTimer == null) {
            countDownSeconds = TOTAL_SECONDS;
        } else {
            // 需要及时释放资源
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        tvResend.setText((countDownSeconds / 1000) + "s后重新获取");
        mCountDownTimer = new CustomCountDownTimer(countDownSeconds, TICK_SECONDS,
                new CustomCountDownTimer.TimerTickListener() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Saved so that the next onCountDown can resume from this point; the text
                        // shows whole seconds, so 41 999 ms displays as 41.
                        countDownSeconds = millisUntilFinished;
                        if (tvResend != null) {
                            tvResend.setText(millisUntilFinished / 1000 + "s后重新获取");
                        }
                    }

                    @Override
                    public void onFinish() {
                        // A null timer and a zero count make the next onCountDown start a full run
                        // and make isCounting return false.
                        mCountDownTimer = null;
                        if (tvResend != null) {
                            tvResend.setEnabled(true);
                            tvResend.setText("重新获取");
                        }
                        countDownSeconds = 0;
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        mCountDownTimer.start();
    }

    public SmsKeyboardView setPhone(String phone) {
        // Compares the encryptPhone form with the shown text, so setting the same number again
        // does nothing. A changed number marks a restart only while a timer exists.
        if (tvPhone != null && !tvPhone.getText().toString().equals(StringUtils.encryptPhone(phone))) {
            tvPhone.setText(StringUtils.encryptPhone(phone));
            if (mCountDownTimer != null) {
                isNewRequest = true;
            }
        }
        return this;
    }

    @Override
    public void show() {
        super.show();
        if (edtTxtNumber != null) {
            edtTxtNumber.clear();
        }
        // Runs on every show, so repeated calls replace the timer but keep the remaining time.
        onCountDown();
    }

    public boolean isCounting() {
        // Returns false before the first show and after the countdown finishes.
        return countDownSeconds > 0;
    }

    public boolean isNewRequest() {
        return isNewRequest;
    }

    public void clearText(){
        if (edtTxtNumber != null) {
            edtTxtNumber.clear();
        }
    }

    public String getPhone(){
        // Returns the shown encryptPhone form, not the value passed to setPhone.
        return tvPhone.getText().toString();
    }
}
