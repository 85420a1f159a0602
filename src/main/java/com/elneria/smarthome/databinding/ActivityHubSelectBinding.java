/*
 * Declares the binding type for the activity_hub_select layout. It exposes the next button and the
 * recycler view as public fields and holds a DeviceAddXmlModel variable. Static inflate and bind
 * factories follow the same pattern as the other hub bindings. Overloads without a component fill
 * in DataBindingUtil.getDefaultComponent() and delegate to the component-taking versions, which
 * create the binding from this layout id.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.xmlmodel.DeviceAddXmlModel;

public abstract class ActivityHubSelectBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from views the subclass found.
   */
  @NonNull
  public final Button btNext;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected DeviceAddXmlModel mXmlmodel;

  /**
   * _localFieldCount is the number of observer slots the subclass uses. The views arrive already
   * located by the subclass.
   */
  protected ActivityHubSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Button btNext, @NonNull RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.recyclerView = recyclerView;
  }

  public abstract void setXmlmodel(@Nullable DeviceAddXmlModel xmlmodel);

  @Nullable
  public DeviceAddXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityHubSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHubSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root.
    return ViewDataBinding.<ActivityHubSelectBinding>inflateInternal(inflater, R.layout.activity_hub_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHubSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHubSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and never attached.
    return ViewDataBinding.<ActivityHubSelectBinding>inflateInternal(inflater, R.layout.activity_hub_select, null, false, component);
  }

  public static ActivityHubSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHubSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already the root of this layout.
    return (ActivityHubSelectBinding)bind(component, view, R.layout.activity_hub_select);
  }
}
