/*
 * Maps the FrameLayout root and its ImageView, and keeps the image in step with mM through
 * mDirtyFlags. setM sets bit 0x1, invalidateAll sets 0x2, and executeBindings takes and clears
 * both under the lock before loading the path. setVariable is the generic entry point that routes
 * variable id 9 to setM.
 */
package com.daltanex.xunyee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Loads the picked image (a local path or URL) with 6dp corners.
 */
public class ItemAlbumBindingImpl extends ItemAlbumBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;

  public ItemAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views are mapped: index 0 is the root and index 1 is the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any other id returns false so the caller knows the variable was not applied; a value for id
    // 9 that is not a BlogEditImage fails the cast.
    if (9 == variableId) {
      setM((com.daltanex.xunyee.model.BlogEditImage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setM(@Nullable com.daltanex.xunyee.model.BlogEditImage M) {
    this.mM = M;
    synchronized(this) {
      // ORing keeps a pending 0x2, for example 0x2 | 0x1 = 0x3, so one pass serves both requests.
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
      // The snapshot and clear happen in one locked step, so a setM that arrives mid-pass sets a
      // fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.daltanex.xunyee.model.BlogEditImage m = mM;
    java.lang.String mImg = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // When m is null, mImg stays null and the loader is still called, with null, rather than
      // skipped.
      if (m != null) {
        // read m.img
        mImg = m.getImg();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.daltanex.xunyee.utils.GlideDataBindingComponent.loadImageWithHolder(this.mboundView1, mImg, null, 6, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): m
      flag 1 (0x2L): null
  flag mapping end*/
}
