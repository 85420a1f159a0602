/*
 * Abstract binding for the activity_venetian_limit_set layout. It exposes buttons, image views,
 * step labels, layout containers and an included title-bar binding as final public fields, plus a
 * MotoLimitSetXml variable. The static inflate and bind methods build the concrete binding through
 * ViewDataBinding, with the default component unless one is passed. A subclass supplies
 * setXmlModel and the views through the protected constructor.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.moto.xmlmodel.MotoLimitSetXml;
import com.elneria.smarthome.view.UIImageView;
import com.elneria.smarthome.view.UITextView;

public abstract class ActivityVenetianLimitSetBinding extends ViewDataBinding {
  /**
   * The variable is named xmlModel with a capital M, so its accessors are setXmlModel and
   * getXmlModel, unlike the Xmlmodel accessors of the two validate-code and user-set bindings.
   */
  @Bindable
  protected MotoLimitSetXml mXmlModel;

  public final FrameLayout bottom;

  public final Button btNext;

  public final UIImageView closeIv;

  public final UIImageView closeIv1;

  public final LinearLayoutCompat controlBtLay;

  public final LinearLayoutCompat controlBtLay1;

  public final UIImageView downTuning;

  public final UIImageView openIv;

  public final UIImageView openIv1;

  public final UITextView step1;

  public final UITextView step2;

  public final UITextView step3;

  public final UIImageView stopIv;

  public final UIImageView stopIv1;

  /**
   * This is the binding of an included layout rather than a view; its root view is reached through
   * the child binding's getRoot.
   */
  public final LayoutTitlebarBinding title;

  public final UITextView top1;

  public final ConstraintLayout tuningLay;

  public final UIImageView upTuning;

  /**
   * The parameters follow the alphabetical order of the field names. A subclass must pass each
   * view in exactly this position, because swapping two views of the same type, such as openIv and
   * openIv1, still compiles but binds the wrong view.
   */
  protected ActivityVenetianLimitSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottom, Button btNext, UIImageView closeIv,
      UIImageView closeIv1, LinearLayoutCompat controlBtLay, LinearLayoutCompat controlBtLay1,
      UIImageView downTuning, UIImageView openIv, UIImageView openIv1, UITextView step1,
      UITextView step2, UITextView step3, UIImageView stopIv, UIImageView stopIv1,
      LayoutTitlebarBinding title, UITextView top1, ConstraintLayout tuningLay,
      UIImageView upTuning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.btNext = btNext;
    this.closeIv = closeIv;
    this.closeIv1 = closeIv1;
    this.controlBtLay = controlBtLay;
    this.controlBtLay1 = controlBtLay1;
    this.downTuning = downTuning;
    this.openIv = openIv;
    this.openIv1 = openIv1;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.stopIv = stopIv;
    this.stopIv1 = stopIv1;
    this.title = title;
    this.top1 = top1;
    this.tuningLay = tuningLay;
    this.upTuning = upTuning;
  }

  public abstract void setXmlModel(MotoLimitSetXml xmlModel);

  public MotoLimitSetXml getXmlModel() {
    return mXmlModel;
  }

  @NonNull
  public static ActivityVenetianLimitSetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVenetianLimitSetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates activity_venetian_limit_set under root, attaching it only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<ActivityVenetianLimitSetBinding>inflateInternal(inflater, R.layout.activity_venetian_limit_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVenetianLimitSetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVenetianLimitSetBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityVenetianLimitSetBinding>inflateInternal(inflater, R.layout.activity_venetian_limit_set, null, false, component);
  }

  public static ActivityVenetianLimitSetBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVenetianLimitSetBinding bind(View view, Object component) {
    // Wraps a view already inflated from this layout, casting the result to this binding type.
    return (ActivityVenetianLimitSetBinding)bind(component, view, R.layout.activity_venetian_limit_set);
  }
}
