/*
 * A login button that inflates its layout into itself in the constructor. It marks itself
 * clickable once inflation finishes, so it receives clicks without other setup.
 */
package com.daltanex.xunyee.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.daltanex.xunyee.R;

public final class WeChatLoginButton extends ConstraintLayout {

    public WeChatLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.wechat_login_button, this);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        setClickable(true);
    }

}
