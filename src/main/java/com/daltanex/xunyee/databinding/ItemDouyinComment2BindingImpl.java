/*
 * Binds one comment-reply row's views to a single DouyinCommentReplyModel.Data held in mM. The
 * views refresh when setM is called or when that observed object reports a change. setM and
 * onChangeM set bit 0x1 in mDirtyFlags, and invalidateAll sets 0x2; each path then schedules a
 * pass through requestRebind. executeBindings takes and clears the flags, reads every model
 * property once, derives visibility, text and colour values, and pushes them to the views. Each
 * method reads and writes mDirtyFlags inside synchronized (this), so a setter on one thread and a
 * binding pass on another never lose a bit.
 */
package com.daltanex.xunyee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltanex.xunyee.R;

public class ItemDouyinComment2BindingImpl extends ItemDouyinComment2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to binding slots 12 to 15; those views go to the base constructor but get
     * no values in executeBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 12);
        sViewsWithIds.put(R.id.tv_comment, 13);
        sViewsWithIds.put(R.id.ivFavorite, 14);
        sViewsWithIds.put(R.id.ivAnnoying, 15);
    }

    /**
     * Slots 9, 10 and 11 are held here privately rather than as base-class fields, and only
     * executeBindings touches them.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ProgressBar mboundView11;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemDouyinComment2BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 16 slots, indices 0 to 15, which the
        // private constructor casts to typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ItemDouyinComment2BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 is the local field count, which matches the single observed object that setM
        // registers as field 0.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
        );
        // Each mapped view's tag is set to null once the view has been located.
        this.item.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivVip.setTag(null);
        this.llExpandComment.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvDate.setTag(null);
        this.tvFansLevel.setTag(null);
        this.tvFavoriteCount.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first executeBindings runs every
        // binding even if setM is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending 0x1; 0x2 alone still passes the 0x3
            // mask, so every view is refreshed anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; only executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 9 is accepted, the same id setM announces through notifyPropertyChanged; any
        // other id returns false so the caller can tell nothing was set.
        if (9 == variableId) {
            setM((com.daltanex.xunyee.model.DouyinCommentReplyModel.Data) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setM(@Nullable com.daltanex.xunyee.model.DouyinCommentReplyModel.Data M) {
        // Moves the change listener for local field 0 to M, so later changes inside M reach
        // onFieldChange.
        updateRegistration(0, M);
        this.mM = M;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of id 9 first; the rebind itself is only requested, not run here.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so every other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.daltanex.xunyee.model.DouyinCommentReplyModel.Data) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.daltanex.xunyee.model.DouyinCommentReplyModel.Data M, int fieldId) {
        // Only fieldId 0 marks the row dirty; changes reported under any other property id return
        // false and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when mM is null: the vip icon, fans level, favourite count, author
        // tag and expand row are hidden, and the progress bar is gone while slots 9 and 10 show.
        boolean mMVip = false;
        int mMFansLevel = 0;
        java.lang.String mMExpandDesc = null;
        int mMFavoriteCount = 0;
        java.lang.String mMFansLevelName = null;
        java.lang.String mMFromAvatar = null;
        int tvVipVISIBLEGONE = 0;
        java.lang.String tvNicknameAndroidColorMMVipFF4460727579 = null;
        java.lang.String mMFromNickname = null;
        java.lang.CharSequence mMLastTime = null;
        boolean mMAuthor = false;
        boolean mMLoading = false;
        boolean notMMLoading = false;
        int tvFansLevelVISIBLEGONE = 0;
        java.lang.String mMLastTimeAndroidTextMMRegion1 = null;
        boolean mMFavoriteCountNotEqualTo0 = false;
        boolean mMHasMore = false;
        java.lang.String androidTextMMFansLevelNameMMFansLevel = null;
        boolean mMFansLevelGreaterThan0 = false;
        com.daltanex.xunyee.model.DouyinCommentReplyModel.Data mM = this.mM;
        java.lang.CharSequence mMRegion1 = null;

        // Either bit, 0x1 from setM or 0x2 from invalidateAll, leads to the same full
        // recomputation; no single property is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mM != null) {
                    // read M.vip
                    mMVip = mM.isVip();
                    // read M.fansLevel
                    mMFansLevel = mM.getFansLevel();
                    // read M.expandDesc
                    mMExpandDesc = mM.getExpandDesc();
                    // read M.favoriteCount
                    mMFavoriteCount = mM.getFavoriteCount();
                    // read M.fansLevelName
                    mMFansLevelName = mM.getFansLevelName();
                    // read M.lastTime
                    mMLastTime = mM.getLastTime();
                    // read M.fromAvatar
                    mMFromAvatar = mM.getFromAvatar();
                    // read M.fromNickname
                    mMFromNickname = mM.getFromNickname();
                    // read M.author
                    mMAuthor = mM.isAuthor();
                    // read M.loading
                    mMLoading = mM.getLoading();
                    // read M.region1
                    mMRegion1 = mM.getRegion1();
                    // read M.hasMore
                    mMHasMore = mM.isHasMore();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(mMVip) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read M.vip ? "#FF4460" : "#727579"
                tvNicknameAndroidColorMMVipFF4460727579 = mMVip ? "#FF4460" : "#727579";
                // read M.vip ? View.VISIBLE : View.GONE
                tvVipVISIBLEGONE = ((mMVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read M.favoriteCount != 0
                mMFavoriteCountNotEqualTo0 = (mMFavoriteCount) != (0);
                // read M.lastTime +" "
                mMLastTimeAndroidTextMMRegion1 = (mMLastTime) + (" ");
                // read M.fansLevel > 0
                mMFansLevelGreaterThan0 = (mMFansLevel) > (0);
                // read !M.loading
                notMMLoading = !mMLoading;
                // read M.fansLevelName+M.fansLevel
                androidTextMMFansLevelNameMMFansLevel = (mMFansLevelName) + (mMFansLevel);
            if ((dirtyFlags & 0x3L) != 0) {
                if(mMFansLevelGreaterThan0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }



                // read M.lastTime +" "+M.region1
                mMLastTimeAndroidTextMMRegion1 = (mMLastTimeAndroidTextMMRegion1) + (mMRegion1);
                // read M.fansLevel > 0 ? View.VISIBLE : View.GONE
                tvFansLevelVISIBLEGONE = ((mMFansLevelGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Every view is written on each pass, even if only one model property changed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the avatar URL as a circle through GlideDataBindingComponent, passing
            // ic_default_avatar, resolved from the view's context, as the drawable argument.
            com.daltanex.xunyee.utils.GlideDataBindingComponent.loadImageCircle(this.ivAvatar, mMFromAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.ic_default_avatar));
            this.ivVip.setVisibility(tvVipVISIBLEGONE);
            // hasMore alone decides whether the expand row is shown; it also drives slot 10's
            // activated state below.
            com.drake.engine.databinding.DataBindingComponent.setVisibleOrGone(this.llExpandComment, mMHasMore);
            // Loading toggles two groups: when loading is true the ProgressBar in slot 11 shows
            // and slots 9 and 10 are gone; when it is false the reverse holds, so exactly one
            // group is visible.
            com.drake.engine.databinding.DataBindingComponent.setVisibleOrGone(this.mboundView10, notMMLoading);
            com.drake.engine.databinding.DataBindingComponent.setVisibleOrGone(this.mboundView11, mMLoading);
            com.drake.engine.databinding.DataBindingComponent.setVisibleOrGone(this.mboundView9, notMMLoading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mMExpandDesc);
            com.drake.engine.databinding.DataBindingComponent.setVisibleOrGone(this.tvAuthor, mMAuthor);
            // The date text is lastTime + " " + region1, so "2h" and "X" give "2h X"; by Java
            // string concatenation a null part becomes the word "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, mMLastTimeAndroidTextMMRegion1);
            // The text is fansLevelName followed by fansLevel, so "Lv" and 3 give "Lv3"; it is
            // shown only when fansLevel is greater than 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansLevel, androidTextMMFansLevelNameMMFansLevel);
            this.tvFansLevel.setVisibility(tvFansLevelVISIBLEGONE);
            // The count is hidden only when it is exactly 0, so a negative count would still show;
            // setTextOfNumber receives the raw int.
            com.drake.engine.databinding.DataBindingComponent.setVisibleOrGone(this.tvFavoriteCount, mMFavoriteCountNotEqualTo0);
            com.drake.engine.databinding.DataBindingComponent.setTextOfNumber(this.tvFavoriteCount, mMFavoriteCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, mMFromNickname);
            // The colour string is the first hex value when vip is true and the second otherwise;
            // the same flag shows or hides ivVip.
            com.drake.engine.databinding.DataBindingComponent.setTextColor(this.tvNickname, tvNicknameAndroidColorMMVipFF4460727579);
            // Activated state is set only on API level 11 or higher.
            if (getBuildSdkInt() >= 11) {

                this.mboundView10.setActivated(mMHasMore);
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
