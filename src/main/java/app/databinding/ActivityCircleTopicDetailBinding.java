/*
 * Abstract data binding for the activity_circle_topic_detail layout. It holds twelve views as
 * public final fields and static factories that inflate or bind that layout. A generated subclass
 * locates the views and passes them to the protected-by-convention constructor. The factories
 * return that subclass typed as this class. All factories end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the same layout id. The overloads without a component substitute
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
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

public abstract class ActivityCircleTopicDetailBinding extends ViewDataBinding {

  @NonNull
  public final Guideline guidelineHorizontalCenter;

  @NonNull
  public final ImageView ivBack;

  /**
   * Kept as AppCompatImageView while ivBack above is a plain ImageView; each field's type must
   * match the cast the subclass applies.
   */
  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final MaterialHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View splitBottom;

  /**
   * Plain View fields (splitBottom, viewBgTitleBar, viewSplit) give only View methods without a
   * cast.
   */
  @NonNull
  public final View viewBgTitleBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvReplyCount;

  @NonNull
  public final AppCompatTextView tvReplyCountLabel;

  @NonNull
  public final View viewSplit;

  /**
   * Assignment is positional. The three AppCompatTextView parameters and the View parameters each
   * form runs of the same type, so swapping neighbours in a subclass call compiles but wires the
   * wrong views.
   */
  public ActivityCircleTopicDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineHorizontalCenter, ImageView ivBack,
      AppCompatImageView ivShare, MaterialHeader refreshHeader, SmartRefreshLayout refreshLayout,
      RecyclerView rvList, View splitBottom, View viewBgTitleBar, AppCompatTextView tvTitle,
      AppCompatTextView tvReplyCount, AppCompatTextView tvReplyCountLabel, View viewSplit) {
    // The local field count tells ViewDataBinding how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineHorizontalCenter = guidelineHorizontalCenter;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.splitBottom = splitBottom;
    this.viewBgTitleBar = viewBgTitleBar;
    this.tvTitle = tvTitle;
    this.tvReplyCount = tvReplyCount;
    this.tvReplyCountLabel = tvReplyCountLabel;
    this.viewSplit = viewSplit;
  }

  @NonNull
  public static ActivityCircleTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCircleTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root stands alone until a caller adds
    // it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleTopicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind builds for activity_circle_topic_detail; the
    // view must come from that layout for the cast to hold.
    return (ActivityCircleTopicDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_circle_topic_detail);
  }

  public static ActivityCircleTopicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, yet the binding still points
    // at the layout's own root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_circle_topic_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCircleTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_circle_topic_detail, null, false, component);
  }
}
