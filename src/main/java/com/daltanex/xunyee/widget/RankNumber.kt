/*
 * Draws a ranking position: ranks 1 to 3 as one of three preloaded bitmaps centred in the view,
 * and any other value as the number drawn as centred text. The rank comes from the rank attribute
 * at inflation, defaulting to 1, and setRank replaces it and redraws.
 */
package com.daltanex.xunyee.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.drake.engine.utils.getSp
import com.daltanex.xunyee.R

class RankNumber : View {
    private val textPaint = TextPaint()
    private var rankAttr = 1
    private var bitmap1: Bitmap? = null
    private var bitmap2: Bitmap? = null
    private var bitmap3: Bitmap? = null


    /**
     * All three bitmaps are decoded up front whatever the rank, so setRank can switch to any of
     * them without loading.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.RankNumber)
        rankAttr = typedArray.getInt(R.styleable.RankNumber_rank, 1)
        bitmap1 = BitmapFactory.decodeResource(resources, R.mipmap.sign_rank_1)
        bitmap2 = BitmapFactory.decodeResource(resources, R.mipmap.sign_rank_2)
        bitmap3 = BitmapFactory.decodeResource(resources, R.mipmap.sign_rank_3)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        when (rankAttr) {
            1 -> {
                drawBitmap(canvas, bitmap1!!)
                return
            }
            2 -> {
                drawBitmap(canvas, bitmap2!!)
                return
            }
            3 -> {
                drawBitmap(canvas, bitmap3!!)
                return
            }
            else -> {
                drawNumber(canvas)
                return
            }
        }

    }

    private fun drawBitmap(canvas: Canvas?, bitmap: Bitmap) {
        // Half the spare width and height on each side; when the bitmap is larger the offset goes
        // negative and it overflows equally.
        val x = (width - bitmap.width) / 2.0f
        val y = (height - bitmap.height) / 2.0f
        canvas?.drawBitmap(bitmap, x, y, null)
    }

    private fun drawNumber(canvas: Canvas?) {
        textPaint.isAntiAlias = true
        // Any rank below 10, including 0 and negatives, uses the larger 20sp size.
        textPaint.textSize = if (rankAttr < 10) getSp(20) else getSp(16)
        textPaint.color = -10066330
        textPaint.textAlign = Paint.Align.CENTER
        val typeface = ResourcesCompat.getFont(context, R.font.avenir_black)
        textPaint.typeface = typeface
        val fontMetrics = textPaint.fontMetrics
        // Offset from the vertical centre to the baseline so the glyph box is centred. Example:
        // top -20, bottom 5 gives 25 / 2 - 5 = 7.5.
        val dy = ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom)
        val baseLineY = height / 2.0f + dy
        val rx = (width / 2.0f)
        canvas?.drawText(rankAttr.toString(), rx, baseLineY, textPaint)
    }


    /**
     * invalidate makes onDraw choose again between a bitmap and text for the new value.
     */
    fun setRank(rank: Int) {
        rankAttr = rank
        invalidate()
    }
}
