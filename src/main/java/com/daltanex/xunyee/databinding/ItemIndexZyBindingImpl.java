/*
 * Copies fields of a ZyIndex model into the item_index_zy views. setM and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and reads the model's values, falling back to zero or null when the model or its ZyFk is
 * null. It then writes them into the rank icon, the rank number and two text views. The
 * constructor maps five views from the layout, clears their tags and marks everything dirty, so
 * the first pass fills every view.
 */
package com.daltanex.xunyee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemIndexZyBindingImpl extends ItemIndexZyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemIndexZyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array from the layout. Slot 0 becomes the root
        // ConstraintLayout and slots 1 to 4 become the four public views, in the order the super
        // call casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemIndexZyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.daltanex.xunyee.widget.IndexRankIcon) bindings[4]
            , (com.daltanex.xunyee.widget.RankNumber) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.indexRankIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankNumIcon.setTag(null);
        this.tvIndexNum.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, so the first executeBindings can write all
        // views even while mM is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 on its own still passes the 0x3 mask in
                // executeBindings, so a full refresh runs whether or not a model has been set.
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
        // Only variable id 9 is accepted; any other id returns false and changes nothing. A value
        // that is not a ZyIndex throws ClassCastException from the cast.
        if (9 == variableId) {
            setM((com.daltanex.xunyee.model.ZyIndex) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.daltanex.xunyee.model.ZyIndex Model) {
        this.mM = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field inside the model is observed. Changes made to a
        // ZyIndex after binding show only after setM is called again or the binding is
        // invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setM that runs during this pass sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltanex.xunyee.model.ZyIndex m = mM;

        // Defaults kept when m is null: both rank values and the number stay zero and the name
        // stays null.
        int mReport1905RankIncr = 0;
        java.lang.String mZyFkTitle = null;
        int mReport1905Rank = 0;
        double mReport1905 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (m != null) {
                    // read m.zyFk
                    com.daltanex.xunyee.model.ZyIndex.ZyFk mZyFk = m.getZyFk();


                    // read m.report1905RankIncr
                    mReport1905RankIncr = m.getReport1905RankIncr();
                    // read m.report1905Rank
                    mReport1905Rank = m.getReport1905Rank();
                    // read m.report1905
                    mReport1905 = m.getReport1905();

                    // zyFk can be null even when m is not. Then tvName receives null text, while
                    // the rank and number views still get m's values.
                    if (mZyFk != null) {
                        // read m.zyFk.title
                        mZyFkTitle = mZyFk.getTitle();
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.indexRankIcon.setTrend(mReport1905RankIncr);
            this.rankNumIcon.setRank(mReport1905Rank);
            this.rankNumIcon.setRank(mReport1905Rank);
            com.drake.engine.databinding.DataBindingComponent.setTextOfNumber(this.tvIndexNum, mReport1905);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mZyFkTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
