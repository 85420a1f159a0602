/*
 * Binding for the activity_moto_cloth_hanger layout. It exposes the layout's views and its
 * included title bar and bottom bindings as final fields, and it holds the ClothHangerXmlmodel
 * those views read from. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with this one layout id. The overloads without a component argument pass
 * DataBindingUtil's default component. A subclass supplies setXmlModel, which stores the model in
 * mXmlModel so getXmlModel can read it back.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.appliance.clothhanger.xmlmodel.ClothHangerXmlmodel;
import com.elneria.smarthome.view.UIImageView;
import com.elneria.smarthome.view.UITextView;

public abstract class ActivityMotoClothHangerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityPage;

  @NonNull
  public final LayoutDeviceControlBottomBinding bottom;

  @NonNull
  public final UIImageView closeIv;

  @NonNull
  public final LinearLayoutCompat controlBtLay;

  @NonNull
  public final UIImageView openIv;

  @NonNull
  public final UITextView state;

  @NonNull
  public final UIImageView stopIv;

  @NonNull
  public final LayoutTitlebarBinding title;

  /**
   * Written only through the subclass's setXmlModel. It stays null until a model is set, and
   * getXmlModel returns it as is.
   */
  @Bindable
  protected ClothHangerXmlmodel mXmlModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view and
   * included-binding fields are assigned once here and stay fixed for the binding's life.
   */
  protected ActivityMotoClothHangerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activityPage, LayoutDeviceControlBottomBinding bottom, UIImageView closeIv,
      LinearLayoutCompat controlBtLay, UIImageView openIv, UITextView state, UIImageView stopIv,
      LayoutTitlebarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPage = activityPage;
    this.bottom = bottom;
    this.closeIv = closeIv;
    this.controlBtLay = controlBtLay;
    this.openIv = openIv;
    this.state = state;
    this.stopIv = stopIv;
    this.title = title;
  }

  public abstract void setXmlModel(@Nullable ClothHangerXmlmodel xmlModel);

  @Nullable
  public ClothHangerXmlmodel getXmlModel() {
    return mXmlModel;
  }

  /**
   * A non-null root with attachToRoot false gives the inflated view the parent's layout params
   * without adding it to the parent.
   */
  @NonNull
  public static ActivityMotoClothHangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMotoClothHangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMotoClothHangerBinding>inflateInternal(inflater, R.layout.activity_moto_cloth_hanger, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so no parent layout params apply to the root view.
   */
  @NonNull
  public static ActivityMotoClothHangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMotoClothHangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false explicitly, which matches the overload above that
    // takes a component.
    return ViewDataBinding.<ActivityMotoClothHangerBinding>inflateInternal(inflater, R.layout.activity_moto_cloth_hanger, null, false, component);
  }

  public static ActivityMotoClothHangerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMotoClothHangerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMotoClothHangerBinding)bind(component, view, R.layout.activity_moto_cloth_hanger);
  }
}
