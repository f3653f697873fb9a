/*
 * Data binding adapters that load images into ImageViews with Glide, all sharing one set of cache
 * options. One adapter always crops to a circle and falls back to a default avatar on error. The
 * other builds optional transforms from a corner size in dp and a blur radius, applying a center
 * crop first whenever either is set.
 */
package com.daltanex.xunyee.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import com.drake.engine.base.app
import com.daltanex.xunyee.R
import kotlin.jvm.JvmStatic

//使用DataBinding方式加载图片
object GlideDataBindingComponent {
    /**
     * Shared by both adapters: results are cached on disk in both original and transformed forms,
     * and memory caching stays enabled.
     */
    private val requestOptions: RequestOptions = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .skipMemoryCache(false)

    /**
     * With requireAll false, either attribute may be set alone in a layout, and any missing one
     * arrives as null.
     */
    @BindingAdapter(value = ["imgCircle", "holder"], requireAll = false)
    @JvmStatic
    fun loadImageCircle(view: ImageView, url: Any?, holder: Drawable?) {
        // The old image is cleared when there is neither a url nor a placeholder; the Glide
        // request below still runs either way.
        if ((url == null) && (holder == null)) view.setImageDrawable(null)

        Glide.with(view.context)
            .load(url)
            .apply(requestOptions)
            .circleCrop()
            .error(R.drawable.ic_avatar_default)
            .placeholder(holder)
            .into(view)
    }

    @BindingAdapter(
        value = ["img", "holder", "corner", "blurRadius"],
        requireAll = false
    )
    @JvmStatic
    fun loadImageWithHolder(
        view: ImageView,
        url: Any?,
        holder: Drawable?,
        cornerDp: Int?,
        blurRadius: Int?,
    ) {
        if (url == null && holder == null) view.setImageDrawable(null)

        val builder = Glide.with(view.context)
            .load(url)
            .apply(requestOptions)
            .placeholder(holder)

        // 构建变换
        val transformOptions = buildTransformOptions(cornerDp, blurRadius)
        transformOptions?.let {
            builder.apply(it)
        }

        builder.into(view)
    }

    /**
     * 根据圆角(dp)和模糊参数构建不同的 RequestOptions.transform 组合：
     * - 只有模糊：CenterCrop + BlurTransformation
     * - 只有圆角：CenterCrop + RoundedCorners
     * - 同时存在：依次 CenterCrop、BlurTransformation、RoundedCorners
     *
     * 返回 null 表示无需变换（保留原图加载）
     */
    private fun buildTransformOptions(
        cornerDp: Int?,
        blurRadius: Int?
    ): BaseRequestOptions<*>? {
        // A blur radius of zero or less counts as no blur.
        val blur = blurRadius?.takeIf { r -> r > 0 }
        // Converts dp to pixels with truncation; for example, 8dp at density 3.0 gives 24px. A
        // corner of 0 still counts as set and adds the crop.
        val corner = cornerDp?.let { dp -> (dp * app.resources.displayMetrics.density).toInt() }

        // CenterCrop runs first, so the blur and the corners apply to the final cropped size, and
        // corners come after the blur so they stay sharp.
        val options = if (blur != null && corner != null) {
            // 既模糊又圆角：先裁剪、模糊，再圆角
            RequestOptions().transform(
                com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                BlurTransformation(blur),
                RoundedCorners(corner)
            )
        } else if (blur != null) {
            RequestOptions().transform(
                com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                BlurTransformation(blur)
            )
        } else if (corner != null) {
            RequestOptions().transform(
                com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                RoundedCorners(corner)
            )
        } else {
            // Null means neither option was given; the load then keeps only the shared cache
            // options and the placeholder.
            null
        }

        return options
    }
}
