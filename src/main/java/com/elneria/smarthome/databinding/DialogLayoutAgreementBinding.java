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
import com.elneria.smarthome.base.NoViewModel;
import com.elneria.smarthome.view.UITextView;

/**
 * Base binding for dialog_layout_agreement. It exposes tvText and holds a NoViewModel variable;
 * the concrete instance comes from the inflate and bind methods.
 */
public abstract class DialogLayoutAgreementBinding extends ViewDataBinding {
  @NonNull
  public final UITextView tvText;

  /**
   * Returned as last assigned through setXmlmodel; it is null until one is set.
   */
  @Bindable
  protected NoViewModel mXmlmodel;

  protected DialogLayoutAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UITextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  /**
   * Whether assigning the model triggers a rebind is left to the implementation.
   */
  public abstract void setXmlmodel(@Nullable NoViewModel xmlmodel);

  @Nullable
  public NoViewModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static DialogLayoutAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. User defined DataBindingComponent type should be passed into this
   * method.
   *
   * <p>example: DataBindingUtil.inflate(inflater, R.layout.dialog_layout_agreement, viewGroup, false,
   * dataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static DialogLayoutAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogLayoutAgreementBinding)ViewDataBinding.<DialogLayoutAgreementBinding>inflateInternal(inflater, R.layout.dialog_layout_agreement, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogLayoutAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout_ attributes have no container to
    // apply to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. User defined DataBindingComponent type should be passed into this
   * method.
   *
   * <p>example: DataBindingUtil.inflate(inflater, R.layout.dialog_layout_agreement, null, false,
   * dataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static DialogLayoutAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogLayoutAgreementBinding)ViewDataBinding.<DialogLayoutAgreementBinding>inflateInternal(inflater, R.layout.dialog_layout_agreement, null, false, bindingComponent);
  }

  /**
   * view must be the root of an inflated dialog_layout_agreement layout.
   */
  public static DialogLayoutAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. User defined DataBindingComponent type should be passed into this
   * method.
   *
   * <p>example: DataBindingUtil.bind(view, dataBindingComponent)
   */
  @Deprecated
  public static DialogLayoutAgreementBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DialogLayoutAgreementBinding)bind(bindingComponent, view, R.layout.dialog_layout_agreement);
  }
}
