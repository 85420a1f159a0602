/*
 * Keeps the talk mode screen in step with an IPCTalkModeXmlModel. The constructor maps the views
 * and the included title bar. Setters and observable callbacks then raise bits in mDirtyFlags, and
 * executeBindings later reads the model and pushes values into the views. Two observable slots are
 * tracked, each with its own dirty bit: slot 0 for the model itself and slot 1 for its talkMode
 * ObservableInt. A third bit marks everything as stale. Every method shown here reads and writes
 * the flags only while holding the lock on this.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds an IPCTalkModeXmlModel to the talk mode screen. Each row takes its click listener, and
 * the check mark of the row whose mode equals talkMode is shown.
 */
public class ActivityIpcTalkModeBindingImpl extends ActivityIpcTalkModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: the root at 0, the two rows and their check marks at 1 to 4, and the
        // included title bar at 5, placed under the root view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {5},
            new int[] {com.elneria.smarthome.R.layout.layout_titlebar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView05;

    public ActivityIpcTalkModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityIpcTalkModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the model and 1 for its talkMode.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView05 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[5];
        setContainedBinding(this.mboundView05);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces a first full bind once all views are mapped.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit. Both masks tested in executeBindings, 0x7 and 0x5, contain
                // it, so every view gets refreshed.
                mDirtyFlags = 0x4L;
        }
        mboundView05.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if either this binding or the included title bar still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of xmlmodel; any other id returns false. The cast throws
        // ClassCastException for a non-null value of another type.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCTalkModeXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCTalkModeXmlModel Xmlmodel) {
        // Moves the slot 0 listener from the old model to the new one, so change events from the
        // replaced model no longer dirty this binding.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 3 changed, before the rebind is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same owner, so it follows the same lifecycle.
        mboundView05.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 for the model, 1 for
        // its talkMode.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCTalkModeXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelTalkMode((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCTalkModeXmlModel Xmlmodel, int fieldId) {
        // Only fieldId 0, the whole-object change, raises the model bit. Any other id returns
        // false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTalkMode(androidx.databinding.ObservableInt XmlmodelTalkMode, int fieldId) {
        // An ObservableInt reports a new value with fieldId 0, which raises the talkMode bit.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being updated sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCTalkModeXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableInt xmlmodelTalkMode = null;
        int xmlmodelTalkModeGet = 0;
        android.view.View.OnClickListener xmlmodelOneWayClick = null;
        android.view.View.OnClickListener xmlmodelTwoWayClick = null;

        // 0x7 covers a new model, a new talkMode value or a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.talkMode
                    xmlmodelTalkMode = xmlmodel.getTalkMode();
                }
                // This is called even when talkMode is null, which drops the listener on the
                // previous ObservableInt.
                updateRegistration(1, xmlmodelTalkMode);
                if (xmlmodelTalkMode != null) {
                    // read xmlmodel.talkMode.get()
                    xmlmodelTalkModeGet = xmlmodelTalkMode.get();
                }
        }
        // 0x5 leaves out the talkMode bit, so a talkMode change on its own neither rereads nor
        // resets the click listeners.
        if ((dirtyFlags & 0x5L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.oneWayClick
                    xmlmodelOneWayClick = xmlmodel.getOneWayClick();
                    // read xmlmodel.twoWayClick
                    xmlmodelTwoWayClick = xmlmodel.getTwoWayClick();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setting talkMode to 2 raises 0x2, so this block runs, mboundView2 goes GONE
            // and mboundView4 turns VISIBLE. With a null model or a null talkMode the value stays
            // 0, and both marks are GONE.
            this.mboundView2.setVisibility(xmlmodelTalkModeGet == 1 ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView4.setVisibility(xmlmodelTalkModeGet == 2 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null model leaves both listeners null, which removes any listener the rows had.
            this.mboundView1.setOnClickListener(xmlmodelOneWayClick);
            this.mboundView3.setOnClickListener(xmlmodelTwoWayClick);
        }
        // The included title bar runs its own pending bindings after this screen's views are done.
        executeBindingsOn(mboundView05);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.talkMode
        flag 2 (0x4L): null
    flag mapping end*/
}
