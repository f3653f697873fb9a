/*
 * Binds the person profile layout to three model objects (a check detail, a fans check and a
 * person) and writes their derived texts, images and visibilities into the views. Each setter
 * stores its object, ORs a dirty bit and requests a rebind. executeBindings then takes and clears
 * the bits under a lock, derives values only for the groups whose bits are set, and writes just
 * those views. Bit 0x10, set once by the constructor through invalidateAll, makes the first pass
 * fill every view. The static id map and mapBindings together locate the 36 view slots that the
 * constructor hands to the base class or keeps for itself.
 */
package com.daltanex.xunyee.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltanex.xunyee.R;
import com.daltanex.xunyee.model.PersonCheckDetail;
import com.daltanex.xunyee.model.PersonFansCheck;
import com.daltanex.xunyee.model.PersonInfo;
import com.daltanex.xunyee.utils.GlideDataBindingComponent;

public class ActivityPersonInfoBindingImpl extends ActivityPersonInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps views that have an id but no bound expression from their resource id to their slot
        // in the bindings array. Slots 14 to 35 come from here, while slots 0 to 13 are the
        // expression-bound views that the constructor reads by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 14);
        sViewsWithIds.put(R.id.coll_layout, 15);
        sViewsWithIds.put(R.id.barrage_view_message, 16);
        sViewsWithIds.put(R.id.cl_info_card, 17);
        sViewsWithIds.put(R.id.iv_rank, 18);
        sViewsWithIds.put(R.id.ll_person_badges, 19);
        sViewsWithIds.put(R.id.cl_brand, 20);
        sViewsWithIds.put(R.id.cl_sign_calendar, 21);
        sViewsWithIds.put(R.id.tv_sign_calendar, 22);
        sViewsWithIds.put(R.id.tv_all_check, 23);
        sViewsWithIds.put(R.id.tv_fans, 24);
        sViewsWithIds.put(R.id.tv_message_count, 25);
        sViewsWithIds.put(R.id.ll_pie_chart, 26);
        sViewsWithIds.put(R.id.pieChart, 27);
        sViewsWithIds.put(R.id.recycler_view_pie, 28);
        sViewsWithIds.put(R.id.recycler_view_person_bot, 29);
        sViewsWithIds.put(R.id.toolbar, 30);
        sViewsWithIds.put(R.id.ll_toolbar, 31);
        sViewsWithIds.put(R.id.iv_rank_sub, 32);
        sViewsWithIds.put(R.id.iv_share, 33);
        sViewsWithIds.put(R.id.tab_layout, 34);
        sViewsWithIds.put(R.id.view_pager2, 35);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView4;

    // Bits 0x2, 0x4 and 0x8 mark checkInfo, fansCheck and person as changed; 0x10 forces a full rebind.
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree once and returns 36 slots, which the private constructor
     * casts to the concrete view types.
     */
    public ActivityPersonInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private ActivityPersonInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull Object[] bindings) {
        // The casts are positional, so they must follow the parameter order of the
        // ActivityPersonInfoBinding constructor. The 0 means no observable fields are tracked,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[14]
                , (com.daltanex.xunyee.widget.PersonMessageBarrageView) bindings[16]
                , (android.widget.LinearLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[21]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[15]
                , (com.daltanex.xunyee.widget.SignInStatusView) bindings[8]
                , (com.daltanex.xunyee.widget.SignInStatusView) bindings[13]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[33]
                , (com.google.android.flexbox.FlexboxLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (com.github.mikephil.charting.charts.PieChart) bindings[27]
                , (androidx.recyclerview.widget.RecyclerView) bindings[29]
                , (androidx.recyclerview.widget.RecyclerView) bindings[28]
                , (com.google.android.material.tabs.TabLayout) bindings[34]
                , (androidx.appcompat.widget.Toolbar) bindings[30]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (androidx.viewpager2.widget.ViewPager2) bindings[35]
                );
        // Bound views carry layout tags so that mapBindings can find them; clearing the tags here
        // leaves each view's tag free once the lookup is done.
        this.flSign.setTag(null);
        this.flSignTitle.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivAvatarSub.setTag(null);
        this.ivElementActive.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvNicknameSub.setTag(null);
        this.tvPersonIndex.setTag(null);
        this.tvPersonIndexSub.setTag(null);
        this.tvPersonLevel.setTag(null);
        this.tvStarName.setTag(null);
        this.tvTodayLike.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll must come last so that the
        // first rebind sees every view already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough, because every view group tested in
                // executeBindings (0x12, 0x14, 0x18, 0x1c) includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, whether set by a setter or by invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setMessageCount((String) variable);
        }
        else if (4 == variableId) {
            setCheckInfo((PersonCheckDetail) variable);
        }
        else if (5 == variableId) {
            setFansCheck((PersonFansCheck) variable);
        }
        else if (13 == variableId) {
            setPerson((PersonInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageCount(@Nullable String MessageCount) {
        this.mMessageCount = MessageCount;
    }
    @Override
    public void setCheckInfo(@Nullable PersonCheckDetail CheckInfo) {
        this.mCheckInfo = CheckInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged uses the same id that setVariable maps to this setter, so
        // listeners on this binding see the change. requestRebind then schedules executeBindings
        // instead of running it at once, so several setters called in a row can share one pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setFansCheck(@Nullable PersonFansCheck FansCheck) {
        this.mFansCheck = FansCheck;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPerson(@Nullable PersonInfo Person) {
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed field by field, so there is never a change to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter that runs during binding
        // marks its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once keeps the whole pass working on one consistent set of objects.
        PersonCheckDetail checkInfo = mCheckInfo;
        PersonFansCheck fansCheck = mFansCheck;
        PersonInfo person = mPerson;
        int checkInfoCheckMy = 0;
        boolean fansCheckEqualsNull = false;
        int todayLikeVisibility = 0;
        PersonInfo.FansLevel personFansLevelDetail = null;
        boolean fansLevelEqualsNull = false;
        String personIndexText = null;
        String personGetPromoCodeCover = null;
        Drawable mboundView4AndroidDrawableContent = null;
        int elementActiveVisibility = 0;
        int personLevelVisibility = 0;
        String personGetZhName = null;
        String personGetAvatarCustom = null;
        String personSex = null;
        boolean personSexEqualsString女 = false;
        String likeCountText = null;
        String fansLevelText = null;
        String pronounText = null;
        String todayLikeText = null;

        // Mask 0x12 means checkInfo changed or a full rebind was requested; with a null checkInfo
        // the count stays 0.
        if ((dirtyFlags & 0x12L) != 0) {
                if (checkInfo != null) {
                    // read checkInfo.checkMy
                    checkInfoCheckMy = checkInfo.getCheckMy();
                }
        }
        // Mask 0x1c covers fansCheck, person and a full rebind, because the like text depends on
        // both objects.
        if ((dirtyFlags & 0x1cL) != 0) {
                    // read fansCheck == null
                    fansCheckEqualsNull = (fansCheck) == (null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(fansCheckEqualsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            // Bit 0x80 is set only for a non-null fansCheck, and it later gates
                            // building the like text and the pronoun.
                            dirtyFlags |= 0x80L;
                    }
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(fansCheckEqualsNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                    // read fansCheck == null ? View.GONE : View.VISIBLE
                    if ((dirtyFlags & 0x14L) != 0 && fansCheckEqualsNull) {
                        // In every other case the value stays 0, which is View.VISIBLE.
                        todayLikeVisibility = View.GONE;
                    }
        }
        // Mask 0x18 means person changed or a full rebind. With a null person every read keeps its
        // default, so the icon is male, the level is hidden and the index text becomes 角色指数：0.0.
        // With report1912Teleplay 85.5 the text is 角色指数：85.5.
        if ((dirtyFlags & 0x18L) != 0) {
                PersonInfo.PromoCodeMap personGetPromoCodeMap = null;
                PersonInfo.PromoCode personGetH5 = null;
                String personGetPromoCodeJumpPath = null;
                double personGetReport1912Teleplay = 0.0;

                if (person != null) {
                    // read person.promoCodeMap
                    personGetPromoCodeMap = person.getPromoCodeMap();
                    // read person.sex
                    personSex = person.getSex();
                    // read person.fansLevelDetail
                    personFansLevelDetail = person.getFansLevelDetail();
                    // read person.zhName
                    personGetZhName = person.getZhName();
                    // read person.report1912Teleplay
                    personGetReport1912Teleplay = person.getReport1912Teleplay();
                    // read person.avatarCustom
                    personGetAvatarCustom = person.getAvatarCustom();
                }
                // Each step of person.promoCodeMap.h5 is null-checked, so a missing link leaves
                // both the jump path and the cover null.
                if (personGetPromoCodeMap != null) {
                    // read person.promoCodeMap.h5
                    personGetH5 = personGetPromoCodeMap.getH5();
                }

                // read person.sex equals "女"
                personSexEqualsString女 = TextUtils.equals(personSex, "女");
                // read person.fansLevelDetail == null
                fansLevelEqualsNull = (personFansLevelDetail) == (null);
                // read "角色指数：" + person.report1912Teleplay
                personIndexText = ("角色指数：")+(personGetReport1912Teleplay);

                // The sex split matters for the like text only when fansCheck is non-null; bit
                // 0x200 (sex not "女") later selects the pronoun computation.
                if((dirtyFlags & 0x80L) != 0) {
                    if(personSexEqualsString女) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(personSexEqualsString女) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // A non-null fans level sets bit 0x8000, which gates building the level text
                // below.
                if((dirtyFlags & 0x18L) != 0) {
                    if(fansLevelEqualsNull) {
                            dirtyFlags |= 0x50000L;
                    }
                    else {
                            dirtyFlags |= 0x28000L;
                    }
                }
                if (personGetH5 != null) {
                    // read person.promoCodeMap.h5.promoCodeJumpPath
                    personGetPromoCodeJumpPath = personGetH5.getPromoCodeJumpPath();
                    // read person.promoCodeMap.h5.promoCodeCover
                    personGetPromoCodeCover = personGetH5.getPromoCodeCover();
                }
                // Only the exact string "女" picks the female icon; null, empty or any other sex
                // gives the male one.
                mboundView4AndroidDrawableContent = AppCompatResources.getDrawable(mboundView4.getContext(), (((personSexEqualsString女)) ? (R.drawable.ic_gender_female) : (R.drawable.ic_gender_male)));
                // read fansLevel == null ? View.GONE : View.VISIBLE
                personLevelVisibility = ((fansLevelEqualsNull) ? (View.GONE) : (View.VISIBLE));

                // read promoCodeJumpPath is empty
                boolean promoCodeJumpPathEmpty = TextUtils.isEmpty(personGetPromoCodeJumpPath);
                if((dirtyFlags & 0x18L) != 0) {
                    if(!promoCodeJumpPathEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // The promo image shows only when its jump path is non-empty, so it is hidden
                // whenever any link above was null.
                elementActiveVisibility = ((!promoCodeJumpPathEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs only when fansCheck is non-null; a count of 12 gives 已有 12 人为.
        if ((dirtyFlags & 0x80L) != 0) {
                // read "已有 " + fansCheck.todayLikePeopleCount
                String likeCountPrefix = ("已有 ") + ((fansCheck != null) ? (fansCheck.getTodayLikePeopleCount()) : (0));
                // Sex is read again because a pass triggered only by fansCheck (bit 0x4) skips the
                // person block, which would leave personSex null.
                if (person != null) {
                    // read person.sex
                    personSex = person.getSex();
                }
                likeCountText = (likeCountPrefix) + (" 人为");

                // read person.sex equals "女"
                personSexEqualsString女 = TextUtils.equals(personSex, "女");

                if((dirtyFlags & 0x80L) != 0) {
                    if(personSexEqualsString女) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(personSexEqualsString女) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        // Level 3 gives 我的等级 lv3.
        if ((dirtyFlags & 0x8000L) != 0) {
                    // read "我的等级 lv" + (fansLevel == null ? 0 : fansLevel.level)
                    fansLevelText = ("我的等级 lv") + ((((personFansLevelDetail) == (null)) ? (0) : (personFansLevelDetail.getLevel())));
        }
        // When person data changed and the fans level is null, the text is emptied. When person
        // did not change the value is unused, because tvPersonLevel is written only under 0x18.
        if ((dirtyFlags & 0x18L) != 0) {
                if (fansLevelEqualsNull) {
                    fansLevelText = "";
                }
        }
        else {
                fansLevelText = null;
        }
        // Reached only for a non-null fansCheck whose sex is not "女": "男" gives 他, and anything
        // else, null included, gives ta.
        if ((dirtyFlags & 0x200L) != 0) {
                    // read person.sex equals "男"
                    boolean personSexEqualsString男 = TextUtils.equals(personSex, "男");
                if((dirtyFlags & 0x200L) != 0) {
                    if(personSexEqualsString男) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read person.sex equals "男" ? "他" : "ta"
                    pronounText = ((personSexEqualsString男) ? ("他") : ("ta"));
        }
        if ((dirtyFlags & 0x80L) != 0) {
                    // With 12 likes, sex "女" gives 已有 12 人为她点赞 and a null sex gives 已有 12 人为ta点赞.
                    todayLikeText = (likeCountText) + ((personSexEqualsString女) ? ("她") : (pronounText)) + ("点赞");
        }
        // A null fansCheck blanks the text, matching its GONE visibility. Outside mask 0x1c the
        // null set here is never written to the view.
        if ((dirtyFlags & 0x1cL) != 0) {
                if (fansCheckEqualsNull) {
                    todayLikeText = "";
                }
        }
        else {
                todayLikeText = null;
        }
        // Both sign-in views get the same count, which is 0 when checkInfo is null.
        if ((dirtyFlags & 0x12L) != 0) {
            this.flSign.setCount(checkInfoCheckMy);
            this.flSignTitle.setCount(checkInfoCheckMy);
        }
        // All person-driven views update together from the values computed above, so an avatar
        // change reaches ivAvatar, ivAvatarSub and the slot 1 image in one pass.
        if ((dirtyFlags & 0x18L) != 0) {
            GlideDataBindingComponent.loadImageWithHolder(this.ivAvatar, personGetAvatarCustom, null, null, null);
            GlideDataBindingComponent.loadImageCircle(this.ivAvatarSub, personGetAvatarCustom, null);
            this.ivElementActive.setVisibility(elementActiveVisibility);
            GlideDataBindingComponent.loadImageWithHolder(this.ivElementActive, personGetPromoCodeCover, null, 8, null);
            GlideDataBindingComponent.loadImageWithHolder(this.mboundView1, personGetAvatarCustom, null, null, 20);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, mboundView4AndroidDrawableContent);
            TextViewBindingAdapter.setText(this.tvNicknameSub, personGetZhName);
            TextViewBindingAdapter.setText(this.tvPersonIndex, personIndexText);
            TextViewBindingAdapter.setText(this.tvPersonIndexSub, personIndexText);
            TextViewBindingAdapter.setText(this.tvPersonLevel, fansLevelText);
            this.tvPersonLevel.setVisibility(personLevelVisibility);
            TextViewBindingAdapter.setText(this.tvStarName, personGetZhName);
        }
        // The text depends on fansCheck and on sex, so it is rewritten under 0x1c. Visibility
        // depends only on whether fansCheck is null, so it uses 0x14.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.tvTodayLike, todayLikeText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.tvTodayLike.setVisibility(todayLikeVisibility);
        }
    }
}
