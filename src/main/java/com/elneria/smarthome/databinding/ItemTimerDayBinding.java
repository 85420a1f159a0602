/*
 * Abstract binding for the item_timer_day layout that holds one ItemSelectXmlModel variable. Each
 * inflate and bind overload funnels into the library's inflateInternal or bind with that layout
 * id, using the default component when none is given; the concrete subclass supplies setXmlmodel.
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
import com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel;

public abstract class ItemTimerDayBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setXmlmodel and returned as it is by getXmlmodel, so it is null
   * until set.
   */
  @Bindable
  protected ItemSelectXmlModel mXmlmodel;

  /**
   * _localFieldCount is the number of observable listener slots the subclass registers.
   */
  protected ItemTimerDayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setXmlmodel(@Nullable ItemSelectXmlModel xmlmodel);

  @Nullable
  public ItemSelectXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemTimerDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimerDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimerDayBinding>inflateInternal(inflater, R.layout.item_timer_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimerDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimerDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<ItemTimerDayBinding>inflateInternal(inflater, R.layout.item_timer_day, null, false, component);
  }

  public static ItemTimerDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimerDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an item_timer_day layout.
    return (ItemTimerDayBinding)bind(component, view, R.layout.item_timer_day);
  }
}
