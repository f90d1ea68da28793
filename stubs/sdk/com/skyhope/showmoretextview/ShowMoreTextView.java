// Stand-in for ShowMoreText (com.skyhope.showmoretextview, not served by any registry here): only the members this app
// calls. Text longer than the showing lines is cut to them with a coloured "more" label; a click toggles it.
package com.skyhope.showmoretextview;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

public class ShowMoreTextView extends TextView {
    private int showingLine;
    private String moreText = "more";
    private String lessText = "less";
    private int moreColor = Color.BLUE;
    private int lessColor = Color.BLUE;
    private CharSequence fullText; // set by setText, which TextView's constructor already calls
    private boolean expanded;

    public ShowMoreTextView(Context context) {
        this(context, null);
    }

    public ShowMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            expanded = !expanded;
            render();
        });
    }

    public void setShowingLine(int lines) {
        showingLine = lines;
        render();
    }

    public void addShowMoreText(String text) {
        moreText = text;
        render();
    }

    public void addShowLessText(String text) {
        lessText = text;
        render();
    }

    public void setShowMoreColor(int color) {
        moreColor = color;
        render();
    }

    public void setShowLessTextColor(int color) {
        lessColor = color;
        render();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        fullText = text == null ? "" : text;
        expanded = false;
        super.setText(text, type);
        if (showingLine > 0) {
            post(this::render);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            post(this::render);
        }
    }

    @SuppressWarnings("deprecation") // StaticLayout.Builder needs API 23; the app runs from API 21
    private void render() {
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (fullText == null || showingLine <= 0 || width <= 0) {
            return; // drawn again once the view has a width
        }
        StaticLayout layout = new StaticLayout(fullText, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        SpannableStringBuilder shown = new SpannableStringBuilder();
        if (layout.getLineCount() <= showingLine) {
            shown.append(fullText);
        } else if (expanded) {
            shown.append(fullText).append(' ');
            appendLabel(shown, lessText, lessColor);
        } else {
            // Room for "... " and the label is taken from the end of the last showing line.
            int end = Math.max(0, layout.getLineEnd(showingLine - 1) - moreText.length() - 4);
            shown.append(fullText.subSequence(0, end)).append("... ");
            appendLabel(shown, moreText, moreColor);
        }
        super.setText(shown, BufferType.SPANNABLE); // not this class's setText: fullText is kept
    }

    private static void appendLabel(SpannableStringBuilder sb, String label, int color) {
        int start = sb.length();
        sb.append(label).setSpan(new ForegroundColorSpan(color), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
