/*
 * Draws a 200 by 200 circular progress indicator into an offscreen bitmap, then copies that bitmap
 * to the view's canvas. onDraw paints the circle, then a closed path filled up to a water level
 * set by progress and topped with quadratic wave bumps. The fill is drawn with SRC_IN, so it only
 * shows where the circle is, and a centred percentage label goes on top. Two Runnables sharing one
 * Handler are defined: ProgressStepper raises progress every 50 ms up to 70, and WaveTicker
 * advances waveOffset every 100 ms up to 20 and then resets it. waveAnimating selects which
 * counter shapes the wave.
 */
package com.weltaza.voice.FloatBall.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.View;

import app.ui.floating.ball.view.ProgressGestureListener;
import app.ui.floating.ball.view.ProgressTouchListener;

public class ProgressBall extends View {
    public GestureDetector gestureDetector;  // 手势检测器
    public Bitmap bitmap;  // 用于绘制图像的位图
    public Canvas bufferCanvas;  // 用于绘制的缓冲画布
    public Paint circlePaint;  // 画圆的画笔
    public Paint progressPaint;  // 画进度的画笔
    public Paint textPaint;  // 文字的画笔
    public Path path;  // 画笔的路径
    public Handler handler;  // 处理器对象
    public Context context;  // 上下文环境对象
    // 定义进度条的最大值
    public static final int MAX_PROGRESS = 100;
    public int width = 200;  // 视图的宽度
    public int height = 200;  // 视图的高度
    public int progress = 0;  // 进度条进度
    public boolean waveAnimating;  // 波浪动画是否进行中
    public int waveOffset;  // 波浪的偏移量
    public final int maxProgressSteps = 70;
    public final int maxWaveSteps = 20;
    public final int waveAmplitude = 15;
    /**
     * Initialised after width, so with width 200 it is 200 / 60 + 1 = 4 wave periods, each 4 ×
     * waveAmplitude = 60 px wide, 240 px in all.
     */
    public final int waveCount = (width / 60) + 1;

    // 进度条步进器类
    private class ProgressStepper implements Runnable {
        /**
         * Re-posts itself every 50 ms while progress is below maxProgressSteps, so progress stops
         * at 70, short of MAX_PROGRESS; the else branch removes any copy still pending.
         */
        @Override
        public void run() {
            // 如果进度小于最大步数值
            if (progress < maxProgressSteps) {
                // 刷新视图
                invalidate();
                // 50毫秒后再次执行
                handler.postDelayed(progressStepper, 50);
                // 步进值加1
                progress++;
            } else {
                // 移除步进器
                handler.removeCallbacks(progressStepper);
            }
        }
    }

    // 波浪计时器类
    private class WaveTicker implements Runnable {
        /**
         * Each tick bumps waveOffset and re-posts after 100 ms. At 20 it stops and resets the
         * offset to 0, so one full run takes about twenty ticks, roughly 2 s.
         */
        @Override
        public void run() {
            // 如果波浪偏移值小于最大波值
            if (waveOffset < maxWaveSteps) {
                // 刷新视图
                invalidate();
                // 波浪偏移值加1
                waveOffset++;
                handler.postDelayed(waveTicker, 100);
            } else {
                // 移除计时器
                handler.removeCallbacks(waveTicker);
                // 重置波浪偏移值为0
                waveOffset = 0;
            }
        }
    }

    //  创建进度器和计时器的实体对象
    public ProgressStepper progressStepper = new ProgressStepper();
    /**
     * Both objects are created during field initialisation, before init creates the handler they
     * post to.
     */
    public WaveTicker waveTicker = new WaveTicker();


    // 启动进度步进器
    private void startProgressStepper() {
        // 50毫秒后执行进度步进器
        handler.postDelayed(progressStepper, 50);
    }

    // 启动波浪计时器
    private void startWaveTicker() {
        // 100毫秒后执行波浪计时器
        handler.postDelayed(waveTicker, 100);
    }


    private void init() {
        // 初始化画圆的画笔
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(Color.argb(255, 58, 140, 108));
        // 初始化画进度的画笔
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(Color.argb(255, 78, 201, 99));
        // SRC_IN keeps the source only where the destination already has alpha, so the progress
        // fill is clipped to the circle drawn first on the same bitmap.
        progressPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // 初始化文字的画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(25);
        // 创建一个Handler对象
        handler = new Handler();
        // 初始化路径对象
        path = new Path();
        // 初始化位图对象
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // 创建画布对象
        bufferCanvas = new Canvas(bitmap);
        // 实例化手势检测器，并设置事件处理接口
        ProgressGestureListener gestureListener = new ProgressGestureListener(this);
        // The constructor stores context before calling init, so the detector receives the
        // constructor's context.
        gestureDetector = new GestureDetector(context, gestureListener);
        // 设置此视图的触摸事件监听器
        setOnTouchListener(new ProgressTouchListener(this));
        // 设置此视图可被点击
        setClickable(true);
    }

    public ProgressBall(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ProgressBall(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public ProgressBall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Everything is drawn into bufferCanvas first; only the final drawBitmap touches the
        // view's own canvas.
        bufferCanvas.drawCircle(width / 2, height / 2, width / 2, circlePaint);
        path.reset();
        // Water level measured from the top: progress 0 gives y = 200 (empty), 50 gives 100, and
        // 100 gives 0 (full).
        float y = (1 - progress / (float) MAX_PROGRESS) * height;
        // The path runs from the right edge at the water level down around the bottom to the left
        // edge at the same level; the wave segments then continue rightward from there before
        // close.
        path.moveTo(width, y);
        path.lineTo(width, height);
        path.lineTo(0, height);
        path.lineTo(0, y);
        if (!waveAnimating) {
            // The still wave's amplitude shrinks as progress nears 70: at progress 35, y = (1 -
            // 0.5) × 15 = 7.5, and at 70 the surface is flat.
            y = (1 - progress / (float) maxProgressSteps) * waveAmplitude;
            for (int i = 0; i < waveCount; i++) {
                path.rQuadTo(waveAmplitude, y, waveAmplitude * 2, 0);
                path.rQuadTo(waveAmplitude, -y, waveAmplitude * 2, 0);
            }
        } else {
            y = (1 - waveOffset / (float) maxWaveSteps) * waveAmplitude;
            // Odd offsets swap the signs so crests and troughs flip on each tick, while the
            // amplitude decays to 0 as waveOffset reaches 20.
            if (waveOffset % 2 == 0) {
                for (int i = 0; i < waveCount; i++) {
                    path.rQuadTo(waveAmplitude, y, waveAmplitude * 2, 0);
                    path.rQuadTo(waveAmplitude, -y, waveAmplitude * 2, 0);
                }
            } else {
                for (int i = 0; i < waveCount; i++) {
                    path.rQuadTo(waveAmplitude, -y, waveAmplitude * 2, 0);
                    path.rQuadTo(waveAmplitude, y, waveAmplitude * 2, 0);
                }
            }
        }
        path.close();
        bufferCanvas.drawPath(path, progressPaint);
        // 绘制文字
        String progressText = (int) (progress / (float) MAX_PROGRESS * 100) + "%";
        float textWidth = textPaint.measureText(progressText);
        // 计算文字的位置
        float x = width / 2 - textWidth / 2;
        // 计算文字的基准线位置
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative, so the baseline lands below the centre by half of |ascent| minus descent.
        float baseline = height / 2 - (fm.ascent + fm.descent) / 2;
        // 将文字绘制在画布上
        bufferCanvas.drawText(progressText, x, baseline, textPaint);
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The specs are ignored, so the view always measures exactly the 200 by 200 square that
        // the bitmap was created at.
        setMeasuredDimension(width, height);
    }
}
