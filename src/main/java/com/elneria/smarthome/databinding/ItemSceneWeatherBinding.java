/*
 * Declares the binding for the item_scene_weather layout. It holds an ItemSelectXmlModel rather
 * than a scene model and exposes no views of its own. The static inflate and bind methods all
 * route into ViewDataBinding with that layout id, and a subclass supplies setXmlmodel.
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

public abstract class ItemSceneWeatherBinding extends ViewDataBinding {

  @Bindable
  protected ItemSelectXmlModel mXmlmodel;

  /**
   * No view references are taken, so a subclass passes only the binding component, the root and
   * its count of observable slots.
   */
  protected ItemSceneWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setXmlmodel(@Nullable ItemSelectXmlModel xmlmodel);

  @Nullable
  public ItemSelectXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemSceneWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent; the deprecated overloads accept an explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSceneWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSceneWeatherBinding>inflateInternal(inflater, R.layout.item_scene_weather, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSceneWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSceneWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the caller must attach the returned root itself.
    return ViewDataBinding.<ItemSceneWeatherBinding>inflateInternal(inflater, R.layout.item_scene_weather, null, false, bindingComponent);
  }

  @NonNull
  public static ItemSceneWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSceneWeatherBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from item_scene_weather for this cast to hold.
    return (ItemSceneWeatherBinding)bind(bindingComponent, view, R.layout.item_scene_weather);
  }
}
