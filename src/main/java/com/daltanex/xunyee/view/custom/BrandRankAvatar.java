/*
 * Custom view combining an avatar image and a rank icon, inflated from its own layout into itself.
 * The constructor reads two optional drawable ids from the BrandRankAvatar styleable, and
 * onFinishInflate applies them as backgrounds. setAvatarUrl loads a remote image into the avatar
 * through Glide.
 */
package com.daltanex.xunyee.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.daltanex.xunyee.R;

import java.util.HashMap;

public final class BrandRankAvatar extends ConstraintLayout {
    public HashMap viewCache;
    /**
     * -1 marks an attribute that was not given in XML.
     */
    public int avatarBackgroundRes = -1;
    public int rankIconRes = -1;

    public BrandRankAvatar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_brand_rank_avatar, this);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BrandRankAvatar);
        // Indexes 0 and 1 follow the attribute order in R.styleable.BrandRankAvatar. Reordering
        // those attributes swaps the two values.
        avatarBackgroundRes = array.getResourceId(0, -1);
        rankIconRes = array.getResourceId(1, -1);
        // Recycling hands the TypedArray back to the framework, so it must not be read after this.
        array.recycle();
    }

    public final void setAvatarUrl(String url) {
        com.bumptech.glide.Glide.with(this).load(url).into((RoundImageView) findCachedViewById(R.id.avatar));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Only the avatar id is checked; the rank icon is applied inside the same branch, so it is
        // set only when an avatar background was given.
        if (avatarBackgroundRes != -1) {
            ImageView avatar = (RoundImageView) findCachedViewById(R.id.avatar);
            avatar.setBackground(androidx.core.content.ContextCompat.getDrawable(getContext(), avatarBackgroundRes));
            ImageView rankIcon = (ImageView) findCachedViewById(R.id.rank_icon);
            rankIcon.setBackground(getContext().getDrawable(rankIconRes));
        }
    }

    // Looks up a view by id, caching the result.
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
