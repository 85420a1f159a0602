/*
 * Declares the binding for the activity_device_add_qr_auth layout. It holds the button row, the
 * included title bar binding and the description view, and keeps the DeviceAddXmlModel that a
 * concrete subclass receives through setXmlmodel. Its static inflate and bind methods all resolve
 * to that one layout, and use the default binding component unless one is passed in.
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
import com.elneria.smarthome.module.device.xmlmodel.DeviceAddXmlModel;
import com.elneria.smarthome.view.UITextView;

public abstract class ActivityDeviceAddQrAuthBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LayoutTitlebarBinding title;

  @NonNull
  public final UITextView tvDes;

  /**
   * Read by getXmlmodel. It stays null until a subclass's setXmlmodel stores a model.
   */
  @Bindable
  protected DeviceAddXmlModel mXmlmodel;

  /**
   * Takes the views the subclass has already located, along with the count of observables it
   * tracks, and keeps them as final fields.
   */
  protected ActivityDeviceAddQrAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBtn, LayoutTitlebarBinding title, UITextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBtn = layoutBtn;
    this.title = title;
    this.tvDes = tvDes;
  }

  public abstract void setXmlmodel(@Nullable DeviceAddXmlModel Xmlmodel);

  @Nullable
  public DeviceAddXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityDeviceAddQrAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceAddQrAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_device_add_qr_auth under root, attaching it only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<ActivityDeviceAddQrAuthBinding>inflateInternal(inflater, R.layout.activity_device_add_qr_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceAddQrAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceAddQrAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached.
    return ViewDataBinding.<ActivityDeviceAddQrAuthBinding>inflateInternal(inflater, R.layout.activity_device_add_qr_auth, null, false, component);
  }

  public static ActivityDeviceAddQrAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceAddQrAuthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from activity_device_add_qr_auth. The cast assumes the view
    // came from that layout.
    return (ActivityDeviceAddQrAuthBinding)bind(component, view, R.layout.activity_device_add_qr_auth);
  }
}
