/*
 * Turns the WallpaperInfo variable into text on three views. Construction maps the layout into an
 * eight-slot view array and queues a first pass. Each call to setM or invalidateAll ORs or writes
 * a dirty bit and calls requestRebind. The later executeBindings pass takes and clears mDirtyFlags
 * under the lock, reads the model's getters once, and writes the title, the size line and the
 * tags. Bits 0x1 and 0x2 both lead to the same full refresh.
 */
package com.daltanex.xunyee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;

/**
 * Writes the title, resolution and size line and the tag line of the bound WallpaperInfo. The cover
 * and the download button are handled by the activity.
 */
public class ActivityWallpaperDetailBindingImpl extends ActivityWallpaperDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 7 are views that have ids but no expressions. Slots 0 to 3 are the root and the
    // three bound text views, so the array passed to mapBindings has 8 entries.
    sViewsWithIds.put(R.id.iv_cover, 4);
    sViewsWithIds.put(R.id.iv_back, 5);
    sViewsWithIds.put(R.id.layout_bottom_panel, 6);
    sViewsWithIds.put(R.id.tv_download, 7);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public ActivityWallpaperDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityWallpaperDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes ivBack before ivCover, so slot 5 comes before slot 4 in this argument
    // list.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        );
    this.main.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit. Writing it instead of ORing it loses nothing, because any
        // bit inside mask 0x3 refreshes every view.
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
    if (9 == variableId) {
      setM((com.daltanex.xunyee.model.WallpaperInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setM(@Nullable com.daltanex.xunyee.model.WallpaperInfo M) {
    this.mM = M;
    synchronized(this) {
      // The lock matches the one in executeBindings, so a bit set here cannot be wiped by that
      // method's read-then-zero step.
      mDirtyFlags |= 0x1L;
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
      // Taking and zeroing the flags in one locked step means that a setM arriving during this
      // pass sets a fresh bit and queues another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.daltanex.xunyee.model.WallpaperInfo m = mM;
    java.lang.String mTitle = null;
    java.lang.String mResolutionText = null;
    java.lang.String mSizeText = null;
    java.lang.String mTagText = null;
    java.lang.String metaText = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        // read m.title
        mTitle = m.getTitle();
        // read m.resolutionText
        mResolutionText = m.getResolutionText();
        // read m.sizeText
        mSizeText = m.getSizeText();
        // read m.tagText
        mTagText = m.getTagText();
      }
      // Joins the two values with two spaces; for example, "1920x1080" and "2.4MB" give "1920x1080
      // 2.4MB".
      metaText = ((mResolutionText) + ("  ")) + (mSizeText);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, metaText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mTagText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): m
      flag 1 (0x2L): null
  flag mapping end*/
}
