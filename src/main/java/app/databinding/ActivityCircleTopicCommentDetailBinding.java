/*
 * Abstract data binding for the activity_circle_topic_comment_detail layout. It holds ten views as
 * public final fields and offers static factories that inflate that layout or bind an already
 * inflated view. A generated subclass finds the views and hands them to the constructor. Callers
 * get that subclass back, typed as this class. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltaza.voice.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityCircleTopicCommentDetailBinding extends ViewDataBinding {

  @NonNull
  public final Guideline guidelineHorizontalCenter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialHeader refreshHeader;

  /**
   * Refresh container from the SmartRefreshLayout library; refreshHeader above is held as its own
   * MaterialHeader field.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed as plain View, so only View methods are reachable without a cast; the same applies to
   * viewBgTitleBar.
   */
  @NonNull
  public final View splitBottom;

  @NonNull
  public final AppCompatTextView tvCommentApplaudCount;

  @NonNull
  public final AppCompatTextView tvDetailTitle;

  @NonNull
  public final AppCompatTextView tvReplyMsgCount;

  @NonNull
  public final View viewBgTitleBar;

  /**
   * Views are assigned by position. The three AppCompatTextView parameters sit side by side, so a
   * subclass that swaps two of them still compiles but stores the wrong view in a field.
   */
  public ActivityCircleTopicCommentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineHorizontalCenter, ImageView ivBack,
      MaterialHeader refreshHeader, SmartRefreshLayout refreshLayout, RecyclerView rvList,
      View splitBottom, AppCompatTextView tvCommentApplaudCount, AppCompatTextView tvDetailTitle,
      AppCompatTextView tvReplyMsgCount, View viewBgTitleBar) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // CircleTopicCommentDetailBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineHorizontalCenter = guidelineHorizontalCenter;
    this.ivBack = ivBack;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.splitBottom = splitBottom;
    this.tvCommentApplaudCount = tvCommentApplaudCount;
    this.tvDetailTitle = tvDetailTitle;
    this.tvReplyMsgCount = tvReplyMsgCount;
    this.viewBgTitleBar = viewBgTitleBar;
  }

  @NonNull
  public static ActivityCircleTopicCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which stays null unless the app sets one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCircleTopicCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to resolve against, and the
    // root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleTopicCommentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when the view was inflated from activity_circle_topic_comment_detail, because
    // the layout id selects this layout's generated subclass.
    return (ActivityCircleTopicCommentDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_circle_topic_comment_detail);
  }

  public static ActivityCircleTopicCommentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleTopicCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; the binding still refers to the
    // layout's own root view, not to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_circle_topic_comment_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCircleTopicCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_circle_topic_comment_detail, null, false, component);
  }
}
