/*
 * Binds the item_bottom_menu layout, exposing its root FrameLayout, a CheckBox, a TextView and a
 * divider View as final fields set once by the constructor. It declares no binding variables, so
 * callers update these views directly. Every static inflate and bind method reaches
 * inflateInternal or bind with R.layout.item_bottom_menu, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public abstract class ItemBottomMenuBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final View divide;

  /**
   * item is the layout's root view, taken from slot 0 of the mapped bindings.
   */
  @NonNull
  public final FrameLayout item;

  @NonNull
  public final TextView menuTxt;

  protected ItemBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, View divide, FrameLayout item, TextView menuTxt) {
    // _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.divide = divide;
    this.item = item;
    this.menuTxt = menuTxt;
  }

  @NonNull
  public static ItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params for the inflated view; attachToRoot decides
    // whether the view is also added to it.
    return ViewDataBinding.<ItemBottomMenuBinding>inflateInternal(inflater, R.layout.item_bottom_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is returned detached and takes no layout params from a
    // container.
    return ViewDataBinding.<ItemBottomMenuBinding>inflateInternal(inflater, R.layout.item_bottom_menu, null, false, component);
  }

  public static ItemBottomMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_bottom_menu layout, the layout id used
    // for the lookup.
    return (ItemBottomMenuBinding)bind(component, view, R.layout.item_bottom_menu);
  }
}
