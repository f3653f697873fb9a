/*
 * Maps the six views of a post card and fills them from a BlogItem held in mM. setM sets dirty bit
 * 0x1 and invalidateAll sets bit 0x2. executeBindings swaps mDirtyFlags to zero under the lock,
 * reads title, avatar, nickname, star state and star count from m once, derives the like icon, and
 * pushes all five values to their views in one block. setVariable routes variable id 9 to setM.
 */
package com.daltanex.xunyee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;

/**
 * Binds title, author avatar and nickname, and the like icon and count of a BlogItem.
 */
public class ItemBlogBindingImpl extends ItemBlogBinding {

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
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.ImageView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;

  public ItemBlogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six views in layout-tag order: root, title, avatar, nickname, like icon and like count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemBlogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Leaves only 0x2 set, so the first pass runs even if no item is ever assigned.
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
      setM((com.daltanex.xunyee.model.BlogItem) variable);
    }
    else {
      // Other ids return false; a value for id 9 that is not a BlogItem fails the cast.
      variableSet = false;
    }
    return variableSet;
  }

  public void setM(@Nullable com.daltanex.xunyee.model.BlogItem M) {
    this.mM = M;
    synchronized(this) {
      // ORed so that a pending 0x2 survives: 0x2 | 0x1 = 0x3.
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
      // Cleared under the lock so that a setM during the pass sets a fresh bit and is bound on the
      // next pass.
      mDirtyFlags = 0;
    }
    com.daltanex.xunyee.model.BlogItem m = mM;
    java.lang.String mTitle = null;
    java.lang.String mAvatar = null;
    java.lang.String mNickname = null;
    // Defaults to false, so a null m picks the unliked icon.
    boolean mIsStar = false;
    java.lang.String mStarCountKW = null;
    int likeDrawable = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        // read m.title
        mTitle = m.getTitle();
        // read m.avatar
        mAvatar = m.getAvatar();
        // read m.nickname
        mNickname = m.getNickname();
        // read m.isStar
        mIsStar = m.isStar();
        // read m.starCountKW
        mStarCountKW = m.getStarCountKW();
      }
      // Chosen once per pass from isStar: true gives the active like vector and false the plain
      // one; the resource id is then passed to the image setter.
      likeDrawable = (mIsStar) ? (R.drawable.vector_blog_card_like_active) : (R.drawable.vector_blog_card_like);
    }
    // Uses the same mask as above, so every dirty pass rewrites all five views together, with
    // nulls when m is null.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mTitle);
      // The default avatar drawable is resolved from the image view's context on each pass and
      // handed to the circle loader together with the URL.
      com.daltanex.xunyee.utils.GlideDataBindingComponent.loadImageCircle(this.mboundView2, mAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.ic_avatar_default));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mNickname);
      com.drake.engine.databinding.DataBindingComponent.setImageDrawable(this.mboundView4, likeDrawable);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mStarCountKW);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): m
      flag 1 (0x2L): null
  flag mapping end*/
}
