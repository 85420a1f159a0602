/*
 * Declares the home title bar binding. Public final fields expose the search bar, add button, info
 * text and its container, title name, toolbar and root CoordinatorLayout, each assigned once by
 * the constructor from the views a subclass maps. The bound MainXmlModel is held in mXmlmodel and
 * replaced through the abstract setXmlmodel. Every static inflate and bind overload resolves to
 * layout_titlebar_main, and the overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.home.xmlmodel.MainXmlModel;
import com.elneria.smarthome.view.SearchBarView;
import com.elneria.smarthome.view.UIImageView;
import com.elneria.smarthome.view.UITextView;

/**
 *
 * <LayoutTitlebarMainBinding>
 * 首页TitleBinding
 */
public abstract class LayoutTitlebarMainBinding extends ViewDataBinding {

    @NonNull
    public final SearchBarView searchView;

    @NonNull
    public final UIImageView titleAdd;

    @NonNull
    public final UITextView titleInfo;

    @NonNull
    public final LinearLayout titleInfoLayout;

    @NonNull
    public final UITextView titleName;

    @NonNull
    public final Toolbar titlebar;

    @NonNull
    public final CoordinatorLayout titlebarLayout;

    @Bindable
    protected MainXmlModel mXmlmodel;

    /**
     * _localFieldCount tells the parent how many observable slots to allocate for change tracking;
     * the implementation passes 6.
     */
    protected LayoutTitlebarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SearchBarView searchView, UIImageView titleAdd, UITextView titleInfo,
        LinearLayout titleInfoLayout, UITextView titleName, Toolbar titlebar,
        CoordinatorLayout titlebarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchView = searchView;
        this.titleAdd = titleAdd;
        this.titleInfo = titleInfo;
        this.titleInfoLayout = titleInfoLayout;
        this.titleName = titleName;
        this.titlebar = titlebar;
        this.titlebarLayout = titlebarLayout;
    }

    /**
     * Callers replace the model through this method rather than by writing mXmlmodel, so the
     * implementation can register listeners and request a rebind.
     */
    public abstract void setXmlmodel(@Nullable MainXmlModel xmlmodel);

    @Nullable
    public MainXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static LayoutTitlebarMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTitlebarMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only supplies layout params, and the returned
        // root view is not added to it.
        return ViewDataBinding.<LayoutTitlebarMainBinding>inflateInternal(inflater, R.layout.layout_titlebar_main, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutTitlebarMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTitlebarMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent means the root view's XML layout params are not applied until it
        // is added to a container.
        return ViewDataBinding.<LayoutTitlebarMainBinding>inflateInternal(inflater, R.layout.layout_titlebar_main, null, false, component);
    }

    @NonNull
    public static LayoutTitlebarMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTitlebarMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from layout_titlebar_main.
        return (LayoutTitlebarMainBinding)bind(component, view, R.layout.layout_titlebar_main);
    }
}
