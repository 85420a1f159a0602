/*
 * Binds the hub SSID selection screen by mapping the inflated layout into a view array and keeping
 * a dirty-flag mask. On each rebind it copies the model's next-click listener onto the next
 * button, then rebinds the included title bar. Setting the model, or a change notification from
 * it, sets flags and schedules a rebind. executeBindings then reads and clears those flags under
 * the lock. The included title-bar binding shares this binding's lifecycle owner, invalidation and
 * pending-state checks.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.elneria.smarthome.R;

public class ActivityHubSsidSelectBindingImpl extends ActivityHubSsidSelectBinding {

    /**
     * Declares that the root view (slot 0) hosts one included layout_titlebar, which mapBindings
     * places in slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {2},
            new int[] {R.layout.layout_titlebar});
        // Views with ids but no binding expressions: tv_des lands in slot 3 and tv_tips in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_des, 3);
        sViewsWithIds.put(R.id.tv_tips, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView01;
    // bit 0x1: xmlmodel changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ActivityHubSsidSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 5 covers slots 0 to 4: the root, the button, the included title bar
        // and the two id-only text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHubSsidSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed slots; slot 0 holds the model registered in setXmlmodel.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.elneria.smarthome.view.UITextView) bindings[3]
            , (com.elneria.smarthome.view.UITextView) bindings[4]
            );
        // Clears the tag that marked this view for mapping, now that it has been located.
        this.btNext.setTag(null);
        this.mboundView01 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests a full rebind so the first frame runs executeBindings even if setXmlmodel is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included title bar is invalidated separately because this binding's flags do not
        // track its state.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is still owed here; otherwise the answer depends on the
            // included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the xmlmodel variable
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel Xmlmodel) {
        // Moves the change listener in slot 0 from the old model to this one; a null model only
        // drops the listener.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 3 changed, after the field is stored so
        // that they read the new model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel Xmlmodel, int fieldId) {
        // Only field id 0, the whole-object change, marks the model dirty. A notification for a
        // single property returns false and requests no rebind, because the listener is read with
        // a plain getter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a change that arrives while views
            // are updating sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel xmlmodel = mXmlmodel;
        android.view.View.OnClickListener xmlmodelNextClickAndroidViewViewOnClickListener = null;

        // 0x3 means either the model changed or a full rebind was requested; with a null model the
        // listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.nextClick
                    xmlmodelNextClickAndroidViewViewOnClickListener = xmlmodel.getNextClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener here removes any click handler left over from a previous model.
            this.btNext.setOnClickListener(xmlmodelNextClickAndroidViewViewOnClickListener);
        }
        // The title bar is bound after this layout's own views on every pass, whatever the flags
        // say.
        executeBindingsOn(mboundView01);
    }
}
