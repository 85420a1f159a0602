/*
 * Abstract data-binding class for the activity_floorheat layout, holding the three views it
 * exposes and a HavcXmlModel variable. Its static factories either inflate that layout or attach
 * to an existing view, all through ViewDataBinding with R.layout.activity_floorheat. The overloads
 * without a component pass DataBindingUtil's default one. A concrete subclass must supply
 * setXmlModel and the binding logic.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.havc.xmlmodel.HavcXmlModel;
import com.elneria.smarthome.view.SeekBarVertical;
import com.elneria.smarthome.view.UITextView;

public abstract class ActivityFloorheatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout littleControlPanel;

  @NonNull
  public final SeekBarVertical seekbar;

  @NonNull
  public final UITextView titleText;

  /**
   * Set by the subclass's setXmlModel; getXmlModel returns null until then.
   */
  @Bindable
  protected HavcXmlModel mXmlModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable
   * registrations the subclass uses.
   */
  protected ActivityFloorheatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout littleControlPanel, SeekBarVertical seekbar, UITextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.littleControlPanel = littleControlPanel;
    this.seekbar = seekbar;
    this.titleText = titleText;
  }

  public abstract void setXmlModel(@Nullable HavcXmlModel xmlModel);

  @Nullable
  public HavcXmlModel getXmlModel() {
    return mXmlModel;
  }

  @NonNull
  public static ActivityFloorheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFloorheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated view is not added to root.
    return ViewDataBinding.<ActivityFloorheatBinding>inflateInternal(inflater, R.layout.activity_floorheat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFloorheatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFloorheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach give a detached view.
    return ViewDataBinding.<ActivityFloorheatBinding>inflateInternal(inflater, R.layout.activity_floorheat, null, false, component);
  }

  @NonNull
  public static ActivityFloorheatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFloorheatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_floorheat layout; the result is cast to this type.
    return (ActivityFloorheatBinding)bind(component, view, R.layout.activity_floorheat);
  }
}
