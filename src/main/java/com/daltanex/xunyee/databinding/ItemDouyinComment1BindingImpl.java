/*
 * Binds one first-level comment row to a DouyinCommentModel.Data. It maps sixteen views, the
 * thirteen named ones plus an unnamed TextView, ImageView and ProgressBar, and observes the model
 * in local slot 0. setM and model change events set bit 0x1, and invalidateAll sets bit 0x2.
 * Either bit makes executeBindings read every model field and push the results into the views.
 * These cover the avatar, VIP badge and nickname color, fans-level badge, favorite count, date
 * line, loading views and the expand-replies row.
 */
package com.daltanex.xunyee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltanex.xunyee.R;

public class ItemDouyinComment1BindingImpl extends ItemDouyinComment1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are located by id into slots 13 to 15. Views with
        // expressions are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_comment, 13);
        sViewsWithIds.put(R.id.ivFavorite, 14);
        sViewsWithIds.put(R.id.ivAnnoying, 15);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ProgressBar mboundView12;

    public ItemDouyinComment1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots in total: 0 is the root, 1 to 12 are tagged views with expressions, and 13 to
        // 15 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemDouyinComment1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, for mM. Arguments follow the base constructor's parameter
        // order rather than slot order: ivAnnoying comes from slot 15, ivAvatar from slot 1.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on views that had binding tags. tvComment, ivFavorite and
        // ivAnnoying were found by id and are left alone.
        this.item.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivVip.setTag(null);
        this.llExpandComment.setTag(null);
        // Slots 10 to 12 have no id in the base class, so this class is the only holder of these
        // views.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ProgressBar) bindings[12];
        this.mboundView12.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvContent.setTag(null);
        this.tvDate.setTag(null);
        this.tvFansLevel.setTag(null);
        this.tvFavoriteCount.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        // Forces a full first bind even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 satisfies the 0x3 mask in executeBindings, so every view is recomputed
                // even when mM has not changed.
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
        // Only id 9 is handled, routed to setM. Other ids return false.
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
        // Moves observation of slot 0 to the new model, so a change reported by it reaches
        // onFieldChange with localFieldId 0. Null stops observation.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the m property changed, using the same id 9 that
        // setVariable accepts.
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
        // Only a change reported with field id 0 marks the row dirty. Notifications carrying a
        // specific property id return false and leave the views untouched.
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
        // Snapshot and clear under the lock, so a change that arrives during binding sets fresh
        // bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when m is null. Texts are null and counts 0, so ivVip is GONE, the
        // nickname gets the non-VIP color, and the loading-dependent views take the not-loading
        // side.
        java.lang.CharSequence mRegion1 = null;
        java.lang.CharSequence mLastTime = null;
        int mFansLevel = 0;
        com.daltanex.xunyee.model.DouyinCommentModel.Data m = mM;
        java.lang.String mContent = null;
        int mReplyCount = 0;
        java.lang.String mNickname = null;
        java.lang.String mExpandDesc = null;
        int mFavoriteCount = 0;
        boolean mLoading = false;
        boolean mIsVip = false;
        boolean mItemExpand = false;
        java.lang.String mAvatar = null;
        boolean mIsAuthor = false;
        java.lang.String mFansLevelName = null;
        boolean mReplyCountInt0Boolean58 = false;
        boolean notLoading = false;
        java.lang.String mIsVipStringRGBB0BAB0B97 = null;
        int mIsVipViewVISIBLEViewGONE = 0;
        boolean mFavoriteCountInt0Boolean49 = false;
        java.lang.String mFansLevelNameMFansLevel = null;
        java.lang.String lastTimePlusRegion1 = null;
        int mFansLevelViewVISIBLEViewGONE83 = 0;
        boolean mItemExpandNot = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the reads are skipped and the defaults above flow into the
                // views.
                if (m != null) {
                    // read m.region1
                    mRegion1 = m.getRegion1();
                    // read m.lastTime
                    mLastTime = m.getLastTime();
                    // read m.fansLevel
                    mFansLevel = m.getFansLevel();
                    // read m.content
                    mContent = m.getContent();
                    // read m.replyCount
                    mReplyCount = m.getReplyCount();
                    // read m.nickname
                    mNickname = m.getNickname();
                    // read m.expandDesc
                    mExpandDesc = m.getExpandDesc();
                    // read m.favoriteCount
                    mFavoriteCount = m.getFavoriteCount();
                    // read m.loading
                    mLoading = m.getLoading();
                    // read m.isVip
                    mIsVip = m.isVip();
                    // read m.avatar
                    mAvatar = m.getAvatar();
                    // read m.isAuthor
                    mIsAuthor = m.isAuthor();
                    // read m.fansLevelName
                    mFansLevelName = m.getFansLevelName();
                }
            // Bits 0x4 to 0x80 record in the local copy which side of the isVip choice was taken.
            // The view updates below use the computed values directly.
            if ((dirtyFlags & 0x3L) != 0) {
                if(mIsVip) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read (m.replyCount) != (0)
                mReplyCountInt0Boolean58 = (mReplyCount) != (0);
            // read (m.lastTime) + (" ")
            java.lang.String lastTimeJavaLangStringJavaLangStringJavaLangCharSequence = (mLastTime) + (" ");
            // read !m.loading
            notLoading = !(mLoading);
            // read m.isVip
            if(mIsVip) {
                    // A VIP gets this nickname color and a visible badge.
                    mIsVipStringRGBB0BAB0B97 = "#FF4460";
                    mIsVipViewVISIBLEViewGONE = android.view.View.VISIBLE;
            }
            else {
                    // A non-VIP gets this color and the badge is removed from layout with GONE.
                    mIsVipStringRGBB0BAB0B97 = "#727579";
                    mIsVipViewVISIBLEViewGONE = android.view.View.GONE;
            }

                // read (m.favoriteCount) != (0)
                mFavoriteCountInt0Boolean49 = (mFavoriteCount) != (0);
            // read (m.fansLevel) > (0)
            boolean mFansLevelInt0Boolean36 = (mFansLevel) > (0);
            // read m.fansLevelName + m.fansLevel
            mFansLevelNameMFansLevel = (mFansLevelName) + (mFansLevel);
            // A nonzero reply count sets 0x200, which alone permits reading itemExpand below. With
            // a count of 3 the flag is read; with 0 bit 0x100 is set and itemExpand stays false.
            if((dirtyFlags & 0x3L) != 0) {
                if(mReplyCountInt0Boolean58) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Bits 0x20 and 0x10 track whether fansLevel is above 0. That comparison also decides
            // the badge visibility computed just after.
            if((dirtyFlags & 0x3L) != 0) {
                if(mFansLevelInt0Boolean36) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read (m.lastTime + " ") + m.region1
            lastTimePlusRegion1 = (lastTimeJavaLangStringJavaLangStringJavaLangCharSequence) + (mRegion1);

            // read (m.fansLevel) > (0) ? View.VISIBLE : View.GONE
            mFansLevelViewVISIBLEViewGONE83 = (mFansLevelInt0Boolean36) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // itemExpand is only needed when there are replies
        if ((dirtyFlags & 0x200L) != 0) {
                // itemExpand is read only when replies exist and the model is non-null. Otherwise
                // mItemExpandNot keeps its false default.
                if (m != null) {
                    // read m.itemExpand
                    mItemExpand = m.getItemExpand();
                }
            // read !m.itemExpand
            mItemExpandNot = !(mItemExpand);
        }

            // read (m.replyCount) != (0) ? !m.itemExpand : false
            boolean mReplyCount0 = ((dirtyFlags & 0x3L) != 0) ? ((mReplyCountInt0Boolean58) ? (mItemExpandNot) : (false)) : (false);

        // Every view is refreshed whenever bit 0x1 or 0x2 is set; nothing is updated per field.
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the avatar URL through the app's circle loader, passing the default avatar
            // drawable along.
            com.daltanex.xunyee.utils.GlideDataBindingComponent.loadImageCircle(this.ivAvatar, mAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.ic_default_avatar));
            this.ivVip.setVisibility(mIsVipViewVISIBLEViewGONE);
            // The expand row follows replyCount != 0 && !itemExpand. 2 replies not expanded shows
            // it, 2 replies expanded hides it, and 0 replies hides it.
            com.drake.engine.databinding.DataBindingComponent.setVisibleOrGone(this.llExpandComment, mReplyCount0);
            // mboundView10, its text and mboundView11 follow !loading while the progress bar
            // follows loading, so the two sides are driven by opposite values.
            com.drake.engine.databinding.DataBindingComponent.setVisibleOrGone(this.mboundView10, notLoading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mExpandDesc);
            com.drake.engine.databinding.DataBindingComponent.setVisibleOrGone(this.mboundView11, notLoading);
            com.drake.engine.databinding.DataBindingComponent.setVisibleOrGone(this.mboundView12, mLoading);
            com.drake.engine.databinding.DataBindingComponent.setVisibleOrGone(this.tvAuthor, mIsAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, mContent);
            // The date line joins lastTime, a space and region1; for example "10-05" and
            // "Shanghai" give "10-05 Shanghai".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, lastTimePlusRegion1);
            // Name and level are concatenated with no separator, so "Fans" and 5 give "Fans5". The
            // badge is GONE when the level is 0 or less.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansLevel, mFansLevelNameMFansLevel);
            this.tvFansLevel.setVisibility(mFansLevelViewVISIBLEViewGONE83);
            // The favorite count is shown only when nonzero, then written as a number.
            com.drake.engine.databinding.DataBindingComponent.setVisibleOrGone(this.tvFavoriteCount, mFavoriteCountInt0Boolean49);
            com.drake.engine.databinding.DataBindingComponent.setTextOfNumber(this.tvFavoriteCount, mFavoriteCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, mNickname);
            // Uses the color string chosen from isVip above.
            com.drake.engine.databinding.DataBindingComponent.setTextColor(this.tvNickname, mIsVipStringRGBB0BAB0B97);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
