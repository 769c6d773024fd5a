/*
 * Outer vertical list that decides, from the touch path and a few shared flags, when to take over
 * a vertical drag from a nested inner list. onInterceptTouchEvent reads isBottom, isTop and armed.
 * An upward drag while armed and not at top sets isBottom and intercepts once. After that, touches
 * go to the children until resetState clears isBottom and re-arms. Static accessors and the
 * put/set methods let an attached scroll listener read and update this state, including a
 * page-to-count map and the inner list's page total.
 */
package com.weltaza.voice.ViewUtil.HomeRecyclerView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import app.text.scroll.ExternalScrollListener;

/**
 * 外置recyclerview
 */
public class ExternalRecyclerView extends RecyclerView {
    public Boolean isBottom=false;
    public Boolean isTop=false;
    public Boolean armed=false;//能否触发内置上滑条件
    //<页序号,换页次数> 用于衡量内置recyclerview滑动的长度
    public HashMap<Integer,Integer> pageMap=new HashMap<>();
    //内置recyclerview的总页数
    public int insidePageNum=0;
    public float downY;
    public float downX;
    public int maxChangeCount=1;//控制内置recyclerview底限的最大长度
    public ExternalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The scroll listener is attached only in this constructor; views built through the other
        // two constructors carry the state fields but nothing registered to update them from
        // scrolling.
        addOnScrollListener(new ExternalScrollListener(this));
    }

    public ExternalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ExternalRecyclerView(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns the flag it was given so the call can sit inside an expression.
     */
    public static Boolean setIsTop(ExternalRecyclerView view, Boolean flag){
        view.isTop=flag;
        return flag;
    }

    public static Boolean setIsBottom(ExternalRecyclerView view, Boolean flag){
        view.isBottom=flag;
        return flag;
    }

    public static HashMap getPageMap(ExternalRecyclerView view){
        return view.pageMap;
    }

    public static int getMaxChangeCount(ExternalRecyclerView view){
        return view.maxChangeCount;
    }

    public static int getInsidePageNum(ExternalRecyclerView view){
        return view.insidePageNum;
    }

    // 方向码：114 右，108 左，98 下，116 上
    private int computeDirection(float dx, float dy) {
        // A tie where |dx| equals |dy| counts as vertical, and with dy of 0 the result is the
        // upward code, so zero movement is treated as up.
        if (Math.abs(dx) > Math.abs(dy)) {
            return dx > 0 ? 114 : 108;
        } else {
            return dy > 0 ? 98 : 116;
        }
    }

    public void setChangeIsBMaxCount(int rowItemCount){
        if(rowItemCount >0){
            // Converts 474dp to pixels, divides by the row item count with integer division and
            // adds 2. At density 2.0 that is 948 px, and a count of 100 gives 948/100 + 2 = 11. A
            // count of 0 or less leaves the previous value.
            int maxPage=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 474, getContext().getResources().getDisplayMetrics())/rowItemCount+2;
            maxChangeCount=maxPage;
        }
    }

    public boolean getIsBottom(){
        return isBottom;
    }

    public boolean getIsT() {
        return isTop;
    }
    /**
     * 记录内置recyclerview的滚动页的字典
     * @param key 页序号
     * @param value key出现次数
     */
    public void putPageEntry(int key,int value){
        // A repeated key replaces the earlier count instead of adding to it.
        pageMap.put(key,value);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float moveX,moveY;
        moveX = ev.getX();
        moveY = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = moveX;
                downY = moveY;
                // Once at bottom, the outer list refuses the gesture from its start so the inner
                // list receives it.
                if(isBottom)
                    return false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Offsets are measured from the ACTION_DOWN point, not from the previous move, so
                // the direction reflects the whole drag so far.
                float dx = moveX - downX;
                float dy = moveY - downY;
                int direction = computeDirection(dx, dy);
                switch (direction) {
                    case 114:
                    case 108:
                        return false;
                    case 98:
                    case 116:
                        if(isBottom)
                            return false;
                        //上滑判断
                        if(dy < 0 && armed&&!isTop){
                            isBottom=true;
                            armed=false;
                            return true;
                        }
                        // A downward drag under the same conditions spends the arming without
                        // intercepting, so no upward drag can trigger until resetState.
                        if(dy > 0 && armed&&!isTop){
                            armed=false;
                        }
                        break;
                }
                break;
        }
        // Other actions, and vertical moves that trigger nothing, fall back to RecyclerView's own
        // interception.
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 设置内置recyclerview的总页数
     * @param insidePageNum 总页数
     */
    public void setInsideRecyclerViewPageNum(int insidePageNum){
        this.insidePageNum=insidePageNum;
    }
    /**
     * 重新设置状态
     */
    public void resetState(){
        // Re-enables the single upward intercept and hands touches back to this list.
        armed=true;
        isBottom = false;
    }

}
