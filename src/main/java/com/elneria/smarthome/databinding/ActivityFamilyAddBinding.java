/*
 * Declares the typed handle for the activity_family_add layout. The static inflate and bind
 * methods build an instance through the data binding runtime, which creates the implementing class
 * for that layout id. Callers then reach the room RecyclerView directly and pass the screen model
 * through setXmlmodel. The overloads without a component fill in DataBindingUtil's default and
 * delegate to the deprecated ones that take it explicitly. mXmlmodel is written by the
 * implementation and read back through getXmlmodel.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.family.xmlmodel.FamilyAddXmlModel;

/**
 * Exposes the room list of activity_family_add. The name and location rows and the add-room
 * entry are bound to the model in the implementing class.
 */
public abstract class ActivityFamilyAddBinding extends ViewDataBinding {
  /**
   * Taken from the mapped views by the implementation's constructor and assigned once, so it is
   * never reassigned after construction.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds whatever setXmlmodel last stored; it is null until then, and getXmlmodel returns it
   * unchanged.
   */
  @Bindable
  protected FamilyAddXmlModel mXmlmodel;

  /**
   * _localFieldCount is the number of observable slots the implementation tracks.
   */
  protected ActivityFamilyAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Set the model through this method: it registers the listener and asks for a rebind.
   */
  public abstract void setXmlmodel(@Nullable FamilyAddXmlModel xmlmodel);

  @Nullable
  public FamilyAddXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  /**
   * Same as the four-argument overload with the default component; root supplies layout params,
   * and attachToRoot decides whether the layout is also added to it.
   */
  @NonNull
  public static ActivityFamilyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityFamilyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityFamilyAddBinding>inflateInternal(inflater, R.layout.activity_family_add, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static ActivityFamilyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityFamilyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached view without parent layout params.
    return ViewDataBinding.<ActivityFamilyAddBinding>inflateInternal(inflater, R.layout.activity_family_add, null, false, component);
  }

  /**
   * Uses the default component; the view must be the root of an inflated activity_family_add for
   * the cast in the overload to hold.
   */
  public static ActivityFamilyAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityFamilyAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from activity_family_add.
    return (ActivityFamilyAddBinding)bind(component, view, R.layout.activity_family_add);
  }
}
