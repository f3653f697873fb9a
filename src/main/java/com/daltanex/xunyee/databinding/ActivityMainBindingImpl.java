/*
 * Builds the main screen binding from an inflated tree: a static table gives each view with an id
 * a slot, mapBindings gathers the views into a fifteen-slot array, and the private constructor
 * passes them to the parent by index. With no data bound, a single dirty flag is the only state,
 * raised by invalidateAll and cleared by executeBindings, each under the object's lock.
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
public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, so the fourteen ids fill slots 1 to 14, which is why mapBindings is
    // asked for 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_tab, 1);
    sViewsWithIds.put(R.id.tab_home, 2);
    sViewsWithIds.put(R.id.iv_home, 3);
    sViewsWithIds.put(R.id.tv_home, 4);
    sViewsWithIds.put(R.id.tab_person, 5);
    sViewsWithIds.put(R.id.iv_person, 6);
    sViewsWithIds.put(R.id.tv_person, 7);
    sViewsWithIds.put(R.id.tab_edit, 8);
    sViewsWithIds.put(R.id.tab_brand, 9);
    sViewsWithIds.put(R.id.iv_brand, 10);
    sViewsWithIds.put(R.id.tv_brand, 11);
    sViewsWithIds.put(R.id.tab_mine, 12);
    sViewsWithIds.put(R.id.iv_mine, 13);
    sViewsWithIds.put(R.id.tv_mine, 14);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, as nothing observable is bound; the casts follow the parent's parameter
    // order, so ivBrand gets slot 10 and ivHome slot 3.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Ties this binding to root so it can be looked up from the view later.
    setRootTag(root);
    // Replaces the all-ones initial flags with flag 0x1 and schedules the first pass.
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
    // With no variables, any id and value are ignored and the call still reports true.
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
