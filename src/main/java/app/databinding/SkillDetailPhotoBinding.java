/*
 * Gives typed access to the ShapeableImageView of item_obbenia_skill_detail_photo. The constructor
 * stores that view in a public final field. The inflate overloads create the layout and the bind
 * overloads wrap an existing root, all through ViewDataBinding with the same layout id and a cast
 * to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.weltaza.voice.R;

/**
 * DataBinding 框架自动生成，用来运行脚手架代码
 */
public abstract class SkillDetailPhotoBinding extends ViewDataBinding {
  /**
   * The only bound view in item_obbenia_skill_detail_photo.
   */
  @NonNull
  public final ShapeableImageView photo;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and photo is stored once.
   */
  public SkillDetailPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView photo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only provides layout
   * parameters.
   */
  @NonNull
  public static SkillDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SkillDetailPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkillDetailPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_obbenia_skill_detail_photo, since the result is cast
    // to this class.
    return (SkillDetailPhotoBinding)ViewDataBinding.bind(component, view, R.layout.item_obbenia_skill_detail_photo);
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() as the component.
   */
  public static SkillDetailPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkillDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (SkillDetailPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_obbenia_skill_detail_photo, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SkillDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the caller must add the returned root to a
    // container.
    return (SkillDetailPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_obbenia_skill_detail_photo, null, false, component);
  }
}
