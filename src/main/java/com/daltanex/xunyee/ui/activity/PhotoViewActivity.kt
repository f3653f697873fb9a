/*
 * Shows a full-screen, swipeable gallery of image URLs taken from the launching intent, opening at
 * a given index. initView reads those extras and sets an "n/total" counter. It then hands the URL
 * list to a banner view that neither loops nor auto-plays; the nested adapter builds each page
 * from a data-bound item layout. Long-pressing a page offers to save that page's image, tapping
 * any page closes the screen, and page changes keep the stored index and counter in sync.
 */
package com.daltanex.xunyee.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.drake.engine.base.EngineActivity
import com.drake.serialize.intent.bundle
import com.kongzue.dialogx.dialogs.BottomMenu
import com.daltanex.xunyee.R
import com.daltanex.xunyee.databinding.ActivityPhotoViewBinding
import com.daltanex.xunyee.databinding.ItemPhotoViewBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import unnamed.ImageSaver

class PhotoViewActivity : EngineActivity<ActivityPhotoViewBinding>(R.layout.activity_photo_view) {
    private lateinit var adapter: PhotoPagerAdapter
    // Start index and image URLs are read from the launching intent's extras
    private var position: Int by bundle()
    private var images: List<String> by bundle()


    override fun initView() {

        // With one image the counter is hidden, though it still gets text below.
        if (images.size == 1) binding.tvIndicator.visibility = View.GONE
        // The counter is 1-based: index 0 of 5 images shows "1/5".
        binding.tvIndicator.text = "${position + 1}/${images.size}"
        adapter = PhotoPagerAdapter()
        // The callback's position parameter shadows the activity field, so images[position] below
        // uses the long-pressed page's index, not the current-page field.
        adapter.setOnLongClickListener(object : PhotoPagerAdapter.OnLongClickListener {
            override fun onLongClick(view: View?, position: Int) {
                BottomMenu.show(listOf("保存图片")).setMessage("操作").setCancelButton("取消")
                    .setOnMenuItemClickListener { dialog, text, index ->
                        ImageSaver().saveImageFromUrlToGallery(this@PhotoViewActivity, images[position], "寻艺")
                        false
                    }
            }
        })
        binding.bannerView.setAdapter(adapter)
            .setAutoPlay(false)
            .setCanLoop(false)
            .setIndicatorVisibility(View.GONE)
            .create(images)
        // This is called after create(images), so the page list is already set.
        binding.bannerView.setCurrentItem(position)
        binding.bannerView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position1: Int) {
                // This updates the field first so the counter text below reflects the newly
                // selected page.
                position = position1
                binding.tvIndicator.text = "${position + 1}/${images.size}"

            }
        })
        binding.bannerView.setOnPageClickListener { clickedView: View?, position2: Int -> this@PhotoViewActivity.finish() }
    }

    override fun initData() {

    }


    private class PhotoPagerAdapter internal constructor() :
        BaseBannerAdapter<String>() {
        private var mLongClickListener: OnLongClickListener? = null

        fun setOnLongClickListener(listener: OnLongClickListener?) {
            mLongClickListener = listener
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_photo_view
        }

        override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): BaseViewHolder<String> {
            // The item layout must be a data-binding layout; otherwise bind yields null and holder
            // creation throws.
            val binding = DataBindingUtil.bind<ItemPhotoViewBinding>(itemView)
                ?: throw NullPointerException("binding is Null")
            return DataBindingViewHolder(binding)
        }

        override fun bindData(holder: BaseViewHolder<String>?, data: String?, position: Int, pageSize: Int) {
            if (holder is DataBindingViewHolder) {
                holder.binding.m = data
            }
            // The listener is reattached on every bind so it captures that page's position;
            // returning true consumes the long press even when no listener is set.
            holder?.itemView?.setOnLongClickListener {
                if (mLongClickListener != null) {
                    mLongClickListener!!.onLongClick(holder.itemView, position)
                }
                true
            }
        }


        interface OnLongClickListener {
            fun onLongClick(view: View?, position: Int)
        }
    }


    /**
     * The binding is kept so bindData can assign the page URL to the layout variable.
     */
    private class DataBindingViewHolder internal constructor(var binding: ItemPhotoViewBinding) :
        BaseViewHolder<String>(binding.root)
}
