/*
 * Declares the message-list screen's binding. It exposes the title bar views, the select checkbox,
 * the tab strip and the NoScrollViewPager, and holds a MessageXmlModel as the layout's bindable
 * xmlmodel variable. Subclasses supply setXmlmodel. The static inflate and bind methods create a
 * binding for R.layout.activity_message_list, either from an inflater or from an existing view.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.message.xmlmodel.MessageXmlModel;
import com.elneria.smarthome.view.NoScrollViewPager;
import com.elneria.smarthome.view.UITextView;

public abstract class ActivityMessageListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final UITextView titleBack;

  @NonNull
  public final UITextView titleDone;

  @NonNull
  public final UITextView titleName;

  @NonNull
  public final Toolbar titlebar;

  @NonNull
  public final CoordinatorLayout titlebarLayout;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Holds the currently bound model, which getXmlmodel returns and setXmlmodel replaces in the
   * subclass.
   */
  @Bindable
  protected MessageXmlModel mXmlmodel;

  /**
   * Receives every view already located and cast by the implementing class; none of them is null.
   */
  protected ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TabLayout tabLayout, UITextView titleBack, UITextView titleDone,
      UITextView titleName, Toolbar titlebar, CoordinatorLayout titlebarLayout,
      NoScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.tabLayout = tabLayout;
    this.titleBack = titleBack;
    this.titleDone = titleDone;
    this.titleName = titleName;
    this.titlebar = titlebar;
    this.titlebarLayout = titlebarLayout;
    this.viewpager = viewpager;
  }

  /**
   * Implementations store the model and schedule a rebind so the views reflect it.
   */
  public abstract void setXmlmodel(@Nullable MessageXmlModel xmlmodel);

  @Nullable
  public MessageXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, null, false, component);
  }

  public static ActivityMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated activity_message_list view in its binding.
    return (ActivityMessageListBinding)bind(component, view, R.layout.activity_message_list);
  }
}
