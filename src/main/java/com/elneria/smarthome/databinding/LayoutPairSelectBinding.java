/*
 * Declares the view fields and the xmlmodel property for the binding of layout_pair_select, plus
 * static factories that either inflate that layout or attach to an already inflated view. The
 * constructor only stores the views it is handed; subclasses supply setXmlmodel and the binding
 * logic. Each factory without a component argument passes DataBindingUtil's default component to
 * the deprecated overload that takes one.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.xmlmodel.PairSelectXmlModel;

public abstract class LayoutPairSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final CheckBox selectAp;

  @NonNull
  public final CheckBox selectEz;

  @NonNull
  public final CheckBox selectQrcode;

  @Bindable
  protected PairSelectXmlModel mXmlmodel;

  protected LayoutPairSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, LinearLayout linear, CheckBox selectAp, CheckBox selectEz,
      CheckBox selectQrcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.linear = linear;
    this.selectAp = selectAp;
    this.selectEz = selectEz;
    this.selectQrcode = selectQrcode;
  }

  public abstract void setXmlmodel(@Nullable PairSelectXmlModel xmlmodel);

  @Nullable
  public PairSelectXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static LayoutPairSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPairSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPairSelectBinding>inflateInternal(inflater, R.layout.layout_pair_select, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPairSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPairSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<LayoutPairSelectBinding>inflateInternal(inflater, R.layout.layout_pair_select, null, false, component);
  }

  @NonNull
  public static LayoutPairSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPairSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layout_pair_select, and the cast assumes the binding
    // made for it is this type.
    return (LayoutPairSelectBinding)bind(component, view, R.layout.layout_pair_select);
  }
}
