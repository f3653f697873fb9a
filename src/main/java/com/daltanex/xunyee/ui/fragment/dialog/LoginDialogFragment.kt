/*
 * Login dialog that requires ticking an agreement checkbox before it sends a WeChat authorization
 * request. initView creates and registers the API client and makes the window full width with a
 * transparent background. It also turns the two bracketed titles in the agreement text into links
 * that open WebViewActivity. Tapping the login row checks the box first, then the installed
 * client's supported API level. Only then does it send a SendAuth request and close.
 */
package com.daltanex.xunyee.ui.fragment.dialog

import android.content.Intent
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.drake.engine.base.EngineDialogFragment
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.drake.tooltip.toast
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.daltanex.xunyee.R
import com.daltanex.xunyee.databinding.FragmentLoginDialogBinding
import com.daltanex.xunyee.ui.activity.WebViewActivity

class LoginDialogFragment : EngineDialogFragment<FragmentLoginDialogBinding>(R.layout.fragment_login_dialog) {

    /**
     * Created in initView; reading it earlier throws.
     */
    lateinit var wxApi: IWXAPI
    private val WX_APP_ID = "YOUR_WX_APP_ID" // 填应用AppId

    override fun initView() {
        wxApi = WXAPIFactory.createWXAPI(context, WX_APP_ID, true)
        wxApi.registerApp(WX_APP_ID)
        // Sizes the window to full width and content height, replacing the default dialog size.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        with(binding.tvAgreement) {
            // Without this movement method, taps on the highlight spans would not reach their
            // click handlers.
            movementMethod = ClickableMovementMethod.getInstance()
            text = "我已阅读并同意《用户协议》和《隐私政策》。"
                .replaceSpan("《用户协议》") {
                    HighlightSpan(ContextCompat.getColor(context, R.color.accent)) {
                        startActivity(
                            Intent(
                                context, WebViewActivity::class.java
                            ).also {
                                it.putExtra("url", "https://api.app.example/userAgreement.html")
                                it.putExtra("title", "用户协议")
                            })
                    }
                }
                .replaceSpan("《隐私政策》") {
                    HighlightSpan(ContextCompat.getColor(context, R.color.accent)) {
                        startActivity(
                            Intent(
                                context, WebViewActivity::class.java
                            ).also {
                                it.putExtra("url", "http://api.app.example/privacyAgreement.html")
                                it.putExtra("title", "隐私政策")
                            })
                    }
                }
        }
        binding.llLogin.setOnClickListener {
            if (binding.checkbox.isChecked) {
                // 微信客户端支持授权登录的最低API版本
                if (wxApi.wxAppSupportAPI >= 553779201) {
                    val req = SendAuth.Req()
                    // This scope asks for the user's profile; the state string comes back with the
                    // response, so the receiver can match it to this request.
                    req.scope = "snsapi_userinfo"
                    req.state = "wechat_sdk_demo_test"
                    wxApi.sendReq(req)
                    // Closes as soon as the request is sent, without waiting for the authorization
                    // result.
                    dismiss()
                } else {
                    toast("请先微信客户端")
                }
            } else {
                // The checkbox is checked first, so an unticked box blocks login whatever the
                // client's state.
                toast("请先勾选协议")
            }
        }
    }

    /**
     * Nothing to load; all setup happens in initView.
     */
    override fun initData() {
    }

}
