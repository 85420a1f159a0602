/*
 * Declares the binding type for the activity_converter layout. It exposes its RecyclerView as a
 * public final field and holds a bindable DelayXmlModel variable. The getter returns whatever the
 * subclass's setXmlmodel stored in mXmlmodel. The static inflate and bind overloads without a
 * component pass on DataBindingUtil's default component and resolve to
 * R.layout.activity_converter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.timer.xmlmodel.DelayXmlModel;

public abstract class ActivityConverterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected DelayXmlModel mXmlmodel;

  protected ActivityConverterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Subclasses store the model and schedule a rebind. Passing null is allowed by the annotation.
   */
  public abstract void setXmlmodel(@Nullable DelayXmlModel xmlmodel);

  @Nullable
  public DelayXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is tied to R.layout.activity_converter. root and attachToRoot behave as they do in
    // LayoutInflater.
    return ViewDataBinding.<ActivityConverterBinding>inflateInternal(inflater, R.layout.activity_converter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConverterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller is responsible for adding the
    // view.
    return ViewDataBinding.<ActivityConverterBinding>inflateInternal(inflater, R.layout.activity_converter, null, false, component);
  }

  @NonNull
  public static ActivityConverterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityConverterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_converter layout, because the result is cast to
    // this type.
    return (ActivityConverterBinding)bind(component, view, R.layout.activity_converter);
  }
}
