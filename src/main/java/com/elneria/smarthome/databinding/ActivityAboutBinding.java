/*
 * Declares the typed holder for the activity_about layout: final references to its views, the
 * bindable AboutXmlModel, and static factories that either inflate the layout or wrap an existing
 * view. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_about. The object returned is therefore the concrete subclass the data binding
 * mapper registers for that layout, and that subclass implements setXmlmodel to store the model
 * and schedule a rebind.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.setting.xmlmodel.AboutXmlModel;
import com.elneria.smarthome.view.UITextView;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final UITextView buildInfo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final UITextView otaCheck;

  @NonNull
  public final UITextView privateInfo;

  @NonNull
  public final UITextView titleBack;

  @NonNull
  public final UITextView titleName;

  @NonNull
  public final UITextView versionInfo;

  @NonNull
  public final UITextView versionStatement;

  @NonNull
  public final LinearLayout viewFeatures;

  @NonNull
  public final LinearLayout viewLogUpload;

  @NonNull
  public final LinearLayout viewVersion;

  @Bindable
  protected AboutXmlModel mXmlmodel;

  /**
   * _localFieldCount sizes the base class's table of observed objects. Each view argument is
   * stored unchanged in its matching final field, so a subclass must pass the views in exactly
   * this order.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UITextView buildInfo, ImageView ivLogo, UITextView otaCheck, UITextView privateInfo,
      UITextView titleBack, UITextView titleName, UITextView versionInfo,
      UITextView versionStatement, LinearLayout viewFeatures, LinearLayout viewLogUpload,
      LinearLayout viewVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildInfo = buildInfo;
    this.ivLogo = ivLogo;
    this.otaCheck = otaCheck;
    this.privateInfo = privateInfo;
    this.titleBack = titleBack;
    this.titleName = titleName;
    this.versionInfo = versionInfo;
    this.versionStatement = versionStatement;
    this.viewFeatures = viewFeatures;
    this.viewLogUpload = viewLogUpload;
    this.viewVersion = viewVersion;
  }

  public abstract void setXmlmodel(@Nullable AboutXmlModel xmlmodel);

  @Nullable
  public AboutXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated view is also added
   * to root.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view itself, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_about instead of inflating a new one.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is required because the base bind returns a plain ViewDataBinding.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
