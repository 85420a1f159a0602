/*
 * Declares the typed binding for the activity_hub_add layout. A next button, a checkbox, a
 * container and three text views are held as final fields, and one DeviceAddWifiXmlModel variable
 * is stored for a generated subclass to apply. Instances come from the static inflate methods,
 * which inflate the layout, or from bind, which attaches to an existing root. The short overloads
 * add DataBindingUtil's default component and forward.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel;
import com.elneria.smarthome.view.UITextView;

public abstract class ActivityHubAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final UITextView tvDes;

  @NonNull
  public final UITextView tvTips;

  @NonNull
  public final UITextView tvTitle;

  /**
   * Model set through the subclass's setXmlmodel; null until then.
   */
  @Bindable
  protected DeviceAddWifiXmlModel mXmlmodel;

  /**
   * Views arrive already located by the subclass. The count sizes the base class's observable
   * slots.
   */
  protected ActivityHubAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNext, CheckBox checkbox, LinearLayout linear, UITextView tvDes, UITextView tvTips,
      UITextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.checkbox = checkbox;
    this.linear = linear;
    this.tvDes = tvDes;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  public abstract void setXmlmodel(@Nullable DeviceAddWifiXmlModel xmlmodel);

  @Nullable
  public DeviceAddWifiXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityHubAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHubAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_hub_add and adds it under root only when attachToRoot is true.
    return ViewDataBinding.<ActivityHubAddBinding>inflateInternal(inflater, R.layout.activity_hub_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHubAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHubAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is returned detached.
    return ViewDataBinding.<ActivityHubAddBinding>inflateInternal(inflater, R.layout.activity_hub_add, null, false, component);
  }

  public static ActivityHubAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHubAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must hold activity_hub_add for the cast to succeed.
    return (ActivityHubAddBinding)bind(component, view, R.layout.activity_hub_add);
  }
}
