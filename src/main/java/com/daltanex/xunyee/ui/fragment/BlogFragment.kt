/*
 * Shows a refreshable, paged two-column staggered grid of blog posts, with the endpoint chosen by
 * the from argument and params sent as that endpoint's filter. initData ties each refresh or
 * load-more to one page request and appends the records. initView sets up the grid, cover binding,
 * clicks and like toggling. It also listens for star and delete events tagged with from and
 * params, so the detail screen opened from a tile can update or remove the row at the position it
 * was given.
 */
package com.daltanex.xunyee.ui.fragment

import android.content.Intent
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.annotaion.AnimationType
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.drake.channel.receiveEvent
import com.drake.engine.base.EngineFragment
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.daltanex.xunyee.R
import com.daltanex.xunyee.databinding.FragmentRefreshPageBinding
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.BasicPage
import com.daltanex.xunyee.model.BlogItem
import com.daltanex.xunyee.model.LikeData
import com.daltanex.xunyee.model.WallpaperEntry
import com.daltanex.xunyee.model.event.BlogDelEvent
import com.daltanex.xunyee.model.event.BlogStarEvent
import com.daltanex.xunyee.ui.activity.BlogInfoActivity
import com.daltanex.xunyee.ui.activity.WallpaperActivity
import com.daltanex.xunyee.utils.RemoteConfigRepository

/**
 * 帖子列
 *
 */
class BlogFragment : EngineFragment<FragmentRefreshPageBinding>(R.layout.fragment_refresh_page) {

    /**
     * Read from the fragment arguments; selects which branch of the request switch runs and, with
     * params, forms the event tag.
     */
    private val from: String by bundle()
    /**
     * Its meaning depends on from: a status for myPost, a person for person, a type for home and
     * like.
     */
    private val params: Int by bundle()

    override fun initData() {
        // index is the refresh layout's current page, sent as current with a fixed page size of
        // 20.
        binding.refreshLayout.onRefresh {
            /**
             * scopeNetLife 协程与生命周期绑定
             */
            scopeNetLife {
                // A from value matching none of these branches issues no request.
                when (from) {
                    "myPost" -> {
                        /**
                         * 网络请求
                         */
                        val data = Get<BasicData<BasicPage<BlogItem>>>("blog/mine") {
                            param("status", params)
                            param("current", index)
                            param("size", 20)
                        }.await()
                        // The lambda reports whether more pages remain; on page 3 of 3 it gives
                        // false and load-more stops.
                        addData(data.data?.records) {
                            index < data.data?.pages!!
                        }
                    }
                    "person" -> {
                        /**
                         * 网络请求
                         */
                        val data = Get<BasicData<BasicPage<BlogItem>>>("blog/person") {
                            param("person", params)
                            param("current", index)
                            param("size", 20)
                        }.await()
                        addData(data.data?.records) {
                            index < data.data?.pages!!
                        }
                    }
                    "home" -> {
                        val data = Get<BasicData<BasicPage<BlogItem>>>("blog/category") {
                            param("type", params)
                            param("current", index)
                            param("size", 20)
                        }.await()
                        // Records are copied into a list of Any so a non-blog tile can be mixed
                        // in.
                        val items = data.data?.records?.toMutableList<Any>() ?: mutableListOf()
                        // The wallpaper tile is added only on the first page of type 1, so later
                        // pages and other types never get it.
                        if (params == 1 && index == 1 && RemoteConfigRepository.isWallpaperEntryEnabled()) {
                            // With 20 records the tile becomes the second item of 21; with none,
                            // coerceAtMost turns index 1 into 0.
                            items.add(1.coerceAtMost(items.size), WallpaperEntry())
                        }
                        addData(items) {
                            index < data.data?.pages!!
                        }
                    }
                    "like" -> {
                        val data = Get<BasicData<BasicPage<BlogItem>>>("vcuser/blog/star_favorite_brow") {
                            param("type", params)
                            param("current", index)
                            param("size", 20)
                        }.await()
                        addData(data.data?.records) {
                            index < data.data?.pages!!
                        }
                    }
                }
            }
        }.showLoading()
    }

    override fun initView() {
        // Two vertical staggered columns; GRID orientation puts spacing between both rows and
        // columns.
        binding.recyclerView.staggered(2, RecyclerView.VERTICAL).divider {
            setDivider(4, true)
            setMargin(4, 4, true)
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {
            addType<BlogItem>(R.layout.item_blog)
            addType<WallpaperEntry>(R.layout.item_wallpaper_entry)
            onBind {
                // Wallpaper tiles have nothing to bind here, so binding returns early for them.
                val blogItem = getModel<Any>() as? BlogItem ?: return@onBind

                val img = itemView.findViewById<ImageView>(R.id.iv_cover)

                // Math.random() is in [0, 1), so the height is 400 to 619; a new height is drawn
                // on every bind, including after notifyItemChanged.
                val imgHeight = 400 + (Math.random() * (620 - 400)).toInt()
                img.layoutParams.height = imgHeight

                Glide.with(requireActivity())
                    .load(blogItem.cover)
                    .into(img)
            }
            onClick(R.id.main) {
                val model = getModel<Any>()
                if (model is BlogItem) {
                    val intent = Intent(requireContext(), BlogInfoActivity::class.java)
                    // position, from and params let the detail screen send events back to this
                    // list's tag for this row.
                    intent.putExtra("position", layoutPosition)
                    intent.putExtra("blogId", model.id)
                    intent.putExtra("from", from)
                    intent.putExtra("params", params)
                    val optionsCompat =
                        ActivityOptionsCompat.makeSceneTransitionAnimation(
                            requireActivity(),
                            itemView.findViewById(R.id.iv_cover),
                            "transitionBlogImage")
                    startActivity(intent, optionsCompat.toBundle())
                } else if (model is WallpaperEntry) {
                    startActivity(Intent(requireContext(), WallpaperActivity::class.java))
                }
            }
            onClick(R.id.ll_like) {
                val blog = getModel<Any>() as? BlogItem ?: return@onClick
                // The position is captured before the request so the row that was clicked is
                // refreshed when the result arrives.
                val position = layoutPosition
                scopeNetLife {
                    val data = Post<BasicData<LikeData>>("blog/star") {
                        param("blog_id", blog.id)
                        param("type", 1)
                    }.await()
                    data.data?.let {
                        // The model is changed in place, so notifying the row is enough to redraw
                        // it.
                        blog.isStar = it.isStar
                        blog.starCount = it.starCount
                    }
                    adapter.notifyItemChanged(position)
                }
            }
        }.setAnimation(AnimationType.SLIDE_BOTTOM)

        // The tag, for example event_home_1, limits updates to the list built with the same from
        // and params.
        receiveEvent<BlogStarEvent>("event_${from}_$params") {
            val position = it.position
            val recyclerView = binding.recyclerView
            // The position counts every row, the wallpaper tile included, since it comes from the
            // clicked row's layout position.
            val blogItem = recyclerView.bindingAdapter.getModel<BlogItem>(position)
            blogItem.isStar = it.star
            blogItem.starCount = it.count
            recyclerView.bindingAdapter.notifyItemChanged(position)
        }

        receiveEvent<BlogDelEvent>("event_${from}_$params") {
            val recyclerView = binding.recyclerView
            // The model is removed before notifyItemRemoved so the adapter's item count already
            // matches when it is notified.
            recyclerView.bindingAdapter.apply { mutable.removeAt(it.position) }.notifyItemRemoved(it.position)
        }
    }
}
