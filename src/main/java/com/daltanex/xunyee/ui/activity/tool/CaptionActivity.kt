/*
 * Tools menu screen: opening it logs the "Tools_Click" event through UmUtil, the title bar's left
 * button closes it, and tapping llTool starts LedActivity on top of it, while initData does
 * nothing.
 */
package com.daltanex.xunyee.ui.activity.tool

import android.content.Intent
import com.drake.engine.base.EngineActivity
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.daltanex.xunyee.R
import com.daltanex.xunyee.databinding.ActivityCaptionBinding
import com.daltanex.xunyee.utils.UmUtil

class CaptionActivity : EngineActivity<ActivityCaptionBinding>(R.layout.activity_caption) {
    override fun initView() {
        UmUtil.onEvent(this, "Tools_Click")
        initListener()
    }

    private fun initListener() {
        // The super call keeps the listener's default left-click handling and then closes the
        // screen.
        binding.titleBar.setOnTitleBarListener(object :OnTitleBarListener{
            override fun onLeftClick(v: TitleBar?) {
                super.onLeftClick(v)
                finish()
            }
        })
        binding.llTool.setOnClickListener {
            startActivity(Intent(this,LedActivity::class.java))
        }
    }

    override fun initData() {
    }

}
