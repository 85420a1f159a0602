/*
 * Declares an abstract data binding for the activity_voice_listen layout, with public references
 * to six of its views and a bindable VoiceXmlModel. A concrete subclass finds the views, passes
 * them to the constructor and supplies setXmlModel. The static inflate and bind methods all use
 * the activity_voice_listen layout id, and the overloads without a component argument use the
 * default data binding component.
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
import com.elneria.smarthome.module.device.control.voice.xmlmodel.VoiceXmlModel;
import com.elneria.smarthome.view.UIImageView;
import com.elneria.smarthome.view.UITextView;

public abstract class ActivityVoiceListenBinding extends ViewDataBinding {
  @NonNull
  public final UIImageView downArrow;

  @NonNull
  public final UIImageView pressBtn;

  @NonNull
  public final UITextView pressText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UITextView title;

  @NonNull
  public final UIImageView voiceBtn;

  /**
   * Written by the subclass's setXmlModel and returned by getXmlModel. It stays null until a model
   * is set.
   */
  @Bindable
  protected VoiceXmlModel mXmlModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The views are
   * stored as given, already found by the subclass.
   */
  protected ActivityVoiceListenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIImageView downArrow, UIImageView pressBtn, UITextView pressText, RecyclerView recyclerView,
      UITextView title, UIImageView voiceBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downArrow = downArrow;
    this.pressBtn = pressBtn;
    this.pressText = pressText;
    this.recyclerView = recyclerView;
    this.title = title;
    this.voiceBtn = voiceBtn;
  }

  public abstract void setXmlModel(@Nullable VoiceXmlModel xmlModel);

  @Nullable
  public VoiceXmlModel getXmlModel() {
    return mXmlModel;
  }

  @NonNull
  public static ActivityVoiceListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceListenBinding>inflateInternal(inflater, R.layout.activity_voice_listen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceListenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller has to place the returned root view
    // itself.
    return ViewDataBinding.<ActivityVoiceListenBinding>inflateInternal(inflater, R.layout.activity_voice_listen, null, false, component);
  }

  @NonNull
  public static ActivityVoiceListenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceListenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_voice_listen layout. The result is cast to
    // this type.
    return (ActivityVoiceListenBinding)bind(component, view, R.layout.activity_voice_listen);
  }
}
