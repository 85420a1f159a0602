/*
 * Abstract binding for the item_lock_user_info layout that exposes no views, only the bound
 * ItemUserXmlModel. Its static inflate and bind helpers mirror those of the other item bindings,
 * with the overloads that take no component passing DataBindingUtil's default component to the
 * deprecated ones. A subclass supplies setXmlmodel and the view updates.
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

public abstract class ItemLockUserInfoBinding extends ViewDataBinding {
  /**
   * Read by getXmlmodel; set only through the subclass's setXmlmodel.
   */
  @Bindable
  protected ItemUserXmlModel mXmlmodel;

  /**
   * Passes only the slot count on, since this layout has no views to expose.
   */
  protected ItemLockUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setXmlmodel(@Nullable ItemUserXmlModel xmlmodel);

  @Nullable
  public ItemUserXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemLockUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLockUserInfoBinding>inflateInternal(inflater, R.layout.item_lock_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLockUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller adds the returned root view.
    return ViewDataBinding.<ItemLockUserInfoBinding>inflateInternal(inflater, R.layout.item_lock_user_info, null, false, component);
  }

  @NonNull
  public static ItemLockUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view holding the item_lock_user_info layout instead of inflating one.
    return (ItemLockUserInfoBinding)bind(component, view, R.layout.item_lock_user_info);
  }
}
