package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the welcome layout. It declares no views and no variables, so the base class gets
 * zero observable fields.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {

    protected ActivityWelcomeBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /** Inflates and binds the layout for a {@link ActivityWelcomeBinding}. */
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. The deprecated overloads let a caller pass one
        // explicitly.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /** Inflates and binds the layout for a {@link ActivityWelcomeBinding}.
     @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
    @Deprecated
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root. With a null root,
        // attachToRoot has no effect.
        return (ActivityWelcomeBinding)ViewDataBinding.inflateInternal(inflater, com.elneria.smarthome.R.layout.activity_welcome, root, attachToRoot, bindingComponent);
    }

    /** Inflates and binds the layout for a {@link ActivityWelcomeBinding}. */
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /** Inflates and binds the layout for a {@link ActivityWelcomeBinding}.
     @deprecated use {@link #inflate(LayoutInflater)} */
    @Deprecated
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityWelcomeBinding)ViewDataBinding.inflateInternal(inflater, com.elneria.smarthome.R.layout.activity_welcome, null, false, bindingComponent);
    }

    /** Binds the incoming view and returns a {@link ActivityWelcomeBinding} instance. */
    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /** Binds the incoming view and returns a {@link ActivityWelcomeBinding} instance.
     @deprecated use {@link #bind(View)} */
    @Deprecated
    @NonNull
    public static ActivityWelcomeBinding bind(View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from activity_welcome. The layout id selects the matching
        // implementation.
        return (ActivityWelcomeBinding)bind(bindingComponent, view, com.elneria.smarthome.R.layout.activity_welcome);
    }

}
