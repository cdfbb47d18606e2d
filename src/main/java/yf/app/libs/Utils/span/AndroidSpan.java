package yf.app.libs.Utils.span;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Builds styled text piece by piece.
 */
public class AndroidSpan {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    /** Appends plain text. */
    public AndroidSpan drawCommonSpan(String text) {
        builder.append(text);
        return this;
    }

    /** Appends text in the given colour (an ARGB colour value). */
    public AndroidSpan drawForegroundColor(String text, int color) {
        int start = builder.length();
        builder.append(text);
        // Exclusive bounds keep text appended later from taking this colour.
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder getSpanText() {
        // This returns the live builder, so later draw calls change text that was already handed
        // out.
        return builder;
    }
}
