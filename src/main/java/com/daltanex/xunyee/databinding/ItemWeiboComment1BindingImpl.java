/*
 * Concrete binding that turns one comment model into the row's display: avatar image, nickname
 * coloured by VIP status, content, a date line of time and region, a fans-level badge, a like
 * count and a reply count. setM registers the model for change notifications and marks bit 0x1,
 * invalidateAll marks 0x2, and a whole-object notification from the model marks 0x1 through
 * onChangeM. executeBindings clears the flags under the lock, reads each model property once,
 * derives strings, colours and visibilities, and writes them to the views when either bit was set.
 */
package com.daltanex.xunyee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;

public class ItemWeiboComment1BindingImpl extends ItemWeiboComment1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with ids but no binding expression get slots 9 to 11, after the nine bound views in
    // slots 0 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvComment, 9);
    sViewsWithIds.put(R.id.ivFavorite, 10);
    sViewsWithIds.put(R.id.ivAnnoying, 11);
  }

  private long mDirtyFlags = -1L;

  public ItemWeiboComment1BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots cover every view the layout maps.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemWeiboComment1BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // One local field: the model itself, watched under local id 0.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        );
    // Only bound views have their lookup tags cleared; tvComment, ivFavorite and ivAnnoying were
    // located by id instead.
    this.item.setTag(null);
    this.ivAvatar.setTag(null);
    this.ivVip.setTag(null);
    this.tvContent.setTag(null);
    this.tvDate.setTag(null);
    this.tvFansLevel.setTag(null);
    this.tvFavoriteCount.setTag(null);
    this.tvNickname.setTag(null);
    this.tvReplyCount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with the refresh-all bit.
        mDirtyFlags = 2L;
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
      setM((com.daltanex.xunyee.model.DouyinCommentModel.Data) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable com.daltanex.xunyee.model.DouyinCommentModel.Data M) {
    // Moves the change listener from the previous model to this one, or drops it when M is null,
    // before the field is stored.
    updateRegistration(0, M);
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
      case 0 :
        return onChangeM((com.daltanex.xunyee.model.DouyinCommentModel.Data) object, fieldId);
    }
    return false;
  }
  private boolean onChangeM(com.daltanex.xunyee.model.DouyinCommentModel.Data M, int fieldId) {
    // Only a whole-object change, field id 0, marks the row dirty; a notification for one named
    // property returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock so a change during binding schedules a fresh pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mMIsVipFansLevel0BaseColorColorFF4460Colorize727579 = null;
    java.lang.String tvDateAndroidStringColonAndroidStringSpaceComMRegion1 = null;
    java.lang.String mMAvatarInt40 = null;
    java.lang.CharSequence mMRegion1 = null;
    int ivVipAndroidVisibleMMIsVipVisibilemipmap40 = 0;
    int tvFansLevelVisibleMMFansLevel1VisibleGone8 = 0;
    java.lang.String mMReplyCount = null;
    java.lang.String mMNickname = null;
    java.lang.String mMContent = null;
    java.lang.String mMFansLevelName = null;
    int mMReplyCount1 = 0;
    com.daltanex.xunyee.model.DouyinCommentModel.Data mM = this.mM;
    boolean mMIsVip = false;
    int mMFansLevel = 0;
    boolean mMFavoriteCount0 = false;
    int mMFavoriteCount1 = 0;
    java.lang.CharSequence mMLastTime1 = null;
    boolean mMFansLevel1 = false;
    java.lang.String mMFansLevelMMFansLevelName = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null model every value keeps its default, so the reply count reads "共0条回复", the
      // date reads "null null" and the fans-level badge is hidden.
      if (mM != null) {
        // read M.replyCount
        mMReplyCount1 = mM.getReplyCount();
        // read M.isVip
        mMIsVip = mM.isVip();
        // read M.nickname
        mMNickname = mM.getNickname();
        // read M.favoriteCount
        mMFavoriteCount1 = mM.getFavoriteCount();
        // read M.lastTime
        mMLastTime1 = mM.getLastTime();
        // read M.fansLevel
        mMFansLevel = mM.getFansLevel();
        // read M.region1
        mMRegion1 = mM.getRegion1();
        // read M.avatar
        mMAvatarInt40 = mM.getAvatar();
        // read M.content
        mMContent = mM.getContent();
        // read M.fansLevelName
        mMFansLevelName = mM.getFansLevelName();
      }


      // read "共" + M.replyCount
      mMReplyCount = ("共" + mMReplyCount1);
      // Example: replyCount 3 becomes "共3" here and "共3条回复" once the suffix is appended further
      // down.
      if ((dirtyFlags & 0x3L) != 0) {
        if(mMIsVip) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x40L;
        }
      }


      // read M.isVip ? "#FF4460" : "#727579"
      mMIsVipFansLevel0BaseColorColorFF4460Colorize727579 = ((mMIsVip) ? ("#FF4460") : ("#727579"));
      // read M.isVip ? View.VISIBLE : View.GONE
      ivVipAndroidVisibleMMIsVipVisibilemipmap40 = ((mMIsVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

      // read M.favoriteCount != 0
      mMFavoriteCount0 = (mMFavoriteCount1) != (0);
      // read M.lastTime + " "
      tvDateAndroidStringColonAndroidStringSpaceComMRegion1 = ((mMLastTime1) + (" "));


      // read M.fansLevel > 0
      mMFansLevel1 = (mMFansLevel) > (0);
      // read M.fansLevelName + M.fansLevel
      mMFansLevelMMFansLevelName = ((mMFansLevelName) + (mMFansLevel));
      // Example: fansLevel 5 with fansLevelName "Lv" gives badge text "Lv5" shown as VISIBLE; a
      // fansLevel of 0 or below hides the badge with GONE.
      if ((dirtyFlags & 0x3L) != 0) {
        if(mMFansLevel1) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }

      // read "共" + M.replyCount + "条回复"
      mMReplyCount = ((mMReplyCount) + ("条回复"));
      // read M.lastTime + " " + M.region1
      tvDateAndroidStringColonAndroidStringSpaceComMRegion1 = ((tvDateAndroidStringColonAndroidStringSpaceComMRegion1) + (mMRegion1));


      // read M.fansLevel > 0 ? View.VISIBLE : View.GONE
      tvFansLevelVisibleMMFansLevel1VisibleGone8 = ((mMFansLevel1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Loads the avatar value as a circular image, with ic_default_avatar passed as the fallback
      // drawable.
      com.daltanex.xunyee.utils.GlideDataBindingComponent.loadImageCircle(this.ivAvatar, mMAvatarInt40, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_default_avatar));
      // VIP comments show ivVip; others remove it from the layout with GONE.
      this.ivVip.setVisibility(ivVipAndroidVisibleMMIsVipVisibilemipmap40);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, mMContent);
      // Example: lastTime "10:20" and region1 "Beijing" give the date line "10:20 Beijing".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, tvDateAndroidStringColonAndroidStringSpaceComMRegion1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansLevel, mMFansLevelMMFansLevelName);
      this.tvFansLevel.setVisibility(tvFansLevelVisibleMMFansLevel1VisibleGone8);
      // Receives whether the like count is nonzero; with a count of 0 this gets false while
      // setTextOfNumber still receives 0.
      com.drake.engine.databinding.DataBindingComponent.setVisibleOrGone(this.tvFavoriteCount, mMFavoriteCount0);
      com.drake.engine.databinding.DataBindingComponent.setTextOfNumber(this.tvFavoriteCount, mMFavoriteCount1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, mMNickname);
      // Colour string is "#FF4460" for VIP users and "#727579" otherwise.
      com.drake.engine.databinding.DataBindingComponent.setTextColor(this.tvNickname, mMIsVipFansLevel0BaseColorColorFF4460Colorize727579);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyCount, mMReplyCount);
    }
  }
}
