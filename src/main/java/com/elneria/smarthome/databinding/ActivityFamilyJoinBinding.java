/*
 * Typed handle for the activity_family_join layout. The inflate and bind factories build an
 * instance for that layout id through the data binding runtime. The caller gets the join button
 * and the code field as final fields, plus a HomeSetXmlModel slot. The overloads without a
 * component pass DataBindingUtil's default and delegate to the deprecated ones.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.setting.xmlmodel.HomeSetXmlModel;
import com.elneria.smarthome.view.UIEditText;

/**
 * Exposes the views of activity_family_join that carry ids: the invitation code field and the
 * join button. No view reads the model.
 */
public abstract class ActivityFamilyJoinBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the implementation mapped by id.
   */
  @NonNull
  public final Button btFinish;

  /**
   * The invitation code field; the activity reads its text when btFinish is clicked.
   */
  @NonNull
  public final UIEditText tvNumber;

  /**
   * Written only by the implementation's setXmlmodel; getXmlmodel returns it as stored, which is
   * null before any set.
   */
  @Bindable
  protected HomeSetXmlModel mXmlmodel;

  /**
   * _localFieldCount is the number of observable slots the implementation tracks.
   */
  protected ActivityFamilyJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btFinish, UIEditText tvNumber) {
    // The super call must come first; the view fields are assigned right after it, before the
    // implementation's constructor can schedule any binding pass that reads them.
    super(_bindingComponent, _root, _localFieldCount);
    this.btFinish = btFinish;
    this.tvNumber = tvNumber;
  }

  /**
   * Set the model through this method: it registers the listener and asks for a rebind.
   */
  public abstract void setXmlmodel(@Nullable HomeSetXmlModel xmlmodel);

  @Nullable
  public HomeSetXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  /**
   * Use when the layout has a known parent, so it gets that parent's layout params; attachToRoot
   * decides whether it is also added.
   */
  @NonNull
  public static ActivityFamilyJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityFamilyJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityFamilyJoinBinding>inflateInternal(inflater, R.layout.activity_family_join, root, attachToRoot, component);
  }

  /**
   * For inflating without a parent; delegates with the default component.
   */
  @NonNull
  public static ActivityFamilyJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityFamilyJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached view without parent layout params.
    return ViewDataBinding.<ActivityFamilyJoinBinding>inflateInternal(inflater, R.layout.activity_family_join, null, false, component);
  }

  /**
   * Binds an existing view of this layout with the default component.
   */
  public static ActivityFamilyJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityFamilyJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from activity_family_join.
    return (ActivityFamilyJoinBinding)bind(component, view, R.layout.activity_family_join);
  }
}
