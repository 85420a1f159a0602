/*
 * Base type for the lock alarm row binding: it holds the image view and the ItemUserXmlModel field
 * and leaves setXmlmodel to the subclass. Its static inflate and bind overloads build a concrete
 * binding for R.layout.item_lock_alarm through ViewDataBinding.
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

public abstract class ItemLockAlarmBinding extends ViewDataBinding {
  @NonNull
  public final UIImageView image;

  /**
   * Subclasses assign this field in setXmlmodel, and getXmlmodel only reads it.
   */
  @Bindable
  protected ItemUserXmlModel mXmlmodel;

  protected ItemLockAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setXmlmodel(@Nullable ItemUserXmlModel Xmlmodel);

  @Nullable
  public ItemUserXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemLockAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fill in DataBindingUtil's default component and delegate
    // to the deprecated forms that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; as with LayoutInflater, it
    // has no effect when root is null.
    return ViewDataBinding.<ItemLockAlarmBinding>inflateInternal(inflater, R.layout.item_lock_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLockAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ItemLockAlarmBinding>inflateInternal(inflater, R.layout.item_lock_alarm, null, false, component);
  }

  @NonNull
  public static ItemLockAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind maps an already inflated view of this layout, and the result is cast to this
    // type.
    return (ItemLockAlarmBinding)bind(component, view, R.layout.item_lock_alarm);
  }
}
