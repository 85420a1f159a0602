/*
 * Binds a SceneSelectXmlModel to a screen that has an included title bar, a FrameLayout shown or
 * hidden by isNormalScene, two clickable rows and two text views. Four observable slots watch the
 * model and its autoDes, normalDes and isNormalScene observables, and each slot sets its own bit
 * in mDirtyFlags. executeBindings clears the flags under the lock, re-reads only the values whose
 * mask matches, and sets only the matching views, so one field changing does not reset the others.
 * The included title bar is invalidated, given the lifecycle owner and executed together with this
 * binding.
 */
package com.elneria.smarthome.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.view.UITextView;

public class ActivitySceneSelectAutoBindingImpl extends ActivitySceneSelectAutoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 7 binding slots; the root in slot 0 includes layout_titlebar, whose binding is
        // stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {6},
            new int[] {com.elneria.smarthome.R.layout.layout_titlebar});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final LayoutTitlebarBinding mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final UITextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final UITextView mboundView5;
    // dirty flag bits: 0x1 xmlmodel.autoDes, 0x2 xmlmodel, 0x4 xmlmodel.normalDes,
    // 0x8 xmlmodel.isNormalScene, 0x10 invalidate all
    private  long mDirtyFlags = -1L;
    public ActivitySceneSelectAutoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 7 slots from the inflated tree, which the private constructor then
        // casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySceneSelectAutoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots: 0 autoDes, 1 the model, 2 normalDes, 3 isNormalScene.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[6];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.elneria.smarthome.view.UITextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the invalidate-all bit, so that the first pass binds every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this one bit forces a full
                // refresh.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the included title bar also make this binding report pending work.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the xmlmodel variable
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.scene.xmlmodel.SceneSelectXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.scene.xmlmodel.SceneSelectXmlModel Xmlmodel) {
        // Slot 1 is moved to the new model, so notifications from the previous model stop reaching
        // this binding.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each slot to its dirty bit: slot 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelAutoDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.scene.xmlmodel.SceneSelectXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelNormalDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodelIsNormalScene((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelAutoDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelAutoDes, int fieldId) {
        // Only a whole-object change (fieldId 0) marks autoDes dirty; other ids return false and
        // trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.scene.xmlmodel.SceneSelectXmlModel Xmlmodel, int fieldId) {
        // The model is marked dirty only for a whole-object notification, not for its individual
        // property ids.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelNormalDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelNormalDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsNormalScene(androidx.databinding.ObservableBoolean XmlmodelIsNormalScene, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means changes that arrive during
        // binding set new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int xmlmodelIsNormalSceneGetVisibilityMboundView1View8View0 = 0;
        java.lang.String xmlmodelAutoDesGet = null;
        com.elneria.smarthome.module.scene.xmlmodel.SceneSelectXmlModel xmlmodel = mXmlmodel;
        boolean xmlmodelIsNormalSceneGet = false;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelNormalDes = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelAutoDes = null;
        androidx.databinding.ObservableBoolean xmlmodelIsNormalScene = null;
        java.lang.String xmlmodelNormalDesGet = null;
        android.view.View.OnClickListener xmlmodelSelectAutoScene = null;
        android.view.View.OnClickListener xmlmodelSelectRunScene = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x13 is autoDes, model or invalidate-all; a null model or observable leaves the text
            // null.
            if ((dirtyFlags & 0x13L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.autoDes
                    xmlmodelAutoDes = xmlmodel.getAutoDes();
                }
                // Re-registering slot 0 follows a replaced autoDes observable, and null drops the
                // old observation.
                updateRegistration(0, xmlmodelAutoDes);

                if (xmlmodelAutoDes != null) {
                    // read xmlmodel.autoDes.get()
                    xmlmodelAutoDesGet = xmlmodelAutoDes.get();
                }
            }
            // Click listeners depend only on the model reference, so they are re-read just for 0x2
            // or 0x10.
            if ((dirtyFlags & 0x12L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.selectAutoScene
                    xmlmodelSelectAutoScene = xmlmodel.getSelectAutoScene();
                    // read xmlmodel.selectRunScene
                    xmlmodelSelectRunScene = xmlmodel.getSelectRunScene();
                }
            }
            // 0x16 is normalDes, model or invalidate-all; slot 2 is re-registered in the same way
            // as autoDes.
            if ((dirtyFlags & 0x16L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.normalDes
                    xmlmodelNormalDes = xmlmodel.getNormalDes();
                }
                updateRegistration(2, xmlmodelNormalDes);

                if (xmlmodelNormalDes != null) {
                    // read xmlmodel.normalDes.get()
                    xmlmodelNormalDesGet = xmlmodelNormalDes.get();
                }
            }
            // 0x1a is isNormalScene, model or invalidate-all; a missing model or observable counts
            // as false, so the container stays visible.
            if((dirtyFlags & 0x1aL) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.isNormalScene
                    xmlmodelIsNormalScene = xmlmodel.isNormalScene();
                }
                updateRegistration(3, xmlmodelIsNormalScene);

                if (xmlmodelIsNormalScene != null) {
                    // read xmlmodel.isNormalScene.get()
                    xmlmodelIsNormalSceneGet = xmlmodelIsNormalScene.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(xmlmodelIsNormalSceneGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read xmlmodel.isNormalScene.get() ? View.GONE : View.VISIBLE
                xmlmodelIsNormalSceneGetVisibilityMboundView1View8View0 = ((xmlmodelIsNormalSceneGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView1.setVisibility(xmlmodelIsNormalSceneGetVisibilityMboundView1View8View0);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Both listeners are set together, because both come from the model and change only
            // when it does.
            this.mboundView2.setOnClickListener(xmlmodelSelectRunScene);
            this.mboundView4.setOnClickListener(xmlmodelSelectAutoScene);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Sets the text through the binding adapter, which skips the update when the text is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelNormalDesGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, xmlmodelAutoDesGet);
        }
        // Runs the included title bar's pending bindings after this layout's own views are
        // updated.
        executeBindingsOn(mboundView0);
    }
}
