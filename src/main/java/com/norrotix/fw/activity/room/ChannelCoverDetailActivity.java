package com.norrotix.fw.activity.room;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.viewmodel.ChannelCoverViewModel;
import com.norrotix.fw.ext.ImageLoaderKt;
import app.ui.touch.OnViewDownMoveTouchListener;
import com.norrotix.fw.widget.LabTextView;
import com.weltaza.voice.Activity.FrameActivity.BaseActivity;
import com.weltaza.voice.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/// 频道封面展示
@Metadata(bv = {1, 0, 3}, d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 \u001c2\u00020\u0001:\u0001\u001cB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0012H\u0002J\u0018\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0012H\u0002J\b\u0010\u0016\u001a\u00020\u0010H\u0002J\u0012\u0010\u0017\u001a\u00020\u00102\b\u0010\u0018\u001a\u0004\u0018\u00010\u0019H\u0014J\b\u0010\u001a\u001a\u00020\u0010H\u0014J\b\u0010\u001b\u001a\u00020\u0010H\u0002R\u001b\u0010\u0003\u001a\u00020\u00048BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0007\u0010\b\u001a\u0004\b\u0005\u0010\u0006R\u000e\u0010\t\u001a\u00020\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u000eX\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u001d", d2 = {"Lcom/norrotix/fw/activity/room/ChannelCoverDetailActivity;", "Lcom/weltaza/voice/Activity/FrameActivity/BaseActivity;", "()V", "channelCoverViewModel", "Lcom/norrotix/fw/activity/room/viewmodel/ChannelCoverViewModel;", "getChannelCoverViewModel", "()Lcom/norrotix/fw/activity/room/viewmodel/ChannelCoverViewModel;", "channelCoverViewModel$delegate", "Lkotlin/Lazy;", "coverUrl", "", "isSelected", "", "moveTouchListener", "Lcom/norrotix/fw/support/listener/OnViewDownMoveTouchListener;", "finishWishScaleAnim", "", "view", "Landroid/view/View;", "backView", "getFinishScaleAnim", "Landroid/animation/AnimatorSet;", "initListener", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onStart", "updateSettingView", "Companion", "app_welvavanRelease"}, k = 1, mv = {1, 1, 16})
public final class ChannelCoverDetailActivity extends BaseActivity {
    @NotNull
    public static final String EXTRA_COVER_URL = "cover_url";
    @NotNull
    public static final String EXTRA_IS_COVER = "is_cover";
    public static final Companion Companion = new Companion(null);
    public OnViewDownMoveTouchListener moveTouchListener;
    public final Lazy channelCoverViewModelDelegate = LazyKt.lazy(new ChannelCoverViewModelFactory(this));
    public String coverUrl = "";
    public boolean isSelected;

    private final void initListener() {
        ((ImageView) findViewById(R.id.title_bar_back)).setOnClickListener(new BackClickListener(this));
        View backgroundView = findViewById(R.id.background_view);
        DownCallback downCallback = new DownCallback(this);
        MoveCallback moveCallback = MoveCallback.INSTANCE;
        this.moveTouchListener = new OnViewDownMoveTouchListener(this, backgroundView, moveCallback, downCallback);
        ImageView roomBgImage = (ImageView) findViewById(R.id.room_bg_image);
        roomBgImage.setOnTouchListener(moveTouchListener);
        ((LabTextView) findViewById(R.id.cover_set)).setOnClickListener(new CoverSetClickListener(this));
    }

    // Accessors used by the listener classes of this package
    public static final void access$finishWishScaleAnim(ChannelCoverDetailActivity activity, View view, View backView) {
        activity.finishWishScaleAnim(view, backView);
    }

    public static final String access$getCoverUrl$p(ChannelCoverDetailActivity activity) {
        return activity.coverUrl;
    }

    public static final boolean access$isSelected$p(ChannelCoverDetailActivity activity) {
        return activity.isSelected;
    }

    public static final void access$updateSettingView(ChannelCoverDetailActivity activity) {
        activity.updateSettingView();
    }

    private final void finishWishScaleAnim(View view, View backView) {
        AnimatorSet set = getFinishScaleAnim(view, backView);
        set.addListener(new AnimatorEndListener(this));
        set.start();
    }

    private final AnimatorSet getFinishScaleAnim(View view, View backView) {
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", new float[]{view.getScaleX(), 0.0F});
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", new float[]{view.getScaleY(), 0.0F});
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(backView, "alpha", new float[]{backView.getAlpha(), 0.0F});
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator);
        return set;
    }

    // The cover button is disabled when the shown image already is the cover
    private final void updateSettingView() {
        TextView coverSet = (LabTextView) findViewById(R.id.cover_set);
        coverSet.setClickable(!isSelected);
        if (isSelected) {
            ((LabTextView) findViewById(R.id.cover_set))
                    .setBorderColor(getResources().getColor(R.color.channel_cover_set_disable));
        } else {
            ((LabTextView) findViewById(R.id.cover_set)).setBorderColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fragment_room_bg_image);
        Intent intent = getIntent();
        if (intent != null) {
            String stringExtra = intent.getStringExtra("cover_url");
            coverUrl = stringExtra == null ? "" : stringExtra;
            isSelected = intent.getBooleanExtra("is_cover", false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ImageView roomBgImage = (ImageView) findViewById(R.id.room_bg_image);
        ImageLoaderKt.loadImage(roomBgImage, coverUrl, 1024, 0, 4, null);
        updateSettingView();
        initListener();
    }

    public static final ChannelCoverViewModel access$getChannelCoverViewModel$p(ChannelCoverDetailActivity activity) {
        return activity.getChannelCoverViewModel();
    }

    public static final void access$setCoverUrl$p(ChannelCoverDetailActivity activity, String coverUrl) {
        activity.coverUrl = coverUrl;
    }

    public static final void access$setSelected$p(ChannelCoverDetailActivity activity, boolean isSelected) {
        activity.isSelected = isSelected;
    }

    private final ChannelCoverViewModel getChannelCoverViewModel() {
        return (ChannelCoverViewModel) channelCoverViewModelDelegate.getValue();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
