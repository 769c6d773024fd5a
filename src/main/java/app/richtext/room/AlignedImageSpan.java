/*
 * Draws an image span either through the stock ImageSpan path or vertically centred on its line.
 * For baseline or bottom alignment both draw and getSize defer to ImageSpan. For any other
 * alignment value, getSize narrows the line's font metrics to a band around the drawable's
 * midpoint, and draw translates the drawable so it sits midway between the line's top and bottom.
 */
package app.richtext.room;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AlignedImageSpan extends ImageSpan {
    public AlignedImageSpan(Drawable b) {
        super(b);
    }

    public AlignedImageSpan(Drawable b,
            int verticalAlignment) {
        super(b, verticalAlignment);
    }

    public AlignedImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public AlignedImageSpan(@NonNull Drawable d, @NonNull String source,
            int verticalAlignment) {
        super(d, source, verticalAlignment);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
            float x, int top, int y, int bottom, @NonNull Paint paint) {
        // Only the two stock alignment constants use ImageSpan's own placement; any other value,
        // such as ALIGN_CENTER, takes the centring branch.
        if (mVerticalAlignment == ALIGN_BASELINE || ALIGN_BOTTOM == mVerticalAlignment) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
        } else {
            Drawable b = getDrawable();
            canvas.save();
            // Centres the drawable's bounds in the line box, one pixel lower; e.g. top 0, bottom
            // 40 and drawable bottom 30 give (40 - 0 - 30) / 2 + 0 + 1 = 6.
            int transY = (bottom - top - b.getBounds().bottom) / 2 + top + 1;
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
            @Nullable Paint.FontMetricsInt fm) {
        if (mVerticalAlignment == ALIGN_BASELINE || ALIGN_BOTTOM == mVerticalAlignment) {
            return super.getSize(paint, text, start, end, fm);
        } else {
            Drawable d = getDrawable();
            Rect rect = d.getBounds();

            if (fm != null) {
                Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
                int fontHeight = pfm.bottom - pfm.top;
                int drHeight = rect.bottom - rect.top;
                // Sets a band half the font height tall around the drawable's middle; e.g. font
                // height 40 and drawable height 32 give top 16 - 10 = 6 and bottom 26, so ascent
                // becomes -26 and descent 6.
                int top = drHeight / 2 - fontHeight / 4;
                int bottom = drHeight / 2 + fontHeight / 4;

                fm.ascent = -bottom;
                fm.top = -bottom;
                fm.bottom = top;
                fm.descent = top;
            }

            return rect.right;
        }
    }
}
