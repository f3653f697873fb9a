/*
 * A share button that inflates an icon-and-title layout and, once inflation finishes, fills it for
 * one of four share targets chosen by shareType. The type is applied only in onFinishInflate, so
 * later changes to the public shareType field are not shown. Child views are looked up through a
 * per-instance cache keyed by id.
 */
package com.daltanex.xunyee.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltanex.xunyee.R;

import androidx.core.content.ContextCompat;

import java.util.LinkedHashMap;

public final class SharedImageIcon extends LinearLayout {

    public int shareType = 1;
    public final LinkedHashMap viewCache = new LinkedHashMap();

    public SharedImageIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_shared_image_btn, this);
        TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.SharedImageIcon);
        // The type comes from the first attribute of the styleable and defaults to 1. Values 1 to
        // 3 each select a specific target.
        shareType = attrArray.getInt(0, 1);
        attrArray.recycle();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        switch (shareType) {
            case 1:
                ((ImageView) findCachedView(R.id.iv_icon)).setBackground(ContextCompat.getDrawable(getContext(),
                        R.drawable.ic_share_wechat_friend));
                ((TextView) findCachedView(R.id.tv_title)).setText("微信好友");
                break;
            case 2:
                ((ImageView) findCachedView(R.id.iv_icon)).setBackground(ContextCompat.getDrawable(getContext(),
                        R.drawable.ic_share_wechat_moment));
                ((TextView) findCachedView(R.id.tv_title)).setText("朋友圈");
                break;
            case 3:
                ((ImageView) findCachedView(R.id.iv_icon)).setBackground(ContextCompat.getDrawable(getContext(),
                        R.drawable.ic_share_qq_friend));
                ((TextView) findCachedView(R.id.tv_title)).setText("QQ");
                break;
            // Any value other than 1, 2 or 3, including 0 and negatives, lands here and shows the
            // fourth target.
            default:
                ((ImageView) findCachedView(R.id.iv_icon)).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_share_weibo));
                ((TextView) findCachedView(R.id.tv_title)).setText("微博");
                break;
        }
    }

    // Finds a child view by id and caches it once found.
    public final View findCachedView(int id) {
        LinkedHashMap cache = this.viewCache;
        // Only successful lookups are cached. A missing id yields null and is searched again on
        // the next call.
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
