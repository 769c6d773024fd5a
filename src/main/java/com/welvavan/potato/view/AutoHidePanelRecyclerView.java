package com.welvavan.potato.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The chat message list above the input panel; a plain RecyclerView in the layouts. */
public class AutoHidePanelRecyclerView extends RecyclerView {

    public AutoHidePanelRecyclerView(Context context) {
        super(context);
    }

    public AutoHidePanelRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
