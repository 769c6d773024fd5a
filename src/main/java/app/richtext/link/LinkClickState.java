/*
 * Handles touches on text whose links are ClickableLinkSpan. A press records the link under the
 * finger. A release clicks a link only if it is the same one the press found, so sliding from one
 * link onto another clicks neither. One shared instance holds that pressed link.
 */
package app.richtext.link;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import app.richtext.span.ClickableLinkSpan;

/**
 * Movement method for text with ClickableLinkSpan links: holds the link under a press in
 * currentLink and clicks it when the press ends over it.
 */
public class LinkClickState extends LinkMovementMethod {
    private static LinkClickState instance;

    public ClickableLinkSpan currentLink;

    /**
     * Created on the first call and reused after that.
     */
    public static LinkClickState getInstance() {
        if (instance == null) {
            instance = new LinkClickState();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            currentLink = linkAt(widget, buffer, event);
        } else if (action == MotionEvent.ACTION_UP) {
            ClickableLinkSpan link = linkAt(widget, buffer, event);
            if (link != null && link == currentLink) {
                link.onClick(widget);
            }
            currentLink = null;
        } else if (action == MotionEvent.ACTION_CANCEL) {
            currentLink = null;
        }
        // True while a link is held, which claims the rest of the gesture. After an up or a cancel
        // this is false, even when a click was just delivered.
        return currentLink != null;
    }

    private ClickableLinkSpan linkAt(TextView widget, Spannable buffer, MotionEvent event) {
        Layout layout = widget.getLayout();
        if (layout == null) {
            return null;
        }
        // Converts the touch to text coordinates. For example, a touch at y 120 with top padding
        // 20 and scroll 40 lands at 140 within the layout.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        ClickableLinkSpan[] links = buffer.getSpans(offset, offset, ClickableLinkSpan.class);
        // When links overlap at this offset, the first span returned wins.
        return links.length > 0 ? links[0] : null;
    }
}
