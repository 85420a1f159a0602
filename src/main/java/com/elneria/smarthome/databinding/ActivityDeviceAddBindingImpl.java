/*
 * Pushes the state of a DeviceAddXmlModel into a device-add screen: title, description and tips
 * text, a picture, a GIF view, a ready row with checkbox and caption, a next button and an
 * included title bar. The model object and ten of its observable fields are each registered under
 * a local field id. A change to any of them, a new model from setXmlmodel, or invalidateAll sets
 * bits in the shared mDirtyFlags mask and requests a rebind. executeBindings later takes and
 * clears that mask under the object's lock, recomputes only the expressions whose masks it
 * touches, writes the results to the views and then rebinds the title bar.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneria.smarthome.BR;

/**
 * Local field ids map to dirty bits as id n to 1 << n: 0 btnText, 1 des, 2 tips, 3 the model, 4
 * btnEnable, 5 readyChecked, 6 readyVis, 7 readyDes, 8 title, 9 pic, 10 step. Bit 0x800 stands for
 * a full invalidation. The bits from 0x1000 upward are set only on the local copy in
 * executeBindings, to record which side of a step or readyVis test was taken.
 */
public class ActivityDeviceAddBindingImpl extends ActivityDeviceAddBinding  {

    /**
     * Twelve binding slots. The root view at slot 0 includes layout_titlebar, whose binding lands
     * in slot 11 and becomes mboundView0.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {11},
            new int[] {com.elneria.smarthome.R.layout.layout_titlebar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final pl.droidsonroids.gif.GifImageView mboundView4;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView8;
    @NonNull
    private final android.widget.FrameLayout mboundView9;

    /**
     * mapBindings walks the inflated tree once and fills the twelve slots that the private
     * constructor then unpacks.
     */
    public ActivityDeviceAddBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root LinearLayout, 3 the picture ImageView, 4 the GIF view, 8 the ready
     * caption, 9 a FrameLayout and 11 the title bar binding; the other six slots go to the
     * inherited view fields. The 11 passed up is the count of local field ids, 0 through 10, that
     * updateRegistration may use.
     */
    private ActivityDeviceAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.Button) bindings[10]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.elneria.smarthome.view.UITextView) bindings[2]
            , (com.elneria.smarthome.view.UITextView) bindings[5]
            , (com.elneria.smarthome.view.UITextView) bindings[1]
            );
        // Clears the tags the layout put on each view for mapping, now that the views have been
        // found.
        this.tvDes.setTag(null);
        this.tvTips.setTag(null);
        this.tvTitle.setTag(null);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (pl.droidsonroids.gif.GifImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (com.elneria.smarthome.view.UITextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView0 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[11];
        // Makes this binding the title bar binding's parent, so a rebind it requests is routed
        // through this one.
        setContainedBinding(this.mboundView0);
        this.btNext.setTag(null);
        this.checkbox.setTag(null);
        this.linear.setTag(null);
        setRootTag(root);
        // Marks every expression dirty and schedules a pass, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x800 is in every expression mask of executeBindings, so the
                // next pass recomputes every value from the current model whatever other bits were
                // set.
                mDirtyFlags = 0x800L;
        }
        // The title bar is invalidated too, because executeBindingsOn at the end of each pass only
        // rebinds it when it has work pending.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding still has unapplied bits, or if the included title bar does.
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
        // Id 3 is the only variable this layout takes. Any other id leaves the binding untouched
        // and returns false, so the caller can tell it was not applied.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.xmlmodel.DeviceAddXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.xmlmodel.DeviceAddXmlModel Xmlmodel) {
        // Moves the listener from the previous model, if any, to the new one under local field 3,
        // so a whole-object change on the model later reaches onChangeXmlmodel. A null model just
        // drops the registration.
        updateRegistration(3, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x8 is part of every expression mask, so swapping the model recomputes all
            // values, including the click listeners, which are not observable.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding that the xmlmodel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. The local field id picks the handler,
     * and with it the dirty bit to set. A return of true means the change is relevant and a rebind
     * is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodelDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodelTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.xmlmodel.DeviceAddXmlModel) object, fieldId);
            case 4 :
                return onChangeXmlmodelBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlmodelReadyChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeXmlmodelReadyVis((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeXmlmodelReadyDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeXmlmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeXmlmodelPic((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 10 :
                return onChangeXmlmodelStep((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelBtnText(androidx.databinding.ObservableField<java.lang.String> XmlmodelBtnText, int fieldId) {
        // Only a change reported for the whole object (BR._all) sets the bit; a change naming a
        // specific property id returns false and leaves the views as they are. A plain set() on an
        // ObservableField reports BR._all, so text updates land here and set 0x1. The ten handlers
        // below follow the same rule with bits 0x2 through 0x400.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelDes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTips(androidx.databinding.ObservableField<java.lang.String> XmlmodelTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the model itself, only a whole-object change sets 0x8 and redraws everything.
     * Notifications naming one property of the model are ignored, since each observable field is
     * watched under its own id.
     */
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.xmlmodel.DeviceAddXmlModel Xmlmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelBtnEnable(androidx.databinding.ObservableBoolean XmlmodelBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelReadyChecked(androidx.databinding.ObservableBoolean XmlmodelReadyChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelReadyVis(androidx.databinding.ObservableBoolean XmlmodelReadyVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelReadyDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelReadyDes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTitle(androidx.databinding.ObservableField<java.lang.String> XmlmodelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelPic(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> XmlmodelPic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelStep(androidx.databinding.ObservableInt XmlmodelStep, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the shared mask and clears it under the lock. A change that arrives while the
        // views are being written sets fresh bits and brings another pass rather than being lost.
        // Bits added later in this method touch only the local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelBtnTextGet = null;
        int xmlmodelStepGet = 0;
        int xmlmodelStepInt2ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt xmlmodelStep = null;
        java.lang.String xmlmodelDesGet = null;
        boolean xmlmodelReadyVisGet = false;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelReadyDes = null;
        java.lang.String xmlmodelReadyDesGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelPic = null;
        androidx.databinding.ObservableBoolean xmlmodelReadyVis = null;
        android.graphics.drawable.Drawable xmlmodelPicGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelBtnText = null;
        androidx.databinding.ObservableBoolean xmlmodelBtnEnable = null;
        android.view.View.OnClickListener xmlmodelReadyClick = null;
        boolean xmlmodelBtnEnableGet = false;
        boolean xmlmodelReadyCheckedGet = false;
        com.elneria.smarthome.module.device.xmlmodel.DeviceAddXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelTipsGet = null;
        java.lang.String xmlmodelTitleGet = null;
        boolean xmlmodelStepInt2 = false;
        boolean xmlmodelStepInt1 = false;
        android.view.View.OnClickListener xmlmodelTipsClick = null;
        int xmlmodelStepInt1ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean xmlmodelReadyChecked = null;
        int xmlmodelStepInt2ViewINVISIBLEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelDes = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelTips = null;
        android.view.View.OnClickListener xmlmodelNextClick = null;
        int xmlmodelStepInt1ViewGONEViewVISIBLE = 0;
        int xmlmodelStepInt1TvTipsTextColor = 0;
        int xmlmodelReadyVisLinearVisibility = 0;

        // Runs when the model, its step field or everything is dirty (0x8 | 0x400 | 0x800 =
        // 0xc08), and derives every step-driven value. With no model or no step field, step reads
        // as 0, which matches neither 1 nor 2.
        if ((dirtyFlags & 0xc08L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.step
                    xmlmodelStep = xmlmodel.getStep();
                }
                // Registers field 10 on whatever ObservableInt the model returns now, so later
                // set() calls on it mark 0x400. If the model hands back a different instance, the
                // old one stops being watched.
                updateRegistration(10, xmlmodelStep);


                if (xmlmodelStep != null) {
                    // read xmlmodel.step.get()
                    xmlmodelStepGet = xmlmodelStep.get();
                }


                // read xmlmodel.step.get() == 2
                xmlmodelStepInt2 = (xmlmodelStepGet) == (2);
                // read xmlmodel.step.get() == 1
                xmlmodelStepInt1 = (xmlmodelStepGet) == (1);
            if ((dirtyFlags & 0x8c08L) != 0) {
                if(xmlmodelStepInt2) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                if(xmlmodelStepInt2) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                if(xmlmodelStepInt1) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                }
            }


                // read xmlmodel.step.get() == 2 ? android.view.View.INVISIBLE : android.view.View.VISIBLE
                xmlmodelStepInt2ViewINVISIBLEViewVISIBLE = ((xmlmodelStepInt2) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read xmlmodel.step.get() == 2 ? android.view.View.VISIBLE : android.view.View.GONE
                xmlmodelStepInt2ViewVISIBLEViewGONE = ((xmlmodelStepInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read xmlmodel.step.get() == 1 ? android.view.View.VISIBLE : android.view.View.GONE
                xmlmodelStepInt1ViewVISIBLEViewGONE = ((xmlmodelStepInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read xmlmodel.step.get() == 1 ? textBlueColor : textBlackColor
                xmlmodelStepInt1TvTipsTextColor = ((xmlmodelStepInt1) ? (getColorFromResource(this.tvTips, com.elneria.smarthome.R.color.textBlueColor)) : (getColorFromResource(this.tvTips, com.elneria.smarthome.R.color.textBlackColor)));
                // read xmlmodel.step.get() == 1 ? android.view.View.GONE : android.view.View.VISIBLE
                xmlmodelStepInt1ViewGONEViewVISIBLE = ((xmlmodelStepInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x80aL) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.des
                    xmlmodelDes = xmlmodel.getDes();
                }
                updateRegistration(1, xmlmodelDes);


                if (xmlmodelDes != null) {
                    // read xmlmodel.des.get()
                    xmlmodelDesGet = xmlmodelDes.get();
                }
        }
        // Depends on readyVis and also on step (mask 0xc48), because the ready row's visibility
        // combines both. A step change alone therefore re-reads readyVis here too.
        if ((dirtyFlags & 0xc48L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.readyVis
                    xmlmodelReadyVis = xmlmodel.getReadyVis();
                }
                updateRegistration(6, xmlmodelReadyVis);


                if (xmlmodelReadyVis != null) {
                    // read xmlmodel.readyVis.get()
                    xmlmodelReadyVisGet = xmlmodelReadyVis.get();
                }

                // Only a true readyVis sets 0x8000, which opens the block below that reads step
                // for the row's visibility. A false value leaves the row INVISIBLE whatever the
                // step.
                if((dirtyFlags & 0xc48L) != 0) {
                    if(xmlmodelReadyVisGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
        }
        if ((dirtyFlags & 0x888L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.readyDes
                    xmlmodelReadyDes = xmlmodel.getReadyDes();
                }
                updateRegistration(7, xmlmodelReadyDes);


                if (xmlmodelReadyDes != null) {
                    // read xmlmodel.readyDes.get()
                    xmlmodelReadyDesGet = xmlmodelReadyDes.get();
                }
        }
        if ((dirtyFlags & 0xa08L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.pic
                    xmlmodelPic = xmlmodel.getPic();
                }
                updateRegistration(9, xmlmodelPic);


                if (xmlmodelPic != null) {
                    // read xmlmodel.pic.get()
                    xmlmodelPicGet = xmlmodelPic.get();
                }
        }
        if ((dirtyFlags & 0x818L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.btnEnable
                    xmlmodelBtnEnable = xmlmodel.getBtnEnable();
                }
                updateRegistration(4, xmlmodelBtnEnable);


                if (xmlmodelBtnEnable != null) {
                    // read xmlmodel.btnEnable.get()
                    xmlmodelBtnEnableGet = xmlmodelBtnEnable.get();
                }
        }
        // The click listeners come from plain getters, not observables, so nothing is registered.
        // They refresh only when the model is replaced or everything is invalidated (0x808).
        if ((dirtyFlags & 0x808L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.readyClick
                    xmlmodelReadyClick = xmlmodel.getReadyClick();
                    // read xmlmodel.tipsClick
                    xmlmodelTipsClick = xmlmodel.getTipsClick();
                    // read xmlmodel.nextClick
                    xmlmodelNextClick = xmlmodel.getNextClick();
                }
        }
        if ((dirtyFlags & 0x828L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.readyChecked
                    xmlmodelReadyChecked = xmlmodel.getReadyChecked();
                }
                updateRegistration(5, xmlmodelReadyChecked);


                if (xmlmodelReadyChecked != null) {
                    // read xmlmodel.readyChecked.get()
                    xmlmodelReadyCheckedGet = xmlmodelReadyChecked.get();
                }
        }
        if ((dirtyFlags & 0x908L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.title
                    xmlmodelTitle = xmlmodel.getTitle();
                }
                updateRegistration(8, xmlmodelTitle);


                if (xmlmodelTitle != null) {
                    // read xmlmodel.title.get()
                    xmlmodelTitleGet = xmlmodelTitle.get();
                }
        }
        if ((dirtyFlags & 0x809L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.btnText
                    xmlmodelBtnText = xmlmodel.getBtnText();
                }
                updateRegistration(0, xmlmodelBtnText);


                if (xmlmodelBtnText != null) {
                    // read xmlmodel.btnText.get()
                    xmlmodelBtnTextGet = xmlmodelBtnText.get();
                }
        }
        if ((dirtyFlags & 0x80cL) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.tips
                    xmlmodelTips = xmlmodel.getTips();
                }
                updateRegistration(2, xmlmodelTips);


                if (xmlmodelTips != null) {
                    // read xmlmodel.tips.get()
                    xmlmodelTipsGet = xmlmodelTips.get();
                }
        }
        // readyVis is true: the visibility of linear depends on the step
        if ((dirtyFlags & 0x8000L) != 0) {

                // Step is read again because this block can run when only readyVis changed (bit
                // 0x40). In that case the 0xc08 block above was skipped and the step values are
                // still at their defaults.
                if (xmlmodel != null) {
                    // read xmlmodel.step
                    xmlmodelStep = xmlmodel.getStep();
                }
                updateRegistration(10, xmlmodelStep);


                if (xmlmodelStep != null) {
                    // read xmlmodel.step.get()
                    xmlmodelStepGet = xmlmodelStep.get();
                }


                // read xmlmodel.step.get() == 2
                xmlmodelStepInt2 = (xmlmodelStepGet) == (2);
            if ((dirtyFlags & 0x8c08L) != 0) {
                if(xmlmodelStepInt2) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                if(xmlmodelStepInt2) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read xmlmodel.step.get() == 2 ? android.view.View.INVISIBLE : android.view.View.VISIBLE
                xmlmodelStepInt2ViewINVISIBLEViewVISIBLE = ((xmlmodelStepInt2) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
            // Ready row visibility: readyVis true with step 1 gives VISIBLE, readyVis true with
            // step 2 gives INVISIBLE, and readyVis false gives INVISIBLE for any step. INVISIBLE
            // rather than GONE keeps the row's space in the layout.
            if ((dirtyFlags & 0xc48L) != 0) {
                // read xmlmodel.readyVis.get() ? (xmlmodel.step.get() == 2 ? View.INVISIBLE : View.VISIBLE) : View.INVISIBLE
                xmlmodelReadyVisLinearVisibility = xmlmodelReadyVisGet ? xmlmodelStepInt2ViewINVISIBLEViewVISIBLE : android.view.View.INVISIBLE;
            }
        if ((dirtyFlags & 0x818L) != 0) {

            this.btNext.setEnabled(xmlmodelBtnEnableGet);
        }
        if ((dirtyFlags & 0x808L) != 0) {

            // A null listener, as read when no model is set, replaces any earlier one.
            this.btNext.setOnClickListener(xmlmodelNextClick);
            this.linear.setOnClickListener(xmlmodelReadyClick);
            this.tvTips.setOnClickListener(xmlmodelTipsClick);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so repeated passes do not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btNext, xmlmodelBtnTextGet);
        }
        if ((dirtyFlags & 0x828L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only changes the checkbox when its state
            // differs, so a rebind with the same value does not fire its change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, xmlmodelReadyCheckedGet);
        }
        if ((dirtyFlags & 0xc48L) != 0) {

            this.linear.setVisibility(xmlmodelReadyVisLinearVisibility);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            // A null drawable, from a missing model or an empty pic field, clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, xmlmodelPicGet);
        }
        // Step drives five properties at once. Step 1: picture VISIBLE, GIF GONE, FrameLayout
        // VISIBLE, tips GONE and blue. Step 2: picture GONE, GIF VISIBLE, FrameLayout INVISIBLE,
        // tips VISIBLE and black. Any other step, including the 0 read with no model: picture and
        // GIF GONE, FrameLayout VISIBLE, tips VISIBLE and black.
        if ((dirtyFlags & 0xc08L) != 0) {

            this.mboundView3.setVisibility(xmlmodelStepInt1ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(xmlmodelStepInt2ViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(xmlmodelStepInt2ViewINVISIBLEViewVISIBLE);
            this.tvTips.setTextColor(xmlmodelStepInt1TvTipsTextColor);
            this.tvTips.setVisibility(xmlmodelStepInt1ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x888L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, xmlmodelReadyDesGet);
        }
        if ((dirtyFlags & 0x80aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, xmlmodelDesGet);
        }
        if ((dirtyFlags & 0x80cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, xmlmodelTipsGet);
        }
        if ((dirtyFlags & 0x908L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, xmlmodelTitleGet);
        }
        // The included title bar is rebound last, after this layout's own views, and only if it
        // has work pending.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
