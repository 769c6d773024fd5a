/*
 * Places its child views on a circular arc and animates them outward or inward. The owning
 * FloatMenukeys sets the arc with setAnglesAtPosition, which recomputes the centre for the docked
 * position. onMeasure sizes the square from the radius that computeRadius gives for the arc span
 * and child count. toggleExpand flips expanded, sets moving and passes a start and end radius to
 * MenuAnimator, whose onAnimationStep callbacks re-place the children at each radius. While
 * moving, onLayout and requestLayout do nothing; onDone clears moving and, after a collapse, asks
 * the parent menu to remove its window.
 */
package com.weltaza.voice.FloatBall.view.FloatBallShortcutKeys;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.norrotix.fw.util.DisplayUtils;
import app.ui.floating.ball.view.menu.MenuAnimationListener;
import app.ui.floating.ball.view.menu.MenuAnimator;

public class MenuLayoutkeys extends ViewGroup implements MenuAnimationListener {
    /**
     * Static, so all instances share it, and each constructor call overwrites it with 65 dp
     * converted to pixels.
     */
    public static int minRadius;
    public MenuAnimator menuAnimator;  // 菜单动画器
    public float startAngle;  // 启动角度
    public float endAngle;  // 停止角度
    public int mRadius;  // 半径
    public int childSize;  // 子菜单尺寸
    public int padding = 5;  // 内边距
    public boolean expanded = false;  // 展开标记
    public boolean moving = false;  // 移动标记
    public int position = 1;  // 菜单位置
    public MenuLayoutkeys(Context context) { this(context, null); }

    public MenuLayoutkeys(Context context, AttributeSet attrs) {
        super(context, attrs);
        minRadius = DisplayUtils.dip2px(context, 65);
        menuAnimator = new MenuAnimator(this);
        // Makes getChildDrawingOrder control the stacking order, which it reverses for arcs that
        // start on the left side.
        setChildrenDrawingOrderEnabled(true);
        setBackgroundColor(Color.parseColor("#123456"));
    }

    /**
     * @param angle 菜单展开的角度范围
     * @param count 数量
     * @param childSize 子菜单的直径、宽度
     * @param padding 子菜单、子菜单内的图标之间的间距
     * @param minRadius 默认半径
     * @return 菜单半径
     */
    public static int computeRadius(float angle, int count, int childSize, int padding, int minRadius) {
        // With fewer than two children there is no gap to satisfy. Otherwise the half-angle is the
        // span divided by the number of gaps (count - 1, or count for a full 360 since the ends
        // meet), halved, and the radius makes neighbours at least childSize + padding apart.
        // Example: a 90° span, 5 children, childSize 100 and padding 5 give a half-angle of
        // 11.25°; 105 / 2 integer-divides to 52, and 52 / sin 11.25° ≈ 266 px, unless minRadius is
        // larger.
        if (count < 2) { return minRadius; }  // 当数量小于2,返回最小半径
        // 计算角度
        angle = (angle != 360 ? angle / (count - 1) : angle / count) / 2;
        // 计算半径,取最大值
        return Math.max((int) ((childSize + padding) / 2 / Math.sin(Math.toRadians(angle))), minRadius);
    }

    /**
     *          菜单直径
     */
    private int getLayoutSize() {
        // Stores mRadius as a side effect, so each measure pass refreshes the radius that
        // getRadiusAndPadding and computeCenter use.
        mRadius = computeRadius(Math.abs(endAngle - startAngle), getChildCount(), childSize, padding, minRadius);
        // Side length of the square: the full diameter, one child width so the outermost items
        // fit, the padding, and 20 px more.
        return mRadius * 2 + childSize + padding + 20;  // 根据半径、子菜单尺寸、内边距获取菜单直径
    }

    /**
     *          半径加两倍内边距
     */
    private int getRadiusAndPadding() {
        return mRadius + padding * 2;
    }

    // 按给定半径重新计算所有子视图的位置
    private void layoutChildren(int radius) {
        int count = getChildCount();
        float angle = startAngle;  // 从起始角开始布置子数组
        // step starts as the whole arc span; the branches below turn it into the spacing between
        // neighbours and may move the first angle off the start.
        float step = Math.abs(endAngle - angle);
        // A single child sits halfway along the arc.
        if (count == 1) {  // 当子数组数量为1时
            step = step / (count + 1);
            angle += step;
        }else if (count == 2){
            // Two children on a 90° span sit at both ends; on any other span they split it into
            // thirds, so 180° places them at start + 60 and start + 120.
            if (step == 90.0F){
                step = step / (count - 1);
            }else {  // 其他有且仅有两子数组情况
                step = step / (count + 1);
                angle += step;
            }
        }else {
            // With three or more children, a full circle divides by count so the last child does
            // not land on the first; otherwise there are count - 1 gaps with children at both
            // ends. For example, 0 to 90 with 5 children gives 22.5° steps at 0, 22.5, 45, 67.5
            // and 90.
            if (step == 360){
                step = step / count;
            }else {
                step = step / (count - 1);
            }
        }

        for (int i = 0; i < count; i++) {
            // Angles are handed out in drawing order, so on a reversed arc the last child gets the
            // first angle; centerX and centerY come from the most recent computeCenter.
            int index = getChildDrawingOrder(count, i);
            Rect frame = computeChildRect(centerX, centerY, radius, angle, childSize);
            angle += step;
            View child = getChildAt(index);
            child.layout(frame.left, frame.top, frame.right, frame.bottom);
        }
    }

    private boolean isOnRightSide() {
        float angle = startAngle;
        // Quadrant by integer division of startAngle, e.g. 180 gives 2 and 270 gives 3; quadrants
        // 0 and 3 count as the right side.
        int mQuadrant = (int) (angle / 90.0F);
        return mQuadrant == 0 || mQuadrant == 3;
    }  // 判断起始角度是否位于第一或第四象限

    /**
     * @param position 要展开菜单的位置
     * @param duration 展开菜单动画时长
     * 展开或收起菜单布局
     */
    public void toggleExpand(int position, int duration) {
        this.position = position;
        // The state flips before animating, so two calls in a row reverse each other.
        expanded = !expanded;
        moving = true;  // 标志动画正在展开/收缩
        mRadius = computeRadius(Math.abs(endAngle - startAngle),getChildCount(), childSize, padding, minRadius);  // 计算菜单的半径
        // Expanding animates the radius from 0 to mRadius; collapsing starts at mRadius and
        // targets -mRadius.
        int startRadius = expanded ? 0 : mRadius;
        int endRadius = expanded ? mRadius : -mRadius;
        menuAnimator.startAnimation(startRadius, 0, endRadius, 0, duration);
    }

    public void setAngles(float startAngle, float endAngle) { setAnglesAtPosition(startAngle, endAngle, position); }

    public void setChildSize(int childSize) { this.childSize = childSize; }

    public int getChildSize() { return childSize; }

    @Override
    public int getChildDrawingOrder(int w, int h) {
        // w is the child count and h the drawing slot; when reversed with 5 children, slot 0 draws
        // child 4.
        if (!isOnRightSide()) {
            return w - h - 1;
        }
        return h;
    }

    /**
     * @param radius  半径
     * @param angle 子菜单所在角度
     * @param size 子菜单尺寸(直径、宽度)
     * @return 子菜单的具体左上和右下坐标
     */
    public static Rect computeChildRect(int centerX, int centerY, int radius, float angle, int size) {
        // y grows downward on screen, so a positive sine moves a child down. size / 2 is integer
        // division, so an odd size such as 101 gives a rect 100 px wide.
        double x = centerX + radius * Math.cos(Math.toRadians(angle));
        double y = centerY + radius * Math.sin(Math.toRadians(angle));
        double r = size / 2;
        return new Rect(((int) (x - r)), (int) (y - r), (int) (x + r), (int) (y + r));
    }
    public int centerX = 0;
    public int centerY = 0;

    /**
     * 计算菜单中心点的XY
     */
    public void computeCenter(int position) {
        // The centre is pushed toward the docked side by the radius plus twice the padding, so the
        // fan opens into the rest of the square. Example: with mRadius 250, childSize 75 and
        // padding 5, size = 500 + 75 + 5 + 20 = 600, and LEFT gives centerX = 300 - 260 = 40 and
        // centerY = 300. An unknown position keeps the previous centre.
        int size = getLayoutSize();
        switch (position) {
            case FloatMenukeys.POSITION_TOP_LEFT:
                centerX = size / 2 - getRadiusAndPadding();
                centerY = size / 2 - getRadiusAndPadding();
                break;
            case FloatMenukeys.POSITION_TOP:
                centerX = size / 2;
                centerY = size / 2 - getRadiusAndPadding();
                break;
            case FloatMenukeys.POSITION_TOP_RIGHT:
                centerX = size / 2 + getRadiusAndPadding();
                centerY = size / 2 - getRadiusAndPadding();
                break;
            case FloatMenukeys.POSITION_LEFT:
                centerX = size / 2 - getRadiusAndPadding();
                centerY = size / 2;
                break;
            case FloatMenukeys.CENTER:
                centerX = size / 2;
                centerY = size / 2;
                break;
            case FloatMenukeys.POSITION_RIGHT:
                centerX = size / 2 + getRadiusAndPadding();
                centerY = size / 2;
                break;
            case FloatMenukeys.POSITION_BOTTOM_LEFT:
                centerX = size / 2 - getRadiusAndPadding();
                centerY = size / 2 + getRadiusAndPadding();
                break;
            case FloatMenukeys.POSITION_BOTTOM:
                centerX = size / 2;
                centerY = size / 2 + getRadiusAndPadding();
                break;
            case FloatMenukeys.POSITION_BOTTOM_RIGHT:
                centerX = size / 2 + getRadiusAndPadding();
                centerY = size / 2 + getRadiusAndPadding();
                break;
            default:
                break;
        }
        Log.e("mLayoutParams", "computeCenterXY: " + centerX + "//" + centerY);
    }

    @Override
    public void onDone() {
        moving = false;  // 动画已结束
        // After a collapse the parent's removeView detaches the whole window; the parent must be a
        // FloatMenukeys, or the cast throws.
        if (!expanded) {
            ((FloatMenukeys) getParent()).removeView();
        }
    }

    public void setAnglesAtPosition(float startAngle, float endAngle, int position) {
        this.position = position;
        // Identical angles return early after the position is stored, skipping the centre
        // recompute and the relayout.
        if (this.startAngle == startAngle && this.endAngle == endAngle) { return; }
        this.startAngle = startAngle;
        this.endAngle = endAngle;
        computeCenter(position);  // 计算中心点
        requestLayout();  // 请求重新布局
    }

    @Override
    public void onAnimationStep(int finalCenterX, int finalCenterY, int radius, int v) {
        layoutChildren(radius);
    }

    public void setExpand(boolean expand) { expanded = expand; }

    public boolean isExpanded() { return expanded; }

    public boolean isMoving() { return moving; }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Skipped while animating so that a layout pass does not snap the children back; otherwise
        // every child is placed at radius 0, stacked on the centre.
        if (moving) return;
        computeCenter(position);  // 计算中心点坐标
        layoutChildren(0);  // 用于布置子菜单的坐标
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's specs are ignored: the square's size comes from the arc and child count,
        // and every child is forced to exactly childSize.
        int size = getLayoutSize();
        setMeasuredDimension(size, size);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(
                    MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY));
        }
    }

    @Override
    public void requestLayout() { if (!moving) super.requestLayout(); }
}
