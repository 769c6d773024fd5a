/*
 * Provides typed, final references to four views of fragment_friendlist_item: a LinearLayout, a
 * RecyclerView, a SideBar and a SwipeRefreshLayout. All static factories end in
 * ViewDataBinding.inflateInternal or bind with that layout id. A concrete subclass passes the
 * located views to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welvavan.potato.view.SideBar;
import com.weltaza.voice.R;

public abstract class FriendListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * llContent is filled from the view with id friendlist_no_friend, according to the subclass's id
   * table, so the field name and the id name differ.
   */
  public FriendListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, RecyclerView recyclerView, SideBar sideBar, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FriendListItemBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one was set globally.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FriendListItemBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller adds the returned root to a container.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FriendListItemBinding bindView(@NonNull View root,
      @Nullable Object component) {
    // The cast assumes root was inflated from fragment_friendlist_item.
    return (FriendListItemBinding)bind(component, root, R.layout.fragment_friendlist_item);
  }

  public static FriendListItemBinding bindViewDefault(@NonNull View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FriendListItemBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return (FriendListItemBinding)inflateInternal(inflater, R.layout.fragment_friendlist_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FriendListItemBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return (FriendListItemBinding)inflateInternal(inflater, R.layout.fragment_friendlist_item, null, false, component);
  }
}
