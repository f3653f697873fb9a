/*
 * Fills the three text views of a system-message row from a SystemMessage model. setM and
 * invalidateAll record a bit in mDirtyFlags under the lock and request a rebind. executeBindings
 * then takes and clears the bits, reads each field of the model once, and writes the last time,
 * the title, and the joined content plus created text. Any set bit triggers all three writes, so
 * the views are refreshed together.
 */
package com.daltanex.xunyee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSystemMessageBindingImpl extends ItemSystemMessageBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemSystemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: the root LinearLayout at 0 and the three text views at 1 to 3.
        // The base class exposes none of them, so all four are held here as private fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSystemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the row is written even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with only the invalidate bit.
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
        // Any id other than 9 is rejected with false.
        if (9 == variableId) {
            setM((com.daltanex.xunyee.model.SystemMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.daltanex.xunyee.model.SystemMessage M) {
        this.mM = M;
        synchronized(this) {
            // Bit 0x1 marks that the model changed; executeBindings treats it and 0x2 the same
            // way.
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
        java.lang.String mMContentCreated = null;
        java.lang.String mMTitle = null;
        java.lang.String mMContent = null;
        // Each local stays null when the model is null, and setText then receives that null.
        java.lang.CharSequence mMLastTime = null;
        com.daltanex.xunyee.model.SystemMessage m = mM;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the clear happen together under the lock, so bits set by a later
            // setM survive for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {



                if (m != null) {
                    // read m.title
                    mMTitle = m.getTitle();
                    // read m.lastTime
                    mMLastTime = m.getLastTime();
                    // read m.content
                    mMContent = m.getContent();
                    // read m.created
                    mMContentCreated = m.getCreated();
                }
                // read (m.content) + (m.created)
                mMContentCreated = (mMContent) + (mMContentCreated);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mMLastTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mMTitle);
            // mboundView3 shows the joined content and created text, not the content alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mMContentCreated);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
