/*
 * Shows a brand's logo and name from a PersonBrandDialogItem and toggles one text view by the
 * item's isNew flag. The constructor resolves four views, clears their tags and marks everything
 * dirty. setM stores the item and requests a rebind. executeBindings reads the brand and isNew,
 * derives a visibility from isNew, and writes the logo, visibility and name. A null item or a null
 * brand leaves the logo and name null, and the toggled view is hidden.
 */
package com.daltanex.xunyee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPersonBrandDialogBindingImpl extends ItemPersonBrandDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The two TextViews with no public field: mboundView2's visibility follows isNew, and
     * mboundView3 shows the brand name.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemPersonBrandDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4-slot array holds the root LinearLayout in slot 0 and the logo in slot 1. Slots 2
        // and 3 become the private TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPersonBrandDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.ivLogo.setTag(null);
        this.llBrand.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after all four view fields are assigned, so the first executeBindings can write
        // every one of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x2 alone passes the 0x3 mask, so the next pass refreshes every view
                // whether or not an item is set.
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
        // Only variable id 9 is accepted; any other id returns false and leaves the item
        // unchanged.
        if (9 == variableId) {
            setM((com.daltanex.xunyee.ui.fragment.dialog.PersonBrandDialogItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.daltanex.xunyee.ui.fragment.dialog.PersonBrandDialogItem Model) {
        this.mM = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields inside the item or its brand are not observed, so setM must be called again to
        // show changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset under the lock, so a setM during this pass sets a new bit and schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltanex.xunyee.ui.fragment.dialog.PersonBrandDialogItem m = mM;
        int m_isNewViewVISIBLEViewGONE = 0;
        com.daltanex.xunyee.model.Brand mBrand = null;
        java.lang.String mBrandName = null;
        java.lang.String mBrandLogo = null;
        // Defaults used when m is null: no brand, isNew false and null name and logo.
        boolean mIsNew = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // The brand can be null even for a non-null item; the brand reads below are
                // skipped then.
                if (m != null) {
                    // read m.brand
                    mBrand = m.getBrand();
                    // read m.isNew
                    mIsNew = m.isNew();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (mIsNew) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read m.isNew ? View.VISIBLE : View.GONE
                m_isNewViewVISIBLEViewGONE = ((mIsNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // With a null brand, the name and logo stay null, but isNew still controls the
                // visibility of mboundView2.
                if (mBrand != null) {
                    // read m.brand.name
                    mBrandName = mBrand.getName();
                    // read m.brand.logo
                    mBrandLogo = mBrand.getLogo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the logo URL into ivLogo with null as the drawable argument; with no brand the
            // URL is null.
            com.daltanex.xunyee.utils.GlideDataBindingComponent.loadImageCircle(this.ivLogo, mBrandLogo, null);
            // Example: isNew true gives View.VISIBLE; isNew false, or a null item where mIsNew
            // stays false, gives View.GONE, which also removes the view from layout.
            this.mboundView2.setVisibility(m_isNewViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mBrandName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
        flag 2 (0x4L): m.isNew ? View.VISIBLE : View.GONE
        flag 3 (0x8L): m.isNew ? View.VISIBLE : View.GONE
    flag mapping end*/
}
