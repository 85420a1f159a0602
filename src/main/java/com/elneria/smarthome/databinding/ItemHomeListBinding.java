/*
 * Declares the binding type for the item_home_list layout; it holds an ItemSelectXmlModel and
 * offers static factories that inflate or bind that layout. The shorter inflate and bind overloads
 * pass DataBindingUtil's default component to the deprecated overloads, which hand the layout id
 * to ViewDataBinding. A subclass implements setXmlmodel.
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
import com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel;

public abstract class ItemHomeListBinding extends ViewDataBinding {
    @NonNull
    public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil
                .getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeListBinding>inflateInternal(inflater, R.layout.item_home_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is detached and gets no layout parameters from
        // a container.
        return ViewDataBinding.<ItemHomeListBinding>inflateInternal(inflater, R.layout.item_home_list, null, false, component);
    }

    public static ItemHomeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view laid out from item_home_list.
        return (ItemHomeListBinding) bind(component, view, R.layout.item_home_list);
    }

    /**
     * Set by the subclass's setXmlmodel and null until a model is given.
     */
    @Nullable
    @Bindable
    protected ItemSelectXmlModel mXmlmodel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    protected ItemHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setXmlmodel(@Nullable ItemSelectXmlModel Xmlmodel);

    @Nullable
    public ItemSelectXmlModel getXmlmodel() {
        return mXmlmodel;
    }
}
