/*
 * Runs an idol search screen with a text field and a paged result list. Pressing Enter stores the
 * typed text in query and reloads rv_star_list. That reload makes the list call loadPage, which
 * sends query to searchIdols and either shows the records or, when the first page is empty, swaps
 * the list for the empty view. The clear icon appears and disappears with the text. Cancel hides
 * the keyboard and finishes the screen, and tapping a result opens that star's home page.
 */
package com.daltanex.xunyee.view

import adapter.IdolSearchHelper
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import api.ApiClient
import base.BaseActivity
import com.daltanex.xunyee.R
import com.daltanex.xunyee.base.pagination.PageRecyclerView
import com.daltanex.xunyee.networkv2.data.IdolSearch
import kotlinx.android.synthetic.main.activity_search.*
import pagelist.PageListAdapter
import request.RequestTask

/**
 * 搜索界面Activity
 * 1. 实现搜索功能，根据用户输入的关键词搜索相关内容
 * 2. 显示搜索结果，并展示相应的条目信息
 */
class SearchActivity : BaseActivity(), View.OnClickListener, PageRecyclerView.IPageData<IdolSearch> {
    /**
     * Passed as the flags argument (0) to both showSoftInput and hideSoftInputFromWindow.
     */
    companion object {

        /** 初始化默认标记 */
        const val DEFAULT_FLAG = 0
    }

    /** 偶像搜索辅助对象 */
    private var searchHelper: IdolSearchHelper? = null

    /** 当前搜索关键词 */
    private var query: String = ""

    /**
     * 加载页面数据
     *
     * @param page 页码
     * @param size 每页数量
     * @param pageListAdapter 分页数据适配器
     */
    override fun loadPage(page: Int, size: Int, pageListAdapter: PageListAdapter<IdolSearch>) {
        // The request is built with query as it is when loadPage is called, so every page belongs
        // to the last text submitted with Enter, not to what is currently typed.
        RequestTask(
            ApiClient.service().searchIdols(page, size, query)
        ).apply {
            // Only an empty first page switches to the empty view, and in that case setPageData is
            // not called. An empty later page takes the else branch, so the results already loaded
            // stay on screen.
            callback = {
                if (page == 1 && it.records.isEmpty()) {
                    rv_star_list.visibility = View.GONE
                    empty_idols.visibility = View.VISIBLE
                } else {
                    rv_star_list.visibility = View.VISIBLE
                    empty_idols.visibility = View.GONE
                    pageListAdapter.setPageData(page, size, it.records)
                }
            }
        }.run()
    }

    /**
     * 该activity启动时执行
     * 用于初始化视图，设置点击事件等
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        // Focus is requested at start so the keyboard can target the input field as soon as the
        // screen opens.
        et_search_input.isFocusableInTouchMode = true
        et_search_input.requestFocus()
        // 取消搜索点击事件
        tv_cancel_search.setOnClickListener(this)
        // 清空输入框点击事件
        iv_close_search.setOnClickListener(this)
        // 监听输入框内容变化
        et_search_input.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // No implementation needed
            }

            // When the text becomes empty, the clear icon is set to INVISIBLE, which keeps its
            // layout space, and the keyboard is shown again so the user can type a new query right
            // away.
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (text.toString().isNotEmpty()) {
                    iv_close_search.visibility = View.VISIBLE
                } else {
                    iv_close_search.visibility = View.INVISIBLE
                    // 弹出软键盘并聚焦输入框
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(et_search_input, DEFAULT_FLAG)
                    et_search_input.requestFocus()
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                // No implementation needed
            }
        })
        et_search_input.setOnKeyListener(object : View.OnKeyListener {

            override fun onKey(view: View?, keyCode: Int, keyEvent: KeyEvent?): Boolean {
                // Key listeners get both the down and the up event for one press. Acting only on
                // ACTION_UP runs the search once per press, and returning true consumes the event.
                if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent?.action == KeyEvent.ACTION_UP) {
                    hideKeyboard()
                    // query must be assigned before reloadPageList, because the reload calls
                    // loadPage, which reads it.
                    query = et_search_input.text.toString()
                    rv_star_list.reloadPageList<IdolSearch>()
                    return true
                }
                return false
            }
        })
        et_search_input.setBackListener { finish() }
        // 初始化偶像搜索辅助对象
        searchHelper = IdolSearchHelper(this).apply {
            setup(this@SearchActivity, rv_star_list, this@SearchActivity, false)
            // Puts the result's id under "starId", the same extra that StarHomeActivity reads in
            // onCreate.
            onItemClick = {
                val intent = Intent(this@SearchActivity, StarHomeActivity::class.java)
                intent.putExtra("starId", it.id)
                startActivity(intent)
            }
        }
    }

    /**
     * 覆写finish()方法，设置退出时的淡入淡出动画
     */
    override fun finish() {
        super.finish()
        // Called after super.finish() on every exit path, including cancel, so the fade animation
        // replaces the default exit transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * 强制隐藏软键盘
     */
    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard using the input field's window token, then drops focus so the field
        // does not keep the cursor.
        imm.hideSoftInputFromWindow(et_search_input.windowToken, DEFAULT_FLAG)
        et_search_input.clearFocus()
    }

    /**
     * 点击事件回调
     *
     * @param v 点击的View
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel_search -> {
                hideKeyboard()
                finish()
            }

            R.id.iv_close_search -> {
                // Clearing the text fires onTextChanged with an empty value, which hides the clear
                // icon and shows the keyboard again.
                et_search_input.text?.clear()
            }
        }
    }
}
