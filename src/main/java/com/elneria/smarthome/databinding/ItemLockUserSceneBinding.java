/*
 * Declares the binding type for the item_lock_user_scene layout. It exposes the arrow image view,
 * keeps the bindable ItemUserXmlModel, and its static inflate and bind helpers create or attach an
 * instance through ViewDataBinding; writing the model is left to the subclass's setXmlmodel.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel;
import com.elneria.smarthome.view.UIImageView;

public abstract class ItemLockUserSceneBinding extends ViewDataBinding {
  @NonNull
  public final UIImageView arrow;

  /**
   * Stays null until setXmlmodel runs; getXmlmodel just returns it.
   */
  @Bindable
  protected ItemUserXmlModel mXmlmodel;

  protected ItemLockUserSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIImageView arrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
  }

  public abstract void setXmlmodel(@Nullable ItemUserXmlModel xmlmodel);

  @Nullable
  public ItemUserXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemLockUserSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockUserSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLockUserSceneBinding>inflateInternal(inflater, R.layout.item_lock_user_scene, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters on the root are not resolved against any
   * container until the view is added to one.
   */
  @NonNull
  public static ItemLockUserSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockUserSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLockUserSceneBinding>inflateInternal(inflater, R.layout.item_lock_user_scene, null, false, component);
  }

  @NonNull
  public static ItemLockUserSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockUserSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_lock_user_scene instead of inflating a new
    // one.
    return (ItemLockUserSceneBinding)bind(component, view, R.layout.item_lock_user_scene);
  }
}
