/*
 * Declares the typed view holder for the item_room_select layout, exposing the row's CheckBox and
 * the bound ItemSelectXmlModel. The concrete subclass, produced by the inflate and bind factories
 * through ViewDataBinding, does the actual view updates. Each non-deprecated factory forwards to
 * its component-taking overload with DataBindingUtil's default component.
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

public abstract class ItemRoomSelectBinding extends ViewDataBinding {


    /**
     * Written by the subclass's setXmlmodel and read back by getXmlmodel; it stays null until a
     * model is set.
     */
    @Bindable
    protected ItemSelectXmlModel mXmlmodel;
        public final CheckBox checkbox;


    protected ItemRoomSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkbox
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass supplies checkbox from the views it mapped out of the inflated layout.
        this.checkbox = checkbox;
    }
        public abstract void setXmlmodel(@Nullable ItemSelectXmlModel Xmlmodel);

        @Nullable
        public ItemSelectXmlModel getXmlmodel() {
            return mXmlmodel;
        }


        @NonNull
        public static ItemRoomSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // With attachToRoot true the row is added to root; with false, root only supplies
            // layout parameters.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static ItemRoomSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return ViewDataBinding.<ItemRoomSelectBinding>inflateInternal(inflater, R.layout.item_room_select, root, attachToRoot, component);
        }

        @NonNull
        public static ItemRoomSelectBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static ItemRoomSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // Inflates without a parent, so the row takes no layout parameters from a container
            // and is not attached.
            return ViewDataBinding.<ItemRoomSelectBinding>inflateInternal(inflater, R.layout.item_room_select, null, false, component);
        }


        public static ItemRoomSelectBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static ItemRoomSelectBinding bind(@NonNull View view, @Nullable Object component) {
            // view must be the root of an item_room_select layout for the returned binding to
            // match its fields.
            return (ItemRoomSelectBinding)bind(component, view, R.layout.item_room_select);
        }
}
