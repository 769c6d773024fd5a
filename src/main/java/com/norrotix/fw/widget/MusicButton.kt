/*
 * Shows one picture per MusicStatus value and, on click, calls the optional callback that belongs
 * to the current status. The constructor reads styled attributes for image resource ids, stroke
 * widths and a colour. init() then builds the paints and decodes one bitmap per image. Callers
 * drive the view through setStatus() and setProgress(); each stores its value and calls
 * invalidate() so onDraw() repaints. onDraw() stretches the status bitmap over the whole view,
 * except in STATUS_LOADING, where it centres the loading bitmap and draws a progress arc over it.
 */
package com.norrotix.fw.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.music.widget.map.MusicButtonClickListener
import com.weltaza.voice.R
import kotlin.jvm.JvmOverloads

class MusicButton @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    /**
     * Each handler is optional; while it is null, a click in its status does nothing.
     */
    var callbackUnaddStatus: (() -> Unit)? = null
    var callbackUpLoadStatus: (() -> Unit)? = null
    var callbackOnPlayStatus: (() -> Unit)? = null
    var callbackOnPauseStatus: (() -> Unit)? = null
    var callbackOnLoadStatus: (() -> Unit)? = null
    var callbackOnLoadingStatus: (() -> Unit)? = null

    /**
     * onDraw() has a branch for every status, while activeClick() reacts to only six of the nine.
     */
    enum class MusicStatus {
        STATUS_UNADD, //未添加
        STATUS_UPLOAD, //上传中
        STATUS_UPLOADED, //已上传
        STATUS_ADDED, //已添加
        STATUS_PLAY, //播放
        STATUS_PAUSE, //暂停
        STATUS_LOAD, //未下载
        STATUS_LOADED, //下载完成(播放，暂停)
        STATUS_LOADING //下载中。
    }

    private var startAngle = 0f //画圆弧的起始角度
    /**
     * Arc length in degrees, from 0 to 360, set by setProgress() as 3.6 times the clamped
     * percentage.
     */
    private var sweepAngle = 0f //读取的角度
    private lateinit var progressRectF: RectF
    private lateinit var circleRectF: RectF
    private lateinit var circlePaint: Paint
    private lateinit var progressPaint: Paint

    /**
     * Clamped percentage from 0 to 100 last passed to setProgress(); sweepAngle is derived from
     * it.
     */
    private var progressRatio = 0f

    /**
     * Fallback size that onMeasure() uses as a raw pixel count when the parent does not fix the
     * dimension.
     */
    private val defaultSize = 56 //默认大小
    /**
     * These starting values are replaced by attribute values, defaulting to 1 and 3 pixels, when
     * not in edit mode; together they inset the progress arc in onDraw().
     */
    private var circleStroke = 20 //外边圆环颜色宽度
    private var progressStroke = 20 //进度圆环宽度

    private lateinit var unaddBitmap: Bitmap
    private lateinit var upLoadBitmap: Bitmap
    private lateinit var playBitmap: Bitmap
    private lateinit var pauseBitmap: Bitmap
    private lateinit var loadedBitmap: Bitmap
    private lateinit var loadBitmap: Bitmap
    private lateinit var loadingBitmap: Bitmap

    /**
     * Both this initialiser and init() set STATUS_PAUSE, so a new button shows the pause image and
     * a click fires callbackOnPauseStatus.
     */
    private var status: MusicStatus = MusicStatus.STATUS_PAUSE


    /**
     * Drawable resource ids taken from attributes; init() decodes each one into its matching
     * bitmap, so they must be filled before init() runs.
     */
    private var unaddBitmapRes = 0
    private var upLoadmapRes = 0
    private var playBitmapRes = 0
    private var pauseBitmapRes = 0
    private var loadedBitmapRes = 0
    private var loadBitmapRes = 0
    private var loadingBitmapRes = 0
    private var ovalColor = 0


    /**
     * Outside edit mode, the attributes are read, then recycled, then init() runs. This order
     * matters because init() reads the stroke widths, colour and resource ids filled here. In edit
     * mode none of this happens, but the click listener is still installed.
     */
    init {
        if (!isInEditMode) {
            val ta: TypedArray =
                getContext().theme.obtainStyledAttributes(attrs, R.styleable.MusicButton, defStyleAttr, 0)
            //未添加时显示的图片
            unaddBitmapRes = ta.getResourceId(R.styleable.MusicButton_imageUnAdd, R.drawable.music_add)
            //上传显示的图片
            upLoadmapRes = ta.getResourceId(R.styleable.MusicButton_imageUnAdd, R.drawable.music_upload)
            //播放时显示的图片
            playBitmapRes = ta.getResourceId(R.styleable.MusicButton_imagePlay, R.drawable.music_list_pause)
            //暂停时显示的图片
            pauseBitmapRes = ta.getResourceId(R.styleable.MusicButton_imagePause, R.drawable.music_list_play)
            //下载完成显示的图片
            loadedBitmapRes = ta.getResourceId(R.styleable.MusicButton_imageLoaded, R.drawable.music_added)
            //未下载
            loadBitmapRes = ta.getResourceId(R.styleable.MusicButton_imageLoad, R.drawable.music_download)
            //下载中
            loadingBitmapRes = ta.getResourceId(R.styleable.MusicButton_imageLoading, R.drawable.music_list_loading)

            //外圈进度条
            circleStroke = ta.getDimensionPixelOffset(R.styleable.MusicButton_circleStroke, 1)
            // getDimensionPixelOffset truncates the dimension to whole pixels; the fallback values
            // are already pixel counts.
            progressStroke = ta.getDimensionPixelOffset(R.styleable.MusicButton_progressStroke, 3)
            //圆圈颜色色
            ovalColor = ta.getColor(R.styleable.MusicButton_ovalColor, resources.getColor(R.color.picture_color_grey))

            // All values are read before this point, since the TypedArray must not be used after
            // recycle().
            ta.recycle()
            init()
        }
        setOnClickListener(MusicButtonClickListener(this))
    }


    private fun init() {
        status = MusicStatus.STATUS_PAUSE
        sweepAngle = 0f
        // -90 degrees starts the arc at twelve o'clock, because Canvas angles run clockwise from
        // three o'clock.
        startAngle = -90f

        circlePaint = Paint()
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.STROKE
        circlePaint.color = ovalColor //设置画笔的颜色
        circlePaint.strokeWidth = this.circleStroke.toFloat()

        progressPaint = Paint()
        progressPaint.isAntiAlias = true
        progressPaint.style = Paint.Style.STROKE
        progressPaint.color = ovalColor //设置画笔的颜色
        progressPaint.strokeWidth = this.progressStroke.toFloat()

        progressRectF = RectF()
        circleRectF = RectF()

        // Every image is decoded once up front, so onDraw() only has to pick a bitmap.
        unaddBitmap = BitmapFactory.decodeResource(resources, unaddBitmapRes)
        upLoadBitmap = BitmapFactory.decodeResource(resources, upLoadmapRes)
        playBitmap = BitmapFactory.decodeResource(resources, playBitmapRes)
        pauseBitmap = BitmapFactory.decodeResource(resources, pauseBitmapRes)
        loadedBitmap = BitmapFactory.decodeResource(resources, loadedBitmapRes)
        loadBitmap = BitmapFactory.decodeResource(resources, loadBitmapRes)
        loadingBitmap = BitmapFactory.decodeResource(resources, loadingBitmapRes)

    }


    /*
    * 事件触发
    * */
    fun activeClick() {
        // STATUS_UPLOADED, STATUS_ADDED and STATUS_LOADED fall to the else branch, so no callback
        // fires in those states.
        when (status) {
            MusicStatus.STATUS_UNADD -> {
                callbackUnaddStatus?.invoke()
            }
            MusicStatus.STATUS_UPLOAD -> {
                callbackUpLoadStatus?.invoke()
            }
            MusicStatus.STATUS_PLAY -> {
                callbackOnPlayStatus?.invoke()
            }
            MusicStatus.STATUS_PAUSE -> {
                callbackOnPauseStatus?.invoke()
            }
            MusicStatus.STATUS_LOAD -> {
                callbackOnLoadStatus?.invoke()
            }
            MusicStatus.STATUS_LOADING -> {
                callbackOnLoadingStatus?.invoke()
            }
            else -> {}
        }
    }

    fun getStatus(): MusicStatus {
        return status
    }

    override fun onDraw(canvas: Canvas) {
        val width = width
        val height = height

        //计算进度区域
        val progressLeft = circleStroke + progressStroke + paddingLeft
        // Each edge is inset by both stroke widths plus padding. For a 100×100 view with strokes
        // of 1 and 3 and no padding, the arc box runs from 4 to 96 on each axis.
        val progressTop = circleStroke + progressStroke + paddingTop
        val progressRight = width - (circleStroke + progressStroke + paddingRight)
        val progressBottom = height - (circleStroke + progressStroke + paddingBottom)


        //图片区域大小
        var distRect = Rect(0, 0, width, height)
        // progressRectF is reused on every frame rather than allocated; only the loading branch
        // draws with it.
        progressRectF[progressLeft.toFloat(), progressTop.toFloat(), progressRight.toFloat()] =
            progressBottom.toFloat() //设置进度范围


        when (status) {
            //未添加
            MusicStatus.STATUS_UNADD -> {
                // Each non-loading branch scales the whole bitmap (srcRect) into the full view
                // bounds, ignoring padding, so the image stretches to the view's aspect ratio.
                var srcRect = Rect(0, 0, unaddBitmap.width, unaddBitmap.height)
                canvas.drawBitmap(unaddBitmap, srcRect, distRect, null)
            }
            //上传中，显示进度
            MusicStatus.STATUS_UPLOAD -> {
                var srcRect = Rect(0, 0, upLoadBitmap.width, upLoadBitmap.height)
                canvas.drawBitmap(upLoadBitmap, srcRect, distRect, null)
            }
            //已上传
            MusicStatus.STATUS_UPLOADED -> {
                // STATUS_UPLOADED, STATUS_ADDED and STATUS_LOADED all draw loadedBitmap.
                var srcRect = Rect(0, 0, loadedBitmap.width, loadedBitmap.height)
                canvas.drawBitmap(loadedBitmap, srcRect, distRect, null)
            }
            //已添加
            MusicStatus.STATUS_ADDED -> {
                var srcRect = Rect(0, 0, loadedBitmap.width, loadedBitmap.height)
                canvas.drawBitmap(loadedBitmap, srcRect, distRect, null)
            }
            //播放
            MusicStatus.STATUS_PLAY -> {
                var srcRect = Rect(0, 0, playBitmap.width, playBitmap.height)
                canvas.drawBitmap(playBitmap, srcRect, distRect, null)
            }
            //暂停
            MusicStatus.STATUS_PAUSE -> {
                var srcRect = Rect(0, 0, pauseBitmap.width, pauseBitmap.height)
                canvas.drawBitmap(pauseBitmap, srcRect, distRect, null)
            }
            //下载
            MusicStatus.STATUS_LOAD -> {
                var srcRect = Rect(0, 0, loadBitmap.width, loadBitmap.height)
                canvas.drawBitmap(loadBitmap, srcRect, distRect, null)
            }
            //下载完成
            MusicStatus.STATUS_LOADED -> {
                var srcRect = Rect(0, 0, loadedBitmap.width, loadedBitmap.height)
                canvas.drawBitmap(loadedBitmap, srcRect, distRect, null)
            }

            MusicStatus.STATUS_LOADING -> {
                // The loading bitmap keeps its own size and is centred: a 40-pixel bitmap in a
                // 100-pixel view starts at (100 - 40) / 2 = 30 on each axis.
                canvas.drawBitmap(
                    loadingBitmap,
                    (width - loadingBitmap.width) / 2f,
                    (height - loadingBitmap.height) / 2f,
                    null
                )
                // useCenter is false, so only the ring segment is drawn. At progress 25 the sweep
                // is 90 degrees, from twelve o'clock to three o'clock.
                canvas.drawArc(progressRectF, startAngle, sweepAngle, false, progressPaint)
            }
            else -> {
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val defaultWidth = defaultSize
        val defaultHeight = defaultSize
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        var width: Int
        var height: Int
        val wPadding = paddingLeft + paddingRight
        val hPadding = paddingTop + paddingBottom
        when (widthSpecMode) {
            // AT_MOST caps the default at the offered size and then adds padding: with a spec of
            // 40 and 8 pixels of padding, the width is min(56, 40) + 8 = 48. EXACTLY takes the
            // spec as given, and UNSPECIFIED uses 56 plus padding.
            MeasureSpec.AT_MOST -> width = Math.min(defaultWidth, widthSpecSize) + wPadding
            MeasureSpec.EXACTLY -> width = widthSpecSize
            else -> width = defaultWidth + wPadding
        }
        // Height follows the same three cases as width, using vertical padding.
        when (heightSpecMode) {
            MeasureSpec.AT_MOST -> height = Math.min(defaultHeight, heightSpecSize) + hPadding
            MeasureSpec.EXACTLY -> height = heightSpecSize
            else -> height = defaultHeight + hPadding
        }

        setMeasuredDimension(width, height)
    }

    /**
     * Input outside 0..100 is clamped, so -5 gives a sweep of 0 and 150 gives a full 360 degrees,
     * while 45 gives 162 degrees. The arc is only drawn while the status is STATUS_LOADING.
     */
    fun setProgress(progress: Int) {
        var pro = progress.toFloat()
        if (pro < 0) {
            pro = 0f
        } else if (pro > 100) {
            pro = 100f
        }
        this.progressRatio = pro
        sweepAngle = (3.6 * this.progressRatio).toFloat()
        invalidate()
    }

    fun setStatus(status: MusicStatus) {
        // Setting the same status again still forces a redraw.
        this.status = status
        invalidate() //按钮状态，需要刷新绘制
    }


}
