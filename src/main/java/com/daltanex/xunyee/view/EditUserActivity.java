/*
 * Opens a user-editing screen. onCreate starts a request for the current user's info, and
 * EditUserInfoCallback, given this activity, handles its success. It also wires the right-hand
 * button and the avatar image to click listeners that hold the activity. userList is a new empty
 * list on each creation and pendingText starts as an empty string; both are public fields.
 */
package com.daltanex.xunyee.view;

import actions.ActionClickListener;
import actions.ImageClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.EditUserInfoCallback;

import com.daltanex.xunyee.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import network.RequestCall;

import util.AppUtils;

public final class EditUserActivity extends AppCompatActivity {
    public ArrayList<String> userList;
    public final LinkedHashMap viewCache = new LinkedHashMap();
    public String pendingText = "";

    /**
     * Looks a view up once and keeps non-null results in viewCache under its id; a missing view
     * yields null and is looked up again on the next call.
     */
    public final View findCachedView(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById == null) {
                return null;
            }
            linkedHashMap.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492900);
        getIntent().getIntExtra("userId", 0);
        this.userList = new ArrayList<>();
        // The request carries no user id; the userId extra read just above is not passed on.
        RequestCall call = new RequestCall<>(AppUtils.api().getUserInfo());
        call.onSuccess = new EditUserInfoCallback(this);
        call.execute();
        ((Button) findCachedView(R.id.btn_right)).setOnClickListener(new ActionClickListener(7, this));
        ((ImageView) findCachedView(R.id.iv_avatar)).setOnClickListener(new ImageClickListener(4, this));
    }
}
