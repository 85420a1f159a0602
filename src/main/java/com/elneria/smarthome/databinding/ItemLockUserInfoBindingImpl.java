/*
 * Binds one ItemUserXmlModel to a four-view row. The RelativeLayout root takes the model's item
 * click listener and the first text view shows itemTitle. The image view is shown or gone by
 * hijackVisible, and the second text view shows itemSubtitle and is shown or gone by
 * subTitleVisible. setXmlmodel and the onChange handlers only set bits in mDirtyFlags and request
 * a rebind; executeBindings later takes and clears those bits under the lock, reads just the
 * values whose bits are set, and writes them to the views. Each nested observable is registered
 * under its own local field id, 1 to 4, so its change callback comes back through onFieldChange
 * with that id.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public class ItemLockUserInfoBindingImpl extends ItemLockUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both tables are null, so there are no included layouts and no views looked up by resource
     * id; mapBindings fills the four slots from the layout's binding tags alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These views are slots 0 to 3 of the array built by mapBindings; executeBindings is the only
     * code here that writes to them.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UIImageView mboundView2;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;

    public ItemLockUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots mapBindings returns, matching indices 0 to 3 read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLockUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of local observable ids: 0 for the model and 1 to 4 for hijackVisible,
        // subTitleVisible, itemSubtitle and itemTitle, the same ids used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each tag is cleared once mapBindings has used it to find the view, so the view's tag is
        // free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UIImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the 0x20 bit, which every mask in executeBindings contains, so the first pass
        // writes all views before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since 0x20 alone already selects every branch
                // and covers any pending change bits.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll, setXmlmodel or an observable callback,
            // means executeBindings has not yet run for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 3 is handled; any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        // 3 is the id of the xmlmodel variable
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel Xmlmodel) {
        // Moves the id-0 listener from the previous model to the new one, or drops it when the
        // argument is null, so changes on the old model no longer mark this row dirty.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 lies inside every mask tested in executeBindings, so a new model rereads all
            // values and re-registers the four nested observables.
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding that its xmlmodel property, id 3, changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; ids outside 0 to 4 return false, and
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelHijackVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeXmlmodelSubTitleVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlmodelItemSubtitle((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlmodelItemTitle((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id data binding uses for a change to all properties at once, counts; a
     * notification for one named property returns false and leaves the views as they are.
     */
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 falls only inside masks 0x23 and 0x3f, so a hijackVisible change redraws just the
     * image visibility.
     */
    private boolean onChangeXmlmodelHijackVisible(ObservableBoolean XmlmodelHijackVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 is only in masks 0x25 and 0x3f, limiting the work to the subtitle's visibility.
     */
    private boolean onChangeXmlmodelSubTitleVisible(ObservableBoolean XmlmodelSubTitleVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 is only in masks 0x29 and 0x3f, so only the subtitle text is reset.
     */
    private boolean onChangeXmlmodelItemSubtitle(ObservableField<java.lang.String> XmlmodelItemSubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 is only in masks 0x31 and 0x3f, so only the title text is reset.
     */
    private boolean onChangeXmlmodelItemTitle(ObservableField<java.lang.String> XmlmodelItemTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a change that lands while views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxXmlmodelHijackVisibleViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener xmlmodelItemClickAndroidViewViewOnClickListener = null;
        int androidxDatabindingViewDataBindingSafeUnboxXmlmodelSubTitleVisibleViewVISIBLEViewGONE = 0;
        java.lang.String xmlmodelItemSubtitleGet = null;
        java.lang.String xmlmodelItemTitleGet = null;
        // Read once into a local, so the whole pass works from the same model even if setXmlmodel
        // runs meanwhile.
        com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableBoolean xmlmodelHijackVisible = null;
        boolean xmlmodelHijackVisibleGet = false;
        androidx.databinding.ObservableBoolean xmlmodelSubTitleVisible = null;
        boolean xmlmodelSubTitleVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemTitle = null;



        // 0x3f covers the five change bits plus the 0x20 invalidate bit; with none set, every read
        // is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: only hijackVisible changed, so dirtyFlags is 0x2. Then 0x2 & 0x23 is
            // nonzero, but 0x2 & 0x21, 0x25, 0x29 and 0x31 are all zero, so this is the only block
            // that runs and only the image view is touched.
            if ((dirtyFlags & 0x23L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.hijackVisible
                        xmlmodelHijackVisible = xmlmodel.getHijackVisible();
                    }
                    // Runs even when the model or getter gives null, so the listener on a previous
                    // ObservableBoolean is dropped rather than left attached.
                    updateRegistration(1, xmlmodelHijackVisible);


                    // With a null model or null observable the value stays false, which yields
                    // GONE below.
                    if (xmlmodelHijackVisible != null) {
                        // read xmlmodel.hijackVisible.get()
                        xmlmodelHijackVisibleGet = xmlmodelHijackVisible.get();
                    }
                // Records the outcome in the local copy only, as 0x200 for true or 0x100 for
                // false; mDirtyFlags is not touched.
                if((dirtyFlags & 0x23L) != 0) {
                    if(xmlmodelHijackVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(xmlmodel.hijackVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxXmlmodelHijackVisibleViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(xmlmodelHijackVisibleGet)? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The click listener is a plain value, not an observable, so it has no registration
            // and is reread only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.itemClick
                        xmlmodelItemClickAndroidViewViewOnClickListener = xmlmodel.getItemClick();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.subTitleVisible
                        xmlmodelSubTitleVisible = xmlmodel.getSubTitleVisible();
                    }
                    // Registered under id 2, so a flip of subTitleVisible reaches
                    // onChangeXmlmodelSubTitleVisible.
                    updateRegistration(2, xmlmodelSubTitleVisible);


                    if (xmlmodelSubTitleVisible != null) {
                        // read xmlmodel.subTitleVisible.get()
                        xmlmodelSubTitleVisibleGet = xmlmodelSubTitleVisible.get();
                    }
                // Local-only marker bits for the subtitle result: 0x80 when visible, 0x40 when
                // hidden.
                if((dirtyFlags & 0x25L) != 0) {
                    if(xmlmodelSubTitleVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(xmlmodel.subTitleVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxXmlmodelSubTitleVisibleViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(xmlmodelSubTitleVisibleGet)? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // A null model or null itemSubtitle leaves the text null, which clears the subtitle
            // view below.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.itemSubtitle
                        xmlmodelItemSubtitle = xmlmodel.getItemSubtitle();
                    }
                    updateRegistration(3, xmlmodelItemSubtitle);


                    if (xmlmodelItemSubtitle != null) {
                        // read xmlmodel.itemSubtitle.get()
                        xmlmodelItemSubtitleGet = xmlmodelItemSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.itemTitle
                        xmlmodelItemTitle = xmlmodel.getItemTitle();
                    }
                    // Id 4 ties itemTitle changes to onChangeXmlmodelItemTitle and bit 0x10.
                    updateRegistration(4, xmlmodelItemTitle);


                    if (xmlmodelItemTitle != null) {
                        // read xmlmodel.itemTitle.get()
                        xmlmodelItemTitleGet = xmlmodelItemTitle.get();
                    }
            }
        }
        // Passing null here, as happens when the model is null, removes any listener set by an
        // earlier pass.
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView0.setOnClickListener(xmlmodelItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlmodelItemTitleGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxXmlmodelHijackVisibleViewVISIBLEViewGONE);
        }
        // Subtitle text and visibility use separate masks, so a change to one never rewrites the
        // other.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelItemSubtitleGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxXmlmodelSubTitleVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
