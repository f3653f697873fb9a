/*
 * Shows a PersonRank's avatar as a circular image and its zhName in a TextView. The model is
 * refreshed only through setM: no listener is registered (the local field count is 0 and
 * onFieldChange always returns false), so edits inside a PersonRank after setM appear only after
 * another setM or invalidateAll. executeBindings snapshots the dirty flags, reads avatarCustom and
 * zhName, and writes both views.
 */
package com.daltanex.xunyee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltanex.xunyee.model.PersonRank;

public class ItemEditPostPersonBindingImpl extends ItemEditPostPersonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null because no view here has an id without a binding; mapBindings uses three slots, 0
        // to 2.
        sViewsWithIds = null;
    }

    /**
     * Views are held privately here because the base class declares none.
     */
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.ImageView ivAvatar;
    @NonNull
    private final android.widget.TextView tvName;

    public ItemEditPostPersonBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemEditPostPersonBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Zero local fields, since the PersonRank is not observed for changes.
        super(bindingComponent, root, 0
        );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.ivAvatar = (android.widget.ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass binds both views, even with a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 9 is accepted; any other id returns false.
        if (9 == variableId) {
            setM((PersonRank) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Unlike the comment-row binding, there is no updateRegistration, so only this call marks the
     * model dirty.
     */
    public void setM(@Nullable PersonRank M) {
        this.mM = M;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is registered to report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed under the lock so a setM during the pass schedules a new one.
            mDirtyFlags = 0;
        }
        com.daltanex.xunyee.model.PersonRank mM = this.mM;
        java.lang.String mMAvatarCustom = null;
        java.lang.String mMZhName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both values null, which are then passed to the image loader
                // and setText as they are.
                if (mM != null) {
                    // read M.avatarCustom
                    mMAvatarCustom = mM.getAvatarCustom();
                    // read M.zhName
                    mMZhName = mM.getZhName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The third argument is null here, whereas the comment row passes a default drawable.
            com.daltanex.xunyee.utils.GlideDataBindingComponent.loadImageCircle(this.ivAvatar, mMAvatarCustom, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mMZhName);
        }
    }
    /**
     * The all-ones start value is replaced by 0x2 in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
