/*
 * Shows a paged, pull-to-refresh list of sign cards fetched from the server. initView wires the
 * title bar's back action and sets up the list's vertical layout, dividers and item layout.
 * initData registers the refresh handler, which requests one page of 20 records using the refresh
 * layout's page index and adds them to the list. It then starts the first load with a loading
 * state.
 */
package com.daltanex.xunyee.ui.activity

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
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
import com.daltanex.xunyee.databinding.ActivitySignCardBinding
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.BasicPage
import com.daltanex.xunyee.model.SignCard

class SignCardActivity : EngineActivity<ActivitySignCardBinding>(R.layout.activity_sign_card) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate so the content draws behind the system
        // bars, and only the title bar is padded back into view.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Keep the title bar below the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.titleBar) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top inset is applied; the other padding sides are set to zero.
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
        binding.recyclerView.linear(RecyclerView.VERTICAL).divider{
            orientation = DividerOrientation.HORIZONTAL
            setDivider(2, false)
            setColor(ContextCompat.getColor(this@SignCardActivity, R.color.windowBackground))
        }.setup {
            // Each SignCard model is bound to the item_sign_card layout.
            addType<SignCard>(R.layout.item_sign_card)
        }
    }

    override fun initData() {
        binding.refreshLayout.onRefresh{
            scopeNetLife {
                // The index comes from the refresh layout and selects which page to request.
                val data = Get<BasicData<BasicPage<SignCard>>>("signin/sign_card/page"){
                    param("current",index)
                    param("size",20)
                }.await()
                // More pages remain while the current index is below the page count
                addData(data.data?.records){
                    // For example, with 3 pages, loads at index 1 and 2 report more data and the
                    // load at index 3 ends paging.
                    index < data.data?.pages!!
                }
            }
        }.showLoading()
    }

}
