/*
 * Typed handle on item_voice_tip that exposes its image view icon and its text view ivStatu, with
 * one VoiceItemXmlModel as the bindable variable. Every inflate and bind overload resolves to the
 * library's inflateInternal or bind with this layout id. Each returns an instance of a concrete
 * subclass, which fills the two view fields through the protected constructor and implements
 * setXmlmodel.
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

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.voice.xmlmodel.VoiceItemXmlModel;

public abstract class ItemVoiceTipBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view list the subclass collected; the subclass loads
     * the model's URL into it.
     */
    @NonNull
    public final com.elneria.smarthome.view.UIImageView icon;
    /**
     * Receives the model's text on each binding pass that touches the text.
     */
    @NonNull
    public final com.elneria.smarthome.view.UITextView ivStatu;
    /**
     * Stays null until setXmlmodel runs; getXmlmodel returns it as last stored.
     */
    @Bindable
    protected VoiceItemXmlModel mXmlmodel;

    protected ItemVoiceTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.elneria.smarthome.view.UIImageView icon
        , com.elneria.smarthome.view.UITextView ivStatu
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.ivStatu = ivStatu;
    }

    public abstract void setXmlmodel(@Nullable VoiceItemXmlModel xmlmodel);

    public VoiceItemXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemVoiceTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the component registered app-wide as the default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVoiceTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is returned
        // unattached.
        return ViewDataBinding.<ItemVoiceTipBinding>inflateInternal(inflater, R.layout.item_voice_tip, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVoiceTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVoiceTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root view gets no layout parameters from a container.
        return ViewDataBinding.<ItemVoiceTipBinding>inflateInternal(inflater, R.layout.item_voice_tip, null, false, component);
    }

    @NonNull
    public static ItemVoiceTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVoiceTipBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_voice_tip; the cast assumes the binding for this
        // layout id is of this type.
        return (ItemVoiceTipBinding)bind(component, view, R.layout.item_voice_tip);
    }
}
