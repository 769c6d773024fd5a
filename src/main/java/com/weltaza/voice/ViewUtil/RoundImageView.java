/*
 * Draws an image view's bitmap or solid colour as a rounded rectangle with cornerRadius, stretched
 * over the whole view. onDraw converts the drawable with toBitmap and wraps the result in a
 * BitmapShader, which is kept until the bitmap changes. The shader is scaled to the view size and
 * painted as a round rect. Other drawable kinds fall back to default drawing with square corners.
 */
package com.weltaza.voice.ViewUtil;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.weltaza.voice.R;

public class RoundImageView extends AppCompatImageView {
    public Paint paint;
    public RectF rect;
    public Matrix mMatrix;
    public BitmapShader shader;
    public int cornerRadius;
    public Bitmap sourceBitmap;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rect = new RectF();
        mMatrix = new Matrix();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        // Reads the first attribute of the RoundImageView styleable; when it is absent the default
        // 14 applies, in pixels.
        cornerRadius = a.getDimensionPixelOffset(0, 14);
        a.recycle();
    }


    /**
     * A BitmapDrawable gives its own bitmap, and a ColorDrawable is painted into a new ARGB_8888
     * bitmap the size of its bounds. Any other drawable, or null, gives null.
     */
    private Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof ColorDrawable) {
            Rect bound = drawable.getBounds();
            int w = bound.right - bound.left;
            int h = bound.bottom - bound.top;
            int color = ((ColorDrawable) drawable).getColor();
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawARGB(Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color));
            return bitmap;
        }
        return null;
    }

    private int dp2px(int dp) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Bitmap bitmap = toBitmap(getDrawable());
        if (bitmap != null) {
            int min = Math.min(getWidth(), getHeight());
            float mWidth = getWidth();
            float mHeight = getHeight();
            // Rebuilding the shader only when the bitmap changes avoids allocating one per frame;
            // CLAMP repeats edge pixels wherever the shader area exceeds the bitmap.
            if (shader == null || !bitmap.equals(sourceBitmap)) {
                sourceBitmap = bitmap;
                shader = new BitmapShader(sourceBitmap, Shader.TileMode.CLAMP,
                        Shader.TileMode.CLAMP);
            }
            if (shader != null) {
                // Separate x and y scales stretch the bitmap without keeping its aspect ratio; a
                // 200 by 100 bitmap in a 400 by 400 view gets scales 2 and 4.
                float scaleX = mWidth/bitmap.getWidth();
                float scaleY = mHeight/bitmap.getHeight();
                mMatrix.setScale(scaleX, scaleY);
                shader.setLocalMatrix(mMatrix);
            }
            paint.setShader(shader);
            rect.set(0, 0, mWidth, mHeight);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        } else {
            super.onDraw(canvas);
        }
    }
}
