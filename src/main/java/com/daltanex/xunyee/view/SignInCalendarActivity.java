/*
 * Runs the sign-in calendar screen. The constructor wraps a ViewModelProvider lookup in a
 * LazyValue. onCreate wires three buttons to shared listener classes that receive this activity,
 * and subscribes observers to four LiveData streams of the view model. Views come through
 * findCachedView, which keeps findViewById hits in viewCache. The static shareToWeChat reads
 * shareBitmap from the activity it is given, so that field must hold a bitmap first, because its
 * width and height are read. It sends the full image plus a downscaled JPEG thumbnail through the
 * WeChat API kept in WeChatApiHolder.
 */
package com.daltanex.xunyee.view;

import listeners.IndexedObserver;
import listeners.SignInCalendarObserver;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import actions.ActionClickListener;

import activities.BaseAppActivity;

import clicks.ActivityClickListener;
import clicks.ButtonClickListener;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.daltanex.xunyee.R;
import com.daltanex.xunyee.view.custom.signincalendar.SignInCalendarButton;

import java.io.ByteArrayOutputStream;
import java.util.LinkedHashMap;

import kotlincore.LazyValue;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import observers.ActivityObserver;

import viewmodels.SignInCalendarViewModel;

import wechat.WeChatApiHolder;

public final class SignInCalendarActivity extends BaseAppActivity {
    public static final int DEFAULT_FLAG;
    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Maps boxed view ids to views. Only successful lookups are stored, so an id missing from the
     * layout is searched again on every call.
     */
    public final LinkedHashMap viewCache;
    /**
     * Holds ViewModelInitializer. getViewModel casts whatever value it yields to
     * SignInCalendarViewModel.
     */
    public final LazyValue viewModel;
    public Bitmap shareBitmap;

    public SignInCalendarActivity() {
        super();
        this.viewCache = new LinkedHashMap();

        // lambda
        final class ViewModelInitializer extends Lambda implements Function0 {
            public ViewModelInitializer() {
                super(0);
            }
            @Override
            public final Object invoke() {
                // The provider is scoped to this activity, so AndroidX hands back the instance
                // already held in this activity's ViewModelStore when one exists, for example
                // after a rotation.
                SignInCalendarViewModel vm = new ViewModelProvider(SignInCalendarActivity.this).get(SignInCalendarViewModel.class);
                return vm;
            }
        }
        final ViewModelInitializer viewModelInit = new ViewModelInitializer();
        this.viewModel = new LazyValue(viewModelInit);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492914);

        Window window = getWindow();
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23. Below that only the fullscreen
        // layout flag is set, so content draws behind the status bar on every version.
        if (Build.VERSION.SDK_INT >= 23) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // findCachedView returns null when the id is absent, and setOnClickListener would then
        // throw, so the layout must contain all three button ids.
        SignInCalendarButton btnCalendar = (SignInCalendarButton) findCachedView(R.id.btn_calendar);
        btnCalendar.setOnClickListener(new ActivityClickListener(9, this));

        SignInCalendarButton btnIdol = (SignInCalendarButton) findCachedView(R.id.btn_idol);
        btnIdol.setOnClickListener(new ButtonClickListener(5, this));

        Button btnGenImageAndShare = (Button) findCachedView(R.id.btn_gen_image_and_share);
        btnGenImageAndShare.setOnClickListener(new ActionClickListener(5, this));

        // Observe the LiveData
        getViewModel().calendarState.observe(this, new SignInCalendarObserver(this, 0));
        getViewModel().idolState.observe(this, new IndexedObserver(2, this));
        getViewModel().getSignInState().observe(this, new ActivityObserver(6, this));
        getViewModel().shareState.observe(this, new SignInCalendarObserver(this, 1));
    }

    /**
     * Looks up a view by id, caching the result.
     */
    public final View findCachedView(int id) {
        // The int id is autoboxed to an Integer key both for get and for put.
        LinkedHashMap linkedHashMap = this.viewCache;
        Object view = linkedHashMap.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                linkedHashMap.put(id, view);
            } else {
                view = null;
            }
        }
        return (View) view;
    }

    public final SignInCalendarViewModel getViewModel() {
        return (SignInCalendarViewModel) viewModel.getValue();
    }

    /**
     * Needs shareBitmap set and WeChatApiHolder.api initialized. Otherwise the call throws: a null
     * bitmap fails when its width is read, and a null api raises
     * UninitializedPropertyAccessException.
     */
    public final static void shareToWeChat(SignInCalendarActivity activity, int flag)
    {
        IWXAPI api;

        WXImageObject localWXImageObject1 = new WXImageObject(activity.shareBitmap);
        WXMediaMessage localWXMediaMessage = new WXMediaMessage();
        localWXMediaMessage.mediaObject = localWXImageObject1;
        Bitmap sourceBitmap = activity.shareBitmap;
        int width = sourceBitmap.getWidth();
        int height = sourceBitmap.getHeight();
        // Halve the thumbnail until it has at most 64000 pixels
        while (width * height > 64000) {
            width /= 2;
            height /= 2;
        }
        // The filter flag true asks for bilinear filtering while scaling.
        Bitmap localBitmap = Bitmap.createScaledBitmap(sourceBitmap, width, height, true);
        ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
        // Any exception is swallowed, so thumbData becomes whatever bytes were written before the
        // failure, possibly none.
        try{
            localBitmap.compress(Bitmap.CompressFormat.JPEG, 100, localByteArrayOutputStream);
            localByteArrayOutputStream.close();
        }
        catch (Exception e) {
        }
        localWXMediaMessage.thumbData = localByteArrayOutputStream.toByteArray();
        SendMessageToWX.Req localReq = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction string that identifies this
        // request.
        localReq.transaction = String.valueOf(System.currentTimeMillis());
        localReq.message = localWXMediaMessage;
        // Flag 0 maps to scene 0 (WXSceneSession, a chat) and any other value to scene 1
        // (WXSceneTimeline).
        localReq.scene = (flag == 0) ? 0 : 1;
        api = WeChatApiHolder.api;
        // A null api throws UninitializedPropertyAccessException naming "api". The throw after it
        // is never reached.
        if (api != null) {
            api.sendReq(localReq);
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("api");
            throw null;
        }
    }
}
