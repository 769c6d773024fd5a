/*
 * Hosts a radial shortcut menu in its own window beside a floating ball owned by FloatBallManager.
 * The constructor copies the size settings, builds the window layout params and an invisible
 * MenuLayoutkeys child, then fills it with five identical image items. show reads the ball's
 * position, dockToEdge picks a left or right position and shifts the window, applyPosition sets
 * the child's gravity and arc angles, and expandMenu starts the animation before the window is
 * added. An up, cancel or outside touch while expanded calls remove, and removeView detaches the
 * window once the collapse animation finishes.
 */
package com.weltaza.voice.FloatBall.view.FloatBallShortcutKeys;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.weltaza.voice.R;

import app.ui.floating.ball.manager.FloatBallManager;
import app.ui.floating.ball.view.menu.LayoutParamsFactory;
import app.ui.floating.ball.view.menu.MenuConfig;
import app.ui.floating.ball.view.menu.MenuItemClickListener;
import app.ui.floating.ball.view.menu.MenuKeyListener;
import app.ui.floating.ball.view.menu.MenuLayoutListener;

public class FloatMenukeys extends FrameLayout {
    /**
     * CENTER is 5 so that the nine positions map onto a 3×3 grid numbered 1 to 9 row by row, left
     * to right.
     */
    public static final int CENTER = 5;
    public int mDuration = 250;
    public static final int POSITION_TOP_LEFT = 1;
    public static final int POSITION_TOP = 2;
    public static final int POSITION_TOP_RIGHT = 3;
    public static final int POSITION_LEFT = 4;
    public static final int POSITION_RIGHT = 6;
    public static final int POSITION_BOTTOM_LEFT = 7;
    public static final int POSITION_BOTTOM = 8;
    public static final int POSITION_BOTTOM_RIGHT = 9;
    public int mPosition;  // 浮动菜单的位置
    public int mSize;  // 浮动菜单的大小
    public int mItemSize;  // 菜单项的大小
    public boolean showing = false;
    public boolean keyEnabled = true;  // 按键响应开启/关闭
    public int ballDiameter;  // 浮球直径
    public WindowManager.LayoutParams layoutParams;  // 菜单窗口布局参数
    public FloatBallManager floatBall;
    public MenuLayoutkeys menuLayout;  // 菜单布局
    public MenuConfig mConfig;  // 菜单配置
    public int ballSize;

    public FloatMenukeys(Context context, FloatBallManager floatBall, MenuConfig mConfig, int ballDiameter) {
        super(context);
        this.ballDiameter = ballDiameter;
        this.floatBall = floatBall;
        // A new MenuConfig is built from the caller's two size values, so this menu keeps its own
        // copy of mSize and mItemSize.
        this.mConfig = new MenuConfig(mConfig.mSize,mConfig.mItemSize);
        this.mItemSize = this.mConfig.mItemSize;
        this.mSize = this.mConfig.mSize;
        // init must run after mSize is assigned, because it sizes both the window and the inner
        // layout from it, and before setChildSize, which needs menuLayout to exist.
        init(context);
        menuLayout.setChildSize(this.mItemSize);
        addMenuItems();
    }

    private void createMenuLayout(Context context) {
        menuLayout = new MenuLayoutkeys(context);
        addView(menuLayout, new ViewGroup.LayoutParams(mSize, mSize));
        // It starts INVISIBLE; expandMenu makes it visible only when an expansion actually goes
        // ahead.
        menuLayout.setVisibility(View.INVISIBLE);
    }

    private void init(Context context) {
        // keyEnabled still holds its field value of true here, because nothing earlier in the
        // constructor changes it, so the key-listener branch below is taken.
        layoutParams = LayoutParamsFactory.create(context, keyEnabled);
        layoutParams.width = mSize;
        layoutParams.height = mSize;

        createMenuLayout(context);

        if (keyEnabled) {
            setOnKeyListener(new MenuKeyListener(this));
            setFocusableInTouchMode(true);
        }

    }

    private void expandMenu(final int duration) {
        // Returns only when the menu is collapsed and no positive duration was given. An expanded
        // menu always goes on to toggle, even with zero duration.
        if (!menuLayout.isExpanded() && duration <= 0) {
            return;
        }

        menuLayout.setVisibility(View.VISIBLE);
        // 判断视图大小
        if (getWidth() == 0) {
            ViewTreeObserver vto = getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new MenuLayoutListener(this, duration));
        } else {
            menuLayout.toggleExpand(mPosition, duration);
        }
    }

    public void applyPosition(int position) {
        // Mutates the child's existing FrameLayout params, which createMenuLayout set up, and
        // assigns them back so the new gravity takes effect.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) menuLayout.getLayoutParams();
        // Angles are in degrees with y pointing down, so 0 is right, 90 is down, 180 is left and
        // 270 is up. Each case opens the arc away from the docked corner or edge: TOP_LEFT spans 0
        // to 90 (right round to down), and LEFT spans 270 to 450 (up through right to down).
        switch (position) {
            case POSITION_TOP_LEFT:
                layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
                menuLayout.setAnglesAtPosition(0, 90, position);
                break;
            case POSITION_TOP:
                layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                menuLayout.setAnglesAtPosition(0, 180, position);
                break;
            case POSITION_TOP_RIGHT:
                layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
                menuLayout.setAnglesAtPosition(90, 180, position);
                break;
            case POSITION_LEFT:
                layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                menuLayout.setAnglesAtPosition(270, 450, position);
                break;
            case CENTER:
                layoutParams.gravity = Gravity.CENTER;
                menuLayout.setAnglesAtPosition(0, 360, position);
                break;
            case POSITION_RIGHT:
                layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                menuLayout.setAnglesAtPosition(90, 270, position);
                break;
            case POSITION_BOTTOM_LEFT:
                layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                menuLayout.setAnglesAtPosition(270, 360, position);
                break;
            case POSITION_BOTTOM:
                layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                menuLayout.setAnglesAtPosition(180, 360, position);
                break;
            case POSITION_BOTTOM_RIGHT:
                layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                menuLayout.setAnglesAtPosition(180, 270, position);
                // A position outside 1 to 9 matches no case, leaving the gravity and angles as
                // they were.
                break;
        }
        menuLayout.setLayoutParams(layoutParams);
    }

    public int getSize() {
        return mSize;
    }

    // onTouchEvent：用于处理触摸事件。
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        event.getRawX();
        event.getRawY();
        // Collapses only on a finishing or outside touch and only while expanded; remove clears
        // the expanded flag, so later touches do not call it again. The event still goes on to the
        // default handler.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_OUTSIDE)
                && menuLayout.isExpanded()) {
            remove(); // 取消展开菜单
        }
        return super.onTouchEvent(event);
    }

    public void remove() {
        // Delegates closing to the ball manager, then clears the layout's expanded flag directly,
        // without toggling or starting an animation itself.
        floatBall.closeMenu();
        menuLayout.setExpand(false);
    }

    public void removeView() {
        menuLayout.setVisibility(View.GONE);// 隐藏菜单布局
        // With an Activity context the view is detached synchronously through removeViewImmediate;
        // any other context uses the ordinary removeView.
        if (getContext() instanceof Activity) {
            floatBall.windowManager.removeViewImmediate(this);
        } else {
            floatBall.windowManager.removeView(this);
        }
        showing = false;  // 设置显示状态标记
    }

    public void addMenuItems() {
        if (mConfig == null) return;
        // Runs for i = 1 to 5, adding five identical items, each with its own click listener that
        // receives this menu.
        for (int i = 1; i < 6; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(R.drawable.d_aini);
            // 通过addView函数将imageView加入menuLayout
            menuLayout.addView(imageView);
            // 给imageView设置点击事件，点击可以执行相应操作
            imageView.setOnClickListener(new MenuItemClickListener(this));
        }
    }

    public void removeLayoutListener(ViewTreeObserver.OnGlobalLayoutListener listener) {
        // API 16 introduced removeOnGlobalLayoutListener; older versions only offer
        // removeGlobalOnLayoutListener.
        if (Build.VERSION.SDK_INT < 16)
            getViewTreeObserver().removeGlobalOnLayoutListener(listener);
        else
            getViewTreeObserver().removeOnGlobalLayoutListener(listener);

    }

    public void refresh(WindowManager windowManager) {
        // Acts only while the window is showing. Because expandMenu toggles the current state,
        // calling this on an expanded menu collapses it.
        if (showing) {
            expandMenu(mDuration);
        }
    }

    public void show(WindowManager windowManager) {
        // The showing flag stops the same view from being added to the window manager twice. Order
        // matters: the ball coordinates seed the params, dockToEdge adjusts them and picks a
        // position, applyPosition sets the angles for that position, and the expansion is
        // requested before addView, so on a fresh view the layout-listener path in expandMenu
        // fires once the window is laid out.
        if (!showing) {
            ballSize = floatBall.getBallSize();
            layoutParams.x = floatBall.getBallX();
            layoutParams.y = floatBall.getBallY();
            mPosition = dockToEdge(layoutParams);
            applyPosition(mPosition);
            expandMenu(mDuration);
            windowManager.addView(this, layoutParams);
            showing = true;
        }
    }

    public int dockToEdge(WindowManager.LayoutParams params) {
        // 菜单宽度减去70，用于停靠右侧时的X偏移量
        int difference = menuLayout.getLayoutParams().width - 70;
        // 获取屏幕宽度和高度
        int screenWidth = floatBall.getScreenWidth();
        int screenHeight = floatBall.getScreenHeight();
        // 获取浮窗坐标
        int x = params.x;
        int y = params.y;
        // 获取菜单高度
        int menuHeight = menuLayout.getLayoutParams().height;
        int finalX = x, finalY = y, position = POSITION_RIGHT;
        // 如果浮窗X坐标不超过屏幕一半，即位于左侧
        if (x <= (screenWidth / 2)) {
            finalX = floatBall.getBallX();
            if (y <= (menuHeight / 2)) {
                position = POSITION_TOP_LEFT;
                finalY = params.y;
            } else if (y <= (screenHeight - (menuHeight / 2) - ballDiameter)) {
                position = POSITION_LEFT;
                // Centres the menu on the ball by moving up half the menu height and back down by
                // the ball's radius: with y = 1500, menuHeight 600 and ballDiameter 100, finalY =
                // 1500 - 300 + 50 = 1250.
                finalY = params.y - (menuHeight / 2) + (ballDiameter / 2);
            } else {
                position = POSITION_BOTTOM_LEFT;
                // Lines the menu's bottom up with the ball's bottom edge: with y = 1700,
                // menuHeight 600 and ballDiameter 100, finalY = 1700 - 600 + 100 = 1200.
                finalY = ((params.y) - menuHeight + ballDiameter);
            }
        // 否则位于右侧
        } else if (x >= (screenWidth / 2)) {
            finalX = floatBall.getBallX() - difference;
            if (y <= (menuHeight / 2)) {
                position = POSITION_TOP_RIGHT;
                finalY = params.y;
            } else if (y <= (screenHeight - (menuHeight / 2) - ballDiameter)) {
                position = POSITION_RIGHT;
                finalY = params.y - (menuHeight / 2) + (ballDiameter / 2);
            } else {
                position = POSITION_BOTTOM_RIGHT;
                finalY = ((params.y) - menuHeight + ballDiameter);
            }
        }
        // x is written to the layoutParams field and y to the argument; show passes that same
        // field in as the argument, so both values land on one object.
        layoutParams.x = finalX;
        params.y = finalY;
        return position;
    }
}
