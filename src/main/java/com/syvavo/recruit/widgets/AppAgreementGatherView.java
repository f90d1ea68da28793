/*
 * Shows the app's agreement string as text and turns three fixed character ranges of it into
 * links. Each link opens its own page through SchemeRouter. Everything is set up once in init,
 * which every constructor calls.
 */
package com.syvavo.recruit.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.syvavo.recruit.R;
import com.syvavo.recruit.bussiness.bussiness.web.SchemeRouter;

public class AppAgreementGatherView extends AppCompatTextView {
    private Context mContext;

    public AppAgreementGatherView(Context context) {
        super(context);
        init(context);
    }


    public AppAgreementGatherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AppAgreementGatherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // The fixed colour and 11sp size apply to the whole string, links included, since the
        // spans do not restyle the text.
        setTextColor(Color.parseColor("#1DA1FF"));
        setTextSize(11);
        try {
            String text = mContext.getString(R.string.app_agreement_gather);
            ClickableSpan agreementSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    SchemeRouter.start(mContext, "https://h5.app.example/#/pages/agreement/userDoc");
                }

                // Left empty so the span keeps the view's own colour and draws no underline,
                // instead of the default link styling.
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                }
            };

            ClickableSpan privacySpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    SchemeRouter.start(mContext, "https://h5.app.example/#/pages/agreement/privacy");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                }
            };

            ClickableSpan authSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    SchemeRouter.start(mContext, "https://h5.app.example/#/pages/agreement/personAuth");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                }
            };
            // The ranges 0-6, 7-13 and 14-24 are tied to the layout of the string resource, with
            // the single characters between them left plain. A string shorter than 24 characters
            // makes setSpan throw IndexOutOfBoundsException. The catch then prints it, and the
            // view is left without this text.
            SpannableString ss = new SpannableString(text);
            ss.setSpan(agreementSpan, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(privacySpan, 7, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(authSpan, 14, 24, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            this.setText(ss, TextView.BufferType.SPANNABLE);
            // Without LinkMovementMethod the spans would be drawn, but taps on them would not
            // reach onClick.
            this.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
