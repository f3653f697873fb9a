/*
 * Shows a paged, searchable list of PersonRank rows in a bottom dialog. Tapping a row hands it to
 * the registered listener and then closes the dialog. initData loads pages of 20 from one
 * endpoint. initView sets up the list and the search box. Each distinct, debounced search text
 * swaps the refresh handler for a search request and refreshes the list. The scope field holds the
 * running search so the next one can cancel it.
 */
package com.daltanex.xunyee.ui.fragment.dialog

import androidx.lifecycle.Lifecycle
import com.drake.brv.annotaion.AnimationType
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.debounce
import com.drake.net.utils.launchIn
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.daltanex.xunyee.R
import com.daltanex.xunyee.databinding.FragmentPersonDialogBinding
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.BasicPage
import com.daltanex.xunyee.model.PersonRank
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Bottom dialog listing persons to pick from, with a name search.
 */
class FollowPersonDialogFragment :
    BottomDialogFragment<FragmentPersonDialogBinding>(R.layout.fragment_person_dialog, 600) {
    var scope: CoroutineScope? = null
    private var clickListener: ClickListener? = null
    /**
     * Set this before the user taps a row; if no listener is set, a tap only dismisses the dialog.
     */
    fun setOnItemClickListener(onItemClickListener: ClickListener) {
        this.clickListener = onItemClickListener
    }

    override fun initData() {
        binding.refreshLayout.onRefresh {
            scopeDialog {
                val data = Get<BasicData<BasicPage<PersonRank>>>("vcuser/person") {
                    // index is the page number kept by the refresh layout, so the same block
                    // serves both the first load and later load-more calls.
                    param("current", index)
                    param("size", 20)
                }.await()
                // The lambda reports whether more pages remain. With pages = 3, page 3 returns
                // false and loading stops. A null page count counts as 0, so nothing more is
                // loaded.
                addData(data.data?.records) {
                    index < (data.data?.pages ?: 0)
                }
            }
        }.showLoading()
    }

    override fun initView() {
        binding.recyclerView.linear().setup {
            addType<PersonRank>(R.layout.item_follow_person)
            onClick(R.id.ll) {
                getModel<PersonRank>().let {
                    clickListener?.onClick(it)
                    dismiss()
                }

            }
        }.setAnimation(AnimationType.SLIDE_BOTTOM)
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                dismiss()
            }
        })
        // Each new search text cancels the previous search and reloads the list
        binding.etSearch.debounce().distinctUntilChanged()
            .launchIn(this, Lifecycle.Event.ON_DESTROY, Dispatchers.Main) { name ->
            scope?.cancel()
            scope = scopeNetLife {
                // Setting onRefresh here replaces the handler from initData, so later
                // pull-to-refresh and load-more calls also search with this name.
                binding.refreshLayout.onRefresh {
                    scope {
                        val data = Get<BasicData<BasicPage<PersonRank>>>("xunyee/person/search") {
                            param("current", index)
                            param("size", 20)
                            param("name", name)
                        }.await()
                        addData(data.data?.records) {
                            index < (data.data?.pages ?: 0)
                        }
                    }
                }.refresh()
            }

        }

    }

    interface ClickListener {
        fun onClick(item: PersonRank)
    }
}
