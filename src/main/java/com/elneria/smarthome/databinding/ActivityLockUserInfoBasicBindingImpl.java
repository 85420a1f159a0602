/*
 * Binds a UserXmlModel onto the lock user basic-info screen. The model's two click listeners go to
 * the icon and name rows, its name observable fills a text view, and its dataIco observable feeds
 * the avatar image through imageUri. Setting the model, or a change in one of its observed fields,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and touches only the views whose inputs changed. An included title bar
 * binding is carried along: invalidation, pending checks, the lifecycle owner and execution are
 * forwarded to it.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneria.smarthome.R;

public class ActivityLockUserInfoBasicBindingImpl extends ActivityLockUserInfoBasicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots for mapBindings; the layout_titlebar include sits inside root slot 0 and its
        // binding lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {5},
            new int[] {com.elneria.smarthome.R.layout.layout_titlebar});
        // Views that have ids but no expressions; mapBindings puts them in slots 6 to 8 so they
        // can be handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_info, 6);
        sViewsWithIds.put(R.id.tv_set_more, 7);
        sViewsWithIds.put(R.id.view_userSet, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout titleIconLayout;
    @NonNull
    private final android.widget.RelativeLayout titleNameLayout;
    @NonNull
    private final com.elneria.smarthome.view.UITextView titleNameText;
    /**
     * Registered as a contained binding, so the title bar's own rebind requests are routed through
     * this binding.
     */
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView5;

    public ActivityLockUserInfoBasicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns nine objects indexed by the slot
        // numbers above; the private constructor casts each one by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLockUserInfoBasicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used with updateRegistration: 0 for the model, 1 for
        // its name, 2 for its dataIco.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.elneria.smarthome.view.UITextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView5 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.titleIconLayout = (android.widget.RelativeLayout) bindings[1];
        this.titleIconLayout.setTag(null);
        this.titleNameLayout = (android.widget.RelativeLayout) bindings[3];
        this.titleNameLayout.setTag(null);
        this.titleNameText = (com.elneria.smarthome.view.UITextView) bindings[4];
        this.titleNameText.setTag(null);
        this.titleAvatar.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate-all bit, replacing the all-ones initial value, so the first
        // executeBindings refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every mask in executeBindings (0xf, 0x9, 0xb, 0xd), so each
                // group of views is rebound on the next pass.
                mDirtyFlags = 0x8L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change still waiting in the included title bar also counts as pending.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the same id that setXmlmodel announces through notifyPropertyChanged; any other
        // id is refused by returning false.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.control.lock.xmlmodel.UserXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.lock.xmlmodel.UserXmlModel Xmlmodel) {
        // Registering in slot 0 drops the listener on the previous model and routes the new
        // model's change notifications to onFieldChange case 0.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 marks the model itself, and every view mask contains it, so a new model
            // refreshes the listeners, the name and the avatar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; returning true tells the
        // library that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.lock.xmlmodel.UserXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodelDataIco((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.lock.xmlmodel.UserXmlModel xmlmodel, int fieldId) {
        // Only fieldId 0, the notification for the whole object, marks the binding dirty;
        // notifications under other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelName(androidx.databinding.ObservableField<java.lang.String> xmlmodelName, int fieldId) {
        // ObservableField.set reports fieldId 0, so a new name sets 0x2, and on the next pass only
        // the name text is rebound.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means that a change arriving while the
            // views are updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        java.lang.String xmlmodelNameGet = null;
        android.view.View.OnClickListener xmlmodelIconClick = null;
        android.view.View.OnClickListener xmlmodelNameClick = null;
        com.elneria.smarthome.module.device.control.lock.xmlmodel.UserXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableField<java.lang.Object> xmlmodelDataIco = null;
        java.lang.Object xmlmodelDataIcoGet = null;

        // 0xf is any of the four bits; with none set, neither the model reads nor the view updates
        // run.
        if ((dirtyFlags & 0xfL) != 0) {

            // Each mask combines one field's own bit with 0x1 and 0x8: 0x9 for the click
            // listeners, 0xb for the name and 0xd for the icon data. Example: dataIco.set(x)
            // leaves dirtyFlags at 0x4, and only 0x4 & 0xd is non-zero.
            if ((dirtyFlags & 0x9L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.iconClick
                    xmlmodelIconClick = xmlmodel.getIconClick();
                    // read xmlmodel.nameClick
                    xmlmodelNameClick = xmlmodel.getNameClick();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.name
                    xmlmodelName = xmlmodel.getName();
                }
                // Runs even when the name is null, so a replaced or cleared model stops the old
                // name field from reporting into slot 1.
                updateRegistration(1, xmlmodelName);

                if (xmlmodelName != null) {
                    // read xmlmodel.name.get()
                    xmlmodelNameGet = xmlmodelName.get();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.dataIco
                    xmlmodelDataIco = xmlmodel.getDataIco();
                }
                // Same for slot 2: the registration always follows the current dataIco field, or
                // none.
                updateRegistration(2, xmlmodelDataIco);

                if (xmlmodelDataIco != null) {
                    // read xmlmodel.dataIco.get()
                    xmlmodelDataIcoGet = xmlmodelDataIco.get();
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null model both listeners are null, which removes any earlier listeners from
            // the rows.
            this.titleIconLayout.setOnClickListener(xmlmodelIconClick);
            this.titleNameLayout.setOnClickListener(xmlmodelNameClick);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleNameText, xmlmodelNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The avatar is passed the value together with the ic_avatar_small drawable, resolved
            // from the avatar's own context; with a null model or field the value is null.
            com.elneria.smarthome.utils.ViewBindingAdapterKt.imageUri(this.titleAvatar, xmlmodelDataIcoGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.titleAvatar.getContext(), R.drawable.ic_avatar_small), true, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Float) null);
        }
        // The included title bar is bound last, in the same pass.
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.name
        flag 2 (0x4L): xmlmodel.dataIco
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
