/*
 * Holds the privacy screen's web view, error view and reload button from activity_privacy, and
 * stores a LightXmlModel as its model. The static factories inflate or bind that layout and return
 * it as this type. Overloads without a component forward to their deprecated twins with
 * DataBindingUtil's default component.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.appliance.light.xmlmodel.LightXmlModel;

/**
 * Exposes the views of activity_privacy that carry ids: the web view with the statement, the
 * error view and its reload button. No view reads the model.
 */
public abstract class ActivityPrivacyBinding extends ViewDataBinding {
  /**
   * Public and final, so callers reach the reload button directly, and it never changes after
   * construction.
   */
  @NonNull
  public final Button btReload;

  /**
   * Shown in place of webView when the page cannot be loaded.
   */
  @NonNull
  public final LinearLayout viewError;

  /**
   * The web view is handed over as it is; this class does no loading and changes no settings.
   */
  @NonNull
  public final WebView webView;

  /**
   * The model type is LightXmlModel; setXmlmodel and getXmlmodel use the same type, and the
   * implementing class reads nothing from it.
   */
  @Bindable
  protected LightXmlModel mXmlmodel;

  /**
   * _localFieldCount is the number of observable slots the implementation tracks.
   */
  protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btReload, LinearLayout viewError, WebView webView) {
    // This runs before the views are stored, so the base class never sees them here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btReload = btReload;
    this.viewError = viewError;
    this.webView = webView;
  }

  /**
   * Set the model through this method: it registers the listener and asks for a rebind.
   */
  public abstract void setXmlmodel(@Nullable LightXmlModel xmlmodel);

  @Nullable
  public LightXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same default component, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached view without parent layout params.
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, null, false, component);
  }

  /**
   * Uses the default component; the view must come from activity_privacy.
   */
  public static ActivityPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from activity_privacy.
    return (ActivityPrivacyBinding)bind(component, view, R.layout.activity_privacy);
  }
}
