/*
 * Declares the typed binding for the activity_hub_add_progress layout: it exposes the button,
 * progress container and two text views, holds the bound DeviceAddWifiXmlModel, and offers static
 * factories. Each inflate or bind overload without a component forwards to a deprecated overload
 * with DataBindingUtil's default component, which asks ViewDataBinding to inflate or bind this
 * layout. The concrete subclass returned implements setXmlmodel.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel;
import com.elneria.smarthome.view.UITextView;

public abstract class ActivityHubAddProgressBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final LinearLayout linearProgress;

  @NonNull
  public final UITextView tvDes;

  @NonNull
  public final UITextView tvTitle;

  @Bindable
  protected DeviceAddWifiXmlModel mXmlmodel;

  /**
   * _localFieldCount is how many observable slots the subclass watches; the views are located by
   * the subclass and passed in.
   */
  protected ActivityHubAddProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNext, LinearLayout linearProgress, UITextView tvDes, UITextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.linearProgress = linearProgress;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  public abstract void setXmlmodel(@Nullable DeviceAddWifiXmlModel xmlmodel);

  @Nullable
  public DeviceAddWifiXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityHubAddProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHubAddProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root; when attachToRoot is true the new view is added to root,
    // following LayoutInflater rules.
    return ViewDataBinding.<ActivityHubAddProgressBinding>inflateInternal(inflater, R.layout.activity_hub_add_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHubAddProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHubAddProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root view is not attached anywhere.
    return ViewDataBinding.<ActivityHubAddProgressBinding>inflateInternal(inflater, R.layout.activity_hub_add_progress, null, false, component);
  }

  public static ActivityHubAddProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHubAddProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the layout id selects which binding class is
    // created.
    return (ActivityHubAddProgressBinding)bind(component, view, R.layout.activity_hub_add_progress);
  }
}
