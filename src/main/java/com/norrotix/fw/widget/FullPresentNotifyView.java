/*
 * Plays queued gift broadcasts one at a time as a banner that slides in, scrolls its content, then
 * fades out. appendNotice queues one entry per target and starts playback if idle. showNextNotice
 * binds the head of the queue to the inner PresentMsgNotifyView and starts the presentNotifyAnim
 * sequence, with a listener attached that moves on to the next entry; it hides the view when the
 * queue is empty.
 */
package com.norrotix.fw.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.weltaza.voice.R;

import com.garlerix.model.SendGiftBroadcast;
import com.garlerix.model.Target;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmOverloads;
import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏中央公告
 */
public final class FullPresentNotifyView extends LinearLayout {

    /**
     * FIFO queue: entries are appended at the tail and taken from index 0.
     */
    public final List<SendGiftBroadcast> pendingNotices = new ArrayList<>();
    public HorizontalScrollView scrollView;
    public PresentMsgNotifyView presentMsgNotifyView;
    public SendGiftBroadcast currentNotice;
    /**
     * Null before the first notice plays; appendNotice checks whether it is running.
     */
    public AnimatorSet currentAnimator;
    /**
     * Display width, produced once on the first getDisplayW call.
     */
    public final Lazy displayWLazy = LazyKt.lazy(new DisplayWidthInitializer(this, getContext()));

    @JvmOverloads
    public FullPresentNotifyView(@NotNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching the inflated layout to this view lets findViewById below find its children.
        LayoutInflater.from(context).inflate(R.layout.view_full_present_notify, this, true);
        presentMsgNotifyView = findViewById(R.id.present_msg_view);
        scrollView = findViewById(R.id.present_scrollview);
    }

    @JvmOverloads
    public FullPresentNotifyView(@NotNull Context context) {
        this(context,null,0);
    }

    @JvmOverloads
    public FullPresentNotifyView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    private int getDisplayW() {
        return (int) displayWLazy.getValue();
    }

    private AnimatorSet presentNotifyAnim(View rootView, ViewGroup presentMsgNotifyView, float scrollContentWidth) {
        // Slides in from 1000 px to the right while fading in, both over the set's 500 ms.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(rootView, "translationX", 1000, 0);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(rootView, "alpha", 0f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.playTogether(translationX, alpha);
        AnimatorSet scrollAnimatorSet = new AnimatorSet();
        // Example: a display of 1080 with content of 1500 gives -420, a 420 px leftward scroll
        // over 8 s; content of 900 gives 180, which is clamped to 0, so there is no scroll.
        float scrollDeltaX = getDisplayW() - scrollContentWidth;
        float end = scrollDeltaX > 0? 0 : scrollDeltaX;
        ObjectAnimator scrollAnimator = ObjectAnimator.ofFloat(presentMsgNotifyView, "translationX", 0, end);
        scrollAnimatorSet.setDuration(8*1000);
        scrollAnimatorSet.play(scrollAnimator);
        AnimatorSet disappearAnim = new AnimatorSet();
        ObjectAnimator alphaToOut = ObjectAnimator.ofFloat(rootView, "alpha", 1f, 0);
        alphaToOut.setDuration(200);
        disappearAnim.play(alphaToOut);
        AnimatorSet animatorSetOrder = new AnimatorSet();
        // The sequence takes about 8.7 s in all; the fade leaves alpha at 0, which the next entry
        // animation resets.
        animatorSetOrder.playSequentially(animatorSet, scrollAnimatorSet, alphaToOut);

        return animatorSetOrder;

    }

    // Lets the animator listener advance the queue.
    public static void access$showNextNotice(FullPresentNotifyView view) {
        view.showNextNotice();
    }

    private void showNextNotice() {
        if (pendingNotices.isEmpty()) {
            // 队列为空，则隐藏控件。
            this.setVisibility(View.GONE);
            currentNotice = null;
        } else {
            this.setVisibility(View.VISIBLE);
            currentNotice = pendingNotices.remove(0);
            presentMsgNotifyView.bindNotice(currentNotice);

            // The inner view's reported length is used as the content width for the scroll
            // distance.
            currentAnimator = presentNotifyAnim(this, presentMsgNotifyView, presentMsgNotifyView.getLength());
            if (currentAnimator!= null) {
                // 播放完成自动拉取移除队列中的下一个
                currentAnimator.addListener(new NoticeAnimatorListener(this));
            }
            if (currentAnimator!= null) {
                currentAnimator.start();
            }
        }
    }

    public final void cancelAnim() {
        if (currentAnimator != null) {
            // Listeners are removed first because cancel() reports both cancel and end to
            // listeners, which would otherwise advance the queue.
            currentAnimator.removeAllListeners();
            currentAnimator.cancel();
        }
        // Queued entries remain, and the next appendNotice restarts playback because the cancelled
        // animator is no longer running.
        this.setVisibility(View.GONE);
    }

    public final void appendNotice(@NotNull SendGiftBroadcast present) {
        // Each copy gets a one-element target list, so three targets make three entries and no
        // targets make none.
        for (Target target :present.getTargets()) {
            pendingNotices.add(SendGiftBroadcast.copy$default(present, null, CollectionsKt.listOf(target), 0L, null, null, 0, null, null, null, null, null, 2045, null));
        }
        // Otherwise, the running sequence's listener pulls in the new entries later.
        if (currentAnimator == null || !currentAnimator.isRunning()) {
            showNextNotice();
        }
    }
}
