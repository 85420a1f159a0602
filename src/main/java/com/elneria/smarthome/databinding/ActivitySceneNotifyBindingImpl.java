/*
 * Binds a SceneNotifyXmlModel to a layout made of a root LinearLayout, an included title bar, a
 * clickable LinearLayout and a CheckBox. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes only the affected values to the views. Local field slot 1 observes the model
 * itself, and slot 0 observes its isMessageChecked ObservableBoolean. The included title bar
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.elneria.smarthome.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySceneNotifyBindingImpl extends ActivitySceneNotifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 4 bound views, and slot 0 (the root) includes layout_titlebar, whose
        // binding lands in bindings[3].
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {3},
            new int[] {com.elneria.smarthome.R.layout.layout_titlebar});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final LayoutTitlebarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    // dirty flag bits: 0x1 xmlmodel.isMessageChecked, 0x2 xmlmodel, 0x4 invalidate all
    private  long mDirtyFlags = -1L;
    public ActivitySceneNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 4-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySceneNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots: 0 for isMessageChecked and 1 for the
        // model.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[3];
        // Registers the included binding as a child so that it shares this binding's lifecycle and
        // rebind scheduling.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers left in the inflated views, so later
        // lookups do not mistake them for binding tags.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the invalidate-all bit, so the first executeBindings
        // refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than OR-ing them, because 0x4 is inside every mask in
                // executeBindings, so no other bit is needed.
                mDirtyFlags = 0x4L;
        }
        // The title bar is invalidated as well, so a full refresh also reaches the included
        // layout.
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
        // Pending work in the included title bar also counts, even when this binding's own flags
        // are zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id is rejected with false, so the caller can tell that this layout
        // does not use it.
        boolean variableSet = true;
        // 3 is the id of the xmlmodel variable
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.scene.xmlmodel.SceneNotifyXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.scene.xmlmodel.SceneNotifyXmlModel Xmlmodel) {
        // Moves observation in slot 1 from the previous model to the new one, so changes to the
        // old model stop marking this binding dirty.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 3 changed, then schedules a rebind rather
        // than updating the views right away.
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
        // Dispatches by local slot; an unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelIsMessageChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.scene.xmlmodel.SceneNotifyXmlModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelIsMessageChecked(androidx.databinding.ObservableBoolean XmlmodelIsMessageChecked, int fieldId) {
        // A fieldId of 0 means the whole observable reported a change, which is the only case that
        // an ObservableBoolean or a plain model notification produces here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.scene.xmlmodel.SceneNotifyXmlModel Xmlmodel, int fieldId) {
        // Only a change to the whole model marks it dirty; other property ids of the model return
        // false and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean boolValue = false;
        com.elneria.smarthome.module.scene.xmlmodel.SceneNotifyXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableBoolean xmlmodelIsMessageChecked = null;
        android.view.View.OnClickListener xmlmodelMessageClick = null;

        // 0x7 covers all three flags, so any change re-reads the model's values.
        if ((dirtyFlags & 0x7L) != 0) {

                // The click listener depends only on the model, so it is re-read for bit 0x2 or
                // 0x4 and skipped when only the checkbox value changed.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.messageClick
                        xmlmodelMessageClick = xmlmodel.getMessageClick();
                    }
                }

                if (xmlmodel != null) {
                    // read xmlmodel.isMessageChecked
                    xmlmodelIsMessageChecked = xmlmodel.isMessageChecked();
                }
                // Registering on each pass follows a new ObservableBoolean after the model
                // changes; passing null drops the old observation.
                updateRegistration(0, xmlmodelIsMessageChecked);


                // With a null model or null observable, boolValue stays false and the CheckBox is
                // unchecked.
                if (xmlmodelIsMessageChecked != null) {
                    // read xmlmodel.isMessageChecked.get()
                    boolValue = xmlmodelIsMessageChecked.get();
                }
        }
        // Example: if only isMessageChecked changes, the flags are 0x1, and 0x1 & 0x6 is 0, so the
        // listener is left alone while 0x1 & 0x7 still updates the CheckBox.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(xmlmodelMessageClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, boolValue);
        }
        // Runs any pending bindings of the included title bar after this layout's own views are
        // set.
        executeBindingsOn(mboundView0);
    }
}
