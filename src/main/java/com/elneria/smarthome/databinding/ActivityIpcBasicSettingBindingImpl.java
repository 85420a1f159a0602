/*
 * Binds an IPCSettingXmlModel to this settings screen: three SwitchButtons, a clickable row with a
 * text label, a separate View, and an included title bar binding. Calling setXmlmodel registers
 * the model in observable slot 0, sets dirty bit 0x1 and requests a rebind. Changes in the model's
 * observable fields arrive through onFieldChange, which sets one bit per field. executeBindings
 * takes a snapshot of the bits and clears them, re-reads and re-registers only the observables
 * whose bits are set, then pushes the values to the views and runs the title bar binding.
 * mDirtyFlags is shared by all of these methods and is only touched inside synchronized(this).
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.BR;
import com.elneria.smarthome.R;

public class ActivityIpcBasicSettingBindingImpl extends ActivityIpcBasicSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: indexes 0–6 are the tagged views of this layout and index 7 is the
        // included title bar, which sits inside the root view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {7},
            new int[] {R.layout.layout_titlebar});
        // With null here, mapBindings collects views only by their binding tags, not by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.kyleduo.switchbutton.SwitchButton mboundView1;
    @NonNull
    private final com.kyleduo.switchbutton.SwitchButton mboundView2;
    @NonNull
    private final com.kyleduo.switchbutton.SwitchButton mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    /**
     * The included layout_titlebar binding, taken from slot 7.
     */
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView0;

    public ActivityIpcBasicSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 8-entry array in the slot order
        // declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityIpcBasicSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots, ids 0–5, which match the cases in
        // onFieldChange.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[7];
        // Registering the title bar as a contained binding ties its rebinds to this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The binding tags have served their purpose once mapBindings has read them, so each bound
        // view's tag is cleared.
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.kyleduo.switchbutton.SwitchButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.kyleduo.switchbutton.SwitchButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.kyleduo.switchbutton.SwitchButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.elneria.smarthome.view.UITextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        // Storing this binding on the root lets a later bind call on the same view find it.
        setRootTag(root);
        // Starts the first full bind so that every view gets its value before the model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 (flag 6) is part of every mask checked in executeBindings (0x7f, 0x43,
                // 0x41, 0x45, 0x49, 0x51, 0x61). Assigning it alone therefore forces every branch
                // to run.
                mDirtyFlags = 0x40L;
        }
        // The title bar is invalidated as well, so it rebinds fully too.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending while any local bit is set or the title bar still has its
            // own pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id this class uses for the xmlmodel variable; setXmlmodel sends the same id
        // through notifyPropertyChanged. Any other id returns false so the caller knows this
        // binding does not own it.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCSettingXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCSettingXmlModel Xmlmodel) {
        // Slot 0 makes this binding listen to the model itself. Swapping models moves the listener
        // to the new one.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 is also part of every branch mask, so a new model causes every getter to be
            // read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same lifecycle owner so that its bindings follow the
        // same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 model, 1 status indicator, 2
        // intercom way, 3 screen flip, 4 time watermark, 5 intercom way visible. A true result
        // means a bit was set and a rebind should follow.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCSettingXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelIpcStatusIndicator((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeXmlmodelIpcIntercomWay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodelIpcScreenFlip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeXmlmodelIpcTimeWatermark((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlmodelIpcIntercomWayVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCSettingXmlModel object, int fieldId) {
        // Only whole-object notifications (BR._all) mark the model dirty. A notification for one
        // specific property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIpcStatusIndicator(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIpcIntercomWay(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIpcScreenFlip(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIpcTimeWatermark(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIpcIntercomWayVisible(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while binding
        // sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean xmlmodelIpcStatusIndicatorGet = false;
        android.widget.CompoundButton.OnCheckedChangeListener xmlmodelIpcTimeWatermarkClick = null;
        android.view.View.OnClickListener xmlmodelIpcIntercomWayClick = null;
        boolean xmlmodelIpcScreenFlipGet = false;
        boolean xmlmodelIpcTimeWatermarkGet = false;
        java.lang.String xmlmodelIpcIntercomWayGet = null;
        android.widget.CompoundButton.OnCheckedChangeListener xmlmodelIpcScreenFlipClick = null;
        com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCSettingXmlModel xmlmodel = mXmlmodel;
        android.widget.CompoundButton.OnCheckedChangeListener xmlmodelIpcStatusIndicatorClick = null;
        int xmlmodelIpcIntercomWayVisibleViewVISIBLEViewGONE = 0;
        boolean xmlmodelIpcIntercomWayVisibleGet = false;
        androidx.databinding.ObservableBoolean xmlmodelIpcStatusIndicator = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelIpcIntercomWay = null;
        androidx.databinding.ObservableBoolean xmlmodelIpcScreenFlip = null;
        androidx.databinding.ObservableBoolean xmlmodelIpcTimeWatermark = null;
        androidx.databinding.ObservableBoolean xmlmodelIpcIntercomWayVisible = null;

        // 0x7f covers flags 0–6. The per-view masks further down test the same local copy outside
        // this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x43 means the model changed (0x1), the status indicator fired (0x2), or all were
            // invalidated (0x40).
            if ((dirtyFlags & 0x43L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.ipcStatusIndicator
                        xmlmodelIpcStatusIndicator = xmlmodel.getIpcStatusIndicator();
                    }
                    // The slot is re-registered on every read, because the model may return a
                    // different ObservableBoolean. With a null model, null is passed here and the
                    // switch falls back to false.
                    updateRegistration(1, xmlmodelIpcStatusIndicator);


                    if (xmlmodelIpcStatusIndicator != null) {
                        // read xmlmodel.ipcStatusIndicator.get()
                        xmlmodelIpcStatusIndicatorGet = xmlmodelIpcStatusIndicator.get();
                    }
            }
            // 0x41: the four listeners come straight from the model and are not observables, so
            // they are read again only on a model change or a full invalidate.
            if ((dirtyFlags & 0x41L) != 0) {



                    if (xmlmodel != null) {
                        // read xmlmodel.ipcTimeWatermarkClick
                        xmlmodelIpcTimeWatermarkClick = xmlmodel.getIpcTimeWatermarkClick();
                        // read xmlmodel.ipcIntercomWayClick
                        xmlmodelIpcIntercomWayClick = xmlmodel.getIpcIntercomWayClick();
                        // read xmlmodel.ipcScreenFlipClick
                        xmlmodelIpcScreenFlipClick = xmlmodel.getIpcScreenFlipClick();
                        // read xmlmodel.ipcStatusIndicatorClick
                        xmlmodelIpcStatusIndicatorClick = xmlmodel.getIpcStatusIndicatorClick();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.ipcIntercomWay
                        xmlmodelIpcIntercomWay = xmlmodel.getIpcIntercomWay();
                    }
                    // Slot 2 follows the intercom way string. With a null model or a null field,
                    // the text stays null.
                    updateRegistration(2, xmlmodelIpcIntercomWay);


                    if (xmlmodelIpcIntercomWay != null) {
                        // read xmlmodel.ipcIntercomWay.get()
                        xmlmodelIpcIntercomWayGet = xmlmodelIpcIntercomWay.get();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {



                    if (xmlmodel != null) {
                        // read xmlmodel.ipcScreenFlip
                        xmlmodelIpcScreenFlip = xmlmodel.getIpcScreenFlip();
                    }
                    updateRegistration(3, xmlmodelIpcScreenFlip);


                    if (xmlmodelIpcScreenFlip != null) {
                        // read xmlmodel.ipcScreenFlip.get()
                        xmlmodelIpcScreenFlipGet = xmlmodelIpcScreenFlip.get();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {



                    if (xmlmodel != null) {
                        // read xmlmodel.ipcTimeWatermark
                        xmlmodelIpcTimeWatermark = xmlmodel.getIpcTimeWatermark();
                    }
                    updateRegistration(4, xmlmodelIpcTimeWatermark);


                    if (xmlmodelIpcTimeWatermark != null) {
                        // read xmlmodel.ipcTimeWatermark.get()
                        xmlmodelIpcTimeWatermarkGet = xmlmodelIpcTimeWatermark.get();
                    }
            }
            // 0x61: either the visibility observable fired (0x20) or the model changed or all were
            // invalidated.
            if ((dirtyFlags & 0x61L) != 0) {



                    if (xmlmodel != null) {
                        // read xmlmodel.ipcIntercomWayVisible
                        xmlmodelIpcIntercomWayVisible = xmlmodel.getIpcIntercomWayVisible();
                    }
                    updateRegistration(5, xmlmodelIpcIntercomWayVisible);


                    if (xmlmodelIpcIntercomWayVisible != null) {
                        // read xmlmodel.ipcIntercomWayVisible.get()
                        xmlmodelIpcIntercomWayVisibleGet = xmlmodelIpcIntercomWayVisible.get();
                    }
                // Bits 0x80 and 0x100 record in the local copy which result the conditional chose.
                // Nothing below reads them.
                if((dirtyFlags & 0x61L) != 0) {
                    if(xmlmodelIpcIntercomWayVisibleGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read xmlmodel.ipcIntercomWayVisible.get() ? View.VISIBLE : View.GONE
                    xmlmodelIpcIntercomWayVisibleViewVISIBLEViewGONE = ((xmlmodelIpcIntercomWayVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The switch is set without firing its change event, so a value coming from the model
            // does not feed back into the model's click listeners.
            this.mboundView1.setCheckedImmediatelyNoEvent(xmlmodelIpcStatusIndicatorGet);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The InverseBindingListener is null, so the binding is one way. User toggles reach
            // the model only through the listeners supplied by xmlmodel.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, xmlmodelIpcStatusIndicatorClick, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, xmlmodelIpcScreenFlipClick, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, xmlmodelIpcTimeWatermarkClick, (androidx.databinding.InverseBindingListener)null);
            // With a null model the listener is null, which clears any earlier click handler on
            // the row.
            this.mboundView4.setOnClickListener(xmlmodelIpcIntercomWayClick);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.mboundView2.setCheckedImmediatelyNoEvent(xmlmodelIpcScreenFlipGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView3.setCheckedImmediatelyNoEvent(xmlmodelIpcTimeWatermarkGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The clickable row and view 6 always share one visibility value.
            this.mboundView4.setVisibility(xmlmodelIpcIntercomWayVisibleViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(xmlmodelIpcIntercomWayVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // The label shows the intercom way string, or null when the model or field is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, xmlmodelIpcIntercomWayGet);
        }
        // The title bar's pending bindings run after this layout's own views are updated.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.ipcStatusIndicator
        flag 2 (0x4L): xmlmodel.ipcIntercomWay
        flag 3 (0x8L): xmlmodel.ipcScreenFlip
        flag 4 (0x10L): xmlmodel.ipcTimeWatermark
        flag 5 (0x20L): xmlmodel.ipcIntercomWayVisible
        flag 6 (0x40L): null
        flag 7 (0x80L): xmlmodel.ipcIntercomWayVisible.get() ? View.VISIBLE : View.GONE (false)
        flag 8 (0x100L): xmlmodel.ipcIntercomWayVisible.get() ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
