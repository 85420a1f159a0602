/*
 * Holds the CheckBox and the ItemSelectXmlModel for the item_dp_select_alone layout, and offers
 * static factories that inflate or bind that layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_dp_select_alone. When no component is
 * given, DataBindingUtil.getDefaultComponent() is used. The concrete binding that comes back
 * supplies setXmlmodel.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel;

public abstract class ItemDpSelectAloneBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  /**
   * Written by the subclass's setXmlmodel and read back by getXmlmodel.
   */
  @Bindable
  protected ItemSelectXmlModel mXmlmodel;

  /**
   * _localFieldCount is the number of listener slots the subclass will register; the checkbox
   * arrives already found in the inflated view tree.
   */
  protected ItemDpSelectAloneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  public abstract void setXmlmodel(@Nullable ItemSelectXmlModel xmlmodel);

  @Nullable
  public ItemSelectXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemDpSelectAloneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_dp_select_alone, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemDpSelectAloneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDpSelectAloneBinding>inflateInternal(inflater, R.layout.item_dp_select_alone, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static ItemDpSelectAloneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_dp_select_alone, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemDpSelectAloneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDpSelectAloneBinding>inflateInternal(inflater, R.layout.item_dp_select_alone, null, false, component);
  }

  /**
   * Meant for a view already inflated from item_dp_select_alone; the cast assumes bind returns
   * this layout's binding.
   */
  public static ItemDpSelectAloneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemDpSelectAloneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDpSelectAloneBinding)bind(component, view, R.layout.item_dp_select_alone);
  }
}
