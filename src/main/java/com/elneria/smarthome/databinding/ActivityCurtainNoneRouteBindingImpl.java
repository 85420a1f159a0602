/*
 * Binds a MotoCurtainXmlModel to a curtain control screen made of open, close and stop image
 * buttons, a state text, a button row whose orientation can flip, and the included title bar and
 * bottom control layouts. Model changes arrive either through setXmlModel or through the model's
 * observable fields, and each one sets a bit in mDirtyFlags under synchronized(this). A rebind is
 * then requested, and executeBindings takes a snapshot of the bits and clears them. It reads only
 * the parts of the model whose bits are set, then pushes the results into the views and into both
 * included bindings.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.moto.xmlmodel.MotoCurtainXmlModel;
import com.elneria.smarthome.view.UIImageView;
import com.elneria.smarthome.view.UITextView;

public class ActivityCurtainNoneRouteBindingImpl extends ActivityCurtainNoneRouteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots cover the root, the six bound views and the two includes; both included
        // layouts hang off the root at index 0 and land in slots 6 and 7, while sViewsWithIds is
        // null because every view used here is located through the includes or the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_titlebar", "layout_device_control_bottom"},
            new int[] {6, 7},
            new int[] {R.layout.layout_titlebar, R.layout.layout_device_control_bottom});
        sViewsWithIds = null;
    }

    public ActivityCurtainNoneRouteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an Object[8] by slot index, and the
        // private constructor then casts each slot to its declared type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCurtainNoneRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed as the local field count matches the observable slots 0 to 7 that
        // onFieldChange dispatches, and the argument order must match the base constructor's
        // parameter order.
        super(bindingComponent, root, 8
            , (ConstraintLayout) bindings[0]
            , (LayoutDeviceControlBottomBinding) bindings[7]
            , (UIImageView) bindings[3]
            , (LinearLayoutCompat) bindings[2]
            , (UIImageView) bindings[5]
            , (UITextView) bindings[1]
            , (UIImageView) bindings[4]
            , (LayoutTitlebarBinding) bindings[6]
            );
        // Clears the tags left on these views by the layout once their views have been mapped.
        this.activityPage.setTag(null);
        // Registers the included bindings as children of this binding; the title include is
        // registered the same way a few lines below.
        setContainedBinding(this.bottom);
        this.closeIv.setTag(null);
        this.controlBtLay.setTag(null);
        this.openIv.setTag(null);
        this.state.setTag(null);
        this.stopIv.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings pass applies every value,
        // including the constant press-effect settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is flag 8, the full-rebind bit, and each first-level mask in
                // executeBindings includes it; the assignment also drops any bits that were
                // pending before.
                mDirtyFlags = 0x100L;
        }
        // The includes are invalidated as well, so that a full rebind reaches their views too.
        title.invalidateAll();
        bottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any bit of this binding's own flags is set, or if either
            // include reports pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (bottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one this layout accepts, and the same id is used in
        // notifyPropertyChanged; any other id returns false to tell the caller the variable does
        // not belong to this binding.
        if (2 == variableId) {
            setXmlModel((MotoCurtainXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlModel(@Nullable MotoCurtainXmlModel XmlModel) {
        // Slot 5 now listens to the new model object, replacing any listener that was registered
        // on the previous model.
        updateRegistration(5, XmlModel);
        this.mXmlModel = XmlModel;
        synchronized(this) {
            // Bit 0x20 appears in every model mask (0x120, 0x121, 0x1a2, 0x128, 0x130, 0x1a0), so
            // swapping the model re-reads every derived value.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the same owner as this binding.
        title.setLifecycleOwner(lifecycleOwner);
        bottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n sets bit 1<<n; slots 1
        // and 3 both watch isVenetianBlind, where bit 0x2 drives button selection and bit 0x8
        // drives the row orientation.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlModelStateDesc((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeXmlModelIsVenetianBlind((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBottom((LayoutDeviceControlBottomBinding) object, fieldId);
            case 3 :
                return onChangeXmlModelIsVenetianBlind1((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeXmlModelControlMode((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlModel((MotoCurtainXmlModel) object, fieldId);
            case 6 :
                return onChangeTitle((LayoutTitlebarBinding) object, fieldId);
            case 7 :
                return onChangeXmlModelState((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, a change of the whole observable, and ORs in its
     * slot's bit; returning true makes the base class schedule a rebind, while any other fieldId
     * is ignored.
     */
    private boolean onChangeXmlModelStateDesc(ObservableField<String> XmlModelStateDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelIsVenetianBlind(ObservableBoolean XmlModelIsVenetianBlind, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottom(LayoutDeviceControlBottomBinding Bottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelIsVenetianBlind1(ObservableBoolean XmlModelIsVenetianBlind, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelControlMode(ObservableBoolean XmlModelControlMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModel(MotoCurtainXmlModel XmlModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(LayoutTitlebarBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelState(ObservableField<String> XmlModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MotoCurtainXmlModel xmlModel = mXmlModel;
        View.OnClickListener xmlModelStopClick = null;
        View.OnClickListener xmlModelCloseClick = null;
        View.OnClickListener xmlModelOpenClick = null;
        ObservableField<String> xmlModelStateDesc = null;
        String xmlModelStateDescGet = null;
        ObservableBoolean xmlModelIsVenetianBlind = null;
        boolean xmlModelIsVenetianBlindGet = false;
        ObservableBoolean xmlModelIsVenetianBlind1 = null;
        boolean xmlModelIsVenetianBlind1Get = false;
        int controlBtLayOrientation = 0;
        ObservableBoolean xmlModelControlMode = null;
        boolean xmlModelControlModeGet = false;
        int bottomRootVisibility = 0;
        ObservableField<String> xmlModelState = null;
        String xmlModelStateGet = null;
        boolean stateStop = false;
        boolean stateClose = false;
        boolean stateOpen = false;
        boolean closeIvSelected = false;
        boolean openIvSelected = false;

        // 0x1bb is the union of the model bits 0x1, 0x2, 0x8, 0x10, 0x20 and 0x80 with the
        // full-rebind bit 0x100.
        if ((dirtyFlags & 0x1bbL) != 0) {
            // Click listeners depend only on the model reference, so they are re-read only when
            // the model is replaced or on a full rebind.
            if ((dirtyFlags & 0x120L) != 0) {
                if (xmlModel != null) {
                    // read XmlModel.stopClick
                    xmlModelStopClick = xmlModel.getStopClick();
                    // read XmlModel.closeClick
                    xmlModelCloseClick = xmlModel.getCloseClick();
                    // read XmlModel.openClick
                    xmlModelOpenClick = xmlModel.getOpenClick();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (xmlModel != null) {
                    // read XmlModel.stateDesc
                    xmlModelStateDesc = xmlModel.getStateDesc();
                }
                // Registration runs even when the field is null, so slot 0 stops listening to the
                // field of the previous model.
                updateRegistration(0, xmlModelStateDesc);

                if (xmlModelStateDesc != null) {
                    // read XmlModel.stateDesc.get()
                    xmlModelStateDescGet = xmlModelStateDesc.get();
                }
            }
            if ((dirtyFlags & 0x1a2L) != 0) {
                if (xmlModel != null) {
                    // read XmlModel.isVenetianBlind
                    xmlModelIsVenetianBlind = xmlModel.isVenetianBlind();
                }
                updateRegistration(1, xmlModelIsVenetianBlind);

                if (xmlModelIsVenetianBlind != null) {
                    // read XmlModel.isVenetianBlind.get()
                    xmlModelIsVenetianBlindGet = xmlModelIsVenetianBlind.get();
                }
                // Sets local-only bits above flag 8 that choose the state comparisons in the next
                // stage; for example, true adds 0x10400, where 0x10000 meets the 0x10200 test for
                // stateClose and 0x400 meets the 0x8400 test for stateOpen, so both comparisons
                // run either way.
                if (xmlModelIsVenetianBlindGet) {
                        dirtyFlags |= 0x400L | 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L | 0x8000L;
                }
            }
            if ((dirtyFlags & 0x128L) != 0) {
                if (xmlModel != null) {
                    // read XmlModel.isVenetianBlind
                    xmlModelIsVenetianBlind1 = xmlModel.isVenetianBlind();
                }
                updateRegistration(3, xmlModelIsVenetianBlind1);

                if (xmlModelIsVenetianBlind1 != null) {
                    // read XmlModel.isVenetianBlind.get()
                    xmlModelIsVenetianBlind1Get = xmlModelIsVenetianBlind1.get();
                }
                if (xmlModelIsVenetianBlind1Get) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                // Venetian blinds lay the buttons out vertically and other curtains horizontally;
                // a null model or field reads as false, which gives HORIZONTAL.
                controlBtLayOrientation = xmlModelIsVenetianBlind1Get ? LinearLayoutCompat.VERTICAL : LinearLayoutCompat.HORIZONTAL;
            }
            if ((dirtyFlags & 0x130L) != 0) {
                if (xmlModel != null) {
                    // read XmlModel.controlMode
                    xmlModelControlMode = xmlModel.getControlMode();
                }
                updateRegistration(4, xmlModelControlMode);

                if (xmlModelControlMode != null) {
                    // read XmlModel.controlMode.get()
                    xmlModelControlModeGet = xmlModelControlMode.get();
                }
                if (xmlModelControlModeGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }

                // The bottom control block is shown only while controlMode is true, and a null
                // model or field hides it with GONE.
                bottomRootVisibility = xmlModelControlModeGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (xmlModel != null) {
                    // read XmlModel.state
                    xmlModelState = xmlModel.getState();
                }
                updateRegistration(7, xmlModelState);

                if (xmlModelState != null) {
                    // read XmlModel.state.get()
                    xmlModelStateGet = xmlModelState.get();
                }
                // A null state string leaves stateStop false, so the stop button is not selected.
                if (xmlModelStateGet != null) {
                    stateStop = xmlModelStateGet.equals("stop");
                }
            }
        }
        // Runs only when the isVenetianBlind block above has added its derived bits; because 0x1a2
        // contains 0x80, a change in state also re-evaluates the open and close selection.
        if ((dirtyFlags & 0x18600L) != 0) {
            if (xmlModel != null) {
                // read XmlModel.state
                xmlModelState = xmlModel.getState();
            }
            updateRegistration(7, xmlModelState);

            if (xmlModelState != null) {
                // read XmlModel.state.get()
                xmlModelStateGet = xmlModelState.get();
            }
            // As with stop, a null state leaves stateClose and stateOpen false.
            if ((dirtyFlags & 0x10200L) != 0 && xmlModelStateGet != null) {
                stateClose = xmlModelStateGet.equals("close");
            }
            if ((dirtyFlags & 0x8400L) != 0 && xmlModelStateGet != null) {
                stateOpen = xmlModelStateGet.equals("open");
            }
        }
        if ((dirtyFlags & 0x1a2L) != 0) {
            // venetian blinds swap which of the open/close buttons shows the current state
            closeIvSelected = xmlModelIsVenetianBlindGet ? stateOpen : stateClose;
            openIvSelected = xmlModelIsVenetianBlindGet ? stateClose : stateOpen;
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // The model is passed into the bottom include as well, so it follows the same model as
            // this screen.
            this.bottom.setXmlModel(xmlModel);
            this.closeIv.setOnClickListener(xmlModelCloseClick);
            this.openIv.setOnClickListener(xmlModelOpenClick);
            this.stopIv.setOnClickListener(xmlModelStopClick);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            this.bottom.getRoot().setVisibility(bottomRootVisibility);
        }
        if ((dirtyFlags & 0x1a2L) != 0) {
            this.closeIv.setSelected(closeIvSelected);
            this.openIv.setSelected(openIvSelected);
        }
        // These values are constant, so they are applied only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            this.closeIv.setUseDefaultPressEffect(false);
            this.openIv.setUseDefaultPressEffect(false);
            this.stopIv.setUseDefaultPressEffect(false);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            this.controlBtLay.setOrientation(controlBtLayOrientation);
        }
        // The text updates when the stateDesc field changes, when the model is replaced, or on a
        // full rebind.
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.state, xmlModelStateDescGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.stopIv.setSelected(stateStop);
        }
        // The included bindings run their own pending work after this binding's views are updated.
        executeBindingsOn(title);
        executeBindingsOn(bottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): XmlModel.stateDesc
        flag 1 (0x2L): XmlModel.isVenetianBlind
        flag 2 (0x4L): bottom
        flag 3 (0x8L): XmlModel.isVenetianBlind
        flag 4 (0x10L): XmlModel.controlMode
        flag 5 (0x20L): XmlModel
        flag 6 (0x40L): title
        flag 7 (0x80L): XmlModel.state
        flag 8 (0x100L): null
    flag mapping end*/
}
