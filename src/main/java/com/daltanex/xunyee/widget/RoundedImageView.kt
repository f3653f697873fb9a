package com.daltanex.xunyee.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.daltanex.xunyee.R

/**
 * ImageView clipped to a rounded rectangle whose four corners each have their own radius.
 */
class RoundedImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private val radii: FloatArray
    private val clipPath = Path()
    private val rect = RectF()

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView)
        val topLeft = typedArray.getDimension(R.styleable.RoundedImageView_topLeftRadius, 0f)
        val topRight = typedArray.getDimension(R.styleable.RoundedImageView_topRightRadius, 0f)
        val bottomRight = typedArray.getDimension(R.styleable.RoundedImageView_bottomRightRadius, 0f)
        val bottomLeft = typedArray.getDimension(R.styleable.RoundedImageView_bottomLeftRadius, 0f)
        typedArray.recycle()
        // Path.addRoundRect takes x/y pairs clockwise from the top-left corner.
        radii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
    }

    override fun onDraw(canvas: Canvas) {
        clipPath.reset()
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.addRoundRect(rect, radii, Path.Direction.CW)
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
