package com.daltanex.xunyee.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.daltanex.xunyee.R

/**
 * LED marquee: one line of text scrolls from right to left over the view's background and starts
 * again from the right edge once it has left on the left.
 */
class MyCustomView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var text = ""
    private var speed = 20
    // Left edge of the text; starts at the right edge of the view, or the left one when stopped.
    private var offset = 0f
    private var lastFrameTime = 0L

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyCustomView)
        textPaint.color = typedArray.getColor(R.styleable.MyCustomView_myColor, Color.WHITE)
        text = typedArray.getString(R.styleable.MyCustomView_myText) ?: ""
        textPaint.textSize = typedArray.getDimension(
            R.styleable.MyCustomView_myTextSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 100f, resources.displayMetrics)
        )
        typedArray.recycle()
    }

    fun setText(text: String) {
        this.text = text
        offset = width.toFloat()
        lastFrameTime = 0L
        invalidate()
    }

    /**
     * Size in pixels.
     */
    fun setTextSize(size: Number) {
        textPaint.textSize = size.toFloat()
        invalidate()
    }

    fun setTextColor(color: Int) {
        textPaint.color = color
        invalidate()
    }

    /**
     * 0 stops the text; each step adds 10dp per second.
     */
    fun setSpeed(speed: Int) {
        this.speed = speed.coerceAtLeast(0)
        lastFrameTime = 0L
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        offset = w.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (text.isEmpty()) return
        val now = SystemClock.uptimeMillis()
        if (lastFrameTime != 0L) {
            // Capped so a pause (view hidden, app in background) does not make the text jump.
            val elapsed = (now - lastFrameTime).coerceAtMost(100L)
            offset -= speed * 10 * resources.displayMetrics.density * elapsed / 1000f
        }
        lastFrameTime = now
        if (offset < -textPaint.measureText(text)) {
            offset = width.toFloat()
        }
        // Stopped text would wait off screen at the right edge, so it is drawn from the left edge.
        if (speed == 0 && offset >= width) offset = 0f
        val fontMetrics = textPaint.fontMetrics
        val baseline = height / 2f - (fontMetrics.ascent + fontMetrics.descent) / 2f
        canvas.drawText(text, offset, baseline, textPaint)
        if (speed > 0) postInvalidateOnAnimation()
    }
}
