/*
 * Shows a promo image from a PromoCodeMap. It reads m.h5, takes its jump path and cover, and keeps
 * the image visible unless the jump path equals the empty string. It then hands the cover to
 * loadImageWithHolder. Bit 0x1 in mDirtyFlags marks a new model and 0x2 a full refresh. Each is
 * set under a lock, and executeBindings takes and clears them together before binding.
 */
package com.daltanex.xunyee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPersonInfoAdImageBindingImpl extends ItemPersonInfoAdImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * The root layout, kept only here because the abstract binding exposes just the image.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All bits are set at first, so a binding reports pending work until its first bind.
   */
  private long mDirtyFlags = -1L;

  public ItemPersonInfoAdImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two views are mapped: index 0 is the root and index 1 is the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemPersonInfoAdImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      );
    // Clears the tags that mapBindings used to find the views.
    this.ivElementActive.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues an initial bind so the image's visibility is set even without a model.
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
    // Variable id 9 is the only one accepted, and other ids leave the model untouched and return
    // false.
    if (9 == variableId) {
      setM((com.daltanex.xunyee.model.PersonInfo.PromoCodeMap) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Marks bit 0x1 and asks for a rebind, so the image updates on the next executeBindings pass.
   */
  public void setM(@Nullable com.daltanex.xunyee.model.PersonInfo.PromoCodeMap M) {
    this.mM = M;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags together means a setM during binding schedules a new pass
      // instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mMH5PromoCodeJumpPathJavaLangObjectEmptyStringMMH5PromoCodeJumpPathMMH5 = null;
    com.daltanex.xunyee.model.PersonInfo.PromoCode mMH5 = null;
    java.lang.String mMH5PromoCodeCover = null;
    boolean mMH5PromoCodeJumpPathJavaLangObjectEmptyString = false;
    int mMH5PromoCodeJumpPathJavaLangObjectEmptyStringMMH5PromoCodeJumpPathMMH5JavaLangObjectEmptyStringVISIBLEVISIBLEGONE = 0;
    com.daltanex.xunyee.model.PersonInfo.PromoCodeMap mM = this.mM;

    if ((dirtyFlags & 0x3L) != 0) {



                // There are two null guards: a null model or a null h5 leaves both the jump path
                // and the cover null.
                if (mM != null) {
                    // read m.h5
                    mMH5 = mM.getH5();
                }


                if (mMH5 != null) {
                    // read m.h5.promoCodeJumpPath
                    mMH5PromoCodeJumpPathJavaLangObjectEmptyStringMMH5PromoCodeJumpPathMMH5 = mMH5.getPromoCodeJumpPath();
                    // read m.h5.promoCodeCover
                    mMH5PromoCodeCover = mMH5.getPromoCodeCover();
                }


                // read m.h5.promoCodeJumpPath != ""
                mMH5PromoCodeJumpPathJavaLangObjectEmptyString = !"".equals(mMH5PromoCodeJumpPathJavaLangObjectEmptyStringMMH5PromoCodeJumpPathMMH5);
            if((dirtyFlags & 0x3L) != 0) {
                if(mMH5PromoCodeJumpPathJavaLangObjectEmptyString) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read m.h5.promoCodeJumpPath != "" ? View.VISIBLE : View.GONE
                mMH5PromoCodeJumpPathJavaLangObjectEmptyStringMMH5PromoCodeJumpPathMMH5JavaLangObjectEmptyStringVISIBLEVISIBLEGONE = ((mMH5PromoCodeJumpPathJavaLangObjectEmptyString) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    if ((dirtyFlags & 0x3L) != 0) {

        this.ivElementActive.setVisibility(mMH5PromoCodeJumpPathJavaLangObjectEmptyStringMMH5PromoCodeJumpPathMMH5JavaLangObjectEmptyStringVISIBLEVISIBLEGONE);
        // The cover is loaded even when the image was just set to GONE.
        com.daltanex.xunyee.utils.GlideDataBindingComponent.loadImageWithHolder(this.ivElementActive, mMH5PromoCodeCover, null, 8, null);
    }
  }
}
