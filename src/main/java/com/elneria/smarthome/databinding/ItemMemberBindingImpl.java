/*
 * Keeps the avatar image of item_member in step with the model's icon string. setXmlmodel watches
 * the model in slot 1, and executeBindings re-registers its icon field in slot 0; a change on
 * either sets a bit in mDirtyFlags and requests a rebind. On each pass, executeBindings reads
 * icon.get() and passes it to ViewBindingAdapterKt.imageUri together with the ic_avatar_small
 * drawable. The two text views are only located and are never written here.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneria.smarthome.R;

public class ItemMemberBindingImpl extends ItemMemberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.memberName, 2);
        sViewsWithIds.put(R.id.memberPhone, 3);
    }

    public ItemMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the total number of views: root at 0, avatar at 1 and the two id-mapped text views
        // at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only 2 observable slots, icon and model, are tracked, although four views are mapped.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.elneria.smarthome.view.UITextView) bindings[2]
            , (com.elneria.smarthome.view.UITextView) bindings[3]
            , (com.elneria.smarthome.view.UIImageView) bindings[1]
            );
        // Only the two tag-located views have their tags cleared; the two id-mapped text views are
        // left as they are.
        this.itemView.setTag(null);
        this.titleAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks invalidate-all; it passes the 0x7 mask, so the avatar is loaded again.
                mDirtyFlags = 0x4L;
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
            setXmlmodel((com.elneria.smarthome.module.setting.xmlmodel.FamilyMemberItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.setting.xmlmodel.FamilyMemberItemXmlModel Xmlmodel) {
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.setting.xmlmodel.FamilyMemberItemXmlModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelIcon(androidx.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        // A change id 0 from the icon field sets 0x1; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.setting.xmlmodel.FamilyMemberItemXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelIconGet = null;
        com.elneria.smarthome.module.setting.xmlmodel.FamilyMemberItemXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelIcon = null;

        // Any of the three bits leads to the same work. Example: a new icon value sets 0x1, and
        // 0x1 & 0x7 != 0, so icon is read again and imageUri is called.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.icon
                        xmlmodelIcon = xmlmodel.getIcon();
                    }
                    // Runs on every pass, so slot 0 follows the icon field of the current model,
                    // including when that field is null.
                    updateRegistration(0, xmlmodelIcon);


                    if (xmlmodelIcon != null) {
                        // read xmlmodel.icon.get()
                        xmlmodelIconGet = xmlmodelIcon.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or icon, null is passed as the image argument next to the
            // ic_avatar_small drawable, and that drawable is fetched from the avatar's context on
            // every pass.
            com.elneria.smarthome.utils.ViewBindingAdapterKt.imageUri(this.titleAvatar, xmlmodelIconGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.titleAvatar.getContext(), R.drawable.ic_avatar_small), true, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Float) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.icon
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
