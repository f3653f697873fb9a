/*
 * A clickable bottom tab that inflates the tab layout into itself and reads a title and an
 * optional icon resource from layout attributes in the constructor. Both are applied to the child
 * views once inflation finishes. Child lookups go through findCachedView, which keeps found views
 * in a per-instance map keyed by id.
 */
package com.daltanex.xunyee.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.daltanex.xunyee.R;

import androidx.core.content.ContextCompat;

import java.util.LinkedHashMap;

public final class SanBottomButton extends ConstraintLayout {

    public String title = "";
    public int iconRes = -1;
    public final LinkedHashMap viewCache = new LinkedHashMap();

    public SanBottomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated in the constructor, so the icon and title children already exist
        // when onFinishInflate looks them up.
        LayoutInflater.from(context).inflate(R.layout.tab_at_bottom, this);
        TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.SanBottomButton);
        String string = attrArray.getString(1);
        if (string == null) {
            string = "";
        }
        title = string;
        // -1 means no icon, and onFinishInflate then leaves the icon background untouched.
        iconRes = attrArray.getResourceId(0, -1);
        attrArray.recycle();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        setClickable(true);
        if (iconRes != -1) {
            ((ImageView) findCachedView(R.id.iv_icon)).setBackground(ContextCompat.getDrawable(getContext(), iconRes));
        }
        ((TextView) findCachedView(R.id.tv_title)).setText(title);
    }

    // Finds a child view by id and caches it once found.
    public final View findCachedView(int id) {
        LinkedHashMap cache = this.viewCache;
        // Only found views are cached, so a missing id returns null and is searched again on each
        // call.
        View view = (View) cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return view;
    }
}
