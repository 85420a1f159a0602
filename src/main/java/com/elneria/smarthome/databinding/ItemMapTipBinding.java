/*
 * Base binding for item_map_tip that holds an ItemSelectXmlModel. It exposes no public views; the
 * subclass keeps every view private and performs all updates. The inflate and bind overloads pass
 * R.layout.item_map_tip and a binding component, using DataBindingUtil.getDefaultComponent() when
 * none is given.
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

public abstract class ItemMapTipBinding extends ViewDataBinding {

  @Bindable
  protected ItemSelectXmlModel mXmlmodel;

  /**
   * Takes no views, only the number of observable slots the subclass will track.
   */
  protected ItemMapTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implements this to store the model, watch it and schedule a rebind.
   */
  public abstract void setXmlmodel(@Nullable ItemSelectXmlModel xmlmodel);

  @Nullable
  public ItemSelectXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemMapTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMapTipBinding>inflateInternal(inflater, R.layout.item_map_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view with no parent layout params.
    return ViewDataBinding.<ItemMapTipBinding>inflateInternal(inflater, R.layout.item_map_tip, null, false, component);
  }

  public static ItemMapTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_map_tip.
    return (ItemMapTipBinding)bind(component, view, R.layout.item_map_tip);
  }
}
