/*
 * Displays system notifications as a paged list. initView sets the recycler view to render
 * SystemMessage rows, and initData registers a refresh handler that requests one page per call and
 * appends its records. showLoading then starts the first load.
 */
package com.daltanex.xunyee.ui.fragment

import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineFragment
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.daltanex.xunyee.R
import com.daltanex.xunyee.databinding.FragmentMessageBinding
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.BasicPage
import com.daltanex.xunyee.model.SystemMessage

class SystemMessageFragment : EngineFragment<FragmentMessageBinding>(R.layout.fragment_message) {
    override fun initView() {
        binding.recyclerView.linear().divider { orientation = DividerOrientation.HORIZONTAL }.setup {
            addType<SystemMessage>(R.layout.item_system_message)
        }
    }

    override fun initData() {
        binding.refreshLayout.onRefresh {
            scopeNetLife {
                val data = Get<BasicData<BasicPage<SystemMessage>>>("xunyee/system/notification") {
                    // index is supplied by the refresh layout's scope, so each call fetches
                    // whichever page it currently points to, 20 records at a time.
                    param("current", index)
                    param("size", 20)
                }.await()
                // More pages remain while the current index is below the reported page count
                addData(data.data?.records) { index < data.data?.pages!! }
            }
        }.showLoading()
    }

}
