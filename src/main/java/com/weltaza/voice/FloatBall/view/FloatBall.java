/*
 * Shows one square bitmap view. Every constructor calls init, which converts 1000 dp to pixels,
 * uses that as both width and height, and scales the launcher icon to that square. onMeasure
 * reports the same square whatever the parent asks for, and onDraw paints the scaled bitmap at the
 * origin. setBitmap replaces the image by fetching and decoding from a URL on the calling thread,
 * then rescales it to the same square.
 */
package com.weltaza.voice.FloatBall.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.weltaza.voice.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class FloatBall extends View {
    public Paint paint;
    public Bitmap bitmap;
    public Bitmap ballBitmap;
    public int ballSize = 0;
    public boolean dragState;
    public Paint textPaint;
    /**
     * Field initialisers run before init, while ballSize is still 0, so width and height start at
     * 0 and only get real values when init reassigns them.
     */
    public int width = ballSize;
    public int height = ballSize;
    public FloatBall(Context context) {
        super(context);
        init(context);
    }

    public FloatBall(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FloatBall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Returns null when the URL is malformed, when connecting or reading throws an IOException
     * (the stack trace is printed), or when BitmapFactory cannot decode the stream;
     * try-with-resources closes the stream in every case once it is opened.
     */
    public static Bitmap loadBitmapFromUrl(String url) {
        Bitmap bitmap = null;
        try {
            // 创建一个URL对象
            URL imageUrl = new URL(url);
            // 打开连接
            URLConnection conn = imageUrl.openConnection();
            // 建立连接
            conn.connect();
            // 获取输入流
            try (InputStream is = conn.getInputStream()) {
                // 使用BitmapFactory.decodeStream方法解码图片
                bitmap = BitmapFactory.decodeStream(is);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
    public int getBallSize() {
        return ballSize;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating: at
        // density 2.75, 10 dp gives 27.5 + 0.5 = 28 px rather than 27.
        return (int) (dpValue * scale + 0.5f);
    }

    public void init(Context context) {
        ballSize = dip2px(context, 1000.0F);
        width = ballSize;
        height = ballSize;
        ballBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        // Width and height must already hold ballSize here, because createScaledBitmap rejects a 0
        // width or height.
        ballBitmap = Bitmap.createScaledBitmap(ballBitmap, width, height, true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawBitmap(ballBitmap, 0, 0, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both specs are ignored, so the view is always exactly width by height pixels.
        setMeasuredDimension(width, height);
    }

    public void setBitmap(String url) {
        Bitmap loaded = loadBitmapFromUrl(url);
        // 加载失败时保留当前图片
        if (loaded == null) {
            return;
        }
        // Scaling to the current width and height keeps the new image filling the same square that
        // onDraw paints at the origin, like the launcher icon did.
        ballBitmap = Bitmap.createScaledBitmap(loaded, width, height, true);
    }

    public void setDragState(boolean dragState) {
        this.dragState = dragState;
        invalidate();
    }
}
