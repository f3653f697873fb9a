/*
 * Fills one artist-teleplay row from a PersonTeleplay: the title, a role line built from
 * characterName, tvFirstPlayDate, and report1905Sum formatted by setTextOfNumber, each in its own
 * TextView. setM and invalidateAll set bits in mDirtyFlags and schedule a rebind. executeBindings
 * snapshots and clears the bits under this object's lock, reads m once and then rewrites all four
 * text views.
 */
package com.daltanex.xunyee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds title, role, first-play date and summed index of a PersonTeleplay.
 */
public class ItemPersonTeleplayBindingImpl extends ItemPersonTeleplayBinding {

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
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  public ItemPersonTeleplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five views map from the root: the LinearLayout at 0 and the four TextViews at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemPersonTeleplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Marks the row dirty so the first pass runs even before setM.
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
    // Accepts only id 9, the id setM reports on change; any other id returns false and leaves the
    // binding unchanged.
    if (9 == variableId) {
      setM((com.daltanex.xunyee.model.PersonTeleplay) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setM(@Nullable com.daltanex.xunyee.model.PersonTeleplay M) {
    this.mM = M;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing in the same locked step keeps a setM made during this pass from being lost; it
      // sets a new bit and a new pass follows.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.daltanex.xunyee.model.PersonTeleplay m = mM;
    // A null m leaves title and date null and the sum 0; all are still written, so a reused row is
    // cleared.
    java.lang.String mTitle = null;
    java.lang.String mCharacterName = null;
    java.lang.String mTvFirstPlayDate = null;
    double mReport1905Sum = 0;
    java.lang.String characterText = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        // read m.title
        mTitle = m.getTitle();
        // read m.characterName
        mCharacterName = m.getCharacterName();
        // read m.tvFirstPlayDate
        mTvFirstPlayDate = m.getTvFirstPlayDate();
        // read m.report1905Sum
        mReport1905Sum = m.getReport1905Sum();
      }
      // A fixed label and a space come before the name, e.g. name X gives the label then X; Java
      // concatenation appends a null name as the text null.
      characterText = ("饰 ") + (mCharacterName);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, characterText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mTvFirstPlayDate);
      com.drake.engine.databinding.DataBindingComponent.setTextOfNumber(this.mboundView4, mReport1905Sum);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): m
      flag 1 (0x2L): null
  flag mapping end*/
}
