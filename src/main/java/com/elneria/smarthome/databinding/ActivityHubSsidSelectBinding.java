/*
 * Declares the binding type for the activity_hub_ssid_select layout. It exposes the next button
 * and two UITextView fields, tvDes and tvTips, and holds a DeviceAddWifiXmlModel variable.
 * Inflating or binding goes through the static factories. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent() and forward to the versions that pass this layout id to
 * ViewDataBinding.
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

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel;
import com.elneria.smarthome.view.UITextView;

public abstract class ActivityHubSsidSelectBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final UITextView tvDes;

  @NonNull
  public final UITextView tvTips;

  @Bindable
  protected DeviceAddWifiXmlModel mXmlmodel;

  /**
   * The subclass finds the three views and passes them in along with its observer slot count. They
   * are final and stay the same for the binding's lifetime.
   */
  protected ActivityHubSsidSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull Button btNext, @NonNull UITextView tvDes,
      @NonNull UITextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.tvDes = tvDes;
    this.tvTips = tvTips;
  }

  /**
   * Implemented by the subclass, which decides whether assigning the model updates any view.
   */
  public abstract void setXmlmodel(@Nullable DeviceAddWifiXmlModel xmlmodel);

  @Nullable
  public DeviceAddWifiXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityHubSsidSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHubSsidSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root.
    return ViewDataBinding.<ActivityHubSsidSelectBinding>inflateInternal(inflater, R.layout.activity_hub_ssid_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHubSsidSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHubSsidSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and never attached.
    return ViewDataBinding.<ActivityHubSsidSelectBinding>inflateInternal(inflater, R.layout.activity_hub_ssid_select, null, false, component);
  }

  public static ActivityHubSsidSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHubSsidSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing root view of this layout and casts the result to this type.
    return (ActivityHubSsidSelectBinding)bind(component, view, R.layout.activity_hub_ssid_select);
  }
}
