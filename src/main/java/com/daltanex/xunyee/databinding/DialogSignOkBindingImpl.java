/*
 * Fills the sign-in success dialog from one PersonCheckDetail value. The value reaches the binding
 * through setCheckInfo, or through setVariable with id 4; either way it sets a dirty bit and
 * requests a rebind. When the pass runs, executeBindings takes a snapshot of the flags and reads
 * every field from the value. It then derives the display strings, visibilities and progress,
 * substituting defaults for a null value or a null fans-level detail, and writes all the views
 * together. A dirty-bit mask of 1 means the value changed and 2 means everything was invalidated,
 * and either bit makes the pass refresh every view.
 */
package com.daltanex.xunyee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.model.PersonCheckDetail;
import com.daltanex.xunyee.model.PersonInfo;
import com.daltanex.xunyee.utils.GlideDataBindingComponent;

public class DialogSignOkBindingImpl extends DialogSignOkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the content container is found by id in slot 12, while the views carrying
        // expressions are found through their layout tags.
        sViewsWithIds.put(R.id.ll_content, 12);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final ProgressBar mboundView9;

    private long mDirtyFlags = -1L;

    /**
     * Thirteen slots, 0 to 12. The root is at 0, the avatars at 1 and 2, the bound texts at 3, 7,
     * 8 and 10, the progress bar at 9 and the content container at 12.
     */
    public DialogSignOkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DialogSignOkBindingImpl(DataBindingComponent bindingComponent,
                                    View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        // Clears the tags that mapBindings used to locate these views, so no binding tag stays on
        // them.
        this.ivAvatar.setTag(null);
        this.ivUserAvatar.setTag(null);
        this.llFansLevel.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAd.setTag(null);
        this.tvSignCount.setTag(null);
        this.tvTodayCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate-all bit, which by itself is enough for the pass's mask of 3
            // to refresh every view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The class tracks no observable fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4 is the binding id of checkInfo
        if (4 == variableId) {
            setCheckInfo((PersonCheckDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCheckInfo(@Nullable PersonCheckDetail CheckInfo) {
        this.mCheckInfo = CheckInfo;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies listeners on property id 4, and requestRebind then schedules executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setCheckInfo call
        // during this pass sets them again and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonCheckDetail checkInfo = mCheckInfo;
        int checkInfoCheckMy = 0;
        String checkInfoAvatar = null;
        String checkInfoFansLevelDetailLevelName = null;
        String checkInfoFansLevelDetailProgressText = null;
        int checkInfoFansLevelDetailProgress = 0;
        String checkInfoRankText = null;
        String checkInfoDisplayUserAvatar = null;
        String checkInfoFansLevelDetailLevel = null;
        int tvAdAndroidVisibilityChecklikeLimitReached = 0;
        boolean isLikeLimitReached = false;
        String checkInfoPronoun = null;
        int bindingInt = 0;
        PersonInfo.FansLevel bindingObjectCheckInfoFansLevelDetail = null;

        if ((dirtyFlags & 3L) != 0) {


            // With a null value, every read below keeps its default: a count of 0, null strings,
            // likeLimitReached false and no fans-level detail.
            if (checkInfo != null) {
                // read checkInfo.checkMy
                checkInfoCheckMy = checkInfo.getCheckMy();
                // read checkInfo.rankText
                checkInfoRankText = checkInfo.getRankText();
                // read checkInfo.avatar
                checkInfoAvatar = checkInfo.getAvatar();
                // read checkInfo.pronoun
                checkInfoPronoun = checkInfo.getPronoun();
                // read checkInfo.displayUserAvatar
                checkInfoDisplayUserAvatar = checkInfo.getDisplayUserAvatar();
                // read checkInfo.likeLimitReached
                isLikeLimitReached = checkInfo.isLikeLimitReached();
                // read checkInfo.FansLevelDetail
                bindingObjectCheckInfoFansLevelDetail = checkInfo.getFansLevelDetail();
            }
            if ((dirtyFlags & 3L) != 0) {
                if (isLikeLimitReached) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }


            // read (checkInfo.pronoun) + (" 点赞 ")
            checkInfoPronoun = ("今日已为 " + checkInfoPronoun) + " 点赞 ";
            // read checkInfo.likeLimitReached ? View.GONE : View.VISIBLE
            tvAdAndroidVisibilityChecklikeLimitReached = ((isLikeLimitReached) ? (8) : (0));
            // read checkInfo.FansLevelDetail == null
            boolean BindingObjectCheckInfoFansLevelDetailNull = (bindingObjectCheckInfoFansLevelDetail) == (null);
            // read checkInfo.FansLevelDetail == null ? View.GONE : View.VISIBLE
            bindingInt = ((BindingObjectCheckInfoFansLevelDetailNull) ? (8) : (0));
            if ((dirtyFlags & 3L) != 0) {
                if (BindingObjectCheckInfoFansLevelDetailNull) {
                    dirtyFlags |= 10888L;
                } else {
                    dirtyFlags |= 5444L;
                }
            }


                // read checkInfo.FansLevelDetail == null ? "" : checkInfo.FansLevelDetail.progressText
                checkInfoFansLevelDetailProgressText = ((BindingObjectCheckInfoFansLevelDetailNull) ? ("") : (bindingObjectCheckInfoFansLevelDetail.getProgressText()));
                // read checkInfo.FansLevelDetail == null ? 0 : checkInfo.FansLevelDetail.progress
                checkInfoFansLevelDetailProgress = ((BindingObjectCheckInfoFansLevelDetailNull) ? (0) : (bindingObjectCheckInfoFansLevelDetail.getProgress()));
                // read checkInfo.FansLevelDetail == null ? "" : checkInfo.FansLevelDetail.levelName
                checkInfoFansLevelDetailLevelName = ((BindingObjectCheckInfoFansLevelDetailNull) ? ("") : (bindingObjectCheckInfoFansLevelDetail.getLevelName()));
                // read ((checkInfo.FansLevelDetail == null) ? ("") : ("LV." + checkInfo.FansLevelDetail.level))
                checkInfoFansLevelDetailLevel = (BindingObjectCheckInfoFansLevelDetailNull) ? ("") : ("LV." + bindingObjectCheckInfoFansLevelDetail.getLevel());
        }

        // Writes all views in one block, so any change to the value refreshes every view.
        if ((dirtyFlags & 3) != 0) {

            // Loads each avatar URL into its circular view and passes the default avatar drawable
            // along with the URL.
            GlideDataBindingComponent.loadImageCircle(this.ivAvatar, checkInfoAvatar, AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.ic_avatar_default));
            GlideDataBindingComponent.loadImageCircle(this.ivUserAvatar, checkInfoDisplayUserAvatar, AppCompatResources.getDrawable(ivUserAvatar.getContext(), R.drawable.ic_avatar_default));
            this.llFansLevel.setVisibility((bindingInt));
            TextViewBindingAdapter.setText(this.mboundView10, checkInfoFansLevelDetailProgressText);
            TextViewBindingAdapter.setText(this.mboundView3, checkInfoPronoun);
            TextViewBindingAdapter.setText(this.mboundView7, checkInfoFansLevelDetailLevel);
            TextViewBindingAdapter.setText(this.mboundView8, checkInfoFansLevelDetailLevelName);
            this.mboundView9.setProgress((checkInfoFansLevelDetailProgress));
            this.tvAd.setVisibility((tvAdAndroidVisibilityChecklikeLimitReached));
            // Sets the sign count from its integer value through the engine library's number-text
            // adapter.
            com.drake.engine.databinding.DataBindingComponent.setTextOfNumber(this.tvSignCount, (checkInfoCheckMy));
            TextViewBindingAdapter.setText(this.tvTodayCheck, checkInfoRankText);

        }
    }
}
