/*
 * Inflates a search-bar layout into itself and wires its input field, clear button and two search
 * indicators. Focus or typed text shows the clear button. Emptying the field or pressing Enter
 * sends the current text to onSearchClickListener, then hides the soft keyboard and drops focus.
 * Child views are looked up once through getCachedView and kept in a map by id, and all listeners
 * are attached in onFinishInflate, after the layout's children exist.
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
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.daltanex.xunyee.R

class BrandSearchEditText(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    /**
     * Gets the field's text on every submit, including an empty string when the field is cleared;
     * while null, a submit only hides the keyboard and clears focus.
     */
    var onSearchClickListener: ((content: String) -> Unit)? = null

    private val cachedViews = mutableMapOf<Int, View>()


    init {
        LayoutInflater.from(context).inflate(R.layout.view_brand_search_edit_text, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        background = ContextCompat.getDrawable(context, R.drawable.bg_border_radius_4_dp)
        (getCachedView(R.id.et_input) as EditText).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Focus alone shows the clear button, even while the field is still empty.
                showClearIcon()
            } else if ((getCachedView(R.id.et_input) as EditText).text.isEmpty()) {
                // Losing focus restores the search indicators only when nothing was typed.
                showSearchIcon()
            }
        }
        (getCachedView(R.id.et_input) as EditText).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    showClearIcon()
                } else {
                    showSearchIcon()
                    // Reaching empty text also submits, so the clear button's setText("") sends an
                    // empty string to the listener.
                    submitSearch()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        (getCachedView(R.id.et_input) as EditText).setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_UP) {
                // Only the key-up of Enter submits, so one press fires one search; other keys and
                // the key-down return false and pass on.
                submitSearch()
                true
            } else {
                false
            }
        }
        (getCachedView(R.id.clear) as ImageButton).setOnClickListener {
            (getCachedView(R.id.et_input) as EditText).setText("")
        }
    }


    fun getCachedView(viewId: Int): View? {
        // The non-local return skips getOrPut's insert when findViewById finds nothing, so a miss
        // is not cached and is looked up again on the next call.
        return cachedViews.getOrPut(viewId) { findViewById<View>(viewId) ?: return null }
    }

    fun submitSearch() {
        // The listener runs first; clearFocus below then fires the focus listener, which shows the
        // search indicators if the field is empty.
        onSearchClickListener?.invoke((getCachedView(R.id.et_input) as EditText).text.toString())
        val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
        (getCachedView(R.id.et_input) as EditText).clearFocus()
    }

    fun showSearchIcon() {
        (getCachedView(R.id.search1) as TextView).visibility = VISIBLE
        (getCachedView(R.id.search2) as ImageView).visibility = INVISIBLE
        (getCachedView(R.id.clear) as ImageButton).visibility = INVISIBLE
    }

    /**
     * search1 is GONE here and gives up its space, while showSearchIcon uses INVISIBLE, which
     * keeps the hidden views' space.
     */
    fun showClearIcon() {
        (getCachedView(R.id.search1) as TextView).visibility = GONE
        (getCachedView(R.id.search2) as ImageView).visibility = VISIBLE
        (getCachedView(R.id.clear) as ImageButton).visibility = VISIBLE
    }

    companion object {
        const val searchIndex = 0
    }
}
