/*
 * Draws its image clipped to a circle, or to a rounded rectangle when a corner radius is set, with
 * an optional circular border. Each onDraw renders into a fresh offscreen bitmap: the mask shape
 * first, then a copy of the drawable's bitmap with SRC_IN, so source pixels survive only inside
 * the mask. The result is drawn inset by shape pixels on each side, and a positive shape adds a
 * stroke circle of that width. One Paint is reset before each use.
 */
package com.daltanex.xunyee.view.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.daltanex.xunyee.R

open class RoundImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private var strokeColor: Int = ContextCompat.getColor(context, R.color.white)
    private val shape: Int

    /**
     * -1 selects the circle mask; any other value is the rounded-rectangle radius in pixels.
     */
    private var cornerRadius: Int = -1

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView)
        strokeColor =
            typedArray.getColor(
                0,
                ContextCompat.getColor(context, R.color.white)
            )
        // Serves both as the image inset and as the border's stroke width; 0 means no inset and no
        // border.
        shape = typedArray.getInt(1, 0)
        cornerRadius = typedArray.getDimensionPixelSize(2, -1)
        typedArray.recycle()
    }

    private val paint = Paint()


    private fun getRoundBitmap(): Bitmap {
        val contentWidth = width
        val contentHeight = height
        val roundBitmap = Bitmap.createBitmap(contentWidth, contentHeight, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(roundBitmap)
        paint.reset()
        paint.isAntiAlias = true
        paint.isFilterBitmap = true
        paint.isDither = true
        canvas.drawARGB(0, 0, 0, 0)
        if (cornerRadius == -1) {
            // The radius is half the width whatever the height.
            canvas.drawCircle(
                contentWidth / 2.0f,
                contentHeight / 2.0f,
                contentWidth / 2.0f,
                paint
            )
        } else {
            canvas.drawRoundRect(
                0.0f,
                0.0f,
                contentWidth.toFloat(),
                contentHeight.toFloat(),
                cornerRadius.toFloat(),
                cornerRadius.toFloat(),
                paint
            )
        }
        // SRC_IN keeps the source only where the mask drawn above is opaque, so pixels outside the
        // mask stay transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // The whole bitmap is stretched into the full view rectangle, so its aspect ratio follows
        // the view's.
        canvas.drawBitmap(
            getSrcBitmap(),
            null,
            RectF(0.0f, 0.0f, contentWidth.toFloat(), contentHeight.toFloat()),
            paint
        )
        paint.xfermode = null
        return roundBitmap
    }


    @SuppressLint("DrawAllocation")
    final override fun onDraw(canvas: Canvas) {
        // Without a drawable the default drawing runs; past this point getSrcBitmap needs a
        // BitmapDrawable and createBitmap needs a non-zero width and height.
        if (drawable == null) {
            super.onDraw(canvas)
            return
        }
        //先画内容
        val roundBitmap = getRoundBitmap()
        paint.reset()
        paint.isAntiAlias = true
        paint.isFilterBitmap = true
        paint.isDither = true
        canvas.drawBitmap(
            roundBitmap,
            null,
            RectF(
                shape.toFloat(),
                shape.toFloat(),
                (width - shape).toFloat(),
                (height - shape).toFloat()
            ),
            paint
        )

        if (shape > 0) {
            //画边
            paint.reset()
            paint.isAntiAlias = true
            paint.isFilterBitmap = true
            paint.isDither = true
            paint.color = strokeColor
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = shape.toFloat()
            // A radius of (width - shape) / 2 with a stroke of width shape covers exactly the
            // inset band: for width 100 and shape 4 the ring runs from radius 46 to 50. The border
            // is a circle even when a corner radius is set.
            canvas.drawCircle(
                width / 2.0f,
                height / 2.0f,
                (width - shape) / 2.0f,
                paint
            )
        }


    }


    private fun getSrcBitmap(): Bitmap {
        // Any other drawable type makes this cast throw ClassCastException; each draw makes a new
        // mutable ARGB_8888 copy.
        val drawable = drawable as BitmapDrawable
        return drawable.bitmap.copy(Bitmap.Config.ARGB_8888, true)
    }

}
