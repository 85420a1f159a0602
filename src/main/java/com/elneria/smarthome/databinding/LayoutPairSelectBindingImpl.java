/*
 * Binds the views of layout_pair_select to a PairSelectXmlModel. Three check boxes follow
 * qrCodeChecked, apChecked and ezChecked, three option rows take the model's click listeners, and
 * qrCodeVisibility shows or removes both the QR row and its divider. Model swaps and observable
 * callbacks set bits in mDirtyFlags under the lock; executeBindings takes and clears them and
 * reapplies only the views whose masks match. The arrow and linear views are located by resource
 * id rather than by binding tag, and they are exposed through the base class without being bound
 * to anything.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.elneria.smarthome.R;

public class LayoutPairSelectBindingImpl extends LayoutPairSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Tells mapBindings to place the views with ids arrow and linear in slots 8 and 9, after
        // the tag-mapped slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 8);
        sViewsWithIds.put(R.id.linear, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout ezLayout;
    @NonNull
    private final android.widget.LinearLayout apLayout;
    @NonNull
    private final android.view.View qrCodeDivider;
    @NonNull
    private final android.widget.LinearLayout qrCodeLayout;

    public LayoutPairSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 10-slot array: slots 0 to 7 come from binding tags, and 8 and 9 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutPairSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local ids, 0 to 4, back the observables dispatched in onFieldChange. The ap, ez and
        // qrcode check boxes sit at slots 4, 2 and 7, next to their row layouts at 3, 1 and 6.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ezLayout = (android.widget.LinearLayout) bindings[1];
        this.ezLayout.setTag(null);
        this.apLayout = (android.widget.LinearLayout) bindings[3];
        this.apLayout.setTag(null);
        this.qrCodeDivider = (android.view.View) bindings[5];
        this.qrCodeDivider.setTag(null);
        this.qrCodeLayout = (android.widget.LinearLayout) bindings[6];
        this.qrCodeLayout.setTag(null);
        // arrow and linear are skipped here because they were found by id, not by tag.
        this.selectAp.setTag(null);
        this.selectEz.setTag(null);
        this.selectQrcode.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x20 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask in executeBindings, so one pass refreshes every bound
                // view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the xmlmodel variable
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.xmlmodel.PairSelectXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.xmlmodel.PairSelectXmlModel xmlmodel) {
        // The model is registered as local id 2. Bit 0x4 is in every mask below, so after a swap
        // all properties are reread and ids 0, 1, 3 and 4 move onto the new model's observables.
        updateRegistration(2, xmlmodel);
        this.mXmlmodel = xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies callbacks registered on this binding that its xmlmodel property (id 3) changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases are the ids passed to updateRegistration, and each handler marks one bit from the
        // flag mapping. Example: apChecked (id 1) marks 0x2, which matches only mask 0x26, so only
        // selectAp is rechecked.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelQrCodeChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodelApChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.xmlmodel.PairSelectXmlModel) object, fieldId);
            case 3 :
                return onChangeXmlmodelQrCodeVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeXmlmodelEzChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelQrCodeChecked(androidx.databinding.ObservableBoolean Xmlmodel_qrCodeChecked, int fieldId) {
        // As with each handler here, only a field id 0 change marks the bit; other ids return
        // false and request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelApChecked(androidx.databinding.ObservableBoolean Xmlmodel_apChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.xmlmodel.PairSelectXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelQrCodeVisibility(androidx.databinding.ObservableBoolean Xmlmodel_qrCodeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelEzChecked(androidx.databinding.ObservableBoolean Xmlmodel_ezChecked, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change arriving during the pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults are 0, false or null. With no model, the boxes end unchecked, the row listeners
        // are cleared, and the QR row and divider are set to GONE.
        int xmlmodelQrCodeVisibilityViewVISIBLEViewGONE = 0;
        boolean xmlmodelApCheckedGet = false;
        boolean xmlmodelEzCheckedGet = false;
        android.view.View.OnClickListener xmlmodelOnQrCodeClick = null;
        androidx.databinding.ObservableBoolean xmlmodelApChecked = null;
        java.lang.Boolean boxXmlmodelQrCodeVisibility = null;
        android.view.View.OnClickListener xmlmodelOnApClick = null;
        androidx.databinding.ObservableBoolean xmlmodelEzChecked = null;
        androidx.databinding.ObservableBoolean xmlmodelQrCodeVisibility = null;
        android.view.View.OnClickListener xmlmodelOnEzClick = null;
        boolean xmlmodelQrCodeCheckedGet = false;
        boolean unboxXmlmodelQrCodeVisibility = false;
        androidx.databinding.ObservableBoolean xmlmodelQrCodeChecked = null;
        com.elneria.smarthome.module.device.xmlmodel.PairSelectXmlModel xmlmodel = mXmlmodel;

        // 0x3f covers bits 0 to 5; bits 6 and 7 are set only inside this pass.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 is qrCodeChecked (0x1), a model swap (0x4) or a full refresh (0x20).
            if ((dirtyFlags & 0x25L) != 0) {



                    if (xmlmodel != null) {
                        // read xmlmodel.qrCodeChecked
                        xmlmodelQrCodeChecked = xmlmodel.getQrCodeChecked();
                    }
                    updateRegistration(0, xmlmodelQrCodeChecked);


                    if (xmlmodelQrCodeChecked != null) {
                        // read xmlmodel.qrCodeChecked.get()
                        xmlmodelQrCodeCheckedGet = xmlmodelQrCodeChecked.get();
                    }
            }
            // 0x26 is apChecked (0x2) with the model and full-refresh bits.
            if ((dirtyFlags & 0x26L) != 0) {



                    if (xmlmodel != null) {
                        // read xmlmodel.apChecked
                        xmlmodelApChecked = xmlmodel.getApChecked();
                    }
                    updateRegistration(1, xmlmodelApChecked);


                    if (xmlmodelApChecked != null) {
                        // read xmlmodel.apChecked.get()
                        xmlmodelApCheckedGet = xmlmodelApChecked.get();
                    }
            }
            // The click listeners are plain getters with no observable, so only a model swap or a
            // full refresh (0x24) rereads them.
            if ((dirtyFlags & 0x24L) != 0) {



                    if (xmlmodel != null) {
                        // read xmlmodel.onQrCodeClick
                        xmlmodelOnQrCodeClick = xmlmodel.getOnQrCodeClick();
                        // read xmlmodel.onApClick
                        xmlmodelOnApClick = xmlmodel.getOnApClick();
                        // read xmlmodel.onEzClick
                        xmlmodelOnEzClick = xmlmodel.getOnEzClick();
                    }
            }
            // 0x2c is qrCodeVisibility (0x8) with the model and full-refresh bits.
            if ((dirtyFlags & 0x2cL) != 0) {



                    if (xmlmodel != null) {
                        // read xmlmodel.qrCodeVisibility
                        xmlmodelQrCodeVisibility = xmlmodel.getQrCodeVisibility();
                    }
                    updateRegistration(3, xmlmodelQrCodeVisibility);


                    if (xmlmodelQrCodeVisibility != null) {
                        // read xmlmodel.qrCodeVisibility.get()
                        boxXmlmodelQrCodeVisibility = xmlmodelQrCodeVisibility.get();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing model or a missing
                    // qrCodeVisibility field hides the row.
                    unboxXmlmodelQrCodeVisibility = androidx.databinding.ViewDataBinding.safeUnbox(boxXmlmodelQrCodeVisibility);
                // The branch taken is recorded as 0x80 (true) or 0x40 (false) in the local copy
                // only, and mDirtyFlags never receives these bits.
                if((dirtyFlags & 0x2cL) != 0) {
                    if(unboxXmlmodelQrCodeVisibility) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // Example: get() returning true gives View.VISIBLE, and false gives View.GONE,
                    // so the hidden row and divider take no space.
                    xmlmodelQrCodeVisibilityViewVISIBLEViewGONE = ((unboxXmlmodelQrCodeVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x34 is ezChecked (0x10) with the model and full-refresh bits.
            if ((dirtyFlags & 0x34L) != 0) {



                    if (xmlmodel != null) {
                        // read xmlmodel.ezChecked
                        xmlmodelEzChecked = xmlmodel.getEzChecked();
                    }
                    updateRegistration(4, xmlmodelEzChecked);


                    if (xmlmodelEzChecked != null) {
                        // read xmlmodel.ezChecked.get()
                        xmlmodelEzCheckedGet = xmlmodelEzChecked.get();
                    }
            }
        }
        // Views are written only after all reads, each under the mask of the read that produced
        // its value.
        if ((dirtyFlags & 0x24L) != 0) {

            this.ezLayout.setOnClickListener(xmlmodelOnEzClick);
            this.apLayout.setOnClickListener(xmlmodelOnApClick);
            this.qrCodeLayout.setOnClickListener(xmlmodelOnQrCodeClick);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The divider and the QR row share one computed value, so they are shown or hidden
            // together.
            this.qrCodeDivider.setVisibility(xmlmodelQrCodeVisibilityViewVISIBLEViewGONE);
            this.qrCodeLayout.setVisibility(xmlmodelQrCodeVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.selectAp, xmlmodelApCheckedGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.selectEz, xmlmodelEzCheckedGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.selectQrcode, xmlmodelQrCodeCheckedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.qrCodeChecked
        flag 1 (0x2L): xmlmodel.apChecked
        flag 2 (0x4L): xmlmodel
        flag 3 (0x8L): xmlmodel.qrCodeVisibility
        flag 4 (0x10L): xmlmodel.ezChecked
        flag 5 (0x20L): null
        flag 6 (0x40L): xmlmodel.qrCodeVisibility.get() is false
        flag 7 (0x80L): xmlmodel.qrCodeVisibility.get() is true
    flag mapping end*/
}
