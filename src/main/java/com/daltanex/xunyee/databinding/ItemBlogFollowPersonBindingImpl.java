/*
 * Maps the chip's root, avatar and name views and rebinds them from a PersonRank held in mM. Dirty
 * bit 0x1 comes from setM and 0x2 from invalidateAll. executeBindings takes both under the lock,
 * reads avatarCustom, zhName and isCheck from m, picks the name color from isCheck, and applies
 * all three view updates together. setVariable forwards variable id 9 to setM.
 */
package com.daltanex.xunyee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;

/**
 * Binds avatar and name of a PersonRank; a selected chip (isCheck) shows its name in red.
 */
public class ItemBlogFollowPersonBindingImpl extends ItemBlogFollowPersonBinding {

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
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemBlogFollowPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are mapped by layout tag: the root, the avatar image and the name text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemBlogFollowPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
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
    if (9 == variableId) {
      setM((com.daltanex.xunyee.model.PersonRank) variable);
    }
    else {
      // Unknown ids are refused with false; a value of the wrong type for id 9 fails the cast.
      variableSet = false;
    }
    return variableSet;
  }

  public void setM(@Nullable com.daltanex.xunyee.model.PersonRank M) {
    this.mM = M;
    synchronized(this) {
      // ORed with any pending 0x2, for example 0x2 | 0x1 = 0x3.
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
      // Swapped to zero under the lock so a concurrent setM is not lost; that call sets a new bit
      // and schedules another pass.
      mDirtyFlags = 0;
    }
    com.daltanex.xunyee.model.PersonRank m = mM;
    java.lang.String mAvatarCustom = null;
    java.lang.String mZhName = null;
    // Defaults to false, so a null m gets the unchecked color.
    boolean mIsCheck = false;
    java.lang.String nameColor = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        // read m.avatarCustom
        mAvatarCustom = m.getAvatarCustom();
        // read m.zhName
        mZhName = m.getZhName();
        // read m.isCheck
        mIsCheck = m.isCheck();
      }
      // Derived on each pass: isCheck true gives "#FF4460" and false gives "#303133", and the
      // string is passed to the color setter as it is.
      nameColor = (mIsCheck) ? ("#FF4460") : ("#303133");
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The default avatar drawable is looked up from the image view's context on every pass and
      // passed with the URL to the circle loader.
      com.daltanex.xunyee.utils.GlideDataBindingComponent.loadImageCircle(this.mboundView1, mAvatarCustom, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_default_avatar));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mZhName);
      // Applied on every dirty pass, so clearing isCheck and rebinding restores the unchecked
      // color rather than leaving the old one.
      com.drake.engine.databinding.DataBindingComponent.setTextColor(this.mboundView2, nameColor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): m
      flag 1 (0x2L): null
  flag mapping end*/
}
