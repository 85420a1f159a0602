/*
 * Holds typed references to the divider, LoopView and LinearLayout of the layout_bottom_wheel_view
 * layout, plus the bound HgCntDialogXmlModel. Static factories either inflate that layout or
 * attach to a view that is already inflated. Each factory without a component argument forwards to
 * its component-taking twin with DataBindingUtil.getDefaultComponent(), so inflation and binding
 * each run through one ViewDataBinding call. The concrete subclass implements setXmlModel and
 * stores the model in mXmlModel, which getXmlModel reads back.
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
import com.elneria.smarthome.module.device.control.appliance.clothhanger.xmlmodel.HgCntDialogXmlModel;
import com.libra.wheelview.LoopView;

public abstract class LayoutBottomWheelViewBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LoopView itemsLV;

  @NonNull
  public final LinearLayout timeLay;

  /**
   * Null until setXmlModel runs, so getXmlModel can return null and callers must check.
   */
  @Bindable
  protected HgCntDialogXmlModel mXmlModel;

  /**
   * The view arguments come already located by the subclass, and _localFieldCount is the number of
   * observable slots the base class tracks.
   */
  protected LayoutBottomWheelViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LoopView itemsLV, LinearLayout timeLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.itemsLV = itemsLV;
    this.timeLay = timeLay;
  }

  public abstract void setXmlModel(@Nullable HgCntDialogXmlModel xmlModel);

  @Nullable
  public HgCntDialogXmlModel getXmlModel() {
    return mXmlModel;
  }

  @NonNull
  public static LayoutBottomWheelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomWheelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomWheelViewBinding>inflateInternal(inflater, R.layout.layout_bottom_wheel_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomWheelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomWheelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so the returned root has default layout parameters
    // and is not attached.
    return ViewDataBinding.<LayoutBottomWheelViewBinding>inflateInternal(inflater, R.layout.layout_bottom_wheel_view, null, false, component);
  }

  public static LayoutBottomWheelViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomWheelViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_bottom_wheel_view, or the cast target will not match.
    return (LayoutBottomWheelViewBinding)bind(component, view, R.layout.layout_bottom_wheel_view);
  }
}
