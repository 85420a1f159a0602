/*
 * Declares the typed binding for the activity_home_set layout. Seven views with ids are held as
 * final fields, and one HomeSetXmlModel variable is stored for a generated subclass to apply.
 * Callers get an instance in one of two ways: the static inflate methods inflate the layout, and
 * bind attaches to a root that is already inflated. Each short overload fills in DataBindingUtil's
 * default component and forwards to the overload that takes one.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.setting.xmlmodel.HomeSetXmlModel;
import com.elneria.smarthome.view.UITextView;

public abstract class ActivityHomeSetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final UITextView tvMemberSet;

  @NonNull
  public final UITextView tvMemberTitle;

  @NonNull
  public final UITextView tvSetMore;

  @NonNull
  public final RelativeLayout viewMember;

  @NonNull
  public final LinearLayout viewUserSet;

  /**
   * Current model, null until setXmlmodel is called. The subclass writes it and getXmlmodel only
   * reads it back.
   */
  @Bindable
  protected HomeSetXmlModel mXmlmodel;

  /**
   * Receives views the subclass has already located in the inflated tree. The local field count
   * tells the base class how many observable slots the subclass will register.
   */
  protected ActivityHomeSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, NestedScrollView scrollView, UITextView tvMemberSet,
      UITextView tvMemberTitle, UITextView tvSetMore, RelativeLayout viewMember,
      LinearLayout viewUserSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvMemberSet = tvMemberSet;
    this.tvMemberTitle = tvMemberTitle;
    this.tvSetMore = tvSetMore;
    this.viewMember = viewMember;
    this.viewUserSet = viewUserSet;
  }

  /**
   * Subclasses store the model and schedule a rebind. Null is accepted.
   */
  public abstract void setXmlmodel(@Nullable HomeSetXmlModel xmlmodel);

  @Nullable
  public HomeSetXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityHomeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_home_set and adds the result under root only when attachToRoot is true.
    return ViewDataBinding.<ActivityHomeSetBinding>inflateInternal(inflater, R.layout.activity_home_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is returned detached.
    return ViewDataBinding.<ActivityHomeSetBinding>inflateInternal(inflater, R.layout.activity_home_set, null, false, component);
  }

  public static ActivityHomeSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that already holds this layout. The view must come from
    // activity_home_set for the cast to hold.
    return (ActivityHomeSetBinding)bind(component, view, R.layout.activity_home_set);
  }
}
