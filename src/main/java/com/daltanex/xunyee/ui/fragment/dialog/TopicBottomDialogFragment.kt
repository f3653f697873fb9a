/*
 * A bottom sheet that searches topics page by page and lets the user pick one, or create a new one
 * when a search finds nothing. Search text is debounced and deduplicated, stored as the keyword,
 * and triggers a list refresh. The refresh handler then fetches pages of 20 for that keyword.
 * Picking or creating a topic passes it to the registered listener and closes the sheet. A keyword
 * given through setKeyword before the first refresh is used for the first load.
 */
package com.daltanex.xunyee.ui.fragment.dialog

import android.view.View
import com.drake.brv.annotaion.AnimationType
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.debounce
import com.drake.net.utils.launchIn
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.daltanex.xunyee.R
import com.daltanex.xunyee.databinding.FragmentTopicDialogBinding
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.BasicPage
import com.daltanex.xunyee.model.TopicItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.distinctUntilChanged

class TopicBottomDialogFragment:
    BottomDialogFragment<FragmentTopicDialogBinding>(R.layout.fragment_topic_dialog, 600) {

    /**
     * Holds the running refresh job so that a newer search can cancel it before starting its own.
     */
    var scope: CoroutineScope? = null

    private var clickListener: ClickListener? = null

    private var keyword = ""

    override fun initData() {

        binding.refreshLayout.onRefresh {

            scope = scope {

                val data = Get<BasicData<BasicPage<TopicItem>>>("topic/search") {
                    // index is the refresh layout's current page, so each load-more request asks
                    // for the next page.
                    param("current", index)
                    param("size", 20)
                    param("keyword", keyword)
                }.await()

                // Offer to create the topic when a search finds nothing
                if (data.data?.records?.size == 0 && keyword.isNotEmpty()) {
                    // Shown only for an empty result with a non-empty keyword; an empty result for
                    // a blank keyword hides it.
                    binding.llTopicCreate.visibility = View.VISIBLE

                } else binding.llTopicCreate.visibility = View.GONE

                // Reports whether more pages remain: with pages = 3, loading stays open at index 1
                // and 2 and stops at index 3.
                addData(data.data?.records) { index < data.data?.pages!! }

            }
        }.refresh()

    }

    override fun initView() {

        initListener()

        binding.recyclerView.linear().setup {
            addType<TopicItem>(R.layout.item_topic)
            onClick(R.id.ll) {
                val item = getModel<TopicItem>()
                clickListener?.onClick(item)

                dismiss()
            }
        }.setAnimation(AnimationType.SLIDE_BOTTOM)
    }

    private fun initListener() {

        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                this@TopicBottomDialogFragment.dismiss()
            }
        })

        // Cancelling the previous scope first keeps results for an older keyword from landing
        // after the new search.
        binding.etSearch.debounce().distinctUntilChanged().launchIn(this) {
            // Mirrors the search text so the create button submits the current term.
            binding.tvTopicName.setText(it)
            keyword = it
            scope?.cancel()
            scope = scopeNetLife {
                binding.refreshLayout.refresh()
            }

        }

        binding.tvAddTopic.setOnClickListener {
            if (binding.tvTopicName.text.toString().isNotEmpty()) {

                scopeNetLife {
                    val data = Post<BasicData<TopicItem>>("topic/create") {
                        param("name", binding.tvTopicName.text.toString())
                    }.await()
                    // Only code 0 hands the new topic on and closes the sheet; any other code
                    // leaves it open.
                    if (data.code == 0) {
                        clickListener?.onClick(data.data!!)
                        dismiss()
                    }
                }
            }
        }

    }

    /**
     * The listener receives both picked and newly created topics.
     */
    fun setOnItemClickListener(onItemClickListener: ClickListener) {
        this.clickListener = onItemClickListener
    }

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    interface ClickListener {
        fun onClick(item: TopicItem)
    }

}
