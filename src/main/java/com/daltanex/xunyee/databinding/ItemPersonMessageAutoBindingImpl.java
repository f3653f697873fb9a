/*
 * Binds a PersonMessage to an avatar image and two text views. setM and invalidateAll set bits 0x1
 * and 0x2 in mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears
 * the bits, reads nickname, avatar and content once, and writes all three views. A null message
 * leaves every value null, so both texts are null and loadImageCircle receives a null avatar.
 */
package com.daltanex.xunyee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPersonMessageAutoBindingImpl extends ItemPersonMessageAutoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * The root layout, kept privately because the abstract binding does not expose it.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemPersonMessageAutoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four views are mapped: root at 0, avatar at 1, nickname at 2 and content at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemPersonMessageAutoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Content comes from index 3 and nickname from index 2, the reverse of their parameter order.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    this.ivAvatar.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root, and the lines around it do the same
    // for the other views.
    this.mboundView0.setTag(null);
    this.tvContent.setTag(null);
    this.tvNickname.setTag(null);
    setRootTag(root);
    // Queues the first bind so the views are filled even if no message is set.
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
    // Only id 9 sets the message, and other ids return false.
    if (9 == variableId) {
      setM((com.daltanex.xunyee.model.PersonMessage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setM(@Nullable com.daltanex.xunyee.model.PersonMessage M) {
    this.mM = M;
    synchronized(this) {
      // Bit 0x1 marks a new message, and the views update later in executeBindings.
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
      // The flags are copied and cleared in one locked step, so changes made during the bind start
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.daltanex.xunyee.model.PersonMessage mM = this.mM;
    java.lang.String mMNickname = null;
    java.lang.String mMAvatar = null;
    java.lang.String mMContent = null;

    if ((dirtyFlags & 0x3L) != 0) {



                if (mM != null) {
                    // read m.nickname
                    mMNickname = mM.getNickname();
                    // read m.avatar
                    mMAvatar = mM.getAvatar();
                    // read m.content
                    mMContent = mM.getContent();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Unlike the fans row, the avatar is loaded with a null third argument.
        com.daltanex.xunyee.utils.GlideDataBindingComponent.loadImageCircle(this.ivAvatar, mMAvatar, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, mMContent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, mMNickname);
    }
  }
}
