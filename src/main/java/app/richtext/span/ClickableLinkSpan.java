package app.richtext.span;

import android.text.style.ClickableSpan;

/**
 * A link inside rich text; LinkClickState delivers its clicks and remembers the pressed one.
 */
public abstract class ClickableLinkSpan extends ClickableSpan {
}
