/*
 * Shows one person's profile page, identified by the "personId" extra, and runs the fan sign-in,
 * rewarded-ad bonus, brand links and WeChat mini-program sharing from it. initView reads the id,
 * registers with WeChat and wires the tabs, bot list and click listeners. initData loads fan
 * stats, the AI bot list and the first page of messages. Every onResume reloads the profile
 * through refreshPersonInfo, which caches the name, avatar, VIP flag and level-rule URL that many
 * click handlers read later. Sign-in results reach the header through PersonInfoViewModel, whose
 * personCheckDetail is observed into binding.checkInfo.
 */
package com.daltanex.xunyee.ui.activity

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineActivity
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.spannable.addSpan
import com.drake.spannable.span.HighlightSpan
import com.drake.statusbar.immersive
import com.drake.tooltip.toast
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.utils.ColorTemplate
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.daltanex.xunyee.R
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.databinding.ActivityPersonInfoBinding
import com.daltanex.xunyee.model.AIConversation
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.BasicPage
import com.daltanex.xunyee.model.Brand
import com.daltanex.xunyee.model.CheckResult
import com.daltanex.xunyee.model.FansCheck123
import com.daltanex.xunyee.model.PersonBot
import com.daltanex.xunyee.model.PersonCheckDetail
import com.daltanex.xunyee.model.PersonFansCheck
import com.daltanex.xunyee.model.PersonInfo
import com.daltanex.xunyee.model.PersonMessage
import com.daltanex.xunyee.ttad.AdSdkManager
import com.daltanex.xunyee.ttad.AdSdkManager.RewardAdResult
import com.daltanex.xunyee.ui.activity.chat.ChatActivity
import com.daltanex.xunyee.ui.fragment.dialog.LoginDialogFragment
import com.daltanex.xunyee.ui.fragment.dialog.PersonBrandDialogFragment
import com.daltanex.xunyee.ui.fragment.dialog.SignDialogFragment
import com.daltanex.xunyee.utils.UmUtil
import com.daltanex.xunyee.viewmodel.PersonInfoViewModel
import com.daltanex.xunyee.widget.desktop.MyAppWidgetProvider

import java.io.ByteArrayOutputStream
import java.util.Locale

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope

import unnamed.animateHeight
import unnamed.darkMode
import unnamed.smartW
import unnamed.statusPadding

/**
 * The layout binding comes from EngineActivity; the fields below are filled by network callbacks
 * and read by click handlers, so most handlers fall back to a toast or do nothing until the first
 * profile load finishes.
 */
class PersonInfoActivity : EngineActivity<ActivityPersonInfoBinding>(R.layout.activity_person_info) {
    /**
     * Stays 0 until initView reads the intent extra, and every request on this page sends it as
     * the "person" parameter.
     */
    var personId = 0
    /**
     * Indexed by tab position in initTab, so it needs at least as many entries as the fragment
     * adapter has pages.
     */
    var tabTitles = arrayListOf("动态", "作品", "行程")
    private var personName: String = ""
    private var personAvatar: String = ""
    private var fansLevelRuleUrl: String = ""
    private val personMessageData = arrayListOf<PersonMessage>()
    /**
     * messagePage is the last page the server returned and messagePages is its total page count;
     * onNeedLoadMore only asks for more while messagePage < messagePages.
     */
    private var messagePage = 1
    private var messagePages = 1
    /**
     * Set for the whole of a loadPersonMessages call so that overlapping load-more callbacks
     * return at once instead of fetching the same page twice.
     */
    private var isLoadingMessages = false
    private lateinit var signDialogFragment: SignDialogFragment
    private lateinit var loginDialogFragment: LoginDialogFragment
    private lateinit var personInfoViewModel: PersonInfoViewModel
    private var isVip = false
    private var personInfoData: PersonInfo? = null

    /**
     * Rebuilt on each profile refresh and pushed into the view model, which binds it to the
     * sign-in header.
     */
    private var personCheckInfo: PersonCheckDetail = PersonCheckDetail()
    private val fragmentAdapter by lazy { PersonFragmentAdapter(this) }
    /**
     * Reward-ad handshake state: waitingForRewardAdReturn is set when an ad is shown,
     * hasReturnedFromRewardAd is set when onResume sees the user come back,
     * pendingSignRewardTransId holds the ad's transaction id until it is redeemed, and
     * isProcessingSignReward blocks a second redemption while one request is running.
     */
    private var isProcessingSignReward: Boolean = false
    private var pendingSignRewardTransId: String? = null
    private var waitingForRewardAdReturn: Boolean = false
    private var hasReturnedFromRewardAd: Boolean = false

    private lateinit var wxApi: IWXAPI

    /**
     * Needs personId already read by initView, or every query here is sent with 0.
     */
    override fun initData() {
        personInfoViewModel = ViewModelProvider(this)[PersonInfoViewModel::class.java]
        personInfoViewModel.personCheckDetail.observe(this) {
            binding.checkInfo = it
        }
        signDialogFragment = SignDialogFragment()
        loginDialogFragment = LoginDialogFragment()
        // Both Get calls start at once and are awaited later, so the fan check and bot list
        // download in parallel; the repeated res.await() calls below all return the same finished
        // result.
        scopeNetLife {
            val res = Get<BasicData<PersonFansCheck>>("xunyee/vcuser_person/fans_check") {
                param("person", personId)
            }
            val botList = Get<BasicData<List<PersonBot>>>("ai/person_bot/list") {
                param("person", personId)
            }
            // The fan count is shown in two sizes: the number bold at 15sp, then the label at 12sp
            // in the secondary text color.
            binding.fansCheck = res.await().data
            binding.tvFans.text =
                ""
                    .addSpan(
                        "${res.await().data?.fansCountKW}",
                        mutableListOf<Any>(
                            AbsoluteSizeSpan(15, true),
                            StyleSpan(Typeface.BOLD)
                        )
                    )
                    .addSpan(
                        " 粉丝",
                        mutableListOf<Any>(
                            AbsoluteSizeSpan(12, true),
                            HighlightSpan(ContextCompat.getColor(this@PersonInfoActivity, R.color.secondary_text))
                        )
                    )

            // 加载第一页留言
            loadPersonMessages(this, true)

            // 从数组中取出数值，分别应用自定义的颜色和标签
            res.await().data?.let { item ->
                val totalCheck = item.check1 + item.check2 + item.check3
                // Rows go from three likes down to one; each row carries the combined total of all
                // three counts next to its own count, label, like count and color string.
                val checkData = arrayOf(
                    FansCheck123(
                        totalCheck,
                        item.check3,
                        "点赞3次",
                        3,
                        "#FF4460"
                    ),
                    FansCheck123(
                        totalCheck,
                        item.check2,
                        "点赞2次",
                        2,
                        "#24b1fc"
                    ),
                    FansCheck123(
                        totalCheck,
                        item.check1,
                        "点赞1次",
                        1,
                        "#f8a43d"
                    )
                )
                val checkList = checkData.toList()
                // setupPieChart colors entries by index with the same three color strings in this
                // same order, so reordering these rows would mismatch the legend colors.
                setupPieChart(checkList)
                // The same list feeds the legend-style rows under the chart, laid out vertically
                // with a 4dp divider.
                binding.recyclerViewPie.linear(
                    RecyclerView.VERTICAL
                ).divider {
                    orientation = DividerOrientation.VERTICAL
                    setDivider(4, true)
                }.setup {
                    addType<FansCheck123>(R.layout.item_sign_piechart)
                }.models = checkList
            }
            // The adapter for this list is set up in initPersonBot; only its data arrives here.
            binding.recyclerViewPersonBot.models = botList.await().data
        }
    }


    /**
     * Runs the setup that initData depends on: personId and the WeChat API must exist before any
     * request or share action.
     */
    override fun initView() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        immersive()
        binding.toolbar.statusPadding()
        binding.barrageViewMessage.statusPadding()

        // A missing extra gives 0, which is still sent to the server as the person id.
        personId = intent.getIntExtra("personId", 0)
        // Created and registered once; shareToWechatFriend and isWechatAvailable use this
        // instance.
        wxApi = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID, true)
        wxApi.registerApp(WECHAT_APP_ID)
        initTab()
        initPersonBot()
        initListener()
    }

    /**
     * 加载寻星留言
     * @param scope 协程作用域
     * @param isRefresh 是否刷新（true=从第一页开始，false=加载下一页追加）
     */
    suspend fun loadPersonMessages(scope: CoroutineScope, isRefresh: Boolean) {
        // A second call while one is running returns without loading anything, so a load-more
        // request can be dropped silently.
        if (isLoadingMessages) return
        isLoadingMessages = true

        try {
            // For example, after page 2 of 5 has loaded, a load-more call asks for page 3, while a
            // refresh always asks for page 1.
            val pageNum = if (isRefresh) 1 else messagePage + 1
            val result = scope.Get<BasicData<BasicPage<PersonMessage>>>("xunyee/person_message/page") {
                param("person", personId)
                param("current", pageNum)
                param("size", MESSAGE_PAGE_SIZE)
            }.await()

            // A null body returns early, leaving the list and page counters as they were; the
            // finally block still clears the loading flag.
            val pageInfo = result.data ?: return
            messagePage = pageInfo.current
            messagePages = pageInfo.pages
            updateMessageCount(pageInfo.total)

            if (isRefresh) {
                // 刷新：清空后重建
                personMessageData.clear()
                personMessageData.addAll(pageInfo.records)
                // A refresh hands the whole rebuilt list to the barrage view, while appending
                // passes only the new records so the items already on screen are kept.
                binding.barrageViewMessage.setMessages(personMessageData)
            } else {
                // 追加：只插入新增项
                personMessageData.addAll(pageInfo.records)
                binding.barrageViewMessage.appendMessages(pageInfo.records)
            }
        } finally {
            // Runs on success, on an early return and on a failed request, so a network error
            // can't leave loading stuck on.
            isLoadingMessages = false
        }
    }

    /**
     * Writes the total into two places: the binding variable and the styled count text, which uses
     * the same bold-number plus grey-label pattern as the fan count.
     */
    private fun updateMessageCount(total: Int) {
        binding.messageCount = total.smartW()
        binding.tvMessageCount.text =
            ""
                .addSpan(
                    "${total.smartW()}",
                    mutableListOf<Any>(AbsoluteSizeSpan(15, true), StyleSpan(Typeface.BOLD))
                )
                .addSpan(
                    " 留言",
                    mutableListOf<Any>(
                        AbsoluteSizeSpan(12, true),
                        HighlightSpan(ContextCompat.getColor(this, R.color.secondary_text))
                    )
                )
    }

    /**
     * Turns the like-count rows into a hole-style pie chart with no values, no entry labels and no
     * touch, plus a vertical circle legend on the left.
     */
    private fun setupPieChart(checkList: List<FansCheck123>) {
        val pieEntries = ArrayList<PieEntry>()

        // Each entry takes its value and label from the row at the same index, so entries keep the
        // list's order.
        for (i in checkList.indices) {
            pieEntries.add(
                PieEntry(
                    checkList[i].value,
                    checkList[i].label
                )
            ) // 第二个参数是标签，用于PieEntry的label属性
        }

        val dataSet = PieDataSet(pieEntries, "")
        // The colors are matched to entries by position, not taken from each row's own color
        // string.
        dataSet.colors = listOf(
            ColorTemplate.rgb("#FF4460"),
            ColorTemplate.rgb("#24b1fc"),
            ColorTemplate.rgb("#f8a43d")
        )
        dataSet.setDrawValues(false)  // 设置为false来禁用数值显示

        val pieData = PieData(dataSet)
        binding.pieChart.setData(pieData)
        // 设置图例的样式和位置

        binding.pieChart.apply {
            // 不使用百分比值
            this.setUsePercentValues(false)
            this.setTouchEnabled(false)
            // 设置空心圆半径
            this.setHoleRadius(72f)
            // 禁用图表上的值标签
            this.setDrawEntryLabels(false) // 禁用标签
            this.description.isEnabled = false

            // The negative left offset moves the pie left to make room for the legend, which is
            // then pushed right by 80 in xOffset.
            this.extraLeftOffset = -50f
            this.legend.apply {
                this.setForm(Legend.LegendForm.CIRCLE)
                this.orientation = Legend.LegendOrientation.VERTICAL // 图例垂直排列
                this.verticalAlignment = Legend.LegendVerticalAlignment.TOP // 图例顶部对齐
                this.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT // 图例水平左对齐
                this.xOffset = 80f // 调整X轴偏移
                this.yOffset = 10f // 调整Y轴偏移
                this.yEntrySpace = 4f // 调整项之间的间距
            }
        }
        binding.pieChart.invalidate() // 刷新图表
    }


    /**
     * Only the adapter is set up here; initData supplies the bot models, and tapping an item's
     * root view opens a chat with that bot's id.
     */
    private fun initPersonBot() {
        binding.recyclerViewPersonBot.linear(
            RecyclerView.HORIZONTAL
        ).divider {
            orientation = DividerOrientation.HORIZONTAL
            setDivider(6, true)
            includeVisible = true
        }.setup {
            addType<PersonBot>(R.layout.item_person_bot)
            onClick(R.id.item) {
                goChat(getModel<PersonBot>().id)
            }
        }
    }


    /**
     * Many handlers read fields that refreshPersonInfo fills, so taps made before the first
     * profile load see empty values.
     */
    private fun initListener() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.ivShare.setOnClickListener {
            showShareDialog()
        }
        binding.ivAvatar.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    PhotoViewActivity::class.java
                ).putExtra("images", arrayListOf(personAvatar)).putExtra("position", 0)
            )
        }
        // Checks both the loading flag and the page counters here, so no coroutine is started when
        // the last page is already in or a load is running.
        binding.barrageViewMessage.onNeedLoadMore = {
            // 需要更多数据时加载下一页
            if (!isLoadingMessages && messagePage < messagePages) {
                scopeNetLife {
                    loadPersonMessages(this, false)
                }
            }
        }

        binding.tvAllCheck.setOnClickListener {
            togglePieChartVisibility()
        }
        binding.tvTodayLike.setOnClickListener {
            togglePieChartVisibility()
        }

        binding.tvPersonLevel.setOnClickListener {
            openFansLevelRule()
        }

        binding.flSign.setOnClickListener {
            performSignIn()
        }
        binding.flSignTitle.setOnClickListener {
            performSignIn()
        }

        // One listener is shared by the two calendar views; logged-out users get the login dialog
        // instead of the calendar page.
        val calendarClickListener = View.OnClickListener {
            if (!UserConfig.isLogin) {
                loginDialogFragment.show(supportFragmentManager, "loginDialogFragment")
                return@OnClickListener
            }
            startActivity(
                Intent(this, CalendarActivity::class.java)
                    .putExtra("personId", personId)
                    .putExtra("personName", personName)
            )
        }
        binding.clSignCalendar.setOnClickListener(calendarClickListener)
        binding.tvSignCalendar.setOnClickListener(calendarClickListener)

        binding.clBrand.setOnClickListener {
            showPersonBrandDialog()
        }

        // The toolbar counts as collapsed only when the offset equals the full scroll range
        // exactly; at any partial offset it switches back to the transparent style with white
        // icons and hides the title row.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
                //完全折叠，显示Toolbar
                darkMode(true)
                binding.toolbar.title = personName
                binding.toolbar.setNavigationIcon(R.drawable.ic_back)
                binding.ivShare.setColorFilter(ContextCompat.getColor(this, R.color.primary_text))
                binding.llToolbar.visibility = View.VISIBLE
                binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            } else {
                //未完全折叠，隐藏Toolbar
                darkMode(false)
                binding.toolbar.title = ""
                binding.toolbar.setNavigationIcon(R.drawable.ic_back_2)
                binding.ivShare.setColorFilter(ContextCompat.getColor(this, R.color.white))
                binding.llToolbar.visibility = View.GONE
                binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            }
        })
        binding.tvMessageCount.setOnClickListener {
            startActivity(Intent(this, PersonMessageActivity::class.java).putExtra("personId", personId))
        }
        
        // 指数点击：会员验证
        binding.tvPersonIndex.setOnClickListener {
            // isVip comes from the last profile refresh, so it reads false until one has finished.
            if (isVip) {
                // 是会员，跳转到明细页面
                startActivity(Intent(this, PersonDashboardActivity::class.java).putExtra("personId", personId))
            } else {
                // 非会员，弹窗提示开通会员
                MessageDialog.show("提示", "开通会员查看数据明细", "前往开通", "取消")
                    .setOkButtonClickListener { dialog, _ ->
                        startActivity(Intent(this@PersonInfoActivity, VipActivity::class.java))
                        dialog.dismiss()
                        false
                    }
                    .setCancelButtonClickListener { dialog, _ ->
                        dialog.dismiss()
                        false
                    }
            }
        }

        binding.tvFans.setOnClickListener {
            startActivity(Intent(this, PersonFansActivity::class.java).putExtra("personId", personId))
        }

        binding.ivElementActive.setOnClickListener {
            // Does nothing until the profile has loaded; after that it logs an analytics event and
            // opens the promo link from the profile's H5 promo data.
            personInfoData?.let { personInfo ->
                UmUtil.onEvent(this, "person_info_active", personId.toString(), "1")

                Intent(this@PersonInfoActivity, XunyeeWebViewActivity::class.java).apply {
                    putExtra("url", personInfo.promoCodeMap.h5.promoCodeJumpPath)
                    putExtra("title", "")
                    startActivity(this)
                }
            }
        }
    }

    /**
     * The bottom sheet closes before sharing starts, so a missing WeChat app or missing share data
     * is reported by toast once the sheet has gone.
     */
    private fun showShareDialog() {
        BottomDialog.show(object : OnBindView<BottomDialog>(R.layout.dialog_share_wechat) {
            override fun onBind(dialog: BottomDialog, v: View) {
                v.findViewById<View>(R.id.ll_wechat_share).setOnClickListener {
                    dialog.dismiss()
                    shareToWechatFriend()
                }
            }
        })
    }

    /**
     * A new dialog fragment is built on each tap with the current name and avatar; a picked brand
     * is logged and then routed by openBrandUrl.
     */
    private fun showPersonBrandDialog() {
        PersonBrandDialogFragment(personId, personName, personAvatar).also { dialog ->
            dialog.setOnItemClickListener(object : PersonBrandDialogFragment.ClickListener {
                override fun onClick(item: Brand) {
                    UmUtil.onEvent(this@PersonInfoActivity, "Brand_Click", "brand_name", item.name)
                    openBrandUrl(item)
                }
            })
            dialog.show(supportFragmentManager, "PersonBrandDialogFragment")
        }
    }

    /**
     * Sends the brand link to the Tmall, Taobao or JD app by domain, or to the in-app web view;
     * each app path falls back to the web view when that app is missing or can't be launched.
     */
    private fun openBrandUrl(brand: Brand) {
        // A null or blank url falls back to urlWechatH5; if both are empty the user gets a toast
        // and nothing opens.
        val url = brand.url.takeUnless { it.isNullOrBlank() } ?: brand.urlWechatH5
        val brandUrl = url.orEmpty().trim()
        if (brandUrl.isBlank()) {
            toast("暂无跳转链接")
            return
        }

        when {
            brandUrl.lowercase(Locale.ROOT).contains("tmall.com") -> openTmall(brandUrl, brand.name)
            brandUrl.lowercase(Locale.ROOT).contains("taobao.com") -> openTaobao(brandUrl, brand.name)
            brandUrl.lowercase(Locale.ROOT).contains("jd.com") -> openJingDong(brandUrl, brand.name)
            else -> openBrandWebView(brandUrl, brand.name)
        }
    }

    private fun openBrandWebView(url: String, title: String) {
        startActivity(
            Intent(this, WebViewActivity::class.java)
                .putExtra("url", url)
                .putExtra("title", title)
        )
    }

    /**
     * Hands the plain web link to the system with ACTION_VIEW and falls back to the web view only
     * when launching throws.
     */
    private fun openTaobao(url: String, title: String) {
        if (!isPackageInstalled("com.taobao.taobao")) {
            openBrandWebView(url, title)
            return
        }

        runCatching {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }.onFailure {
            openBrandWebView(url, title)
        }
    }

    /**
     * Needs an "id" query parameter: a link like "...item.htm?id=123" opens the app with item id
     * 123, while a link with no id goes straight to the web view.
     */
    private fun openTmall(url: String, title: String) {
        val itemId = Uri.parse(url).getQueryParameter("id")
        if (itemId.isNullOrBlank() || !isPackageInstalled("com.tmall.wireless")) {
            openBrandWebView(url, title)
            return
        }

        // Builds the Tmall app's own scheme with the item id written into a JSON-style action
        // string.
        val tmallUrl = "tmall://tmallclient/?{\"action\":\"item:id=$itemId\"}"
        runCatching {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(tmallUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }.onFailure {
            openBrandWebView(url, title)
        }
    }

    /**
     * The whole brand link is embedded as the url field of the JD app's scheme parameters, and a
     * launch failure falls back to the web view.
     */
    private fun openJingDong(url: String, title: String) {
        if (!isPackageInstalled("com.jingdong.app.mall")) {
            openBrandWebView(url, title)
            return
        }

        val jdUrl = "openApp.jdMobile://virtual?params={\"des\":\"m\",\"url\":\"$url\",\"category\":\"jump\"}"
        runCatching {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(jdUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }.onFailure {
            openBrandWebView(url, title)
        }
    }

    /**
     * Probes the package by name; only NameNotFoundException counts as not installed, and any
     * other exception goes up to the caller.
     */
    private fun isPackageInstalled(packageName: String): Boolean {
        return try {
            // MATCH_UNINSTALLED_PACKAGES also matches packages that were uninstalled but whose
            // data was kept.
            packageManager.getPackageInfo(packageName, PackageManager.MATCH_UNINSTALLED_PACKAGES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Needs the WeChat app, loaded share info and a non-blank mini-program path; it then loads a
     * thumbnail asynchronously and sends the share from that callback.
     */
    private fun shareToWechatFriend() {
        if (!isWechatAvailable()) return
        val shareInfo = personInfoData?.shareInfo ?: run {
            toast("暂无可分享内容")
            return
        }
        val miniProgram = shareInfo.miniProgram
        // Leading slashes are removed, so " /pages/person " becomes "pages/person".
        val path = miniProgram.path.trim().trimStart('/')
        if (path.isBlank()) {
            toast("暂无可分享的小程序路径")
            return
        }

        // The thumbnail source is the share cover, then the person's avatar; loadShareThumb turns
        // a blank URL into the launcher icon.
        loadShareThumb(shareInfo.cover.takeIf { it.isNotBlank() } ?: personAvatar) { thumbData ->
            val miniProgramObject = WXMiniProgramObject().apply {
                // Blank server values fall back to the class's default webpage URL and
                // mini-program id.
                webpageUrl = shareInfo.h5Url.takeIf { it.isNotBlank() } ?: DEFAULT_SHARE_WEBPAGE_URL
                userName = miniProgram.originalId.takeIf { it.isNotBlank() } ?: DEFAULT_MINI_PROGRAM_ORIGINAL_ID
                this.path = path
                miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
            }

            val mediaMessage = WXMediaMessage(miniProgramObject).apply {
                title = buildShareTitle(shareInfo)
                description = buildShareDescription(shareInfo)
                // A null thumbnail, meaning even the JPEG compression failed, is simply left out
                // and the share is still sent.
                if (thumbData != null) {
                    this.thumbData = thumbData
                }
            }

            val req = SendMessageToWX.Req().apply {
                transaction = buildShareTransaction("mini_program")
                message = mediaMessage
                scene = SendMessageToWX.Req.WXSceneSession
            }
            sendWechatRequest(req)
        }
    }

    /**
     * Reports the missing app by toast, so callers only need to return on false.
     */
    private fun isWechatAvailable(): Boolean {
        if (!wxApi.isWXAppInstalled) {
            toast("请先安装微信客户端")
            return false
        }
        return true
    }

    /**
     * Only a false from sendReq is reported; what happens inside WeChat afterwards isn't handled
     * here.
     */
    private fun sendWechatRequest(req: SendMessageToWX.Req) {
        if (!wxApi.sendReq(req)) {
            toast("分享失败，请稍后重试")
        }
    }

    /**
     * Uses the server title when it isn't blank, otherwise a title built from the person name, and
     * a plain app title when the name hasn't loaded.
     */
    private fun buildShareTitle(shareInfo: PersonInfo.ShareInfo): String {
        return shareInfo.title.takeIf { it.isNotBlank() }
            ?: if (personName.isNotBlank()) "${personName}的寻艺主页" else "寻艺"
    }

    private fun buildShareDescription(shareInfo: PersonInfo.ShareInfo): String {
        return shareInfo.description.takeIf { it.isNotBlank() }
            ?: "来寻艺为 TA 点赞、留言、查看动态"
    }

    /**
     * The millisecond timestamp makes the transaction string differ between shares of the same
     * type.
     */
    private fun buildShareTransaction(type: String): String {
        return "person_share_${type}_${System.currentTimeMillis()}"
    }

    /**
     * Loads the image center-cropped at 150x150 through Glide and always calls onReady once, with
     * either the compressed result or the launcher fallback.
     */
    private fun loadShareThumb(imageUrl: String, onReady: (ByteArray?) -> Unit) {
        // The model is either the URL string or the launcher resource id, which is why it is typed
        // Any.
        val model: Any = imageUrl.ifBlank { R.mipmap.launcher }
        Glide.with(this)
            .asBitmap()
            .load(model)
            .override(SHARE_THUMB_SIZE, SHARE_THUMB_SIZE)
            .centerCrop()
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    onReady(compressShareThumb(resource))
                }

                // A failed load, such as a broken cover URL, still gives a thumbnail made from the
                // launcher icon, unless that decode or compression fails too.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    onReady(defaultShareThumbData())
                }

                override fun onLoadCleared(placeholder: Drawable?) = Unit
            })
    }

    /**
     * Returns null when the launcher resource can't be decoded to a bitmap, for example a
     * non-bitmap drawable.
     */
    fun defaultShareThumbData(): ByteArray? {
        val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.launcher) ?: return null
        return compressShareThumb(bitmap)
    }

    /**
     * Scales the bitmap so its longer side is 150px, then tries JPEG qualities from 90 down to 40
     * until the bytes fit the size limit, returning null if none fits.
     */
    fun compressShareThumb(bitmap: Bitmap): ByteArray? {
        if (bitmap.width <= 0 || bitmap.height <= 0) return null

        // For a 600x300 image the ratio is 0.25, giving 150x75; a 100x50 image is scaled up by 1.5
        // to the same size.
        val ratio = SHARE_THUMB_SIZE.toFloat() / maxOf(bitmap.width, bitmap.height).toFloat()
        val scaledWidth = (bitmap.width * ratio).toInt().coerceAtLeast(1)
        val scaledHeight = (bitmap.height * ratio).toInt().coerceAtLeast(1)
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
        // The loop tries 90, 80, 70, 60, 50 and 40, six encodes at most, and stops at the first
        // one within 128 KiB.
        var quality = 90
        while (quality >= 40) {
            val bytes = ByteArrayOutputStream()
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes)
            val data = bytes.toByteArray()
            if (data.size <= SHARE_THUMB_MAX_BYTES) {
                // createScaledBitmap can return the input itself when no scaling is needed, so the
                // identity check keeps the caller's bitmap from being recycled.
                if (scaledBitmap !== bitmap) {
                    scaledBitmap.recycle()
                }
                return data
            }
            quality -= 10
        }

        if (scaledBitmap !== bitmap) {
            scaledBitmap.recycle()
        }
        return null
    }

    /**
     * The chat is created on the server first; a logged-out user gets the login dialog, and a user
     * without a bound phone is sent to bind one instead.
     */
    private fun goChat(personBotId: Int) {
        val isLogin = UserConfig.isLogin
        if (!isLogin) {
            loginDialogFragment.show(supportFragmentManager, "loginDialogFragment")
            return
        }
        val isBindPhone = UserConfig.isBindPhone
        if (!isBindPhone) {
            toast("请绑定手机号")
            startActivity(Intent(this, BindPhoneActivity::class.java))
        } else {
            // The request runs under a dialog scope, and each result code leads to a different
            // outcome.
            scopeDialog {
                val res = Post<BasicData<AIConversation>>("ai/conversation/v2") {
                    param("personBotId", personBotId)
                }.await()
                // A code of 0 without a conversation id opens nothing and only shows a toast.
                if (res.code == 0) {
                    if (res.data?.id != null) {
                        startActivity(
                            Intent(this@PersonInfoActivity, ChatActivity::class.java).apply {
                                putExtra("personName", res.data!!.title)
                                putExtra("personAvatar", personAvatar)
                                putExtra("conversationId", res.data!!.id)
                            }
                        )
                    } else {
                        toast("智能聊天升级中...")
                    }
                } else if (res.code == 60000) {
                    // Code 60000 shows the server's message with a button that goes to the VIP
                    // page; any other code is shown as a toast.
                    MessageDialog.show(
                        "提示", res.msg, "前往", "取消"
                    )
                        .setOkButtonClickListener { dialog, v ->
                            startActivity(Intent(this@PersonInfoActivity, VipActivity::class.java))
                            dialog.dismiss()
                            false
                        }
                        .setCancelButtonClickListener { dialog, v ->
                            dialog.dismiss()
                            false
                        }
                } else {
                    toast(res.msg)
                }
            }
        }
    }


    /**
     * Refreshes the home-screen widget bound to this person, if one exists.
     */
    private fun updatePersonInfoWidget() {
        val context: Context = this
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val prefs = getSharedPreferences("widget_prefs", Context.MODE_PRIVATE)
        // The widget id is stored under a key built from the person id, such as "wp_p_42" for
        // person 42; -1 means no widget is bound, and then nothing happens.
        val appWidgetId = prefs.getInt("wp_p_$personId", -1)
        if (appWidgetId != -1) {
            MyAppWidgetProvider.updateWidget(context, appWidgetId, appWidgetManager)
        }
    }

    /**
     * Shows the sign dialog only when it isn't already added, but sets its listeners again on
     * every call, so the latest handlers replace the old ones.
     */
    private fun showSignDialog() {
        if (!signDialogFragment.isAdded) {
            signDialogFragment.show(supportFragmentManager, "SignDialogFragment")
        }
        // The ad button starts the rewarded-ad flow whose reward is redeemed by
        // consumePendingSignReward.
        signDialogFragment.setAdClickListener {
            loadAndShowRewardAd(this)
        }
        signDialogFragment.setLevelClickListener {
            openFansLevelRule()
        }
    }

    /**
     * The URL comes from the last profile refresh and is trimmed; a blank one gives a toast
     * instead of opening a page.
     */
    private fun openFansLevelRule() {
        val url = fansLevelRuleUrl.trim()
        if (url.isBlank()) {
            toast("暂无等级规则")
            return
        }

        startActivity(
            Intent(this, XunyeeWebViewActivity::class.java)
                .putExtra("url", url)
                .putExtra("title", "等级规则")
        )
    }

    /**
     * Tab titles live in inflated custom views, and selection only changes their text size.
     */
    private fun initTab() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { setTabSelected(it.customView, true) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { setTabSelected(it.customView, false) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // do nothing
            }

        })
        // Keeps one page on each side of the current one alive in the ViewPager2.
        binding.viewPager2.offscreenPageLimit = 1
        binding.viewPager2.adapter = fragmentAdapter
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager2
        ) { tab, position ->
            tab.customView =
                layoutInflater.inflate(R.layout.tab_index, null)
            // Each tab's title comes from tabTitles at that position.
            tab.customView!!.findViewById<TextView>(R.id.tv_title).text = tabTitles[position]
        }.attach()
    }

    /**
     * Selected tabs use 15sp text and unselected ones 14sp; a null view or a missing title view is
     * ignored.
     */
    private fun setTabSelected(customView: View?, select: Boolean) {
        val tvContent =
            customView?.findViewById<TextView>(R.id.tv_title)
        if (select) {
            tvContent?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        } else {
            tvContent?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
    }

    /**
     * Arms the return handshake before the ad is shown, so onResume can tell that the user is
     * coming back from this ad and not from some other screen.
     */
    private fun loadAndShowRewardAd(act: Activity) {
        val request = AdSdkManager.buildRewardAdRequest(SIGN_REWARD_CODE_ID)
        waitingForRewardAdReturn = true
        hasReturnedFromRewardAd = false
        AdSdkManager.loadAndShowRewardAd(
            act,
            request
        ) { rewardResult: RewardAdResult ->
            if (!rewardResult.isRewardValid) {
                // An invalid reward clears the handshake flags, so the next onResume does an
                // ordinary profile refresh.
                clearRewardAdState()
                toast("奖励发放失败")
                return@loadAndShowRewardAd
            }
            // The reward is only cached here; when it is redeemed depends on whether the user has
            // already come back.
            cacheSignReward(rewardResult)
        }
    }

    /**
     * Redeems at once if onResume has already run, or if the wait was cleared; otherwise onResume
     * redeems it when the user returns from the ad.
     */
    private fun cacheSignReward(rewardResult: RewardAdResult) {
        // A missing extras bundle or "transId" key gives an empty string, which is treated as a
        // failed reward.
        val transId = rewardResult.extraInfo?.getString("transId").orEmpty()
        if (transId.isBlank()) {
            clearRewardAdState()
            toast("奖励交易ID为空")
            return
        }
        pendingSignRewardTransId = transId
        // Covers both orders: the reward callback can arrive before or after the activity resumes.
        if (hasReturnedFromRewardAd || !waitingForRewardAdReturn) {
            consumePendingSignReward()
        }
    }

    /**
     * Redeems the cached transaction id at most once: the id is cleared before the request is
     * sent.
     */
    private fun consumePendingSignReward() {
        val transId = pendingSignRewardTransId ?: return
        // While another redemption is running, the id stays pending and this call returns without
        // sending anything.
        if (isProcessingSignReward) return

        // Clearing the id and the ad flags before sending means a later onResume won't redeem the
        // same transaction again.
        pendingSignRewardTransId = null
        clearRewardAdState()
        isProcessingSignReward = true
        // A code other than 0 shows the server message, or a default text when it is blank, and
        // skips the refresh.
        scopeDialog {
            try {
                val response = Post<BasicData<Any?>>("signin/vcuser_person_check/ad/gromore") {
                    param("trans_id", transId)
                    param("person", personId)
                }.await()

                if (response.code != 0) {
                    toast(response.msg.takeIf { it.isNotBlank() } ?: "奖励发放失败")
                    return@scopeDialog
                }

                // Refreshes without the page-view analytics event, then shows the sign dialog
                // again and updates the home-screen widget.
                refreshPersonInfo(this, false)

                showSignDialog()
                updatePersonInfoWidget()
            } finally {
                // Runs after a success, an error code or a thrown failure, so later rewards can
                // still be redeemed.
                isProcessingSignReward = false
            }
        }
    }

    /**
     * Resets both handshake flags but leaves any pending transaction id as it is.
     */
    private fun clearRewardAdState() {
        waitingForRewardAdReturn = false
        hasReturnedFromRewardAd = false
    }

    /**
     * Makes the view visible and slides it in from one view height below its place over 500 ms.
     */
    private fun slideUp(view: View) {
        view.visibility = View.VISIBLE
        val animation = TranslateAnimation(
            0f, 0f,
            view.height.toFloat(), 0f
        )
        animation.duration = 500
        // fillAfter keeps the view at the animation's end position once it finishes.
        animation.fillAfter = true
        view.startAnimation(animation)
    }

    // 一个向下滑动的动画
    private fun slideDown(view: View) {
        val animation = TranslateAnimation(
            0f, 0f,
            0f, view.height.toFloat()
        )
        animation.duration = 500
        animation.fillAfter = true
        view.startAnimation(animation)
    }

    /**
     * Logged-out users get the login dialog; otherwise the check-in is posted under a dialog
     * scope.
     */
    private fun performSignIn() {
        val isLogin = UserConfig.isLogin
        if (!isLogin) {
            loginDialogFragment.show(supportFragmentManager, "loginDialogFragment")
            return
        }
        scopeDialog {
            val res = Post<BasicData<CheckResult>>(
                "signin/vcuser_person_check/v2"
            ) {
                param("person", personId)
            }
            // Only a success with data updates the rank and today's count in the view model and
            // refreshes the widget; 20004 and any other code just show the sign dialog.
            if (res.await().code == 0) {
                res.await().data?.let {
                    val checkMyRank = it.rank
                    val checkMyToday = it.checkCount
                    personInfoViewModel.updateCheckMyRankAndToday(checkMyRank, checkMyToday)
                    showSignDialog()
                    updatePersonInfoWidget()
                }
            } else if (res.await().code == 20004) {
                showSignDialog()
            } else {
                showSignDialog()
            }
        }
    }

    /**
     * Visibility GONE is read as collapsed, so the first tap expands the chart panel and the next
     * one collapses it.
     */
    private fun togglePieChartVisibility() {
        val willShow = binding.llPieChart.visibility == View.GONE
        binding.llPieChart.animateHeight(willShow)
        if (willShow) {
            slideUp(binding.llPieChart)
        } else {
            slideDown(binding.llPieChart)
        }
    }

    /**
     * Releases the ad SDK's resources when the page is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        AdSdkManager.destroy()
    }


    /**
     * The barrage animation is stopped before super.onPause and started again in onResume, so it
     * runs only while the page is in the foreground.
     */
    override fun onPause() {
        binding.barrageViewMessage.stop()
        super.onPause()
    }

    /**
     * Besides restarting the barrage, this is where a return from a rewarded ad is detected.
     */
    override fun onResume() {
        super.onResume()
        binding.barrageViewMessage.start()
        // Marks the return even if the reward callback hasn't come yet; cacheSignReward then sees
        // hasReturnedFromRewardAd and redeems at once.
        if (waitingForRewardAdReturn) {
            hasReturnedFromRewardAd = true
            waitingForRewardAdReturn = false
            // When a reward is waiting, it is redeemed and the normal refresh is skipped, because
            // the redemption refreshes the profile itself.
            if (pendingSignRewardTransId != null) {
                consumePendingSignReward()
                return
            }
        }

        // Every other resume reloads the profile and logs a page view.
        scopeNetLife {
            refreshPersonInfo(this, true)
        }
    }

    /**
     * Stores the result even when it is null, so personInfoData and the binding can become empty
     * on a failed load, while the cached name, avatar, VIP flag and level-rule URL keep their old
     * values.
     */
    private suspend fun refreshPersonInfo(scope: CoroutineScope, trackView: Boolean) {
        val res = scope.Get<BasicData<PersonInfo>>("xunyee/vcuser_person/person_info") {
            param("person", personId)
        }.await().data
        personInfoData = res
        binding.person = res
        res?.let {
            personName = it.zhName
            // trackView is true only for the resume refresh, so a reward redemption doesn't log an
            // extra page view.
            if (trackView) {
                UmUtil.onEvent(this, "Starpage_View", "star_name", personName)
            }
            personAvatar = it.avatarCustom
            fansLevelRuleUrl = it.fansLevelRuleUrl
            isVip = it.isVip
            binding.tvAllCheck.text =
                "".addSpan(
                    "${it.check.smartW()}",
                    mutableListOf<Any>(AbsoluteSizeSpan(15, true), StyleSpan(Typeface.BOLD))
                )
                    .addSpan(
                        " 获赞",
                        mutableListOf<Any>(
                            AbsoluteSizeSpan(12, true),
                            HighlightSpan(ContextCompat.getColor(this, R.color.secondary_text))
                        )
                    )
            // A fresh detail object is built from the profile and the current user's avatar, so
            // any rank or count that performSignIn set is replaced by the server's values.
            personCheckInfo = PersonCheckDetail().apply {
                avatar = personAvatar
                userAvatar = UserConfig.avatar
                sex = it.sex
                check = it.check
                checkMy = it.checkMy
                checkMyRank = it.checkMyRank
                checkMyToday = it.checkMyToday
                fansLevelDetail = it.fansLevelDetail
            }
            // Flows through the view model's personCheckDetail LiveData into binding.checkInfo
            // through the observer set up in initData.
            personInfoViewModel.setPersonCheckDetail(personCheckInfo)
        }
    }

    companion object {
        private const val SIGN_REWARD_CODE_ID = "YOUR_REWARD_AD_CODE_ID"
        private const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
        private const val DEFAULT_MINI_PROGRAM_ORIGINAL_ID = "YOUR_MINI_PROGRAM_ORIGINAL_ID"
        private const val DEFAULT_SHARE_WEBPAGE_URL = "https://share.example/"
        /**
         * The thumbnail's longer side in pixels, used both for Glide's target size and for the
         * rescale before compression.
         */
        private const val SHARE_THUMB_SIZE = 150
        /**
         * 128 * 1024 = 131072 bytes, the largest JPEG thumbnail the quality loop will accept.
         */
        private const val SHARE_THUMB_MAX_BYTES = 128 * 1024
        /**
         * The number of messages asked for on each page.
         */
        private const val MESSAGE_PAGE_SIZE = 50
    }
}
