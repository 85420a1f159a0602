/*
 * Binds the three-switch control screen to a Switch3XmlModel. It maps the layout's views into
 * fixed fields and watches the model and ten of its observable fields through numbered
 * registrations. Each change becomes one bit in mDirtyFlags, so setXmlModel, the onChange handlers
 * and invalidateAll only mark work and schedule a rebind. executeBindings later takes a snapshot
 * of those bits, clears them and rewrites only the views whose bits are set. Two included
 * bindings, a title bar and a bottom control bar, receive the lifecycle owner, are invalidated
 * with this binding and are executed at the end of each pass; the bottom bar also receives the
 * same model.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

/**
 * View slots 0 to 13 are views tagged in the layout, 14 and 15 are the included title bar and
 * bottom bar bindings, and 16 is the view with id lly, which the superclass keeps as its own
 * field.
 */
public class ActivityThreeSwitchBindingImpl extends ActivityThreeSwitchBinding  {

    /**
     * Records the two includes that sit inside the root view (index 0): the title bar goes to slot
     * 14 and the bottom control bar to slot 15.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 17 must equal the slot count passed to mapBindings, or the include slots would
        // fall outside the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar", "layout_device_control_bottom"},
            new int[] {14, 15},
            new int[] { R.layout.layout_titlebar,
                R.layout.layout_device_control_bottom});
        // Views found by resource id rather than by binding tag; lly is the only one and lands in
        // slot 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lly, 16);
    }
    // views
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView0;
    /**
     * The root LinearLayout, slot 0, which also hosts both includes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutDeviceControlBottomBinding mboundView02;
    /**
     * Field suffixes follow slot numbers: the row views 1, 5 and 9 each hold a name text (2, 6,
     * 10), a state text (3, 7, 11) and a switch (4, 8, 12), for switches 1, 2 and 3 in that order.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView10;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView11;
    @NonNull
    private final com.kyleduo.switchbutton.SwitchButton mboundView12;
    /**
     * The image in slot 13; its click listener is totalSwitchClick and its visibility follows
     * totalSwitchVisible.
     */
    @NonNull
    private final com.elneria.smarthome.view.UIImageView mboundView13;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;
    @NonNull
    private final com.kyleduo.switchbutton.SwitchButton mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView6;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView7;
    @NonNull
    private final com.kyleduo.switchbutton.SwitchButton mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * Collects all 17 slot views from the inflated root using the include and id tables, then
     * passes the array to the private constructor.
     */
    public ActivityThreeSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityThreeSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable slots, ids 0 to 10, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 11
            , (android.widget.LinearLayout) bindings[16]
            );
        this.mboundView0 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[14];
        // Links the include to this binding as a child, so it shares the lifecycle owner and runs
        // at the end of executeBindings.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.elneria.smarthome.databinding.LayoutDeviceControlBottomBinding) bindings[15];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.elneria.smarthome.view.UITextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.elneria.smarthome.view.UITextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.kyleduo.switchbutton.SwitchButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.elneria.smarthome.view.UIImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.kyleduo.switchbutton.SwitchButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.elneria.smarthome.view.UITextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.elneria.smarthome.view.UITextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.kyleduo.switchbutton.SwitchButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it instead
        // of creating another.
        setRootTag(root);
        // Schedules the first full pass; this replaces the all-ones starting value of mDirtyFlags
        // with 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x800 is part of every mask tested in executeBindings
        // and so alone forces every view to be rewritten.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Both includes are invalidated before the rebind is requested, so the whole screen is
        // refreshed in one pass.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use; any set bit, or pending work in
        // either include, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the xmlModel variable returns false, telling the caller that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 2 is the binding id of the xmlModel variable
        if (2 == variableId) {
            setXmlModel((com.elneria.smarthome.module.device.control.panel.threeswitch.xmlmodel.Switch3XmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlModel(@Nullable com.elneria.smarthome.module.device.control.panel.threeswitch.xmlmodel.Switch3XmlModel XmlModel) {
        // Registers the model itself as local field 10 and drops the listener on any earlier
        // model, so a later whole-model change reaches onChangeXmlModel.
        updateRegistration(10, XmlModel);
        this.mXmlModel = XmlModel;
        synchronized(this) {
            // 0x400 is part of every field mask in executeBindings, so setting a new model, or
            // null, re-reads all ten fields and every listener.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers that variable 2 changed, then schedules executeBindings; no view is
        // written here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Sets the lifecycle owner on this binding and on the included bindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps observation in the included bindings tied to the same
        // lifecycle as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the one given to updateRegistration, and id n maps to dirty bit 1 << n,
        // for example id 4 (state2) gives 0x10. An id outside 0 to 10 returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlModelChecked1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeXmlModelChecked3((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeXmlModelChecked2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeXmlModelTotalSwitchVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeXmlModelState2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeXmlModelState3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeXmlModelState1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeXmlModelName2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeXmlModelName3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeXmlModelName1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeXmlModel((com.elneria.smarthome.module.device.control.panel.threeswitch.xmlmodel.Switch3XmlModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlModelChecked1(androidx.databinding.ObservableField<java.lang.Boolean> XmlModelChecked1, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports for a change of its value, marks
        // checked1 (the first switch, slot 4). Returning true lets the base class schedule a
        // rebind; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the checked state of the third switch, slot 12.
     */
    private boolean onChangeXmlModelChecked3(androidx.databinding.ObservableField<java.lang.Boolean> XmlModelChecked3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the checked state of the second switch, slot 8.
     */
    private boolean onChangeXmlModelChecked2(androidx.databinding.ObservableField<java.lang.Boolean> XmlModelChecked2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the visibility of the image in slot 13.
     */
    private boolean onChangeXmlModelTotalSwitchVisible(androidx.databinding.ObservableField<java.lang.Boolean> XmlModelTotalSwitchVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x10, 0x20 and 0x40 feed the state texts of rows 2, 3 and 1 (slots 7, 11 and 3).
     */
    private boolean onChangeXmlModelState2(androidx.databinding.ObservableField<java.lang.String> XmlModelState2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelState3(androidx.databinding.ObservableField<java.lang.String> XmlModelState3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelState1(androidx.databinding.ObservableField<java.lang.String> XmlModelState1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x80, 0x100 and 0x200 feed the name texts of rows 2, 3 and 1 (slots 6, 10 and 2).
     */
    private boolean onChangeXmlModelName2(androidx.databinding.ObservableField<java.lang.String> XmlModelName2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelName3(androidx.databinding.ObservableField<java.lang.String> XmlModelName3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelName1(androidx.databinding.ObservableField<java.lang.String> XmlModelName1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported by the model object itself sets 0x400, the same bit setXmlModel uses, so
     * every field and listener is read again.
     */
    private boolean onChangeXmlModel(com.elneria.smarthome.module.device.control.panel.threeswitch.xmlmodel.Switch3XmlModel XmlModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step; a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null, false or 0, which is what the views get when the model or a
        // field is missing.
        java.lang.String xmlModelState3State3Get = null;
        android.view.View.OnClickListener xmlModelThreeClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> xmlModelChecked1 = null;
        java.lang.Boolean xmlModelChecked3Get = null;
        java.lang.Boolean xmlModelChecked2Get = null;
        java.lang.String xmlModelState2State2Get = null;
        android.view.View.OnClickListener xmlModelTotalSwitchClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> xmlModelTotalSwitchVisible = null;
        androidx.databinding.ObservableField<java.lang.String> xmlModelState3 = null;
        java.lang.String xmlModelName3Name3Get = null;
        androidx.databinding.ObservableField<java.lang.Boolean> xmlModelChecked3 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> xmlModelChecked2 = null;
        androidx.databinding.ObservableField<java.lang.String> xmlModelState2 = null;
        androidx.databinding.ObservableField<java.lang.String> xmlModelName2 = null;
        androidx.databinding.ObservableField<java.lang.String> xmlModelState1 = null;
        android.view.View.OnClickListener xmlModelTwoClick = null;
        androidx.databinding.ObservableField<java.lang.String> xmlModelName3 = null;
        int xmlModelTotalSwitchVisibleVISIBLEViewGONE = 0;
        android.widget.CompoundButton.OnCheckedChangeListener xmlModelSwitchClick3 = null;
        android.widget.CompoundButton.OnCheckedChangeListener xmlModelSwitchClick2 = null;
        java.lang.String xmlModelState1State1Get = null;
        android.widget.CompoundButton.OnCheckedChangeListener xmlModelSwitchClick1 = null;
        java.lang.Boolean xmlModelChecked1Get = null;
        java.lang.String xmlModelName1Name1Get = null;
        androidx.databinding.ObservableField<java.lang.String> xmlModelName1 = null;
        boolean safeUnboxXmlModelChecked3Get = false;
        // The model is read once, so the whole pass works on a single instance even if setXmlModel
        // runs again meanwhile.
        com.elneria.smarthome.module.device.control.panel.threeswitch.xmlmodel.Switch3XmlModel xmlModel = mXmlModel;
        java.lang.String xmlModelName2Name2Get = null;
        android.view.View.OnClickListener xmlModelOneClick = null;
        boolean safeUnboxXmlModelChecked2Get = false;
        boolean safeUnboxXmlModelChecked1Get = false;
        java.lang.Boolean xmlModelTotalSwitchVisibleGet = null;
        boolean safeUnboxXmlModelTotalSwitchVisibleGet = false;

        // 0xfff covers bits 0x1 through 0x800; when none is set the value-reading stage is
        // skipped.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is 0x800 (invalidate all) plus 0x400 (model) plus 0x1 (checked1); each block
            // below tests its own bit plus those two.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.checked1
                        xmlModelChecked1 = xmlModel.getChecked1();
                    }
                    // Moves local id 0 onto whatever field the model now returns: if the model
                    // hands back a different ObservableField, the old one stops reporting. With a
                    // null model null is registered and the listener is dropped.
                    updateRegistration(0, xmlModelChecked1);


                    if (xmlModelChecked1 != null) {
                        // read xmlModel.checked1.get()
                        xmlModelChecked1Get = xmlModelChecked1.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(xmlModel.checked1.get())
                    safeUnboxXmlModelChecked1Get = androidx.databinding.ViewDataBinding.safeUnbox(xmlModelChecked1Get);
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.checked3
                        xmlModelChecked3 = xmlModel.getChecked3();
                    }
                    updateRegistration(1, xmlModelChecked3);


                    if (xmlModelChecked3 != null) {
                        // read xmlModel.checked3.get()
                        xmlModelChecked3Get = xmlModelChecked3.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(xmlModel.checked3.get())
                    safeUnboxXmlModelChecked3Get = androidx.databinding.ViewDataBinding.safeUnbox(xmlModelChecked3Get);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.checked2
                        xmlModelChecked2 = xmlModel.getChecked2();
                    }
                    updateRegistration(2, xmlModelChecked2);


                    if (xmlModelChecked2 != null) {
                        // read xmlModel.checked2.get()
                        xmlModelChecked2Get = xmlModelChecked2.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(xmlModel.checked2.get())
                    safeUnboxXmlModelChecked2Get = androidx.databinding.ViewDataBinding.safeUnbox(xmlModelChecked2Get);
            }
            // Example: if totalSwitchVisible.get() returns null, safeUnbox gives false and the
            // image is set to View.GONE; Boolean.TRUE gives View.VISIBLE.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.totalSwitchVisible
                        xmlModelTotalSwitchVisible = xmlModel.getTotalSwitchVisible();
                    }
                    updateRegistration(3, xmlModelTotalSwitchVisible);


                    if (xmlModelTotalSwitchVisible != null) {
                        // read xmlModel.totalSwitchVisible.get()
                        xmlModelTotalSwitchVisibleGet = xmlModelTotalSwitchVisible.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(xmlModel.totalSwitchVisible.get())
                    safeUnboxXmlModelTotalSwitchVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(xmlModelTotalSwitchVisibleGet);
                if((dirtyFlags & 0xc08L) != 0) {
                    if(safeUnboxXmlModelTotalSwitchVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read safeUnbox(xmlModel.totalSwitchVisible.get()) ? View.VISIBLE : View.GONE
                    xmlModelTotalSwitchVisibleVISIBLEViewGONE = ((safeUnboxXmlModelTotalSwitchVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // String fields are not unboxed; a null value goes straight to setText and clears the
            // text.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.state2
                        xmlModelState2 = xmlModel.getState2();
                    }
                    updateRegistration(4, xmlModelState2);


                    if (xmlModelState2 != null) {
                        // read xmlModel.state2.get()
                        xmlModelState2State2Get = xmlModelState2.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.state3
                        xmlModelState3 = xmlModel.getState3();
                    }
                    updateRegistration(5, xmlModelState3);


                    if (xmlModelState3 != null) {
                        // read xmlModel.state3.get()
                        xmlModelState3State3Get = xmlModelState3.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.state1
                        xmlModelState1 = xmlModel.getState1();
                    }
                    updateRegistration(6, xmlModelState1);


                    if (xmlModelState1 != null) {
                        // read xmlModel.state1.get()
                        xmlModelState1State1Get = xmlModelState1.get();
                    }
            }
            // The listeners have no observable registration, so they are read only for a new or
            // changed model or on invalidateAll; a listener swapped on the same model without
            // notifying is not picked up.
            if ((dirtyFlags & 0xc00L) != 0) {



                    if (xmlModel != null) {
                        // read xmlModel.threeClick
                        xmlModelThreeClick = xmlModel.getThreeClick();
                        // read xmlModel.totalSwitchClick
                        xmlModelTotalSwitchClick = xmlModel.getTotalSwitchClick();
                        // read xmlModel.twoClick
                        xmlModelTwoClick = xmlModel.getTwoClick();
                        // read xmlModel.switchClick2
                        xmlModelSwitchClick2 = xmlModel.getSwitchClick2();
                        // read xmlModel.switchClick1
                        xmlModelSwitchClick1 = xmlModel.getSwitchClick1();
                        // read xmlModel.switchClick3
                        xmlModelSwitchClick3 = xmlModel.getSwitchClick3();
                        // read xmlModel.oneClick
                        xmlModelOneClick = xmlModel.getOneClick();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.name2
                        xmlModelName2 = xmlModel.getName2();
                    }
                    updateRegistration(7, xmlModelName2);


                    if (xmlModelName2 != null) {
                        // read xmlModel.name2.get()
                        xmlModelName2Name2Get = xmlModelName2.get();
                    }
            }
            // 0xd00 is 0xc00 plus 0x100 (name3).
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.name3
                        xmlModelName3 = xmlModel.getName3();
                    }
                    updateRegistration(8, xmlModelName3);


                    if (xmlModelName3 != null) {
                        // read xmlModel.name3.get()
                        xmlModelName3Name3Get = xmlModelName3.get();
                    }
            }
            // 0xe00 is 0xc00 plus 0x200 (name1).
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.name1
                        xmlModelName1 = xmlModel.getName1();
                    }
                    updateRegistration(9, xmlModelName1);


                    if (xmlModelName1 != null) {
                        // read xmlModel.name1.get()
                        xmlModelName1Name1Get = xmlModelName1.get();
                    }
            }
        }
        // Second stage: every value needed was read in the first stage, so these blocks only write
        // to views, each under the same mask that read its value.
        if ((dirtyFlags & 0xc00L) != 0) {

            // The bottom bar receives the same model, so its own bindings follow this screen's
            // model.
            this.mboundView02.setXmlModel(xmlModel);
            // Row 1 click goes to oneClick; rows 2 and 3 get twoClick and threeClick below, and a
            // null model clears all three.
            this.mboundView1.setOnClickListener(xmlModelOneClick);
            com.kyleduo.switchbutton.SwitchButton mboundView12 = this.mboundView12;
            // With a null inverse listener the adapter installs the given OnCheckedChangeListener
            // directly, so switchClick3 receives user toggles of the third switch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(mboundView12, xmlModelSwitchClick3, (androidx.databinding.InverseBindingListener) null);
            this.mboundView13.setOnClickListener(xmlModelTotalSwitchClick);
            com.kyleduo.switchbutton.SwitchButton mboundView4 = this.mboundView4;
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(mboundView4, xmlModelSwitchClick1, (androidx.databinding.InverseBindingListener) null);
            this.mboundView5.setOnClickListener(xmlModelTwoClick);
            com.kyleduo.switchbutton.SwitchButton mboundView8 = this.mboundView8;
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(mboundView8, xmlModelSwitchClick2, (androidx.databinding.InverseBindingListener) null);
            this.mboundView9.setOnClickListener(xmlModelThreeClick);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a
            // rebind does not reset text that is already correct.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, xmlModelName3Name3Get);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, xmlModelState3State3Get);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The no-event setter applies the value at once without calling the switch's change
            // listener, so this update from the model is not sent back to switchClick3.
            this.mboundView12.setCheckedImmediatelyNoEvent(safeUnboxXmlModelChecked3Get);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // Uses the VISIBLE or GONE value computed in the first stage.
            this.mboundView13.setVisibility(xmlModelTotalSwitchVisibleVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlModelName1Name1Get);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlModelState1State1Get);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Same rule for the first switch, fed by checked1.
            this.mboundView4.setCheckedImmediatelyNoEvent(safeUnboxXmlModelChecked1Get);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, xmlModelName2Name2Get);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, xmlModelState2State2Get);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Same rule for the second switch, fed by checked2.
            this.mboundView8.setCheckedImmediatelyNoEvent(safeUnboxXmlModelChecked2Get);
        }
        // The included bindings run their pending work last and synchronously, so the bottom bar
        // applies the model it was just given in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
