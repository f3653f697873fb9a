/*
 * Implements the person message binding. Its single variable, the avatar string, is loaded as a
 * circular image into the ImageView at slot 1, while the title bar, refresh layout, list and input
 * hint are only looked up and passed to the base class. setMineAvatar sets bit 0x1 and requests a
 * rebind, and executeBindings then reads and clears the flags and reloads the image.
 */
package com.daltanex.xunyee.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.utils.GlideDataBindingComponent;

public class ActivityPersonMessageBindingImpl extends ActivityPersonMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the id-only views to slots 2 to 5; slots 0 and 1 are the root and the avatar image,
        // which are found by their binding tags.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.tv_input_top, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    // Bit 0x1 marks mineAvatar as changed; 0x2 forces a full rebind.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPersonMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the four id-only views plus the two tagged ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityPersonMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.drake.brv.PageRefreshLayout) bindings[3]
                , (com.hjq.bar.TitleBar) bindings[2]
                , (android.widget.TextView) bindings[5]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because the only check in executeBindings uses mask 0x3.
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
        // Id 11 is the same id that setMineAvatar passes to notifyPropertyChanged; any other id
        // returns false.
        if (11 == variableId) {
            setMineAvatar((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineAvatar(@Nullable String MineAvatar) {
        this.mMineAvatar = MineAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // Clearing the flags under the lock lets a setter that runs during binding flag the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mineAvatar = mMineAvatar;

        if ((dirtyFlags & 0x3L) != 0) {
            // The image is reloaded whenever either bit is set, so a null avatar is also handed to
            // the loader.
            GlideDataBindingComponent.loadImageCircle(this.mboundView1, mineAvatar, null);
        }
    }
}
