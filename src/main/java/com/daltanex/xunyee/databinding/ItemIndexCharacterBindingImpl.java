/*
 * Fills one character-ranking row from a PersonCharaterIndex. RankNumber gets
 * report1912TeleplayRank, three TextViews get characterName, teleplayTitle and report1912Teleplay
 * (formatted by setTextOfNumber), and IndexRankIcon gets report1912TeleplayRankIncr. setM and
 * invalidateAll record a bit in mDirtyFlags and schedule a rebind; executeBindings takes and
 * clears the bits under the lock and rewrites all five bound views whenever any bit was set.
 */
package com.daltanex.xunyee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Copies a PersonCharaterIndex into rank medal, character and teleplay names, index value and trend
 * icon.
 */
public class ItemIndexCharacterBindingImpl extends ItemIndexCharacterBinding {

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
  private final android.widget.TextView mboundView4;
  @NonNull
  private final com.daltanex.xunyee.widget.IndexRankIcon mboundView5;

  public ItemIndexCharacterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six views map from the root: the LinearLayout at 0 and the bound children at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemIndexCharacterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.daltanex.xunyee.widget.IndexRankIcon) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Guarantees one full pass after construction, before any setM call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR, replaces the all-ones start value with the single bit
        // executeBindings needs.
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
    // Only id 9, the one setM notifies, is accepted; false tells the caller this binding has no
    // such variable.
    if (9 == variableId) {
      setM((com.daltanex.xunyee.model.PersonCharaterIndex) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setM(@Nullable com.daltanex.xunyee.model.PersonCharaterIndex M) {
    this.mM = M;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding was built with zero local fields, so no observable fields are tracked and field
    // changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means a setM arriving mid-pass sets a new
      // bit and is bound next time.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.daltanex.xunyee.model.PersonCharaterIndex m = mM;
    // Defaults used when m is null: rank 0, value 0, change 0 and null names, still written below
    // so the row is cleared.
    int mRank = 0;
    java.lang.String mCharacterName = null;
    java.lang.String mTeleplayTitle = null;
    double mReport = 0;
    int mRankIncr = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        // read m.report1912TeleplayRank
        mRank = m.getReport1912TeleplayRank();
        // read m.characterName
        mCharacterName = m.getCharacterName();
        // read m.teleplayTitle
        mTeleplayTitle = m.getTeleplayTitle();
        // read m.report1912Teleplay
        mReport = m.getReport1912Teleplay();
        // read m.report1912TeleplayRankIncr
        mRankIncr = m.getReport1912TeleplayRankIncr();
      }
    }
    // e.g. m with rank 2, change -1 and value 1234.5 sets RankNumber to 2 and the icon trend to
    // -1, and hands 1234.5 to setTextOfNumber for formatting.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView5.setTrend(mRankIncr);
      this.mboundView1.setRank(mRank);
      com.drake.engine.databinding.DataBindingComponent.setTextOfNumber(this.mboundView4, mReport);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mCharacterName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mTeleplayTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): m
      flag 1 (0x2L): null
  flag mapping end*/
}
