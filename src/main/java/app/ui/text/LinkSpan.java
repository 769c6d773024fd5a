/*
 * A clickable span that forwards taps to its listener and is drawn without an underline. Each draw
 * also sets the builder's TextView highlight colour to transparent, so a tap shows no highlight
 * box.
 */
package app.ui.text;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class LinkSpan extends ClickableSpan
{
    public final SpannableBuilder builder;
    public final View.OnClickListener listener;

    public LinkSpan(SpannableBuilder builder, View.OnClickListener listener)
    {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick( @NonNull View widget )
    {
        listener.onClick(widget);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint paint )
    {
        paint.setUnderlineText(false);
        SpannableBuilder.getTextView(builder).setHighlightColor(Color.TRANSPARENT);
    }
}
