/*
 * Base type for the lock date title binding: it exposes the root LinearLayout as linear and holds
 * the ItemUserXmlModel that the subclass assigns in setXmlmodel. Its static inflate and bind
 * overloads create the concrete binding for R.layout.item_lock_date_title through ViewDataBinding.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel;

public abstract class ItemLockDateTitleBinding extends ViewDataBinding {
  /**
   * In the concrete binding this is bindings[0], the layout's root view.
   */
  @NonNull
  public final LinearLayout linear;

  @Bindable
  protected ItemUserXmlModel mXmlmodel;

  protected ItemLockDateTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linear = linear;
  }

  public abstract void setXmlmodel(@Nullable ItemUserXmlModel Xmlmodel);

  @Nullable
  public ItemUserXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemLockDateTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fill in DataBindingUtil's default component and call the
    // deprecated forms that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockDateTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot has no effect when root is null.
    return ViewDataBinding.<ItemLockDateTitleBinding>inflateInternal(inflater, R.layout.item_lock_date_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLockDateTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockDateTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and is not attached, so the caller adds the returned
    // root itself.
    return ViewDataBinding.<ItemLockDateTitleBinding>inflateInternal(inflater, R.layout.item_lock_date_title, null, false, component);
  }

  @NonNull
  public static ItemLockDateTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockDateTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind maps an already inflated view of this layout, and the result is cast to this
    // type.
    return (ItemLockDateTitleBinding)bind(component, view, R.layout.item_lock_date_title);
  }
}
