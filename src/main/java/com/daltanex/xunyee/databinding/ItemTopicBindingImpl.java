/*
 * Shows a topic row: the title text view gets the name prefixed with "# ", and a second text view
 * shows the view count followed by "浏览". That second view is hidden when the count is 0. setM and
 * invalidateAll set bits in mDirtyFlags under the lock and request a rebind. executeBindings
 * snapshots and clears them, reads the model once, derives the strings and the visibility, then
 * writes all three view properties.
 */
package com.daltanex.xunyee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTopicBindingImpl extends ItemTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 becomes ll, 1 the title, and 2 the count view, which has no
        // public field and is kept privately.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.ll.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues the first refresh, so the count view's visibility and texts are set even before a
        // model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the invalidate bit.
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
        // Only id 9 is accepted; any other id returns false.
        if (9 == variableId) {
            setM((com.daltanex.xunyee.model.TopicItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.daltanex.xunyee.model.TopicItem M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // Each call sets the bit and requests a rebind, so setting the same model again still
        // redraws the row.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String mMName = null;
        int mMViews = 0;
        boolean mMViewsIsZero1 = false;
        java.lang.String mMViewsString = null;
        java.lang.String mMNameString = null;
        com.daltanex.xunyee.model.TopicItem m = mM;
        int mMViewsIsZero1AndroidVisibilityGone = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {



                if (m != null) {
                    // read m.name
                    mMName = m.getName();
                    // read m.views
                    mMViews = m.getViews();
                }


                // read m.views == 0
                mMViewsIsZero1 = (mMViews) == (0);
            if ((dirtyFlags & 0x3L) != 0) {
                if (mMViewsIsZero1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (m.views) + ("浏览")
                mMViewsString = (mMViews) + ("浏览");
                // read "# " + (m.name)
                mMNameString = "# " + (mMName);
                // read m.views == 0 ? View.GONE : View.VISIBLE
                mMViewsIsZero1AndroidVisibilityGone = ((mMViewsIsZero1) ? (8) : (0));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text below is written even while this view is hidden.
            this.mboundView2.setVisibility(mMViewsIsZero1AndroidVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mMViewsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mMNameString);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
