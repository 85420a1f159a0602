/*
 * Abstract data binding for the item_converter layout, holding one bindable ConverterItemXmlModel.
 * Its static inflate and bind helpers create the binding through ViewDataBinding, using the
 * default binding component unless one is given.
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
import com.elneria.smarthome.module.device.control.converter.xmlmodel.ConverterItemXmlModel;

public abstract class ItemConverterBinding extends ViewDataBinding {
  @Bindable
  protected ConverterItemXmlModel mXmlmodel;

  protected ItemConverterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setXmlmodel(@Nullable ConverterItemXmlModel Xmlmodel);

  @Nullable
  public ConverterItemXmlModel getXmlmodel() {
    // Returns null until a model has been assigned to the field.
    return mXmlmodel;
  }

  @NonNull
  public static ItemConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the view is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConverterBinding>inflateInternal(inflater, R.layout.item_converter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConverterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached, and no parent layout params are applied to
    // its root.
    return ViewDataBinding.<ItemConverterBinding>inflateInternal(inflater, R.layout.item_converter, null, false, component);
  }

  public static ItemConverterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConverterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, looked up under the item_converter layout id.
    return (ItemConverterBinding)bind(component, view, R.layout.item_converter);
  }
}
