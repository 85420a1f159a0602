/*
 * Binds the cloth-hanger control layout to a ClothHangerXmlmodel. Each of five image/text pairs
 * (fg, flz, hg, light, xd) shows a plain or enabled selector drawable and a selected state taken
 * from one ObservableBoolean of the model, and each image view gets one of the model's click
 * listeners. Pending work is kept as bits in mDirtyFlags: setXmlModel, invalidateAll and the
 * field-change callbacks set bits and schedule a rebind. executeBindings then takes and clears the
 * bits under the lock and recomputes and applies only the blocks whose masks match. The xd pair is
 * driven by the model's sterilizeState and sterilizeClick.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.elneria.smarthome.R;

public class LayoutClothHangerControlBindingImpl extends LayoutClothHangerControlBinding {

    /**
     * Both tables are null, so mapBindings has no included layouts and no id-only views; it finds
     * all views of this layout through their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The root ConstraintLayout, taken from slot 0 of the bindings array; it carries no
     * expressions and only has its tag cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutClothHangerControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: the root in slot 0 plus the ten image and text
        // views in slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutClothHangerControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, local field ids 0 to 5, which must match the ids
        // used with updateRegistration and the cases in onFieldChange. The slot casts must follow
        // the parameter order of the base constructor.
        super(bindingComponent, root, 6
            , (com.elneria.smarthome.view.UIImageView) bindings[5]
            , (com.elneria.smarthome.view.UITextView) bindings[10]
            , (com.elneria.smarthome.view.UIImageView) bindings[3]
            , (com.elneria.smarthome.view.UITextView) bindings[8]
            , (com.elneria.smarthome.view.UIImageView) bindings[4]
            , (com.elneria.smarthome.view.UITextView) bindings[9]
            , (com.elneria.smarthome.view.UIImageView) bindings[1]
            , (com.elneria.smarthome.view.UITextView) bindings[6]
            , (com.elneria.smarthome.view.UIImageView) bindings[2]
            , (com.elneria.smarthome.view.UITextView) bindings[7]
            );
        // Clears the tags that mapBindings read to find each view, so those tags are free again
        // once the views are held in fields.
        this.fgIv.setTag(null);
        this.fgTv.setTag(null);
        this.flzIv.setTag(null);
        this.flzTv.setTag(null);
        this.hgIv.setTag(null);
        this.hgTv.setTag(null);
        this.lightIv.setTag(null);
        this.lightTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.xdIv.setTag(null);
        this.xdTv.setTag(null);
        // Stores this binding on the root view so that a later bind or lookup on that view can
        // find the existing binding.
        setRootTag(root);
        // Schedules the first pass with the invalidate-all bit, so every block in executeBindings
        // runs once, including the one-time press-effect setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is contained in every mask tested in executeBindings (0x7f, 0x51, 0x52,
                // 0x50, 0x54, 0x58, 0x70, 0x40). Assigning it instead of OR-ing therefore still
                // forces every block to run, even though any other pending bits are dropped.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the callbacks and executeBindings use to write
        // them. Any nonzero bit means a pass is still owed.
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
        // 2: xmlModel
        if (2 == variableId) {
            setXmlModel((com.elneria.smarthome.module.device.control.appliance.clothhanger.xmlmodel.ClothHangerXmlmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlModel(@Nullable com.elneria.smarthome.module.device.control.appliance.clothhanger.xmlmodel.ClothHangerXmlmodel XmlModel) {
        // Registers this binding as a listener on the new model under local field id 4, replacing
        // what was registered in that slot before.
        updateRegistration(4, XmlModel);
        this.mXmlModel = XmlModel;
        synchronized(this) {
            // Bit 0x10 is contained in every state mask and in the listener mask 0x50. Setting a
            // new model therefore recomputes all five pairs and all five click listeners on the
            // next pass.
            mDirtyFlags |= 0x10L;
        }
        // Reports that property 2, the same id setVariable accepts, changed on this binding, so
        // observers of the binding itself are told about the new model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the slot it was registered under: slots 0 to 3 and 5 hold the model's
        // ObservableBooleans and slot 4 holds the model itself. A true result marks a bit and
        // leads the base class to request a rebind, while false leaves the view as it is.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlModelSterilizeState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlModelHgState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeXmlModelFgState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlModelFlzState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeXmlModel((com.elneria.smarthome.module.device.control.appliance.clothhanger.xmlmodel.ClothHangerXmlmodel) object, fieldId);
            case 5 :
                return onChangeXmlModelLightState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlModelSterilizeState(androidx.databinding.ObservableBoolean XmlModelSterilizeState, int fieldId) {
        // fieldId 0 is the whole-value notification that an ObservableBoolean sends when its value
        // is set. Any other id is ignored and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelHgState(androidx.databinding.ObservableBoolean XmlModelHgState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelFgState(androidx.databinding.ObservableBoolean XmlModelFgState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelFlzState(androidx.databinding.ObservableBoolean XmlModelFlzState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModel(com.elneria.smarthome.module.device.control.appliance.clothhanger.xmlmodel.ClothHangerXmlmodel XmlModel, int fieldId) {
        // Only a whole-object notification on the model marks bit 0x10. Notifications for
        // individual model properties return false here, so they alone do not refresh the views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelLightState(androidx.databinding.ObservableBoolean XmlModelLightState, int fieldId) {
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
        // Taking the flags and zeroing them inside one lock means a change that arrives during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean xmlModelSterilizeState = null;
        androidx.databinding.ObservableBoolean xmlModelHgState = null;
        androidx.databinding.ObservableBoolean xmlModelFgState = null;
        androidx.databinding.ObservableBoolean xmlModelFlzState = null;
        androidx.databinding.ObservableBoolean xmlModelLightState = null;
        boolean xmlModelSterilizeStateGet = false;
        boolean xmlModelHgStateGet = false;
        int drawableUtilsXdDrawableUtilsSelectorHangerXdXdItemDrawableId = 0;
        android.view.View.OnClickListener xmlModelFlzClickAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable androidxAppCompatContentResAppCompatResourcesGetDrawableFgIvContextDrawableUtilsFgDrawableUtilsSelectorHangerFgFgItemDrawable = null;
        android.graphics.drawable.Drawable drawableUtilsFlzDrawableUtilsSelectorHangerFlzFlzItemDrawable = null;
        boolean xmlModelLightStateGet = false;
        int drawableUtilsHgDrawableUtilsSelectorHangerHgHgItemDrawableId = 0;
        android.view.View.OnClickListener xmlModelLightClickAndroidViewViewOnClickListener = null;
        boolean xmlModelFgStateGet = false;
        int drawableUtilsFlzDrawableUtilsSelectorHangerFlzFlzItemDrawableId = 0;
        android.view.View.OnClickListener xmlModelFgClickAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable drawableUtilsXdDrawableUtilsSelectorHangerXdXdItemDrawable = null;
        boolean xmlModelFlzStateGet = false;
        int drawableUtilsLightDrawableUtilsSelectorHangerLightLightItemDrawableId = 0;
        android.graphics.drawable.Drawable drawableUtilsHgDrawableUtilsSelectorHangerHgHgItemDrawable = null;
        android.view.View.OnClickListener xmlModelSterilizeClickAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable drawableUtilsLightDrawableUtilsSelectorHangerLightLightItemDrawable = null;
        com.elneria.smarthome.module.device.control.appliance.clothhanger.xmlmodel.ClothHangerXmlmodel xmlModel = mXmlModel;
        android.view.View.OnClickListener xmlModelHgClickAndroidViewViewOnClickListener = null;
        int drawableUtilsFgDrawableUtilsSelectorHangerFgFgItemDrawableId = 0;

        // 0x7f covers the input bits 0 to 6. Bits 7 to 16 are only ever set on the local copy
        // below, to record which side of each state check was taken.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x51 combines sterilizeState (0x1), the model (0x10) and invalidate-all (0x40). For
            // example, if only fgState changed, the flags are 0x4, and 0x4 & 0x51 = 0, so this
            // block is skipped.
            if ((dirtyFlags & 0x51L) != 0) {

                    // With a null model the state stays null and its get value stays false, so the
                    // plain drawable and the unselected state are shown.
                    if (xmlModel != null) {
                        // read xmlModel.sterilizeState
                        xmlModelSterilizeState = xmlModel.getSterilizeState();
                    }
                // This runs even when the state is null, so slot 0 is updated when the model is
                // cleared or returns a different ObservableBoolean instance.
                updateRegistration(0, xmlModelSterilizeState);


                if (xmlModelSterilizeState != null) {
                    // read xmlModel.sterilizeState.get()
                    xmlModelSterilizeStateGet = xmlModelSterilizeState.get();
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    if(xmlModelSterilizeStateGet) {
                            // Records the true outcome as flag 14 (0x4000) and, below, the false
                            // outcome as flag 13 (0x2000), only in the local copy.
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read xmlModelSterilizeState.get() ? R.drawable.selector_hanger_xd_enable : R.drawable.selector_hanger_xd
                    drawableUtilsXdDrawableUtilsSelectorHangerXdXdItemDrawableId = ((xmlModelSterilizeStateGet) ? (R.drawable.selector_hanger_xd_enable) : (R.drawable.selector_hanger_xd));

                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(xdIv.getContext(), drawableUtilsXdDrawableUtilsSelectorHangerXdXdItemDrawableId)
                    drawableUtilsXdDrawableUtilsSelectorHangerXdXdItemDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(xdIv.getContext(), drawableUtilsXdDrawableUtilsSelectorHangerXdXdItemDrawableId);
            }


            // 0x52 combines hgState (0x2), the model and invalidate-all. The steps follow the same
            // pattern as the sterilize block, using slot 1.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.hgState
                        xmlModelHgState = xmlModel.getHgState();
                    }
                // Keeps slot 1 pointing at whatever hgState instance the current model returns, or
                // clears it when there is none.
                updateRegistration(1, xmlModelHgState);


                if (xmlModelHgState != null) {
                    // read xmlModel.hgState.get()
                    xmlModelHgStateGet = xmlModelHgState.get();
                }
                if ((dirtyFlags & 0x52L) != 0) {
                    if(xmlModelHgStateGet) {
                            // Flags 10 (0x400) and 9 (0x200) record the hgState outcome on the
                            // local copy.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read xmlModelHgState.get() ? R.drawable.selector_hanger_hg_enable : R.drawable.selector_hanger_hg
                    drawableUtilsHgDrawableUtilsSelectorHangerHgHgItemDrawableId = ((xmlModelHgStateGet) ? (R.drawable.selector_hanger_hg_enable) : (R.drawable.selector_hanger_hg));

                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(hgIv.getContext(), drawableUtilsHgDrawableUtilsSelectorHangerHgHgItemDrawableId)
                    drawableUtilsHgDrawableUtilsSelectorHangerHgHgItemDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(hgIv.getContext(), drawableUtilsHgDrawableUtilsSelectorHangerHgHgItemDrawableId);
            }

            // The click listeners depend only on the model (0x10) and invalidate-all, so a state
            // change alone never reassigns them.
            if ((dirtyFlags & 0x50L) != 0) {

                    // With a null model all five listeners stay null, and applying them later
                    // removes click handling from the image views.
                    if (xmlModel != null) {
                        // read xmlModel.flzClick
                        xmlModelFlzClickAndroidViewViewOnClickListener = xmlModel.getFlzClick();
                        // read xmlModel.lightClick
                        xmlModelLightClickAndroidViewViewOnClickListener = xmlModel.getLightClick();
                        // read xmlModel.fgClick
                        xmlModelFgClickAndroidViewViewOnClickListener = xmlModel.getFgClick();
                        // read xmlModel.sterilizeClick
                        xmlModelSterilizeClickAndroidViewViewOnClickListener = xmlModel.getSterilizeClick();
                        // read xmlModel.hgClick
                        xmlModelHgClickAndroidViewViewOnClickListener = xmlModel.getHgClick();
                    }
            }

            // 0x54 combines fgState (0x4), the model and invalidate-all. It uses slot 2 and flags
            // 12 and 11.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.fgState
                        xmlModelFgState = xmlModel.getFgState();
                    }
                // Keeps slot 2 on the current fgState instance, so later set calls on it reach
                // onFieldChange.
                updateRegistration(2, xmlModelFgState);


                if (xmlModelFgState != null) {
                    // read xmlModel.fgState.get()
                    xmlModelFgStateGet = xmlModelFgState.get();
                }
                if ((dirtyFlags & 0x54L) != 0) {
                    if(xmlModelFgStateGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read xmlModelFgState.get() ? R.drawable.selector_hanger_fg_enable : R.drawable.selector_hanger_fg
                    drawableUtilsFgDrawableUtilsSelectorHangerFgFgItemDrawableId = ((xmlModelFgStateGet) ? (R.drawable.selector_hanger_fg_enable) : (R.drawable.selector_hanger_fg));

                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(fgIv.getContext(), drawableUtilsFgDrawableUtilsSelectorHangerFgFgItemDrawableId)
                    androidxAppCompatContentResAppCompatResourcesGetDrawableFgIvContextDrawableUtilsFgDrawableUtilsSelectorHangerFgFgItemDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(fgIv.getContext(), drawableUtilsFgDrawableUtilsSelectorHangerFgFgItemDrawableId);
            }

            // 0x58 combines flzState (0x8), the model and invalidate-all. It uses slot 3 and flags
            // 16 and 15.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.flzState
                        xmlModelFlzState = xmlModel.getFlzState();
                    }
                // Keeps slot 3 on the current flzState instance.
                updateRegistration(3, xmlModelFlzState);


                if (xmlModelFlzState != null) {
                    // read xmlModel.flzState.get()
                    xmlModelFlzStateGet = xmlModelFlzState.get();
                }
                if ((dirtyFlags & 0x58L) != 0) {
                    if(xmlModelFlzStateGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read xmlModelFlzState.get() ? R.drawable.selector_hanger_flz_enable : R.drawable.selector_hanger_flz
                    drawableUtilsFlzDrawableUtilsSelectorHangerFlzFlzItemDrawableId = ((xmlModelFlzStateGet) ? (R.drawable.selector_hanger_flz_enable) : (R.drawable.selector_hanger_flz));

                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(flzIv.getContext(), drawableUtilsFlzDrawableUtilsSelectorHangerFlzFlzItemDrawableId)
                    drawableUtilsFlzDrawableUtilsSelectorHangerFlzFlzItemDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(flzIv.getContext(), drawableUtilsFlzDrawableUtilsSelectorHangerFlzFlzItemDrawableId);
            }

            // 0x70 combines lightState (0x20), the model and invalidate-all. It uses slot 5 and
            // flags 8 and 7.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.lightState
                        xmlModelLightState = xmlModel.getLightState();
                    }
                // Keeps slot 5 on the current lightState instance.
                updateRegistration(5, xmlModelLightState);


                if (xmlModelLightState != null) {
                    // read xmlModel.lightState.get()
                    xmlModelLightStateGet = xmlModelLightState.get();
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if(xmlModelLightStateGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read xmlModelLightState.get() ? R.drawable.selector_hanger_light_enable : R.drawable.selector_hanger_light
                    drawableUtilsLightDrawableUtilsSelectorHangerLightLightItemDrawableId = ((xmlModelLightStateGet) ? (R.drawable.selector_hanger_light_enable) : (R.drawable.selector_hanger_light));

                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(lightIv.getContext(), drawableUtilsLightDrawableUtilsSelectorHangerLightLightItemDrawableId)
                    drawableUtilsLightDrawableUtilsSelectorHangerLightLightItemDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(lightIv.getContext(), drawableUtilsLightDrawableUtilsSelectorHangerLightLightItemDrawableId);
            }
        }
        // The apply phase uses the same mask as each compute block, so a view is changed only when
        // its value was just recomputed. Otherwise the local defaults of null and false would
        // overwrite valid state.
        if ((dirtyFlags & 0x50L) != 0) {

            // Attaches the model's fg, flz, hg and light listeners to the matching image views,
            // and its sterilize listener to xdIv.
            this.fgIv.setOnClickListener(xmlModelFgClickAndroidViewViewOnClickListener);
            this.flzIv.setOnClickListener(xmlModelFlzClickAndroidViewViewOnClickListener);
            this.hgIv.setOnClickListener(xmlModelHgClickAndroidViewViewOnClickListener);
            this.lightIv.setOnClickListener(xmlModelLightClickAndroidViewViewOnClickListener);
            this.xdIv.setOnClickListener(xmlModelSterilizeClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.fgIv, androidxAppCompatContentResAppCompatResourcesGetDrawableFgIvContextDrawableUtilsFgDrawableUtilsSelectorHangerFgFgItemDrawable);
            // The same boolean selects both the icon and its label, so the two stay in step with
            // fgState.
            this.fgIv.setSelected(xmlModelFgStateGet);
            this.fgTv.setSelected(xmlModelFgStateGet);
        }
        // Only invalidate-all sets 0x40, so this block runs on the constructor's first pass and
        // after any later invalidateAll, not on model or state changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.fgIv.setUseDefaultPressEffect(false);
            this.flzIv.setUseDefaultPressEffect(false);
            this.hgIv.setUseDefaultPressEffect(false);
            this.lightIv.setUseDefaultPressEffect(false);
            this.xdIv.setUseDefaultPressEffect(false);
        }
        // Applies the flz drawable and selected state computed under mask 0x58.
        if ((dirtyFlags & 0x58L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.flzIv, drawableUtilsFlzDrawableUtilsSelectorHangerFlzFlzItemDrawable);
            this.flzIv.setSelected(xmlModelFlzStateGet);
            this.flzTv.setSelected(xmlModelFlzStateGet);
        }
        // Applies the hg drawable and selected state computed under mask 0x52.
        if ((dirtyFlags & 0x52L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.hgIv, drawableUtilsHgDrawableUtilsSelectorHangerHgHgItemDrawable);
            this.hgIv.setSelected(xmlModelHgStateGet);
            this.hgTv.setSelected(xmlModelHgStateGet);
        }
        // Applies the light drawable and selected state computed under mask 0x70.
        if ((dirtyFlags & 0x70L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.lightIv, drawableUtilsLightDrawableUtilsSelectorHangerLightLightItemDrawable);
            this.lightIv.setSelected(xmlModelLightStateGet);
            this.lightTv.setSelected(xmlModelLightStateGet);
        }
        // Applies the sterilize result to the xd pair, under the same mask 0x51 used to compute
        // it.
        if ((dirtyFlags & 0x51L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.xdIv, drawableUtilsXdDrawableUtilsSelectorHangerXdXdItemDrawable);
            this.xdIv.setSelected(xmlModelSterilizeStateGet);
            this.xdTv.setSelected(xmlModelSterilizeStateGet);
        }
    }
    /**
     * The field starts as all ones, but the constructor's call to invalidateAll overwrites it with
     * 0x40 before any pass runs. All reads and writes of this field happen while holding the lock
     * on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlModel.sterilizeState
        flag 1 (0x2L): xmlModel.hgState
        flag 2 (0x4L): xmlModel.fgState
        flag 3 (0x8L): xmlModel.flzState
        flag 4 (0x10L): xmlModel
        flag 5 (0x20L): xmlModel.lightState
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): xmlModelLightState.get() == false
        flag 8 (0x100L): xmlModelLightState.get() == true
        flag 9 (0x200L): xmlModelHgState.get() == false
        flag 10 (0x400L): xmlModelHgState.get() == true
        flag 11 (0x800L): xmlModelFgState.get() == false
        flag 12 (0x1000L): xmlModelFgState.get() == true
        flag 13 (0x2000L): xmlModelSterilizeState.get() == false
        flag 14 (0x4000L): xmlModelSterilizeState.get() == true
        flag 15 (0x8000L): xmlModelFlzState.get() == false
        flag 16 (0x10000L): xmlModelFlzState.get() == true
    flag mapping end*/
}
