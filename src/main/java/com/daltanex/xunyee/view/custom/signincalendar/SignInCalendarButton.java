/*
 * A compound button whose label comes from the first attribute of
 * R.styleable.SignInCalendarButton. The constructor reads that attribute into buttonText, and the
 * inflated tv_text view receives it once inflation finishes; setButtonText later replaces the
 * shown label directly.
 */
package com.daltanex.xunyee.view.custom.signincalendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import com.daltanex.xunyee.R;

import java.util.LinkedHashMap;

public final class SignInCalendarButton extends ConstraintLayout {
    /**
     * Maps a view id to the child found for it, so repeated lookups skip findViewById.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();
    public String buttonText;

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ((TextView)findViewCached(R.id.tv_text)).setText(buttonText);
    }

    public SignInCalendarButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.buttonText = "";
        LayoutInflater.from(context).inflate(R.layout.view_signin_calendar_button, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SignInCalendarButton);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026ble.SignInCalendarButton)");
        buttonText = typedArray.getString(0);
        typedArray.recycle();
    }

    /**
     * Returns the cached view for id, or searches the hierarchy and stores a non-null hit; a
     * missing id is never cached, so it is searched again on every call and null comes back.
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

    /**
     * Writes only to the TextView; the buttonText field keeps the attribute value.
     */
    public final void setButtonText(String buttonText) {
        Intrinsics.checkNotNullParameter(buttonText, "text");
        ((TextView)findViewCached(R.id.tv_text)).setText(buttonText);
    }
}
