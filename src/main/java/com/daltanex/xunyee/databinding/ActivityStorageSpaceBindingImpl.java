/*
 * Finds the storage-space layout's root LinearLayout and its ten id-bearing views, and hands those
 * ten views to ActivityStorageSpaceBinding. mapBindings fills an 11-slot array indexed by
 * sViewsWithIds. The constructor reorders those slots into the base class's alphabetical parameter
 * order, clears the root tag and schedules one binding pass. That pass only resets mDirtyFlags,
 * since nothing here is bound to data.
 */
package com.daltanex.xunyee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;

/**
 * The layout declares no variables, so a binding pass only clears the dirty flag.
 */
public class ActivityStorageSpaceBindingImpl extends ActivityStorageSpaceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each number is a bindings-array slot, and slot 0 is taken by the root.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.tv_total_size, 2);
    sViewsWithIds.put(R.id.progress_storage, 3);
    sViewsWithIds.put(R.id.tv_cleanable_size, 4);
    sViewsWithIds.put(R.id.tv_image_cache_size, 5);
    sViewsWithIds.put(R.id.tv_web_view_cache_size, 6);
    sViewsWithIds.put(R.id.tv_cache_size, 7);
    sViewsWithIds.put(R.id.tv_temp_size, 8);
    sViewsWithIds.put(R.id.tv_other_size, 9);
    sViewsWithIds.put(R.id.btn_clear_cache, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityStorageSpaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the root slot plus the ten ids above; adding a view requires raising this number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityStorageSpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in parameter order: button 10, progress bar 3, title bar 1, then TextViews
    // 7, 4, 5, 9, 8, 2 and 6 for the cache, cleanable, image-cache, other, temp, total and
    // web-view-cache labels.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[10]
        , (android.widget.ProgressBar) bindings[3]
        , (com.hjq.bar.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after every field is set, so the scheduled pass sees a fully built object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single defined flag in place of the all-ones starting value.
        mDirtyFlags = 0x1L;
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
    // No variable is stored, and true is returned for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Reset under the lock shared with hasPendingBindings.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
