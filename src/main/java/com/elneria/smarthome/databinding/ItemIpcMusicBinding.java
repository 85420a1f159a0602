/*
 * Binds the item_ipc_music layout, which holds one UITextView, to an ItemMusicXmlModel. The static
 * inflate and bind factories get an instance through ViewDataBinding, using the default binding
 * component unless one is passed. ItemIpcMusicBindingImpl supplies setXmlmodel, which stores the
 * model and schedules the views to refresh.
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
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.ItemMusicXmlModel;
import com.elneria.smarthome.view.UITextView;

public abstract class ItemIpcMusicBinding extends ViewDataBinding {
    @NonNull
    public final UITextView textView;

    /**
     * Holds the model last passed to setXmlmodel and stays null until then; getXmlmodel returns it
     * unchanged.
     */
    @Bindable
    protected ItemMusicXmlModel mXmlmodel;

    protected ItemIpcMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , UITextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    /**
     * Null is accepted, and in ItemIpcMusicBindingImpl it makes the click listener, drawable and
     * text fall back to null on the next binding pass.
     */
    public abstract void setXmlmodel(@Nullable ItemMusicXmlModel xmlmodel);

    @Nullable
    public ItemMusicXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemIpcMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIpcMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_ipc_music under root, attaching it only when attachToRoot is true, and
        // returns the binding created for that layout.
        return ViewDataBinding.<ItemIpcMusicBinding>inflateInternal(inflater, R.layout.item_ipc_music, root, attachToRoot, component);
    }
    @NonNull
    public static ItemIpcMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIpcMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<ItemIpcMusicBinding>inflateInternal(inflater, R.layout.item_ipc_music, null, false, component);
    }
    public static ItemIpcMusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemIpcMusicBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_ipc_music and returns its binding cast to this
        // type.
        return (ItemIpcMusicBinding)bind(component, view, R.layout.item_ipc_music);
    }
}
