/*
 * Declares the public view fields and the inflate and bind entry points for the home list layout,
 * which has two buttons, a recycler view and a title text view. Every factory resolves to
 * inflateInternal or bind against R.layout.activity_home_list. Overloads without a component pass
 * DataBindingUtil's default component. The protected constructor stores the four views a subclass
 * has already located.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elneria.smarthome.R;
import com.elneria.smarthome.view.UITextView;

public abstract class ActivityHomeListBinding extends ViewDataBinding {
  @NonNull
  public final Button btAddroom;

  @NonNull
  public final Button btInvatehome;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UITextView tipTitle;

  /**
   * Takes the local field count and the four views found by the subclass. The fields are final, so
   * they are set once here and never reassigned.
   */
  protected ActivityHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAddroom, Button btInvatehome, RecyclerView recyclerView, UITextView tipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddroom = btAddroom;
    this.btInvatehome = btInvatehome;
    this.recyclerView = recyclerView;
    this.tipTitle = tipTitle;
  }

  /**
   * Inflates with the default component. When attachToRoot is true, the inflated layout is added
   * to root.
   */
  @NonNull
  public static ActivityHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeListBinding>inflateInternal(inflater, R.layout.activity_home_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeListBinding>inflateInternal(inflater, R.layout.activity_home_list, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_home_list instead of inflating a new one.
   */
  public static ActivityHomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeListBinding)bind(component, view, R.layout.activity_home_list);
  }
}
