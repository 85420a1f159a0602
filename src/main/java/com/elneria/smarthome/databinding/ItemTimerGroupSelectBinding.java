/*
 * Abstract binding for the item_timer_group_select layout that exposes the drag ImageView and
 * holds one DpItemXmlModel variable. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with that layout id, using the default component when none is passed; a
 * subclass implements setXmlmodel.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.timer.xmlmodel.DpItemXmlModel;

public abstract class ItemTimerGroupSelectBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass located; not null by annotation.
   */
  @NonNull
  public final ImageView drag;

  /**
   * Written by the subclass's setXmlmodel; getXmlmodel returns it unchanged, so it is null until
   * set.
   */
  @Bindable
  protected DpItemXmlModel mXmlmodel;

  /**
   * _localFieldCount is the number of listener slots the subclass uses; drag is passed in already
   * found.
   */
  protected ItemTimerGroupSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView drag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drag = drag;
  }

  public abstract void setXmlmodel(@Nullable DpItemXmlModel xmlmodel);

  @Nullable
  public DpItemXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemTimerGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimerGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimerGroupSelectBinding>inflateInternal(inflater, R.layout.item_timer_group_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimerGroupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimerGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached.
    return ViewDataBinding.<ItemTimerGroupSelectBinding>inflateInternal(inflater, R.layout.item_timer_group_select, null, false, component);
  }

  public static ItemTimerGroupSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimerGroupSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_timer_group_select layout.
    return (ItemTimerGroupSelectBinding)bind(component, view, R.layout.item_timer_group_select);
  }
}
