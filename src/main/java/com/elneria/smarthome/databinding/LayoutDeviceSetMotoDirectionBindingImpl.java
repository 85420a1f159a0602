/*
 * Keeps a two-row direction picker in step with a curtain motor model's `motoDirectNormal` flag.
 * `executeBindings` reads the flag and checks the first radio button when it is true and the
 * second when it is false. The two inverse listeners write a button's checked state back into the
 * same flag, and the second one negates it. Clicks on the two container rows go through
 * `_internalCallbackOnClick` to `motoDirectToggle(true)` or `motoDirectToggle(false)`.
 * `setXmlModel` and the field-change handlers set bits in `mDirtyFlags` under the instance lock,
 * and `executeBindings` reads and clears those bits to decide what to refresh.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click-listener callback interface so both row callbacks, built with ids 1 and 2,
 * land in `_internalCallbackOnClick`.
 */
public class LayoutDeviceSetMotoDirectionBindingImpl extends LayoutDeviceSetMotoDirectionBinding implements com.elneria.smarthome.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, `mapBindings` collects just the five views at
     * binding indexes 0 to 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Row whose click selects the normal direction through callback id 1.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Radio button that shows the flag directly: it is checked when `motoDirectNormal` is true.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView2;
    /**
     * Row whose click selects the reverse direction through callback id 2.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    /**
     * Radio button that shows the negated flag: it is checked when `motoDirectNormal` is false.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both click callbacks are created once in the constructor, and their ids must match the cases
     * in `_internalCallbackOnClick`.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the first button's checked state changes. If either the model or its flag is
        // null, the change is dropped without error.
        @Override
        public void onChange() {
            // Inverse of xmlModel.motoDirectNormal.get()
            //         is xmlModel.motoDirectNormal.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            // xmlModel
            com.elneria.smarthome.module.device.control.moto.xmlmodel.MotoCurtainXmlModel xmlModel = mXmlModel;
            // xmlModel.motoDirectNormal
            androidx.databinding.ObservableBoolean xmlModelMotoDirectNormal = null;
            // xmlModel != null
            boolean xmlModelJavaLangObjectNull = false;
            // xmlModel.motoDirectNormal != null
            boolean xmlModelMotoDirectNormalJavaLangObjectNull = false;



            xmlModelJavaLangObjectNull = (xmlModel) != (null);
            if (xmlModelJavaLangObjectNull) {


                xmlModelMotoDirectNormal = xmlModel.getMotoDirectNormal();

                xmlModelMotoDirectNormalJavaLangObjectNull = (xmlModelMotoDirectNormal) != (null);
                if (xmlModelMotoDirectNormalJavaLangObjectNull) {




                    // Setting the flag notifies slot 1, which marks bit 0x2 and rebinds, so the
                    // second button is refreshed to the opposite value.
                    xmlModelMotoDirectNormal.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * For example, when the user checks the second button, `isChecked` is true, so the flag is set
     * to false, and the next pass unchecks the first button.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of !xmlModel.motoDirectNormal.get()
            //         is xmlModel.motoDirectNormal.set(!callbackArg_0)
            boolean callbackArg_0 = mboundView4.isChecked();
            // localize variables for thread safety
            // xmlModel
            com.elneria.smarthome.module.device.control.moto.xmlmodel.MotoCurtainXmlModel xmlModel = mXmlModel;
            // xmlModel.motoDirectNormal
            androidx.databinding.ObservableBoolean xmlModelMotoDirectNormal = null;
            // xmlModel != null
            boolean xmlModelJavaLangObjectNull = false;
            // xmlModel.motoDirectNormal != null
            boolean xmlModelMotoDirectNormalJavaLangObjectNull = false;



            xmlModelJavaLangObjectNull = (xmlModel) != (null);
            if (xmlModelJavaLangObjectNull) {


                xmlModelMotoDirectNormal = xmlModel.getMotoDirectNormal();

                xmlModelMotoDirectNormalJavaLangObjectNull = (xmlModelMotoDirectNormal) != (null);
                if (xmlModelMotoDirectNormalJavaLangObjectNull) {




                    xmlModelMotoDirectNormal.set(((boolean) (!callbackArg_0)));
                }
            }
        }
    };

    public LayoutDeviceSetMotoDirectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 tells `mapBindings` how many tagged views to gather into the array that
        // the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDeviceSetMotoDirectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: slot 0 for the model and slot 1 for its
        // `motoDirectNormal` flag, matching the cases in `onFieldChange`.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each view's binding tag is cleared once the view has been captured, so it carries no
        // leftover marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[4];
        this.mboundView4.setTag(null);
        // Marks the root as owned by this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.elneria.smarthome.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.elneria.smarthome.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of `mDirtyFlags` with 0x4 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for no expression. It alone gates listener setup, and because it
                // lies inside the 0x7 mask, a full invalidate also refreshes both checked states.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also returns true before the first pass, because the constructor leaves bit 0x4 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2, for `xmlModel`, is accepted. Any other id returns false so the caller knows
        // the variable was not used here.
        if (2 == variableId) {
            setXmlModel((com.elneria.smarthome.module.device.control.moto.xmlmodel.MotoCurtainXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlModel(@Nullable com.elneria.smarthome.module.device.control.moto.xmlmodel.MotoCurtainXmlModel xmlModel) {
        // Moves observation in slot 0 to the new model before storing it, so later property
        // changes reach `onChangeXmlModel`.
        updateRegistration(0, xmlModel);
        this.mXmlModel = xmlModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that `xmlModel` changed, then schedules
        // `executeBindings`.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` is the slot given to `updateRegistration`. Returning true, which happens
        // only when a dirty bit was set, lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlModel((com.elneria.smarthome.module.device.control.moto.xmlmodel.MotoCurtainXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlModelMotoDirectNormal((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlModel(com.elneria.smarthome.module.device.control.moto.xmlmodel.MotoCurtainXmlModel xmlModel, int fieldId) {
        // Only `fieldId` 0, the all-properties notification, marks the model dirty; notifications
        // for single properties are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelMotoDirectNormal(androidx.databinding.ObservableBoolean xmlModelMotoDirectNormal, int fieldId) {
        // `ObservableBoolean` notifies with field 0, so each value change marks bit 0x2.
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
            // Copying and zeroing the flags under the lock means any change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // xmlModel
        com.elneria.smarthome.module.device.control.moto.xmlmodel.MotoCurtainXmlModel xmlModel = mXmlModel;
        // xmlModel.motoDirectNormal
        androidx.databinding.ObservableBoolean xmlModelMotoDirectNormal = null;
        // xmlModel != null
        boolean xmlModelJavaLangObjectNull = false;
        // xmlModel.motoDirectNormal.get()
        boolean xmlModelMotoDirectNormalGet = false;
        // xmlModel.motoDirectNormal != null
        boolean xmlModelMotoDirectNormalJavaLangObjectNull = false;
        // !xmlModel.motoDirectNormal.get()
        boolean xmlModelMotoDirectNormalGetInvMotoDirectNormalGet = false;

        // Bits 0x1, 0x2 and 0x4 each force a re-read of the flag. With a null model the flag local
        // stays null, slot 1 observes nothing, and the read defaults to false, which checks only
        // the second button.
        if ((dirtyFlags & 0x7L) != 0) {

            xmlModelJavaLangObjectNull = (xmlModel) != (null);
            if (xmlModelJavaLangObjectNull) {


                xmlModelMotoDirectNormal = xmlModel.getMotoDirectNormal();
            }
            // Slot 1 is re-registered on each pass so observation follows whichever
            // `ObservableBoolean` the current model returns.
            updateRegistration(1, xmlModelMotoDirectNormal);

            xmlModelMotoDirectNormalJavaLangObjectNull = (xmlModelMotoDirectNormal) != (null);
            if (xmlModelMotoDirectNormalJavaLangObjectNull) {



                xmlModelMotoDirectNormalGet = xmlModelMotoDirectNormal.get();
            }
            xmlModelMotoDirectNormalGetInvMotoDirectNormalGet = !xmlModelMotoDirectNormalGet;
        }
        // The listeners never change, so they are attached only on a full invalidate, such as the
        // first pass after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            // No plain checked-change listener is attached. Only the inverse listener is, so taps
            // flow back through the `onChange` methods above.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
            this.mboundView3.setOnClickListener(mCallback2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two buttons always receive opposite values. For example, a flag of true checks
            // the first button and unchecks the second.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, xmlModelMotoDirectNormalGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, xmlModelMotoDirectNormalGetInvMotoDirectNormalGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // xmlModel
        com.elneria.smarthome.module.device.control.moto.xmlmodel.MotoCurtainXmlModel xmlModel = mXmlModel;
        // xmlModel != null
        boolean xmlModelJavaLangObjectNull = false;



            // `sourceId` 1 calls `motoDirectToggle(true)` and 2 calls `motoDirectToggle(false)`.
            // Both do nothing when no model is set, and any other id is ignored.
            switch(sourceId) {
                case 1: {
                    xmlModelJavaLangObjectNull = (xmlModel) != (null);
                    if (xmlModelJavaLangObjectNull) {




                        xmlModel.motoDirectToggle(true);
                    }
                    break;
                }
                case 2: {
                    xmlModelJavaLangObjectNull = (xmlModel) != (null);
                    if (xmlModelJavaLangObjectNull) {




                        xmlModel.motoDirectToggle(false);
                    }
                    break;
                }
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlModel
        flag 1 (0x2L): xmlModel.motoDirectNormal
        flag 2 (0x4L): null
    flag mapping end*/
}
