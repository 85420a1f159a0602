/*
 * Declares the room title bar binding. Public final fields hold the tab layout, add text, avatar
 * image, info and name texts, toolbar and root CoordinatorLayout, each assigned once by the
 * constructor from the views a subclass maps. A RoomXmlModel is kept in the @Bindable mXmlmodel
 * and replaced through the abstract setXmlmodel. Every inflate and bind overload targets
 * layout_titlebar_room, and those without a component argument pass DataBindingUtil's default
 * component.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.home.xmlmodel.RoomXmlModel;
import com.elneria.smarthome.view.UITextView;

/**
 *
 * <LayoutTitlebarRoomBinding>
 * 房间TitleBinding
 */
public abstract class LayoutTitlebarRoomBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Typed as a text view here, whereas the home title bar binding's titleAdd is an image view.
     */
    @NonNull
    public final UITextView titleAdd;

    @NonNull
    public final ImageView titleAvatar;

    @NonNull
    public final UITextView titleInfo;

    @NonNull
    public final UITextView titleName;

    @NonNull
    public final Toolbar titlebar;

    @NonNull
    public final CoordinatorLayout titlebarLayout;

    /**
     * Stays null until a model is set, and getXmlmodel returns this field unchanged.
     */
    @Bindable
    protected RoomXmlModel mXmlmodel;

    /**
     * _localFieldCount sets how many observable slots the parent tracks, so a subclass passes a
     * count that covers every slot id it registers.
     */
    protected LayoutTitlebarRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout tabLayout, UITextView titleAdd, ImageView titleAvatar, UITextView titleInfo,
        UITextView titleName, Toolbar titlebar, CoordinatorLayout titlebarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleAdd = titleAdd;
        this.titleAvatar = titleAvatar;
        this.titleInfo = titleInfo;
        this.titleName = titleName;
        this.titlebar = titlebar;
        this.titlebarLayout = titlebarLayout;
    }

    /**
     * Callers replace the model through this method, since mXmlmodel is protected.
     */
    public abstract void setXmlmodel(@Nullable RoomXmlModel xmlmodel);

    @Nullable
    public RoomXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static LayoutTitlebarRoomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTitlebarRoomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only lends its layout params, and the returned
        // root view is not added to it.
        return ViewDataBinding.<LayoutTitlebarRoomBinding>inflateInternal(inflater, R.layout.layout_titlebar_room, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutTitlebarRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTitlebarRoomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means the root view's XML layout params are not applied until it is placed
        // in a container.
        return ViewDataBinding.<LayoutTitlebarRoomBinding>inflateInternal(inflater, R.layout.layout_titlebar_room, null, false, component);
    }

    @NonNull
    public static LayoutTitlebarRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTitlebarRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from layout_titlebar_room.
        return (LayoutTitlebarRoomBinding)bind(component, view, R.layout.layout_titlebar_room);
    }
}
