/*
 * Binds a ColorBlock item to a layout whose only mapped view is the root MaterialButton, and no
 * binding expression is evaluated. invalidateAll and onChangeItem set bits in mDirtyFlags, and
 * executeBindings only clears them. setItem stores the reference and nothing more: it sets no
 * dirty bit, requests no rebind and registers no observer.
 */
package com.daltanex.xunyee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemColorBlockBindingImpl extends ItemColorBlockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemColorBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is mapped. With no includes and no id-only views, slot 0 is the root
        // view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemColorBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor gets 1 local field, the observable slot later read by onFieldChange
        // as localFieldId 0, plus the root cast to MaterialButton. A layout whose root is another
        // view type would fail this cast.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[0]
            );
        // Clears the binding tag the layout placed on the button, now that the view has been
        // mapped.
        this.colorBlockButton.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs, so bit 0x1 from an earlier item change is replaced by
                // bit 0x2 alone.
                mDirtyFlags = 0x2L;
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
        // Only id 8 is handled, and it goes to setItem. Any other id returns false so the caller
        // knows this binding does not own that variable.
        if (8 == variableId) {
            setItem((com.daltanex.xunyee.model.ColorBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.daltanex.xunyee.model.ColorBlock Item) {
        // Only the field changes, so views are not refreshed by this call on its own.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.daltanex.xunyee.model.ColorBlock) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.daltanex.xunyee.model.ColorBlock Item, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change. Any other property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so clearing the flags is the whole pass and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
