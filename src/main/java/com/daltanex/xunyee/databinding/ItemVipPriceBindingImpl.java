/*
 * Fills a VIP price row from the VipPrice held in mM. setM sets dirty bit 0x1 and invalidateAll
 * sets 0x2, and each requests a rebind. executeBindings takes and clears the bits under the lock,
 * then reads title, price and tagPrice whenever either bit was set. The title is shown as read,
 * the price goes to setTextOfNumber, and tagPrice is shown after a currency sign.
 */
package com.daltanex.xunyee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemVipPriceBindingImpl extends ItemVipPriceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public ItemVipPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views fill slots 0 to 3, all found through their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemVipPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, 1 the title, 2 the price and 3 the old price; no observable
        // fields are tracked.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.ll.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceOld.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, so the views are bound even without setM.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 bit; 0x2 passes the same 0x3 check.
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
        // Only variable id 9 is accepted; other ids return false.
        if (9 == variableId) {
            setM((com.daltanex.xunyee.model.VipPrice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.daltanex.xunyee.model.VipPrice M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a setM during this pass schedules a new one instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMTitle = null;
        double mMTagPrice = 0.0;
        double mMPrice = 0.0;
        com.daltanex.xunyee.model.VipPrice m = mM;
        java.lang.String stringValueOfMMTagPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the title stays null and both prices stay 0.0.
                if (m != null) {
                    // read m.title
                    mMTitle = m.getTitle();
                    // read m.tagPrice
                    mMTagPrice = m.getTagPrice();
                    // read m.price
                    mMPrice = m.getPrice();
                }


                // read ("￥") + (m.tagPrice)
                stringValueOfMMTagPrice = ("￥") + (mMTagPrice);
        }
        // tagPrice is appended in Java's double-to-string form. For example, 59.0 shows as the
        // currency sign followed by 59.0, and a null model gives 0.0. The price reaches
        // setTextOfNumber as a raw double.
        if ((dirtyFlags & 0x3L) != 0) {

            com.drake.engine.databinding.DataBindingComponent.setTextOfNumber(this.tvPrice, mMPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceOld, stringValueOfMMTagPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mMTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }
}
