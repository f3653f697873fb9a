/*
 * Concrete binding that copies a UserPage model into the user-page views. The public constructor
 * has mapBindings fill a 33-slot array and forwards the slots to the base constructor. setM and
 * invalidateAll set bits in mDirtyFlags and request a rebind. The runtime later calls
 * executeBindings, which snapshots and clears the flags, reads the model once and writes every
 * bound view. Bit 0x1 marks a new model and bit 0x2 marks a full invalidation. Either bit
 * refreshes all bound views, because both checks in executeBindings test the mask 0x3.
 */
package com.daltanex.xunyee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltanex.xunyee.R;

public class ActivityUserPageBindingImpl extends ActivityUserPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists only the views reached by id, in slots 14 to 32. Slots 1 to 13 hold views found
        // through their layout tags, which is why the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 14);
        sViewsWithIds.put(R.id.coll, 15);
        sViewsWithIds.put(R.id.iv_bg, 16);
        sViewsWithIds.put(R.id.tv_edit_profile, 17);
        sViewsWithIds.put(R.id.tv_follow, 18);
        sViewsWithIds.put(R.id.tv_star_name_part, 19);
        sViewsWithIds.put(R.id.ll_check_fans, 20);
        sViewsWithIds.put(R.id.ll_like, 21);
        sViewsWithIds.put(R.id.tv_zan, 22);
        sViewsWithIds.put(R.id.ll_follow, 23);
        sViewsWithIds.put(R.id.ll_fans, 24);
        sViewsWithIds.put(R.id.cl_check123, 25);
        sViewsWithIds.put(R.id.tv_check3, 26);
        sViewsWithIds.put(R.id.tv_check2, 27);
        sViewsWithIds.put(R.id.tv_check1, 28);
        sViewsWithIds.put(R.id.toolbar, 29);
        sViewsWithIds.put(R.id.ll_toolbar, 30);
        sViewsWithIds.put(R.id.refresh_layout, 31);
        sViewsWithIds.put(R.id.recycler_view, 32);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityUserPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the slot count: slot 0 for the root CoordinatorLayout plus 32 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityUserPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // appBarLayout is the first view argument and reads slot 14, while tvNickname is the 29th
        // and reads slot 1. The leading 0 local field count means no model fields are observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.drake.brv.PageRefreshLayout) bindings[31]
            , (androidx.appcompat.widget.Toolbar) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[22]
            );
        // The root and slots 1 to 13 were found by tag, and these calls clear those tags once
        // mapping is done.
        this.ivAvatar.setTag(null);
        this.ivAvatarSub.setTag(null);
        this.ivVip.setTag(null);
        this.ivVipSub.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBio.setTag(null);
        this.tvBioSub.setTag(null);
        this.tvEqFans.setTag(null);
        this.tvFansCount.setTag(null);
        this.tvFollowCount.setTag(null);
        this.tvIdolSign.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvNickname.setTag(null);
        this.tvNicknameSub.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it schedules reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full invalidation replaces any pending bits. 0x2
                // alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that setM, invalidateAll and executeBindings use
            // to write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted, the same id setM notifies. Any other id returns false and leaves
        // the model unchanged. A value of another type fails the cast with ClassCastException.
        if (9 == variableId) {
            setM((com.daltanex.xunyee.model.UserPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.daltanex.xunyee.model.UserPage M) {
        this.mM = M;
        synchronized(this) {
            // The OR keeps any pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners observing property 9 of this binding that the model changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no model fields are observed. Edits made inside an already set
        // UserPage reach the views only through another setM or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setM that arrives during this pass sets
        // fresh bits and schedules a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mM once into a local, so the whole pass uses one model even if setM runs
        // meanwhile.
        com.daltanex.xunyee.model.UserPage m = mM;
        // These initial values are what the views receive when m is null.
        java.lang.String mMBio = null;
        java.lang.String mMAvatar = null;
        int mMFansCount = 0;
        int mMFollowCount = 0;
        int mMIdolCount = 0;
        int mMVisibleIsVipInt0Int8 = 0;
        java.lang.String mMPersonStrJavaLangObjectPersonStr = null;
        java.lang.String mMPersonStr = null;
        int mMStarCount = 0;
        boolean mMIsVip = false;
        java.lang.String mMNicknameColor = null;
        java.lang.String mMIdolSign = null;
        java.lang.String mMNickname = null;
        int mMCheckDaysCount = 0;

        // Either bit 0x1 or bit 0x2 rebuilds every derived value. The idol sign is concatenated in
        // three steps from idolCount and checkDaysCount. For idolCount 3 and checkDaysCount 12,
        // the text holds 3 and then 12 between the fixed fragments, ending with a fixed suffix.
        // The fans sentence wraps personStr in fixed text. If personStr is null, string
        // concatenation inserts the text null.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every getter is skipped, and the defaults declared above
                // stand: null strings, zero counts and isVip false.
                if (m != null) {
                    // read m.fansCount
                    mMFansCount = m.getFansCount();
                    // read m.personStr
                    mMPersonStr = m.getPersonStr();
                    // read m.bio
                    mMBio = m.getBio();
                    // read m.starCount
                    mMStarCount = m.getStarCount();
                    // read m.isVip
                    mMIsVip = m.isVip();
                    // read m.nickname
                    mMNickname = m.getNickname();
                    // read m.checkDaysCount
                    mMCheckDaysCount = m.getCheckDaysCount();
                    // read m.idolCount
                    mMIdolCount = m.getIdolCount();
                    // read m.followCount
                    mMFollowCount = m.getFollowCount();
                    // read m.avatar
                    mMAvatar = m.getAvatar();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(mMIsVip) {
                            dirtyFlags |= 40L;
                    }
                    else {
                            dirtyFlags |= 20L;
                    }
                }
                // read ("我们都是" + m.personStr + "的粉丝")
                mMPersonStrJavaLangObjectPersonStr = ("我们都是" + mMPersonStr + "的粉丝");
            // read m.isVip ? 0 : 8
            mMVisibleIsVipInt0Int8 = ((mMIsVip) ? (0) : (8));
            // read m.isVip ? "#FF4460" : "#323233"
            mMNicknameColor = ((mMIsVip) ? ("#FF4460") : ("#323233"));
                // read ("TA有" + m.idolCount)
                mMIdolSign = ("TA有" + mMIdolCount);
                // read (("TA有" + m.idolCount) + "个爱豆，今年累计点赞" + m.checkDaysCount)
                mMIdolSign = (mMIdolSign + "个爱豆，今年累计点赞" + mMCheckDaysCount);
                // read ((("TA有" + m.idolCount) + "个爱豆，今年累计点赞" + m.checkDaysCount) + "天")
                mMIdolSign = (mMIdolSign + "天");
        }
        // Uses the same mask as the computing block above, so the views always receive the values
        // derived in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both avatar views receive the same avatar string, with null passed as the third
            // argument.
            com.daltanex.xunyee.utils.GlideDataBindingComponent.loadImageCircle(this.ivAvatar, mMAvatar, null);
            com.daltanex.xunyee.utils.GlideDataBindingComponent.loadImageCircle(this.ivAvatarSub, mMAvatar, null);
            // The visibility value is 0 (View.VISIBLE) when isVip is true and 8 (View.GONE)
            // otherwise, so for non-VIP users both badges take no space.
            this.ivVip.setVisibility(mMVisibleIsVipInt0Int8);
            this.ivVipSub.setVisibility(mMVisibleIsVipInt0Int8);
            // Each main view and its Sub twin get the same value, so the bio and nickname pairs
            // always mirror one model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBio, mMBio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBioSub, mMBio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEqFans, mMPersonStrJavaLangObjectPersonStr);
            // Counts are passed as ints to setTextOfNumber, and with a null model each receives 0.
            com.drake.engine.databinding.DataBindingComponent.setTextOfNumber(this.tvFansCount, mMFansCount);
            com.drake.engine.databinding.DataBindingComponent.setTextOfNumber(this.tvFollowCount, mMFollowCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdolSign, mMIdolSign);
            com.drake.engine.databinding.DataBindingComponent.setTextOfNumber(this.tvLikeCount, mMStarCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, mMNickname);
            // The color string is "#FF4460" when isVip is true and "#323233" otherwise, and the
            // same value goes to both nickname views.
            com.drake.engine.databinding.DataBindingComponent.setTextColor(this.tvNickname, mMNicknameColor);
            com.drake.engine.databinding.DataBindingComponent.setTextColor(this.tvNicknameSub, mMNicknameColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNicknameSub, mMNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
