/*
 * Concrete binding for the blog detail screen that maps 38 views into a bindings array and keeps
 * the model and avatar inputs. On each rebind it turns them into text, colors, drawables and
 * visibility. Each setter stores its value, raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under a lock and runs only the blocks whose
 * inputs changed. Bit 0x1 stands for the model, 0x2 for the avatar string and 0x4 for a full
 * invalidation.
 */
package com.daltanex.xunyee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.BR;
import com.daltanex.xunyee.R;

public class ActivityBlogDetailBindingImpl extends ActivityBlogDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views referenced by id but given no bound value appear here, in slots 15 to 37.
        // Slots 0 to 14 hold the root and the views that receive values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_content, 15);
        sViewsWithIds.put(R.id.fl_hero, 16);
        sViewsWithIds.put(R.id.banner_view, 17);
        sViewsWithIds.put(R.id.layout_empty_hero, 18);
        sViewsWithIds.put(R.id.layout_indicator_row, 19);
        sViewsWithIds.put(R.id.scroll_indicator, 20);
        sViewsWithIds.put(R.id.layout_indicator_dots, 21);
        sViewsWithIds.put(R.id.tv_indicator_text, 22);
        sViewsWithIds.put(R.id.iv_back, 23);
        sViewsWithIds.put(R.id.layout_article, 24);
        sViewsWithIds.put(R.id.tv_follow, 25);
        sViewsWithIds.put(R.id.iv_edit, 26);
        sViewsWithIds.put(R.id.tv_blog_content, 27);
        sViewsWithIds.put(R.id.layout_topic_tags, 28);
        sViewsWithIds.put(R.id.ll_user_comment, 29);
        sViewsWithIds.put(R.id.tv_input_top, 30);
        sViewsWithIds.put(R.id.refresh_layout, 31);
        sViewsWithIds.put(R.id.recycler_view_comment, 32);
        sViewsWithIds.put(R.id.layout_bottom_bar, 33);
        sViewsWithIds.put(R.id.tv_input, 34);
        sViewsWithIds.put(R.id.ll_like_count, 35);
        sViewsWithIds.put(R.id.ll_favorite_count, 36);
        sViewsWithIds.put(R.id.ll_comment_count, 37);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public ActivityBlogDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 slots: the root, 14 views with bound values and 23 views known only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityBlogDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so slot numbers jump: slot 17
        // is bannerView, slot 1 is ivAvatar and slot 0 is the root, main.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (com.google.android.flexbox.FlexboxLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.drake.brv.PageRefreshLayout) bindings[31]
            , (android.widget.HorizontalScrollView) bindings[20]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the inflation tags on every view that receives bound values, including the root,
        // before setRootTag stores this binding on the root.
        this.ivAvatar.setTag(null);
        this.ivFavorite.setTag(null);
        this.ivLike.setTag(null);
        this.main.setTag(null);
        // Views with bound values but no id get private fields: slot 3 shows or hides with vip,
        // slot 4 shows the fans level, and slot 9 shows the avatar string.
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBlogTitle.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvCommentCountTip.setTag(null);
        this.tvCreated.setTag(null);
        this.tvFavoriteCount.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvNickname.setTag(null);
        this.tvPersonName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits, including the all-ones starting value, with 0x4
                // alone. executeBindings tests 0x5 and 0x6, so this one bit makes both blocks run.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches a generic id to its typed setter. A value of the wrong type makes the cast
        // throw ClassCastException, and an unknown id returns false without changing any state.
        boolean variableSet = true;
        if (BR.m == variableId) {
            setM((com.daltanex.xunyee.model.BlogDetail) variable);
        }
        else if (BR.mineAvatar == variableId) {
            setMineAvatar((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.daltanex.xunyee.model.BlogDetail M) {
        // Setting the same model again still marks it dirty and rebinds, because nothing compares
        // it with the old value.
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }
    @Override
    public void setMineAvatar(@Nullable java.lang.String MineAvatar) {
        // Raises only bit 0x2, so the next pass reloads the avatar image and skips the model
        // block.
        this.mMineAvatar = MineAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mineAvatar);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step. A setter that runs during this pass
        // therefore raises a fresh bit and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the inputs once into locals. Each derived value below starts at a neutral default,
        // which remains when the model is null.
        com.daltanex.xunyee.model.BlogDetail m = mM;
        java.lang.String mineAvatar = mMineAvatar;
        java.lang.String likeCountText = null;
        java.lang.String commentCountText = null;
        java.lang.String commentCountTipText = null;
        java.lang.String favoriteCountText = null;
        java.lang.String fansLevelText = null;
        java.lang.String personNameText = null;
        java.lang.String nickname = null;
        java.lang.String title = null;
        java.lang.String avatar = null;
        java.lang.CharSequence lastTime = null;
        boolean favorite = false;
        boolean star = false;
        int vipVisibility = 0;
        int nicknameColor = 0;
        int fansLevelVisibility = 0;
        int titleVisibility = 0;
        int likeDrawable = 0;
        int favoriteDrawable = 0;

        // Computes every model-driven value when the model changed (0x1) or after a full
        // invalidation (0x4); either bit passes the 0x5 mask.
        if ((dirtyFlags & 0x5L) != 0) {
            int starCount = 0;
            int commentCount = 0;
            boolean vip = false;
            int favoriteCount = 0;
            int fansLevel = 0;
            java.lang.String fansLevelName = null;
            java.lang.String personName = null;

                // With a null model, the counts stay 0, the flags stay false and the strings stay
                // null. The count views then show 0, and both icons show their inactive drawables.
                if (m != null) {
                    starCount = m.getStarCount();
                    commentCount = m.getCommentCount();
                    vip = m.isVip();
                    nickname = m.getNickname();
                    favorite = m.isFavorite();
                    favoriteCount = m.getFavoriteCount();
                    title = m.getTitle();
                    fansLevel = m.getFansLevel();
                    star = m.isStar();
                    avatar = m.getAvatar();
                    lastTime = m.getLastTime();
                    fansLevelName = m.getFansLevelName();
                    personName = m.getPersonName();
                }
            likeCountText = java.lang.String.valueOf(starCount);
            commentCountText = java.lang.String.valueOf(commentCount);
            // Example: a comment count of 12 gives the tip text 评论（12）, while tvCommentCount shows
            // just 12.
            commentCountTipText = (("评论（") + (commentCount)) + ("）");
            vipVisibility = ((vip) ? (View.VISIBLE) : (View.GONE));
            // Resolves the color from tvNickname's context: the VIP color when vip is true,
            // otherwise the primary text color.
            nicknameColor = getColorFromResource(tvNickname, vip ? R.color.text_vip : R.color.primary_text);
            favoriteCountText = java.lang.String.valueOf(favoriteCount);
            // Example: a level name Lv with level 3 gives Lv3, with the name first and no
            // separator.
            fansLevelText = (fansLevelName) + (fansLevel);
            // Example: a person name abc becomes @abc.
            personNameText = ("@") + (personName);
            // a missing title counts as not empty
            boolean titleEmpty = (title != null) ? title.isEmpty() : false;
            // The fans level label is shown only for a level above 0, so a level of 0 or below
            // hides it.
            fansLevelVisibility = (fansLevel > 0) ? (View.VISIBLE) : (View.GONE);
            titleVisibility = (titleEmpty) ? (View.GONE) : (View.VISIBLE);
            // Each icon switches between an active and an inactive drawable resource id, which the
            // setImageDrawable adapter resolves later.
            likeDrawable = (star) ? (R.drawable.vector_blog_card_like_active) : (R.drawable.vector_blog_card_like);
            favoriteDrawable = (favorite) ? (R.drawable.vector_blog_favorite_active) : (R.drawable.vector_blog_favorite);
        }
        // Uses the same mask, so these views are written only in a pass that recomputed their
        // values.
        if ((dirtyFlags & 0x5L) != 0) {
            // Passing null as the placeholder gives no fallback drawable for this avatar, unlike
            // the image loaded below.
            com.daltanex.xunyee.utils.GlideDataBindingComponent.loadImageCircle(this.ivAvatar, avatar, null);
            com.drake.engine.databinding.DataBindingComponent.setImageDrawable(this.ivFavorite, favoriteDrawable);
            com.drake.engine.databinding.DataBindingComponent.setImageDrawable(this.ivLike, likeDrawable);
            this.mboundView3.setVisibility(vipVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, fansLevelText);
            this.mboundView4.setVisibility(fansLevelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBlogTitle, title);
            this.tvBlogTitle.setVisibility(titleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, commentCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCountTip, commentCountTipText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreated, lastTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFavoriteCount, favoriteCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, likeCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, nickname);
            this.tvNickname.setTextColor(nicknameColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonName, personNameText);
        }
        // Reloads the image for the avatar string when it changed (0x2) or on a full pass (0x4). A
        // model change alone skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
            // Resolves the default avatar drawable from the view's context on each such pass and
            // hands it to the loader as the placeholder.
            com.daltanex.xunyee.utils.GlideDataBindingComponent.loadImageCircle(this.mboundView9, mineAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_avatar_default));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): mineAvatar
        flag 2 (0x4L): null
    flag mapping end*/
}
