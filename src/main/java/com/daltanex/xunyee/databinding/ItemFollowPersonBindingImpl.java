/*
 * Fills the follow-person row's avatar and title from a PersonRank set through setM. The model is
 * not observed (the local field count is 0 and onFieldChange returns false), so only setM or
 * invalidateAll causes a rebind. Each pass snapshots and clears the dirty flags under the lock,
 * reads avatarCustom and zhName when the model is non-null, loads the avatar as a circle and sets
 * the title text.
 */
package com.daltanex.xunyee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltanex.xunyee.model.PersonRank;

public class ItemFollowPersonBindingImpl extends ItemFollowPersonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null: every view in the three mapped slots carries a binding.
        sViewsWithIds = null;
    }

    public ItemFollowPersonBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemFollowPersonBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The slots map as 1 to avatar, 0 to the root LinearLayout and 2 to the title, and the
        // count of 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
        );
        this.ivAvatar.setTag(null);
        this.ll.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x2, so the first pass binds both views.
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
        // Id 9 is the only variable; other ids return false without touching state.
        if (9 == variableId) {
            setM((PersonRank) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model without registering a listener, then marks bit 0x1 and requests a rebind.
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
        // Nothing is registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a setM during binding sets fresh bits and triggers
            // another pass.
            mDirtyFlags = 0;
        }
        com.daltanex.xunyee.model.PersonRank mM = this.mM;
        java.lang.String mMAvatarCustom = null;
        java.lang.String mMZhName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both values stay null and are passed on, so the title is
                // cleared and the loader gets a null URL.
                if (mM != null) {
                    // read M.avatarCustom
                    mMAvatarCustom = mM.getAvatarCustom();
                    // read M.zhName
                    mMZhName = mM.getZhName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // No fallback drawable is passed, so the loader receives null as its third argument.
            com.daltanex.xunyee.utils.GlideDataBindingComponent.loadImageCircle(this.ivAvatar, mMAvatarCustom, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mMZhName);
        }
    }
    /**
     * Replaced by 0x2 in the constructor before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
