/*
 * Glide target that compresses a loaded bitmap into thumbnail bytes through the activity and
 * passes them to onReady. When loading fails it passes the activity's default thumbnail data
 * instead.
 */
package com.daltanex.xunyee.ui.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

internal class ShareThumbTarget(
    private val onReady: (ByteArray?) -> Unit,
    private val activity: PersonInfoActivity
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        onReady.invoke(activity.compressShareThumb(resource))
    }

    /**
     * Keeps no bitmap reference, so clearing needs no cleanup.
     */
    override fun onLoadCleared(placeholder: Drawable?) = Unit

    override fun onLoadFailed(errorDrawable: Drawable?) {
        onReady.invoke(activity.defaultShareThumbData())
    }
}
