/*
 * Fills the fans row's views from a PersonFans model. Both setM and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads the
 * model once and writes every view. Bit 0x1 marks a changed model and 0x2 a full refresh, and
 * either bit recomputes all six outputs. A null model still binds: the nickname is null, the
 * experience text ends in 0, and the VIP icon and level label are hidden.
 */
package com.daltanex.xunyee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;

public class ItemPersonFansBindingImpl extends ItemPersonFansBinding {

  /**
   * Both are null, so mapBindings collects only the six views it is asked for, with no included
   * layouts and no views found by id alone.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemPersonFansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers six views into an array indexed by binding position, and the private
    // constructor unpacks that array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemPersonFansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The array order differs from the parameter order: index 3 is the VIP icon, 5 the experience
    // text, 4 the level text and 2 the nickname. Changing either side alone would put views into
    // the wrong fields.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[2]
      );
    // Clears the tags that mapBindings used to locate each view.
    this.item.setTag(null);
    this.ivAvatar.setTag(null);
    this.ivVip.setTag(null);
    this.tvExperience.setTag(null);
    this.tvFansLevel.setTag(null);
    this.tvNickname.setTag(null);
    setRootTag(root);
    // Schedules a first bind, so the views show their defaults even if setM is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of mDirtyFlags happens under this lock, which setM and executeBindings
    // also take.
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
    // Only variable id 9 maps to the model. Any other id returns false, so the caller learns that
    // nothing was set.
    if (9 == variableId) {
      setM((com.daltanex.xunyee.model.PersonFans) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model, sets bit 0x1, notifies listeners of property 9 and requests a rebind. The
   * views themselves change later, in executeBindings.
   */
  public void setM(@Nullable com.daltanex.xunyee.model.PersonFans M) {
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
      // Copies and clears the flags in one locked step. A setM that arrives during this bind sets
      // fresh bits and causes another pass, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mMFansLevelNameInt = null;
    boolean mMIsVip = false;
    java.lang.String mMAvatar = null;
    java.lang.String mMNickname = null;
    int mMIsVipVISIBLEIsVipVISIBLE = 0;
    boolean mMFansLevelInt0 = false;
    int mMFansLevelInt = 0;
    int mMExperienceInt = 0;
    com.daltanex.xunyee.model.PersonFans mM = this.mM;
    java.lang.String mMExperiencemMExperienceInt = null;
    int mMFansLevelNameVISIBLEGONE = 0;
    java.lang.String mMFansLevelmMFansLevelInt = null;

    // Mask 0x3 covers both the model bit and the full-refresh bit.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: null strings, false and 0.
                if (mM != null) {
                    // read m.fansLevelName
                    mMFansLevelNameInt = mM.getFansLevelName();
                    // read m.isVip
                    mMIsVip = mM.isVip();
                    // read m.avatar
                    mMAvatar = mM.getAvatar();
                    // read m.nickname
                    mMNickname = mM.getNickname();
                    // read m.fansLevel
                    mMFansLevelInt = mM.getFansLevel();
                    // read m.experience
                    mMExperienceInt = mM.getExperience();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(mMIsVip) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                        // read m.fansLevelName + m.fansLevel
                        mMFansLevelmMFansLevelInt = mMFansLevelNameInt + mMFansLevelInt;
                        // read m.isVip ? View.VISIBLE : View.GONE
                        mMIsVipVISIBLEIsVipVISIBLE = ((mMIsVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read (m.fansLevel > 0)
                        mMFansLevelInt0 = (mMFansLevelInt > 0);
                        // read @{"贡献值："+m.experience}
                        mMExperiencemMExperienceInt = ("贡献值：")  + (mMExperienceInt);
                    if((dirtyFlags & 0x3L) != 0) {
                        if(mMFansLevelInt0) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }
                        // read (m.fansLevel > 0) ? View.VISIBLE : View.GONE
                        mMFansLevelNameVISIBLEGONE = ((mMFansLevelInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

    if ((dirtyFlags & 0x3L) != 0) {

        // Passes the avatar string and the default avatar drawable, resolved through
        // AppCompatResources, to loadImageCircle.
        com.daltanex.xunyee.utils.GlideDataBindingComponent.loadImageCircle(this.ivAvatar, mMAvatar, AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_default_avatar));
        this.ivVip.setVisibility(mMIsVipVISIBLEIsVipVISIBLE);
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
        // current one.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExperience, mMExperiencemMExperienceInt);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansLevel, mMFansLevelmMFansLevelInt);
        this.tvFansLevel.setVisibility(mMFansLevelNameVISIBLEGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, mMNickname);
    }
  }
}
