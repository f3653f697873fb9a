/*
 * Keeps one reply row in step with one observable model. setM, or setVariable with id 9, stores
 * the model, watches it as local field 0, sets dirty bit 0x1 and asks for a rebind; invalidateAll
 * sets bit 0x2 instead. executeBindings takes and clears the dirty bits under the lock, reads the
 * model's properties together, and derives the nickname colour, fans-level text and date line. It
 * then pushes every value to the views through binding adapters. Both bits are tested with the one
 * mask 0x3, so any pending change redraws every bound view.
 */
package com.daltanex.xunyee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;

/**
 * Binds a DouyinCommentReplyModel.Data reply row: the replier's avatar and nickname, VIP badge,
 * fans level, time and region, and favourite count. The content text is left to the screen.
 */
public class ItemWeiboCommentBindingImpl extends ItemWeiboCommentBinding {

  /**
   * Null, so no included layouts are bound into this row.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots of the bindings array for views that are only looked up by id; they
   * take slots 7 to 10, after the seven views with expressions.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // tv_content has no expression: ReplyCommentActivity writes its text (with the "回复 nickname："
    // span) in onBind. It and the action icons are found by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_content, 7);
    sViewsWithIds.put(R.id.tvComment, 8);
    sViewsWithIds.put(R.id.ivFavorite, 9);
    sViewsWithIds.put(R.id.ivAnnoying, 10);
  }

  public ItemWeiboCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and fills an 11-slot array: the tagged views with
    // expressions land in slots 0 to 6, and the ids listed in sViewsWithIds land in 7 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemWeiboCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields, the model alone. Each cast picks a slot from
    // mapBindings; the order of these arguments must match the superclass constructor, or a view
    // gets the wrong role or a ClassCastException is thrown.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    // mapBindings found these views by their binding tags; the tags are cleared now that the views
    // are held in fields.
    this.item.setTag(null);
    this.ivAvatar.setTag(null);
    this.ivVip.setTag(null);
    this.tvDate.setTag(null);
    this.tvFansLevel.setTag(null);
    this.tvFavoriteCount.setTag(null);
    this.tvNickname.setTag(null);
    // Stores this binding on the root, so DataBindingUtil.getBinding on the row's view returns it.
    setRootTag(root);
    // Forces a first bind before any model is set; with m null the VIP badge, fans level and
    // favourite count are hidden.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs any pending bit, which loses nothing because executeBindings
        // treats 0x1 and 0x2 the same.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock that setM, onChangeM and executeBindings use to write
    // them.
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
    // 9 is m's variable id, the same one passed to notifyPropertyChanged; any other id returns
    // false to show the variable is not part of this layout.
    if (9 == variableId) {
      setM((com.daltanex.xunyee.model.DouyinCommentReplyModel.Data) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setM(@Nullable com.daltanex.xunyee.model.DouyinCommentReplyModel.Data M) {
    // Registers the new model as local field 0 and drops the watch on the previous one, so its
    // change callbacks reach onFieldChange with localFieldId 0.
    updateRegistration(0, M);
    this.mM = M;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that property 9, m, changed.
    notifyPropertyChanged(9);
    // Only schedules executeBindings; the views change on the next pass, not during this call.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only one this binding registers.
        return onChangeM((com.daltanex.xunyee.model.DouyinCommentReplyModel.Data) object, fieldId);
    }
    return false;
  }
  private boolean onChangeM(com.daltanex.xunyee.model.DouyinCommentReplyModel.Data M, int fieldId) {
    // Any property change of the observable model rebinds the whole row.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true makes the framework schedule a rebind; any other field id returns false
      // below and the row is left as it is.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset in one locked step, so a change that lands during this pass sets fresh
      // bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.daltanex.xunyee.model.DouyinCommentReplyModel.Data m = mM;
    java.lang.String mFromAvatar = null;
    java.lang.String mFromNickname = null;
    boolean mIsVip = false;
    int mFansLevel = 0;
    java.lang.String mFansLevelName = null;
    java.lang.CharSequence mLastTime = null;
    java.lang.CharSequence mRegion1 = null;
    int mFavoriteCount = 0;
    java.lang.String nicknameColor = null;
    java.lang.String fansLevelText = null;
    java.lang.String dateText = null;

    // When m is null the locals keep their defaults: no avatar URL, not VIP, level and count 0.
    if ((dirtyFlags & 0x3L) != 0) {
      if (m != null) {
        // read m.fromAvatar
        mFromAvatar = m.getFromAvatar();
        // read m.fromNickname
        mFromNickname = m.getFromNickname();
        // read m.isVip
        mIsVip = m.isVip();
        // read m.fansLevel
        mFansLevel = m.getFansLevel();
        // read m.fansLevelName
        mFansLevelName = m.getFansLevelName();
        // read m.lastTime
        mLastTime = m.getLastTime();
        // read m.region1
        mRegion1 = m.getRegion1();
        // read m.favoriteCount
        mFavoriteCount = m.getFavoriteCount();
      }
      // VIP replies get the "#FF4460" nickname colour, all others "#727579".
      nicknameColor = (mIsVip) ? ("#FF4460") : ("#727579");
      // Plain string concatenation, e.g. name "Lv" and level 3 give "Lv3".
      fansLevelText = (mFansLevelName) + (mFansLevel);
      // Time, one space, region: e.g. "3分钟前" and "北京" give "3分钟前 北京".
      dateText = ((mLastTime) + (" ")) + (mRegion1);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The default avatar drawable is passed in for loadImageCircle to show in place of a loaded
      // image.
      com.daltanex.xunyee.utils.GlideDataBindingComponent.loadImageCircle(this.ivAvatar, mFromAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_default_avatar));
      com.drake.engine.databinding.DataBindingComponent.setVisibleOrGone(this.ivVip, mIsVip);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dateText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansLevel, fansLevelText);
      // Shown only for a level above 0; 0 or a negative level hides the label.
      com.drake.engine.databinding.DataBindingComponent.setVisibleOrGone(this.tvFansLevel, (mFansLevel) > (0));
      // Hidden only when the count is exactly 0; any other value is shown through setTextOfNumber.
      com.drake.engine.databinding.DataBindingComponent.setVisibleOrGone(this.tvFavoriteCount, (mFavoriteCount) != (0));
      com.drake.engine.databinding.DataBindingComponent.setTextOfNumber(this.tvFavoriteCount, mFavoriteCount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, mFromNickname);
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
