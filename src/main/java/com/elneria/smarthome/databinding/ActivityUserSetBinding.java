/*
 * Declares the view fields and the inflate and bind factories for the activity_user_set layout,
 * and leaves setXmlmodel to a subclass that pushes a UserSetXmlModel into the views.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.setting.xmlmodel.UserSetXmlModel;
import com.elneria.smarthome.view.UITextView;

public abstract class ActivityUserSetBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitlebarBinding title;

  @NonNull
  public final ImageView titleAvatar;

  @NonNull
  public final UITextView tvPassMore;

  @NonNull
  public final UITextView tvPhoneMore;

  @NonNull
  public final UITextView tvSetMore;

  @NonNull
  public final LinearLayout viewPassSet;

  @NonNull
  public final RelativeLayout viewPhoneSet;

  @NonNull
  public final LinearLayout viewUserSet;

  @Bindable
  protected UserSetXmlModel mXmlmodel;

  /**
   * The views arrive already located; the local field count is passed on to ViewDataBinding.
   */
  protected ActivityUserSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitlebarBinding title, ImageView titleAvatar, UITextView tvPassMore,
      UITextView tvPhoneMore, UITextView tvSetMore, LinearLayout viewPassSet,
      RelativeLayout viewPhoneSet, LinearLayout viewUserSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.titleAvatar = titleAvatar;
    this.tvPassMore = tvPassMore;
    this.tvPhoneMore = tvPhoneMore;
    this.tvSetMore = tvSetMore;
    this.viewPassSet = viewPassSet;
    this.viewPhoneSet = viewPhoneSet;
    this.viewUserSet = viewUserSet;
  }

  public abstract void setXmlmodel(@Nullable UserSetXmlModel xmlmodel);

  @Nullable
  public UserSetXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityUserSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil and delegates to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserSetBinding>inflateInternal(inflater, R.layout.activity_user_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the view is inflated unattached.
    return ViewDataBinding.<ActivityUserSetBinding>inflateInternal(inflater, R.layout.activity_user_set, null, false, component);
  }

  @NonNull
  public static ActivityUserSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSetBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view already inflated from activity_user_set; the cast assumes the binding
    // returned for that layout is of this type.
    return (ActivityUserSetBinding)bind(component, view, R.layout.activity_user_set);
  }
}
