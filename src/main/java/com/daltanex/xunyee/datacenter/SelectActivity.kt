/*
 * Lets the user search idols and subscribe to one. DataCenterActivity starts it with the
 * subscribed stars and a slot index. Pressing Enter stores the keyword and loads page 1, and
 * loadPage sends searchIdols with that keyword, handing the result to PageLoadCallback. Tapping a
 * result either warns that the idol is already among the passed stars or opens a ConfirmDialog
 * whose confirm action is SubscribeConfirmListener. Views come from getCachedView, which caches
 * each view it finds by id.
 */
package com.daltanex.xunyee.datacenter

import adapter.IdolSearchAdapter
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.j_2
import api.ApiClient
import com.daltanex.xunyee.R
import com.daltanex.xunyee.base.pagination.PageRecyclerView
import com.daltanex.xunyee.networkv2.data.IdolSearch
import com.daltanex.xunyee.networkv2.data.datacenter.SubscribeStar
import com.daltanex.xunyee.view.custom.MyEditText
import core.AppActivity
import dialog.ConfirmDialog
import java.util.ArrayList
import java.util.LinkedHashMap
import net.ApiRequest
import paging.PageListAdapter

class SelectActivity : AppActivity(), View.OnClickListener, PageRecyclerView.IPageData<IdolSearch> {
    private var pageController: IdolSearchAdapter? = null
    /**
     * Read by loadPage each time a request is built, so it must be set before a page is loaded;
     * pressing Enter updates it.
     */
    var keyword = ""
    /**
     * Holds the stars passed in by DataCenterActivity; a result whose id equals the person of any
     * entry is refused.
     */
    var subscribedStars = ArrayList<SubscribeStar>()
    /**
     * Stays -1 only when the activity is started without extras.
     */
    var changeIndex = -1
    private val viewCache = LinkedHashMap<Int, View>()

    companion object {
        const val defaultIndex: Int = 0
    }

    /**
     * Each call builds a fresh callback bound to this page and size, so results from one request
     * are submitted under the page that asked for them.
     */
    override fun loadPage(page: Int, pageSize: Int, pageListAdapter: PageListAdapter<IdolSearch>) {
        val request = ApiRequest(ApiClient.getService().searchIdols(page, pageSize, keyword))
        request.onSuccess = PageLoadCallback(page, this, pageListAdapter, pageSize)
        request.execute()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select)

        val bundle = intent.extras
        if (bundle != null) {
            subscribedStars =
                bundle.getParcelableArrayList("stars") ?: ArrayList<SubscribeStar>()
            // Bundle.getInt returns 0 when the key is absent, so extras without changeIndex give
            // 0, not the field's initial -1.
            changeIndex = bundle.getInt("changeIndex")
        }

        (getCachedView(R.id.et_search_input) as MyEditText).isFocusableInTouchMode = true
        (getCachedView(R.id.et_search_input) as MyEditText).requestFocus()
        (getCachedView(R.id.tv_cancel_search) as TextView).setOnClickListener(this)
        (getCachedView(R.id.iv_close_search) as ImageView).setOnClickListener(this)
        (getCachedView(R.id.et_search_input) as MyEditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            // An empty box hides the clear icon, reopens the keyboard and refocuses the input, so
            // tapping the clear icon leaves the user ready to type; any text shows the icon again.
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                val hasText = charSequence.toString().isNotEmpty()
                if (!hasText) {
                    //隐藏删除按钮
                    (getCachedView(R.id.iv_close_search) as ImageView).visibility = android.view.View.INVISIBLE
                    //自动显示键盘
                    val inputManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.showSoftInput(
                        getCachedView(R.id.et_search_input) as MyEditText,
                        0
                    )
                    (getCachedView(R.id.et_search_input) as MyEditText).requestFocus()
                } else {
                    (getCachedView(R.id.iv_close_search) as ImageView).visibility = android.view.View.VISIBLE
                }
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })

        (getCachedView(R.id.et_search_input) as MyEditText).setOnKeyListener(object :
            View.OnKeyListener {
            override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Only the key-up half of Enter is handled, so one press searches once; the
                // keyword is stored before loadPage because loadPage reads it.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event != null && event.action == KeyEvent.ACTION_UP) {
                    hideKeyboard()
                    keyword =
                        (getCachedView(R.id.et_search_input) as MyEditText).text.toString()
                    // The load goes through the list's pageData with page 1 and size 20, so every
                    // new search starts from the first page.
                    val pageRecyclerView =
                        getCachedView(R.id.rv_star_list) as PageRecyclerView
                    (pageRecyclerView.pageData as PageRecyclerView.IPageData<IdolSearch>).loadPage(
                        1,
                        20,
                        pageRecyclerView.adapter as PageListAdapter<IdolSearch>
                    )
                    // Returning true consumes Enter; other keys return false and reach the edit
                    // text as usual.
                    return true
                }
                return false
            }
        })
        (getCachedView(R.id.et_search_input) as MyEditText).setBackListener {
            // The callback registered with setBackListener closes the screen.
            finish()
        }

        // The adapter is set up against the rv_star_list view, and the item click handler is
        // attached right after.
        pageController = IdolSearchAdapter(this).apply {
            setup(this@SelectActivity, getCachedView(R.id.rv_star_list) as PageRecyclerView, this@SelectActivity, false)
        }
        // A star counts as subscribed when its id equals the person of any passed star; then the
        // custom toast is shown instead of the dialog.
        pageController?.onItemClick = { star: IdolSearch ->

            if (subscribedStars.any { it.person == star.id }) {
                val toast = Toast(this)
                val root = LayoutInflater.from(this).inflate(R.layout.custom_toast_view, null)
                val toastMessage = root.findViewById<TextView>(R.id.toast_message)
                toastMessage.text = "您已经订阅过该艺人"
                j_2.p(toast, root, Gravity.CENTER, 0, 0)
            } else {
                // The dialog text names the idol by zh_name; confirming runs
                // SubscribeConfirmListener with this activity and the tapped star.
                val dialog = ConfirmDialog(
                    "订阅${star.zh_name}的数据报告？",
                    null,
                    6
                )
                dialog.onConfirm = SubscribeConfirmListener(this, star)
                dialog.show(supportFragmentManager, null)
            }
        }
    }

    /**
     * Follows the same caching rule as DataCenterActivity: a null lookup returns early without
     * storing, so only found views are cached.
     */
    fun getCachedView(id: Int): View? {
        return viewCache.getOrPut(id) {
            findViewById<View>(id) ?: return null
        }
    }

    /**
     * Hides the keyboard using the input's window token, then removes focus from the input.
     */
    fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            (getCachedView(R.id.et_search_input) as MyEditText).windowToken,
            0
        )
        (getCachedView(R.id.et_search_input) as MyEditText).clearFocus()

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Clearing the text fires onTextChanged with an empty string, which hides this icon
            // and shows the keyboard again.
            R.id.iv_close_search -> {
                (getCachedView(R.id.et_search_input) as MyEditText).text?.clear()
            }

            // Hides the keyboard before finishing.
            R.id.tv_cancel_search -> {
                hideKeyboard()
                finish()
            }
        }
    }
}
