/*
 * Binds a layout with an included title bar to an AccountLogoutXmlModel. Four observable strings
 * fill three text views and the button text, and the model's click listener goes on btNext.
 * onFieldChange sets one bit of mDirtyFlags per changed source, setXmlmodel sets the model bit,
 * and invalidateAll sets bit 0x20. executeBindings takes and clears those bits under the lock,
 * rereads only the sources whose masks match, pushes the values into the views, then binds the
 * title bar. The included title bar binding is also invalidated, given the lifecycle owner, and
 * counted in pending checks.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAccountLogoutBindingImpl extends ActivityAccountLogoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots; the title bar include sits at slot 5 inside the root view at slot 0.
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
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView01;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;

    /**
     * mapBindings fills the six-slot array that the private constructor then casts into fields.
     */
    public ActivityAccountLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAccountLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, 0 to 4, match the updateRegistration ids used for the four
        // strings and the model.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[4]
            );
        // setTag(null) removes each view's binding tag once the view is held in a field.
        this.btNext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[5];
        // Registers the title bar binding as a child so rebinds and the lifecycle owner reach it.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first full bind; this replaces the all-ones starting flags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a full refresh is marked by bit 0x20 alone, and every
                // mask in executeBindings includes that bit.
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated too, so a full refresh reaches the included layout.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending for this binding.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and a value of another type fails the cast with
        // ClassCastException. Other ids return false so the caller knows nothing was set.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.setting.xmlmodel.AccountLogoutXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.setting.xmlmodel.AccountLogoutXmlModel Xmlmodel) {
        // Slot 4 watches the model itself; passing null drops the listener on the old model.
        updateRegistration(4, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x10 reruns every per-field block, since each mask (0x31, 0x32, 0x34, 0x38,
            // 0x30) contains it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 btnText, 1 msgText, 2 titleText,
        // 3 timeText, 4 the model. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodelMsgText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodelTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlmodel((com.elneria.smarthome.module.setting.xmlmodel.AccountLogoutXmlModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelBtnText(androidx.databinding.ObservableField<java.lang.String> XmlmodelBtnText, int fieldId) {
        // Only field id 0 marks the string dirty; other ids return false and leave the flags as
        // they are. The next three handlers follow the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelMsgText(androidx.databinding.ObservableField<java.lang.String> XmlmodelMsgText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTitleText(androidx.databinding.ObservableField<java.lang.String> XmlmodelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTimeText(androidx.databinding.ObservableField<java.lang.String> XmlmodelTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.setting.xmlmodel.AccountLogoutXmlModel Xmlmodel, int fieldId) {
        // A model change with id 0 sets 0x10, which rereads all four strings and the click
        // listener.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed inside the lock, so a change that lands during binding sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelMsgTextGet = null;
        com.elneria.smarthome.module.setting.xmlmodel.AccountLogoutXmlModel xmlmodelValue = mXmlmodel;
        java.lang.String xmlmodelBtnTextGet = null;
        java.lang.String xmlmodelTitleTextGet = null;
        java.lang.String xmlmodelTimeTextGet = null;
        android.view.View.OnClickListener xmlmodelNextClick = null;

        // 0x3f covers bits 0 to 5. With no bit set, nothing is read and only the title bar is
        // bound.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a btnText change sets 0x1. 0x1 & 0x31 is nonzero, so the button text is
            // reread. 0x1 & 0x32, 0x34, 0x38 and 0x30 are all zero, so the other views and the
            // listener stay as they are.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read xmlmodel.btnText
                    androidx.databinding.ObservableField<java.lang.String> xmlmodelBtnText = null;

                    if (xmlmodelValue != null) {
                        xmlmodelBtnText = xmlmodelValue.getBtnText();
                    }
                    // Re-registers slot 0 against the current field. This moves the listener to a
                    // new ObservableField if the model returns a different one, and removes it
                    // when the model is null.
                    updateRegistration(0, xmlmodelBtnText);


                    if (xmlmodelBtnText != null) {
                        // read xmlmodel.btnText.get()
                        xmlmodelBtnTextGet = xmlmodelBtnText.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read xmlmodel.msgText
                    androidx.databinding.ObservableField<java.lang.String> xmlmodelMsgText = null;

                    if (xmlmodelValue != null) {
                        xmlmodelMsgText = xmlmodelValue.getMsgText();
                    }
                    updateRegistration(1, xmlmodelMsgText);


                    if (xmlmodelMsgText != null) {
                        // read xmlmodel.msgText.get()
                        xmlmodelMsgTextGet = xmlmodelMsgText.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read xmlmodel.titleText
                    androidx.databinding.ObservableField<java.lang.String> xmlmodelTitleText = null;

                    if (xmlmodelValue != null) {
                        xmlmodelTitleText = xmlmodelValue.getTitleText();
                    }
                    updateRegistration(2, xmlmodelTitleText);


                    if (xmlmodelTitleText != null) {
                        // read xmlmodel.titleText.get()
                        xmlmodelTitleTextGet = xmlmodelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read xmlmodel.timeText
                    androidx.databinding.ObservableField<java.lang.String> xmlmodelTimeText = null;

                    if (xmlmodelValue != null) {
                        xmlmodelTimeText = xmlmodelValue.getTimeText();
                    }
                    updateRegistration(3, xmlmodelTimeText);


                    if (xmlmodelTimeText != null) {
                        // read xmlmodel.timeText.get()
                        xmlmodelTimeTextGet = xmlmodelTimeText.get();
                    }
            }
            // The click listener is not observable, so it is reread only on a model change or a
            // full refresh.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (xmlmodelValue != null) {
                        // read xmlmodel.nextClick
                        xmlmodelNextClick = xmlmodelValue.getNextClick();
                    }
            }
        }
        // With a null model the listener passed here is null, which clears any earlier click
        // handler.
        if ((dirtyFlags & 0x30L) != 0) {
            this.btNext.setOnClickListener(xmlmodelNextClick);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null string from a missing model or field is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btNext, xmlmodelBtnTextGet);
        }
        // Title text goes to mboundView1, time to mboundView2 and message to mboundView3, each
        // under its own mask.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlmodelTitleTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelTimeTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelMsgTextGet);
        }
        // The included title bar is bound last in the same pass, whether or not this layout had
        // dirty bits.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.btnText
        flag 1 (0x2L): xmlmodel.msgText
        flag 2 (0x4L): xmlmodel.titleText
        flag 3 (0x8L): xmlmodel.timeText
        flag 4 (0x10L): xmlmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
