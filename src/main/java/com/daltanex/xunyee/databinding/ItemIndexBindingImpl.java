/*
 * Fills one ranking row from a TeleplayIndex. RankNumber takes report1905Rank, the first TextView
 * takes the teleplay title, the second takes report1905 formatted by setTextOfNumber, and
 * IndexRankIcon takes report1905RankIncr. setM and invalidateAll set bits in mDirtyFlags and
 * schedule a rebind; executeBindings snapshots and clears the flags, reads every value from m
 * once, then writes all four views in one block.
 */
package com.daltanex.xunyee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Copies a TeleplayIndex into the rank medal, title, index value and trend icon, like
 * item_index_zy.
 */
public class ItemIndexBindingImpl extends ItemIndexBinding {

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
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.daltanex.xunyee.widget.RankNumber mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final com.daltanex.xunyee.widget.IndexRankIcon mboundView4;

  public ItemIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five views are mapped, index 0 being the LinearLayout root and 1 to 4 the bound children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.daltanex.xunyee.widget.RankNumber) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.daltanex.xunyee.widget.IndexRankIcon) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Sets flag 0x2 so the first pass writes all views, even with m still null.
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
    // 9 is the id matched for m, the same one setM passes to notifyPropertyChanged; other ids
    // return false.
    if (9 == variableId) {
      setM((com.daltanex.xunyee.model.TeleplayIndex) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setM(@Nullable com.daltanex.xunyee.model.TeleplayIndex M) {
    this.mM = M;
    // The flag is set before listeners are notified, so a rebind they trigger already sees m as
    // dirty.
    synchronized(this) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.daltanex.xunyee.model.TeleplayIndex m = mM;
    // Fallbacks when m is null: rank 0, index 0, change 0 and a null title. All are still written
    // to the views, so a reused row does not keep the previous item's values.
    com.daltanex.xunyee.model.TeleplayIndex.TeleplayFk mTeleplayFk = null;
    int mReport1905Rank = 0;
    double mReport1905 = 0;
    int mReport1905RankIncr = 0;
    java.lang.String mTeleplayFkTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        // read m.teleplayFk
        mTeleplayFk = m.getTeleplayFk();
        // read m.report1905Rank
        mReport1905Rank = m.getReport1905Rank();
        // read m.report1905
        mReport1905 = m.getReport1905();
        // read m.report1905RankIncr
        mReport1905RankIncr = m.getReport1905RankIncr();
      }
      // The title needs both m and its teleplayFk to be non-null; e.g. m with rank 3 but no
      // teleplayFk still shows rank 3 and its index, and clears the title.
      mTeleplayFkTitle = (mTeleplayFk != null) ? (mTeleplayFk.getTitle()) : (null);
    }
    // Same mask as above: only flag 0x1 (m) and 0x2 (invalidateAll) exist, so any pending pass
    // rewrites every view.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView4.setTrend(mReport1905RankIncr);
      this.mboundView1.setRank(mReport1905Rank);
      com.drake.engine.databinding.DataBindingComponent.setTextOfNumber(this.mboundView3, mReport1905);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mTeleplayFkTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): m
      flag 1 (0x2L): null
  flag mapping end*/
}
