/*
 * Binds the hub screen's layout to a HubXmlModel: it switches between an empty-state panel and a
 * refreshable list, shows an online-devices text and wires an add-device button. Setting the
 * model, or a change in one of its observed fields, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then snapshots those bits, reads only the model values they cover and
 * pushes them into the views. Three observer slots are used: slot 0 for the isEmpty
 * ObservableBoolean, slot 1 for the model itself and slot 2 for the onlineDevicesDes
 * ObservableField. The included title bar binding is invalidated, rebound and given the lifecycle
 * owner together with this one.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHubBindingImpl extends ActivityHubBinding  {

    /**
     * Include table for the 8-slot bindings array that mapBindings fills: inside the root (index
     * 0) the title bar layout is included, and its binding lands in slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {5},
            new int[] {com.elneria.smarthome.R.layout.layout_titlebar});
        // These views are found by id alone, not by binding tag: the scroll view goes to slot 6
        // and the recycler view to slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elneria.smarthome.R.id.scrollView, 6);
        sViewsWithIds.put(com.elneria.smarthome.R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Panel made visible only while the model reports empty (slot 1).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows the online-devices text (slot 3).
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;
    /**
     * Add-device button whose click listener comes from the model (slot 4).
     */
    @NonNull
    private final android.widget.Button mboundView4;

    /**
     * mapBindings walks root once and returns the 8 view and binding slots that the private
     * constructor consumes.
     */
    public ActivityHubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the count of observer slots (isEmpty, model, onlineDevicesDes). It hands the
        // recycler view (slot 7), the refresh layout (slot 2) and the scroll view (slot 6) to the
        // base constructor.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            );
        this.mboundView0 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[5];
        // Links the included title bar binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The tag only served to let mapBindings find this view, so it is cleared.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Replaces the flags with the single 0x8 bit instead of OR-ing. 0x8 is inside all three masks
     * that executeBindings tests (0xb, 0xe, 0xa), so the next pass recomputes visibility, text and
     * the click listener. The title bar binding is invalidated too, then a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if the included title bar has
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes variable id 2 to setXmlModel. Any other id is left unset, and false tells the caller
     * this layout has no such variable. Passing another type under id 2 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setXmlModel((com.elneria.smarthome.module.device.control.hub.xmlmodel.HubXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters. updateRegistration first moves observer slot 1 from the old model to the new
     * one, or drops it for null, so later changes reach onChangeXmlModel only from the current
     * model. Then the field is stored, bit 0x2 is set under the lock, listeners of property 2 are
     * notified and a rebind is requested.
     */
    @Override
    public void setXmlModel(@Nullable com.elneria.smarthome.module.device.control.hub.xmlmodel.HubXmlModel XmlModel) {
        updateRegistration(1, XmlModel);
        this.mXmlModel = XmlModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included title bar so both bindings share one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object changes. The slot number matches the one given to
     * updateRegistration and picks both the handler and the cast type. Returning true means a
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlModel((com.elneria.smarthome.module.device.control.hub.xmlmodel.HubXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlModelOnlineDevicesDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an ObservableBoolean reports when set, marks isEmpty dirty (0x1).
     * Other ids return false and cause no rebind.
     */
    private boolean onChangeXmlModelIsEmpty(androidx.databinding.ObservableBoolean XmlModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property ids other than 0 on the model are ignored. fieldId 0 marks the whole model dirty
     * (0x2), a bit that every mask in executeBindings includes.
     */
    private boolean onChangeXmlModel(com.elneria.smarthome.module.device.control.hub.xmlmodel.HubXmlModel XmlModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 marks the description dirty (0x4). Only mask 0xe covers that bit, so just the text
     * view is refreshed.
     */
    private boolean onChangeXmlModelOnlineDevicesDes(androidx.databinding.ObservableField<java.lang.String> XmlModelOnlineDevicesDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh bits
     * for another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlModelOnlineDevicesDesGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxXmlModelIsEmpty = false;
        com.elneria.smarthome.module.device.control.hub.xmlmodel.HubXmlModel xmlModel = mXmlModel;
        android.view.View.OnClickListener xmlModelAddDeviceClick = null;
        androidx.databinding.ObservableBoolean xmlModelIsEmpty = null;
        androidx.databinding.ObservableField<java.lang.String> xmlModelOnlineDevicesDes = null;
        int androidxDatabindingViewDataBindingSafeUnboxXmlModelIsEmptyXmlModelIsEmpty3ViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxXmlModelIsEmptyXmlModelIsEmpty2ViewVISIBLEViewGONE = 0;

        // 0xf covers bits 0x1 through 0x8; with none of them set there is nothing to read.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb means isEmpty, model or full refresh. Example: only isEmpty flips, so dirtyFlags
            // is 0x1. 0x1 & 0xb is nonzero and visibility is recomputed, while 0x1 & 0xe and 0x1 &
            // 0xa are zero, leaving the text and the listener untouched.
            if ((dirtyFlags & 0xbL) != 0) {
                if (xmlModel != null) {
                    // read XmlModel.isEmpty
                    xmlModelIsEmpty = xmlModel.isEmpty();
                }
                // Re-points observer slot 0 at the model's current isEmpty object, or clears it
                // when that object is null, so a replaced field keeps being watched.
                updateRegistration(0, xmlModelIsEmpty);

                if (xmlModelIsEmpty != null) {
                    // read XmlModel.isEmpty.get()
                    androidxDatabindingViewDataBindingSafeUnboxXmlModelIsEmpty = xmlModelIsEmpty.get();
                }
                // A null model or field leaves the flag false, meaning not empty. Example: true
                // makes the empty panel VISIBLE and the refresh layout GONE; false gives the
                // reverse.
                if(androidxDatabindingViewDataBindingSafeUnboxXmlModelIsEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }

                // read XmlModel.isEmpty ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxXmlModelIsEmptyXmlModelIsEmpty3ViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxXmlModelIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read XmlModel.isEmpty ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxXmlModelIsEmptyXmlModelIsEmpty2ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxXmlModelIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (xmlModel != null) {
                    // read XmlModel.onlineDevicesDes
                    xmlModelOnlineDevicesDes = xmlModel.getOnlineDevicesDes();
                }
                // Same re-registration for slot 2, so changes to the description field reach
                // onChangeXmlModelOnlineDevicesDes.
                updateRegistration(2, xmlModelOnlineDevicesDes);

                if (xmlModelOnlineDevicesDes != null) {
                    // read XmlModel.onlineDevicesDes.get()
                    xmlModelOnlineDevicesDesGet = xmlModelOnlineDevicesDes.get();
                }
            }
            // 0xa means model or full refresh. The listener is not observable, so only a new model
            // changes it.
            if ((dirtyFlags & 0xaL) != 0) {
                if (xmlModel != null) {
                    // read XmlModel.addDeviceClick
                    xmlModelAddDeviceClick = xmlModel.getAddDeviceClick();
                }
            }
        }
        // Views are written only after all reads, under the same masks used for the reads.
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxXmlModelIsEmptyXmlModelIsEmpty2ViewVISIBLEViewGONE);
            this.refreshLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxXmlModelIsEmptyXmlModelIsEmpty3ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter skips setText when the content is unchanged. A null model or field
            // passes null here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlModelOnlineDevicesDesGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null model sets a null listener, removing the button's click handling.
            this.mboundView4.setOnClickListener(xmlModelAddDeviceClick);
        }
        // Runs the title bar's own pending bindings after this layout's views are updated.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlModel.isEmpty
        flag 1 (0x2L): xmlModel
        flag 2 (0x4L): xmlModel.onlineDevicesDes
        flag 3 (0x8L): null
        flag 4 (0x10L): xmlModel.isEmpty ? View.VISIBLE : View.GONE
        flag 5 (0x20L): xmlModel.isEmpty ? View.VISIBLE : View.GONE
        flag 6 (0x40L): xmlModel.isEmpty ? View.GONE : View.VISIBLE
        flag 7 (0x80L): xmlModel.isEmpty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
