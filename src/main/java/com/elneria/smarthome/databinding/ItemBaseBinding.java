/*
 * Binds the item_base layout to a single nullable NoViewModel variable and offers static entry
 * points that either inflate that layout or attach to a view already inflated from it. Every
 * inflate path ends in inflateInternal with R.layout.item_base, and each overload without a
 * component argument fills in DataBindingUtil's default component. Subclasses must implement
 * setXmlmodel, while the field and getter here hold and return the stored value.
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
import com.elneria.smarthome.base.NoViewModel;

public abstract class ItemBaseBinding extends ViewDataBinding {
  /**
   * Starts null and stays null until a subclass's setXmlmodel stores a value; getXmlmodel reads it
   * back as is.
   */
  @Bindable
  protected NoViewModel mXmlmodel;

  protected ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setXmlmodel(@Nullable NoViewModel xmlmodel);

  @Nullable
  public NoViewModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it also supplies layout params for the inflated view; attachToRoot
    // decides whether the view is added to it.
    return ViewDataBinding.<ItemBaseBinding>inflateInternal(inflater, R.layout.item_base, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view comes back detached and takes no layout params
    // from a container.
    return ViewDataBinding.<ItemBaseBinding>inflateInternal(inflater, R.layout.item_base, null, false, component);
  }

  public static ItemBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of the item_base layout, since that layout id is what
    // the lookup is keyed on.
    return (ItemBaseBinding)bind(component, view, R.layout.item_base);
  }
}
