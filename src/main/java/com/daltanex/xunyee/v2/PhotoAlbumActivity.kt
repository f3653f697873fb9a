/*
 * Shows a star's photo albums as a two-column staggered grid that loads page by page. The star id
 * comes from the launch intent and must be set before the paging list is set up, because both the
 * adapter and loadPage use it. The shared cache in PhotoAlbumStore is emptied before the list is
 * wired and again when the screen is destroyed. Each page request goes to the store, and the
 * store's album list is passed back to the paging adapter.
 */
package com.daltanex.xunyee.v2

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import album.AlbumAdapter
import base.BaseActivity
import com.daltanex.xunyee.R
import com.daltanex.xunyee.pagination.PageRecyclerView
import kotlinx.android.synthetic.main.activity_photo_album.*
import paging.PageListAdapter
import store.PhotoAlbumStore

class PhotoAlbumActivity : BaseActivity(), PageRecyclerView.IPageData<String> {
    /**
     * Stays -1 when the intent carries no "starId" extra.
     */
    var starId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        starId = intent.getIntExtra("starId", -1)
        setContentView(R.layout.activity_photo_album)

        // 使用 StaggeredGridLayoutManager
        val photoAlbumLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        rv_photo_album.layoutManager = photoAlbumLayoutManager

        // 添加间距装饰器
        rv_photo_album.addItemDecoration(SpacingDecoration(this))

        // 重置相册缓存状态
        PhotoAlbumStore.cachedAlbumId = -1
        PhotoAlbumStore.cachedUpAlbumId = -1
        PhotoAlbumStore.cachedCount = 0
        PhotoAlbumStore.cachedAlbums.clear()
        // The shared cache was reset just above, so the page requests started from here begin with
        // an empty cache.
        rv_photo_album.initPageList(this, AlbumAdapter(this, starId))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the store again so the shared object does not keep this screen's albums after the
        // screen closes.
        PhotoAlbumStore.cachedAlbumId = -1
        PhotoAlbumStore.cachedUpAlbumId = -1
        PhotoAlbumStore.cachedCount = 0
        PhotoAlbumStore.cachedAlbums.clear()
    }

    override fun loadPage(page: Int, pageSize: Int, pageListAdapter: PageListAdapter<String>) {
        PhotoAlbumStore.load(starId, page, pageSize) {
            // The same page and pageSize are passed back so the adapter can place the returned
            // album_list in the right position.
            pageListAdapter.setPageData(page, pageSize, it.album_list)
        }
    }

    class SpacingDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

        /**
         * With two spans, spanIndex 0 is the left column and every other index is the right one.
         * Each side adds 2.5dp toward the middle, giving a 5dp gap between columns that matches
         * the 5dp bottom gap.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // 获取视图所在的列
            val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
            val position = params.spanIndex

            // 设置左边和右边的间隔
            if (position == 0) {
                // 左边的图片
                outRect.right = dpToPx(2.5f)
            } else {
                // 右边的图片
                outRect.left = dpToPx(2.5f)
            }

            // 设置底部的间隔
            outRect.bottom = dpToPx(5f)
        }

        // 将 dp 转换为像素（四舍五入）
        fun dpToPx(dp: Float): Int {
            val density = context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds to the nearest pixel. For example, at density 3,
            // 2.5dp gives 7.5 + 0.5 = 8px, and 5dp gives 15.5, which truncates to 15px.
            return (density * dp + 0.5f).toInt()
        }
    }

}
