/*
 * Typed handle for the activity_family_map layout. inflate and bind create it through the data
 * binding runtime for that layout id. The caller works with the map view, the results RecyclerView
 * and the search bar view directly, while a FamilyMapXmlModel is held for the implementation. The
 * overloads without a component delegate with DataBindingUtil's default.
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
import com.elneria.smarthome.module.family.xmlmodel.FamilyMapXmlModel;
import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * Exposes the views of activity_family_map that carry ids: the map, the search bar and the list of
 * search results. The implementing class binds the model.
 */
public abstract class ActivityFamilyMapBinding extends ViewDataBinding {
  /**
   * The map view; assigned once from the implementation's mapped views.
   */
  @NonNull
  public final MapView map;

  /**
   * Assigned once in the constructor and never replaced.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The search bar view; the activity finds its search_view inside it.
   */
  @NonNull
  public final View searchTitle;

  /**
   * Stored by setXmlmodel in the implementation; null until then.
   */
  @Bindable
  protected FamilyMapXmlModel mXmlmodel;

  /**
   * _localFieldCount is the number of observable slots the implementation tracks.
   */
  protected ActivityFamilyMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView map, RecyclerView recyclerView, View searchTitle) {
    // The field assignments follow the super call, so all three views are set before control
    // returns to the implementation's constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
    this.recyclerView = recyclerView;
    this.searchTitle = searchTitle;
  }

  /**
   * Set the model through this method: it registers the listener and asks for a rebind.
   */
  public abstract void setXmlmodel(@Nullable FamilyMapXmlModel xmlmodel);

  @Nullable
  public FamilyMapXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  /**
   * Uses the default component; root supplies layout params and, with attachToRoot true, receives
   * the layout.
   */
  @NonNull
  public static ActivityFamilyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityFamilyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityFamilyMapBinding>inflateInternal(inflater, R.layout.activity_family_map, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static ActivityFamilyMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityFamilyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached view without parent layout params.
    return ViewDataBinding.<ActivityFamilyMapBinding>inflateInternal(inflater, R.layout.activity_family_map, null, false, component);
  }

  /**
   * Binds an already inflated activity_family_map view with the default component.
   */
  public static ActivityFamilyMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityFamilyMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from activity_family_map.
    return (ActivityFamilyMapBinding)bind(component, view, R.layout.activity_family_map);
  }
}
