/*
 * Binds the scene-setting header to a SceneSettingXmlModel. It shows the condition-match
 * description, attaches the match and add-condition click listeners, and switches the add button
 * and selector on isNormalScene. Observable fields get local ids 0 to 2 through
 * updateRegistration. onFieldChange turns their changes into bits in mDirtyFlags, and
 * executeBindings takes and clears those bits and rewrites only the views whose masks overlap
 * them.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneria.smarthome.R;

public class ViewHeaderSceneSettingBindingImpl extends ViewHeaderSceneSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tv_condition is mapped to slot 3 so mapBindings finds it by id rather than by binding
        // tag; it is also the one view whose tag the constructor leaves untouched.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_condition, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ViewHeaderSceneSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root RelativeLayout, 1 tvConditionSelector, 2 the add ImageView, 3
        // tvCondition.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHeaderSceneSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local field ids: 0 conditionMatchDes, 1 model, 2 isNormalScene.
        super(bindingComponent, root, 3
            , (com.elneria.smarthome.view.UITextView) bindings[3]
            , (com.elneria.smarthome.view.UITextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvConditionSelector.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and is part of all three write masks (0xa, 0xb,
                // 0xe).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled; other ids return false and leave the binding unchanged.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.scene.xmlmodel.SceneSettingXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.scene.xmlmodel.SceneSettingXmlModel Xmlmodel) {
        // Local id 1 moves the model listener to the new model; the 0x2 bit it sets is in every
        // mask.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bits set by the helpers: id 0 gives 0x1, id 1 gives 0x2, id 2 gives 0x4, each only when
        // fieldId is 0.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelConditionMatchDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.scene.xmlmodel.SceneSettingXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelIsNormalScene((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelConditionMatchDes(androidx.databinding.ObservableField<java.lang.String> Xmlmodel$conditionMatchDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.scene.xmlmodel.SceneSettingXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsNormalScene(androidx.databinding.ObservableBoolean Xmlmodel$isNormalScene, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        android.view.View.OnClickListener xmlmodelMatchClickAndroidViewViewOnClickListener = null;
        java.lang.String xmlmodelConditionMatchDes = null;
        androidx.databinding.ObservableBoolean xmlmodelIsNormalScene = null;
        android.view.View.OnClickListener xmlmodelAddConditionClickAndroidViewViewOnClickListener = null;
        int xmlmodelIsNormalSceneViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelConditionMatchDes1 = null;
        boolean xmlmodelIsNormalScene1 = false;
        boolean xmlmodelIsNormalSceneFalseTrue = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneria.smarthome.module.scene.xmlmodel.SceneSettingXmlModel xmlmodel = mXmlmodel;
        android.graphics.drawable.Drawable xmlmodelIsNormalSceneAddLightAdd = null;

        // 0xf covers all four flag bits; with none set, the pass neither reads nor writes.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xa = model 0x2 | all 0x8, so the match listener is reread only when the model
                // changes or everything is invalidated.
                if ((dirtyFlags & 0xaL) != 0 && xmlmodel != null) {
                    // read xmlmodel.matchClick
                    xmlmodelMatchClickAndroidViewViewOnClickListener = xmlmodel.getMatchClick();
                }


                // 0xb = conditionMatchDes 0x1 | model | all; a null model unregisters slot 0 and
                // leaves the text null.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.conditionMatchDes
                            xmlmodelConditionMatchDes1 = xmlmodel.getConditionMatchDes();
                        }
                        updateRegistration(0, xmlmodelConditionMatchDes1);


                        if (xmlmodelConditionMatchDes1 != null) {
                            // read xmlmodel.conditionMatchDes.get()
                            xmlmodelConditionMatchDes = xmlmodelConditionMatchDes1.get();
                        }
                }
                // 0xe = isNormalScene 0x4 | model | all. addConditionClick is read here too, so it
                // is refreshed whenever isNormalScene changes; with a null model both stay null
                // and the flag reads false.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.isNormalScene
                            xmlmodelIsNormalScene = xmlmodel.isNormalScene();
                            // read xmlmodel.addConditionClick
                            xmlmodelAddConditionClickAndroidViewViewOnClickListener = xmlmodel.getAddConditionClick();
                        }
                        updateRegistration(2, xmlmodelIsNormalScene);


                        if (xmlmodelIsNormalScene != null) {
                            // read xmlmodel.isNormalScene.get()
                            xmlmodelIsNormalScene1 = xmlmodelIsNormalScene.get();
                        }
                        if((dirtyFlags & 0xeL) != 0) {
                            if(xmlmodelIsNormalScene1) {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                            }
                        }

                        // read xmlmodel.isNormalScene.get() ? R.drawable.ic_scene_add_light : R.drawable.ic_scene_add
                        xmlmodelIsNormalSceneAddLightAdd = ((xmlmodelIsNormalScene1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_scene_add_light)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_scene_add)));
                        // read xmlmodel.isNormalScene.get() ? false : true
                        xmlmodelIsNormalSceneFalseTrue = ((xmlmodelIsNormalScene1) ? (false) : (true));
                        // read xmlmodel.isNormalScene.get() ? View.GONE : View.VISIBLE
                        xmlmodelIsNormalSceneViewGONEViewVISIBLE = ((xmlmodelIsNormalScene1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Example with isNormalScene true: the add image uses ic_scene_add_light, is neither
        // focusable nor clickable though it keeps its listener, and the selector is GONE. With
        // false, it uses ic_scene_add, becomes clickable and focusable, and the selector is
        // VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setFocusable(xmlmodelIsNormalSceneFalseTrue);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, xmlmodelIsNormalSceneAddLightAdd);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView2, xmlmodelAddConditionClickAndroidViewViewOnClickListener, xmlmodelIsNormalSceneFalseTrue);
            this.tvConditionSelector.setVisibility(xmlmodelIsNormalSceneViewGONEViewVISIBLE);
        }
        // The selector's click listener changes only with the model, not with isNormalScene.
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvConditionSelector.setOnClickListener(xmlmodelMatchClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null description clears the selector text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConditionSelector, xmlmodelConditionMatchDes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
