/*
 * Shows a login prompt or, once logged in, a horizontal strip of persons above a two-column
 * staggered grid of blog items, depending on UserConfig.isLogin. Tapping persons toggles their ids
 * in personIds and reloads the grid with those ids joined by commas as the "persons" filter. Like
 * taps post to "blog/star" and patch the bound model in place. BlogStarEvent patches items by
 * position, and WechatLoginEvent forces the view to be drawn again. personIds is created in
 * initView and cleared by the logged-out path, so it must exist before any login-state render.
 */
package com.daltanex.xunyee.ui.fragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.annotaion.AnimationType
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.drake.channel.receiveEvent
import com.drake.engine.base.EngineFragment
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.daltanex.xunyee.R
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.databinding.FragmentBlogIdolBinding
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.BasicPage
import com.daltanex.xunyee.model.BlogItem
import com.daltanex.xunyee.model.LikeData
import com.daltanex.xunyee.model.PersonRank
import com.daltanex.xunyee.model.event.BlogStarEvent
import com.daltanex.xunyee.model.event.WechatLoginEvent
import com.daltanex.xunyee.ui.activity.BlogInfoActivity
import com.daltanex.xunyee.ui.fragment.dialog.LoginDialogFragment

class BlogIdolFragment : EngineFragment<FragmentBlogIdolBinding>(R.layout.fragment_blog_idol) {
    /**
     * Read from the fragment arguments; together with params it forms the BlogStarEvent tag and is
     * forwarded to BlogInfoActivity.
     */
    private val from: String by bundle()
    /**
     * Sent as the "type" query parameter of every "blog/category" request.
     */
    val params: Int by bundle()

    /**
     * Holds the selected person ids; onResume checks isInitialized before using it.
     */
    private lateinit var personIds: MutableSet<Int>
    /**
     * Null until the first render, so the first comparison never matches and a real state is
     * always drawn.
     */
    private var lastLoginState: Boolean? = null

    override fun initData() {
        updateLoginState(force = true)
    }

    override fun onResume() {
        super.onResume()
        if (::personIds.isInitialized) {
            updateLoginState(force = false)
        }
    }

    /**
     * Without force, a render happens only when the login flag differs from the last one drawn,
     * e.g. true then true on resume returns early and skips the network reload.
     */
    private fun updateLoginState(force: Boolean) {
        val login = UserConfig.isLogin
        if (!force && lastLoginState == login) return
        lastLoginState = login
        if (login) {
            showLoggedInState()
        } else {
            showLoggedOutState()
        }
    }

    private fun showLoggedOutState() {
        // Drops the selected person filter so it does not carry into the next logged-in load.
        personIds.clear()
        binding.appBarIdol.visibility = View.GONE
        binding.loginState.root.visibility = View.VISIBLE

        // Clear both lists
        binding.recyclerViewIdol.setModels(emptyList<PersonRank>())
        binding.recyclerView.setModels(emptyList<BlogItem>())
        binding.refreshLayout.setEmptyLayout(R.layout.layout_empty)
        binding.refreshLayout.showContent()

        // Re-render logged-out state on pull-to-refresh as well
        binding.refreshLayout.onRefresh {
            showLoggedOutState()
        }
    }

    private fun showLoggedInState() {
        binding.appBarIdol.visibility = View.VISIBLE
        binding.loginState.root.visibility = View.GONE

        binding.refreshLayout.setEmptyLayout(R.layout.layout_empty)
        binding.refreshLayout.showContent()

        loadIdolData()
        refreshData()
    }

    /**
     * Loads only the first page of 20 persons; null records are passed straight to setModels.
     */
    private fun loadIdolData() {
        scopeNetLife {
            val get = Get<BasicData<BasicPage<PersonRank>>>("vcuser/person") {
                param("current", 1)
                param("size", 20)
            }.await()
            binding.recyclerViewIdol.setModels(get.data?.records)
        }
    }

    /**
     * Each call registers a new refresh handler that captures persons, so later pulls reuse the
     * same filter; showLoading then starts the first load at once.
     */
    private fun refreshData(persons: String = "") {
        if (!UserConfig.isLogin) {
            // Records the logged-out render so the next onResume comparison matches it.
            lastLoginState = false
            showLoggedOutState()
            return
        }
        binding.refreshLayout.onRefresh {
            scopeNetLife {
                val get = Get<BasicData<BasicPage<BlogItem>>>("blog/category") {
                    param("type", params)
                    param("current", index)
                    param("persons", persons)
                    param("size", 20)
                }.await()
                val records = get.data?.records
                // index is the refresh layout's page counter; with index 1 and pages 3 the
                // predicate is true, so more pages may load.
                addData(records) { index < get.data?.pages!! }
            }
        }.showLoading()
    }

    override fun initView() {
        personIds = mutableSetOf()

        binding.loginState.root.findViewById<View>(R.id.ll_login)?.setOnClickListener {
            LoginDialogFragment().show(parentFragmentManager, "loginDialogFragment")
        }

        binding.recyclerViewIdol.linear(RecyclerView.HORIZONTAL).divider {
            setDivider(4, true)
            setMargin(4, 4, true)
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {
            addType<PersonRank>(R.layout.item_blog_follow_person)
            // Toggles selection, e.g. ids {3} plus a tap on id 5 sends "3,5"; deselecting all
            // sends an empty string.
            R.id.ll.onClick {
                val model = getModel<PersonRank>()
                if (model.isCheck) {
                    model.isCheck = false
                    personIds.remove(model.id)
                } else {
                    model.isCheck = true
                    personIds.add(model.id)
                }
                refreshData(personIds.joinToString(","))
                notifyItemChanged(layoutPosition)
            }
        }

        binding.recyclerView.staggered(2, RecyclerView.VERTICAL).divider {
            setDivider(6, true)
            setMargin(6, 6, true)
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {
            addType<BlogItem>(R.layout.item_blog)
            onBind {
                val model = getModel<BlogItem>()
                val ivCover: ImageView = findView(R.id.iv_cover)
                // Gives each bound card a random cover height from 400 to 619 pixels, so it can
                // change whenever the item is bound again.
                val height = (400 + Math.random() * 220).toInt()
                val lp: ViewGroup.LayoutParams = ivCover.layoutParams
                lp.height = height
                Glide.with(requireActivity()).load(model.cover).into(ivCover)
            }
            R.id.main.onClick {
                val model = getModel<BlogItem>()
                val intent = Intent(requireContext(), BlogInfoActivity::class.java)
                // Position, from and params are the same values that make up this fragment's
                // BlogStarEvent tag and positions.
                intent.putExtra("position", layoutPosition)
                intent.putExtra("blogId", model.id)
                intent.putExtra("from", from)
                intent.putExtra("params", params)

                // Animates the tapped cover into the activity's view sharing the
                // "transitionBlogImage" transition name.
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    requireActivity(), findView(R.id.iv_cover), "transitionBlogImage"
                )
                startActivity(intent, options.toBundle())
            }
            R.id.ll_like.onClick {
                val model = getModel<BlogItem>()
                // Captured before the request so the result updates the row that was tapped.
                val position = layoutPosition
                scopeNetLife {
                    val get = Post<BasicData<LikeData>>("blog/star") {
                        param("blog_id", model.id)
                        param("type", 1)
                    }.await()
                    get.data?.let {
                        model.isStar = it.isStar
                        model.starCount = it.starCount
                    }
                    // Notifies even when the response has no data, redrawing the unchanged model.
                    adapter.notifyItemChanged(position)
                }
            }
        }.setAnimation(AnimationType.SLIDE_BOTTOM)

        // Only events tagged with this fragment's from and params arrive; the position indexes
        // this grid's models directly.
        receiveEvent<BlogStarEvent>("event_${from}_${params}") {
            val position = it.position
            binding.recyclerView.bindingAdapter.getModel<BlogItem>(position).isStar = it.star
            binding.recyclerView.bindingAdapter.getModel<BlogItem>(position).starCount = it.count
            binding.recyclerView.bindingAdapter.notifyItemChanged(position)
        }

        receiveEvent<WechatLoginEvent> {
            // Forced so the logged-in view and both lists load even if the flag matches the last
            // render.
            updateLoginState(force = true)
        }
    }
}
