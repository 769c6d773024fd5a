/*
 * Queues gift broadcast notices and plays them one at a time as an animated banner. appendNotice
 * splits each broadcast into one queued copy per target and starts playback only when no animation
 * is running. showNextNotice takes the oldest entry, shows it in the notify view, sizes the text
 * area by whether a channel jump is available, and starts the animation that createNotifyAnimation
 * builds. That animation carries a NoticeAnimatorListener for this container, and the static
 * accessors let listener classes read or clear the current notice and advance the queue. When the
 * queue is empty the container hides itself.
 */
package com.weltaza.voice.Activity.MainActivity.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltaza.voice.R;

import d.m.b.f.ScreenUtil;
import d.v.b.GiftTarget;
import app.channel.SendGiftBroadcast;
import d.w.a.a.e.g.JumpClickListener;
import d.w.a.a.e.g.NoticeAnimatorListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PresentNotifyViewContainer extends LinearLayout {
    public PresentNotifyView presentMsgNotifyView;
    public TextView tvJump;
    /**
     * Used first in, first out: entries are added at the end and taken from index 0.
     */
    public final List<SendGiftBroadcast> pendingNotices = new ArrayList<>();
    public SendGiftBroadcast showingNotice;
    /**
     * Pixel width available to the notice text, recalculated for every notice in showNextNotice.
     */
    public int textDisplayWidth;
    /**
     * Most recently started animation; appendNotice checks it so that a second animation is not
     * started over a running one.
     */
    public AnimatorSet animatorSet;
    
    /**
     * Builds the whole life of one notice in sequence: a 500 ms slide in from 1000 px to the right
     * with a fade-in, then an 8000 ms text scroll, then the 200 ms fade-out, each part starting
     * when the previous one ends.
     */
    private final AnimatorSet createNotifyAnimation(View rootView, ViewGroup contentView, float length) {
        AnimatorSet enterSet = new AnimatorSet();
        ObjectAnimator slideIn = ObjectAnimator.ofFloat(rootView, "translationX", 1000.0F, 0.0F);
        ObjectAnimator alphaToIn = ObjectAnimator.ofFloat(rootView, "alpha", 0.0F, 1.0F);
        enterSet.setDuration(500L);
        enterSet.playTogether(slideIn, alphaToIn);
        AnimatorSet scrollSet = new AnimatorSet();
        // scroll the text only when it is wider than the display width
        float overflow = textDisplayWidth - length;
        ObjectAnimator scroll = ObjectAnimator.ofFloat(contentView, "translationX",
                0.0F, overflow > 0.0F ? 0.0F : overflow);
        scrollSet.setDuration(8000L);
        scrollSet.play(scroll);
        AnimatorSet exitSet = new AnimatorSet();
        ObjectAnimator alphaToOut = ObjectAnimator.ofFloat(rootView, "alpha", 1.0F, 0.0F);
        alphaToOut.setDuration(200L);
        exitSet.play(alphaToOut);
        AnimatorSet sequence = new AnimatorSet();
        sequence.playSequentially(enterSet, scrollSet, alphaToOut);
        return sequence;
    }
    
    private final void showNextNotice() {
        if (pendingNotices.isEmpty()) {
            setVisibility(View.GONE);
            showingNotice = null;
            return;
        }
        setVisibility(View.VISIBLE);
        // The head is removed as it is shown, so showingNotice is the only reference left to the
        // current notice.
        showingNotice = pendingNotices.remove(0);
        SendGiftBroadcast notice = showingNotice;
        if (notice == null) {
            throw new NullPointerException();
        }
        presentMsgNotifyView.setNotice(notice);
        // Without a channel id the jump button is hidden and the text gets 248 dp; with one, the
        // text narrows to 204 dp to share the row with the button.
        if (showingNotice == null || showingNotice.getChannelId() == null) {
            textDisplayWidth = ScreenUtil.dp2px(248);
            tvJump.setVisibility(View.GONE);
        } else {
            textDisplayWidth = ScreenUtil.dp2px(204);
            tvJump.setVisibility(View.VISIBLE);
        }
        PresentNotifyView notifyView = presentMsgNotifyView;
        AnimatorSet set = createNotifyAnimation(this, notifyView, notifyView.getLength());
        animatorSet = set;
        set.addListener(new NoticeAnimatorListener(this));
        set.start();
    }
    
    /**
     * A broadcast with three targets queues three notices, each a copy that carries a one-element
     * target list. With no targets nothing is queued, yet an idle container still runs
     * showNextNotice and hides itself.
     */
    public final void appendNotice(SendGiftBroadcast present) {
        // one notice per gift target
        for (GiftTarget target : present.getTargets()) {
            pendingNotices.add(SendGiftBroadcast.copy$default(present, null, Collections.singletonList(target), 0L,
                    null, null, 0, null, null, null, null, null, 2045, null));
        }
        AnimatorSet set = animatorSet;
        // Null means nothing has played yet; while a set is running, new notices only wait in the
        // queue.
        if (set == null || !set.isRunning()) {
            showNextNotice();
        }
    }
    
    // Accessors used by the listener classes.
    public static final SendGiftBroadcast accessGetShowingNotice(PresentNotifyViewContainer container) {
        return container.showingNotice;
    }
    
    public static final void accessShowNextNotice(PresentNotifyViewContainer container) {
        container.showNextNotice();
    }
    
    public static final void accessSetShowingNotice(PresentNotifyViewContainer container, SendGiftBroadcast notice) {
        container.showingNotice = notice;
    }
    
    public PresentNotifyViewContainer(Context context) {
        this(context, null, 0);
    }
    
    public PresentNotifyViewContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    /**
     * Inflates the banner layout into this container itself; both views must exist in that layout,
     * because the jump button gets its click listener at once.
     */
    public PresentNotifyViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_present_push, this, true);
        presentMsgNotifyView = (PresentNotifyView) findViewById(R.id.present_msg_view);
        tvJump = (TextView) findViewById(R.id.tv_jump);
        tvJump.setOnClickListener(new JumpClickListener(this, context));
    }
}
