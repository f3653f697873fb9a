/*
 * Lets the user pick a person from a searchable three-column grid to bind to a home-screen widget.
 * The widget id comes from the launching intent and is kept in a field until a grid item is
 * clicked. A click stores the widget/person pairing both ways in shared preferences, redraws that
 * widget and returns RESULT_OK with the id. Initial loading and search both page through the same
 * endpoint twenty records at a time, search adding a name filter.
 */
package com.daltanex.xunyee.ui.activity

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import com.drake.brv.PageRefreshLayout
import com.drake.brv.annotaion.AnimationType
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineActivity
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.daltanex.xunyee.R
import com.daltanex.xunyee.databinding.ActivityWidgetConfigurePersonBinding
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.BasicPage
import com.daltanex.xunyee.model.PersonRank
import com.daltanex.xunyee.widget.desktop.MyAppWidgetProvider
import androidx.recyclerview.widget.RecyclerView

class WidgetConfigureActivity : EngineActivity<ActivityWidgetConfigurePersonBinding>(R.layout.activity_widget_configure_person) {
    /**
     * Stays -1 when the intent has no extras; extras without the id yield INVALID_APPWIDGET_ID
     * instead.
     */
    private var mAppWidgetId = -1

    override fun initView() {
        val extras = intent.extras
        if (extras != null) {
            mAppWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        }else{
            toast("未添加widget")
        }
        // Makes paging start at 1, so the first request sends current=1 and each load-more raises
        // index from there.
        PageRefreshLayout.startIndex =1
        binding.recyclerView.grid(3, RecyclerView.VERTICAL).divider {
            orientation = DividerOrientation.GRID
            includeVisible = true
            setDivider(6, dp = true)
        }.setup {
            addType<PersonRank> { R.layout.item_home_star_list }
            onClick(R.id.ll) {
                val item = getModel<PersonRank>()
                val activity = this@WidgetConfigureActivity
                val sharedPreferences = activity.getSharedPreferences("widget_prefs", MODE_PRIVATE)
                val editor = sharedPreferences.edit()

                val appWidgetId = mAppWidgetId
                val pid = item.id

                // 1. 建立新的双向映射关系
                editor.putInt("wp_w_$appWidgetId", pid) // widget -> person
                // With the widget-to-person key above, either side can be looked up from the
                // other; an earlier mapping under the same key is overwritten.
                editor.putInt("wp_p_$pid", appWidgetId) // person -> widget
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.apply()

                // 2. 更新该小部件
                val appWidgetManager = AppWidgetManager.getInstance(activity)
                MyAppWidgetProvider.updateWidget(activity, appWidgetId, appWidgetManager)

                // 3. 返回结果并关闭
                val resultValue = Intent()
                resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                // The result intent carries the same widget id, which the host expects from a
                // configuration activity.
                setResult(Activity.RESULT_OK, resultValue)
                finish()
            }
        }.setAnimation(AnimationType.SCALE)
        // 监听软键盘的“完成”按钮点击
        binding.etSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                val name = binding.etSearch.text.toString()
                // Replaces the handler set in initData, so later pull-to-refresh and load-more
                // keep this name filter.
                binding.refreshLayout.onRefresh {
                    scopeNetLife {
                        val basicData = Get<BasicData<BasicPage<PersonRank>>>("xunyee/person/search"){
                            param("current",index)
                            param("size",20)
                            param("name",name)
                        }.await()
                        addData(basicData.data?.records){
                            // Load-more stays enabled while the current page is below the total;
                            // with pages=3, loading stops once index reaches 3.
                            index<basicData.data?.pages!!
                        }
                    }
                }.showLoading()
                // Returning true consumes the action.
                true
            } else {
                false
            }
        }
    }

    override fun initData() {
        // Loads the unfiltered list; showLoading triggers the first request.
        binding.refreshLayout.onRefresh {
            scopeNetLife {
                val basicData = Get<BasicData<BasicPage<PersonRank>>>("xunyee/person/search"){
                    param("current",index)
                    param("size",20)
                }.await()
                addData(basicData.data?.records){
                    index<basicData.data?.pages!!
                }
            }
        }.showLoading()
    }
}
