/*
 * Declares the typed binding for the QR scan layout and the static ways to get one. The inflate
 * variants create the views from R.layout.activity_device_add_qr_code, while bind wraps views that
 * are already inflated. Every path ends in a ViewDataBinding helper that builds the concrete
 * implementation. The overloads without a component pass DataBindingUtil.getDefaultComponent(),
 * and rim is set once by the constructor from the implementation's view lookup.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

/**
 * Binding for R.layout.activity_device_add_qr_code. The layout has no variable; the activity adds
 * the scanner view into rim.
 */
public abstract class ActivityDeviceAddQrCodeBinding extends ViewDataBinding {
  /**
   * Holds the scanner view, which the activity adds at run time.
   */
  @NonNull
  public final FrameLayout rim;

  /**
   * _localFieldCount is the number of observable slots the implementation tracks.
   */
  protected ActivityDeviceAddQrCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rim) {
    // The superclass keeps the component and root and sizes its listener slots by
    // _localFieldCount, which is 0 here because the layout has no variable.
    super(_bindingComponent, _root, _localFieldCount);
    this.rim = rim;
  }

  /**
   * Pass a parent when the layout needs that parent's layout params; attachToRoot decides whether
   * the view is also added to it.
   */
  @NonNull
  public static ActivityDeviceAddQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityDeviceAddQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityDeviceAddQrCodeBinding>inflateInternal(inflater, R.layout.activity_device_add_qr_code, root, attachToRoot, component);
  }

  /**
   * For views inflated without a parent, such as an activity content view set afterwards.
   */
  @NonNull
  public static ActivityDeviceAddQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityDeviceAddQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached view without parent layout params.
    return ViewDataBinding.<ActivityDeviceAddQrCodeBinding>inflateInternal(inflater, R.layout.activity_device_add_qr_code, null, false, component);
  }

  /**
   * Use this when the view was inflated elsewhere, for instance by setContentView, to get the
   * binding attached to it.
   */
  public static ActivityDeviceAddQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityDeviceAddQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from activity_device_add_qr_code.
    return (ActivityDeviceAddQrCodeBinding)bind(component, view, R.layout.activity_device_add_qr_code);
  }
}
