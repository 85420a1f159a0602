/*
 * Declares the binding type for the music select screen. It exposes one RecyclerView as a public
 * field and offers static factories that inflate activity_ipc_music_select or bind a view already
 * built from it. A subclass locates the RecyclerView and passes it to the constructor.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityIpcMusicSelectBinding extends ViewDataBinding {

    protected ActivityIpcMusicSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        // _localFieldCount fixes how many observable slots the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Uses the default binding component; with attachToRoot true the inflated view is added to
     * root.
     */
    public static ActivityIpcMusicSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIpcMusicSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elneria.smarthome.R.layout.activity_ipc_music_select, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and unattached, leaving placement of the root view to the caller.
     */
    public static ActivityIpcMusicSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIpcMusicSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elneria.smarthome.R.layout.activity_ipc_music_select, null, false, component);
    }

    /**
     * The cast relies on the view having been inflated from activity_ipc_music_select.
     */
    public static ActivityIpcMusicSelectBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIpcMusicSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityIpcMusicSelectBinding)bind(component, view, com.elneria.smarthome.R.layout.activity_ipc_music_select);
    }

}
