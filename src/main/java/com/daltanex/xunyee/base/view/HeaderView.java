/*
 * Builds a header bar from layout_header and lets XML attributes customise it. The constructor
 * inflates the layout into this view and copies the HeaderView styled attributes into public
 * fields, with -1 meaning unset. onFinishInflate then applies those fields to the title, both
 * buttons and the bar background. Child views are fetched through findViewCached, and the left
 * button closes the hosting Activity.
 */
package com.daltanex.xunyee.base.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.daltanex.xunyee.R;

import java.util.LinkedHashMap;

public final class HeaderView extends ConstraintLayout {
    /**
     * View cache keyed by boxed int id; only lookups that found a view are stored.
     */
    public final LinkedHashMap viewCache;


    public String title;
    public final String rightButtonText;
    public int rightButtonTextColor;
    public int rightButtonBackgroundResId;
    public int leftButtonBackgroundResId;
    public int backgroundResId;
    public final boolean showLeftButtonIcon;
    public static final int DEFAULT_FLAG = 0;

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewCache = new LinkedHashMap();
        title = "";
        // -1 marks the color and the three resource ids as unset until the attributes overwrite
        // it; onFinishInflate checks for it before applying each one.
        rightButtonTextColor = -1;
        rightButtonBackgroundResId = -1;
        leftButtonBackgroundResId = -1;
        backgroundResId = -1;

        LayoutInflater.from(context).inflate(R.layout.layout_header, this);

        //support customization
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeaderView);

        // Indices are positions in the R.styleable.HeaderView array and must match its attribute
        // order; an absent string attribute gives null, which onFinishInflate shows as an empty
        // title.
        title = typedArray.getString(6);

        rightButtonText = typedArray.getString(4);

        // A color of -1 is also opaque white as an ARGB int, so a white color given here is
        // treated as unset.
        rightButtonTextColor = typedArray.getColor(5, -1);

        rightButtonBackgroundResId = typedArray.getResourceId(3, -1);

        leftButtonBackgroundResId = typedArray.getResourceId(1, -1);

        backgroundResId = typedArray.getResourceId(0, -1);

        showLeftButtonIcon = typedArray.getBoolean(2, false);

        typedArray.recycle();

    }

    /**
     * Puts the resource in the button's left compound drawable and clears the other three sides,
     * since 0 means no drawable.
     */
    private final void setLeftButtonBackground(int backgroundResId) {
        Button leftButton = (Button) findViewCached(R.id.btn_header_left);
        leftButton.setCompoundDrawablesWithIntrinsicBounds(backgroundResId, 0, 0, 0);
    }

    private final void setRightButtonBackground(int backgroundResId) {
        Button rightButton = (Button) findViewCached(R.id.btn_header_right);
        rightButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, backgroundResId, 0);
    }

    public final OnRightButtonClickListener getOnClickRightButton() {
        return null;
    }

    public final void setOnClickRightButton(OnRightButtonClickListener listener) {
    }

    /**
     * Checks viewCache first and falls back to findViewById, caching only a found view; a missing
     * id returns null and is searched again on each call.
     */
    public final android.view.View findViewCached(int resId) {
        LinkedHashMap cache = viewCache;
        android.view.View result = (android.view.View) cache.get(resId);
        if (result == null) {
            result = this.findViewById(resId);
            if (result != null) {
                cache.put(resId, result);
            }
        }

        return result;
    }

    /**
     * The framework calls this only after inflating the view from XML, so a HeaderView created in
     * code never gets its attributes applied.
     */
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        TextView titleView = (TextView) findViewCached(R.id.tv_header_topbar_title);

        // title support customization
        String title = this.title;
        titleView.setText(title == null ? "" : title);

        // left button icon, customizable
        if (showLeftButtonIcon) {
            int it = leftButtonBackgroundResId;
            // With the icon enabled and no custom drawable (still -1), ic_header_back_black is
            // used.
            int leftBackgroundResId = it == -1 ? R.drawable.ic_header_back_black : it;
            this.setLeftButtonBackground(leftBackgroundResId);
        }

        ((Button) findViewCached(R.id.btn_header_left)).setOnClickListener(view -> {
            // the left button closes the hosting screen
            Context context = getContext();
            // Only a context that is itself an Activity is finished; a wrapped context makes the
            // click do nothing.
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });

        // right button text color customization
        int rightButtonTextColor = this.rightButtonTextColor;
        if (rightButtonTextColor != -1) {
            ((Button) findViewCached(R.id.btn_header_right)).setTextColor(rightButtonTextColor);
        }

        // right button background customization
        int backgroundResId = rightButtonBackgroundResId;
        if (backgroundResId != -1) {
            setRightButtonBackground(backgroundResId);
        }

        // right button text support customization
        ((Button) findViewCached(R.id.btn_header_right)).setText(rightButtonText);
        ((Button) findViewCached(R.id.btn_header_right)).setOnClickListener(view -> {
            // OnRightButtonClickListener declares no callback method to invoke
        });

        // background customization for whole view
        int backgroundRes = this.backgroundResId;
        if (backgroundRes != -1) {
            setBackgroundResource(backgroundRes);
        }
    }

    /**
     * Unlike onFinishInflate, null is passed to the view unchanged.
     */
    public final void setTitle(String title) {
        this.title = title;
        ((TextView) findViewCached(R.id.tv_header_topbar_title)).setText(title);
    }


    //right button click callback
    public interface OnRightButtonClickListener {
    }
}
