/*
 * Fills one message row from a PersonMessage. executeBindings reads every field of m once and
 * derives three values from them: the nickname color, the fans level text and the date line. It
 * then writes the avatar, VIP badge visibility, content, date, fans level text and visibility, and
 * nickname text and color in one block. setM and invalidateAll drive it through mDirtyFlags, which
 * is taken and cleared under this object's lock at the start of each pass.
 */
package com.daltanex.xunyee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;

/**
 * Binds one PersonMessage: avatar, nickname (red for VIP), VIP badge, fans level, content and
 * "created region" date line.
 */
public class ItemPersonMessageBindingImpl extends ItemPersonMessageBinding {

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

  public ItemPersonMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven views map from the root; six of them are handed to the parent binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemPersonMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The indices follow the parent constructor's parameter order rather than the views' order in
    // bindings; each index must stay with its parameter.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.ivAvatar.setTag(null);
    this.ivVip.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContent.setTag(null);
    this.tvDate.setTag(null);
    this.tvFansLevel.setTag(null);
    this.tvNickname.setTag(null);
    setRootTag(root);
    // Flags the whole row for the first pass, so the VIP icon and fans level start gone before any
    // message is set.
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
    // 9 is the id for m, as reported by setM; any other id is refused with false.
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
    com.daltanex.xunyee.model.PersonMessage m = mM;
    java.lang.String mAvatar = null;
    java.lang.String mNickname = null;
    boolean mIsVip = false;
    int mFansLevel = 0;
    java.lang.String mFansLevelName = null;
    java.lang.String mContent = null;
    java.lang.String mCreated = null;
    java.lang.String mRegion = null;
    // Derived values, computed after the reads so they also cover a null m.
    java.lang.String nicknameColor = null;
    java.lang.String fansLevelText = null;
    java.lang.String dateText = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        // read m.avatar
        mAvatar = m.getAvatar();
        // read m.nickname
        mNickname = m.getNickname();
        // read m.isVip
        mIsVip = m.isVip();
        // read m.fansLevel
        mFansLevel = m.getFansLevel();
        // read m.fansLevelName
        mFansLevelName = m.getFansLevelName();
        // read m.content
        mContent = m.getContent();
        // read m.created
        mCreated = m.getCreated();
        // read m.region
        mRegion = m.getRegion();
      }
      // Color chosen by isVip alone; a null m counts as not VIP and gets #303133.
      nicknameColor = (mIsVip) ? ("#FF4460") : ("#303133");
      // e.g. fansLevelName "Lv" and fansLevel 3 give "Lv3"; Java concatenation turns a null name
      // into the text null.
      fansLevelText = (mFansLevelName) + (mFansLevel);
      // e.g. created A and region B give "A B"; a null part appears as the text null.
      dateText = ((mCreated) + (" ")) + (mRegion);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The ic_default_avatar drawable is resolved from the avatar view's own context and passed
      // along with the URL to loadImageCircle.
      com.daltanex.xunyee.utils.GlideDataBindingComponent.loadImageCircle(this.ivAvatar, mAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_default_avatar));
      com.drake.engine.databinding.DataBindingComponent.setVisibleOrGone(this.ivVip, mIsVip);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, mContent);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dateText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansLevel, fansLevelText);
      // The fans level line shows only for levels above zero, so level 0 or a null m hides it.
      com.drake.engine.databinding.DataBindingComponent.setVisibleOrGone(this.tvFansLevel, (mFansLevel) > (0));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, mNickname);
      com.drake.engine.databinding.DataBindingComponent.setTextColor(this.tvNickname, nicknameColor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): m
      flag 1 (0x2L): null
  flag mapping end*/
}
