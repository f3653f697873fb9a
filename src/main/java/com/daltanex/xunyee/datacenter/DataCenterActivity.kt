/*
 * Runs a data-report screen with a date range set by two calendar buttons, a keyword, and a search
 * button that hands a DataQuery to the shared view model. It also has a tab bar and pager whose
 * pages are built from data types fetched at start-up. Each resume requests the subscribed stars
 * again, and that list is forwarded to SelectActivity whenever the selection screen is opened.
 * Replacing a star in slot 0 to 2 first asks the server whether a replacement is allowed, while
 * index -1 opens the selection screen directly. Views are looked up once through getCachedView and
 * then reused.
 */
package com.daltanex.xunyee.datacenter

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.j_2
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import api.ApiClient
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.umeng.analytics.MobclickAgent
import com.daltanex.xunyee.R
import com.daltanex.xunyee.networkv2.data.datacenter.SubscribeStar
import common.BaseActivity
import java.lang.reflect.Field
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap
import net.ApiRequest
import report.DataCenterPagerAdapter
import report.DataCenterViewModel
import report.DataQuery
import report.DataTypeTabListener
import report.DataTypeTabStrategy
import report.DatePickerDialog
import report.SubscribeStarsCallback

class DataCenterActivity : BaseActivity(), View.OnClickListener, View.OnLongClickListener {
    /**
     * Maps view ids to views found by getCachedView; only views that were found are stored, and
     * entries live as long as the activity.
     */
    private val viewCache = LinkedHashMap<Int, View>()
    /**
     * Created on first access, which in this code is the search button; the store, factory and
     * extras all come from this activity through the three getter objects.
     */
    private val viewModel: DataCenterViewModel by ViewModelLazy(DataCenterViewModel::class,
        ViewModelStoreGetter(
            this
        ), DefaultFactoryGetter(this), CreationExtrasGetter(this)
    )

    /**
     * Holds the subscribed stars, sent to SelectActivity under the key "stars" so it can refuse a
     * star that is already subscribed.
     */
    var stars = ArrayList<SubscribeStar>()
    /**
     * Passed unchanged as the keyword of every DataQuery built by the search button.
     */
    var keyword = ""

    companion object {
        /**
         * Passed to DataTypeTabStrategy as the tab index.
         */
        private const val defaultIndex: Int = 0

        /**
         * Shows the tab's check icon when state is true and makes it INVISIBLE otherwise, so the
         * tab keeps its layout space; a null view or missing icon changes nothing.
         */
        fun setTabState(activity: DataCenterActivity, view: View?, state: Boolean) {
            val textView = view?.findViewById<TextView>(R.id.tv_title)
            val check = view?.findViewById<ImageView>(R.id.iv_selected)
            if (state) {
                check?.visibility = View.VISIBLE
            } else {
                check?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Index -1 skips the server check and opens SelectActivity at once; any other index first
     * calls checkReplaceStar and opens the screen only when the response code is 0, otherwise it
     * shows the custom toast layout with a fixed message.
     */
    fun requestSelectStar(index: Int) {
        if (index == -1) {
            openSelectActivity(index)
            return
        }
        ApiRequest(ApiClient.getService().checkReplaceStar()).let {
            it.onResponse = { apiResp ->
                if (apiResp.code == 0) {
                    openSelectActivity(index)
                } else {
                    val toast = Toast(this)
                    val root = LayoutInflater.from(this).inflate(R.layout.custom_toast_view, null)
                    val toastMessage = root.findViewById<TextView>(R.id.toast_message)
                    toastMessage.text = "哎呀，本月你已替换过艺人"
                    j_2.p(toast, root, Gravity.CENTER, 0, 0)
                }
                Unit
            }
            it.execute()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Picking a start date moves the end to 30 days after it, the reverse of
            // applyDateRange, so the range stays 30 days long whichever end is edited.
            R.id.btn_date_start -> {
                val cal = (getCachedView(R.id.btn_date_start) as CalendarButton).calendar
                val dialog = DatePickerDialog(cal) { calendar, _ ->
                    val calDate = calendar.clone() as Calendar
                    calDate.add(Calendar.DAY_OF_MONTH, 30)
                    (getCachedView(R.id.btn_date_start) as CalendarButton).setCalendar(calendar)
                    (getCachedView(R.id.btn_date_end) as CalendarButton).setCalendar(
                        calDate
                    )
                }
                dialog.show(supportFragmentManager, null)
            }

            // Picking an end date sets the start 30 days before it through applyDateRange.
            R.id.btn_date_end -> {
                val cal = (getCachedView(R.id.btn_date_end) as CalendarButton).calendar
                val dialog = DatePickerDialog(cal) { calendar, _ ->
                    applyDateRange(calendar)
                }
                dialog.show(supportFragmentManager, null)
            }

            // Builds the query from the buttons' formatted dates at tap time and hands it to the
            // view model's searchQuery.
            R.id.btn_search -> {
                val startStr = (getCachedView(R.id.btn_date_start) as CalendarButton).calendarStr
                val endStr = (getCachedView(R.id.btn_date_end) as CalendarButton).calendarStr
                val search = DataQuery(
                    startStr,
                    endStr,
                    keyword
                )
                viewModel.searchQuery.i(search)
            }

            // A plain click on any of the three slot buttons opens selection with index -1 and
            // skips the replacement check; long clicks pick a slot instead.
            R.id.btn_sm, R.id.btn_mn, R.id.btn_bld -> {
                requestSelectStar(-1)
            }

            else -> return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_datacenter)

        // The default range ends yesterday and starts 30 days before that, so on first open the
        // start is 31 days before today.
        val date = Calendar.getInstance()
        date.add(Calendar.DAY_OF_MONTH, -1)
        applyDateRange(date)

        (getCachedView(R.id.btn_date_start) as CalendarButton).setOnClickListener(this)
        (getCachedView(R.id.btn_date_end) as CalendarButton).setOnClickListener(this)
        (getCachedView(R.id.btn_search) as Button).setOnClickListener(this)

        // Tabs, pager adapter and mediator are built only after getDataTypes succeeds, so the
        // pager stays empty until then; the same datatypes list feeds both the adapter and the tab
        // strategy, keeping tab positions aligned with pages.
        ApiRequest(ApiClient.getService().getDataTypes()).let {
            it.onSuccess = { datatypes ->
                (getCachedView(R.id.tl_data_type) as TabLayout).a(
                    DataTypeTabListener(
                        this
                    )
                )
                (getCachedView(R.id.vp_data_center) as ViewPager2).adapter = DataCenterPagerAdapter(
                    this,
                    datatypes
                )
                TabLayoutMediator(
                    getCachedView(R.id.tl_data_type) as TabLayout,
                    getCachedView(R.id.vp_data_center) as ViewPager2,
                    DataTypeTabStrategy(
                        defaultIndex,
                        this,
                        datatypes
                    )
                ).a()

                // ViewPager2 does not expose its inner RecyclerView, so it is read by reflection
                val field: Field? = try {
                    ViewPager2::class.java
                        .getDeclaredField("mRecyclerView")
                        .apply {
                            isAccessible = true
                        }
                } catch (e: Exception) {
                    null
                }
                val recyclerView = field?.get(getCachedView(R.id.vp_data_center) as ViewPager2)
                (recyclerView as RecyclerView).apply {
                    // Turns off the overscroll effect of the pager's inner list.
                    overScrollMode = View.OVER_SCROLL_NEVER
                }
                MobclickAgent.onEvent(this, "Datacenter_View")
            }
            it.execute()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from SelectActivity, so the subscribed stars
        // are requested again after each visit there.
        ApiRequest(ApiClient.getService().getSubscribeStars()).let {
            it.onSuccess = SubscribeStarsCallback(this)
            it.execute()
        }
    }

    /**
     * If findViewById returns null, the return inside getOrPut exits the whole method with null
     * before anything is stored, so a missing view is looked up again on the next call instead of
     * being cached.
     */
    fun getCachedView(id: Int): View? {
        return viewCache.getOrPut(id) {
            findViewById<View>(id) ?: return null
        }
    }

    /**
     * The keys "stars" and "changeIndex" must match what SelectActivity.onCreate reads.
     */
    fun openSelectActivity(index: Int) {
        val intent = Intent(this, SelectActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelableArrayList("stars", stars)
        bundle.putInt("changeIndex", index)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * The clone keeps the end button's calendar unchanged while the start is shifted back 30 days;
     * picking the 31st of a 31-day month sets the start to the 1st of that month.
     */
    fun applyDateRange(calendar: Calendar) {
        val calDate = calendar.clone() as Calendar
        calDate.add(Calendar.DAY_OF_MONTH, -30)
        (getCachedView(R.id.btn_date_start) as CalendarButton).setCalendar(calDate)
        (getCachedView(R.id.btn_date_end) as CalendarButton).setCalendar(calendar)
    }

    /**
     * Maps the three slot buttons to indexes 0, 1 and 2 for a replacement request, and any other
     * view to -1, which opens selection without the server check. Always returns true so the long
     * press is consumed.
     */
    override fun onLongClick(v: View?): Boolean {
        val index = when (v?.id) {
            R.id.btn_sm -> 0
            R.id.btn_mn -> 1
            R.id.btn_bld -> 2
            else -> -1
        }

        requestSelectStar(index)
        return true
    }
}
