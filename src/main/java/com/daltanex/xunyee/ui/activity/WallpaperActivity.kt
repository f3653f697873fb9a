/*
 * Shows a horizontal strip of wallpaper tag filters above a two-column staggered grid of
 * wallpapers that are fetched page by page. initView configures both lists, then initData loads
 * the tags and starts the first wallpaper load. selectedTagId is the shared state between them:
 * tag clicks change it and reload the grid, and each page request reads it to add a tag_id filter.
 * Each grid cell gets its cover height before Glide loads the image.
 */
package com.daltanex.xunyee.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.annotaion.AnimationType
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.drake.engine.base.EngineActivity
import com.drake.engine.utils.dp
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.daltanex.xunyee.R
import com.daltanex.xunyee.databinding.ActivityWallpaperBinding
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.BasicPage
import com.daltanex.xunyee.model.WallpaperItem
import com.daltanex.xunyee.model.WallpaperTag
import com.daltanex.xunyee.model.WallpaperTagOption
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

class WallpaperActivity : EngineActivity<ActivityWallpaperBinding>(R.layout.activity_wallpaper) {

    private val tagOptions = mutableListOf<WallpaperTagOption>()

    /**
     * A null value stands for the leading option with a null id, meaning no tag filter.
     */
    var selectedTagId: Int? = null
    private val wallpaperSpanCount = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Edge-to-edge drawing puts content under the status bar, so the title bar is padded down
        // by the top system bar inset.
        ViewCompat.setOnApplyWindowInsetsListener(binding.titleBar) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, systemBars.top, 0, 0)
            insets
        }
    }

    override fun initView() {
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        setupTags()
        setupWallpapers()
    }

    override fun initData() {
        loadTags()
        refreshWallpapers()
    }

    private fun setupTags() {
        binding.recyclerViewTags.linear(RecyclerView.HORIZONTAL).divider {
            setDivider(8, true)
            orientation = DividerOrientation.HORIZONTAL
        }.setup {
            addType<WallpaperTagOption>(R.layout.item_wallpaper_tag)
            onClick(R.id.tv_tag) {
                val model = getModel<WallpaperTagOption>()
                // Tapping the tag that is already selected does nothing, so it does not trigger a
                // needless reload.
                if (model.id == selectedTagId) return@onClick
                selectedTagId = model.id
                // The flags are recomputed for every option from the new id, so the previously
                // selected chip is cleared in the same pass.
                tagOptions.forEach { it.isSelected = it.id == selectedTagId }
                // More than one row changes (the old and the new selection), so the whole strip is
                // rebound.
                adapter.notifyDataSetChanged()
                refreshWallpapers()
            }
        }
    }

    private fun setupWallpapers() {
        binding.recyclerView.staggered(spanCount = wallpaperSpanCount).divider {
            setDivider(6, true)
            setMargin(6, 6, true)
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {
            addType<WallpaperItem>(R.layout.item_wallpaper)
            onBind {
                val model = getModel<WallpaperItem>()
                val cover = itemView.findViewById<ImageView>(R.id.iv_cover)

                // The height is set before the image arrives, so the staggered grid reserves space
                // instead of resizing when loading finishes.
                updateCoverHeight(model, itemView, cover)
                // Not measured yet: recompute once the view has been laid out
                if (cover.width <= 0 && itemView.width <= 0) {
                    cover.post { updateCoverHeight(model, itemView, cover) }
                }

                Glide.with(this@WallpaperActivity)
                    .load(model.displayCover)
                    .into(cover)
            }
            onClick(R.id.main) {
                getModel<WallpaperItem>().apply {
                    startActivity(Intent(this@WallpaperActivity, WallpaperDetailActivity::class.java).apply {
                        putExtra("wallpaperId", id)
                    })
                }
            }
        }.setAnimation(AnimationType.SLIDE_BOTTOM)
    }

    private fun loadTags() {
        scopeNetLife {
            val response = Get<BasicData<List<WallpaperTag>>>("wallpaper/tags").await()
            tagOptions.clear()
            // Reloading the tags keeps the current selection, because each flag is compared
            // against selectedTagId.
            tagOptions += WallpaperTagOption(null, "全部", selectedTagId == null)
            response.data.orEmpty().forEach { tag ->
                tagOptions += WallpaperTagOption(
                    id = tag.id,
                    name = tag.name,
                    isSelected = selectedTagId == tag.id,
                )
            }
            binding.recyclerViewTags.models = tagOptions
        }
    }

    private fun refreshWallpapers() {
        // The block runs for the first page and for every later page. showLoading puts the layout
        // into its loading state, which starts the first request.
        binding.refreshLayout.onRefresh {
            scopeNetLife {
                val response = Get<BasicData<BasicPage<WallpaperItem>>>("wallpaper/page") {
                    param("current", index)
                    param("size", 20)
                    selectedTagId?.let { param("tag_id", it) }
                }.await()
                // More pages are allowed while index < pages. When data is null, pages falls back
                // to 0, which ends paging.
                addData(response.data?.records) {
                    index < (response.data?.pages ?: 0)
                }
            }
        }.showLoading()
    }

    private fun updateCoverHeight(item: WallpaperItem, itemView: View, cover: ImageView) {
        val targetHeight = calculateCoverHeight(item, resolveItemWidth(itemView, cover))
        // Reassigning layoutParams requests a new layout, so this is skipped when the height is
        // already correct.
        if (cover.layoutParams.height == targetHeight) return
        cover.layoutParams = cover.layoutParams.apply {
            height = targetHeight
        }
    }

    private fun resolveItemWidth(itemView: View, cover: ImageView): Int {
        if (cover.width > 0) return cover.width
        if (itemView.width > 0) return itemView.width

        // When nothing has been measured, the item width is estimated. For example, with 1080 px
        // of width and 3x density, dividers take 6dp×3 = 54 px, giving (1080 − 54) / 2 = 513 px.
        // If the width is 0, the result is negative and 170dp is used instead.
        val availableWidth = binding.recyclerView.width - binding.recyclerView.paddingStart - binding.recyclerView.paddingEnd
        val dividerWidth = 6.dp * (wallpaperSpanCount + 1)
        val estimatedItemWidth = (availableWidth - dividerWidth) / wallpaperSpanCount
        return if (estimatedItemWidth > 0) estimatedItemWidth else 170.dp
    }

    private fun calculateCoverHeight(item: WallpaperItem, itemWidth: Int): Int {
        // Items with a thumbnail use a fixed 2:3 portrait ratio. For example, a 500 px width gives
        // 750 px, clamped to between 160dp and 520dp.
        if (item.thumbCover.isNotEmpty()) {
            return (itemWidth * 1.5f).roundToInt()
                .coerceAtLeast(160.dp)
                .coerceAtMost(520.dp)
        }

        // Otherwise the image's own aspect ratio is used. For example, a 500 px cell showing a
        // 1080×1920 image gives 500×1920/1080 ≈ 889 px, clamped to between 96dp and 520dp. Items
        // with missing dimensions get 240dp.
        return if (item.width > 0 && item.height > 0) {
            (itemWidth.toFloat() * item.height / item.width).roundToInt()
                .coerceAtLeast(96.dp)
                .coerceAtMost(520.dp)
        } else {
            240.dp
        }
    }
}
