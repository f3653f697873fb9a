/*
 * Keeps the activity_user_edit views in sync with a UserMine. setM stores the object, sets dirty
 * bit 0x1L, notifies observers and requests a rebind. executeBindings later reads the nickname,
 * avatar, ID, phone and bio and writes them out. The avatar goes to
 * GlideDataBindingComponent.loadImageCircle, and the ID is formatted with a fixed prefix into an
 * unexposed TextView. The other strings go to their TextViews unchanged. invalidateAll sets bit
 * 0x2L, and every access to mDirtyFlags is made under the object lock.
 */
package com.daltanex.xunyee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.model.UserMine;
import com.daltanex.xunyee.utils.GlideDataBindingComponent;

public class ActivityUserEditBindingImpl extends ActivityUserEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the five views without expressions are looked up by id, at slots 6 to 10. Slots 1 to 5
    // are the bound views, which are found by tag.
    sViewsWithIds.put(R.id.title_bar, 6);
    sViewsWithIds.put(R.id.ll_avatar, 7);
    sViewsWithIds.put(R.id.ll_nickname, 8);
    sViewsWithIds.put(R.id.ll_bio, 9);
    sViewsWithIds.put(R.id.ll_bind_phone, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView5;

  public ActivityUserEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots in all: root at 0, bound views at 1 to 5, id-only views at 6 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityUserEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (com.hjq.bar.TitleBar) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.ivAvatar.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 5 has no public field and is kept here because only this class writes the ID text into
    // it.
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.tvBindStatus.setTag(null);
    this.tvBio.setTag(null);
    this.tvNickname.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces a pending 0x1L. 0x2L alone still satisfies the 0x3L check in
        // executeBindings.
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
        // 9 is the id for variable m and matches the value passed to notifyPropertyChanged in
        // setM. Any other id returns false and leaves mM unchanged.
        if (9 == variableId) {
            setM((com.daltanex.xunyee.model.UserMine) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setM(@Nullable com.daltanex.xunyee.model.UserMine M) {
    this.mM = M;
    synchronized(this) {
        // OR preserves an invalidateAll bit, so flags of 0x2L become 0x3L.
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
      // Copying and clearing together means a setM during the pass re-marks 0x1L and queues
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserMine m = mM;
    String mNickname = null;
    String mAvatar = null;
    String mBindPhone = null;
    String mBio = null;
    String mVcuserIdText = null;
    int mVcuserId = 0;

    if ((dirtyFlags & 0x3L) != 0) {
            // A null m leaves every string null and mVcuserId at 0, so the ID text is still built,
            // from 0.
            if (m != null) {
                // read m.nickname
                mNickname = m.getNickname();
                // read m.avatar
                mAvatar = m.getAvatar();
                // read m.vcuserId
                mVcuserId = m.getVcuserId();
                // read m.phone
                mBindPhone = m.getPhone();
                // read m.bio
                mBio = m.getBio();
            }

                    // A fixed prefix followed by the number; for example, a vcuserId of 1024 gives
                    // the prefix then "1024".
                    mVcuserIdText = "\u5bfb\u827aID\uff1a" + mVcuserId;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The avatar value goes through unchanged, even when null, and the third argument is
        // always passed as null.
        GlideDataBindingComponent.loadImageCircle(this.ivAvatar, mAvatar, null);
        TextViewBindingAdapter.setText(this.mboundView5, mVcuserIdText);
        // The phone string is shown as is in the bind-status view.
        TextViewBindingAdapter.setText(this.tvBindStatus, mBindPhone);
        TextViewBindingAdapter.setText(this.tvBio, mBio);
        TextViewBindingAdapter.setText(this.tvNickname, mNickname);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): m
      flag 1 (0x2L): null
    flag mapping end*/
}
