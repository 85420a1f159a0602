/*
 * Abstract binding for the activity_validate_code layout. It exposes the code-input and resend
 * views and holds a ValidateCodeXmlModel variable. Its static inflate and bind methods build the
 * concrete binding through ViewDataBinding, using either DataBindingUtil's default component or
 * one that is passed in. Subclasses implement setXmlmodel and supply the views through the
 * protected constructor.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.login.xmlmodel.ValidateCodeXmlModel;
import com.elneria.smarthome.view.UITextView;
import com.elneria.smarthome.view.VerificationCodeInput;

public abstract class ActivityValidateCodeBinding extends ViewDataBinding {
  /**
   * getXmlmodel returns this field, and only subclasses assign it, from setXmlmodel.
   */
  @Bindable
  protected ValidateCodeXmlModel mXmlmodel;

  public final VerificationCodeInput codeInput;

  public final UITextView tvResend;

  /**
   * Both view fields are final and set once here. The local field count tells the base class how
   * many observable registration slots to keep.
   */
  protected ActivityValidateCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerificationCodeInput codeInput, UITextView tvResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.tvResend = tvResend;
  }

  public abstract void setXmlmodel(ValidateCodeXmlModel xmlmodel);

  public ValidateCodeXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  /**
   * This overload and the other short ones delegate to the component-taking overloads with the
   * default component.
   */
  @NonNull
  public static ActivityValidateCodeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityValidateCodeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ActivityValidateCodeBinding>inflateInternal(inflater, R.layout.activity_validate_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityValidateCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityValidateCodeBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityValidateCodeBinding>inflateInternal(inflater, R.layout.activity_validate_code, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, casting the result to this binding type.
   */
  public static ActivityValidateCodeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityValidateCodeBinding bind(View view, Object component) {
    return (ActivityValidateCodeBinding)bind(component, view, R.layout.activity_validate_code);
  }
}
