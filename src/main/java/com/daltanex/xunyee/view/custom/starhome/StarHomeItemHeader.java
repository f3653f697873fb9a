/*
 * A section header that shows a title, a right-hand text and an optional arrow. All three are read
 * from R.styleable.StarHomeItemHeader in the constructor and pushed into the inflated views in
 * onFinishInflate. setClickAble shows or hides the arrow and installs a click handler on the
 * right_go container. The right-button listener is kept in a field, set and read through its
 * accessors.
 */
package com.daltanex.xunyee.view.custom.starhome;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callbacks.Action;

import checks.NullChecks;

import com.daltanex.xunyee.R;

import java.util.LinkedHashMap;

import listeners.DispatchClickListener;

import results.EmptyResult;

public final class StarHomeItemHeader extends ConstraintLayout {
    public static final int DEFAULT_VALUE = 0;
    public final LinkedHashMap viewCache;
    public String title;
    public final String rightText;
    public boolean clickable;
    /**
     * Null until setOnClickRightButtonListener is called.
     */
    public Action<EmptyResult> onClickRightButtonListener;

    public final Action<EmptyResult> getOnClickRightButtonListener() {
        return this.onClickRightButtonListener;
    }

    /**
     * Caches each found child by id; ids that resolve to null are not stored and are searched
     * again.
     */
    public final View findViewCached(int id) {
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                this.viewCache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        ((TextView)findViewCached(R.id.tv_title)).setText(title);
        ((TextView)findViewCached(R.id.tv_right_text)).setText(rightText);
        // Replays the attribute value so the arrow and click handler match it as soon as the views
        // exist.
        setClickAble(clickable);
    }

    /**
     * True shows iv_right_go; false uses INVISIBLE, which hides the arrow but keeps its layout
     * space. The click listener on right_go is set in both branches, so the flag on its own
     * changes only the arrow. Each call installs a new listener in place of the previous one.
     */
    public final void setClickAble(boolean clickable) {
        this.clickable = clickable;
        if(clickable){
            ((ImageView)findViewCached(R.id.iv_right_go)).setVisibility(View.VISIBLE);
        }else {
            ((ImageView)findViewCached(R.id.iv_right_go)).setVisibility(View.INVISIBLE);
        }
        ((LinearLayout)findViewCached(R.id.right_go)).setOnClickListener(new DispatchClickListener(16, this));
    }

    public final void setOnClickRightButtonListener(Action<EmptyResult> listener) {
        this.onClickRightButtonListener = listener;
    }

    /**
     * Changes only the shown text; the rightText field keeps the attribute value.
     */
    public final void setRightText(String text) {
        NullChecks.checkParameterNotNull(text, "text");
        ((TextView)findViewCached(R.id.tv_right_text)).setText(text);
    }

    /**
     * The indices address entries of R.styleable.StarHomeItemHeader: 2 is the title, 1 the right
     * text and 0 the clickable flag, which is false when unset. recycle returns the array for
     * reuse, so it must come after the last read.
     */
    public StarHomeItemHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.viewCache = new LinkedHashMap();
        this.title = "";
        LayoutInflater.from(context).inflate(R.layout.view_star_home_item_header, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StarHomeItemHeader);
        NullChecks.checkExpressionNotNull(typedArray, "context.obtainStyledAttr\u2026eable.StarHomeItemHeader)");
        title = typedArray.getString(2);
        rightText = typedArray.getString(1);
        clickable = typedArray.getBoolean(0, false);
        typedArray.recycle();
    }
}
