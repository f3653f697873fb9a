package com.daltanex.xunyee.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.daltanex.xunyee.ui.activity.VipActivity

/**
 * WeChat opens this activity with the pay result. The intent is handed on to VipActivity, whose
 * initView passes it to IWXAPI.handleIntent, so its onResp shows the result and closes it.
 */
class WXPayEntryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(intent).setClass(this, VipActivity::class.java))
        finish()
    }
}
