/*
 * Declares the typed binding for the item_select_pictrue layout. Besides holding the bound
 * PictureItemXmlModel in mXmlmodel, it exposes the icon and ivStatu ImageViews so callers can
 * reach them directly. The subclass supplies setXmlmodel and passes the two views it found while
 * mapping the layout into the constructor. The static inflate and bind methods all go through
 * ViewDataBinding with R.layout.item_select_pictrue, using DataBindingUtil's default component
 * unless one is given.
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
import com.elneria.smarthome.module.setting.xmlmodel.PictureItemXmlModel;

public abstract class ItemSelectPictrueBinding extends ViewDataBinding {
  
  @Bindable
  protected PictureItemXmlModel mXmlmodel;

  /**
   * The concrete binding sets its drawable from xmlmodel.icon.
   */
  @NonNull
  public final ImageView icon;

  /**
   * The concrete binding drives its visibility from xmlmodel.isSelect.
   */
  @NonNull
  public final ImageView ivStatu;

  /**
   * The views arrive already located, so the fields are fixed for the binding's lifetime.
   */
  protected ItemSelectPictrueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView ivStatu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.ivStatu = ivStatu;
  }

  public abstract void setXmlmodel(@Nullable PictureItemXmlModel xmlmodel);

  @Nullable
  public PictureItemXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemSelectPictrueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable final ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPictrueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable final ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemSelectPictrueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_pictrue, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSelectPictrueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPictrueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return (ItemSelectPictrueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_pictrue, null, false, bindingComponent);
  }

  @NonNull
  public static ItemSelectPictrueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPictrueBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects a view inflated from item_select_pictrue and casts the result to this type.
    return (ItemSelectPictrueBinding)bind(bindingComponent, view, R.layout.item_select_pictrue);
  }
}
