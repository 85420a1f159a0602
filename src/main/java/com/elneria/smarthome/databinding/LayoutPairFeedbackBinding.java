/*
 * Typed view access and model slot for the pairing feedback layout. The static inflate overloads
 * all end in ViewDataBinding.inflateInternal with R.layout.layout_pair_feedback, and the bind
 * overloads wrap a view that was already inflated from that layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The concrete subclass's setXmlmodel stores
 * the model in mXmlmodel, and getXmlmodel reads it back.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.feedback.xmlmodel.FeedbackPairXmlModel;

/**
 * Typed access to layout_pair_feedback, the pairing feedback card: three questions with their
 * checkboxes, a text field for the device details and a submit button, driven by a
 * FeedbackPairXmlModel.
 */
public abstract class LayoutPairFeedbackBinding extends ViewDataBinding {
  /**
   * The three checkboxes are handed in by the subclass constructor from the view array that data
   * binding maps, so they are set once and never change.
   */
  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final CheckBox checkbox3;

  /**
   * Null until setXmlmodel is called, so getXmlmodel returns null before then.
   */
  @Bindable
  protected FeedbackPairXmlModel mXmlmodel;

  protected LayoutPairFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox1, CheckBox checkbox2, CheckBox checkbox3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.checkbox3 = checkbox3;
  }

  public abstract void setXmlmodel(@Nullable FeedbackPairXmlModel xmlmodel);

  @Nullable
  public FeedbackPairXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static LayoutPairFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPairFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is attached to root only when attachToRoot is true. When root is null, no
    // layout params come from a parent.
    return ViewDataBinding.<LayoutPairFeedbackBinding>inflateInternal(inflater, R.layout.layout_pair_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPairFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPairFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the root view itself.
    return ViewDataBinding.<LayoutPairFeedbackBinding>inflateInternal(inflater, R.layout.layout_pair_feedback, null, false, component);
  }

  public static LayoutPairFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPairFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from layout_pair_feedback.
    return (LayoutPairFeedbackBinding)bind(component, view, R.layout.layout_pair_feedback);
  }
}
