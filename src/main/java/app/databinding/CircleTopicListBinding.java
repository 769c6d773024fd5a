/*
 * Holds typed references to the views of activity_circle_topic_list and offers static ways to
 * obtain them. A concrete subclass passes each view into the constructor, which stores them in
 * public final fields. Callers reach an instance through inflate, which creates the layout, or
 * through bind, which wraps an already inflated root. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and casts the
 * result to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welvavan.potato.view.viewpager.SafeTouchViewPager;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltaza.voice.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * DataBinding 框架自动生成，用来运行脚手架代码
 */
public abstract class CircleTopicListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewSecond;

  @NonNull
  public final ImageView imageViewThird;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MaterialHeader materialHeader;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  @NonNull
  public final ShapeableImageView shapeableImageViewSecond;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textViewSecond;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  @NonNull
  public final SafeTouchViewPager viewPager;

  /**
   * Parameter order is the contract with subclasses: each must pass its views in exactly this
   * order. _localFieldCount goes to ViewDataBinding unchanged.
   */
  public CircleTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView imageView, ImageView imageViewSecond,
      ImageView imageViewThird, MagicIndicator magicIndicator, MaterialHeader materialHeader,
      ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageViewSecond,
      SmartRefreshLayout swipeRefreshLayout, AppCompatTextView textView,
      AppCompatTextView textViewSecond, View viewFirst, View viewSecond,
      SafeTouchViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.imageViewSecond = imageViewSecond;
    this.imageViewThird = imageViewThird;
    this.magicIndicator = magicIndicator;
    this.materialHeader = materialHeader;
    this.shapeableImageView = shapeableImageView;
    this.shapeableImageViewSecond = shapeableImageViewSecond;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView = textView;
    this.textViewSecond = textViewSecond;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
    this.viewPager = viewPager;
  }

  /**
   * The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the
   * component-taking versions below.
   */
  @NonNull
  public static CircleTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CircleTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleTopicListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of activity_circle_topic_list, because the layout id given here
    // decides which binding is built.
    return (CircleTopicListBinding)ViewDataBinding.bind(component, view, R.layout.activity_circle_topic_list);
  }

  public static CircleTopicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (CircleTopicListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_circle_topic_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CircleTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is not attached and gets no layout
    // parameters from a parent.
    return (CircleTopicListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_circle_topic_list, null, false, component);
  }
}
