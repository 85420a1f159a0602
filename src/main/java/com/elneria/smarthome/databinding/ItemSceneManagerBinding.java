/*
 * Declares the typed binding for the item_scene_manager layout: four views reached by id, the
 * bound ItemSceneSettingXmlModel, and static inflate and bind helpers. The overloads without a
 * component fill in DataBindingUtil's default component. A subclass supplies setXmlmodel and the
 * value updates.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.scene.xmlmodel.ItemSceneSettingXmlModel;
import com.elneria.smarthome.view.swipelayout.EasySwipeMenuLayout;

public abstract class ItemSceneManagerBinding extends ViewDataBinding {

    /**
     * Set once by the constructor; in ItemSceneManagerBindingImpl these four views come from id
     * lookup and no binding expression writes to them.
     */
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final ImageView drag;
    @NonNull
    public final LinearLayout right;
    @NonNull
    public final EasySwipeMenuLayout swipeLayout;
    /**
     * Holds the last model given to setXmlmodel; read by the subclass's binding pass and returned
     * by getXmlmodel.
     */
    @Bindable
    protected ItemSceneSettingXmlModel mXmlmodel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve.
     */
    protected ItemSceneManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      FrameLayout content, ImageView drag, LinearLayout right, EasySwipeMenuLayout swipeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.drag = drag;
        this.right = right;
        this.swipeLayout = swipeLayout;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the row is returned
     * unattached.
     */
    public static ItemSceneManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSceneManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSceneManagerBinding>inflateInternal(inflater, R.layout.item_scene_manager, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSceneManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSceneManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ItemSceneManagerBinding>inflateInternal(inflater, R.layout.item_scene_manager, null, false, component);
    }

    public static ItemSceneManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSceneManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds a binding over an already-inflated item_scene_manager view.
        return (ItemSceneManagerBinding) bind(component, view, R.layout.item_scene_manager);
    }

    public abstract void setXmlmodel(@Nullable ItemSceneSettingXmlModel xmlmodel);

    @Nullable
    public ItemSceneSettingXmlModel getXmlmodel() {
        return mXmlmodel;
    }
}
