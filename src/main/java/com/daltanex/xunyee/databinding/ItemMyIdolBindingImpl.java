/*
 * Fills the avatar and nickname views of item_my_idol from a MyIdolItem. The constructor resolves
 * seven views, three found through layout tags and four by id. It clears the tags of the three
 * bound views and marks everything dirty. setM stores the model, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then reads zhName and avatarCustom, which stay null when the model is
 * null, and writes them into the views. The calendar, clear, line and check views are only
 * exposed, not written here.
 */
package com.daltanex.xunyee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;

public class ItemMyIdolBindingImpl extends ItemMyIdolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four view ids to array slots 3 to 6 for mapBindings. Slots 0 to 2 hold the views
        // that carry bound values and have their tags cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_clear, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.iv_calendar, 5);
        sViewsWithIds.put(R.id.tv_check, 6);
    }

    public ItemMyIdolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMyIdolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on the three bound views; the id-mapped views in slots 3 to 6 are
        // left as found.
        this.item.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which passes the 0x3 mask in executeBindings, so
                // every bound view is rewritten on the next pass.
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
        // Variable id 9 is the only one accepted; other ids return false, and a value of another
        // type fails the cast.
        if (9 == variableId) {
            setM((com.daltanex.xunyee.model.MyIdolItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.daltanex.xunyee.model.MyIdolItem Model) {
        this.mM = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No model fields are observed, so a change inside a MyIdolItem is not shown until setM is
        // called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and reset together under the lock, so a concurrent setM leaves its
            // bit set for a following pass.
            mDirtyFlags = 0;
        }
        com.daltanex.xunyee.model.MyIdolItem m = mM;
        java.lang.String mZhName = null;
        java.lang.String mAvatarCustom = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (m != null) {
                    // read m.zhName
                    mZhName = m.getZhName();
                    // read m.avatarCustom
                    mAvatarCustom = m.getAvatarCustom();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes avatarCustom together with the ic_default_avatar drawable, resolved through
            // AppCompatResources from the view's context. With a null model, the URL argument is
            // null.
            com.daltanex.xunyee.utils.GlideDataBindingComponent.loadImageCircle(this.ivAvatar, mAvatarCustom, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.ic_default_avatar));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, mZhName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
