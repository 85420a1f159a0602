/*
 * Binds an ItemUserXmlModel onto the lock user info screen. Its title and subtitle observables
 * fill two text views, two observable booleans decide whether the bottom bar and the subtitle are
 * VISIBLE or GONE, and dataIco feeds the image through imageUri. Two click listeners go to the
 * delete button and the title row. The model and its five observables each take one of six
 * registration slots, and any change ORs its bit into mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears the bits, refreshes only the views whose masks match, then
 * binds the included title bar.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneria.smarthome.R;

public class ActivityLockUserInfoBindingImpl extends ActivityLockUserInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout_titlebar include sits inside root slot 0 and its binding goes to slot 7;
        // recyclerView has only an id and lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {7},
            new int[] {com.elneria.smarthome.R.layout.layout_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.elneria.smarthome.view.UITextView itemTitleText;
    @NonNull
    private final com.elneria.smarthome.view.UITextView itemSubtitleText;
    @NonNull
    private final android.widget.Button tvDelete;
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView7;

    public ActivityLockUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLockUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 matches the registration slots: 0 delBtnVisible, 1 the model, 2 dataIco, 3 itemTitle,
        // 4 subTitleVisible, 5 itemSubtitle. The four superclass views come from slots 5, 2, 8 and
        // 1.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[5]
            , (com.elneria.smarthome.view.UIImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Tags are cleared on each view that carries expressions, so the markers that mapBindings
        // searched for do not remain.
        this.bottom.setTag(null);
        this.image.setTag(null);
        this.mboundView7 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemTitleText = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.itemTitleText.setTag(null);
        this.itemSubtitleText = (com.elneria.smarthome.view.UITextView) bindings[4];
        this.itemSubtitleText.setTag(null);
        this.tvDelete = (android.widget.Button) bindings[6];
        this.tvDelete.setTag(null);
        this.titleInfo.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single invalidate-all bit 0x40 before the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every view mask in executeBindings, so each view and listener is
                // rewritten on the next pass.
                mDirtyFlags = 0x40L;
        }
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as well.
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 3, the id that setXmlmodel passes to notifyPropertyChanged.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel Xmlmodel) {
        // Here the model sits in slot 1, while its observables use 0 and 2 to 5; onFieldChange
        // must keep exactly this numbering.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x2 is in every view mask, so a new model refreshes all five views and both
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered in that slot, so the slot numbers here and in
        // executeBindings must agree or the wrong observable would be cast.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelDelBtnVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelDataIco((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeXmlmodelItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlmodelSubTitleVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlmodelItemSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelDelBtnVisible(androidx.databinding.ObservableBoolean xmlmodelDelBtnVisible, int fieldId) {
        // Only whole-object notifications (fieldId 0, which ObservableBoolean.set sends) set the
        // flag; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelDataIco(androidx.databinding.ObservableField<java.lang.Object> xmlmodelDataIco, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelItemTitle(androidx.databinding.ObservableField<java.lang.String> xmlmodelItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelSubTitleVisible(androidx.databinding.ObservableBoolean xmlmodelSubTitleVisible, int fieldId) {
        // Toggling subTitleVisible sets 0x10, and of the masks in executeBindings only 0x52
        // contains it, so just the subtitle visibility is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelItemSubtitle(androidx.databinding.ObservableField<java.lang.String> xmlmodelItemSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock: a change that lands during the view updates sets
            // new bits and requests another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemTitle = null;
        java.lang.String xmlmodelItemTitleGet = null;
        androidx.databinding.ObservableBoolean xmlmodelDelBtnVisible = null;
        boolean xmlmodelDelBtnVisibleGet = false;
        com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableField<java.lang.Object> xmlmodelDataIco = null;
        java.lang.Object xmlmodelDataIcoGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemSubtitle = null;
        java.lang.String xmlmodelItemSubtitleGet = null;
        int xmlmodelDelBtnVisibleViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener xmlmodelDelClick = null;
        android.view.View.OnClickListener xmlmodelBasicInfoClick = null;
        androidx.databinding.ObservableBoolean xmlmodelSubTitleVisible = null;
        boolean xmlmodelSubTitleVisibleGetBoolean = false;
        int xmlmodelSubTitleVisibleViewGONEViewVISIBLE = 0;

        // 0x7f is any of the seven tracked bits; with none set, no reads or view updates happen.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each block's mask is its own bit plus the model bit 0x2 and invalidate-all 0x40:
            // 0x43 delBtnVisible, 0x46 dataIco, 0x42 listeners, 0x4a itemTitle, 0x52
            // subTitleVisible, 0x62 itemSubtitle. Example: itemSubtitle.set(s) leaves 0x20, which
            // only 0x62 matches, so only the subtitle text changes.
            if ((dirtyFlags & 0x43L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.delBtnVisible
                        xmlmodelDelBtnVisible = xmlmodel.getDelBtnVisible();
                    }
                    // Registering slot 0 even with null detaches the previous model's
                    // delBtnVisible.
                    updateRegistration(0, xmlmodelDelBtnVisible);


                    // With no model or no observable the boolean stays false, so the bottom bar
                    // ends up GONE.
                    if (xmlmodelDelBtnVisible != null) {
                        // read xmlmodel.delBtnVisible.get()
                        xmlmodelDelBtnVisibleGet = xmlmodelDelBtnVisible.get();
                    }
                if((dirtyFlags & 0x43L) != 0) {
                    if(xmlmodelDelBtnVisibleGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read xmlmodel.delBtnVisible.get() ? View.VISIBLE : View.GONE
                    xmlmodelDelBtnVisibleViewVISIBLEViewGONE = ((xmlmodelDelBtnVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            if ((dirtyFlags & 0x46L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.dataIco
                    xmlmodelDataIco = xmlmodel.getDataIco();
                }
                // Slot 2 follows the current dataIco, so later set calls on it reach onFieldChange
                // case 2.
                updateRegistration(2, xmlmodelDataIco);


                if (xmlmodelDataIco != null) {
                    // read xmlmodel.dataIco.get()
                    xmlmodelDataIcoGet = xmlmodelDataIco.get();
                }
            }
            if ((dirtyFlags & 0x42L) != 0) {

                    // A null model leaves both listeners null, which clears them on the views.
                    if (xmlmodel != null) {
                        // read xmlmodel.basicInfoClick
                        xmlmodelBasicInfoClick = xmlmodel.getBasicInfoClick();
                        // read xmlmodel.delClick
                        xmlmodelDelClick = xmlmodel.getDelClick();
                    }

            }
            if ((dirtyFlags & 0x4aL) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.itemTitle
                    xmlmodelItemTitle = xmlmodel.getItemTitle();
                }
                updateRegistration(3, xmlmodelItemTitle);


                if (xmlmodelItemTitle != null) {
                    // read xmlmodel.itemTitle.get()
                    xmlmodelItemTitleGet = xmlmodelItemTitle.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.subTitleVisible
                    xmlmodelSubTitleVisible = xmlmodel.getSubTitleVisible();
                }
                updateRegistration(4, xmlmodelSubTitleVisible);


                // A missing model or observable leaves false, so the subtitle is GONE rather than
                // visible.
                if (xmlmodelSubTitleVisible != null) {
                    // read xmlmodel.subTitleVisible.get()
                    xmlmodelSubTitleVisibleGetBoolean = xmlmodelSubTitleVisible.get();
                }
                if((dirtyFlags & 0x52L) != 0) {
                    if(xmlmodelSubTitleVisibleGetBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read xmlmodel.subTitleVisible.get() ? View.VISIBLE : View.GONE
                    xmlmodelSubTitleVisibleViewGONEViewVISIBLE = ((xmlmodelSubTitleVisibleGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.itemSubtitle
                    xmlmodelItemSubtitle = xmlmodel.getItemSubtitle();
                }
                // Re-registering slot 5 switches tracking to the current subtitle field and drops
                // the old one.
                updateRegistration(5, xmlmodelItemSubtitle);


                if (xmlmodelItemSubtitle != null) {
                    // read xmlmodel.itemSubtitle.get()
                    xmlmodelItemSubtitleGet = xmlmodelItemSubtitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // GONE removes the bottom bar from layout as well as from drawing.
            this.bottom.setVisibility(xmlmodelDelBtnVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // The image gets the dataIco value with a null drawable, true and three nulls; a null
            // model passes a null value.
            com.elneria.smarthome.utils.ViewBindingAdapterKt.imageUri(this.image, xmlmodelDataIcoGet, (android.graphics.drawable.Drawable) null, true, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Float) null);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitleText, xmlmodelItemTitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Text and visibility of the subtitle are updated in separate blocks, so toggling
            // visibility does not rewrite the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSubtitleText, xmlmodelItemSubtitleGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.itemSubtitleText.setVisibility(xmlmodelSubTitleVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // tvDelete gets delClick and the titleInfo row gets basicInfoClick; both are replaced
            // together whenever the model changes.
            this.tvDelete.setOnClickListener(xmlmodelDelClick);
            this.titleInfo.setOnClickListener(xmlmodelBasicInfoClick);
        }
        // The included title bar runs its own pending bindings after this binding's views are
        // updated.
        executeBindingsOn(mboundView7);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.delBtnVisible
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.dataIco
        flag 3 (0x8L): xmlmodel.itemTitle
        flag 4 (0x10L): xmlmodel.subTitleVisible
        flag 5 (0x20L): xmlmodel.itemSubtitle
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): xmlmodel.delBtnVisible.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): xmlmodel.delBtnVisible.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): xmlmodel.subTitleVisible.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): xmlmodel.subTitleVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
