/*
 * Abstract binding for the activity_sign_in layout. It exposes the account and password edit views
 * and a bindable sign-in model, whose setter is left to the subclass. The static inflate and bind
 * factories mirror the service-choose binding: overloads without a component use DataBindingUtil's
 * default component and delegate to the overloads that take one.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.login.xmlmodel.SignInXmlModel;

public abstract class ActivitySignInBinding extends ViewDataBinding {
    @NonNull
    public final com.elneria.smarthome.view.UIEditText etAccount;
    @NonNull
    public final com.elneria.smarthome.view.UIEditText etPassword;
  @Bindable
  protected SignInXmlModel mXmlmodel;
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.elneria.smarthome.view.UIEditText etAccount
        , com.elneria.smarthome.view.UIEditText etPassword
        ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.etAccount = etAccount;
            this.etPassword = etPassword;
  }
  /**
   * The implementation decides how the model is stored, observed and pushed into the views.
   */
  public abstract void setXmlmodel(@Nullable SignInXmlModel xmlmodel);
  @Nullable
  public SignInXmlModel getXmlmodel() {
    return mXmlmodel;
  }
    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_sign_in into the parent if attachToRoot is true; otherwise the parent
        // only supplies layout parameters.
        return (ActivitySignInBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root view is unattached.
        return (ActivitySignInBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
    }
    public static ActivitySignInBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_sign_in and casts the result to this type.
        return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
    }
}
