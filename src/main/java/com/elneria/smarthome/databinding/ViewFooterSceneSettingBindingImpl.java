/*
 * Keeps the scene-setting footer views in step with a SceneSettingXmlModel. setXmlmodel stores the
 * model and registers a listener on it. executeBindings reads the model's observable fields and
 * click listeners and pushes them into fourteen cached views. updateRegistration gives each
 * observable the model exposes a local field id from 0 to 5, so a later change arrives in
 * onFieldChange. onFieldChange sets the matching bit in mDirtyFlags and lets the base class
 * schedule a rebind. executeBindings takes and clears those bits under the object lock and
 * rewrites only the views whose mask overlaps them, so a change to one field leaves the other
 * views untouched.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneria.smarthome.R;

public class ViewFooterSceneSettingBindingImpl extends ViewFooterSceneSettingBinding  {

    /**
     * Both lookup tables are null because this layout has no included layouts and no views looked
     * up by id, so mapBindings locates all fourteen views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the scene-name title string, picked by isNormalScene (name_normal when true, name_auto
     * otherwise).
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView1;
    /**
     * Row that receives the effect-time click listener; hidden (GONE) when isNormalScene is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Shows the effectTime string as read from the model, null when the model or field is null.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView11;
    /**
     * Plain view whose visibility follows mboundView10 and mboundView9, so the three appear and
     * disappear together.
     */
    @NonNull
    private final android.view.View mboundView12;
    /**
     * Receives the delete click listener and is VISIBLE only while isUpdate reads true.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView13;
    /**
     * Receives the name click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shows the same isNormalScene-dependent name string as mboundView1.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;
    /**
     * Shows the value of the model's sceneName field.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView4;
    /**
     * Shows the icon title string, icon_normal or icon_auto depending on isNormalScene.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView5;
    /**
     * Receives the icon click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Shows the same icon string as mboundView5, resolved through its own resources.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView7;
    /**
     * Image filled by ViewBindingAdapterKt.imageUri from the sceneIcon value.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Hidden for normal scenes along with mboundView10 and mboundView12.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView9;

    /**
     * mapBindings walks the root and returns an array of 14 views indexed by binding slot, which
     * the private constructor unpacks into the fields.
     */
    public ViewFooterSceneSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewFooterSceneSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local field ids (0 to 5) that updateRegistration and onFieldChange
        // use.
        super(bindingComponent, root, 6
            );
        // Each setTag(null) removes the binding marker from a view once the view is held in a
        // field, leaving its tag free.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.elneria.smarthome.view.UITextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.elneria.smarthome.view.UITextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.elneria.smarthome.view.UITextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.elneria.smarthome.view.UITextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.elneria.smarthome.view.UITextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.elneria.smarthome.view.UITextView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit and appears in every mask tested in
                // executeBindings, so assigning it (rather than OR-ing) loses nothing from pending
                // field bits.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from any change until executeBindings clears the flags at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled; any other id changes nothing and returns false, and a
        // value of the wrong type fails the cast with ClassCastException.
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
        // Registering under local id 1 before storing moves the change listener from the previous
        // model to this one, so the old model can no longer mark the binding dirty.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x2 is the model bit and is part of every read mask, so a new model refreshes all
            // views and re-registers every observable field.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding know that bindable id 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local id passed to updateRegistration: 0 sceneName, 1 model, 2
        // isNormalScene, 3 sceneIcon, 4 isUpdate, 5 effectTime; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelSceneName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.scene.xmlmodel.SceneSettingXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelIsNormalScene((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlmodelSceneIcon((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeXmlmodelIsUpdate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlmodelEffectTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper sets its bit only for fieldId 0, the id an ObservableField or
     * ObservableBoolean reports when its value is set; returning true asks the base class to
     * schedule a rebind. Bits: 0x1 sceneName, 0x2 model, 0x4 isNormalScene, 0x8 sceneIcon, 0x10
     * isUpdate, 0x20 effectTime.
     */
    private boolean onChangeXmlmodelSceneName(androidx.databinding.ObservableField<java.lang.String> Xmlmodel$sceneName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the model itself a notification with any property id other than 0 returns false, so it
     * marks nothing and schedules no rebind.
     */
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
    private boolean onChangeXmlmodelSceneIcon(androidx.databinding.ObservableField<java.lang.Object> Xmlmodel$sceneIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsUpdate(androidx.databinding.ObservableBoolean Xmlmodel$isUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelEffectTime(androidx.databinding.ObservableField<java.lang.String> Xmlmodel$effectTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locals start at 0, false or null, and these defaults reach the views when the model or
        // one of its fields is null.
        long dirtyFlags = 0;
        int xmlmodelIsNormalSceneViewGONEViewVISIBLE = 0;
        int xmlmodelIsUpdateViewVISIBLEViewGONE = 0;
        boolean xmlmodelIsNormalScene = false;
        boolean xmlmodelIsUpdate = false;
        android.view.View.OnClickListener xmlmodelDeleteClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener xmlmodelNameClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener xmlmodelIconClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener xmlmodelEffectTimeClickAndroidViewViewOnClickListener = null;
        java.lang.String xmlmodelSceneName = null;
        java.lang.Object xmlmodelSceneIcon = null;
        java.lang.String xmlmodelEffectTime = null;
        java.lang.String xmlmodelIsNormalSceneNameText = null;
        java.lang.String xmlmodelIsNormalSceneNameSubtitle = null;
        java.lang.String xmlmodelIsNormalSceneIconTitle = null;
        java.lang.String xmlmodelIsNormalSceneIconPromptTitle = null;

        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that lands during
            // this pass sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneria.smarthome.module.scene.xmlmodel.SceneSettingXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelSceneName1 = null;
        androidx.databinding.ObservableField<java.lang.Object> xmlmodelSceneIcon1 = null;
        androidx.databinding.ObservableBoolean xmlmodelIsNormalScene1 = null;
        androidx.databinding.ObservableBoolean xmlmodelIsUpdate1 = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelEffectTime1 = null;

        // 0x7f covers the seven low bits; when none is set, nothing is read and every write mask
        // below also fails.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Listeners are reread only for a model change or invalidate-all (0x42). With a
                // null model they stay null, and the writes below then clear any listener left
                // from an earlier model.
                if ((dirtyFlags & 0x42L) != 0 && xmlmodel != null) {
                    // read xmlmodel.effectTimeClick
                    xmlmodelEffectTimeClickAndroidViewViewOnClickListener = xmlmodel.getEffectTimeClick();
                    // read xmlmodel.iconClick
                    xmlmodelIconClickAndroidViewViewOnClickListener = xmlmodel.getIconClick();
                    // read xmlmodel.deleteClick
                    xmlmodelDeleteClickAndroidViewViewOnClickListener = xmlmodel.getDeleteClick();
                    // read xmlmodel.nameClick
                    xmlmodelNameClickAndroidViewViewOnClickListener = xmlmodel.getNameClick();
                }


                // 0x43 = sceneName 0x1 | model 0x2 | all 0x40. Re-registering local id 0 on
                // whatever field the model now returns keeps exactly one listener on the current
                // field, or none when it is null.
                if ((dirtyFlags & 0x43L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.sceneName
                            xmlmodelSceneName1 = xmlmodel.getSceneName();
                        }
                        updateRegistration(0, xmlmodelSceneName1);


                        if (xmlmodelSceneName1 != null) {
                            // read xmlmodel.sceneName.get()
                            xmlmodelSceneName = xmlmodelSceneName1.get();
                        }
                }
                // 0x4a = sceneIcon 0x8 | model 0x2 | all 0x40.
                if ((dirtyFlags & 0x4aL) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.sceneIcon
                            xmlmodelSceneIcon1 = xmlmodel.getSceneIcon();
                        }
                        updateRegistration(3, xmlmodelSceneIcon1);


                        if (xmlmodelSceneIcon1 != null) {
                            // read xmlmodel.sceneIcon.get()
                            xmlmodelSceneIcon = xmlmodelSceneIcon1.get();
                        }
                }
                // 0x52 = isUpdate 0x10 | model | all. Example: isUpdate set to false gives
                // View.GONE, and only the delete view's visibility is rewritten.
                if ((dirtyFlags & 0x52L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.isUpdate
                            xmlmodelIsUpdate1 = xmlmodel.isUpdate();
                        }
                        updateRegistration(4, xmlmodelIsUpdate1);


                        if (xmlmodelIsUpdate1 != null) {
                            // read xmlmodel.isUpdate.get()
                            xmlmodelIsUpdate = xmlmodelIsUpdate1.get();
                        }
                        if((dirtyFlags & 0x52L) != 0) {
                            if(xmlmodelIsUpdate) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }

                        // read xmlmodel.isUpdate.get() ? View.VISIBLE : View.GONE
                        xmlmodelIsUpdateViewVISIBLEViewGONE = ((xmlmodelIsUpdate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x62 = effectTime 0x20 | model | all; the text is copied from the field only
                // when it is non-null.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.effectTime
                            xmlmodelEffectTime1 = xmlmodel.getEffectTime();
                        }
                        updateRegistration(5, xmlmodelEffectTime1);


                        if (xmlmodelEffectTime1 != null) {
                            // read xmlmodel.effectTime.get()
                            xmlmodelEffectTime = xmlmodelEffectTime1.get();
                        }
                }
                // 0x46 = isNormalScene 0x4 | model | all. Example: true yields GONE and the
                // *_normal strings; false, a null field or a null model yields VISIBLE and the
                // *_auto strings.
                if ((dirtyFlags & 0x46L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.isNormalScene
                            xmlmodelIsNormalScene1 = xmlmodel.isNormalScene();
                        }
                        updateRegistration(2, xmlmodelIsNormalScene1);


                        if (xmlmodelIsNormalScene1 != null) {
                            // read xmlmodel.isNormalScene.get()
                            xmlmodelIsNormalScene = xmlmodelIsNormalScene1.get();
                        }
                        if((dirtyFlags & 0x46L) != 0) {
                            if(xmlmodelIsNormalScene) {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x20000L;
                            }
                        }

                        // read xmlmodel.isNormalScene.get() ? R.string.scene_setting_icon_normal : R.string.scene_setting_icon_auto
                        xmlmodelIsNormalSceneIconTitle = ((xmlmodelIsNormalScene) ? (mboundView5.getResources().getString(R.string.scene_setting_icon_normal)) : (mboundView5.getResources().getString(R.string.scene_setting_icon_auto)));
                        // read xmlmodel.isNormalScene.get() ? View.GONE : View.VISIBLE
                        xmlmodelIsNormalSceneViewGONEViewVISIBLE = ((xmlmodelIsNormalScene) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read xmlmodel.isNormalScene.get() ? R.string.scene_setting_icon_normal : R.string.scene_setting_icon_auto
                        xmlmodelIsNormalSceneIconPromptTitle = ((xmlmodelIsNormalScene) ? (mboundView7.getResources().getString(R.string.scene_setting_icon_normal)) : (mboundView7.getResources().getString(R.string.scene_setting_icon_auto)));
                        // read xmlmodel.isNormalScene.get() ? R.string.scene_setting_name_normal : R.string.scene_setting_name_auto
                        xmlmodelIsNormalSceneNameText = ((xmlmodelIsNormalScene) ? (mboundView1.getResources().getString(R.string.scene_setting_name_normal)) : (mboundView1.getResources().getString(R.string.scene_setting_name_auto)));
                        // read xmlmodel.isNormalScene.get() ? R.string.scene_setting_name_normal : R.string.scene_setting_name_auto
                        xmlmodelIsNormalSceneNameSubtitle = ((xmlmodelIsNormalScene) ? (mboundView3.getResources().getString(R.string.scene_setting_name_normal)) : (mboundView3.getResources().getString(R.string.scene_setting_name_auto)));
                }
        }
        // Each write mask repeats its read mask exactly. Writing under a wider mask would push the
        // 0/null defaults of locals that were not computed in this pass.
        if ((dirtyFlags & 0x46L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlmodelIsNormalSceneNameText);
            this.mboundView10.setVisibility(xmlmodelIsNormalSceneViewGONEViewVISIBLE);
            this.mboundView12.setVisibility(xmlmodelIsNormalSceneViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelIsNormalSceneNameSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, xmlmodelIsNormalSceneIconTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, xmlmodelIsNormalSceneIconPromptTitle);
            this.mboundView9.setVisibility(xmlmodelIsNormalSceneViewGONEViewVISIBLE);
        }
        // The delete listener goes on mboundView13, while its visibility is set separately under
        // the isUpdate mask.
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView10.setOnClickListener(xmlmodelEffectTimeClickAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(xmlmodelDeleteClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(xmlmodelNameClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(xmlmodelIconClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, xmlmodelEffectTime);
        }
        // With flag 0x10 alone, this is the only view write in the pass.
        if ((dirtyFlags & 0x52L) != 0) {

            this.mboundView13.setVisibility(xmlmodelIsUpdateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xmlmodelSceneName);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // Only the view and the icon value are passed; the remaining imageUri arguments are
            // null.
            com.elneria.smarthome.utils.ViewBindingAdapterKt.imageUri(this.mboundView8, xmlmodelSceneIcon, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Float) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
