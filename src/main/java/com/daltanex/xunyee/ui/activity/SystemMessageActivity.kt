package com.daltanex.xunyee.ui.activity

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineActivity
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.daltanex.xunyee.R
import com.daltanex.xunyee.databinding.ActivitySystemMessageBinding
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.BasicPage
import com.daltanex.xunyee.model.SystemMessage

/**
 * Screen that pages through system notifications in a pull-to-refresh list, with the layout
 * inflated by EngineActivity and reached through binding.
 */
class SystemMessageActivity : EngineActivity<ActivitySystemMessageBinding>(R.layout.activity_system_message) {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate so the window is already drawn behind the
        // system bars when the content is set.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Without this, the title bar would sit under the status bar; it is padded at the top by
        // the system-bar inset, and the insets are returned so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.titleBar) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, 0)
            insets
        }

    }
    override fun initView() {
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        // Vertical list with horizontal dividers, where each SystemMessage is bound to
        // item_system_message.
        binding.recyclerView.linear()
            .divider {
                orientation = DividerOrientation.HORIZONTAL
            }
            .setup {
                addType<SystemMessage>(R.layout.item_system_message)
            }
    }

    override fun initData() {
        // Runs on every refresh and load-more, with index as the page number sent as "current" and
        // 20 items per page.
        binding.refreshLayout.onRefresh {
            scopeNetLife {
                val data = Get<BasicData<BasicPage<SystemMessage>>>("xunyee/system/notification") {
                    param("current", index)
                    param("size", 20)
                }.await()
                // More pages remain while the current index is below the total page count
                addData(data.data?.records) { index < data.data?.pages!! }
            }
        }.showLoading()
    }
}
