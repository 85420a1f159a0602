/*
 * Base binding for the layout_home_select layout. It holds the arrow, linear and recyclerView
 * handles and the HomeSelectXmlModel variable. Its inflate and bind factories return the concrete
 * binding. setXmlmodel is left to the concrete class, which registers the model for change
 * notifications and schedules a rebind, while getXmlmodel only returns the stored field.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.home.xmlmodel.HomeSelectXmlModel;

public abstract class LayoutHomeSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by setXmlmodel in the concrete class; assigning the field directly would skip the
   * registration and the rebind that setter performs.
   */
  @Bindable
  protected HomeSelectXmlModel mXmlmodel;

  protected LayoutHomeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, LinearLayout linear, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.linear = linear;
    this.recyclerView = recyclerView;
  }

  /**
   * Subclasses must store the model, register it for change notifications and schedule a rebind.
   */
  public abstract void setXmlmodel(@Nullable HomeSelectXmlModel xmlmodel);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public HomeSelectXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static LayoutHomeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeSelectBinding>inflateInternal(inflater, R.layout.layout_home_select, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false for attachToRoot, so the view is created detached from any parent.
    return ViewDataBinding.<LayoutHomeSelectBinding>inflateInternal(inflater, R.layout.layout_home_select, null, false, component);
  }

  public static LayoutHomeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which concrete binding to build around the view.
    return (LayoutHomeSelectBinding)bind(component, view, R.layout.layout_home_select);
  }
}
