/*
 * Binds a MotoLimitSetXml model to a screen with three step panels, a step title, a row of icon
 * buttons and an included title bar. The model's stepNo chooses which panel is visible and which
 * title string is shown. Its state string chooses which icon is drawn selected, and its click
 * listeners are attached to the buttons. Each setter, and each change event from a registered
 * observable, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits, then updates only the views whose mask matches. The title bar include is
 * invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

/**
 * Keeps the panels, the step title and the root, which the superclass does not expose, and adds
 * the dirty-flag bookkeeping.
 */
public class ActivityVenetianLimitSetBindingImpl extends ActivityVenetianLimitSetBinding  {

    /**
     * The root layout (index 0) includes layout_titlebar, and mapBindings stores that binding in
     * slot 14 of the 23-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots 15 to 22 so mapBindings can
     * still locate them for the superclass fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {14},
            new int[] {R.layout.layout_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top1, 15);
        sViewsWithIds.put(R.id.step1, 16);
        sViewsWithIds.put(R.id.step2, 17);
        sViewsWithIds.put(R.id.step3, 18);
        sViewsWithIds.put(R.id.controlBtLay, 19);
        sViewsWithIds.put(R.id.tuning_lay, 20);
        sViewsWithIds.put(R.id.controlBtLay1, 21);
        sViewsWithIds.put(R.id.bottom, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Visible only when stepNo is 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout firstLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout secondLayout;
    /**
     * Visible when stepNo is 2 or 3.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout thirdLayout;
    /**
     * Shows xc_set_step2 when stepNo is 2 and xc_set_step3 for any other value.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView stepTitle;

    public ActivityVenetianLimitSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects every view of the inflated layout into one array, indexed by slot, before the
        // private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityVenetianLimitSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable slots that this binding registers: stepNo, state,
        // xmlModel and title, in the order of their localFieldId values.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.Button) bindings[13]
            , (com.elneria.smarthome.view.UIImageView) bindings[3]
            , (com.elneria.smarthome.view.UIImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (com.elneria.smarthome.view.UIImageView) bindings[9]
            , (com.elneria.smarthome.view.UIImageView) bindings[5]
            , (com.elneria.smarthome.view.UIImageView) bindings[12]
            , (com.elneria.smarthome.view.UITextView) bindings[16]
            , (com.elneria.smarthome.view.UITextView) bindings[17]
            , (com.elneria.smarthome.view.UITextView) bindings[18]
            , (com.elneria.smarthome.view.UIImageView) bindings[4]
            , (com.elneria.smarthome.view.UIImageView) bindings[11]
            , (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[14]
            , (com.elneria.smarthome.view.UITextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.elneria.smarthome.view.UIImageView) bindings[8]
            );
        // The bound views get their tags cleared once mapBindings has used them to find the views.
        this.btNext.setTag(null);
        this.closeIv.setTag(null);
        this.closeIv1.setTag(null);
        this.downTuning.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.firstLayout.setTag(null);
        this.secondLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.secondLayout.setTag(null);
        this.thirdLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.thirdLayout.setTag(null);
        this.stepTitle = (com.elneria.smarthome.view.UITextView) bindings[7];
        this.stepTitle.setTag(null);
        this.openIv.setTag(null);
        this.openIv1.setTag(null);
        this.stopIv.setTag(null);
        this.stopIv1.setTag(null);
        // Registers the title bar include so that its changes and rebinds are tied to this
        // binding.
        setContainedBinding(this.title);
        this.upTuning.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single full-rebind bit, so the
        // first executeBindings runs every block, including the one-time press-effect setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because the 0x10 bit already satisfies every mask
                // tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if either this binding or the included title bar has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 (xmlModel) is recognised, and any other id returns false. A value of
        // the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setXmlModel((com.elneria.smarthome.module.device.control.moto.xmlmodel.MotoLimitSetXml) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlModel(@Nullable com.elneria.smarthome.module.device.control.moto.xmlmodel.MotoLimitSetXml XmlModel) {
        // Moves the observable slot 2 listener to the new model, or removes it when the model is
        // null. A later change notification from the model then reaches onChangeXmlModel.
        updateRegistration(2, XmlModel);
        this.mXmlModel = XmlModel;
        synchronized(this) {
            // 0x4 is part of all three masks 0x14, 0x15 and 0x16, so a new model refreshes the
            // listeners, the panel visibility and the selection.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included title bar observes under the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, which is how each
        // notification is routed to the handler for its dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlModelStepNo((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeXmlModelState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlModel((com.elneria.smarthome.module.device.control.moto.xmlmodel.MotoLimitSetXml) object, fieldId);
            case 3 :
                return onChangeTitle((com.elneria.smarthome.databinding.LayoutTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlModelStepNo(androidx.databinding.ObservableInt XmlModelStepNo, int fieldId) {
        // fieldId 0 is the whole-object change id. Any other property id is ignored and reported
        // as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelState(androidx.databinding.ObservableField<java.lang.String> XmlModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The model counts as changed only on a whole-object notification. Changes to its individual
     * properties arrive through the stepNo and state registrations.
     */
    private boolean onChangeXmlModel(com.elneria.smarthome.module.device.control.moto.xmlmodel.MotoLimitSetXml XmlModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.elneria.smarthome.databinding.LayoutTitlebarBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // runs sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener xmlModelNextClick = null;
        int xmlModelStepNoGet = 0;
        boolean xmlModelStepNoIntOne = false;
        android.view.View.OnClickListener xmlModelReverseClick = null;
        android.view.View.OnClickListener xmlModelUpClick = null;
        android.view.View.OnClickListener xmlModelDownClick = null;
        java.lang.String xmlModelStepNoStep3StepTitleAndroidStringXcSetStep3StepTitleAndroidStringXcSetStep2 = null;
        android.view.View.OnClickListener xmlModelStopClick = null;
        androidx.databinding.ObservableField<java.lang.String> xmlModelState = null;
        java.lang.String xmlModelStateGet = null;
        boolean xmlModelStateEqualsStop = false;
        boolean xmlModelStepNoIntThree = false;
        com.elneria.smarthome.module.device.control.moto.xmlmodel.MotoLimitSetXml xmlModel = mXmlModel;
        boolean xmlModelStateEqualsBack = false;
        android.view.View.OnClickListener xmlModelDownTuningClick = null;
        int xmlModelStepNoIntOneViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt xmlModelStepNo = null;
        int xmlModelStepNoIntZeroViewVISIBLEViewGONE = 0;
        boolean xmlModelStepNoIntTwo = false;
        boolean xmlModelStepNoIntZero = false;
        boolean xmlModelStepNoIntTwoOrIntThree = false;
        int xmlModelStepNoIntTwoOrIntThreeViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener xmlModelUpTuningClick = null;
        boolean xmlModelStateEqualsClose = false;
        boolean xmlModelStateEqualsOpen = false;

        // Listeners are read again only when the model itself is replaced or a full rebind
        // happens. Notifications for stepNo or state leave them alone.
        if ((dirtyFlags & 0x14L) != 0) {

                if (xmlModel != null) {
                    // read xmlModel::stopClick
                    xmlModelStopClick = xmlModel.getStopClick();
                    // read xmlModel::downTuningClick
                    xmlModelDownTuningClick = xmlModel.getDownTuningClick();
                    // read xmlModel::upTuningClick
                    xmlModelUpTuningClick = xmlModel.getUpTuningClick();
                    // read xmlModel::reverseClick
                    xmlModelReverseClick = xmlModel.getReverseClick();
                    // read xmlModel::downClick
                    xmlModelDownClick = xmlModel.getDownClick();
                    // read xmlModel::nextClick
                    xmlModelNextClick = xmlModel.getNextClick();
                    // read xmlModel::upClick
                    xmlModelUpClick = xmlModel.getUpClick();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

                if (xmlModel != null) {
                    // read xmlModel::stepNo
                    xmlModelStepNo = xmlModel.getStepNo();
                }
                // Moves slot 0 to the current stepNo observable, dropping the old one when the
                // model or its ObservableInt has been swapped. Null unregisters it.
                updateRegistration(0, xmlModelStepNo);


                // With no model or no stepNo, the value stays 0, so the first panel is shown.
                if (xmlModelStepNo != null) {
                    // read xmlModel.stepNo.get()
                    xmlModelStepNoGet = xmlModelStepNo.get();
                }


                // read xmlModel.stepNo.get() == 2
                xmlModelStepNoIntTwo = (xmlModelStepNoGet) == (2);
                // read xmlModel.stepNo.get() == 1
                xmlModelStepNoIntOne = (xmlModelStepNoGet) == (1);
                // read xmlModel.stepNo.get() == 0
                xmlModelStepNoIntZero = (xmlModelStepNoGet) == (0);
            // These branch bits are set only on the local copy and record which side of each test
            // was taken. Only 0x2000 (stepNo is not 2) is read later, to decide whether stepNo ==
            // 3 needs to be computed.
            if((dirtyFlags & 0x15L) != 0) {
                if(xmlModelStepNoIntTwo) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x15L) != 0) {
                if(xmlModelStepNoIntOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x15L) != 0) {
                if(xmlModelStepNoIntZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // For example, stepNo 2 gives xc_set_step2, while 0, 1, 3 or any other value gives
                // xc_set_step3.
                if(xmlModelStepNoIntTwo) {
                    // read xmlModelStepNoIntTwo ? @string/xc_set_step2 : @string/xc_set_step3
                    xmlModelStepNoStep3StepTitleAndroidStringXcSetStep3StepTitleAndroidStringXcSetStep2 = stepTitle.getResources().getString(R.string.xc_set_step2);
                }
                else {
                    // read xmlModelStepNoIntTwo ? @string/xc_set_step2 : @string/xc_set_step3
                    xmlModelStepNoStep3StepTitleAndroidStringXcSetStep3StepTitleAndroidStringXcSetStep2 = stepTitle.getResources().getString(R.string.xc_set_step3);
                }
                // read xmlModel.stepNo.get() == 1 ? View.VISIBLE : View.GONE
                xmlModelStepNoIntOneViewVISIBLEViewGONE = ((xmlModelStepNoIntOne) ? (View.VISIBLE) : (View.GONE));
                // read xmlModel.stepNo.get() == 0 ? View.VISIBLE : View.GONE
                xmlModelStepNoIntZeroViewVISIBLEViewGONE = ((xmlModelStepNoIntZero) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x16L) != 0) {

                if (xmlModel != null) {
                    // read xmlModel::state
                    xmlModelState = xmlModel.getState();
                }
                // Moves slot 1 to the current state observable, in the same way as stepNo above.
                updateRegistration(1, xmlModelState);


                if (xmlModelState != null) {
                    // read xmlModel.state.get()
                    xmlModelStateGet = xmlModelState.get();
                }


                // With a null state, all four flags stay false and no icon is selected. The
                // comparison is exact and case-sensitive.
                if (xmlModelStateGet != null) {
                    // read xmlModel.state.get().equals("stop")
                    xmlModelStateEqualsStop = xmlModelStateGet.equals("stop");
                    // read xmlModel.state.get().equals("close")
                    xmlModelStateEqualsClose = xmlModelStateGet.equals("close");
                    // read xmlModel.state.get().equals("open")
                    xmlModelStateEqualsOpen = xmlModelStateGet.equals("open");
                    // read xmlModel.state.get().equals("back")
                    xmlModelStateEqualsBack = xmlModelStateGet.equals("back");
                }
        }

        // This is computed only when stepNo is not 2. For example, stepNo 3: the value is not 2,
        // so 0x2000 is set, the test for 3 is true, the combined flag is true, and the third panel
        // becomes VISIBLE while the first two are GONE.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read xmlModel.stepNo.get() == 3
                xmlModelStepNoIntThree = (xmlModelStepNoGet) == (3);
        }
        // When stepNo is 2, the result is true without a test for 3. Values outside 0 to 3 leave
        // all three panels GONE.
        if ((dirtyFlags & 0x15L) != 0) {
                // read xmlModel.stepNo.get() == 2 ? true : xmlModel.stepNo.get() == 3
                xmlModelStepNoIntTwoOrIntThree = (xmlModelStepNoIntTwo) ? (true) : (xmlModelStepNoIntThree);
            if((dirtyFlags & 0x15L) != 0) {
                if(xmlModelStepNoIntTwoOrIntThree) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read (xmlModel.stepNo.get() == 2 || xmlModel.stepNo.get() == 3) ? View.VISIBLE : View.GONE
                xmlModelStepNoIntTwoOrIntThreeViewVISIBLEViewGONE = ((xmlModelStepNoIntTwoOrIntThree) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // closeIv and closeIv1 share upClick, and openIv and openIv1 share downClick. stopIv
            // receives reverseClick and stopIv1 receives stopClick.
            this.btNext.setOnClickListener(xmlModelNextClick);
            this.closeIv.setOnClickListener(xmlModelUpClick);
            this.closeIv1.setOnClickListener(xmlModelUpClick);
            this.downTuning.setOnClickListener(xmlModelDownTuningClick);
            this.openIv.setOnClickListener(xmlModelDownClick);
            this.openIv1.setOnClickListener(xmlModelDownClick);
            this.stopIv.setOnClickListener(xmlModelReverseClick);
            this.stopIv1.setOnClickListener(xmlModelStopClick);
            this.upTuning.setOnClickListener(xmlModelUpTuningClick);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The selection tracks state: "open" selects the close icons, "close" selects the open
            // icons, "back" selects stopIv and "stop" selects stopIv1.
            this.closeIv.setSelected(xmlModelStateEqualsOpen);
            this.closeIv1.setSelected(xmlModelStateEqualsOpen);
            this.openIv.setSelected(xmlModelStateEqualsClose);
            this.openIv1.setSelected(xmlModelStateEqualsClose);
            this.stopIv.setSelected(xmlModelStateEqualsBack);
            this.stopIv1.setSelected(xmlModelStateEqualsStop);
        }
        // These values are constant, so they are applied only on a full rebind, which includes the
        // first bind from the constructor.
        if ((dirtyFlags & 0x10L) != 0) {

            this.closeIv.setUseDefaultPressEffect(false);
            this.closeIv1.setUseDefaultPressEffect(false);
            this.downTuning.setUseDefaultPressEffect(false);
            this.openIv.setUseDefaultPressEffect(false);
            this.openIv1.setUseDefaultPressEffect(false);
            this.stopIv.setUseDefaultPressEffect(false);
            this.stopIv1.setUseDefaultPressEffect(false);
            this.upTuning.setUseDefaultPressEffect(false);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.firstLayout.setVisibility(xmlModelStepNoIntZeroViewVISIBLEViewGONE);
            this.secondLayout.setVisibility(xmlModelStepNoIntOneViewVISIBLEViewGONE);
            this.thirdLayout.setVisibility(xmlModelStepNoIntTwoOrIntThreeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepTitle, xmlModelStepNoStep3StepTitleAndroidStringXcSetStep3StepTitleAndroidStringXcSetStep2);
        }
        // The included title bar runs its own pending bindings after this binding's views have
        // been updated.
        executeBindingsOn(title);
    }
    // dirty flag
    // 0x1L: xmlModel.stepNo, 0x2L: xmlModel.state, 0x4L: xmlModel, 0x8L: title, 0x10L: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
