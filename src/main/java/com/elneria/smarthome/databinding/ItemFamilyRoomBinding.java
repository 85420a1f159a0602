/*
 * Declares the CheckBox field, the model field and the inflate and bind factories for the
 * item_family_room layout, whose row is bound to an ItemSelectXmlModel. The static methods either
 * inflate the layout or wrap an existing view and return the concrete binding, which implements
 * setXmlmodel. Each overload without a component forwards to the one taking
 * DataBindingUtil.getDefaultComponent().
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
import com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel;

public abstract class ItemFamilyRoomBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkbox;

    /**
     * Set only through setXmlmodel in the subclass; getXmlmodel returns it as is, possibly null.
     */
    @Bindable
    protected ItemSelectXmlModel mXmlmodel;

    protected ItemFamilyRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    CheckBox checkbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
    }

    public abstract void setXmlmodel(@Nullable ItemSelectXmlModel xmlmodel);

    @Nullable
    public ItemSelectXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the row is not added to
     * it.
     */
    @NonNull
    public static ItemFamilyRoomBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFamilyRoomBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemFamilyRoomBinding>inflateInternal(inflater, R.layout.item_family_room, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout parameters.
     */
    @NonNull
    public static ItemFamilyRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFamilyRoomBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemFamilyRoomBinding>inflateInternal(inflater, R.layout.item_family_room, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from item_family_room rather than inflating a new one.
     */
    @NonNull
    public static ItemFamilyRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFamilyRoomBinding bind(@NonNull View view,
                                             @Nullable Object bindingComponent) {
        return (ItemFamilyRoomBinding)bind(bindingComponent, view, R.layout.item_family_room);
    }
}
