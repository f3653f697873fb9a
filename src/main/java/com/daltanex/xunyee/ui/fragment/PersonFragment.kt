/*
 * Shows a paged three-column grid of PersonRank entries from the person search endpoint and opens
 * PersonInfoActivity for a tapped entry. initView sets up the grid, adapter and search field, and
 * initData installs a refresh handler that fetches 20 records per page. A keyboard search replaces
 * that handler with one that also sends the typed name, then reloads from the first page.
 */
package com.daltanex.xunyee.ui.fragment

import android.content.Intent
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import com.drake.brv.PageRefreshLayout
import com.drake.brv.annotaion.AnimationType
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineFragment
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.daltanex.xunyee.R
import com.daltanex.xunyee.databinding.FragmentPersonBinding
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.BasicPage
import com.daltanex.xunyee.model.PersonRank
import com.daltanex.xunyee.ui.activity.PersonInfoActivity

class PersonFragment : EngineFragment<FragmentPersonBinding>(R.layout.fragment_person) {
    override fun initData() {
        binding.refreshLayout.onRefresh {
            scopeNetLife {
                val data = Get<BasicData<BasicPage<PersonRank>>>("xunyee/person/search") {
                    param("current", index)
                    param("size", 20)
                }.await()
                // Appends the page's records; more pages load while index is below the reported
                // page count, so with 5 pages loading stops after index 5.
                addData(data.data?.records) { index < data.data?.pages!! }
            }
        }.showLoading()
    }

    override fun initView() {
        // Set through the class rather than this layout, so the first request of every refresh
        // sends current=1.
        PageRefreshLayout.startIndex = 1

        binding.recyclerView.grid(3).divider() {
            setDivider(6, true)
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {
            addType<PersonRank>(R.layout.item_home_star_list)
            onClick(R.id.ll) {
                val item = getModel<PersonRank>()
                val intent = Intent(activity, PersonInfoActivity::class.java)
                // Passes the tapped entry's id so the detail screen knows which person to show.
                intent.putExtra("personId", item.id)
                startActivity(intent)

            }
        }.setAnimation(AnimationType.SCALE)

        // Search on IME search/done action or hardware Enter key press
        binding.etSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                || event != null && KeyEvent.KEYCODE_ENTER == event.keyCode && KeyEvent.ACTION_DOWN == event.action
            ) {
                // Read once here, so later pages of the same search keep this name even if the
                // field changes.
                val search = binding.etSearch.text.toString()
                // Replaces the initial handler, so pull-to-refresh and load-more keep the name
                // filter from now on.
                binding.refreshLayout.onRefresh {
                    scopeNetLife {
                        val data = Get<BasicData<BasicPage<PersonRank>>>("xunyee/person/search") {
                            param("current", index)
                            param("size", 20)
                            param("name", search)
                        }.await()
                        addData(data.data?.records) { index < data.data?.pages!! }
                    }
                }.showLoading()
                // Consumes search, done and Enter; other actions fall through to default handling.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }
}
