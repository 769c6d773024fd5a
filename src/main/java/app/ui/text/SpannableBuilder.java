/*
 * Builds styled text for one TextView. The constructor copies the text into a Spannable, colour
 * and click span methods mark [start, end) ranges and return this for chaining, and done() puts
 * the result on the TextView. Spans have no effect on screen until done() is called.
 */
package app.ui.text;

import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class SpannableBuilder
{
    public final TextView textView;
    public final Spannable spannable;

    public SpannableBuilder( TextView view, CharSequence text )
    {
        textView = view;
        // Spans are set on this Spannable, not on the caller's CharSequence.
        spannable = Spannable.Factory.getInstance().newSpannable(text);
    }

    public static SpannableBuilder create( TextView textView, CharSequence text )
    {
        return new SpannableBuilder( textView, text );
    }

    public void done()
    {
        textView.setText(spannable);
    }

    /**
     * Offsets are character indices with end exclusive; on "Hello", 0 to 5 covers all five
     * characters, and setSpan throws for offsets outside the text.
     */
    public SpannableBuilder setColorSpan(int start, int end, int color, int spanFlags)
    {
        spannable.setSpan
                (
                        new ForegroundColorSpan(color),
                        start,
                        end,
                        spanFlags
                );
        return this;
    }

    public SpannableBuilder setColor(int start, int end, int color)
    {
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted later at either edge is not coloured.
        setColorSpan( start, end, color, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
        return this;
    }

    public SpannableBuilder setClickSpan(int start, int end, @NonNull View.OnClickListener listener)
    {
        setClickSpan
                (
                        start,
                        end,
                        listener,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
        return this;
    }

    public SpannableBuilder setClickSpan(int start, int end, @NonNull View.OnClickListener listener, int spanFlags)
    {
        spannable.setSpan
                (
                        new LinkSpan(this, listener),
                        start,
                        end,
                        spanFlags
                );
        // The TextView routes taps to ClickableSpans like LinkSpan only when it has
        // LinkMovementMethod.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        return this;
    }

    public static TextView getTextView(SpannableBuilder builder) {
        return builder.textView;
    }
}
