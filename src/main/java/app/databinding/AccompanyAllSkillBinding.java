/*
 * Gives typed, final references to the seven views of activity_accompany_all_skill: a title bar
 * background, a back icon with a separate click area, a title, and a SmartRefreshLayout holding a
 * MaterialHeader and a RecyclerView. Every static factory ends in ViewDataBinding.inflateInternal
 * or bind with that one layout id. Callers either inflate the layout fresh or wrap a root that was
 * already inflated from it. A concrete subclass locates and casts the views and passes them to the
 * constructor, which stores each of them once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltaza.voice.R;

public abstract class AccompanyAllSkillBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialHeader refreshHeader;

  @NonNull
  public final RecyclerView rvAccompanyList;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBackClick;

  @NonNull
  public final View viewBgTitleBar;

  /**
   * _localFieldCount is how many observable fields the binding listens to; the subclass in this
   * package passes 0.
   */
  public AccompanyAllSkillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, MaterialHeader refreshHeader, RecyclerView rvAccompanyList,
      SmartRefreshLayout swipeRefreshLayout, AppCompatTextView tvTitle, View viewBackClick,
      View viewBgTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.refreshHeader = refreshHeader;
    this.rvAccompanyList = rvAccompanyList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTitle = tvTitle;
    this.viewBackClick = viewBackClick;
    this.viewBgTitleBar = viewBgTitleBar;
  }

  @NonNull
  public static AccompanyAllSkillBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set with DataBindingUtil.setDefaultComponent, or
    // null if nothing was.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccompanyAllSkillBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a
    // container, and the caller must attach the returned root view itself.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccompanyAllSkillBinding bindView(@NonNull View root,
      @Nullable Object component) {
    // The cast holds only if root was inflated from activity_accompany_all_skill.
    return (AccompanyAllSkillBinding)bind(component, root, R.layout.activity_accompany_all_skill);
  }

  public static AccompanyAllSkillBinding bindViewDefault(@NonNull View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccompanyAllSkillBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (AccompanyAllSkillBinding)inflateInternal(inflater, R.layout.activity_accompany_all_skill, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AccompanyAllSkillBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (AccompanyAllSkillBinding)inflateInternal(inflater, R.layout.activity_accompany_all_skill, null, false, component);
  }
}
