/*
 * Drives the post detail screen end to end under Robolectric against the test server. Helpers seed
 * posts and comments through direct HTTP calls made as given login codes, then open the screen
 * either by tapping it in the home feed or by building its intent. Each test taps views and checks
 * both the screen and the server's data. Tokens are cached per login code, so each user logs in
 * once per test instance. The dialog helpers remember which DialogX dialogs were already running
 * before a tap, so they return only the one that tap opened.
 */
package com.daltanex.xunyee.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.provider.MediaStore
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.daltanex.xunyee.AppTest
import com.daltanex.xunyee.R
import com.daltanex.xunyee.model.BlogItem
import com.daltanex.xunyee.model.DouyinCommentModel
import com.daltanex.xunyee.model.DouyinCommentReplyModel
import com.daltanex.xunyee.row
import com.daltanex.xunyee.ui.fragment.BlogFragment
import com.drake.brv.utils.bindingAdapter
import com.drake.statelayout.Status
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BlogInfoActivityTest : AppTest() {

    /**
     * One client serves every api call of a test instance.
     */
    private val http = OkHttpClient()
    /**
     * Maps a login code to its token; api fills it the first time a code is used.
     */
    private val tokens = mutableMapOf<String, String>()
    /**
     * Set only by openFromFeed, so tests that read it must have opened the post from the feed
     * first.
     */
    private lateinit var feed: RecyclerView

    /** Calls the stand-in server directly as the seed user with WeChat code [code]: test input and checks. */
    private fun api(code: String, path: String, vararg params: Pair<String, Any>): JsonElement? {
        // Sends the params form-encoded with the token header and parses the body as a JSON
        // object. Each value goes through a string template, so an Int 1 is posted as "1".
        fun call(path: String, token: String, params: Map<String, Any>) = http.newCall(
            Request.Builder().url(server.baseUrl() + path).header("token", token)
                .post(FormBody.Builder().apply { params.forEach { (k, v) -> add(k, "$v") } }.build()).build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        // The first call for a code logs in with an empty token and caches the result. Later calls
        // reuse it, so two api("wx-momo", ...) calls hit the login path once.
        val token = tokens.getOrPut(code) { call("auth/login/wx/app", "", mapOf("code" to code))["data"].asJsonObject["token"].asString }
        val answer = call(path, token, params.toMap())
        // Any non-zero code fails the test with the path and the whole answer, so a seeding step
        // cannot fail unnoticed.
        check(answer["code"].asInt == 0) { "$path: $answer" }
        return answer["data"]
    }

    /** A post by [code], passed by review so that others see it. */
    private fun newPost(code: String, content: String, vararg extra: Pair<String, Any>) = api(
        code, "blog/edit/v2", "person_id" to 1, "images" to "img/c1.png,img/c2.png", "content" to content, *extra
    )!!.asInt.also { server.reviewPost(it.toLong(), 1) }

    /**
     * A root of 0 makes a top-level comment. The parent defaults to the root, so a reply with no
     * parent answers the root comment itself. Returns the new comment's id.
     */
    private fun comment(code: String, post: Int, content: String, root: Int = 0, parent: Int = root) =
        api(code, "blog/comment", "blog_id" to post, "root_id" to root, "parent_id" to parent, "content" to content)!!.asJsonObject["id"].asInt

    /**
     * Reads up to 50 replies under one root comment as wx-momo, whoever wrote them, in the order
     * the server returns.
     */
    private fun replies(post: Int, root: Int) = api("wx-momo", "blog/comment/reply/page", "blog_id" to post, "root_id" to root, "size" to 50)!!
        .asJsonObject["records"].asJsonArray.map { it.asJsonObject }

    /** Starts the app (privacy consent, home tab, latest posts) and opens post [id] from the feed as a user taps it. */
    private fun openFromFeed(id: Int): BlogInfoActivity {
        val main = startApp().get()
        // The home tab's child fragments are added after startup, so wait until one is a
        // BlogFragment before looking it up.
        waitUntil { main.supportFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments?.any { it is BlogFragment } == true }
        val page = main.supportFragmentManager.fragments[0].childFragmentManager.fragments.first { it is BlogFragment }
        feed = page.requireView().findViewById(R.id.recycler_view)
        // The post shows up only once the feed page has loaded. Its row index is then found by id
        // rather than assumed.
        waitUntil { feed.models.any { it is BlogItem && it.id == id } }
        row(feed, feed.models.indexOfFirst { it is BlogItem && it.id == id }).performClick()
        // The click only records the started intent on the shadow; the detail activity is built
        // from that recorded intent.
        return start(shadowOf(main).nextStartedActivity)
    }

    /** Opens post [id] as a list of posts does (rule tests). */
    private fun open(id: Int) = start(
        Intent(RuntimeEnvironment.getApplication(), BlogInfoActivity::class.java).putExtra("blogId", id).putExtra("from", "test")
    )

    private fun start(intent: Intent): BlogInfoActivity {
        val info = Robolectric.buildActivity(BlogInfoActivity::class.java, intent).setup().get()
        // Waits for both the post data and the state layout leaving LOADING, so counts, comments
        // and buttons are bound before tests read them.
        waitUntil { info.blogInfoData != null && info.binding.refreshLayout.stateLayout?.status != Status.LOADING }
        return info
    }

    private val BlogInfoActivity.comments get() = binding.recyclerViewComment

    private fun text(rv: RecyclerView, i: Int, id: Int) = row(rv, i).findViewById<TextView>(id).text.toString()

    /**
     * Reified T is needed for the is-checks. A dialog counts only when it was not running before
     * the action and its view has been built.
     */
    private inline fun <reified T : BaseDialog> newDialog(action: () -> Unit): T {
        val before = BaseDialog.getRunningDialogList().toList()
        action()
        waitUntil { BaseDialog.getRunningDialogList().any { it is T && it !in before && it.dialogView != null } }
        // Taking the last new dialog of type T skips any of that type that was already on screen.
        return BaseDialog.getRunningDialogList().last { it is T && it !in before } as T
    }

    /** Types [text] into the comment sheet that [tap] opens and sends it. */
    private fun write(text: String, tap: () -> Unit) {
        // The sheet's text field is filled and submitted directly; the screen decides what the
        // submit does.
        val sheet = newDialog<BottomDialog>(tap).dialogView
        sheet.findViewById<EditText>(R.id.et_content).setText(text)
        sheet.findViewById<View>(R.id.btn_submit).performClick()
    }

    /** Taps item [index] of the bottom menu that [tap] opens. */
    private fun pick(index: Int, tap: () -> Unit) {
        // Depth-first search for the first ListView in the dialog's view tree; null when there is
        // none.
        fun find(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val list = find(newDialog<BottomMenu>(tap).dialogView)!!
        // The menu takes an item tap only when the sheet has not moved since the finger went down.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // The item view is built fresh from the adapter for that index, since the click needs a
        // view and position but not a laid-out row.
        list.performItemClick(list.adapter.getView(index, null, list), index, 0)
    }

    /**
     * The first child of the expand row holds its label, for example "展开1条回复".
     */
    private fun expandText(rv: RecyclerView, i: Int) =
        (row(rv, i).findViewById<ViewGroup>(R.id.llExpandComment).getChildAt(0) as TextView).text.toString()

    private fun tap(rv: RecyclerView, i: Int, id: Int) = row(rv, i).findViewById<View>(id).performClick()

    private val RecyclerView.models get() = bindingAdapter.models.orEmpty()

    /** Page [i] of a BannerViewPager, laid out. */
    private fun page(banner: View, i: Int): View {
        // The banner's first child is a ViewPager2, whose first child is its internal
        // RecyclerView. Pages get view holders only after a measure and layout, hence the fixed
        // 1080 square.
        val pages = ((banner as ViewGroup).getChildAt(0) as ViewPager2).getChildAt(0) as RecyclerView
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
        banner.layout(0, 0, 1080, 1080)
        return pages.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Presses the positive button of the message dialog that tap opens.
     */
    private fun confirm(tap: () -> Unit) = newDialog<MessageDialog>(tap).dialogImpl.btnSelectPositive.performClick()

    @Test
    fun ownPostLikeAndFavouriteReachTheFeedAndServerAndDeletingItDropsItFromTheFeed() {
        login("wx-xiaoman")
        // The logged-in user writes the post, so the screen shows the edit button and hides
        // follow.
        val id = newPost("wx-xiaoman", "今天的应援照片")
        val info = openFromFeed(id)
        // newPost always attaches two images, and the first is shown.
        assertEquals("1/2", info.binding.tvIndicatorText.text.toString())
        assertEquals(View.VISIBLE, info.binding.ivEdit.visibility)
        assertEquals(View.GONE, info.binding.tvFollow.visibility)

        info.binding.llLikeCount.performClick()
        waitUntil { info.binding.tvLikeCount.text.toString() == "1" }
        // The like also updates the same BlogItem held by the feed, read here from the feed's
        // models rather than the server.
        val item = feed.models.first { it is BlogItem && it.id == id } as BlogItem
        assertTrue(item.isStar)
        assertEquals(1, item.starCount)
        info.binding.llFavoriteCount.performClick()
        waitUntil { info.binding.tvFavoriteCount.text.toString() == "1" }
        // The favourite is checked on the server with the author's own token.
        assertTrue(api("wx-xiaoman", "blog/info/v2", "blog_id" to id)!!.asJsonObject["is_favorite"].asBoolean)

        val count = feed.bindingAdapter.modelCount
        // The latest platform dialog before deleting is remembered, so waiting for a different one
        // finds the confirmation that the first menu item shows.
        val consent = ShadowDialog.getLatestDialog()
        pick(0) { info.binding.ivEdit.performClick() }
        waitUntil { ShadowDialog.getLatestDialog() != consent }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The screen finishes once the post is deleted.
        waitUntil { info.isFinishing }
        // The feed drops exactly one row, the deleted post.
        assertEquals(count - 1, feed.bindingAdapter.modelCount)
        assertFalse(feed.models.any { it is BlogItem && it.id == id })
        // The server's post listing, up to 100 records, no longer holds the id.
        assertFalse(api("wx-xiaoman", "blog/category", "size" to 100)!!.asJsonObject["records"].asJsonArray.any { it.asJsonObject["id"].asInt == id })
    }

    @Test
    fun commentsRepliesToCommentsAndToRepliesAndDeletingOwnOnes() {
        login("wx-xiaoman")
        // Post and root comment by wx-momo, one reply by wx-acheng; the viewer is wx-xiaoman.
        val post = newPost("wx-momo", "一起追新剧吧")
        val root = comment("wx-momo", post, "首评")
        comment("wx-acheng", post, "楼中楼", root)
        val info = openFromFeed(post)
        val list = info.comments
        // The collapsed root row counts its one reply.
        assertEquals("展开1条回复", expandText(list, 0))
        tap(list, 0, R.id.llExpandComment)
        // One root row plus the one loaded reply.
        waitUntil { list.models.size == 2 }
        assertEquals("楼中楼", text(list, 1, R.id.tv_content))

        // Replying to a reply appends the new row after it. Its text is prefixed with "回复", the
        // name of the reply's author, and "：".
        write("回复楼中楼") { tap(list, 1, R.id.tv_comment) }
        waitUntil { list.models.size == 3 }
        assertEquals("回复 阿橙：回复楼中楼", text(list, 2, R.id.tv_content))
        write("再回复一句") { tap(list, 2, R.id.tv_comment) }
        waitUntil { list.models.size == 4 }
        // Both replies joined the thread of the first comment, each answering the one before.
        val thread = replies(post, root)
        assertEquals(listOf("楼中楼", "回复楼中楼", "再回复一句"), thread.map { it["content"].asString })
        // The third reply's parent is the second one, not the root.
        assertEquals(thread[1]["id"], thread[2]["parent_id"])

        // A top-level comment from the input bar goes to index 0, above the existing thread.
        write("我的评论") { info.binding.tvInput.performClick() }
        waitUntil { list.models.size == 5 }
        assertEquals("我的评论", text(list, 0, R.id.tv_content))
        // A reply to one's own comment is inserted directly below it at index 1.
        write("自己回复") { tap(list, 0, R.id.tv_comment) }
        waitUntil { list.models.size == 6 }
        assertEquals("自己回复", text(list, 1, R.id.tv_content))
        val mine = (list.models[0] as DouyinCommentModel.Data).id
        assertEquals(1, replies(post, mine).size)

        // A long press on one's own reply opens a confirmation. Accepting it removes the row and
        // the server's reply.
        confirm { row(list, 1).findViewById<View>(R.id.item).performLongClick() }
        waitUntil { list.models.size == 5 }
        assertEquals(0, replies(post, mine).size)
        // Deleting one's own top comment leaves the first comment and its three replies, four rows
        // in all.
        confirm { row(list, 0).findViewById<View>(R.id.item).performLongClick() }
        waitUntil { list.models.size == 4 }
        assertEquals("首评", text(list, 0, R.id.tv_content))
        // The server's top-level comments are back to only the first comment.
        assertEquals(listOf(root), api("wx-momo", "blog/comment/page", "blog_id" to post)!!.asJsonObject["records"].asJsonArray.map { it.asJsonObject["id"].asInt })
    }

    @Test
    fun photoViewerSwipesThroughThePostImagesAndSavesOneToTheGallery() {
        login("wx-momo")
        val info = openFromFeed(newPost("wx-momo", "两张片场照片"))
        // Tapping the first banner page starts the photo viewer, built here from the recorded
        // intent.
        page(info.binding.bannerView, 0).performClick()
        val photo = Robolectric.buildActivity(PhotoViewActivity::class.java, shadowOf(info).nextStartedActivity).setup().get()
        assertEquals("1/2", photo.binding.tvIndicator.text.toString())
        ((photo.binding.bannerView as ViewGroup).getChildAt(0) as ViewPager2).currentItem = 1
        waitUntil { photo.binding.tvIndicator.text.toString() == "2/2" }

        // A long press on the second page opens a menu; item 0 saves the image.
        pick(0) { page(photo.binding.bannerView, 1).performLongClick() }
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast())
        // Exactly one insert goes to the external images collection, and it carries the relative
        // path checked below.
        val saved = shadowOf(photo.contentResolver).insertStatements.single { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }
        assertEquals("Pictures/寻艺", saved.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
    }

    @Test
    fun topicsOfThePostOpenTheTopicPageAndItsPosts() {
        login("wx-momo")
        // Topics 3 and 2 are attached; only "#打卡" appears in the text.
        val post = newPost("wx-momo", "追剧打卡 #打卡", "topic_list" to """[{"id":3},{"id":2}]""")
        val info = openFromFeed(post)
        // The topic written in the text is highlighted; the other one shows as a tag below it.
        val text = info.binding.tvBlogContent.text as Spanned
        // Exactly one clickable span is expected, covering the topic written in the text.
        val span = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("#打卡", text.substring(text.getSpanStart(span), text.getSpanEnd(span)))
        val tag = info.binding.layoutTopicTags.getChildAt(0) as TextView
        assertEquals("#今日穿搭", tag.text.toString())
        tag.performClick()
        // The tag starts a screen whose "topic" string extra contains the tag's name.
        assertTrue(shadowOf(info).nextStartedActivity.getStringExtra("topic")!!.contains("今日穿搭"))

        // The span's onClick is called directly, which starts the topic page.
        span.onClick(info.binding.tvBlogContent)
        val topic = Robolectric.buildActivity(TopicActivity::class.java, shadowOf(info).nextStartedActivity).setup().get()
        val posts = topic.binding.recyclerView
        // Until the topic's info arrives, the title's binding shows "#null#".
        waitUntil { posts.models.any { (it as BlogItem).id == post } && topic.binding.tvTopicName.text.toString() != "#null#" }
        assertEquals("#打卡#", topic.binding.tvTopicName.text.toString())
        // The post's row in the topic list opens the detail screen with from set to "topic".
        tap(posts, posts.models.indexOfFirst { (it as BlogItem).id == post }, R.id.ll)
        val opened = shadowOf(topic).nextStartedActivity
        assertEquals(post, opened.getIntExtra("blogId", 0))
        assertEquals("topic", opened.getStringExtra("from"))
    }

    @Test
    fun authorsPageShowsTheirPostsAndFollowsThem() {
        login("wx-new-fan") // a first login makes a new user, who follows nobody
        // A post in the server's seed data, opened from the feed.
        val info = openFromFeed(2) // seed post by 阿橙
        info.binding.ivAvatar.performClick()
        val user = Robolectric.buildActivity(UserPageActivity::class.java, shadowOf(info).nextStartedActivity).setup().get()
        // Both the posts and the nickname load asynchronously, so wait for both.
        waitUntil { user.binding.recyclerView.models.isNotEmpty() && user.binding.tvNickname.text.isNotEmpty() }
        assertEquals("阿橙", user.binding.tvNickname.text.toString())
        assertTrue(user.binding.recyclerView.models.any { (it as BlogItem).id == 2 })
        assertEquals("关注", user.binding.tvFollow.text.toString())
        // Each tap turns the follow and the label over: follow, unfollow, follow.
        for (label in listOf("取关", "关注", "取关")) {
            user.binding.tvFollow.performClick()
            waitUntil { user.binding.tvFollow.text.toString() == label }
        }
        // After follow, unfollow and follow, the server reports follow_type 2 for the author as
        // seen by the fan.
        assertEquals(2, api("wx-new-fan", "vcuser", "vcuser_id" to 2)!!.asJsonObject["follow_type"].asInt)

        user.binding.ivAvatar.performClick()
        val avatar = shadowOf(user).nextStartedActivity
        assertEquals(PhotoViewActivity::class.java.name, avatar.component!!.className)
        // The avatar opens the photo viewer with a one-item list holding the avatar's URL under
        // the server base.
        assertEquals(listOf(server.baseUrl() + "img/u2.png"), avatar.extras!!.get("images"))
    }

    @Test
    fun fullReplyPageListsTheRepliesOfAComment() {
        login("wx-xiaoman")
        val post = newPost("wx-xiaoman", "回复页的帖子")
        val root = comment("wx-momo", post, "楼主好")
        val reply = comment("wx-xiaoman", post, "谢谢", root)
        // wx-momo answers the reply, not the root, so the third comment's parent is the second.
        comment("wx-momo", post, "不客气", root, reply)
        // Nothing in the app starts this page: it is started with the extras it reads.
        val intent = Intent(RuntimeEnvironment.getApplication(), ReplyCommentActivity::class.java)
            .putExtra("blogId", post).putExtra("blogUserId", 1).putExtra("rootId", root)
        val list = Robolectric.buildActivity(ReplyCommentActivity::class.java, intent).setup().get().binding.recyclerView
        // Both replies are listed. Only the second has the "回复 name：" prefix, because its parent
        // is a reply and not the root.
        waitUntil { list.models.size == 2 }
        assertEquals("谢谢", text(list, 0, R.id.tv_content))
        assertEquals("回复 小满：不客气", text(list, 1, R.id.tv_content))
    }

    @Test
    fun followLabelFollowsTheRelationBeforeAndAfterTapping() {
        login("wx-new-viewer") // a new user: neither follows the author yet
        val post = newPost("wx-momo", "关注按钮的帖子")
        fun follow(before: String, after: String) {
            // Each call builds a fresh screen, so the first label reflects the relation the server
            // holds at that moment.
            val button = open(post).binding.tvFollow
            assertEquals(before, button.text.toString())
            button.performClick()
            waitUntil { button.text.toString() != before }
            assertEquals(after, button.text.toString())
        }
        // Tapping follows, so the pair is: viewer follows author.
        follow("关注", "取关") // neither follows the other
        // Tapping unfollows, so neither follows again.
        follow("已关注", "关注") // the viewer follows the author
        // The author follows the viewer; the viewer's user id is read from vcuser/mine.
        api("wx-momo", "vcuser/follow", "vcuser_id" to api("wx-new-viewer", "vcuser/mine")!!.asJsonObject["vcuser_id"].asInt)
        // Tapping makes the follow mutual.
        follow("回关", "互相关注") // the author follows the viewer
        // Tapping unfollows, leaving only the author following.
        follow("互相关注", "回关") // both
        // On one screen each tap turns the label over again.
        val button = open(post).binding.tvFollow
        for (label in listOf("互相关注", "回关", "互相关注")) {
            button.performClick()
            waitUntil { button.text.toString() == label }
        }
    }

    @Test
    fun repliesLoadTenAtATimeUntilAllAreShownAndCollapse() {
        login("wx-xiaoman")
        val post = newPost("wx-momo", "回复分页的帖子")
        val root = comment("wx-momo", post, "楼主")
        // Twelve replies under one root comment.
        repeat(12) { comment("wx-acheng", post, "回复$it", root) }
        val list = open(post).comments
        assertEquals("展开12条回复", expandText(list, 0))
        tap(list, 0, R.id.llExpandComment)
        // The first expand loads ten replies: 1 root row + 10 = 11.
        waitUntil { list.models.size == 11 }
        // The last loaded reply's row offers the remaining 12 − 10 = 2.
        assertEquals("展开2条回复", expandText(list, 10))
        tap(list, 10, R.id.llExpandComment)
        // The second expand adds them: 11 + 2 = 13 rows, all twelve replies in order.
        waitUntil { list.models.size == 13 }
        assertEquals((0..11).map { "回复$it" }, list.models.drop(1).map { (it as DouyinCommentReplyModel.Data).content })
        assertEquals("没有了～", expandText(list, 12))
        // Tapping the root's expand row again collapses the thread back to the root alone.
        tap(list, 0, R.id.llExpandComment)
        waitUntil { list.models.size == 1 }
    }

    @Test
    fun emptyCommentsAndRepliesAreRefusedWithoutARequest() {
        login("wx-xiaoman")
        val post = newPost("wx-momo", "空评论的帖子")
        comment("wx-momo", post, "楼主")
        val info = open(post)
        // An empty top-level comment is refused with a toast.
        write("") { info.binding.tvInput.performClick() }
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast())
        write("") { tap(info.comments, 0, R.id.tv_comment) }
        // The first toast is already counted, so wait for a second one; an empty reply shows a
        // different message.
        waitUntil { ShadowToast.shownToastCount() == 2 }
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        assertEquals(1, info.comments.models.size)
        // No row was added and the server still holds only the one comment.
        assertEquals(1, api("wx-momo", "blog/comment/page", "blog_id" to post)!!.asJsonObject["total"].asInt)
    }
}
