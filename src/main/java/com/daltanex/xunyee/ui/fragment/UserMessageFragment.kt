/*
 * Shows a paged, pull-to-refresh list of user messages filtered by the type argument, and opens a
 * blog detail screen when a row is tapped. initView sets up the list's layout, divider, row type
 * and click handler; initData registers the refresh callback that fetches one page per call and
 * hands it to the list, then starts the first load.
 */
package com.daltanex.xunyee.ui.fragment

import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineFragment
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.daltanex.xunyee.R
import com.daltanex.xunyee.databinding.FragmentMessageBinding
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.BasicPage
import com.daltanex.xunyee.model.UserMessage
import com.daltanex.xunyee.ui.activity.BlogInfoActivity

class UserMessageFragment : EngineFragment<FragmentMessageBinding>(R.layout.fragment_message) {
    // 消息类型
    private val type by bundle<Int>()

    override fun initView() {
        binding.recyclerView.linear(LinearLayoutManager.VERTICAL).divider {
            orientation = DividerOrientation.HORIZONTAL
        }.setup {
            addType<UserMessage>(R.layout.item_user_message)
            onClick(R.id.ll) {
                val userMessage = getModel<UserMessage>()
                val intent = Intent(requireContext(), BlogInfoActivity::class.java)
                intent.putExtra("position", layoutPosition)
                intent.putExtra("blogId", userMessage.blogId)
                // Pairs the row's cover image with the transition name so the image animates into
                // the detail screen.
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    requireActivity(),
                    findView(R.id.iv_cover),
                    "transitionBlogImage"
                )
                startActivity(intent, options.toBundle())
            }
        }
    }

    override fun initData() {
        binding.refreshLayout.onRefresh {
            scopeNetLife {
                val data = Get<BasicData<BasicPage<UserMessage>>>("message_center/user/page") {
                    // index is the refresh layout's page counter, so each load requests the next
                    // page of 20.
                    param("current", index)
                    param("size", 20)
                    param("type", type)
                }.await()
                // The lambda reports whether more pages remain: with pages = 3, loading page 3
                // gives 3 < 3, false, so loading more stops.
                addData(data.data?.records) { index < data.data?.pages!! }
            }
        }.showLoading()
    }
}
