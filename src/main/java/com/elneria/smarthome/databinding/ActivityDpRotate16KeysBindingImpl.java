/*
 * Binds a layout of sixteen radio buttons under four text headings, plus an included title bar, to
 * a DeviceDpRotate16KeysXmlModel. Setting the model, or a change in it or in its ObservableInt
 * checked, raises a bit in mDirtyFlags and schedules a rebind. executeBindings then reads checked
 * once and turns on the one radio button whose position matches it. Bit 0x4 marks a full refresh,
 * which also writes the headings. The included title bar binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this one.
 */
package com.elneria.smarthome.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elneria.smarthome.R;
import com.elneria.smarthome.view.UITextView;

public class ActivityDpRotate16KeysBindingImpl extends ActivityDpRotate16KeysBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves 23 binding slots: indexes 0 to 20 are the views bound in this layout, 21 holds
        // the included title bar binding and 22 the radio group found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The title bar layout is included under the root view at index 0, and its binding is
        // stored in slot 21.
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {21},
            new int[] {R.layout.layout_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The radio group has an id but no expression of its own here, so it is located by id and
        // passed to the base class instead of being held in a field.
        sViewsWithIds.put(R.id.radio_16_keys, 22);
    }
    // views
    private final LayoutTitlebarBinding mboundView0;
    private final LinearLayout mboundView01;
    /**
     * Views 1, 6, 11 and 16 are the four headings; every other index from 2 to 20 is one of the
     * sixteen radio buttons.
     */
    private final UITextView mboundView1;
    private final RadioButton mboundView10;
    private final UITextView mboundView11;
    private final RadioButton mboundView12;
    private final RadioButton mboundView13;
    private final RadioButton mboundView14;
    private final RadioButton mboundView15;
    private final UITextView mboundView16;
    private final RadioButton mboundView17;
    private final RadioButton mboundView18;
    private final RadioButton mboundView19;
    private final RadioButton mboundView2;
    private final RadioButton mboundView20;
    private final RadioButton mboundView3;
    private final RadioButton mboundView4;
    private final RadioButton mboundView5;
    private final UITextView mboundView6;
    private final RadioButton mboundView7;
    private final RadioButton mboundView8;
    private final RadioButton mboundView9;

    public ActivityDpRotate16KeysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills the 23 slots before the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityDpRotate16KeysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many observable local fields are tracked: the model in
        // slot 0 and its checked value in slot 1.
        super(bindingComponent, root, 2
            , (android.widget.RadioGroup) bindings[22]
            );
        this.mboundView0 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[21];
        // Registers the title bar binding as a child so that this binding can drive its
        // invalidation and execution.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker the layout used to locate the view for binding.
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RadioButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.elneria.smarthome.view.UITextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RadioButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RadioButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RadioButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RadioButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.elneria.smarthome.view.UITextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RadioButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RadioButton) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.RadioButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.RadioButton) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.elneria.smarthome.view.UITextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RadioButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RadioButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RadioButton) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x4 alone is enough, because executeBindings treats 0x4 as
            // dirtying both the model-driven checks and the constant headings.
            mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked first; if none are set, pending work in the included
            // title bar still counts.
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
        // 3: id of the xmlmodel variable
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.xmlmodel.DeviceDpRotate16KeysXmlModel) variable);
        }
        else {
            // Any other variable id does not belong to this layout and is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.xmlmodel.DeviceDpRotate16KeysXmlModel Xmlmodel) {
        // Moves the change listener from the previous model to the new one, so the old model no
        // longer triggers rebinding.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 3 changed, then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same owner, so its bindings observe under the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 for the model and 1 for its
        // checked value. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.xmlmodel.DeviceDpRotate16KeysXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelChecked((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) sets bit 0x1 so the next pass rereads checked.
     * Changes reported for single properties return false and cause no rebind.
     */
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.xmlmodel.DeviceDpRotate16KeysXmlModel Xmlmodel, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelChecked(androidx.databinding.ObservableInt Xmlmodel, int fieldId) {
        // Only fieldId 0, the ObservableInt's value change, sets bit 0x2. Other ids return false
        // and trigger no rebind.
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
            // Flags are taken and cleared under the lock, so a change arriving mid-pass sets new
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean xmlmodelCheckedBoolean = false;
        boolean xmlmodelCheckedBoolean1 = false;
        boolean xmlmodelCheckedBoolean2 = false;
        boolean xmlmodelCheckedBoolean3 = false;
        boolean xmlmodelCheckedBoolean4 = false;
        boolean xmlmodelCheckedBoolean5 = false;
        boolean xmlmodelCheckedBoolean6 = false;
        boolean xmlmodelCheckedBoolean7 = false;
        boolean xmlmodelCheckedBoolean8 = false;
        boolean xmlmodelCheckedBoolean9 = false;
        boolean xmlmodelCheckedBoolean10 = false;
        boolean xmlmodelCheckedBoolean11 = false;
        boolean xmlmodelCheckedBoolean12 = false;
        boolean xmlmodelCheckedBoolean13 = false;
        boolean xmlmodelCheckedBoolean14 = false;
        boolean androidxDatabindingAdaptersRadioGroupCheckedIntegerXmlmodelChecked8 = false;
        androidx.databinding.ObservableInt xmlmodelChecked = null;
        com.elneria.smarthome.module.device.xmlmodel.DeviceDpRotate16KeysXmlModel xmlmodel = mXmlmodel;
        int androidxDatabindingAdaptersRadioGroupCheckedIntegerXmlmodelChecked = 0;

        // Mask 0x7 covers a model change, a checked change or a full refresh; each case rereads
        // checked.
        if ((dirtyFlags & 0x7L) != 0) {


                // With no model, xmlmodelChecked stays null and the index stays 0, which matches
                // no button, so all sixteen are unchecked.
                if (xmlmodel != null) {
                    // read xmlmodel.checked
                    xmlmodelChecked = xmlmodel.getChecked();
                }
                // Re-registering slot 1 on every pass follows a model that has swapped in a
                // different ObservableInt; passing null drops the old listener.
                updateRegistration(1, xmlmodelChecked);


                if (xmlmodelChecked != null) {
                    androidxDatabindingAdaptersRadioGroupCheckedIntegerXmlmodelChecked = xmlmodelChecked.get();
                }


                // Each flag compares the index with one value from 1 to 16, so at most one is
                // true. For example, checked 3 sets only the ...Checked8 flag, which turns on
                // mboundView4 below.
                androidxDatabindingAdaptersRadioGroupCheckedIntegerXmlmodelChecked8 = (androidxDatabindingAdaptersRadioGroupCheckedIntegerXmlmodelChecked) == (3);
                xmlmodelCheckedBoolean = (androidxDatabindingAdaptersRadioGroupCheckedIntegerXmlmodelChecked) == (1);
                xmlmodelCheckedBoolean1 = (androidxDatabindingAdaptersRadioGroupCheckedIntegerXmlmodelChecked) == (5);
                xmlmodelCheckedBoolean2 = (androidxDatabindingAdaptersRadioGroupCheckedIntegerXmlmodelChecked) == (13);
                xmlmodelCheckedBoolean3 = (androidxDatabindingAdaptersRadioGroupCheckedIntegerXmlmodelChecked) == (11);
                xmlmodelCheckedBoolean4 = (androidxDatabindingAdaptersRadioGroupCheckedIntegerXmlmodelChecked) == (15);
                xmlmodelCheckedBoolean5 = (androidxDatabindingAdaptersRadioGroupCheckedIntegerXmlmodelChecked) == (2);
                xmlmodelCheckedBoolean6 = (androidxDatabindingAdaptersRadioGroupCheckedIntegerXmlmodelChecked) == (10);
                xmlmodelCheckedBoolean7 = (androidxDatabindingAdaptersRadioGroupCheckedIntegerXmlmodelChecked) == (14);
                xmlmodelCheckedBoolean8 = (androidxDatabindingAdaptersRadioGroupCheckedIntegerXmlmodelChecked) == (12);
                xmlmodelCheckedBoolean9 = (androidxDatabindingAdaptersRadioGroupCheckedIntegerXmlmodelChecked) == (16);
                xmlmodelCheckedBoolean10 = (androidxDatabindingAdaptersRadioGroupCheckedIntegerXmlmodelChecked) == (8);
                xmlmodelCheckedBoolean11 = (androidxDatabindingAdaptersRadioGroupCheckedIntegerXmlmodelChecked) == (7);
                xmlmodelCheckedBoolean12 = (androidxDatabindingAdaptersRadioGroupCheckedIntegerXmlmodelChecked) == (4);
                xmlmodelCheckedBoolean13 = (androidxDatabindingAdaptersRadioGroupCheckedIntegerXmlmodelChecked) == (9);
                xmlmodelCheckedBoolean14 = (androidxDatabindingAdaptersRadioGroupCheckedIntegerXmlmodelChecked) == (6);
        }
        // Headings are constant, so they are written only on a full refresh (0x4), not when the
        // model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            // Headings show converter_btn_format filled with 1 to 4: view 1 gets 1, view 6 gets 2,
            // view 11 gets 3, and view 16 gets 4.
            TextViewBindingAdapter.setText(this.mboundView1, this.mboundView1.getResources().getString(R.string.converter_btn_format, 0x1));
            TextViewBindingAdapter.setText(this.mboundView11, this.mboundView11.getResources().getString(R.string.converter_btn_format, 0x3));
            TextViewBindingAdapter.setText(this.mboundView16, this.mboundView16.getResources().getString(R.string.converter_btn_format, 0x4));
            TextViewBindingAdapter.setText(this.mboundView6, this.mboundView6.getResources().getString(R.string.converter_btn_format, 0x2));
        }
        // Buttons map in layout order: values 1 to 4 check views 2 to 5, 5 to 8 check views 7 to
        // 10, 9 to 12 check views 12 to 15, and 13 to 16 check views 17 to 20. For example, 10
        // checks mboundView13, and values outside 1 to 16 uncheck all.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, xmlmodelCheckedBoolean10);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView12, xmlmodelCheckedBoolean13);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView13, xmlmodelCheckedBoolean6);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView14, xmlmodelCheckedBoolean3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView15, xmlmodelCheckedBoolean8);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView17, xmlmodelCheckedBoolean2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView18, xmlmodelCheckedBoolean7);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView19, xmlmodelCheckedBoolean4);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, xmlmodelCheckedBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView20, xmlmodelCheckedBoolean9);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, xmlmodelCheckedBoolean5);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, androidxDatabindingAdaptersRadioGroupCheckedIntegerXmlmodelChecked8);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, xmlmodelCheckedBoolean12);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, xmlmodelCheckedBoolean1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, xmlmodelCheckedBoolean14);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, xmlmodelCheckedBoolean11);
        }
        // The included title bar runs its own pending bindings after this layout's views are set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.checked
        flag 2 (0x4L): null
    flag mapping end*/
}
