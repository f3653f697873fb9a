/*
 * Shows a PersonBot's name, avatar and description in the item_person_bot views. Four views are
 * resolved from the layout. Three are public through the parent class, and the description view is
 * held here in mboundView3. setM and invalidateAll set dirty bits and request a rebind.
 * executeBindings takes and clears the bits, reads the three strings, which stay null when no
 * model is set, and writes them to the views.
 */
package com.daltanex.xunyee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPersonBotBindingImpl extends ItemPersonBotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Fourth view of the layout, which has no public field in the parent class; the description
     * text is written here.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemPersonBotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 to 2 go to the item, avatar and name views through the super call, and
        // slot 3 becomes mboundView3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPersonBotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.item.setTag(null);
        this.ivAvatar.setTag(null);
        // Assigned after super returns, because a final field of this class cannot be set before
        // the parent constructor finishes.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 still matches the 0x3 mask, so the next pass rewrites every
                // view, including when mM is null.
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
        // Only id 9 is handled; any other id reports false without touching the model.
        if (9 == variableId) {
            setM((com.daltanex.xunyee.model.PersonBot) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.daltanex.xunyee.model.PersonBot Model) {
        this.mM = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model's own fields are not observed, so later edits to a PersonBot need another setM
        // to appear.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen under the same lock as setM, so no dirty bit set
            // meanwhile is lost.
            mDirtyFlags = 0;
        }
        com.daltanex.xunyee.model.PersonBot m = mM;
        java.lang.String mBotName = null;
        java.lang.String mAvatar = null;
        java.lang.String mDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the name, avatar URL and description all stay null and are
                // written to the views as null.
                if (m != null) {
                    // read m.botName
                    mBotName = m.getBotName();
                    // read m.avatar
                    mAvatar = m.getAvatar();
                    // read m.description
                    mDescription = m.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the avatar URL into ivAvatar; a null model passes a null URL.
            com.daltanex.xunyee.utils.GlideDataBindingComponent.loadImageWithHolder(this.ivAvatar, mAvatar, null, 8, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mBotName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
