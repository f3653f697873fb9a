/*
 * Shows one of two icons chosen by freq: the coin drawable when freq is 0 and the game chip
 * drawable otherwise. freq comes from a layout attribute, and setFreq updates it and reapplies the
 * icon through refreshIcon. onFinishInflate applies the first icon and installs a click listener
 * built from this view.
 */
package com.daltanex.xunyee.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import clicks.ViewClickListener;

import com.daltanex.xunyee.R;

import compat.ContextResources;

import java.util.LinkedHashMap;

public final class SignInRankButton extends FrameLayout {
    public static final int DEFAULT_FREQ = 0;

    public int freq;
    public SignInListener signInListener;
    public final LinkedHashMap viewCache = new LinkedHashMap();

    public SignInRankButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.sign_in_rank_button, this);
        TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.SignInRankButton);
        // Defaults to 0, which selects the coin icon.
        freq = attrArray.getInt(0, 0);
        attrArray.recycle();
    }

    public final void refreshIcon() {
        ((ImageView) findCachedView(R.id.iv_icon)).setVisibility(0);
        ((ImageView) findCachedView(R.id.iv_icon)).setBackground(freq == 0 ? ContextResources.DrawableLoader.getDrawable(getContext(),
                R.drawable.ic_coin) : ContextResources.DrawableLoader.getDrawable(getContext(), R.drawable.ic_game_chip));
    }

    // Finds a child view by id and caches it once found.
    public final View findCachedView(int id) {
        LinkedHashMap cache = this.viewCache;
        // Only found views are cached. A missing id returns null and is looked up again on the
        // next call.
        View view = (View) cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return view;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        refreshIcon();
        setOnClickListener(new ViewClickListener(15, this));
    }

    public final SignInListener getSignInListener() {
        return signInListener;
    }

    public final void setFreq(int value) {
        freq = value;
        // Negative values are replaced by DEFAULT_FREQ (0), so setFreq(-5) shows the coin icon.
        // Any positive value shows the chip.
        if (value < 0) {
            freq = DEFAULT_FREQ;
        }
        refreshIcon();
    }

    public final void setSignInListener(SignInListener listener) {
        signInListener = listener;
    }

    public interface SignInListener {
        void onClick();
    }
}
