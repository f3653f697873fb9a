/*
 * Shows a section header with a title, an optional right-hand text and an arrow area that can
 * forward taps. init inflates the layout and reads the title, rightText and isClickable
 * attributes. onFinishInflate then copies them into the child views. setClickAble shows or hides
 * the arrow and installs a listener that calls onClickRightButtonListener only while the stored
 * flag is true. setRightText replaces the right text afterwards.
 */
package com.daltanex.xunyee.widget.starhome

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.daltanex.xunyee.R

/**
 * 主页Item-头部
 */
class StarHomeItemHeader(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    /**
     * 右边文字
     */
    private var rightTextAttr: String? = null
    /**
     * Becomes null when the title attribute is absent, because getString returns null in that
     * case.
     */
    private var titleAttr: String? = ""
    private var isClickableAttr: Boolean = false
    var onClickRightButtonListener: (() -> Unit)?=null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_star_home_item_header, this)
        // The TypedArray is read once and recycled right after, so the values must be copied into
        // fields here.
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.StarHomeItemHeader)
        titleAttr = typeArray.getString(R.styleable.StarHomeItemHeader_title)
        rightTextAttr = typeArray.getString(R.styleable.StarHomeItemHeader_rightText)
        isClickableAttr = typeArray.getBoolean(R.styleable.StarHomeItemHeader_isClickable,false)
        typeArray.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<TextView>(R.id.tv_title).text = titleAttr
        findViewById<TextView>(R.id.tv_right_text).text = rightTextAttr
        setClickAble(isClickableAttr)
    }

    fun setClickAble(clickAble: Boolean) {
        this.isClickableAttr = clickAble
        if (clickAble) {
            findViewById<ImageView>(R.id.iv_right_go).visibility = View.VISIBLE
        }else{
            // INVISIBLE keeps the arrow's space, so the layout does not shift when clickability
            // changes.
            findViewById<ImageView>(R.id.iv_right_go).visibility = View.INVISIBLE
        }
        findViewById<LinearLayout>(R.id.right_go).setOnClickListener {
            // The flag is read at tap time, so a later setClickAble(false) blocks taps even though
            // a listener stays set.
            if(isClickableAttr){
             onClickRightButtonListener?.let { it() }
            }
        }
    }

    fun setRightText(text: String) {
        findViewById<TextView>(R.id.tv_right_text).text = text
    }

}
