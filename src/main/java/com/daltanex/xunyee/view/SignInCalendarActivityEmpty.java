/*
 * Shows a fixed layout with no listeners or data. It only sets the same status-bar flags as the
 * sign-in calendar screen: a light status bar with a fullscreen layout on API 23 and up, and the
 * fullscreen layout alone below that.
 */
package com.daltanex.xunyee.view;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;


public final class SignInCalendarActivityEmpty extends AppCompatActivity {
    public SignInCalendarActivityEmpty() {
        super();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492915);

        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
}
