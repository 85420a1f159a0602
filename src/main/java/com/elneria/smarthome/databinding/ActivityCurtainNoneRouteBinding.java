/*
 * Declares the binding for the activity_curtain_none_route layout. It exposes that layout's views
 * as public fields, with the title bar and bottom bar as nested bindings, and keeps the bindable
 * curtain model. A subclass supplies setXmlModel. The static inflate and bind methods create an
 * instance either by inflating the layout or by attaching to an existing view.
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
import com.elneria.smarthome.module.device.control.moto.xmlmodel.MotoCurtainXmlModel;
import com.elneria.smarthome.view.UIImageView;
import com.elneria.smarthome.view.UITextView;

public abstract class ActivityCurtainNoneRouteBinding extends ViewDataBinding {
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
   * The model is set through a subclass's setXmlModel. It is null until then, and getXmlModel
   * returns it as it is.
   */
  @Bindable
  protected MotoCurtainXmlModel mXmlModel;

  /**
   * This stores the views mapped from the layout. _localFieldCount tells the base class how many
   * observable slots to track.
   */
  protected ActivityCurtainNoneRouteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activityPage, LayoutDeviceControlBottomBinding bottom,
      UIImageView closeIv, LinearLayoutCompat controlBtLay, UIImageView openIv, UITextView state,
      UIImageView stopIv, LayoutTitlebarBinding title) {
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

  /**
   * Implementations store the model and schedule a rebind; null is allowed.
   */
  public abstract void setXmlModel(@Nullable MotoCurtainXmlModel xmlModel);

  @Nullable
  public MotoCurtainXmlModel getXmlModel() {
    return mXmlModel;
  }

  /**
   * This uses the default binding component registered with DataBindingUtil.
   */
  @NonNull
  public static ActivityCurtainNoneRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCurtainNoneRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is true, the inflated view is added to
    // root.
    return ViewDataBinding.<ActivityCurtainNoneRouteBinding>inflateInternal(inflater, R.layout.activity_curtain_none_route, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCurtainNoneRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, again with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCurtainNoneRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, no parent layout parameters are applied and the view is not attached
    // anywhere.
    return ViewDataBinding.<ActivityCurtainNoneRouteBinding>inflateInternal(inflater, R.layout.activity_curtain_none_route, null, false, component);
  }

  @NonNull
  public static ActivityCurtainNoneRouteBinding bind(@NonNull View view) {
    // This binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCurtainNoneRouteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This binds to a view already inflated from activity_curtain_none_route.
    return (ActivityCurtainNoneRouteBinding)bind(component, view, R.layout.activity_curtain_none_route);
  }
}
