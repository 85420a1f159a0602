/*
 * Parent binding type for layout_sos, exposing the LinearLayout with id linear and one bindable
 * variable that holds an SOSXmlModel. Callers inflate or bind through the static methods, which
 * resolve the layout id and default component the same way in every overload, and then pass a
 * model to setXmlmodel. The concrete subclass implements that setter and reads mXmlmodel when it
 * refreshes the views.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.sensor.xmlmodel.SOSXmlModel;

public abstract class LayoutSosBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linear;

  /**
   * Written by the subclass's setXmlmodel, which also marks the views dirty and requests a rebind.
   * Assigning the field directly would not refresh anything.
   */
  @Bindable
  protected SOSXmlModel mXmlmodel;

  protected LayoutSosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linear = linear;
  }

  /**
   * Null is accepted. The subclass then sets every text to null, clears the click listeners and
   * hides the view bound to hasMore.
   */
  public abstract void setXmlmodel(@Nullable SOSXmlModel xmlmodel);

  @Nullable
  public SOSXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static LayoutSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSosBinding>inflateInternal(inflater, R.layout.layout_sos, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching.
    return ViewDataBinding.<LayoutSosBinding>inflateInternal(inflater, R.layout.layout_sos, null, false, component);
  }

  public static LayoutSosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSosBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to views already inflated from layout_sos. The cast relies on that layout id.
    return (LayoutSosBinding)bind(component, view, R.layout.layout_sos);
  }
}
