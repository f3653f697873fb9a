/*
 * Shows the login screen, with an agreement line whose two highlighted phrases open web pages and
 * a button that starts WeChat authorisation. initView registers the WeChat API client before it
 * installs the click handler that sends through wxApi. A login click goes ahead only when the
 * agreement checkbox is checked and then only when the installed WeChat client reports a high
 * enough supported API level.
 */
package com.daltanex.xunyee.ui.activity

import android.content.Intent
import androidx.core.content.ContextCompat
import com.drake.engine.base.EngineActivity
import com.drake.spannable.addSpan
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.span.HighlightSpan
import com.kongzue.dialogx.dialogs.PopTip
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.daltanex.xunyee.R
import com.daltanex.xunyee.databinding.ActivityLoginBinding

class LoginActivity : EngineActivity<ActivityLoginBinding>(R.layout.activity_login) {

    private val WX_APP_ID = "YOUR_WX_APP_ID"
    /**
     * Assigned in initView; the login click reads it, so initView must run before any click.
     */
    lateinit var wxApi: IWXAPI

    override fun initData() {

    }

    override fun initView() {
        // The true argument asks the SDK to check the app signature; registerApp binds the app id
        // to the installed client.
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true)
        wxApi.registerApp(WX_APP_ID)

        // Without this movement method, the HighlightSpan click handlers would not receive taps.
        binding.tvXieyi.movementMethod = ClickableMovementMethod.getInstance()
        // The plain pieces carry no span; each highlighted phrase opens WebViewActivity with its
        // own url and title extras.
        binding.tvXieyi.text = "我已阅读并同意"
            .addSpan(
                "《用户协议》",
                listOf(
                    HighlightSpan(ContextCompat.getColor(this, R.color.accent)) {
                        val intent = Intent(this@LoginActivity, WebViewActivity::class.java)
                        intent.putExtra("url", "https://api.app.example/userAgreement.html")
                        intent.putExtra("title", "用户协议")
                        startActivity(intent)
                    }
                )
            ).addSpan("和").addSpan(
                "《隐私政策》",
                listOf(
                    HighlightSpan(ContextCompat.getColor(this, R.color.accent)) {
                        val intent = Intent(this@LoginActivity, WebViewActivity::class.java)
                        intent.putExtra("url", "http://api.app.example/privacyAgreement.html")
                        intent.putExtra("title", "隐私政策")
                        startActivity(intent)
                    }
                )
            )

        binding.llLogin.setOnClickListener {
            if (binding.checkbox.isChecked) {
                // Compares the client's supported API level with a fixed minimum; a lower value
                // gets a prompt instead of a request.
                if (wxApi.wxAppSupportAPI >= 553779201) {
                    val req: SendAuth.Req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    // WeChat returns state unchanged in its auth response, so the receiver can
                    // match the reply to this request.
                    req.state = "wechat_sdk_demo_test"
                    wxApi.sendReq(req)
                    // The screen closes right after sending, and this activity does not handle the
                    // auth result.
                    finish()
                } else {
                    PopTip.show("请先微信客户端")
                }
            } else {
                PopTip.show("请先勾选协议")
            }
        }
    }

}
