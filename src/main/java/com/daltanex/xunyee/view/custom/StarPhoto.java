/*
 * Extends q_2 and, at construction, installs a click listener built from itself and its context.
 * photoId starts null and caption starts empty, both left for callers to set.
 */
package com.daltanex.xunyee.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import actions.ContextClickListener;

import androidx.appcompat.widget.q_2;

public final class StarPhoto extends q_2 {
    public static final int DEFAULT_INDEX = 0;

    public Integer photoId;
    public String caption = "";

    public StarPhoto(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new ContextClickListener(1, this, context));
    }
}
