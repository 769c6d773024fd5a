/*
 * Gives typed access to the refresh header, the RecyclerView and the SmartRefreshLayout of
 * fragment_obbenia_skill_detail_tab, plus static ways to inflate or bind that layout. The inflate
 * and bind overloads without a component delegate to the deprecated component variants with
 * DataBindingUtil's default component. Those variants call ViewDataBinding's inflateInternal or
 * bind with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltaza.voice.R;

/**
 * Abstract holder for the three views of fragment_obbenia_skill_detail_tab. A subclass passes
 * them in the constructor's parameter order.
 */
public abstract class FragmentObbeniaSkillDetailTabBinding extends ViewDataBinding {
  @NonNull
  public final MaterialHeader materialHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * Stores the views as given, without checks; _localFieldCount goes to ViewDataBinding and sets
   * how many observable fields the subclass may register.
   */
  public FragmentObbeniaSkillDetailTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialHeader materialHeader, RecyclerView recyclerView,
      SmartRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialHeader = materialHeader;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The parent root supplies layout parameters and, when attachToRoot is true, receives the
   * inflated view as a child.
   */
  @NonNull
  public static FragmentObbeniaSkillDetailTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the layout_ attributes of the top element are not resolved and
   * the view is returned unattached.
   */
  @NonNull
  public static FragmentObbeniaSkillDetailTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflateWithoutGroup(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentObbeniaSkillDetailTabBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding over an already inflated view of this layout; the cast assumes the class
    // DataBindingUtil picks for the layout id extends this one.
    return (FragmentObbeniaSkillDetailTabBinding)bind(component, view, R.layout.fragment_obbenia_skill_detail_tab);
  }

  public static FragmentObbeniaSkillDetailTabBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentObbeniaSkillDetailTabBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentObbeniaSkillDetailTabBinding)inflateInternal(inflater, R.layout.fragment_obbenia_skill_detail_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentObbeniaSkillDetailTabBinding inflateWithoutGroup(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentObbeniaSkillDetailTabBinding)inflateInternal(inflater, R.layout.fragment_obbenia_skill_detail_tab, null, false, component);
  }
}
