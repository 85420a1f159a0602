/*
 * Binds a DeviceAddWifiXmlModel to a hub-add screen made of an included title bar, title,
 * description and tips texts, a picture, a ready checkbox with its own text and row, and a next
 * button. Each observable field of the model holds one listener slot (0–7) and one dirty bit. A
 * change sets that bit and asks for a rebind, and executeBindings later reads only the flagged
 * fields and pushes them into the views. Bit 0x4 marks the model itself and 0x100 a full refresh,
 * so either one re-reads every field. The shared state is mDirtyFlags, guarded by synchronizing on
 * the binding.
 */
package com.elneria.smarthome.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elneria.smarthome.R;
import com.elneria.smarthome.view.UITextView;

/**
 * Concrete binding for the hub-add layout; the view fields it sets through super are declared in
 * ActivityHubAddBinding.
 */
public class ActivityHubAddBindingImpl extends ActivityHubAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots, indices 0–9. The root at index 0 includes layout_titlebar, and its
        // binding lands in slot 9, which the constructor reads back.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {9},
            new int[] {R.layout.layout_titlebar});
        // No extra views are found by id; every bound view is reached by its index in the bindings
        // array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final UITextView mboundView7;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the tree under root and fills a 10-slot array, which the private
     * constructor then unpacks by index.
     */
    public ActivityHubAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHubAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable listener slots, matching localFieldIds 0–7 in
        // onFieldChange. The array indices here must stay aligned with the layout's tagged views.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[8]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.elneria.smarthome.view.UITextView) bindings[2]
            , (com.elneria.smarthome.view.UITextView) bindings[4]
            , (com.elneria.smarthome.view.UITextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.btNext.setTag(null);
        this.checkbox.setTag(null);
        this.linear.setTag(null);
        this.mboundView0 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[9];
        // Links the included title bar binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (com.elneria.smarthome.view.UITextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvDes.setTag(null);
        this.tvTips.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1, but invalidateAll replaces it with the full-refresh bit 0x100
        // and schedules the first bind. No model data reaches the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone is enough: every read mask in executeBindings includes 0x100, so all
                // fields are re-read even while bits 0x1–0x80 are clear.
                mDirtyFlags = 0x100L;
        }
        // The title bar is invalidated as well, because its bindings run from executeBindings
        // through executeBindingsOn.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending if any bit is set here or in the included title bar. The lock is
            // released before the child is asked.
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
        // Only variable id 3 is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel Xmlmodel) {
        // Slot 2 listens on the model object itself, and re-registering moves that listener off
        // any previous model.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x4 is in every read mask (0x105, 0x106, 0x10c and so on), so swapping the model
            // re-reads all its fields. It also refreshes the three click listeners, which depend
            // only on this bit and 0x100.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded to the included title bar so both bindings share it.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. Slot n sets bit 1<<n; for
        // example, slot 6 (title) sets 0x40 and slot 7 (pic) sets 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodelTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel) object, fieldId);
            case 3 :
                return onChangeXmlmodelBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeXmlmodelReadyChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlmodelReadyDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeXmlmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeXmlmodelPic((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        // An unknown slot is ignored and reports no change.
        return false;
    }
    private boolean onChangeXmlmodelDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelDes, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableField.set reports.
        // Any other property id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTips(androidx.databinding.ObservableField<java.lang.String> XmlmodelTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the model is treated like replacing it: bit 0x4 makes the next pass
     * re-read every field.
     */
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule as the string fields applies to ObservableBoolean: only fieldId 0 marks the
     * button-enable bit.
     */
    private boolean onChangeXmlmodelBtnEnable(androidx.databinding.ObservableBoolean XmlmodelBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelReadyChecked(androidx.databinding.ObservableBoolean XmlmodelReadyChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelReadyDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelReadyDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTitle(androidx.databinding.ObservableField<java.lang.String> XmlmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelPic(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> XmlmodelPic, int fieldId) {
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
        // The dirty bits are taken and cleared under the lock. A change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> xmlmodelDes = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelTips = null;
        boolean xmlmodelReadyChecked = false;
        android.view.View.OnClickListener xmlmodelReadyClick = null;
        boolean xmlmodelBtnEnable = false;
        androidx.databinding.ObservableBoolean xmlmodelBtnEnable1 = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelReadyDes = null;
        android.view.View.OnClickListener xmlmodelNextClick = null;
        android.graphics.drawable.Drawable xmlmodelPicGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelTitle = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelPic = null;
        java.lang.String xmlmodelDesGet = null;
        androidx.databinding.ObservableBoolean xmlmodelReadyChecked1 = null;
        java.lang.String xmlmodelTipsGet = null;
        // The model is read once into a local, so a concurrent setXmlmodel cannot swap it
        // mid-pass. With a null model every value keeps its default: null text and drawable, false
        // for enabled and checked, and no click listeners.
        com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel xmlmodel = mXmlmodel;
        android.view.View.OnClickListener xmlmodelTipsClick = null;
        java.lang.String xmlmodelReadyDesGet = null;
        java.lang.String xmlmodelTitleGet = null;

        // 0x1ff covers all nine bits. Each inner block re-reads one field when its own bit, the
        // model bit 0x4 or the refresh bit 0x100 is set. Example: after getTitle().set(...) only
        // 0x40 is set, so only the 0x144 block runs and only tvTitle changes.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x105L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.des
                        xmlmodelDes = xmlmodel.getDes();
                    }
                    // Registration runs even when the field is null, so slot 0 follows whatever
                    // object the model now holds. A later set() on that object marks bit 0x1.
                    updateRegistration(0, xmlmodelDes);


                    if (xmlmodelDes != null) {
                        // read xmlmodel.des.get()
                        xmlmodelDesGet = xmlmodelDes.get();
                    }
            }
            if ((dirtyFlags & 0x106L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.tips
                        xmlmodelTips = xmlmodel.getTips();
                    }
                    updateRegistration(1, xmlmodelTips);


                    if (xmlmodelTips != null) {
                        // read xmlmodel.tips.get()
                        xmlmodelTipsGet = xmlmodelTips.get();
                    }
            }
            if ((dirtyFlags & 0x10cL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.btnEnable
                        xmlmodelBtnEnable1 = xmlmodel.getBtnEnable();
                    }
                    updateRegistration(3, xmlmodelBtnEnable1);


                    if (xmlmodelBtnEnable1 != null) {
                        // read xmlmodel.btnEnable.get()
                        xmlmodelBtnEnable = xmlmodelBtnEnable1.get();
                    }
            }
            if ((dirtyFlags & 0x114L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.readyChecked
                        xmlmodelReadyChecked1 = xmlmodel.getReadyChecked();
                    }
                    updateRegistration(4, xmlmodelReadyChecked1);


                    if (xmlmodelReadyChecked1 != null) {
                        // read xmlmodel.readyChecked.get()
                        xmlmodelReadyChecked = xmlmodelReadyChecked1.get();
                    }
            }
            // The click listeners are not observable fields, so they are re-read only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x104L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.readyClick
                        xmlmodelReadyClick = xmlmodel.getReadyClick();
                        // read xmlmodel.tipsClick
                        xmlmodelTipsClick = xmlmodel.getTipsClick();
                        // read xmlmodel.nextClick
                        xmlmodelNextClick = xmlmodel.getNextClick();
                    }
            }
            if ((dirtyFlags & 0x124L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.readyDes
                        xmlmodelReadyDes = xmlmodel.getReadyDes();
                    }
                    updateRegistration(5, xmlmodelReadyDes);


                    if (xmlmodelReadyDes != null) {
                        // read xmlmodel.readyDes.get()
                        xmlmodelReadyDesGet = xmlmodelReadyDes.get();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.title
                        xmlmodelTitle = xmlmodel.getTitle();
                    }
                    updateRegistration(6, xmlmodelTitle);


                    if (xmlmodelTitle != null) {
                        // read xmlmodel.title.get()
                        xmlmodelTitleGet = xmlmodelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.pic
                        xmlmodelPic = xmlmodel.getPic();
                    }
                    updateRegistration(7, xmlmodelPic);


                    if (xmlmodelPic != null) {
                        // read xmlmodel.pic.get()
                        xmlmodelPicGet = xmlmodelPic.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10cL) != 0) {

            // Views are written under the same masks used for reading, so a value that was not
            // read this pass is never pushed.
            this.btNext.setEnabled(xmlmodelBtnEnable);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.btNext.setOnClickListener(xmlmodelNextClick);
            this.linear.setOnClickListener(xmlmodelReadyClick);
            this.tvTips.setOnClickListener(xmlmodelTipsClick);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            // This adapter calls setChecked only when the checkbox state differs, which avoids
            // firing its change listener needlessly.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, xmlmodelReadyChecked);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, xmlmodelPicGet);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, xmlmodelReadyDesGet);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, xmlmodelDesGet);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, xmlmodelTipsGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, xmlmodelTitleGet);
        }
        // The included title bar's pending bindings run as part of this same pass.
        executeBindingsOn(mboundView0);
    }
}
