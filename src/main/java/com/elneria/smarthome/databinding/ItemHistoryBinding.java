/*
 * Holds the single UITextView of the item_history layout and the ItemHistoryXmlModel it is bound
 * to, with static factories that inflate that layout or wrap an existing view. setXmlmodel is left
 * abstract for the concrete binding to implement. Each overload without a component forwards to
 * the one taking DataBindingUtil.getDefaultComponent().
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
import com.elneria.smarthome.module.device.control.sensor.xmlmodel.ItemHistoryXmlModel;
import com.elneria.smarthome.view.UITextView;

public abstract class ItemHistoryBinding extends ViewDataBinding {

    /**
     * Assigned once from the mapped views passed to the constructor and never reassigned.
     */
    @NonNull
    public final UITextView text;

    @Bindable
    protected ItemHistoryXmlModel mXmlmodel;

    protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 UITextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    public abstract void setXmlmodel(@Nullable ItemHistoryXmlModel xmlmodel);

    @Nullable
    public ItemHistoryXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * With attachToRoot true the inflated row is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated item_history view instead of creating one; the cast assumes the
     * binding found for that layout is an ItemHistoryBinding.
     */
    @NonNull
    public static ItemHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemHistoryBinding)bind(bindingComponent, view, R.layout.item_history);
    }
}
