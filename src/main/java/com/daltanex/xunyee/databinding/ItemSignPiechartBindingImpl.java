/*
 * Implements the pie-chart item binding: it maps the inflated views, stores the FansCheck123 model
 * and pushes its percent and value into the two text views. setM and invalidateAll mark bits in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later snapshots and
 * clears those bits, reads the model once and writes both views. The views are written only when
 * bit 0x1 (model set) or bit 0x2 (full invalidate) is present.
 */
package com.daltanex.xunyee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSignPiechartBindingImpl extends ItemSignPiechartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSignPiechartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a three-slot array: slot 0 holds the root
        // LinearLayout, and slots 1 and 2 hold the percent and value text views. Both static
        // tables passed in are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSignPiechartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers used for mapping, so they do not stay on the
        // views.
        this.mboundView0.setTag(null);
        this.tvPercent.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // Forces the first refresh, so the views are written once even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones start value with only
                // the invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the only variable this binding accepts; any other id returns false and leaves
        // the model untouched.
        if (9 == variableId) {
            // A value of another type fails this cast with a ClassCastException.
            setM((com.daltanex.xunyee.model.FansCheck123) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.daltanex.xunyee.model.FansCheck123 M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int mMPercent = 0;
        java.lang.String mMPercentString = null;
        int mMValue = 0;
        com.daltanex.xunyee.model.FansCheck123 m = mM;

        synchronized(this) {
            // The copy and the clear happen in one locked step, so a setM that arrives afterwards
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {



                if (m != null) {
                    // read m.value
                    mMValue = m.getValue();
                    // read m.percent
                    mMPercent = m.getPercent();
                }
                // read (m.percent) + ("%")
                mMPercentString = (mMPercent) + ("%");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPercent, mMPercentString);
            // The raw int, not a string, is passed to this helper, and a null model passes 0.
            com.drake.engine.databinding.DataBindingComponent.setTextOfNumber(this.tvValue, mMValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
