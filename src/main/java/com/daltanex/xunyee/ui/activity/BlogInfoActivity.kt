/*
 * Shows one blog post in full: an image banner with custom page dots, the post text with tappable
 * #topic highlights, tags for topics the text never mentions, the author's follow state, and a
 * two-level comment list with reply, expand and delete actions. initView fits the layout to the
 * system bars, postpones the enter transition, reads the blog id from the intent, and wires the
 * banner, click handlers and comment adapter before any data exists. initData then loads the post,
 * fills the bound views and resumes the transition, and starts the first comment refresh. The
 * images list and indicatorItems are shared by the banner callbacks and the indicator methods.
 * Actions that need an account show the login dialog first, and their requests run in dialog-bound
 * scopes.
 */
package com.daltanex.xunyee.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineActivity
import com.drake.engine.utils.dp
import com.drake.net.Get
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.TipUtils
import com.drake.serialize.intent.openActivity
import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpan
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.span.HighlightSpan
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.daltanex.xunyee.R
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.databinding.ActivityBlogDetailBinding
import com.daltanex.xunyee.databinding.ItemImageBinding
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.BlogDetail
import com.daltanex.xunyee.model.DouyinCommentModel
import com.daltanex.xunyee.model.DouyinCommentReplyModel
import com.daltanex.xunyee.model.TopicItem
import com.daltanex.xunyee.ui.fragment.dialog.LoginDialogFragment
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BlogInfoActivity : EngineActivity<ActivityBlogDetailBinding>(R.layout.activity_blog_detail) {
    /**
     * Stays null until the request in initData returns, and stays null if that request fails.
     */
    var blogInfoData: BlogDetail? = null
    /**
     * Read from the "blogId" extra, with 0 if it is absent, and sent as blog_id by initData.
     */
    var blogId = 0
    var position: Int = 0
    var from: String = ""
    /**
     * Taken from the loaded post and passed to PersonInfoActivity when the name is tapped, so a
     * tap before loading sends 0.
     */
    var personId = 0
    var params = 0
    /**
     * Copied from the post; initData maps 0, 1 and 2 to their own labels and treats any other
     * value as mutual follow.
     */
    var followType: Int = 0
    private lateinit var loginDialogFragment: LoginDialogFragment
    private lateinit var mViewPager: BannerViewPager<String>

    /**
     * Replaced by the post's image list in initData; its size sets the dot count and the whole
     * list goes to PhotoViewActivity.
     */
    private var images = arrayListOf<String>()
    private var topicList = arrayListOf<TopicItem>()
    /**
     * Topics attached to the post that have no #name in its text, shown as separate tags under the
     * content.
     */
    private var unmatchedTopicList = listOf<TopicItem>()
    /**
     * The author's id, 0 until loaded or when the response has no data; the avatar tap opens this
     * user.
     */
    var blogUserId = 0
    /**
     * Dot views in page order, so index i matches banner page i; rebuilt by renderPageIndicators.
     */
    private val indicatorItems = mutableListOf<View>()

    override fun initView() {
        enableEdgeToEdge(SystemBarStyle.dark(Color.TRANSPARENT), SystemBarStyle.dark(Color.TRANSPARENT))
        // The layout paddings are captured once so each inset pass adds to the original values,
        // not to padding already applied: a base bottom of 10 px with a 24 px navigation bar stays
        // 34 px however often insets are dispatched.
        val bottomBarBasePadding = binding.layoutBottomBar.run { Rect(paddingLeft, paddingTop, paddingRight, paddingBottom) }
        val contentBasePadding = binding.svContent.run { Rect(paddingLeft, paddingTop, paddingRight, paddingBottom) }

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // 顶部关闭按钮下移，不被状态栏遮挡
            binding.ivBack.translationY = insets.top.toFloat()
            binding.layoutBottomBar.setPadding(
                bottomBarBasePadding.left,
                bottomBarBasePadding.top,
                bottomBarBasePadding.right,
                bottomBarBasePadding.bottom + insets.bottom
            )
            // The scroll content also gets 12dp beyond the bar inset, so its last line is not
            // flush with the bottom edge.
            binding.svContent.setPadding(
                contentBasePadding.left,
                contentBasePadding.top,
                contentBasePadding.right,
                contentBasePadding.bottom + insets.bottom + 12.dp
            )
            windowInsets
        }

        // Resumed only in the finally block of initData's post request, so the animation waits for
        // the hero content or for a failure.
        postponeEnterTransition()
        loginDialogFragment = LoginDialogFragment()
        blogId = intent.getIntExtra("blogId", 0)
        position = intent.getIntExtra("position", 0)
        // Calling toString on a null String? gives the text "null", so a missing extra does not
        // leave this empty.
        from = (intent.getStringExtra("from") as String?).toString()
        params = intent.getIntExtra("params",0)

        setupViewPager()
        initListener()
        initComment()
    }

    private fun setupViewPager() {
        mViewPager = findViewById<BannerViewPager<String>>(R.id.banner_view)
        // Looping, autoplay and the built-in indicator are all off; the page dots are drawn by
        // renderPageIndicators instead.
        mViewPager
            .setAdapter(BlogImageBannerAdapter())
            .setAutoPlay(false)
            .setCanLoop(false)
            .setIndicatorStyle(0)
            .setIndicatorSlideMode(3)
            .setIndicatorSliderRadius(3.dp)
            .setIndicatorVisibility(View.GONE)
            .create()

        // Keeps the custom dots and the "n/total" text in step with swipes.
        mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateIndicatorState(position)
            }
        })
        // Sends the full list with the tapped index so the viewer opens on the same image.
        mViewPager.setOnPageClickListener { _, position ->
            openActivity<PhotoViewActivity>("images" to images, "position" to position)
        }
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener { finishAfterTransition() }
        binding.ivAvatar.setOnClickListener {
            openActivity<UserPageActivity>("userId" to blogUserId)
        }
        binding.tvInput.setOnClickListener {
            commentEdit()
        }
        binding.tvInputTop.setOnClickListener {
            commentEdit()
        }

        binding.llLikeCount.setOnClickListener {
            if (!UserConfig.isLogin) {
                loginDialogFragment.show(supportFragmentManager, "loginDialogFragment")
                return@setOnClickListener
            }
            // Like, favorite and follow share the same pattern: a logged-out tap only opens the
            // login dialog and sends no request.
            scopeDialog { starBlog() }
        }

        binding.llFavoriteCount.setOnClickListener {
            if (!UserConfig.isLogin) {
                loginDialogFragment.show(supportFragmentManager, "loginDialogFragment")
                return@setOnClickListener
            }
            scopeDialog { favoriteBlog() }
        }

        binding.tvFollow.setOnClickListener {
            if (!UserConfig.isLogin) {
                loginDialogFragment.show(supportFragmentManager, "loginDialogFragment")
                return@setOnClickListener
            }
            scopeDialog { FollowCoroutine(this@BlogInfoActivity).invoke(this) }
        }

        binding.tvPersonName.setOnClickListener {
            openActivity<PersonInfoActivity>("personId" to personId)
        }

        // The edit icon is shown only to the post's author, as initData sets it; the tapped menu
        // index is handled by BlogMenuClickListener.
        binding.ivEdit.setOnClickListener {
            BottomMenu.build()
                .setTitle("操作")
                .setMenuList(listOf("删除", "取消"))
                .setOnMenuItemClickListener { d, t, i ->
                    BlogMenuClickListener(this@BlogInfoActivity).onClick(d, t, i)
                    false // 关闭菜单
                }
                .show()
        }
    }

    /**
     * With no images, the empty hero is shown, the banner is hidden, renderPageIndicators(0) hides
     * the dot row, and updateIndicatorState returns at once because no dots exist.
     */
    private fun updateHeroState() {
        val hasImages = images.isNotEmpty()
        binding.layoutEmptyHero.visibility = if (hasImages) View.GONE else View.VISIBLE
        binding.bannerView.visibility = if (hasImages) View.VISIBLE else View.GONE
        renderPageIndicators(images.size)
        updateIndicatorState(0)
    }

    private fun findUnmatchedTopics(content: String, topics: List<TopicItem>): List<TopicItem> {
        if (topics.isEmpty()) return emptyList()
        if (content.isBlank()) return topics.filter { it.name.isNotBlank() }
        val normalizedContent = content.lowercase()
        return topics.filter { topic ->
            val topicName = topic.name.trim()
            topicName.isNotEmpty() && !normalizedContent.contains("#${topicName.lowercase()}")
        }
    }

    /**
     * Clears old tags first, so calling it again after a reload does not add duplicates; an empty
     * list hides the whole row.
     */
    private fun renderTopicTags() {
        binding.layoutTopicTags.removeAllViews()
        if (unmatchedTopicList.isEmpty()) {
            binding.layoutTopicTags.visibility = View.GONE
            return
        }

        binding.layoutTopicTags.visibility = View.VISIBLE
        unmatchedTopicList.forEach { topic ->
            val tagView = TextView(this).apply {
                text = "#${topic.name}"
                textSize = 12f
                setTextColor(ContextCompat.getColor(this@BlogInfoActivity, R.color.wchat_blue))
                background = ContextCompat.getDrawable(this@BlogInfoActivity, R.drawable.shape_topic_bg)
                setPadding(16.dp, 8.dp, 16.dp, 8.dp)
                // Each tag gets flex layout params with 8dp gaps to its right and below, so tags
                // wrap into rows.
                layoutParams = com.google.android.flexbox.FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, 0, 8.dp, 8.dp)
                }
                setOnClickListener {
                    openTopicDetail(topic)
                }
            }
            binding.layoutTopicTags.addView(tagView)
        }
    }

    /**
     * Builds one dot per image, with the first one active. For 3 images the text reads "1/3", and
     * the dots are 18dp, 8dp and 8dp wide and 4dp tall, each followed by a 6dp gap.
     */
    private fun renderPageIndicators(totalCount: Int) {
        indicatorItems.clear()
        binding.layoutIndicatorDots.removeAllViews()
        binding.layoutIndicatorRow.visibility = if (totalCount > 0) View.VISIBLE else View.GONE
        binding.tvIndicatorText.text = if (totalCount > 0) "1/$totalCount" else ""

        if (totalCount <= 0) return

        repeat(totalCount) { index ->
            val dot = View(this).apply {
                layoutParams = LinearLayout.LayoutParams(if (index == 0) 18.dp else 8.dp, 4.dp).apply {
                    marginEnd = 6.dp
                }
                background = ContextCompat.getDrawable(
                    this@BlogInfoActivity,
                    if (index == 0) R.drawable.shape_blog_info_indicator_active else R.drawable.shape_blog_info_indicator_inactive
                )
            }
            indicatorItems.add(dot)
            binding.layoutIndicatorDots.addView(dot)
        }
    }

    /**
     * Widens only the selected dot and swaps its drawable; with 4 dots and index 2 the text
     * becomes "3/4". It does nothing before renderPageIndicators has made dots.
     */
    private fun updateIndicatorState(selectedIndex: Int) {
        if (indicatorItems.isEmpty()) return
        binding.tvIndicatorText.text = "${selectedIndex + 1}/${indicatorItems.size}"
        indicatorItems.forEachIndexed { index, view ->
            val params = view.layoutParams as LinearLayout.LayoutParams
            params.width = if (index == selectedIndex) 18.dp else 8.dp
            params.height = 4.dp
            view.layoutParams = params
            view.background = ContextCompat.getDrawable(
                this,
                if (index == selectedIndex) R.drawable.shape_blog_info_indicator_active else R.drawable.shape_blog_info_indicator_inactive
            )
        }
    }

    /**
     * The topic is passed as a JSON string under "topic", so TopicActivity must parse it with the
     * same TopicItem shape.
     */
    private fun openTopicDetail(topic: TopicItem) {
        val intent = Intent(this, TopicActivity::class.java).apply {
            putExtra("topic", Gson().toJson(topic))
        }
        startActivity(intent)
    }

    private fun initComment() {
        // Top-level rows hold DouyinCommentModel.Data and nested replies hold
        // DouyinCommentReplyModel.Data; each click handler below tries both types and acts on
        // whichever one the row holds.
        binding.recyclerViewComment.linear().setup {

            addType<DouyinCommentModel.Data>(layout = R.layout.item_douyin_comment_1)

            addType<DouyinCommentReplyModel.Data>(layout = R.layout.item_douyin_comment_2)

            onBind{
                //回复评论span文本特殊处理
                when (val item = getModel<Any>()) {
                    is DouyinCommentReplyModel.Data -> {
                        val content: TextView =  itemView.findViewById(R.id.tv_content)
                        // Without this movement method the highlighted nickname span would not
                        // receive taps.
                        content.movementMethod = ClickableMovementMethod.getInstance()
                        // Replies at level 2 or deeper read "回复 <nickname>：<content>", and the
                        // nickname opens that user's page. Lower levels show only the reply text.
                        if (item.level >= 2) {
                            content.text = "回复 ".addSpan(item.toNickname, listOf(HighlightSpan("#727579") {
                                openActivity<UserPageActivity>("userId" to item.toVcuserId)
                            })).addSpan("：").addSpan(item.content)
                        } else {
                            content.text = item.content
                        }
                    }
                }

            }

            onClick(R.id.iv_avatar) {
                //点击评论头像打开用户页
                getModelOrNull<DouyinCommentModel.Data>()?.let{
                    openActivity<UserPageActivity>("userId" to it.fromVcuserId)
                }
                getModelOrNull<DouyinCommentReplyModel.Data>()?.let{
                    openActivity<UserPageActivity>("userId" to it.fromVcuserId)
                }
            }

            onClick(R.id.tv_comment) {
                //回复评论输入对话框
                getModelOrNull<DouyinCommentModel.Data>()?.let{
                    // Replying to a top-level comment and to a reply use different dialog binders,
                    // each given the holder and adapter so it can update the list.
                    replyEdit(this, this@setup, it)
                }
                getModelOrNull<DouyinCommentReplyModel.Data>()?.let{
                    reply2Edit(this, this@setup, it)
                }
            }

            // On a top-level row this toggles its replies; on a reply row it fetches the next page
            // of replies for the parent comment.
            onClick(R.id.llExpandComment) {
                //展开评论回复列表
                getModelOrNull<DouyinCommentModel.Data>()?.let{
                    expandReply(this)
                }
                getModelOrNull<DouyinCommentReplyModel.Data>()?.let{
                    loadMoreReplies(this, this@setup, it)
                }
            }

            onLongClick(R.id.item){

                // Logged-out users get the login dialog, and logged-in users get a delete prompt
                // only on their own comments; a long press on anyone else's comment does nothing.
                if (!UserConfig.isLogin) {
                    loginDialogFragment.show(supportFragmentManager, "loginDialogFragment")
                    return@onLongClick
                }

                getModelOrNull<DouyinCommentModel.Data>()?.let { info ->
                    if(UserConfig.userId == info.fromVcuserId){
                        MessageDialog.show("提示", "确定删除评论吗", "删除", "取消")
                            .setOkButtonClickListener { dialog, _ ->
                                scopeDialog {
                                    deleteComment(this@onLongClick, info, this@BlogInfoActivity)
                                }
                                dialog.dismiss()
                                false
                            }.setCancelButtonClickListener { dialog, _ ->
                                dialog.dismiss()
                                false
                            }
                    }

                }

                getModelOrNull<DouyinCommentReplyModel.Data>()?.let { info ->
                    if(UserConfig.userId == info.fromVcuserId){
                        MessageDialog.show("提示", "确定删除评论吗", "删除", "取消")
                            .setOkButtonClickListener { dialog, _ ->
                                scopeDialog {
                                    // Replies are deleted through DeleteCommentCoroutine, while
                                    // top-level comments use deleteComment.
                                    DeleteCommentCoroutine(this@BlogInfoActivity, this@onLongClick, info).delete(this)
                                }
                                dialog.dismiss()
                                false
                            }.setCancelButtonClickListener { dialog, _ ->
                                dialog.dismiss()
                                false
                            }
                    }

                }

            }
        }

    }


    //评论输入对话框
    private fun commentEdit() {

        // Posts a new top-level comment on this blog through a bottom dialog with the shared reply
        // layout.
        if (!UserConfig.isLogin) {
            loginDialogFragment.show(supportFragmentManager, "loginDialogFragment")
            return
        }

        BottomDialog.show(object : OnBindView<BottomDialog>(R.layout.layout_custom_reply) {

            override fun onBind(dialog: BottomDialog, v: View) {

                val btnSubmit = v.findViewById<TextView>(R.id.btn_submit)
                val etContent = v.findViewById<EditText>(R.id.et_content)

                btnSubmit.setOnClickListener {
                    // The dialog closes before the check, so an empty submit both closes it and
                    // shows the toast, and the typed text is lost.
                    dialog.dismiss()
                    val content = etContent.text.toString()
                    if (content.isEmpty()) {
                        TipUtils.toast("请输入评论内容")
                        return@setOnClickListener
                    }

                    scopeDialog {
                        submitCommentEdit(this@BlogInfoActivity, dialog, content)
                    }

                }

                // The 300 ms delay lets the bottom dialog appear before focus and the keyboard are
                // requested.
                etContent.postDelayed({ showIME(etContent) }, 300)
            }
        }).setAllowInterceptTouch(false)
    }

    //对评论输入对话框
    private fun replyEdit(
        vh: BindingAdapter.BindingViewHolder,
        adapter: BindingAdapter,
        model: DouyinCommentModel.Data
    ) {

        // Opens the reply dialog for a top-level comment; the binder receives the model, adapter
        // and holder to attach the new reply.
        if (!UserConfig.isLogin) {
            loginDialogFragment.show(supportFragmentManager, "loginDialogFragment")
            return
        }

        BottomDialog.show(
            ReplyEditOnBind(model, this@BlogInfoActivity, adapter, vh, R.layout.layout_custom_reply)
        ).setAllowInterceptTouch(false)

    }

    //对回复对话框
    private fun reply2Edit(
        vh: BindingAdapter.BindingViewHolder,
        adapter: BindingAdapter,
        model: DouyinCommentReplyModel.Data
    ) {

        // Same as replyEdit, but for answering a reply, which is why it uses a separate binder
        // type.
        if (!UserConfig.isLogin) {
            loginDialogFragment.show(supportFragmentManager, "loginDialogFragment")
            return
        }

        BottomDialog.show(
            Reply2EditDialogBinder(model, this@BlogInfoActivity, adapter, vh, R.layout.layout_custom_reply)
        ).setAllowInterceptTouch(false)

    }

    //展开折叠评论列表
    private fun expandReply(vh: BindingAdapter.BindingViewHolder) {
        // The model is logged as JSON before and after the change to trace the expand state.
        val item = vh.getModel<DouyinCommentModel.Data>()
        Log.i("评论", "展开前 ${Gson().toJson(item)}")

        // 切换子项的展开状态
        if (!item.itemExpand) {

            // If every reply is already loaded, for example replyCount 5 with 5 comments, the row
            // expands locally with no request; with only 2 loaded, the next page is fetched first.
            if (item.comments.size >= item.replyCount) {
                vh.expand(false, 0)
            } else {
                // The loading flag is cleared in finally whether the request succeeds or fails,
                // but the page advances only on success, so a failed fetch is retried with the
                // same page.
                item.loading = true
                scopeNetLife {
                    expandReply(vh, item, this@BlogInfoActivity)
                }.finally { e ->
                    item.loading = false
                    if (e == null) item.page += 1
                }
            }
            Log.i("评论", "展开后 ${Gson().toJson(item)}")
        } else {
            // Collapsing also clears loading, so a collapsed row does not keep showing a spinner
            // state.
            vh.collapse(0)
            item.loading = false
            Log.i("评论", "折叠 ${Gson().toJson(item)}")
        }
    }

    //加载更多回复
    private fun loadMoreReplies(
        vh: BindingAdapter.BindingViewHolder,
        adapter: BindingAdapter,
        replyModel: DouyinCommentReplyModel.Data
    ) {
        // The parent comment is found from the reply row's parent position, because paging state
        // such as page and comments lives on the parent.
        val reply: DouyinCommentModel.Data =
            adapter.getModel(vh.findParentPosition())

        // Only the reply model that reports more data starts a request; otherwise the tap does
        // nothing.
        if (replyModel.isHasMore()) {
            val lastCommentRe: DouyinCommentReplyModel.Data = reply.comments.last()

            // The loading flag is set on the last loaded reply, the row where the load-more
            // control sits, and is cleared in finally. reply.page grows only when the request
            // succeeds.
            lastCommentRe.loading = true
            scopeNetLife {
                loadMoreCommentReplies(reply, this@BlogInfoActivity, adapter, vh)
            }.finally { e ->
                lastCommentRe.loading = false
                if (e == null) reply.page += 1
            }

        }
    }

    /**
     * Holds the data binding for one banner page so bindData can set its image.
     */
    private class DataBindingViewHolder(var binding: ItemImageBinding) :
        BaseViewHolder<String>(binding.root)

    private class BlogImageBannerAdapter : BaseBannerAdapter<String>() {
        override fun createViewHolder(
            parent: ViewGroup,
            itemView: View,
            viewType: Int
        ): BaseViewHolder<String> {
            // Binds to the view inflated from getLayoutId; if that layout is not a data binding
            // layout, bind returns null and this throws.
            val binding: ItemImageBinding? = DataBindingUtil.bind(itemView)
            return DataBindingViewHolder(
                binding ?: throw NullPointerException("binding is Null")
            )
        }

        override fun bindData(
            holder: BaseViewHolder<String>,
            data: String,
            position: Int,
            pageSize: Int
        ) {
            if (holder is DataBindingViewHolder) {
                val binding = holder.binding
                // The image URL string is handed to the layout's m variable, which does the
                // loading.
                binding.m = data
            }
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_image
        }
    }

    //自动弹出输入法
    fun showIME(editText: EditText?) {
        // Focus is requested before showSoftInput, since the keyboard only opens for a view that
        // has focus.
        if (editText == null) {
            return
        }
        editText.requestFocus()
        editText.isFocusableInTouchMode = true
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, 0)

    }

    override fun initData() {
        //主动网络请求
        scopeNetLife {
            // The request runs in a scope tied to this screen's lifecycle; the post is bound to
            // the layout through binding.m.
            val result = Get<BasicData<BlogDetail>>("blog/info/v2") { param("blog_id", blogId) }.await()
            blogInfoData = result.data
            binding.m = blogInfoData
            blogUserId = blogInfoData?.vcuserId ?: 0
            binding.mineAvatar = UserConfig.avatar
            blogInfoData?.let { detail ->
                if (detail.vcuserId == UserConfig.userId) {
                    binding.tvFollow.visibility = View.GONE
                    binding.ivEdit.visibility = View.VISIBLE
                } else {
                    binding.tvFollow.visibility = View.VISIBLE
                    binding.ivEdit.visibility = View.GONE
                }

                personId = detail.personId
                // images is replaced here, before updateHeroState, so the dot count and hero
                // visibility follow the new list.
                images = detail.imageList
                mViewPager.addData(detail.imageList)
                mViewPager.refreshData(images)
                updateHeroState()
                followType = detail.followType
                // 0 shows "关注" and 1 shows "回关", both with the unfollowed background; 2 shows
                // "已关注", and any other value shows "互相关注", both with the followed background.
                if(followType == 0){
                    binding.tvFollow.text = "关注"
                    binding.tvFollow.setBackgroundResource(R.drawable.shape_follow_btn)
                }else if(followType == 1){
                    binding.tvFollow.text = "回关"
                    binding.tvFollow.setBackgroundResource(R.drawable.shape_follow_btn)
                }else if(followType == 2){
                    binding.tvFollow.text = "已关注"
                    binding.tvFollow.setBackgroundResource(R.drawable.shape_followed_btn)
                }else{
                    binding.tvFollow.text = "互相关注"
                    binding.tvFollow.setBackgroundResource(R.drawable.shape_followed_btn)
                }


                topicList = detail.topicList

                binding.tvBlogContent.movementMethod = ClickableMovementMethod.getInstance()
                // The regex takes a # and the shortest run of non-@ characters that ends at
                // whitespace or the end of the text, so "hi #Cats now" highlights "#Cats". A tap
                // looks for a topic whose "#name" equals the match exactly, including case, and
                // does nothing if none is found.
                binding.tvBlogContent.text = "".addSpan(detail.content)

                    //高亮 #topic
                    .replaceSpan("#[^@]+?(?=\\s|\$)".toRegex()) { result ->
                        HighlightSpan("#4a70d2",) { view ->
                            val topic = topicList.firstOrNull { "#${it.name}" == result.value }
                                ?: return@HighlightSpan
                            openTopicDetail(topic)
                        }
                    }

                // This reuses detail.content, so tags appear only for topics the text does not
                // mention; the check is case-insensitive, unlike the exact match used when a
                // highlight is tapped.
                unmatchedTopicList = findUnmatchedTopics(detail.content, topicList)
                renderTopicTags()
            }
        }.finally {
            // This resumes the entry animation that was postponed in initView. It runs after the
            // hero images and text have been bound, or after the request failed.
            startPostponedEnterTransition()
        }

        // showLoading starts the first refresh, which runs loadBlogComments in a scope tied to this
        // screen's lifecycle.
        binding.refreshLayout.onRefresh {
            // Each pull-to-refresh reloads the comment list through loadBlogComments with this
            // refresh layout.
            scopeNetLife {
                loadBlogComments(
                    this@onRefresh,
                )
            }
        }.showLoading()

    }


}
