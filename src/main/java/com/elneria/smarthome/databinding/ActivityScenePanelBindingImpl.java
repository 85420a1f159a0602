/*
 * Binds a scene-panel screen to a ScenePanelXmlModel: four rows of name text, state text and a
 * switch, three rows whose visibility the model controls, a top image toggle, click callbacks, and
 * two included layouts (a title bar and a bottom control bar). A caller passes the model in
 * through setXmlModel or setVariable, which observes the model under local id 14 and marks it
 * dirty. executeBindings then observes each of the model's fifteen ObservableFields under the
 * other ids 0–15, and each value change sets one bit in mDirtyFlags. executeBindings takes the
 * pending bits, reads only the model parts whose bits are set, re-registers those observers and
 * pushes the values into the views. It runs the included bindings last. Every dirty-bit update
 * happens under the object's lock, so a change reported while a pass is running is kept for the
 * next pass.
 */
package com.elneria.smarthome.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.BR;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.panel.scenepanel.xmlmodel.ScenePanelXmlModel;
import com.elneria.smarthome.view.UIImageView;
import com.elneria.smarthome.view.UITextView;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Maps the model onto views found by their index in the bindings array. The image at index 4 is
 * held by the parent class as imgSwitch, and each other indexed view is kept in a private field
 * below.
 */
public class ActivityScenePanelBindingImpl extends ActivityScenePanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 27 slots match the 27 entries requested from mapBindings: indices 0–24 for views
        // inside this layout and 25–26 for the two included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Registers the included layouts under the root view (index 0), so mapBindings returns
        // their binding objects in slots 25 and 26 instead of plain views.
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar", "layout_device_control_bottom"},
            new int[] {25, 26},
            new int[] {com.elneria.smarthome.R.layout.layout_titlebar,
                com.elneria.smarthome.R.layout.layout_device_control_bottom});
        // Null because no view is kept only by its id; each referenced view is reached through a
        // binding index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final SwitchButton mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final UITextView mboundView12;
    @NonNull
    private final UITextView mboundView13;
    @NonNull
    private final SwitchButton mboundView14;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final LinearLayout mboundView16;
    @NonNull
    private final UITextView mboundView17;
    @NonNull
    private final UITextView mboundView18;
    @NonNull
    private final SwitchButton mboundView19;
    @NonNull
    private final UITextView mboundView2;
    @NonNull
    private final android.view.View mboundView20;
    @NonNull
    private final LinearLayout mboundView21;
    @NonNull
    private final UITextView mboundView22;
    @NonNull
    private final UITextView mboundView23;
    @NonNull
    private final SwitchButton mboundView24;
    @NonNull
    private final UITextView mboundView3;
    @NonNull
    private final UIImageView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final UITextView mboundView8;
    @NonNull
    private final UITextView mboundView9;
    /**
     * Binding for the included title bar. No variable is set on it here, but its lifecycle owner,
     * invalidation and execution follow this binding.
     */
    @NonNull
    private final LayoutTitlebarBinding mboundView0;
    /**
     * Binding for the included bottom control bar. executeBindings hands it the same
     * ScenePanelXmlModel whenever the model is replaced or everything is invalidated.
     */
    @NonNull
    private final LayoutDeviceControlBottomBinding mboundView02;
    /**
     * Holds one bit per observed source: bits 0–13 and 15 for the model's ObservableFields, bit 14
     * (0x4000) for the model reference and bit 16 (0x10000) for invalidate-all. The starting value
     * -1 marks everything dirty, but the constructor's invalidateAll call replaces it with 0x10000
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: scans the inflated root for 27 tagged views and included bindings, then
     * hands the resulting array to the private constructor.
     */
    public ActivityScenePanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each bindings slot to its view type. The indices must stay in step with the layout's
     * tags, or the casts throw ClassCastException.
     */
    private ActivityScenePanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 16 tells the parent to allocate room for the local observer ids 0–15 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 16
            , (UIImageView) bindings[4]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so the
        // view's tag is null once mapping is done.
        this.imgSwitch.setTag(null);
        this.mboundView0 = (LayoutTitlebarBinding) bindings[25];
        // setContainedBinding links the included binding to this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (LayoutDeviceControlBottomBinding) bindings[26];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.kyleduo.switchbutton.SwitchButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (UITextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (UITextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.kyleduo.switchbutton.SwitchButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (UITextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (UITextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.kyleduo.switchbutton.SwitchButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (UITextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (UITextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.kyleduo.switchbutton.SwitchButton) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (UITextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.elneria.smarthome.view.UIImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (UITextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (UITextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so that later lookups on the root view return this
        // instance.
        setRootTag(root);
        // Schedules the first pass with the invalidate-all bit set, so every view gets a value
        // even if setXmlModel is never called. With a null model the switches end up unchecked,
        // the texts get no value and the optional rows are gone.
        invalidateAll();
    }

    /**
     * The next pass recomputes every view, because every guard mask in executeBindings contains
     * bit 0x10000. The included bindings are invalidated too, and then a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, discarding the individual bits, because 0x10000 alone already
        // triggers every group.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own dirty bits under the lock first, then asks each included binding. True from
     * any of them means a pass is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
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
        boolean variableSet = true;
        // Only variable id 2, the same id later passed to notifyPropertyChanged, is accepted. A
        // value that is not a ScenePanelXmlModel fails the cast.
        if (2 == variableId) {
            setXmlModel((ScenePanelXmlModel) variable);
        }
        else {
            // Reporting false tells the caller that the id is not one of this layout's variables.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters here. updateRegistration moves the id-14 observer from the previous model to
     * the new one, and a null model just drops it. Then the field is stored and bit 0x4000 is
     * marked, and because of the guard masks this makes every group in executeBindings re-read
     * from the new model.
     */
    @Override
    public void setXmlModel(@Nullable ScenePanelXmlModel XmlModel) {
        updateRegistration(14, XmlModel);
        this.mXmlModel = XmlModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies callbacks registered on this binding itself that variable 2 changed.
        notifyPropertyChanged(2);
        // Schedules executeBindings rather than running it now, so several setter calls before the
        // next frame lead to a single pass.
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included bindings so that they observe with the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the parent when an observed object reports a change. localFieldId is the id given
     * to updateRegistration, so each case must keep the same number as its registration in
     * executeBindings, or the wrong bit would be marked. Returning true means a bit was set and a
     * rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlModelChecked1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeXmlModelChecked3((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeXmlModelState3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlModelState1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlModelVisible1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeXmlModelName3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeXmlModelName1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeXmlModelVisible3((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeXmlModelChecked2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeXmlModelChecked4((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeXmlModelState2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeXmlModelState4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeXmlModelName2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeXmlModelName4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                // Id 14 is the model object itself, registered in setXmlModel rather than in
                // executeBindings.
                return onChangeXmlModel((com.elneria.smarthome.module.device.control.panel.scenepanel.xmlmodel.ScenePanelXmlModel) object, fieldId);
            case 15 :
                return onChangeXmlModelVisible4((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Ids outside 0–15 are never registered here; false means no rebind is needed.
        return false;
    }
    /**
     * Marks bit 0 only for fieldId BR._all, which is the id an ObservableField reports when its
     * value is set; any other property id is ignored. Example: checked1.set(true) arrives here,
     * sets 0x1, and the next pass runs the 0x14001 group.
     */
    private boolean onChangeXmlModelChecked1(androidx.databinding.ObservableField<java.lang.Boolean> XmlModelChecked1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for checked3, using bit 0x2 under local id 1.
     */
    private boolean onChangeXmlModelChecked3(androidx.databinding.ObservableField<java.lang.Boolean> XmlModelChecked3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelState3(androidx.databinding.ObservableField<java.lang.String> XmlModelState3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelState1(androidx.databinding.ObservableField<java.lang.String> XmlModelState1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelVisible1(androidx.databinding.ObservableField<java.lang.Boolean> XmlModelVisible1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelName3(androidx.databinding.ObservableField<java.lang.String> XmlModelName3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelName1(androidx.databinding.ObservableField<java.lang.String> XmlModelName1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelVisible3(androidx.databinding.ObservableField<java.lang.Boolean> XmlModelVisible3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelChecked2(androidx.databinding.ObservableField<java.lang.Boolean> XmlModelChecked2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelChecked4(androidx.databinding.ObservableField<java.lang.Boolean> XmlModelChecked4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelState2(androidx.databinding.ObservableField<java.lang.String> XmlModelState2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelState4(androidx.databinding.ObservableField<java.lang.String> XmlModelState4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelName2(androidx.databinding.ObservableField<java.lang.String> XmlModelName2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelName4(androidx.databinding.ObservableField<java.lang.String> XmlModelName4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change on the model marks 0x4000; a change reported under a specific
     * property id is dropped. So the listeners read in the 0x14000 group refresh only after
     * notifyChange on the model, a new model or invalidateAll.
     */
    private boolean onChangeXmlModel(com.elneria.smarthome.module.device.control.panel.scenepanel.xmlmodel.ScenePanelXmlModel XmlModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 is the only field bit above the model bit, so visible4's guard mask is 0x1c000
     * (0x8000 | 0x4000 | 0x10000) rather than a 0x14xxx value.
     */
    private boolean onChangeXmlModelVisible4(androidx.databinding.ObservableField<java.lang.Boolean> XmlModelVisible4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the dirty bits and clears them under the lock, then works only from the snapshot.
     * A change reported mid-pass sets fresh bits that remain for the following pass instead of
     * being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every group in this pass uses the same model even if the
        // field is reassigned during the pass.
        ScenePanelXmlModel xmlModel = mXmlModel;
        // Defaults for skipped groups: false for switches, null for texts and listeners, 0 for
        // visibilities. No view is written from a skipped group, because each write block below
        // uses the same mask as its read group.
        boolean xmlModelChecked1Get = false;
        boolean xmlModelChecked2Get = false;
        boolean xmlModelChecked3Get = false;
        boolean xmlModelChecked4Get = false;
        java.lang.String xmlModelState1Get = null;
        java.lang.String xmlModelState2Get = null;
        java.lang.String xmlModelState3Get = null;
        java.lang.String xmlModelState4Get = null;
        java.lang.String xmlModelName1Get = null;
        java.lang.String xmlModelName2Get = null;
        java.lang.String xmlModelName3Get = null;
        java.lang.String xmlModelName4Get = null;
        Drawable xmlModelChecked1IcScenepanelOpenIcScenepanelClose = null;
        int xmlModelVisible1VisibleGone = 0;
        int xmlModelVisible1GoneVisible = 0;
        int xmlModelVisible3VisibleGone = 0;
        int xmlModelVisible4VisibleGone = 0;
        View.OnClickListener xmlModelSwitchClick = null;
        View.OnClickListener xmlModelOneClick = null;
        View.OnClickListener xmlModelTwoClick = null;
        View.OnClickListener xmlModelThreeClick = null;
        View.OnClickListener xmlModelFourClick = null;
        CompoundButton.OnCheckedChangeListener xmlModelSwitchClick1 = null;
        CompoundButton.OnCheckedChangeListener xmlModelSwitchClick2 = null;
        CompoundButton.OnCheckedChangeListener xmlModelSwitchClick3 = null;
        CompoundButton.OnCheckedChangeListener xmlModelSwitchClick4 = null;

        // 0x1ffff covers bits 0–16, so the read phase is skipped entirely when no observed source
        // is dirty.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Mask 0x14001 is the checked1 bit 0x1 plus the model bit 0x4000 plus invalidate-all
            // 0x10000. The group also picks ic_scenepanel_open when checked1 is true and
            // ic_scenepanel_close otherwise, resolved with imgSwitch's context.
            if ((dirtyFlags & 0x14001L) != 0) {
                    ObservableField<java.lang.Boolean> xmlModelChecked1 = null;
                    java.lang.Boolean xmlModelChecked1JavaLangObjectNull = null;
                    if (xmlModel != null) {
                        // read xmlModel.checked1
                        xmlModelChecked1 = xmlModel.getChecked1();
                    }
                    // Re-registers local id 0 on whatever field the model now returns, moving the
                    // observer off an old instance. With a null model or field the observer is
                    // removed, and checked1 falls back to false through safeUnbox.
                    updateRegistration(0, xmlModelChecked1);


                    if (xmlModelChecked1 != null) {
                        // read xmlModel.checked1.get()
                        xmlModelChecked1JavaLangObjectNull = xmlModelChecked1.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(xmlModel.checked1.get())
                    xmlModelChecked1Get = androidx.databinding.ViewDataBinding.safeUnbox(xmlModelChecked1JavaLangObjectNull);
                if((dirtyFlags & 0x14001L) != 0) {
                    if(xmlModelChecked1Get) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read xmlModel.checked1.get() ? @drawable/ic_scenepanel_open : @drawable/ic_scenepanel_close
                    xmlModelChecked1IcScenepanelOpenIcScenepanelClose = AppCompatResources.getDrawable(imgSwitch.getContext(), xmlModelChecked1Get ? R.drawable.ic_scenepanel_open : R.drawable.ic_scenepanel_close);
            }
            // checked3 (bit 0x2, id 1) drives only switch 19. Ids and bits follow the order in
            // which observers were assigned, not the order of the rows.
            if ((dirtyFlags & 0x14002L) != 0) {
                    ObservableField<java.lang.Boolean> xmlModelChecked3 = null;
                    java.lang.Boolean xmlModelChecked3JavaLangObjectNull = null;

                    if (xmlModel != null) {
                        // read xmlModel.checked3
                        xmlModelChecked3 = xmlModel.getChecked3();
                    }
                    updateRegistration(1, xmlModelChecked3);


                    if (xmlModelChecked3 != null) {
                        // read xmlModel.checked3.get()
                        xmlModelChecked3JavaLangObjectNull = xmlModelChecked3.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(xmlModel.checked3.get())
                    xmlModelChecked3Get = androidx.databinding.ViewDataBinding.safeUnbox(xmlModelChecked3JavaLangObjectNull);
            }
            // Reads state3 (bit 0x4, id 2) as the text for view 18; a null model or field leaves
            // it null.
            if ((dirtyFlags & 0x14004L) != 0) {
                    ObservableField<java.lang.String> xmlModelState3 = null;

                    if (xmlModel != null) {
                        // read xmlModel.state3
                        xmlModelState3 = xmlModel.getState3();
                    }
                    updateRegistration(2, xmlModelState3);


                    if (xmlModelState3 != null) {
                        // read xmlModel.state3.get()
                        xmlModelState3Get = xmlModelState3.get();
                    }
            }
            // state1 (bit 0x8) is read once here and written to both view 3 and view 9.
            if ((dirtyFlags & 0x14008L) != 0) {
                    ObservableField<java.lang.String> xmlModelState1 = null;

                    if (xmlModel != null) {
                        // read xmlModel.state1
                        xmlModelState1 = xmlModel.getState1();
                    }
                    updateRegistration(3, xmlModelState1);


                    if (xmlModelState1 != null) {
                        // read xmlModel.state1.get()
                        xmlModelState1Get = xmlModelState1.get();
                    }
            }
            // The nine listeners come from plain getters, not ObservableFields, so no observer is
            // registered for them. They are re-read only when the model bit or invalidate-all is
            // set, and a null model leaves them all null.
            if ((dirtyFlags & 0x14000L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.threeClick
                        xmlModelThreeClick = xmlModel.getThreeClick();
                        // read xmlModel.switchClick
                        xmlModelSwitchClick = xmlModel.getSwitchClick();
                        // read xmlModel.switchClick2
                        xmlModelSwitchClick2 = xmlModel.getSwitchClick2();
                        // read xmlModel.switchClick4
                        xmlModelSwitchClick4 = xmlModel.getSwitchClick4();
                        // read xmlModel.twoClick
                        xmlModelTwoClick = xmlModel.getTwoClick();
                        // read xmlModel.switchClick1
                        xmlModelSwitchClick1 = xmlModel.getSwitchClick1();
                        // read xmlModel.switchClick3
                        xmlModelSwitchClick3 = xmlModel.getSwitchClick3();
                        // read xmlModel.fourClick
                        xmlModelFourClick = xmlModel.getFourClick();
                        // read xmlModel.oneClick
                        xmlModelOneClick = xmlModel.getOneClick();
                    }
            }
            // visible1 yields two opposite values. When it is true, view 1 becomes VISIBLE and
            // view 6 GONE; when it is false (as it also is for a null model or field), view 1 is
            // GONE and view 6 VISIBLE, so exactly one of the two shows.
            if ((dirtyFlags & 0x14010L) != 0) {
                    ObservableField<java.lang.Boolean> xmlModelVisible1 = null;
                    java.lang.Boolean xmlModelVisible1JavaLangObjectNull = null;

                    if (xmlModel != null) {
                        // read xmlModel.visible1
                        xmlModelVisible1 = xmlModel.getVisible1();
                    }
                    updateRegistration(4, xmlModelVisible1);


                    if (xmlModelVisible1 != null) {
                        // read xmlModel.visible1.get()
                        xmlModelVisible1JavaLangObjectNull = xmlModelVisible1.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(xmlModel.visible1.get())
                    boolean xmlModelVisible1Get = androidx.databinding.ViewDataBinding.safeUnbox(xmlModelVisible1JavaLangObjectNull);
                if((dirtyFlags & 0x14010L) != 0) {
                    if(xmlModelVisible1Get) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read xmlModel.visible1.get() ? View.VISIBLE : View.GONE
                    xmlModelVisible1VisibleGone = ((xmlModelVisible1Get) ? (View.VISIBLE) : (View.GONE));
                    // read xmlModel.visible1.get() ? View.GONE : View.VISIBLE
                    xmlModelVisible1GoneVisible = ((xmlModelVisible1Get) ? (View.GONE) : (View.VISIBLE));
            }
            // name3 (bit 0x20, id 5) becomes the text of view 17.
            if ((dirtyFlags & 0x14020L) != 0) {
                    ObservableField<java.lang.String> xmlModelName3 = null;

                    if (xmlModel != null) {
                        // read xmlModel.name3
                        xmlModelName3 = xmlModel.getName3();
                    }
                    updateRegistration(5, xmlModelName3);


                    if (xmlModelName3 != null) {
                        // read xmlModel.name3.get()
                        xmlModelName3Get = xmlModelName3.get();
                    }
            }
            // name1 (bit 0x40, id 6) is shared by views 2 and 8, like state1.
            if ((dirtyFlags & 0x14040L) != 0) {
                    ObservableField<java.lang.String> xmlModelName1 = null;

                    if (xmlModel != null) {
                        // read xmlModel.name1
                        xmlModelName1 = xmlModel.getName1();
                    }
                    updateRegistration(6, xmlModelName1);


                    if (xmlModelName1 != null) {
                        // read xmlModel.name1.get()
                        xmlModelName1Get = xmlModelName1.get();
                    }
            }
            // When visible3 is true, views 15 and 16 are shown; when it is false or null, both
            // become GONE.
            if ((dirtyFlags & 0x14080L) != 0) {
                    ObservableField<java.lang.Boolean> xmlModelVisible3 = null;
                    java.lang.Boolean xmlModelVisible3JavaLangObjectNull = null;

                    if (xmlModel != null) {
                        // read xmlModel.visible3
                        xmlModelVisible3 = xmlModel.getVisible3();
                    }
                    updateRegistration(7, xmlModelVisible3);


                    if (xmlModelVisible3 != null) {
                        // read xmlModel.visible3.get()
                        xmlModelVisible3JavaLangObjectNull = xmlModelVisible3.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(xmlModel.visible3.get())
                    boolean xmlModelVisible3XmlModelVisible3JavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(xmlModelVisible3JavaLangObjectNull);
                if((dirtyFlags & 0x14080L) != 0) {
                    if(xmlModelVisible3XmlModelVisible3JavaLangObjectNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(xmlModel.visible3.get()) ? View.VISIBLE : View.GONE
                    xmlModelVisible3VisibleGone = ((xmlModelVisible3XmlModelVisible3JavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            }
            // checked2 (bit 0x100, id 8) drives switch 14.
            if ((dirtyFlags & 0x14100L) != 0) {
                    ObservableField<java.lang.Boolean> xmlModelChecked2 = null;
                    java.lang.Boolean xmlModelChecked2JavaLangObjectNull = null;

                    if (xmlModel != null) {
                        // read xmlModel.checked2
                        xmlModelChecked2 = xmlModel.getChecked2();
                    }
                    updateRegistration(8, xmlModelChecked2);


                    if (xmlModelChecked2 != null) {
                        // read xmlModel.checked2.get()
                        xmlModelChecked2JavaLangObjectNull = xmlModelChecked2.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(xmlModel.checked2.get())
                    xmlModelChecked2Get = androidx.databinding.ViewDataBinding.safeUnbox(xmlModelChecked2JavaLangObjectNull);
            }
            // checked4 (bit 0x200, id 9) drives switch 24.
            if ((dirtyFlags & 0x14200L) != 0) {
                    ObservableField<java.lang.Boolean> xmlModelChecked4 = null;
                    java.lang.Boolean xmlModelChecked4JavaLangObjectNull = null;

                    if (xmlModel != null) {
                        // read xmlModel.checked4
                        xmlModelChecked4 = xmlModel.getChecked4();
                    }
                    updateRegistration(9, xmlModelChecked4);


                    if (xmlModelChecked4 != null) {
                        // read xmlModel.checked4.get()
                        xmlModelChecked4JavaLangObjectNull = xmlModelChecked4.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(xmlModel.checked4.get())
                    xmlModelChecked4Get = androidx.databinding.ViewDataBinding.safeUnbox(xmlModelChecked4JavaLangObjectNull);
            }
            // state2 (bit 0x400, id 10) becomes the text of view 13, under mask 0x14400.
            if ((dirtyFlags & 0x14400L) != 0) {
                    ObservableField<java.lang.String> xmlModelState2 = null;

                    if (xmlModel != null) {
                        // read xmlModel.state2
                        xmlModelState2 = xmlModel.getState2();
                    }
                    updateRegistration(10, xmlModelState2);


                    if (xmlModelState2 != null) {
                        // read xmlModel.state2.get()
                        xmlModelState2Get = xmlModelState2.get();
                    }
            }
            // state4 (bit 0x800, id 11) becomes the text of view 23.
            if ((dirtyFlags & 0x14800L) != 0) {
                    ObservableField<java.lang.String> xmlModelState4 = null;

                    if (xmlModel != null) {
                        // read xmlModel.state4
                        xmlModelState4 = xmlModel.getState4();
                    }
                    updateRegistration(11, xmlModelState4);


                    if (xmlModelState4 != null) {
                        // read xmlModel.state4.get()
                        xmlModelState4Get = xmlModelState4.get();
                    }
            }
            // Mask 0x15000 combines name2's bit 0x1000 with the model and invalidate-all bits.
            if ((dirtyFlags & 0x15000L) != 0) {
                    ObservableField<java.lang.String> xmlModelName2 = null;

                    if (xmlModel != null) {
                        // read xmlModel.name2
                        xmlModelName2 = xmlModel.getName2();
                    }
                    updateRegistration(12, xmlModelName2);


                    if (xmlModelName2 != null) {
                        // read xmlModel.name2.get()
                        xmlModelName2Get = xmlModelName2.get();
                    }
            }
            // Mask 0x16000 is the name4 bit 0x2000 plus 0x4000 plus 0x10000.
            if ((dirtyFlags & 0x16000L) != 0) {
                    ObservableField<java.lang.String> xmlModelName4 = null;

                    if (xmlModel != null) {
                        // read xmlModel.name4
                        xmlModelName4 = xmlModel.getName4();
                    }
                    updateRegistration(13, xmlModelName4);


                    if (xmlModelName4 != null) {
                        // read xmlModel.name4.get()
                        xmlModelName4Get = xmlModelName4.get();
                    }
            }
            // visible4 controls views 20 and 21 together: VISIBLE when it is true, GONE when it is
            // false or null.
            if ((dirtyFlags & 0x1c000L) != 0) {
                    ObservableField<java.lang.Boolean> xmlModelVisible4 = null;
                    java.lang.Boolean xmlModelVisible4JavaLangObjectNull = null;

                    if (xmlModel != null) {
                        // read xmlModel.visible4
                        xmlModelVisible4 = xmlModel.getVisible4();
                    }
                    // Id 15 is the last slot of the 16 reserved in the constructor.
                    updateRegistration(15, xmlModelVisible4);


                    if (xmlModelVisible4 != null) {
                        // read xmlModel.visible4.get()
                        xmlModelVisible4JavaLangObjectNull = xmlModelVisible4.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(xmlModel.visible4.get())
                    boolean xmlModelVisible4Get = androidx.databinding.ViewDataBinding.safeUnbox(xmlModelVisible4JavaLangObjectNull);
                if((dirtyFlags & 0x1c000L) != 0) {
                    if(xmlModelVisible4Get) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(xmlModel.visible4.get()) ? View.VISIBLE : View.GONE
                    xmlModelVisible4VisibleGone = ((xmlModelVisible4Get) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Write phase: each block repeats its read group's mask, so a view is touched only when
        // its inputs may have changed.
        if ((dirtyFlags & 0x14001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSwitch, xmlModelChecked1IcScenepanelOpenIcScenepanelClose);
            // Sets switch 10 from checked1 without animation and without calling its
            // checked-change listener, so showing the model's state does not feed back into
            // switchClick1.
            this.mboundView10.setCheckedImmediatelyNoEvent(xmlModelChecked1Get);
        }
        // Listener wiring and the bottom bar's model follow only the model reference; with a null
        // model every listener here is cleared to null.
        if ((dirtyFlags & 0x14000L) != 0) {

            this.imgSwitch.setOnClickListener(xmlModelSwitchClick);
            // Passes the same model to the included bottom bar binding; its pending work is run by
            // executeBindingsOn at the end of this pass.
            this.mboundView02.setXmlModel(xmlModel);
            // Installs switchClick1 as the checked-change listener with no inverse listener, so a
            // user toggle reaches the model only through that callback, not through a two-way
            // update of checked1.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView10, (android.widget.CompoundButton.OnCheckedChangeListener)xmlModelSwitchClick1, (androidx.databinding.InverseBindingListener)null);
            this.mboundView11.setOnClickListener(xmlModelTwoClick);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView14, (android.widget.CompoundButton.OnCheckedChangeListener)xmlModelSwitchClick2, (androidx.databinding.InverseBindingListener)null);
            this.mboundView16.setOnClickListener(xmlModelThreeClick);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView19, (android.widget.CompoundButton.OnCheckedChangeListener)xmlModelSwitchClick3, (androidx.databinding.InverseBindingListener)null);
            this.mboundView21.setOnClickListener(xmlModelFourClick);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView24, (android.widget.CompoundButton.OnCheckedChangeListener)xmlModelSwitchClick4, (androidx.databinding.InverseBindingListener)null);
            // imgSwitch and view 5 share switchClick, so either view triggers the same callback.
            this.mboundView5.setOnClickListener(xmlModelSwitchClick);
            this.mboundView7.setOnClickListener(xmlModelOneClick);
        }
        // Views 1 and 6 receive the opposite visibilities computed from visible1.
        if ((dirtyFlags & 0x14010L) != 0) {

            this.mboundView1.setVisibility(xmlModelVisible1VisibleGone);
            this.mboundView6.setVisibility(xmlModelVisible1GoneVisible);
        }
        if ((dirtyFlags & 0x15000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, xmlModelName2Get);
        }
        if ((dirtyFlags & 0x14400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, xmlModelState2Get);
        }
        if ((dirtyFlags & 0x14100L) != 0) {

            this.mboundView14.setCheckedImmediatelyNoEvent(xmlModelChecked2Get);
        }
        if ((dirtyFlags & 0x14080L) != 0) {

            // Views 15 and 16 share the single value computed from visible3.
            this.mboundView15.setVisibility(xmlModelVisible3VisibleGone);
            this.mboundView16.setVisibility(xmlModelVisible3VisibleGone);
        }
        if ((dirtyFlags & 0x14020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, xmlModelName3Get);
        }
        if ((dirtyFlags & 0x14004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, xmlModelState3Get);
        }
        if ((dirtyFlags & 0x14002L) != 0) {

            this.mboundView19.setCheckedImmediatelyNoEvent(xmlModelChecked3Get);
        }
        if ((dirtyFlags & 0x14040L) != 0) {

            // Both view 2 and view 8 receive name1, matching the paired state1 texts in views 3
            // and 9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlModelName1Get);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, xmlModelName1Get);
        }
        // Views 20 and 21 share the value computed from visible4.
        if ((dirtyFlags & 0x1c000L) != 0) {

            this.mboundView20.setVisibility(xmlModelVisible4VisibleGone);
            this.mboundView21.setVisibility(xmlModelVisible4VisibleGone);
        }
        if ((dirtyFlags & 0x16000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, xmlModelName4Get);
        }
        if ((dirtyFlags & 0x14800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, xmlModelState4Get);
        }
        if ((dirtyFlags & 0x14200L) != 0) {

            this.mboundView24.setCheckedImmediatelyNoEvent(xmlModelChecked4Get);
        }
        if ((dirtyFlags & 0x14008L) != 0) {

            // Both copies of the first row's state text receive state1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlModelState1Get);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, xmlModelState1Get);
        }
        // The included bindings run last, so the bottom bar binds with the model just passed to it
        // in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
}
