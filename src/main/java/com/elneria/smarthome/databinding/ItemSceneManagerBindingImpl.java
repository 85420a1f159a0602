/*
 * Binds one removable scene-setting row to an ItemSceneSettingXmlModel: the model's icon goes to
 * one image, its title to a text view, and its removeClick to the delete image, which also gets a
 * fixed drawable. Changes to icon, title or the model itself set bits in mDirtyFlags, and
 * executeBindings consumes them and redoes only the reads and writes whose masks match. Bit 0x8 is
 * the full-refresh bit set by invalidateAll, and it alone draws the fixed delete image, since that
 * image does not depend on the model.
 */
package com.elneria.smarthome.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.scene.xmlmodel.ItemSceneSettingXmlModel;
import com.elneria.smarthome.utils.ViewBindingAdapterKt;
import com.elneria.smarthome.view.UITextView;

public class ItemSceneManagerBindingImpl extends ItemSceneManagerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Swipe container, right menu, content and drag handle are found by id only; no expression
        // writes to them and their tags are not cleared.
        sViewsWithIds.put(R.id.swipe_layout, 4);
        sViewsWithIds.put(R.id.right, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.drag, 7);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    /**
     * Shows the model's icon.
     */
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final UITextView mboundView3;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemSceneManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns eight slots: 0 to 3 for the views bound below, 4 to 7 for the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemSceneManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: icon, model and title, matching the ids in onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (com.elneria.smarthome.view.swipelayout.EasySwipeMenuLayout) bindings[4]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Masks 0xb, 0xa, 0xe and 0x8 all include 0x8, so a full invalidation rewrites every bound
     * view and the delete image.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 3, the id this class passes to notifyPropertyChanged for the model, is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setXmlmodel((ItemSceneSettingXmlModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 lies in 0xb, 0xa and 0xe, so a new model refreshes icon, remove listener and title,
     * but not the fixed delete image, which needs 0x8.
     */
    @Override
    public void setXmlmodel(@Nullable ItemSceneSettingXmlModel Xmlmodel) {
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Returning true asks the base class for a rebind; false leaves the views as they are.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeXmlmodelIcon((ObservableField<java.lang.Object>) object, fieldId);
            case 1:
                return onChangeXmlmodel((ItemSceneSettingXmlModel) object, fieldId);
            case 2:
                return onChangeXmlmodelTitle((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, the id ObservableField reports on set, marks the icon dirty.
     */
    private boolean onChangeXmlmodelIcon(ObservableField<java.lang.Object> XmlmodelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlmodel(ItemSceneSettingXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlmodelTitle(ObservableField<java.lang.String> XmlmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes arriving during the pass queue a new one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object xmlmodelIconGet = null;
        java.lang.String xmlmodelTitleGet = null;
        android.view.View.OnClickListener xmlmodelRemoveClick = null;
        com.elneria.smarthome.module.scene.xmlmodel.ItemSceneSettingXmlModel xmlmodel = mXmlmodel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a new icon alone gives 0x1; 0x1 & 0xb is nonzero, so the icon is re-read
            // and set, while 0xa and 0xe give zero.
            if ((dirtyFlags & 0xbL) != 0) {
                // read xmlmodel != null ? xmlmodel.icon : null
                androidx.databinding.ObservableField<java.lang.Object> xmlmodelIcon = null;
                if (xmlmodel != null) {
                    // read xmlmodel.icon
                    xmlmodelIcon = xmlmodel.getIcon();  //图标
                }
                // Re-registered on every read so the listener follows whichever ObservableField
                // the model now returns.
                updateRegistration(0, xmlmodelIcon);
                if (xmlmodelIcon != null) {
                    // read xmlmodel.icon.get()
                    xmlmodelIconGet = xmlmodelIcon.get();
                }
            }
            // removeClick is a plain value, re-read only on a model change or full refresh.
            if ((dirtyFlags & 0xaL) != 0) {

                // read xmlmodel != null ? xmlmodel.removeClick : null
                if (xmlmodel != null) {
                    // read xmlmodel.removeClick
                    xmlmodelRemoveClick = xmlmodel.getRemoveClick();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                // read xmlmodel != null ? xmlmodel.title : null
                androidx.databinding.ObservableField<java.lang.String> xmlmodelTitle = null;
                if (xmlmodel != null) {
                    // read xmlmodel.title
                    xmlmodelTitle = xmlmodel.getTitle();  //标题
                }
                updateRegistration(2, xmlmodelTitle);

                if (xmlmodelTitle != null) {
                    // read xmlmodel.title.get()
                    xmlmodelTitleGet = xmlmodelTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // 点击删除按钮
            this.mboundView1.setOnClickListener(xmlmodelRemoveClick);
        }
        // Runs only on full invalidation; neither the model nor its fields set 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            // The delete image is loaded from a fixed drawable and the as12 dimension whatever the
            // model holds; the remaining arguments are fixed values passed to imageUri.
            ViewBindingAdapterKt.imageUri(this.mboundView1
                    , AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_swipe_delete)
                    , (Drawable) null, (Boolean) null, false, true
                    , this.mboundView1.getResources().getDimension(R.dimen.as12));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // When the model or its icon is null, imageUri receives null as the image source.
            ViewBindingAdapterKt.imageUri(this.mboundView2
                    , xmlmodelIconGet, (Drawable) null, (Boolean) null, (Boolean) null, (Boolean) null, (Float) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Title text; null when the model or its title is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelTitleGet);
        }
    }

    /* flag mapping
        flag 0 (0x1L): xmlmodel.icon
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.title
        flag 3 (0x8L): null
    flag mapping end*/
}
