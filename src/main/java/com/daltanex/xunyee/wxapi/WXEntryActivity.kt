/*
 * Receives callbacks from the WeChat SDK. onCreate builds an IWXAPI and passes the launching
 * intent to handleIntent, which calls back onReq or onResp on this activity. A successful SendAuth
 * response hands its code to doLogin. doLogin posts the code to the login endpoint, copies the
 * returned credentials into UserConfig and broadcasts a WechatLoginEvent. Every other path
 * finishes the activity at once.
 */
package com.daltanex.xunyee.wxapi

import android.app.Activity
import android.os.Bundle
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.google.gson.Gson
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.model.AuthLogin
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.event.WechatLoginEvent

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        // This passes the activity itself as the handler, so the SDK reports the result through
        // onReq or onResp below.
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        // 接受微信第三方应用的请求
        LogCat.d(Gson().toJson(req))
        finish()
    }

    override fun onResp(resp: BaseResp) {
        // 接受微信客户端对请求的返回
        LogCat.d("errCode=${resp.errCode} type=${resp.type}")
        // Only a successful auth response goes on to login. Errors, cancellations and any other
        // response type just close the activity.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            if (resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
                // The cast relies on the type check just above confirming COMMAND_SENDAUTH.
                val loginResp = resp as SendAuth.Resp
                val code = loginResp.code
                doLogin(code)
            } else finish()
        } else finish()
    }

    private fun doLogin(code: String) {
        scopeNet {
            val response = Post<BasicData<AuthLogin>>("auth/login/wx/app") {
                param("code", code)
            }.await()
            // When data is null, UserConfig is left unchanged, but the log and event below still
            // run.
            response.data?.apply {
                UserConfig.isLogin = true
                UserConfig.token = token
                UserConfig.refreshToken = refreshToken
                UserConfig.userId = vcuserId
                UserConfig.avatar = avatar
                UserConfig.isVip = isVip
                UserConfig.isBindPhone = isBandPhone
                UserConfig.isCompleteInfo = isCompleteInfo
            }
            LogCat.d("微信登录成功 userId=${UserConfig.userId}")
            sendEvent(WechatLoginEvent("wx", code))
        }.finally {
            // Finishes only after the request and event complete, or after the request failed.
            finish()
        }
    }
}
