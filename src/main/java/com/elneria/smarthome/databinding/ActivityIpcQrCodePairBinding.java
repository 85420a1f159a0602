/*
 * Declares the typed handle for the activity_ipc_qr_code_pair layout. It exposes a next button, a
 * checkbox, a QR image, a bottom container, an included title bar binding, a linear container and
 * tip text as final fields, and holds a bindable device-add Wi-Fi model. The static inflate and
 * bind methods pass this layout's resource id to the data binding library. setXmlmodel is left
 * abstract for a concrete subclass.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel;
import com.elneria.smarthome.view.UITextView;

public abstract class ActivityIpcQrCodePairBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final FrameLayout layoutBottom;

  /**
   * Unlike the other fields, this is the nested binding of the included title bar, not a view, so
   * the title bar's own views are reached through it.
   */
  @NonNull
  public final LayoutTitlebarBinding layoutTitle;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final UITextView tvTips;

  /**
   * getXmlmodel returns this field as it is, so it stays null until a model is assigned.
   */
  @Bindable
  protected DeviceAddWifiXmlModel mXmlmodel;

  /**
   * The views and the title bar binding arrive already resolved from the inflated hierarchy and
   * are stored as given.
   */
  protected ActivityIpcQrCodePairBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btNext, CheckBox checkbox, ImageView ivQrcode,
      FrameLayout layoutBottom, LayoutTitlebarBinding layoutTitle, LinearLayout linear,
      UITextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.checkbox = checkbox;
    this.ivQrcode = ivQrcode;
    this.layoutBottom = layoutBottom;
    this.layoutTitle = layoutTitle;
    this.linear = linear;
    this.tvTips = tvTips;
  }

  public abstract void setXmlmodel(@Nullable DeviceAddWifiXmlModel xmlmodel);

  @Nullable
  public DeviceAddWifiXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityIpcQrCodePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated view is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIpcQrCodePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIpcQrCodePairBinding>inflateInternal(inflater, R.layout.activity_ipc_qr_code_pair, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIpcQrCodePairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIpcQrCodePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view to
    // a container.
    return ViewDataBinding.<ActivityIpcQrCodePairBinding>inflateInternal(inflater, R.layout.activity_ipc_qr_code_pair, null, false, component);
  }

  public static ActivityIpcQrCodePairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIpcQrCodePairBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_ipc_qr_code_pair hierarchy, because the base bind
    // looks up the binding by that layout id before this cast.
    return (ActivityIpcQrCodePairBinding)bind(component, view, R.layout.activity_ipc_qr_code_pair);
  }
}
