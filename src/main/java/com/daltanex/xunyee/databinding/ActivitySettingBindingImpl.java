/*
 * Finds the settings layout's root LinearLayout and its fourteen id-bearing views, and hands those
 * fourteen views to ActivitySettingBinding. mapBindings returns an array indexed by the slot
 * numbers in sViewsWithIds. The private constructor reorders those slots to match the base
 * constructor's parameters. It then requests one rebind, and because there are no variables that
 * pass just resets mDirtyFlags.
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
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers are indexes into the bindings array and must match the casts in the private
    // constructor; for example, btn_loginout is slot 14 and becomes the first constructor
    // argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.ll_dark_mode, 2);
    sViewsWithIds.put(R.id.switch_dark_mode, 3);
    sViewsWithIds.put(R.id.ll_follow_system, 4);
    sViewsWithIds.put(R.id.switch_follow_system, 5);
    sViewsWithIds.put(R.id.ll_personalized_ads, 6);
    sViewsWithIds.put(R.id.switch_personalized_ads, 7);
    sViewsWithIds.put(R.id.ll_storage, 8);
    sViewsWithIds.put(R.id.tv_storage_size, 9);
    sViewsWithIds.put(R.id.ll_user_agreement, 10);
    sViewsWithIds.put(R.id.ll_privacy, 11);
    sViewsWithIds.put(R.id.ll_revoke_privacy, 12);
    sViewsWithIds.put(R.id.tv_version_name, 13);
    sViewsWithIds.put(R.id.btn_loginout, 14);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is root slot 0 plus the 14 ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, which is alphabetical by field
    // name, not slot order: bindings[14] for the button, then LinearLayout slots 2, 4, 6, 11, 12,
    // 8 and 10.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[14]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.appcompat.widget.SwitchCompat) bindings[3]
        , (androidx.appcompat.widget.SwitchCompat) bindings[5]
        , (androidx.appcompat.widget.SwitchCompat) bindings[7]
        , (com.hjq.bar.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the root carried so mapBindings could locate it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass once every field has been assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with the one flag this layout defines.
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
    // No variable is kept; true is returned regardless of the id.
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
      // Cleared under the lock so that hasPendingBindings, which locks on the same object, sees a
      // consistent value.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
