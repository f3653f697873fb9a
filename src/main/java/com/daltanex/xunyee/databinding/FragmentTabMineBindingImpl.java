/*
 * Fills a profile screen's views from three inputs: a login flag, a UserMine object and an unread
 * count. It switches between logged-in and logged-out elements, shows the counts, avatar, name, ID
 * and a VIP days label, and toggles a VIP image and an unread view. Each setter, called directly
 * or through setVariable, stores its value, sets its bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and recomputes only the view
 * groups whose inputs changed. Bits 0x1, 0x2 and 0x4 belong to the login flag, the UserMine and
 * the unread count, and 0x8 forces every group.
 */
package com.daltanex.xunyee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltanex.xunyee.R;

public class FragmentTabMineBindingImpl extends FragmentTabMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to array slots 15 through 35 for views reached by id alone;
        // mapBindings puts each found view in its slot, while slots 0 through 14 hold the root and
        // the views this class tags and writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logged_in, 15);
        sViewsWithIds.put(R.id.ll_mine_header, 16);
        sViewsWithIds.put(R.id.ll_mine_header_actions, 17);
        sViewsWithIds.put(R.id.fl_message, 18);
        sViewsWithIds.put(R.id.iv_message, 19);
        sViewsWithIds.put(R.id.iv_setting, 20);
        sViewsWithIds.put(R.id.ll_mine_card, 21);
        sViewsWithIds.put(R.id.tv_me_san, 22);
        sViewsWithIds.put(R.id.ll_like_count, 23);
        sViewsWithIds.put(R.id.tv_zan, 24);
        sViewsWithIds.put(R.id.ll_follow_count, 25);
        sViewsWithIds.put(R.id.ll_fans_count, 26);
        sViewsWithIds.put(R.id.cl_idol, 27);
        sViewsWithIds.put(R.id.ll_persons, 28);
        sViewsWithIds.put(R.id.tv_more, 29);
        sViewsWithIds.put(R.id.ll_post, 30);
        sViewsWithIds.put(R.id.ll_like, 31);
        sViewsWithIds.put(R.id.ll_favorite, 32);
        sViewsWithIds.put(R.id.ll_watch, 33);
        sViewsWithIds.put(R.id.ll_vip, 34);
        sViewsWithIds.put(R.id.ll_tool, 35);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Its visibility follows the unread count: shown only when logged in with a count above zero;
     * the constructor calls setTag on it, so slot 1 must be filled.
     */
    @Nullable
    private final android.view.View mboundView1;
    /**
     * Shown only when the user is logged in and isVip is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x8
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentTabMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 36 covers indices 0 through 35: fifteen bound views plus the twenty-one
        // id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentTabMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched. Each slot is cast to
        // the type of the matching superclass parameter, so a different view type at that slot
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the tag on each bound view, where the layout kept the marker mapBindings used to
        // find it.
        this.ivAvatar.setTag(null);
        this.ivVip.setTag(null);
        this.llLogin.setTag(null);
        this.llMineStats.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvFansCount.setTag(null);
        this.tvFollowCount.setTag(null);
        this.tvIdolCount.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvLoginTip.setTag(null);
        this.tvMeName.setTag(null);
        this.tvUserId.setTag(null);
        this.tvVipGo.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // Marks all groups dirty, so the first executeBindings writes every bound view even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask tested in executeBindings (0x9, 0xa, 0xb, 0xd), so this
                // one bit forces all groups; assigning it rather than OR-ing is enough because it
                // covers the others.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it now, so several setter calls made
        // together share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether a variable's or the full-refresh bit, means the views
            // still lag behind the stored values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by numeric variable id to its setter and returns false for any other id. The
     * login branch unboxes the Object, so null there throws NullPointerException, and a value of
     * the wrong type throws ClassCastException in any branch.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setIsLogin((boolean) variable);
        }
        else if (9 == variableId) {
            setM((com.daltanex.xunyee.model.UserMine) variable);
        }
        else if (17 == variableId) {
            setUnread((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the value, set its dirty bit under the lock, notify
     * listeners with the property id, then request a rebind, so the scheduled pass finds the bit
     * set.
     */
    public void setIsLogin(boolean IsLogin) {
        this.mIsLogin = IsLogin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * The UserMine may be null; executeBindings then leaves every derived value at its default,
     * for example a zero ID after the fixed prefix, a null name and avatar, and zero counts.
     */
    public void setM(@Nullable com.daltanex.xunyee.model.UserMine M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * The count may be null; executeBindings unboxes it with safeUnbox, which turns null into 0
     * and so hides the unread view.
     */
    public void setUnread(@Nullable java.lang.Integer Unread) {
        this.mUnread = Unread;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * The constructor registered no observable fields (count 0), so there is never a field change
     * to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under one lock means a setter that runs during this pass
        // sets fresh bits, which trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each input once into a local, so later steps do not re-read fields that a setter
        // may change mid-pass.
        boolean isLogin = mIsLogin;
        com.daltanex.xunyee.model.UserMine m = mM;
        java.lang.Integer unread = mUnread;
        // These defaults stand when a group's mask does not match; a view is written only when its
        // own mask matches, so an unused default never reaches the screen.
        int isLoginViewGONEViewVISIBLE = 0;
        int isLoginViewVISIBLEViewGONE = 0;
        int mFansCount = 0;
        int mVcuserId = 0;
        int mStarCount = 0;
        boolean mIsVip = false;
        java.lang.String mNickname = null;
        int mVipDays = 0;
        int mIdolCount = 0;
        int mFollowCount = 0;
        java.lang.String avatar = null;
        boolean mVipDaysInt0 = false;
        java.lang.String tvUserIdText = null;
        java.lang.String tvMeNameColor = null;
        java.lang.String tvIdolCountText = null;
        java.lang.String vipDaysLeftText = null;
        java.lang.String tvVipGoText = null;
        boolean unreadInt0 = false;
        int vipVisibility = 0;
        int unreadVisibility = 0;

        // Bits 0x10 and above, set from here on, live only in the local dirtyFlags; they record
        // which branch of a condition was taken so that later checks in this pass can test it.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if(isLogin) {
                        dirtyFlags |= 0x220L;
                } else {
                        dirtyFlags |= 0x110L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                    if(isLogin) {
                            // 0x800 means the user is logged in while the login flag or the
                            // UserMine changed; it triggers the isVip reload further down.
                            dirtyFlags |= 0x800L;

                    } else {
                            dirtyFlags |= 0x400L;

                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if(isLogin) {
                            // 0x20000 means the user is logged in while the login flag or the
                            // unread count changed; only then is the count unboxed, since being
                            // logged out hides the unread view anyway.
                            dirtyFlags |= 0x20000L;

                    } else {
                            dirtyFlags |= 0x10000L;

                    }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                // The two values are opposites: logged in hides the login prompt views and shows
                // the profile views, and logged out does the reverse.
                isLoginViewGONEViewVISIBLE = (isLogin) ? View.GONE : View.VISIBLE;
                isLoginViewVISIBLEViewGONE = (isLogin) ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // A null UserMine skips all reads, so the counts stay 0, the VIP flag stays false and
            // the name and avatar stay null.
            if (m != null) {
                mFansCount = m.getFansCount();
                mVcuserId = m.getVcuserId();
                mStarCount = m.getStarCount();
                mIsVip = m.isVip();
                mNickname = m.getNickname();
                mVipDays = m.getVipDays();
                mIdolCount = m.getIdolCount();
                mFollowCount = m.getFollowCount();
                avatar = m.getAvatar();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                    if(mIsVip) {
                            dirtyFlags |= 0x8000L;

                    } else {
                            dirtyFlags |= 0x4000L;

                    }
            }

            // Example: a vcuserId of 12345 gives the fixed prefix followed by 12345.
            tvUserIdText = (("寻艺ID:") + (mVcuserId));
            // A VIP user gets the first hex color string and any other user the second;
            // setTextColor applies it to the name below.
            tvMeNameColor = (mIsVip) ? ("#FF4460") : ("#323233");
            // Only a strictly positive day count selects the days-left text; 0 or a negative count
            // falls back to the fixed alternative label.
            mVipDaysInt0 = (mVipDays) > 0;
            tvIdolCountText = (("我的爱豆：") + (mIdolCount));
            if ((dirtyFlags & 0xaL) != 0) {
                    if(mVipDaysInt0) {
                            // 0x80 marks a positive day count and gates building the days-left
                            // string.
                            dirtyFlags |= 0x80L;

                    } else {
                            dirtyFlags |= 0x40L;

                    }
            }
        }

        // vip is also needed for the badge when only isLogin changed
        if ((dirtyFlags & 0x800L) != 0) {
            // Example: setIsLogin(true) alone leaves the flags at 0x1, so the UserMine block above
            // is skipped and mIsVip would stay false. The 0xb check set 0x800, this read loads
            // isVip, and a VIP user's image becomes visible.
            if (m != null) {
                mIsVip = m.isVip();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                    if(mIsVip) {
                            dirtyFlags |= 0x8000L;

                    } else {
                            dirtyFlags |= 0x4000L;

                    }
            }
        }

        if ((dirtyFlags & 0x80L) != 0) {
            // Example: 30 VIP days gives the fixed prefix, then 30, then the fixed suffix.
            vipDaysLeftText = (("剩余") + (mVipDays)) + ("天");
        }

        if ((dirtyFlags & 0x20000L) != 0) {
            // safeUnbox maps a null count to 0, so a null count is treated as zero.
            unreadInt0 = safeUnbox(unread) > 0;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // With a zero day count, vipDaysLeftText is still null here, so the condition always
            // picks the literal and the null is never shown.
            tvVipGoText = (mVipDaysInt0) ? (vipDaysLeftText) : ("去开通");
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // The VIP image shows only when the user is both logged in and VIP; being logged out
            // forces false whatever the UserMine holds.
            boolean isLoginMIsVip = (isLogin) ? (mIsVip) : false;
            if ((dirtyFlags & 0xbL) != 0) {
                    if(isLoginMIsVip) {
                            dirtyFlags |= 0x80000L;

                    } else {
                            dirtyFlags |= 0x40000L;

                    }
            }

            vipVisibility = (isLoginMIsVip) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Being logged out forces the unread view hidden; when logged in, a count of 3 shows
            // it, while 0 or null hides it.
            boolean isLoginUnreadInt0 = (isLogin) ? (unreadInt0) : false;
            if ((dirtyFlags & 0xdL) != 0) {
                    if(isLoginUnreadInt0) {
                            dirtyFlags |= 0x2000L;

                    } else {
                            dirtyFlags |= 0x1000L;

                    }
            }

            unreadVisibility = (isLoginUnreadInt0) ? View.VISIBLE : View.GONE;
        }

        // Every text, the avatar and the name color that come from the UserMine are written
        // together whenever the UserMine changed or a full refresh is pending.
        if ((dirtyFlags & 0xaL) != 0) {

            // Passes the avatar string and the default avatar drawable to the helper; the string
            // is null when the UserMine is null.
            com.daltanex.xunyee.utils.GlideDataBindingComponent.loadImageCircle(this.ivAvatar, avatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_avatar_default));
            com.drake.engine.databinding.DataBindingComponent.setTextOfNumber(this.tvFansCount, mFansCount);
            com.drake.engine.databinding.DataBindingComponent.setTextOfNumber(this.tvFollowCount, mFollowCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdolCount, tvIdolCountText);
            com.drake.engine.databinding.DataBindingComponent.setTextOfNumber(this.tvLikeCount, mStarCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeName, mNickname);
            com.drake.engine.databinding.DataBindingComponent.setTextColor(this.tvMeName, tvMeNameColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserId, tvUserIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipGo, tvVipGoText);
        }

        // Runs when the login flag changed or on a full refresh; ivVip follows the login flag
        // alone, unlike mboundView5, which also needs isVip.
        if ((dirtyFlags & 0x9L) != 0) {
            this.ivVip.setVisibility(isLoginViewVISIBLEViewGONE);
            this.llLogin.setVisibility(isLoginViewGONEViewVISIBLE);
            this.llMineStats.setVisibility(isLoginViewVISIBLEViewGONE);
            this.tvLoginTip.setVisibility(isLoginViewGONEViewVISIBLE);
            this.tvMeName.setVisibility(isLoginViewVISIBLEViewGONE);
            this.tvUserId.setVisibility(isLoginViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setVisibility(unreadVisibility);
        }

        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView5.setVisibility(vipVisibility);
        }
    }
}
