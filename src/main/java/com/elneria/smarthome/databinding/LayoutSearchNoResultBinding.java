/*
 * Holds a typed reference to the noResult LinearLayout of the layout_search_no_result layout. Its
 * static inflate and bind methods build or attach the concrete binding, using DataBindingUtil's
 * default component unless the caller supplies one through the deprecated overloads.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

@SuppressWarnings("unchecked")
public abstract class LayoutSearchNoResultBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout noResult;

    /**
     * Keeps the view the subclass looked up and forwards the local field count to ViewDataBinding.
     */
    protected LayoutSearchNoResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout noResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noResult = noResult;
    }




    @NonNull
    public static LayoutSearchNoResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSearchNoResultBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false leaves the inflated root detached.
        return (LayoutSearchNoResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_no_result, null, false, bindingComponent);
    }

        @NonNull
    public static LayoutSearchNoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSearchNoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The inflater adds the views to root only when attachToRoot is true.
        return (LayoutSearchNoResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_no_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutSearchNoResultBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSearchNoResultBinding bind(@NonNull View view, Object bindingComponent) {
        // The result of ViewDataBinding.bind for this layout is cast to this type.
        return (LayoutSearchNoResultBinding)bind(bindingComponent, view, R.layout.layout_search_no_result);
    }

}
