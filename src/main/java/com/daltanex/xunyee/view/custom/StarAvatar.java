/*
 * A RoundImageView subclass that installs a click listener built from itself at construction.
 * avatarId starts null and is left for callers to set.
 */
package com.daltanex.xunyee.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import clicks.ImageClickListener;

public final class StarAvatar extends RoundImageView {
    public static final int DEFAULT_INDEX = 0;

    public Integer avatarId;

    public StarAvatar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new ImageClickListener(8, this));
    }
}
