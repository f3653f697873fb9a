/*
 * Fills the brand info views from one BrandInfo. getAvatarCustom goes to the image loader,
 * getZhName goes to tvNickname, and the brand list size, placed after a fixed label, goes to
 * tvBrandCount. setM and invalidateAll only raise a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads the model and
 * writes all three views together. Either bit causes the same full update, so no view is refreshed
 * on its own.
 */
package com.daltanex.xunyee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.model.BrandInfo;
import com.daltanex.xunyee.utils.GlideDataBindingComponent;

import java.util.List;

public class ActivityBrandInfoBindingImpl extends ActivityBrandInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5 of the bindings array are found by view id. Slots 0 to 3 are the root and
        // the three views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBrandInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once into 6 slots. The private constructor casts
        // each slot to the view type its field expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBrandInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.hjq.bar.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Bound views carry layout tags so mapBindings can find them. Once mapped, the tags are
        // reset to null.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBrandCount.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        // Raises the invalidate bit so the first rebind fills the views even if setM is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending model bit is replaced. This is harmless
                // because executeBindings treats both bits alike.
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
        // Only id 9 is accepted, the same id setM passes to notifyPropertyChanged. Any other id
        // returns false and leaves the model unchanged.
        if (9 == variableId) {
            setM((com.daltanex.xunyee.model.BrandInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.daltanex.xunyee.model.BrandInfo M) {
        // The model is stored before the bit is raised, so the rebind that follows reads the new
        // value.
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // Several setM calls before the next frame still lead to a single executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, because 0 local fields reach the superclass. Changing a
        // BrandInfo in place does not update the views until setM or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and then clears under the lock, so bits raised while this pass runs are kept for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int brandListSize = 0;
        java.lang.String zhName = null;
        java.lang.String avatarCustom = null;
        BrandInfo m = mM;
        List<?> brandList = null;
        java.lang.String tvBrandCountInt = null;

        // The mask 0x3 covers both the model bit (0x1) and the invalidate bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the avatar and name stay null and the count stays 0.
                if (m != null) {
                    // read m.zhName
                    zhName = m.getZhName();
                    // read m.brandList
                    brandList = m.getBrandList();
                    // read m.avatarCustom
                    avatarCustom = m.getAvatarCustom();
                }


                // A model without a list also counts 0. For example, a list of 3 entries makes the
                // label end in 3.
                if (brandList != null) {
                    // read m.brandList.size()
                    brandListSize = brandList.size();
                }


                // label followed by the number of brands
                tvBrandCountInt = ("\u54c1\u724c\u4ee3\u8a00\uff1a") + (brandListSize);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Writes happen only after every value is computed, so a null model clears the name
            // and shows a count of 0.
            GlideDataBindingComponent.loadImageCircle(this.ivAvatar, avatarCustom, null);
            TextViewBindingAdapter.setText(this.tvBrandCount, tvBrandCountInt);
            TextViewBindingAdapter.setText(this.tvNickname, zhName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
