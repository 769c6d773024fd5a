/*
 * Holds typed references to four views of the activity_black_list layout and offers static ways to
 * inflate that layout or bind to a view already inflated from it. The non-deprecated inflate and
 * bind overloads pass DataBindingUtil's default component to the deprecated ones. Those call the
 * data binding library with R.layout.activity_black_list and cast the result to this type. The
 * constructor only stores the views it is given; a subclass looks them up and passes them in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.weltaza.voice.R;

public abstract class ActivityBlackListBinding extends ViewDataBinding {

  @NonNull
  public final View line;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the four views exactly as passed. The caller decides which view fills each slot, so the
   * argument order must match the fields.
   */
  public ActivityBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, ImageView backButton, TextView titleView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.backButton = backButton;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the library's mapper to return a binding of this type for the view's layout.
    // A binding of any other type fails here with ClassCastException.
    return (ActivityBlackListBinding)ViewDataBinding.bind(component, view, R.layout.activity_black_list);
  }

  public static ActivityBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBlackListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_black_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityBlackListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_black_list, null, false, component);
  }
}
