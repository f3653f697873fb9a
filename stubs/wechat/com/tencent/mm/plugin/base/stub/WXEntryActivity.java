// Stand-in for the WeChat app (package com.tencent.mm), which this machine lacks: a small working replacement,
// written from what the served WeChat open SDK (6.8.34) sends to it and expects back.
package com.tencent.mm.plugin.base.stub;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.Arrays;

/**
 * The WeChat activity the open SDK starts for every request. An auth request (SendAuth.Req) is answered at once,
 * as if the user agreed, with a SendAuth.Resp whose code is the WeChat account's (system property
 * {@value #ACCOUNT_PROPERTY}, default {@value #DEFAULT_ACCOUNT}); the answer goes to
 * &lt;app package&gt;.wxapi.WXEntryActivity with the extras IWXAPI.handleIntent checks. Other requests (share, pay)
 * get no answer, as if the user went back: payment never completes.
 */
public class WXEntryActivity extends Activity {
    public static final String ACCOUNT_PROPERTY = "wechat.code";
    public static final String DEFAULT_ACCOUNT = "wx-xiaoman";
    private static final String CONTENT = "weixin://sendresp";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Bundle extras = request.getExtras();
        String app = request.getStringExtra(ConstantsAPI.APP_PACKAGE);
        String content = request.getStringExtra(ConstantsAPI.CONTENT);
        int sdk = request.getIntExtra(ConstantsAPI.SDK_VERSION, 0);
        // Like WeChat, trust only a request whose checksum the SDK made for this package and content.
        boolean genuine = app != null && content != null
                && Arrays.equals(request.getByteArrayExtra(ConstantsAPI.CHECK_SUM), checksum(content, sdk, app));
        if (genuine && extras.getInt("_wxapi_command_type") == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Req req = new SendAuth.Req(extras);
            startActivity(authResponse(app, System.getProperty(ACCOUNT_PROPERTY, DEFAULT_ACCOUNT), req.state));
        }
        finish();
    }

    /** The intent WeChat sends back to the app after the user agrees to log in with the account of {@code code}. */
    public static Intent authResponse(String appPackage, String code, String state) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = state;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        return new Intent()
                .setClassName(appPackage, appPackage + ".wxapi.WXEntryActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtras(bundle)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
                .putExtra(ConstantsAPI.APP_PACKAGE, ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME)
                .putExtra(ConstantsAPI.CONTENT, CONTENT)
                .putExtra(ConstantsAPI.CHECK_SUM, checksum(CONTENT, Build.SDK_INT, ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME));
    }

    /**
     * What the package manager knows of the installed WeChat app: its package, this entry activity, the SDK
     * version it supports (application meta-data) and its signing certificate, which is public and which the
     * SDK itself carries to compare with.
     */
    public static PackageInfo packageInfo() throws ReflectiveOperationException {
        PackageInfo info = new PackageInfo();
        info.packageName = ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", Build.SDK_INT);
        ActivityInfo entry = new ActivityInfo();
        entry.packageName = info.packageName;
        entry.name = ConstantsAPI.WXApp.WXAPP_MSG_ENTRY_CLASSNAME;
        entry.exported = true;
        entry.applicationInfo = info.applicationInfo;
        info.activities = new ActivityInfo[]{entry};
        java.lang.reflect.Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                .getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        info.signatures = new Signature[]{new Signature((String) cert.get(null))};
        return info;
    }

    /** The SDK's own checksum of a message (channel.a.b.a). */
    private static byte[] checksum(String content, int sdk, String pkg) {
        return com.tencent.mm.opensdk.channel.a.b.a(content, sdk, pkg);
    }
}
