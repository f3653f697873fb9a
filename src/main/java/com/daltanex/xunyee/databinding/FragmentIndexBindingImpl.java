/*
 * Builds the index binding from a seven-slot array: the root LinearLayout at slot 0 and six views
 * looked up by id at slots 1 to 6. The six views are handed to the parent in its own parameter
 * order. No value is bound, so a pass writes nothing and mDirtyFlags only tracks whether the pass
 * queued by invalidateAll is still pending.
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
public class FragmentIndexBindingImpl extends FragmentIndexBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_day, 1);
    sViewsWithIds.put(R.id.tv_week, 2);
    sViewsWithIds.put(R.id.tv_month, 3);
    sViewsWithIds.put(R.id.tv_date, 4);
    sViewsWithIds.put(R.id.refresh_layout, 5);
    // Slots 1 to 6 follow the ids listed here; with the root at 0 that makes the 7 given to
    // mapBindings.
    sViewsWithIds.put(R.id.recycler_view, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: bindings[6] becomes
    // recyclerView and bindings[4] becomes tvDate, so adding a view means changing both this list
    // and the slot table.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.drake.brv.PageRefreshLayout) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
    // Reports success for every id without storing anything.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, and it turns hasPendingBindings false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
