/*
 * Pushes a Brand and a PersonRank into the edit-blog screen. The brand name goes to tvBrandName,
 * zhName goes to tvPersonName, and avatarCustom is loaded into ivAvatar as a circular image
 * through GlideDataBindingComponent. Each setter sets a dirty bit (0x1 for brand, 0x2 for person)
 * and requests a rebind; invalidateAll sets 0x4. executeBindings reads and clears the bits and
 * refreshes only the views whose variable changed. Neither object is registered for change
 * notifications, so edits inside an existing Brand or PersonRank appear only after its setter is
 * called again.
 */
package com.daltanex.xunyee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sunhapper.x.spedit.view.SpXEditText;
import com.daltanex.xunyee.R;
import com.daltanex.xunyee.model.Brand;
import com.daltanex.xunyee.model.PersonRank;
import com.daltanex.xunyee.utils.GlideDataBindingComponent;

public class ActivityEditBlogBindingImpl extends ActivityEditBlogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 1, 2 and 3 (avatar, person name, brand name) and the root at slot 0 are not
        // listed. The constructor clears the tags on those four views after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.btn_post, 6);
        sViewsWithIds.put(R.id.et_title, 7);
        sViewsWithIds.put(R.id.et_content, 8);
        sViewsWithIds.put(R.id.tv_add_topic, 9);
        sViewsWithIds.put(R.id.ll_add_person, 10);
        sViewsWithIds.put(R.id.ll_screenshot, 11);
        sViewsWithIds.put(R.id.iv_screenshot, 12);
        sViewsWithIds.put(R.id.ll_location, 13);
        sViewsWithIds.put(R.id.iv_location, 14);
        sViewsWithIds.put(R.id.ll_brand, 15);
        sViewsWithIds.put(R.id.iv_brand, 16);
        sViewsWithIds.put(R.id.tv_delete_text, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
    }

    public ActivityEditBlogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the length of the bindings array, one slot for each index from 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityEditBlogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // A count of 0 means no observable slots, which fits onFieldChange always returning false.
        // The casts must follow the superclass parameter order, starting with bindings[6] as
        // btnPost.
        super(bindingComponent, root, 0
                , (Button) bindings[6]
                , (SpXEditText) bindings[8]
                , (EditText) bindings[7]
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[16]
                , (ImageView) bindings[14]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[11]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[18]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[17]
                , (TextView) bindings[2]
                );
        this.ivAvatar.setTag(null);
        this.main.setTag(null);
        this.tvBrandName.setTag(null);
        this.tvPersonName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks used in executeBindings (0x4 & 0x5 and 0x4 & 0x6 are both
                // nonzero), so every bound view is refreshed.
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
        // Id 1 maps to brand and id 9 maps to m, the same ids passed to notifyPropertyChanged. Any
        // other id returns false.
        if (1 == variableId) {
            setBrand((Brand) variable);
        }
        else if (9 == variableId) {
            setM((PersonRank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrand(@Nullable Brand Brand) {
        this.mBrand = Brand;
        synchronized(this) {
            // ORs the bit in so that pending bits for the other variable, or for a full
            // invalidation, survive.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setM(@Nullable PersonRank m) {
        this.mM = m;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // brand
        Brand brand = mBrand;
        // m.zhName
        String mZhName = null;
        // m
        PersonRank m = mM;
        // m.avatarCustom
        String mAvatarCustom = null;
        // brand.name
        String brandName = null;
        // brand != null
        boolean brandJavaLangObjectNull = false;

        // For example, after only setBrand the flags are 0x1: 0x1 & 0x5 is nonzero but 0x1 & 0x6
        // is zero, so only tvBrandName is updated.
        if ((dirtyFlags & 0x5L) != 0) {

                    // brand != null
                    brandJavaLangObjectNull = (brand) != (null);
            // With a null brand, brandName stays null and the brand text is set to null.
            if (brandJavaLangObjectNull) {
                brandName = brand.getName();
            }
        }
        // m != null
        boolean mJavaLangObjectNull = false;

        if ((dirtyFlags & 0x6L) != 0) {

                    // m != null
                    mJavaLangObjectNull = (m) != (null);
            // With a null m, both the avatar URL and the name stay null, and those nulls are what
            // reach the views.
            if (mJavaLangObjectNull) {
                mAvatarCustom = m.getAvatarCustom();
                mZhName = m.getZhName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The placeholder argument is always null here, so only the avatar URL varies between
            // passes.
            GlideDataBindingComponent.loadImageCircle(this.ivAvatar, mAvatarCustom, (android.graphics.drawable.Drawable)null);
            TextViewBindingAdapter.setText(this.tvPersonName, mZhName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvBrandName, brandName);
        }
    }
}
