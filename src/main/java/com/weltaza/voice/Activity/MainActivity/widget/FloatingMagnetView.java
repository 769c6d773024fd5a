/*
 * Lets a view be dragged inside its parent and, on release, slides it to the nearer side edge with
 * a short animation on the main thread. onInterceptTouchEvent records the press and takes over the
 * gesture once the finger passes touch slop. onTouchEvent then moves the view on each move event
 * and, on release, calls moveToEdge, which picks a side from the current x and starts
 * MagnetAnimator. The clamps and edge targets read mScreenWidth and mScreenHeight, which stay zero
 * until updateScreenBounds runs; it runs on every touch-down. A Y saved when switching to
 * landscape is reused by the next snap made outside landscape, and a drag discards it.
 */
package com.weltaza.voice.Activity.MainActivity.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.indicator.magnet.MagnetMoveListener;
import app.indicator.magnet.MagnetRepositionTask;
import app.util2.ScreenUtils;

public class FloatingMagnetView extends FrameLayout {

    /**
     * Pixel gap between the view and the side it snaps to; also the x a drag is set to when it
     * goes past either side.
     */
    public static final int EDGE_MARGIN = 13;

    /**
     * longest press, in ms, that still counts as a click
     */
    public static final int CLICK_TIME_THRESHOLD = 150;

    /**
     * Result of the last updateOnLeftSide call; starts true and is read through isOnLeftSide.
     */
    public boolean onLeftSide = true;

    /**
     * Layout position captured by the first onLayout call, with -1 in both meaning not yet
     * captured; restoreInitialPosition moves the view back here.
     */
    public int initialX = -1;
    public int initialY = -1;

    /**
     * View x and y at touch-down; moveWithTouch adds the finger's raw screen offset to these.
     */
    public float startX;
    public float startY;
    /**
     * Down position in this view's own coordinates, used only for the touch-slop test before
     * intercepting.
     */
    public float touchDownX;
    public float touchDownY;
    public float touchDownRawX;
    public float touchDownRawY;
    public long touchDownTime;

    /**
     * Largest x the view may take (parent width minus view width), and the parent height; both are
     * zero until updateScreenBounds runs with a parent.
     */
    public int mScreenWidth;
    public int mScreenHeight;
    public int mStatusBarHeight;

    public MagnetMoveListener listener;

    // the Y coordinate remembered when the orientation switched to landscape
    public float savedY;

    public MagnetAnimator magnetAnimator;

    /**
     * Moves the view toward a target by reposting itself on a main-looper handler, one step per
     * message, until 400 ms have passed since startMoveTo.
     */
    protected class MagnetAnimator implements Runnable {

        public long startTime;

        public float targetX;
        public float targetY;

        public Handler handler = new Handler(Looper.getMainLooper());

        public MagnetAnimator() {
        }

        public void cancelAnimation() {
            stop();
        }

        public void startMoveTo(float targetX, float targetY) {
            this.targetX = targetX;
            this.targetY = targetY;

            startTime = System.currentTimeMillis();
            handler.post(this);
        }

        private void stop() {
            handler.removeCallbacks(this);
        }

        @Override
        public void run() {
            // Stops without reposting once the view's root has no parent.
            if (getRootView() == null || getRootView().getParent() == null) {
                return;
            }

            // progress reaches 1 after 400 ms
            float progress = Math.min(1, (System.currentTimeMillis() - startTime) / 400f);
            // Each step covers progress times the distance still left, so the last step, at
            // progress 1, lands exactly on the target. At 200 ms progress is 0.5, and a view 100
            // px away moves 50 px.
            float deltaX = (targetX - getX()) * progress;
            float deltaY = (targetY - getY()) * progress;
            FloatingMagnetView.moveBy(FloatingMagnetView.this, deltaX, deltaY);
            // keep stepping until the target is reached
            if (progress < 1) {
                handler.post(this);
            }
        }
    }


    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Reads the status bar height once; it becomes the smallest y a drag can reach.
     */
    private void init() {
        magnetAnimator = new MagnetAnimator();
        mStatusBarHeight = ScreenUtils.getStatusBarHeight();
        setClickable(true);
    }

    /**
     * record touch start position
     */
    private void recordTouchDown(MotionEvent event) {
        startX = getX();
        startY = getY();
        touchDownRawX = event.getRawX();
        touchDownRawY = event.getRawY();
        touchDownTime = System.currentTimeMillis();
    }

    /**
     * record original coordinate, animate cancel, update screen size
     */
    private void onTouchDown(MotionEvent event) {
        recordTouchDown(event);
        updateScreenBounds();
        // Removing pending steps keeps a running snap from fighting the finger.
        magnetAnimator.cancelAnimation();
    }

    /**
     * move the view
     */
    private void moveWithTouch(MotionEvent event) {
        // Past the left side x becomes EDGE_MARGIN, and past mScreenWidth it becomes mScreenWidth
        // minus EDGE_MARGIN.
        float x = startX + event.getRawX() - touchDownRawX;
        if (x < 0) {
            x = EDGE_MARGIN;
        }
        if (x > mScreenWidth) {
            x = mScreenWidth - EDGE_MARGIN;
        }
        setX(x);
        // y stays between the status bar height and the parent height minus the view height, so
        // the view remains fully visible vertically.
        float y = startY + event.getRawY() - touchDownRawY;
        if (y < mStatusBarHeight) {
            y = mStatusBarHeight;
        }
        if (y > mScreenHeight - getHeight()) {
            y = mScreenHeight - getHeight();
        }
        setY(y);
    }

    /**
     * Zero means nothing is saved; animateToEdge treats a saved value of exactly 0 as absent.
     */
    private void resetSavedY() {
        savedY = 0f;
    }

    /**
     * Only a switch to landscape stores y; other orientations leave the stored value as it is.
     */
    private void rememberSavedY(boolean isOrientationLandscape) {
        if (isOrientationLandscape) {
            savedY = getY();
        }
    }

    public static void moveBy(FloatingMagnetView view, float dx, float dy) {
        view.translateBy(dx, dy);
    }

    private void translateBy(float dx, float dy) {
        setX(getX() + dx);
        setY(getY() + dy);
    }

    public void notifyClick() {
        if (listener != null) {
            listener.onMoveEnd(this);
        }
    }

    /**
     * Compares x with half of mScreenWidth, the middle of the allowed x range. A 1080 px parent
     * and a 100 px view give mScreenWidth 980, so x 500 is on the right (500 is not below 490).
     */
    public boolean updateOnLeftSide() {
        int right = mScreenWidth / 2;
        float middle = getX();
        onLeftSide = middle < right;
        return onLeftSide;
    }

    /**
     * True when under 150 ms have passed between the last touch-down and this call.
     */
    public boolean isQuickClick() {
        return System.currentTimeMillis() - touchDownTime < CLICK_TIME_THRESHOLD;
    }

    public static boolean isOnLeftSide(FloatingMagnetView magnetView) {
        return magnetView.onLeftSide;
    }

    /**
     * Passes false for landscape, so a saved Y is applied if one exists.
     */
    public void moveToEdge() {
        boolean isOnLeft = updateOnLeftSide();
        animateToEdge(isOnLeft, false);
    }

    public void notifyDragStarted() {
        if (listener != null) {
            listener.onMoveStart(this);
        }
    }

    /**
     * Target x is EDGE_MARGIN or mScreenWidth minus EDGE_MARGIN, which is 967 in the example
     * above. Target y is the saved Y (cleared once used) when not in landscape and one is saved;
     * otherwise it is the current y. Either way it is clamped from 0 to the parent height minus
     * the view height.
     */
    public void animateToEdge(boolean isOnLeft, boolean isOrientationLandscape) {

        float targetX = isOnLeft ? EDGE_MARGIN : mScreenWidth - EDGE_MARGIN;

        float currentY = getY();
        float targetY;

        if (!isOrientationLandscape && savedY != 0f) {
            targetY = savedY;
            resetSavedY();
        } else {
            targetY = currentY;
        }
        magnetAnimator.startMoveTo(targetX, Math.min(Math.max(0, targetY), mScreenHeight - getHeight()));
    }

    public void restoreInitialPosition() {
        setX(initialX);
        setY(initialY);
    }

    /**
     * Leaves the previous bounds untouched when the view has no parent.
     */
    public void updateScreenBounds() {
        ViewGroup viewGroup = (ViewGroup) getParent();
        if (viewGroup == null) {
            return;
        }
        mScreenWidth = viewGroup.getWidth() - getWidth();
        mScreenHeight = viewGroup.getHeight();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        final ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            // Stores y when entering landscape, then posts MagnetRepositionTask to the parent's
            // queue so it runs after this callback returns.
            final boolean isOrientationLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
            rememberSavedY(isOrientationLandscape);
            parent.post(new MagnetRepositionTask(this, isOrientationLandscape));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The down returns false so children still receive it. A move past the scaled touch slop
        // on either axis returns true, which takes the rest of the gesture from the children and
        // sends it to onTouchEvent.
        boolean shouldIntercept = false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                onTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(touchDownX - event.getX()) >= ViewConfiguration.get(getContext()).getScaledTouchSlop() ||
                        Math.abs(touchDownY - event.getY()) >= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    shouldIntercept = true;
                }
                break;
        }
        return shouldIntercept;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The -1 pair limits capture to the first layout; later layouts don't overwrite it.
        if (initialX == -1 && initialY == -1) {
            initialX = left;
            initialY = top;
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        switch (event.getAction()) {
            // The down was already recorded by onInterceptTouchEvent, which sees every down before
            // this method does.
            case MotionEvent.ACTION_DOWN:
                break;

            case MotionEvent.ACTION_MOVE:
                moveWithTouch(event);
                break;

            case MotionEvent.ACTION_UP:
                // A release ends any drag, so a saved landscape Y is dropped before snapping. A
                // release within CLICK_TIME_THRESHOLD of the down is also reported through
                // notifyClick.
                resetSavedY();
                moveToEdge();
                if (isQuickClick()) {
                    notifyClick();
                }
                break;
        }

        // Returning true for every action keeps the rest of the gesture coming to this view.
        return true;
    }

    public void setMagnetViewListener(MagnetMoveListener magnetViewListener) {
        listener = magnetViewListener;
    }
}
