/*
 * Always draws its drawable vertically centred in the line, whatever alignment it was built with,
 * since neither override reads mVerticalAlignment. getSize narrows the font metrics around the
 * drawable's midpoint and returns its right edge as the width, and draw centres the drawable
 * between the line's top and bottom.
 */
package app.richtext.room;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Drawable b) {
        super(b);
    }
    public CenteredImageSpan(Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }
    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
            int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        // The line height minus the drawable's bottom edge is halved, then shifted by top plus one
        // pixel.
        int transY = (bottom-top- b.getBounds().bottom) / 2 +top+1;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
            Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt pfm=paint.getFontMetricsInt();
            //这里的高度是画笔字体度量的总高度（bottom - top）
            int fontHeight = pfm.bottom - pfm.top;
            int drHeight = rect.bottom - rect.top;
            // A quarter of the font height above and below the drawable's middle; ascent and
            // descent below take these negated and as is.
            int top = drHeight/2 - fontHeight/4;
            int bottom = drHeight/2 + fontHeight/4;
            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }
        return rect.right;
    }
}
