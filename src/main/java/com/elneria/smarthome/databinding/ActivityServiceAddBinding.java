/*
 * Abstract binding for the activity_service_add layout that holds its two text views and an
 * AccountLogoutXmlModel variable. A concrete subclass supplies setXmlmodel. The static inflate and
 * bind methods hand the layout id to the data binding library, which returns the matching binding.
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
import com.elneria.smarthome.module.setting.xmlmodel.AccountLogoutXmlModel;
import com.elneria.smarthome.view.UITextView;

public abstract class ActivityServiceAddBinding extends ViewDataBinding {
  /**
   * Holds the model last given to setXmlmodel, and getXmlmodel returns it.
   */
  @Bindable
  protected AccountLogoutXmlModel mXmlmodel;

  public final UITextView tvMsg;

  public final UITextView tvTitle;

  protected ActivityServiceAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UITextView tvMsg, UITextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the model and schedules a rebind; null is allowed.
   */
  public abstract void setXmlmodel(@Nullable AccountLogoutXmlModel xmlmodel);

  @Nullable
  public AccountLogoutXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityServiceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_service_add under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityServiceAddBinding>inflateInternal(inflater, R.layout.activity_service_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches it.
    return ViewDataBinding.<ActivityServiceAddBinding>inflateInternal(inflater, R.layout.activity_service_add, null, false, component);
  }

  public static ActivityServiceAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // activity_service_add.
    return (ActivityServiceAddBinding)bind(component, view, R.layout.activity_service_add);
  }
}
