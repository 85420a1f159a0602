/*
 * Typed holder for layout_cloth_hanger_control. It holds five image and text view pairs (fg, flz,
 * hg, light and xd) and the bound ClothHangerXmlmodel. Callers inflate the layout, or bind an
 * existing root view, through the static factories. Each factory without a component argument
 * forwards to its twin with DataBindingUtil.getDefaultComponent(), and the twin calls
 * ViewDataBinding with this layout id. The concrete subclass implements setXmlModel and keeps the
 * model in mXmlModel for getXmlModel.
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
import com.elneria.smarthome.module.device.control.appliance.clothhanger.xmlmodel.ClothHangerXmlmodel;
import com.elneria.smarthome.view.UIImageView;
import com.elneria.smarthome.view.UITextView;

public abstract class LayoutClothHangerControlBinding extends ViewDataBinding {
  @NonNull
  public final UIImageView fgIv;

  @NonNull
  public final UITextView fgTv;

  @NonNull
  public final UIImageView flzIv;

  @NonNull
  public final UITextView flzTv;

  @NonNull
  public final UIImageView hgIv;

  @NonNull
  public final UITextView hgTv;

  @NonNull
  public final UIImageView lightIv;

  @NonNull
  public final UITextView lightTv;

  @NonNull
  public final UIImageView xdIv;

  @NonNull
  public final UITextView xdTv;

  /**
   * Null until setXmlModel is called, so getXmlModel can return null.
   */
  @Bindable
  protected ClothHangerXmlmodel mXmlModel;

  /**
   * The views arrive already located. _localFieldCount tells the base class how many observable
   * slots to track.
   */
  protected LayoutClothHangerControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIImageView fgIv, UITextView fgTv, UIImageView flzIv, UITextView flzTv, UIImageView hgIv,
      UITextView hgTv, UIImageView lightIv, UITextView lightTv, UIImageView xdIv, UITextView xdTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fgIv = fgIv;
    this.fgTv = fgTv;
    this.flzIv = flzIv;
    this.flzTv = flzTv;
    this.hgIv = hgIv;
    this.hgTv = hgTv;
    this.lightIv = lightIv;
    this.lightTv = lightTv;
    this.xdIv = xdIv;
    this.xdTv = xdTv;
  }

  public abstract void setXmlModel(@Nullable ClothHangerXmlmodel xmlModel);

  @Nullable
  public ClothHangerXmlmodel getXmlModel() {
    // Returns whatever setXmlModel last stored, without reading any view.
    return mXmlModel;
  }

  @NonNull
  public static LayoutClothHangerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClothHangerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutClothHangerControlBinding>inflateInternal(inflater, R.layout.layout_cloth_hanger_control, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutClothHangerControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClothHangerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<LayoutClothHangerControlBinding>inflateInternal(inflater, R.layout.layout_cloth_hanger_control, null, false, component);
  }

  public static LayoutClothHangerControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClothHangerControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of layout_cloth_hanger_control, or the cast target will
    // not match.
    return (LayoutClothHangerControlBinding)bind(component, view, R.layout.layout_cloth_hanger_control);
  }
}
