/*
 * Shows the VIP membership center and lets the user buy a price tier. initData loads the center
 * from the server, fills the benefit and price grids and keeps the rule URL in ruleStr. Tapping a
 * price opens a WeChat Pay or Alipay menu, posts an order request and passes the returned payload
 * to wxPay or payV2. Alipay results come back through mHandler on the main thread, and WeChat
 * results arrive in onResp. iwxapi is created in initView, and wxPay needs it to exist first.
 */
package com.daltanex.xunyee.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.alipay.sdk.app.PayTask
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineActivity
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.BottomMenu
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.daltanex.xunyee.R
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.databinding.ActivityVipBinding
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.PayResult
import com.daltanex.xunyee.model.VipBenefit
import com.daltanex.xunyee.model.VipCenter
import com.daltanex.xunyee.model.VipPrice
import com.daltanex.xunyee.model.WxPayProfile

/**
 * Implements IWXAPIEventHandler so the WeChat API created in initView can hand requests and
 * responses back to onReq and onResp.
 */
class VipActivity : EngineActivity<ActivityVipBinding>(R.layout.activity_vip), IWXAPIEventHandler {
    /**
     * Holds the rule page URL. It starts empty, so the title bar's right button only toasts until
     * initData fills it. It becomes null if the response has no data or no rule.
     */
    private var ruleStr: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // 标题栏顶部留出系统栏高度
        ViewCompat.setOnApplyWindowInsetsListener(binding.titleBar) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Pads only the top, so the title bar sits below the status bar. Returning the insets
            // unconsumed lets other views receive them too.
            v.setPadding(0, systemBars.top, 0, 0)
            insets
        }
    }

    /**
     * Binds the whole center object to the layout variable and its two lists to the grids. If
     * data.data is null, the grids get null models and ruleStr becomes null.
     */
    override fun initData() {
        scopeNetLife {
            val data =
                Get<BasicData<VipCenter>>("xunyee/vip_center").await()
            binding.vipCenter = data.data
            binding.recyclerViewSanBenefit.models = data.data?.vipBenefitList
            binding.recyclerViewSanPrice.models = data.data?.vipBenefitPriceList
            ruleStr = data.data?.vipRule
        }
    }

    override fun initView() {
        iwxapi = WXAPIFactory.createWXAPI(this, WECHAT_APPID)
        // Passes the launching intent to the WeChat API, so any WeChat response carried by it
        // reaches onReq or onResp.
        iwxapi.handleIntent(intent, this)
        // Benefits show in four columns and prices in three, each with a single item layout.
        binding.recyclerViewSanBenefit.grid(4).setup {
            addType<VipBenefit>(R.layout.item_san_vip_benefit)
        }
        binding.recyclerViewSanPrice.grid(3).setup {
            addType<VipPrice>(R.layout.item_vip_price)
            onClick(R.id.ll) {
                // Reads the clicked tier's id once, and both payment branches send it as
                // benefit_price.
                val id = getModel<VipPrice>().id
                BottomMenu.show(listOf("微信支付", "支付宝支付")).setOnMenuItemClickListener { _, _, index ->
                    when (index) {
                        0 -> {
                            // scopeDialog shows a loading dialog while the order request runs. If
                            // data is null, nothing further happens and no toast appears.
                            scopeDialog {
                                val data=Post<BasicData<WxPayProfile>>("pay/vcuser_benefit_payorder/submit"){
                                    param("site", 9)
                                    param("benefit_price", id)
                                }.await().data
                                if (data != null) {
                                    wxPay(data)
                                }
                            }
                        }
                        1 -> {
                            scopeDialog {
                                val data=Post<BasicData<String>>("pay/vip"){
                                    param("site", 9)
                                    param("benefit_price", id)
                                }.await().data
                                if (data != null) {
                                    payV2(data)
                                }
                            }
                        }
                    }
                    false
                }
            }
        }
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
                // isEmpty treats both null and "" as missing.
                if (TextUtils.isEmpty(ruleStr)) {
                    "会员规则".toast()
                } else {
                    startActivity(Intent(this@VipActivity, WebViewActivity::class.java)
                        .also { intent ->
                            intent.putExtra("url", ruleStr)
                            intent.putExtra("title", "会员规则")
                        })
                }
            }
        })
        binding.tvVipAgreement.setOnClickListener {
            startActivity(Intent(this, WebViewActivity::class.java)
                .also { intent ->
                    intent.putExtra("url", "https://api.appvendor.example/vipAgreement.html")
                    intent.putExtra("title", "会员协议")
                })
        }
    }

    private val WECHAT_APPID = "YOUR_WECHAT_APP_ID"
    private lateinit var iwxapi: IWXAPI
    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map
     * is posted as message 2003, the code mHandler checks for.
     */
    fun payV2(orderInfo: String) {
        val runnable = Runnable {
            val alipay = PayTask(this)
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = 2003
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(runnable)
        payThread.start()
    }

    /**
     * A Handler built with no Looper binds to the constructing thread's looper. Here that is the
     * main thread during activity creation, so the toasts and the UserConfig change run there.
     */
    private val mHandler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 2003) {
                // The cast assumes msg.obj is the map that payV2 returned.
                val payResult = PayResult(msg.obj as Map<String?, String?>)
                val resultInfo = payResult.result
                val resultStatus = payResult.resultStatus
                // resultStatus 为“9000”时视为支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Sets the VIP flag locally only when the Alipay status matches.
                    UserConfig.isVip = true
                    "支付成功".toast()
                } else {
                    "支付失败".toast()
                }
            }
        }
    }

    /**
     * Copies the server-signed payment fields unchanged into a PayReq and sends it to the WeChat
     * app, which checks the sign against these fields.
     */
    fun wxPay(resp: WxPayProfile) {
        val req = PayReq()
        req.appId = resp.appId
        req.partnerId = resp.partnerId
        req.prepayId = resp.prepayId
        req.packageValue = resp.packageValue
        req.nonceStr = resp.nonceStr
        req.timeStamp = resp.timeStamp
        req.sign = resp.sign
        iwxapi.sendReq(req)
    }

    override fun onReq(req: BaseReq?) {

    }

    /**
     * Ignores every response type except payment. errCode 0 means success, -1 failure and -2 user
     * cancel, and any other code is reported as an error.
     */
    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            when (resp.errCode) {
                -2 -> {
                    "支付取消".toast()
                }
                0 -> {
                    "支付成功".toast()
                }
                -1 -> {
                    "支付失败".toast()
                }
                else -> {
                    "支付错误".toast()
                }
            }
            // Closes the VIP page after any WeChat payment response, whatever the outcome.
            finish()
        }
    }
}
