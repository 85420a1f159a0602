/*
 * Binds a LayoutRangeValueXmlModel to a layout of three radio buttons in a group, two image
 * buttons around a text label, and a seek bar, and copies the radio buttons' checked states back
 * into the model. setXmlmodel registers the model as local field 0, and executeBindings registers
 * each observable it reads from the model as fields 1 to 8. A change in any of these reaches
 * onFieldChange, which sets one bit of mDirtyFlags. The next executeBindings pass rereads and
 * reapplies only the values whose masks hit those bits, the model bit 0x1 or the full-refresh bit
 * 0x200. The three inverse listeners carry user clicks the other way, and every read or write of
 * mDirtyFlags happens under the instance lock.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel;

public class LayoutRangeValueSettingBindingImpl extends LayoutRangeValueSettingBinding  {

    /**
     * Both tables are null, so mapBindings places each view in the array only by its binding tag,
     * at indices 0 to 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Target of the model's minusClick listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Shows the model's progressDes text.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView6;
    /**
     * Target of the model's plusClick listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    private InverseBindingListener equalandroidCheckedAttrChanged = new InverseBindingListener() {
        // Installed on the equal button only on a full refresh. It writes the button's checked
        // state into the model's isEqual ObservableBoolean. The change is dropped if the model or
        // that field is null. When the write changes the value, the field's callback reaches
        // onChangeXmlmodelIsEqual and sets bit 0x100, so the next pass calls setChecked with the
        // value just read.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.isEqual
            boolean equalJavaLangBooleanFalseJavaLangBooleanTrue = equal.isChecked();
            // xmlmodel
            LayoutRangeValueXmlModel xmlmodel = mXmlmodel;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.isEqual
            ObservableBoolean xmlmodelIsEqual = null;
            // xmlmodel.isEqual != null
            boolean xmlmodelIsEqualJavaLangObjectNull = false;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelIsEqual = xmlmodel.isEqual();

                xmlmodelIsEqualJavaLangObjectNull = (xmlmodelIsEqual) != (null);
                if (xmlmodelIsEqualJavaLangObjectNull) {




                    // Writing here, rather than waiting for a rebind, keeps the model current as
                    // soon as the user taps.
                    xmlmodelIsEqual.set(equalJavaLangBooleanFalseJavaLangBooleanTrue);
                }
            }
        }
    };
    /**
     * Same pattern for the less button and the model's isLessThan field, which comes back through
     * bit 0x2.
     */
    private InverseBindingListener lessandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.isLessThan
            boolean lessJavaLangBooleanFalseJavaLangBooleanTrue = less.isChecked();
            // xmlmodel
            LayoutRangeValueXmlModel xmlmodel = mXmlmodel;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.isLessThan
            ObservableBoolean xmlmodelIsLessThan = null;
            // xmlmodel.isLessThan != null
            boolean xmlmodelIsLessThanJavaLangObjectNull = false;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelIsLessThan = xmlmodel.isLessThan();

                xmlmodelIsLessThanJavaLangObjectNull = (xmlmodelIsLessThan) != (null);
                if (xmlmodelIsLessThanJavaLangObjectNull) {




                    xmlmodelIsLessThan.set(lessJavaLangBooleanFalseJavaLangBooleanTrue);
                }
            }
        }
    };
    /**
     * Same pattern for the more button and the model's isMoreThan field, which comes back through
     * bit 0x8.
     */
    private InverseBindingListener moreandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.isMoreThan()
            boolean moreJavaLangBooleanFalseJavaLangBooleanTrue = more.isChecked();
            // xmlmodel
            LayoutRangeValueXmlModel xmlmodel = mXmlmodel;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.isMoreThan()
            ObservableBoolean xmlmodelIsMoreThan = null;
            // xmlmodel.isMoreThan() != null
            boolean xmlmodelIsMoreThanJavaLangObjectNull = false;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelIsMoreThan = xmlmodel.isMoreThan();

                xmlmodelIsMoreThanJavaLangObjectNull = (xmlmodelIsMoreThan) != (null);
                if (xmlmodelIsMoreThanJavaLangObjectNull) {




                    xmlmodelIsMoreThan.set(moreJavaLangBooleanFalseJavaLangBooleanTrue);
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a nine-slot array that the private
     * constructor casts by index.
     */
    public LayoutRangeValueSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root LinearLayout, 1 the radio group, 2 less, 3 equal, 4 more, 5 and 7 the
     * image buttons, 6 the label and 8 the seek bar. The 9 passed to super sizes the observer
     * slots for updateRegistration ids 0 to 8.
     */
    private LayoutRangeValueSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[4]
            , (RadioGroup) bindings[1]
            , (com.pelleza.curtain.controls.AmSeekBar) bindings[8]
            );
        // Clearing each tag removes the binding tag mapBindings used to find the view.
        this.equal.setTag(null);
        this.less.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.elneria.smarthome.view.UITextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.more.setTag(null);
        this.radio.setTag(null);
        this.seekBar.setTag(null);
        // Links the root view to this binding so DataBindingUtil can look the binding up from the
        // view.
        setRootTag(root);
        // Schedules the first pass, so the views are filled even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x200 is part of every mask in executeBindings, so
                // one pass rereads every value and also installs the three checked-change
                // listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one this binding accepts; any other id returns false and
        // changes nothing.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel Xmlmodel) {
        // Moves the field-0 observer from the previous model to the new one, or drops it when the
        // new one is null, before the reference is replaced.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model, including null, causes every value to be
            // reread and pushed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration. Returning true, which
        // happens only after a dirty bit is set, lets the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelIsLessThan((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeXmlmodelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeXmlmodelIsMoreThan((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeXmlmodelProgressDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeXmlmodelMaxProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeXmlmodelIsCondition((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeXmlmodelMinProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeXmlmodelIsEqual((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel Xmlmodel, int fieldId) {
        // Field id 0 is the whole-object change that Observable fields report on set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 pairs with mask 0x203, which rereads isLessThan and re-checks the less button.
     */
    private boolean onChangeXmlmodelIsLessThan(androidx.databinding.ObservableBoolean XmlmodelIsLessThan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 pairs with mask 0x205, which rereads progress and moves the seek bar.
     */
    private boolean onChangeXmlmodelProgress(androidx.databinding.ObservableInt XmlmodelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 pairs with mask 0x209 for the more button.
     */
    private boolean onChangeXmlmodelIsMoreThan(androidx.databinding.ObservableBoolean XmlmodelIsMoreThan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 pairs with mask 0x211, which resets the label text.
     */
    private boolean onChangeXmlmodelProgressDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelProgressDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 pairs with mask 0x221, the seek bar maximum.
     */
    private boolean onChangeXmlmodelMaxProgress(androidx.databinding.ObservableInt XmlmodelMaxProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 pairs with mask 0x241, the radio group visibility.
     */
    private boolean onChangeXmlmodelIsCondition(androidx.databinding.ObservableBoolean XmlmodelIsCondition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 pairs with mask 0x281, the seek bar minimum.
     */
    private boolean onChangeXmlmodelMinProgress(androidx.databinding.ObservableInt XmlmodelMinProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 pairs with mask 0x301 for the equal button.
     */
    private boolean onChangeXmlmodelIsEqual(androidx.databinding.ObservableBoolean XmlmodelIsEqual, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null model produces: unchecked buttons, zero progress bounds
        // and value, null text and null click listeners.
        ObservableBoolean xmlmodelIsLessThan = null;
        boolean xmlmodelIsLessThanGet = false;
        ObservableInt xmlmodelProgress = null;
        int xmlmodelProgressGet = 0;
        android.view.View.OnClickListener xmlmodelPlusClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener xmlmodelMinusClickAndroidViewViewOnClickListener = null;
        ObservableBoolean xmlmodelIsMoreThan = null;
        boolean xmlmodelIsMoreThanGet = false;
        ObservableField<String> xmlmodelProgressDes = null;
        java.lang.String xmlmodelProgressDesGet = null;
        ObservableInt xmlmodelMaxProgress = null;
        int xmlmodelMaxProgressGet = 0;
        int radioVISIBLEGONE = 0;
        ObservableInt xmlmodelMinProgress = null;
        int xmlmodelMinProgressGet = 0;
        ObservableBoolean xmlmodelIsCondition = null;
        boolean xmlmodelIsConditionGet = false;
        com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel xmlmodel = mXmlmodel;
        ObservableBoolean xmlmodelIsEqual = null;
        boolean xmlmodelIsEqualGet = false;

        // 0x3ff covers bits 0 to 9, every bit that any branch below tests.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x203 is bits 0, 1 and 9. If only progress changed, the flags are 0x4, this test
            // fails, and only the 0x205 branch runs.
            if ((dirtyFlags & 0x203L) != 0) {

                    // read xmlmodel.isLessThan
                    xmlmodelIsLessThan = xmlmodel != null ? xmlmodel.isLessThan() : null;
                    // Re-registering slot 1 follows the model's current isLessThan object, and
                    // unregisters it when the model is null.
                    updateRegistration(1, xmlmodelIsLessThan);


                if((dirtyFlags & 0x203L) != 0) {
                    if(xmlmodelIsLessThan != null) {
                        // read xmlmodel.isLessThan.get()
                        xmlmodelIsLessThanGet = xmlmodelIsLessThan.get();
                    }
                }
            }
            if ((dirtyFlags & 0x205L) != 0) {

                    // read xmlmodel.progress
                    xmlmodelProgress = xmlmodel != null ? xmlmodel.getProgress() : null;
                    updateRegistration(2, xmlmodelProgress);


                if((dirtyFlags & 0x205L) != 0) {
                    if(xmlmodelProgress != null) {
                        // read xmlmodel.progress.get()
                        xmlmodelProgressGet = xmlmodelProgress.get();
                    }
                }
            }
            // The click listeners have no bit of their own. Only a new model or a full refresh
            // makes them be read again.
            if ((dirtyFlags & 0x201L) != 0) {

                    // read xmlmodel.plusClick
                    xmlmodelPlusClickAndroidViewViewOnClickListener = xmlmodel != null ? xmlmodel.getPlusClick() : null;
                    // read xmlmodel.minusClick
                    xmlmodelMinusClickAndroidViewViewOnClickListener = xmlmodel != null ? xmlmodel.getMinusClick() : null;
            }
            if ((dirtyFlags & 0x209L) != 0) {

                    // read xmlmodel.isMoreThan()
                    xmlmodelIsMoreThan = xmlmodel != null ? xmlmodel.isMoreThan() : null;
                    updateRegistration(3, xmlmodelIsMoreThan);


                if((dirtyFlags & 0x209L) != 0) {
                    if(xmlmodelIsMoreThan != null) {
                        // read xmlmodel.isMoreThan().get()
                        xmlmodelIsMoreThanGet = xmlmodelIsMoreThan.get();
                    }
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                    // read xmlmodel.progressDes
                    xmlmodelProgressDes = xmlmodel != null ? xmlmodel.getProgressDes() : null;
                    updateRegistration(4, xmlmodelProgressDes);


                if((dirtyFlags & 0x211L) != 0) {
                    if(xmlmodelProgressDes != null) {
                        // read xmlmodel.progressDes.get()
                        xmlmodelProgressDesGet = xmlmodelProgressDes.get();
                    }
                }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                    // read xmlmodel.maxProgress
                    xmlmodelMaxProgress = xmlmodel != null ? xmlmodel.getMaxProgress() : null;
                    updateRegistration(5, xmlmodelMaxProgress);


                if((dirtyFlags & 0x221L) != 0) {
                    if(xmlmodelMaxProgress != null) {
                        // read xmlmodel.maxProgress.get()
                        xmlmodelMaxProgressGet = xmlmodelMaxProgress.get();
                    }
                }
            }
            // Example: isCondition holding true gives View.VISIBLE; false, a null field or a null
            // model gives View.GONE.
            if ((dirtyFlags & 0x241L) != 0) {

                    // read xmlmodel.isCondition
                    xmlmodelIsCondition = xmlmodel != null ? xmlmodel.isCondition() : null;
                    updateRegistration(6, xmlmodelIsCondition);


                if((dirtyFlags & 0x241L) != 0) {
                    if(xmlmodelIsCondition != null) {
                        // read xmlmodel.isCondition.get()
                        xmlmodelIsConditionGet = xmlmodelIsCondition.get();
                    }
                }
                if((dirtyFlags & 0x241L) != 0) {
                    if(xmlmodelIsConditionGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read xmlmodel.isCondition.get() ? View.VISIBLE : View.GONE
                    radioVISIBLEGONE = ((xmlmodelIsConditionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x281L) != 0) {

                    // read xmlmodel.minProgress
                    xmlmodelMinProgress = xmlmodel != null ? xmlmodel.getMinProgress() : null;
                    updateRegistration(7, xmlmodelMinProgress);


                if((dirtyFlags & 0x281L) != 0) {
                    if(xmlmodelMinProgress != null) {
                        // read xmlmodel.minProgress.get()
                        xmlmodelMinProgressGet = xmlmodelMinProgress.get();
                    }
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    // read xmlmodel.isEqual
                    xmlmodelIsEqual = xmlmodel != null ? xmlmodel.isEqual() : null;
                    updateRegistration(8, xmlmodelIsEqual);


                if((dirtyFlags & 0x301L) != 0) {
                    if(xmlmodelIsEqual != null) {
                        // read xmlmodel.isEqual.get()
                        xmlmodelIsEqualGet = xmlmodelIsEqual.get();
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x301L) != 0) {

            // Skipped when unrelated bits fire, so a tap on another button does not rewrite this
            // one.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.equal, xmlmodelIsEqualGet);
        }
        // These listeners are fields of this binding and do not depend on the model, so they are
        // installed only on a full refresh. The null argument means no separate
        // OnCheckedChangeListener is set.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.equal, (android.widget.CompoundButton.OnCheckedChangeListener)null, equalandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.less, (android.widget.CompoundButton.OnCheckedChangeListener)null, lessandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.more, (android.widget.CompoundButton.OnCheckedChangeListener)null, moreandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.less, xmlmodelIsLessThanGet);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // The minus listener goes to the image at slot 5 and the plus listener to the one at
            // slot 7.
            this.mboundView5.setOnClickListener(xmlmodelMinusClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(xmlmodelPlusClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // A null model or a null progressDes value passes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, xmlmodelProgressDesGet);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.more, xmlmodelIsMoreThanGet);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // GONE hides the whole group, so it takes up no space in the layout.
            this.radio.setVisibility(radioVISIBLEGONE);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // The seek bar's maximum, minimum and progress go through the app's own binding
            // functions, each under its own mask. With a null model all three receive 0.
            com.elneria.smarthome.utils.ViewBindingAdapterKt.setMaxProgress(this.seekBar, xmlmodelMaxProgressGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            com.elneria.smarthome.utils.ViewBindingAdapterKt.setMinProgress(this.seekBar, xmlmodelMinProgressGet);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            com.elneria.smarthome.utils.ViewBindingAdapterKt.setProgress(this.seekBar, xmlmodelProgressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.isLessThan
        flag 2 (0x4L): xmlmodel.progress
        flag 3 (0x8L): xmlmodel.isMoreThan()
        flag 4 (0x10L): xmlmodel.progressDes
        flag 5 (0x20L): xmlmodel.maxProgress
        flag 6 (0x40L): xmlmodel.isCondition
        flag 7 (0x80L): xmlmodel.minProgress
        flag 8 (0x100L): xmlmodel.isEqual
        flag 9 (0x200L): null
        flag 10 (0x400L): isCondition ? View.VISIBLE : View.GONE
        flag 11 (0x800L): isCondition ? View.VISIBLE : View.GONE
    flag mapping end*/
}
