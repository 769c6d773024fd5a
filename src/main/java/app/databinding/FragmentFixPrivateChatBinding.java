/*
 * Declares the typed view fields of the fragment_fix_private_chat layout, plus static entry points
 * that inflate a new instance of that layout or bind an existing one. The overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the Object-component
 * overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout
 * resource. The result is cast to this abstract type, so the object handed back must be a subclass
 * such as AccompanyChatBinding. Every field is final and set once in the constructor, from views
 * the subclass has already looked up.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.google.android.material.imageview.ShapeableImageView;
import com.welvavan.potato.view.AutoHidePanelRecyclerView;
import com.weltaza.voice.R;

/**
 * Abstract holder of view references; a subclass supplies the views and implements the
 * binding-cycle methods of ViewDataBinding.
 */
public abstract class FragmentFixPrivateChatBinding extends ViewDataBinding {
    /**
     * Filled from slot 36 (audio_btn) by AccompanyChatBinding.
     */
    @NonNull
    public final ImageView audioButton;

    /**
     * A ConstraintLayout Barrier, placed by the layout from the views it references rather than
     * holding content of its own.
     */
    @NonNull
    public final Barrier fixedHeaderBarrier;

    @NonNull
    public final ConstraintLayout recordLayout;

    /**
     * Filled from slot 26 (content_view) and cast to the panel library's LinearContentContainer,
     * so the layout must declare that exact class for this id.
     */
    @NonNull
    public final LinearContentContainer contentView;

    @NonNull
    public final ConstraintLayout accompanyOrderTipLayout;

    @NonNull
    public final ConstraintLayout obbeniaIntroLayout;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView emotionButton;

    @NonNull
    public final View emptyView;

    /**
     * ConstraintLayout Group; changing its visibility changes the visibility of every view it
     * references, so the member views' own visibility is overridden by it.
     */
    @NonNull
    public final Group skillShowGroup;

    /**
     * Group filled from slot 1 (group_toolbar).
     */
    @NonNull
    public final Group toolbarGroup;

    /**
     * Group filled from slot 12 (group_user_view).
     */
    @NonNull
    public final Group userViewGroup;

    @NonNull
    public final HorizontalScrollView skillLabelScroll;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView roomBackButton;

    @NonNull
    public final ImageView recordCancelHint;

    @NonNull
    public final ImageView recordVoiceHint;

    @NonNull
    public final ImageView settingButton;

    @NonNull
    public final ImageView roomSettingButton;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout chatLayout;

    @NonNull
    public final LinearLayout skillLabelLayout;

    @NonNull
    public final LinearLayout roomToolbarLayout;

    /**
     * Filled from slot 41 (panel_container); emotionPanel (slot 42) is the panel view taken from
     * the same layout.
     */
    @NonNull
    public final PanelContainer panelContainer;

    @NonNull
    public final PanelView emotionPanel;

    /**
     * Filled from slot 25 (panel_switch_layout), cast to the panel library's PanelSwitchLayout.
     */
    @NonNull
    public final PanelSwitchLayout panelSwitchLayout;

    @NonNull
    public final TextView recordView;

    /**
     * Filled from slot 34 (recycler_view) and typed as AutoHidePanelRecyclerView, so the layout
     * must use that class for the list.
     */
    @NonNull
    public final AutoHidePanelRecyclerView recyclerView;

    /**
     * TextView filled from slot 40 (send).
     */
    @NonNull
    public final TextView send;

    @NonNull
    public final ShapeableImageView godSkillIcon;

    @NonNull
    public final ShapeableImageView skillIcon;

    @NonNull
    public final View toolbarBackground;

    @NonNull
    public final AppCompatTextView obbeniaIntroduce;

    @NonNull
    public final AppCompatTextView obbeniaMainPage;

    @NonNull
    public final AppCompatTextView obbeniaOnline;

    @NonNull
    public final TextView cantChatHint;

    @NonNull
    public final AppCompatTextView completeOrderCount;

    @NonNull
    public final TextView countdownHint;

    @NonNull
    public final AppCompatTextView godSkillName;

    @NonNull
    public final AppCompatTextView orderSn;

    @NonNull
    public final AppCompatTextView orderStatusObbenia;

    @NonNull
    public final AppCompatTextView orderStatusPlayer;

    @NonNull
    public final AppCompatTextView priceCount;

    @NonNull
    public final TextView recordHint;

    @NonNull
    public final AppCompatTextView skillFlag;

    /**
     * Filled from slot 4, whose id is tv_title from the other module's R class, unlike roomTitle
     * below, which comes from tv_title_room (slot 30).
     */
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView roomTitle;

    /**
     * Parameter order is the contract with subclasses, which pass views positionally.
     * _localFieldCount is the number of observable local fields handed to ViewDataBinding;
     * AccompanyChatBinding passes 0.
     */
    public FragmentFixPrivateChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView audioButton, Barrier fixedHeaderBarrier, ConstraintLayout recordLayout,
        LinearContentContainer contentView, ConstraintLayout accompanyOrderTipLayout,
        ConstraintLayout obbeniaIntroLayout, EditText editText, ImageView emotionButton,
        View emptyView, Group skillShowGroup, Group toolbarGroup, Group userViewGroup,
        HorizontalScrollView skillLabelScroll, ImageView backButton, ImageView roomBackButton,
        ImageView recordCancelHint, ImageView recordVoiceHint, ImageView settingButton,
        ImageView roomSettingButton, LinearLayout bottomLayout, LinearLayout chatLayout,
        LinearLayout skillLabelLayout, LinearLayout roomToolbarLayout, PanelContainer panelContainer,
        PanelView emotionPanel, PanelSwitchLayout panelSwitchLayout, TextView recordView,
        AutoHidePanelRecyclerView recyclerView, TextView send, ShapeableImageView godSkillIcon,
        ShapeableImageView skillIcon, View toolbarBackground, AppCompatTextView obbeniaIntroduce,
        AppCompatTextView obbeniaMainPage, AppCompatTextView obbeniaOnline,
        TextView cantChatHint, AppCompatTextView completeOrderCount, TextView countdownHint,
        AppCompatTextView godSkillName, AppCompatTextView orderSn,
        AppCompatTextView orderStatusObbenia, AppCompatTextView orderStatusPlayer,
        AppCompatTextView priceCount, TextView recordHint, AppCompatTextView skillFlag,
        TextView tvTitle, TextView roomTitle) {
        // The superclass must be initialised first, since Java requires the super call before any
        // field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioButton = audioButton;
        this.fixedHeaderBarrier = fixedHeaderBarrier;
        this.recordLayout = recordLayout;
        this.contentView = contentView;
        this.accompanyOrderTipLayout = accompanyOrderTipLayout;
        this.obbeniaIntroLayout = obbeniaIntroLayout;
        this.editText = editText;
        this.emotionButton = emotionButton;
        this.emptyView = emptyView;
        this.skillShowGroup = skillShowGroup;
        this.toolbarGroup = toolbarGroup;
        this.userViewGroup = userViewGroup;
        this.skillLabelScroll = skillLabelScroll;
        this.backButton = backButton;
        this.roomBackButton = roomBackButton;
        this.recordCancelHint = recordCancelHint;
        this.recordVoiceHint = recordVoiceHint;
        this.settingButton = settingButton;
        this.roomSettingButton = roomSettingButton;
        this.bottomLayout = bottomLayout;
        this.chatLayout = chatLayout;
        this.skillLabelLayout = skillLabelLayout;
        this.roomToolbarLayout = roomToolbarLayout;
        this.panelContainer = panelContainer;
        this.emotionPanel = emotionPanel;
        this.panelSwitchLayout = panelSwitchLayout;
        this.recordView = recordView;
        this.recyclerView = recyclerView;
        this.send = send;
        this.godSkillIcon = godSkillIcon;
        this.skillIcon = skillIcon;
        this.toolbarBackground = toolbarBackground;
        this.obbeniaIntroduce = obbeniaIntroduce;
        this.obbeniaMainPage = obbeniaMainPage;
        this.obbeniaOnline = obbeniaOnline;
        this.cantChatHint = cantChatHint;
        this.completeOrderCount = completeOrderCount;
        this.countdownHint = countdownHint;
        this.godSkillName = godSkillName;
        this.orderSn = orderSn;
        this.orderStatusObbenia = orderStatusObbenia;
        this.orderStatusPlayer = orderStatusPlayer;
        this.priceCount = priceCount;
        this.recordHint = recordHint;
        this.skillFlag = skillFlag;
        this.tvTitle = tvTitle;
        this.roomTitle = roomTitle;
    }

    /**
     * Uses the default component; with attachToRoot true, the inflated layout is added to root,
     * and otherwise root only supplies layout parameters.
     */
    @NonNull
    public static FragmentFixPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root view is not attached to any view group.
     */
    @NonNull
    public static FragmentFixPrivateChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentFixPrivateChatBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind to this type, so the view must belong to
        // fragment_fix_private_chat.
        return (FragmentFixPrivateChatBinding)ViewDataBinding.bind(component, view, R.layout.fragment_fix_private_chat);
    }

    /**
     * Binds a view that has already been inflated from fragment_fix_private_chat, using the
     * default component; the view passed must be that layout's root.
     */
    public static FragmentFixPrivateChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentFixPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All three-argument inflate calls end here, with the layout id fixed to
        // fragment_fix_private_chat.
        return (FragmentFixPrivateChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fix_private_chat, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentFixPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the overload above, with a null parent and attachToRoot false.
        return (FragmentFixPrivateChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fix_private_chat, null, false, component);
    }
}
