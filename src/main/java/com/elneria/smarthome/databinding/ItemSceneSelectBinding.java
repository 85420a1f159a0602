/*
 * Declares the public shape of the selectable scene row binding: the CheckBox it exposes, the
 * ItemSceneXmlModel slot, and factory methods that inflate or bind the item_scene_select layout.
 * Subclasses supply setXmlmodel and the update logic. Every static method ends in
 * ViewDataBinding's inflateInternal or bind.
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
import com.elneria.smarthome.module.scene.xmlmodel.ItemSceneXmlModel;

public abstract class ItemSceneSelectBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; it is the only view this class exposes to callers.
   */
  @NonNull
  public final CheckBox checkbox;

  /**
   * Read by getXmlmodel; only subclasses write it, through setXmlmodel.
   */
  @Bindable
  protected ItemSceneXmlModel mXmlmodel;

  protected ItemSceneSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  public abstract void setXmlmodel(@Nullable ItemSceneXmlModel xmlmodel);

  @Nullable
  public ItemSceneXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemSceneSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overloads let a caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSceneSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSceneSelectBinding>inflateInternal(inflater, R.layout.item_scene_select, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSceneSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSceneSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and attachToRoot false, so the inflated root comes back unattached.
    return ViewDataBinding.<ItemSceneSelectBinding>inflateInternal(inflater, R.layout.item_scene_select, null, false, bindingComponent);
  }

  @NonNull
  public static ItemSceneSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSceneSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must have been inflated from item_scene_select for this cast to hold.
    return (ItemSceneSelectBinding)bind(bindingComponent, view, R.layout.item_scene_select);
  }
}
