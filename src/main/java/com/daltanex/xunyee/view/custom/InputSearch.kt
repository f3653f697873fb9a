/*
 * Inflates a search box, applies a hint read from its XML attributes and wires the input field,
 * search icon and clear button. Non-empty text hides the icon and shows the clear button; empty
 * text does the reverse and submits. A submit, also triggered by Enter, passes the text to
 * onClickSearch, hides the soft keyboard and clears focus. The icons follow only the text, not
 * focus.
 */
package com.daltanex.xunyee.view.custom

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.daltanex.xunyee.R

class InputSearch(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    var onClickSearch: ((content: String) -> Unit)? = null

    private val cachedViews = mutableMapOf<Int, View>()

    /**
     * Must stay above the init block: Kotlin runs property initializers and init blocks in textual
     * order, so declared below it this would overwrite the hint initAttributes stores with an
     * empty string.
     */
    private var hintText: String = ""


    private fun initAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputSearch)
        // Reads index 0 of the InputSearch styleable; an unset attribute gives null, kept as an
        // empty hint. The array is recycled right after and must not be read again.
        hintText = typedArray.getString(0) ?: ""
        typedArray.recycle()
    }


    init {
        LayoutInflater.from(context).inflate(R.layout.view_input_search, this)
        // Runs during construction, before onFinishInflate, so hintText is already set when the
        // hint is applied there.
        initAttributes(attrs)
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        background = ContextCompat.getDrawable(context, R.drawable.bg_border_radius_4_dp_white)
        (getCachedView(R.id.btn_clear) as ImageButton).setOnClickListener {
            (getCachedView(R.id.et_input) as EditText).setText("")
        }
        (getCachedView(R.id.et_input) as EditText).setHint(hintText)
        (getCachedView(R.id.et_input) as EditText).setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_UP) {
                // Only the key-up of Enter submits, so one press sends one search; the key-down
                // returns false.
                submitSearch()
                true
            } else {
                false
            }
        }
        (getCachedView(R.id.et_input) as EditText).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    (getCachedView(R.id.iv_search) as ImageView).visibility = GONE
                    (getCachedView(R.id.btn_clear) as ImageButton).visibility = VISIBLE
                } else {
                    (getCachedView(R.id.iv_search) as ImageView).visibility = VISIBLE
                    (getCachedView(R.id.btn_clear) as ImageButton).visibility = GONE
                    // Clearing the field, including through the clear button, submits an empty
                    // string to onClickSearch.
                    submitSearch()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    fun getCachedView(viewId: Int): View? {
        // A miss returns null without being cached, so a later call retries findViewById.
        return cachedViews.getOrPut(viewId) { findViewById<View>(viewId) ?: return null }
    }

    fun submitSearch() {
        onClickSearch?.invoke((getCachedView(R.id.et_input) as EditText).text.toString())
        val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
        (getCachedView(R.id.et_input) as EditText).clearFocus()
    }

    companion object {
        const val searchIndex = 0
    }

}
