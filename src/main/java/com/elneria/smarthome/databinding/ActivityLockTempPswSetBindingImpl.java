/*
 * Binds a TempPswSetXmlModel to a layout of text views, two clickable rows and one edit text. Ten
 * string ObservableFields fill the text views, three model listeners go on views, and edits in the
 * edit text flow back into pswName. Each observable owns one bit of a shared dirty mask: 0x1
 * through 0x200 for the fields, 0x400 for the model itself and 0x800 for a full invalidation. The
 * change callbacks and setters set these bits under the object's lock. executeBindings snapshots
 * and clears the mask, re-reads and re-registers only the dirty fields, pushes their values to the
 * views, and finally rebinds the included title bar.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ActivityLockTempPswSetBindingImpl extends ActivityLockTempPswSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots are used. Slot 0, the root LinearLayout, includes layout_titlebar,
        // and that include's binding lands in slot 14 of the array mapBindings returns.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {14},
            new int[] {  com.elneria.smarthome.R.layout.layout_titlebar});
        // No views are looked up by id, so every view reference comes from the numbered binding
        // slots.
        sViewsWithIds = null;
    }
    /**
     * Binding of the included title bar. It is invalidated, checked for pending work, given the
     * lifecycle owner and rebound alongside this binding.
     */
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView13;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView4;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView5;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView6;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView7;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView8;
    /**
     * The only editable view. It shows pswName and, through the inverse listener installed in
     * executeBindings, writes user edits back into it.
     */
    @NonNull
    private final com.elneria.smarthome.view.UIEditText mboundView9;

    /**
     * Used when inflating. mapBindings walks the root's tagged views into a 15-entry array before
     * the private constructor unpacks it.
     */
    public ActivityLockTempPswSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLockTempPswSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of local observable slots: ids 0 to 9 for the string fields and 10
        // for the model, matching the cases in onFieldChange.
        super(bindingComponent, root, 11
            );
        // Slot 14 holds the include's binding, not a View. Registering it as contained ties its
        // rebinding and lifecycle to this binding.
        this.mboundView0 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[14];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the binding marker mapBindings used to locate the view; every
        // other slot below does the same.
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.elneria.smarthome.view.UITextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.elneria.smarthome.view.UITextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.elneria.smarthome.view.UITextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.elneria.smarthome.view.UITextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.elneria.smarthome.view.UITextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.elneria.smarthome.view.UITextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.elneria.smarthome.view.UITextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.elneria.smarthome.view.UIEditText) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        // Runs only after every field is assigned, because it touches mboundView0 and schedules
        // the first full bind. It also replaces the all-ones initial value of mDirtyFlags with
        // 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800 is part of every mask tested in executeBindings,
                // so any bits already pending are covered by it.
                mDirtyFlags = 0x800L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if either this binding's mask is nonzero or the included title bar
        // still has its own unbound changes.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes variable id 2, the same id setXmlModel announces through notifyPropertyChanged, to
     * setXmlModel. Any other id is ignored and reported as false, so the caller knows it was not
     * applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setXmlModel((com.elneria.smarthome.module.device.control.lock.xmlmodel.TempPswSetXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlModel(@Nullable com.elneria.smarthome.module.device.control.lock.xmlmodel.TempPswSetXmlModel XmlModel) {
        // Slot 10 moves the listener from the old model to the new one, so the old model's
        // notifications stop marking this binding dirty. A null model just unregisters.
        updateRegistration(10, XmlModel);
        this.mXmlModel = XmlModel;
        synchronized(this) {
            // Bit 0x400 makes every field block in executeBindings re-read from the new model,
            // because each field mask includes it.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included title bar as well, so both bindings observe the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change callback by the local slot given to updateRegistration. The slot order
     * is psw7, psw5, psw6, pswName, psw3, psw4, psw1, psw2, startTimeText, endTimeText, then the
     * model, matching dirty bits 0x1 upward. Returning true tells the library a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlModelPsw7((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlModelPsw5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlModelPsw6((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlModelPswName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlModelPsw3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeXmlModelPsw4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeXmlModelPsw1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeXmlModelPsw2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeXmlModelStartTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeXmlModelEndTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeXmlModel((com.elneria.smarthome.module.device.control.lock.xmlmodel.TempPswSetXmlModel) object, fieldId);
        }
        // Unknown slots request no rebind.
        return false;
    }
    /**
     * Only fieldId 0, the whole-object notification that ObservableField.set sends, marks the
     * field dirty. The nine handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeXmlModelPsw7(androidx.databinding.ObservableField<java.lang.String> XmlModelPsw7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelPsw5(androidx.databinding.ObservableField<java.lang.String> XmlModelPsw5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelPsw6(androidx.databinding.ObservableField<java.lang.String> XmlModelPsw6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelPswName(androidx.databinding.ObservableField<java.lang.String> XmlModelPswName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelPsw3(androidx.databinding.ObservableField<java.lang.String> XmlModelPsw3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelPsw4(androidx.databinding.ObservableField<java.lang.String> XmlModelPsw4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelPsw1(androidx.databinding.ObservableField<java.lang.String> XmlModelPsw1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelPsw2(androidx.databinding.ObservableField<java.lang.String> XmlModelPsw2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelStartTimeText(androidx.databinding.ObservableField<java.lang.String> XmlModelStartTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelEndTimeText(androidx.databinding.ObservableField<java.lang.String> XmlModelEndTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the model only a whole-object change counts. Notifications about single bindable
     * properties of the model return false and leave the views as they are.
     */
    private boolean onChangeXmlModel(com.elneria.smarthome.module.device.control.lock.xmlmodel.TempPswSetXmlModel XmlModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: psw3.set(...) makes onFieldChange mark 0x10. Here 0x10 & 0xc10 is nonzero, so psw3
     * is re-read, slot 4 re-registered and mboundView3 updated. Meanwhile 0x10 & 0xc01 is zero, so
     * psw7's view is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so changes arriving during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // xmlModel.psw7
        androidx.databinding.ObservableField<java.lang.String> xmlModelPsw7 = null;
        android.view.View.OnClickListener xmlModelPswClick = null;
        // xmlModel.psw5
        androidx.databinding.ObservableField<java.lang.String> xmlModelPsw5 = null;
        // mXmlModel is read once, so a concurrent setXmlModel cannot swap the model halfway
        // through this pass.
        com.elneria.smarthome.module.device.control.lock.xmlmodel.TempPswSetXmlModel xmlModel = mXmlModel;
        // xmlModel.psw6
        androidx.databinding.ObservableField<java.lang.String> xmlModelPsw6 = null;
        // xmlModel.pswName
        androidx.databinding.ObservableField<java.lang.String> xmlModelPswName = null;
        // xmlModel.psw3
        androidx.databinding.ObservableField<java.lang.String> xmlModelPsw3 = null;
        // xmlModel.psw4
        androidx.databinding.ObservableField<java.lang.String> xmlModelPsw4 = null;
        // xmlModel.psw1
        androidx.databinding.ObservableField<java.lang.String> xmlModelPsw1 = null;
        // xmlModel.psw2
        androidx.databinding.ObservableField<java.lang.String> xmlModelPsw2 = null;
        // xmlModel.startTimeText
        androidx.databinding.ObservableField<java.lang.String> xmlModelStartTimeText = null;
        java.lang.String xmlModelPsw6Get = null;
        java.lang.String xmlModelPsw5Get = null;
        android.view.View.OnClickListener xmlModelStartTimeClick = null;
        java.lang.String xmlModelPsw7Get = null;
        // xmlModel.endTimeText
        androidx.databinding.ObservableField<java.lang.String> xmlModelEndTimeText = null;
        java.lang.String xmlModelEndTimeTextGet = null;
        java.lang.String xmlModelStartTimeTextGet = null;
        java.lang.String xmlModelPsw3Get = null;
        android.view.View.OnClickListener xmlModelEndTimeClick = null;
        java.lang.String xmlModelPswNameGet = null;
        java.lang.String xmlModelPsw4Get = null;
        java.lang.String xmlModelPsw1Get = null;
        java.lang.String xmlModelPsw2Get = null;

        // 0xfff covers all twelve bits. When nothing is dirty, every guarded block is skipped and
        // only the title-bar rebind at the end runs.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each field block runs when its own bit, the model bit 0x400 or the full bit 0x800 is
            // set.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.psw7
                        xmlModelPsw7 = xmlModel.getPsw7();
                    }
                    // Registration happens even when the model or field is null, which releases
                    // any listener on a previously observed field in this slot.
                    updateRegistration(0, xmlModelPsw7);


                    // A null model or field leaves the string null, and that null is still passed
                    // to setText further down.
                    if (xmlModelPsw7 != null) {
                        // read xmlModel.psw7.get()
                        xmlModelPsw7Get = xmlModelPsw7.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.psw5
                        xmlModelPsw5 = xmlModel.getPsw5();
                    }
                    updateRegistration(1, xmlModelPsw5);


                    if (xmlModelPsw5 != null) {
                        // read xmlModel.psw5.get()
                        xmlModelPsw5Get = xmlModelPsw5.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.psw6
                        xmlModelPsw6 = xmlModel.getPsw6();
                    }
                    updateRegistration(2, xmlModelPsw6);


                    if (xmlModelPsw6 != null) {
                        // read xmlModel.psw6.get()
                        xmlModelPsw6Get = xmlModelPsw6.get();
                    }
            }
            // The three click listeners come from plain getters with no observable slot. They
            // refresh only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {



                    if (xmlModel != null) {
                        // read xmlModel.pswClick
                        xmlModelPswClick = xmlModel.getPswClick();
                        // read xmlModel.endTimeClick
                        xmlModelEndTimeClick = xmlModel.getEndTimeClick();
                        // read xmlModel.startTimeClick
                        xmlModelStartTimeClick = xmlModel.getStartTimeClick();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {


                if (xmlModel != null) {
                    // read xmlModel.pswName
                    xmlModelPswName = xmlModel.getPswName();
                }
                updateRegistration(3, xmlModelPswName);


                if (xmlModelPswName != null) {
                    // read xmlModel.pswName.get()
                    xmlModelPswNameGet = xmlModelPswName.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {


                if (xmlModel != null) {
                    // read xmlModel.psw3
                    xmlModelPsw3 = xmlModel.getPsw3();
                }
                updateRegistration(4, xmlModelPsw3);


                if (xmlModelPsw3 != null) {
                    // read xmlModel.psw3.get()
                    xmlModelPsw3Get = xmlModelPsw3.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {


                if (xmlModel != null) {
                    // read xmlModel.psw4
                    xmlModelPsw4 = xmlModel.getPsw4();
                }
                updateRegistration(5, xmlModelPsw4);


                if (xmlModelPsw4 != null) {
                    // read xmlModel.psw4.get()
                    xmlModelPsw4Get = xmlModelPsw4.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {


                if (xmlModel != null) {
                    // read xmlModel.psw1
                    xmlModelPsw1 = xmlModel.getPsw1();
                }
                updateRegistration(6, xmlModelPsw1);


                if (xmlModelPsw1 != null) {
                    // read xmlModel.psw1.get()
                    xmlModelPsw1Get = xmlModelPsw1.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {


                if (xmlModel != null) {
                    // read xmlModel.psw2
                    xmlModelPsw2 = xmlModel.getPsw2();
                }
                updateRegistration(7, xmlModelPsw2);


                if (xmlModelPsw2 != null) {
                    // read xmlModel.psw2.get()
                    xmlModelPsw2Get = xmlModelPsw2.get();
                }
            }
            // 0xd00 is the start-time bit 0x100 plus the model and full bits; 0xe00 below is the
            // same for the end-time bit 0x200.
            if ((dirtyFlags & 0xd00L) != 0) {


                if (xmlModel != null) {
                    // read xmlModel.startTimeText
                    xmlModelStartTimeText = xmlModel.getStartTimeText();
                }
                updateRegistration(8, xmlModelStartTimeText);


                if (xmlModelStartTimeText != null) {
                    // read xmlModel.startTimeText.get()
                    xmlModelStartTimeTextGet = xmlModelStartTimeText.get();
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {


                if (xmlModel != null) {
                    // read xmlModel.endTimeText
                    xmlModelEndTimeText = xmlModel.getEndTimeText();
                }
                updateRegistration(9, xmlModelEndTimeText);


                if (xmlModelEndTimeText != null) {
                    // read xmlModel.endTimeText.get()
                    xmlModelEndTimeTextGet = xmlModelEndTimeText.get();
                }
            }
        }
        // View writes use the same masks as the reads above, so a view is written only when its
        // value was just computed in this pass.
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlModelPsw1Get);
        }
        // Two LinearLayout rows and mboundView8 receive the model's listeners. A null model sets
        // null listeners, which removes any earlier ones.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.mboundView10.setOnClickListener(xmlModelStartTimeClick);
            this.mboundView12.setOnClickListener(xmlModelEndTimeClick);
            this.mboundView8.setOnClickListener(xmlModelPswClick);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, xmlModelStartTimeTextGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, xmlModelEndTimeTextGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlModelPsw2Get);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlModelPsw3Get);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xmlModelPsw4Get);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, xmlModelPsw5Get);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, xmlModelPsw6Get);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, xmlModelPsw7Get);
        }
        // A user edit written back into pswName also lands here. The library's setText leaves the
        // view alone when the text already matches, which keeps the two-way binding from looping.
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, xmlModelPswNameGet);
        }
        // The text watcher is attached only on a full invalidation, not on each model swap. The
        // listener reads mXmlModel at call time, so it still follows later swaps.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // The included title bar is rebound last, on every pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {

        // Called by the text watcher on each edit of mboundView9.
        @Override
        public void onChange() {
            // writes the edited text back into xmlModel.pswName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // xmlModel.pswName
            androidx.databinding.ObservableField<java.lang.String> xmlModelPswName = null;
            // xmlModel != null
            boolean xmlModelJavaLangObjectNull = false;
            // xmlModel
            com.elneria.smarthome.module.device.control.lock.xmlmodel.TempPswSetXmlModel xmlModel = mXmlModel;



            // With no model, or with a model whose pswName is null, the edit is dropped rather
            // than throwing.
            xmlModelJavaLangObjectNull = (xmlModel) != (null);
            if (xmlModelJavaLangObjectNull) {


                xmlModelPswName = xmlModel.getPswName();

                boolean xmlModelPswNameJavaLangObjectNull = false;

                xmlModelPswNameJavaLangObjectNull = (xmlModelPswName) != (null);
                if (xmlModelPswNameJavaLangObjectNull) {




                    // set fires the pswName change callback (bit 0x8). That schedules a rebind
                    // which writes the same text back into mboundView9.
                    xmlModelPswName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
