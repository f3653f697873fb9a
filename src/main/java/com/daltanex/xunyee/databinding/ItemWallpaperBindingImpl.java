/*
 * Fills a wallpaper row from the WallpaperItem held in mM. setM sets dirty bit 0x1 and
 * invalidateAll sets 0x2, and executeBindings takes and clears these bits under the lock. When
 * either bit is set, it writes download count, ratio, tags and title into their text views and
 * shows or hides the tags view. The cover image is mapped for access from elsewhere, and no value
 * is bound to it here.
 */
package com.daltanex.xunyee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;

public class ItemWallpaperBindingImpl extends ItemWallpaperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // ivCover has no bound value, so it is found by its view id and placed in slot 5 instead
        // of being found through a tag.
        sViewsWithIds.put(R.id.iv_cover, 5);
    }
    private long mDirtyFlags = -1L;

    public ItemWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 4 come from tagged views and 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, 1 the title, 2 the tags, 3 the download count, 4 the ratio
        // and 5 the cover.
        super(bindingComponent, root, 0
                , (com.daltanex.xunyee.widget.RoundedImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // ivCover is left out because it was located by id rather than by tag.
        this.main.setTag(null);
        this.tvDownload.setTag(null);
        this.tvRatio.setTag(null);
        this.tvTags.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 bit; 0x2 passes the same 0x3 checks.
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
        // Only variable id 9 is accepted; other ids return false without touching the model.
        if (9 == variableId) {
            setM((com.daltanex.xunyee.model.WallpaperItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.daltanex.xunyee.model.WallpaperItem M) {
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
            // Clearing under the lock lets a setM during this pass schedule a fresh one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mMTagsIsEmpty = false;
        java.lang.String mMDownloadCountKW = null;
        java.lang.String mMTitle = null;
        int mMTagsEmptyViewVISIBILITYVIEWGONEViewVISIBLE = 0;
        com.daltanex.xunyee.model.WallpaperItem m = mM;
        java.lang.String mMRatio = null;
        java.lang.String mMTags = null;
        java.lang.String stringValueOfMMDownloadCountKW = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four strings stay null, and the tags view stays visible
                // with no text.
                if (m != null) {
                    // read m.downloadCountKW
                    mMDownloadCountKW = m.getDownloadCountKW();
                    // read m.title
                    mMTitle = m.getTitle();
                    // read m.ratioText
                    mMRatio = m.getRatioText();
                    // read m.tagText
                    mMTags = m.getTagText();
                }


                // read (m.downloadCountKW) + ("下载")
                stringValueOfMMDownloadCountKW = (mMDownloadCountKW) + ("下载");


                // read m.tagText != null ? m.tagText.isEmpty() : false
                mMTagsIsEmpty = ((mMTags) != (null)) ? (mMTags.isEmpty()) : (false);
            // A null tagText does not count as empty, so only an empty string hides the tags view.
            // For example, "" gives GONE and null gives VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(mMTagsIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read m.tagText is empty ? View.GONE : View.VISIBLE
                mMTagsEmptyViewVISIBILITYVIEWGONEViewVISIBLE = ((mMTagsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The download text is downloadCountKW followed by a fixed suffix.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownload, stringValueOfMMDownloadCountKW);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatio, mMRatio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTags, mMTags);
            // Visibility is applied after the text, so a hidden tags view still holds the empty
            // value.
            this.tvTags.setVisibility(mMTagsEmptyViewVISIBILITYVIEWGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mMTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here triggers a rebind.
        return false;
    }
}
