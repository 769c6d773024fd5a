/*
 * Typed view holder for the activity_order_evaluate layout. It combines an included
 * OrderCardBinding header and an OrderToolbarBinding footer with an EditText, a rating bar, a
 * cover image, title, price, count and submit labels, and a ScrollView. The constructor stores
 * each resolved view once in a final field and links both included bindings to this one. The
 * static inflate and bind overloads add DataBindingUtil's default component when none is given,
 * then cast what inflateInternal or bind return for the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

public abstract class ActivityOrderEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final OrderCardBinding includeHeader;

  @NonNull
  public final ConstraintLayout layoutStatus;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutGoods;

  @NonNull
  public final OrderToolbarBinding includeFooter;

  @NonNull
  public final EditText etContent;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references at once.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final AppCompatRatingBar rb;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameters map to fields purely by position, and several share a type (four TextViews, three
   * ConstraintLayouts). Swapping two of the same type would still compile and silently fill the
   * wrong field.
   */
  public ActivityOrderEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OrderCardBinding includeHeader, ConstraintLayout layoutStatus,
      ConstraintLayout layoutAddress, ConstraintLayout layoutGoods,
      OrderToolbarBinding includeFooter, EditText etContent, Group groupEmpty, ImageView ivCover,
      AppCompatRatingBar rb, ScrollView sv, TextView tvTitle, TextView tvPrice,
      TextView tvCount, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    // Sets this binding as the container of the included header binding, so a rebind request from
    // the header is routed through this binding.
    setContainedBinding(this.includeHeader);
    this.layoutStatus = layoutStatus;
    this.layoutAddress = layoutAddress;
    this.layoutGoods = layoutGoods;
    this.includeFooter = includeFooter;
    // Same link for the footer. Like the header call, it must come after its field assignment
    // because it reads the field.
    setContainedBinding(this.includeFooter);
    this.etContent = etContent;
    this.groupEmpty = groupEmpty;
    this.ivCover = ivCover;
    this.rb = rb;
    this.sv = sv;
    this.tvTitle = tvTitle;
    this.tvPrice = tvPrice;
    this.tvCount = tvCount;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderEvaluateBinding)bind(component, view, R.layout.activity_order_evaluate);
  }

  public static ActivityOrderEvaluateBinding bindDefault(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityOrderEvaluateBinding)inflateInternal(inflater, R.layout.activity_order_evaluate, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityOrderEvaluateBinding)inflateInternal(inflater, R.layout.activity_order_evaluate, null, false, component);
  }
}
