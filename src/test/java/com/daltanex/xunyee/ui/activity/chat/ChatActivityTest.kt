/*
 * Robolectric tests that drive the chat screen reached from an artist page: tapping the page's
 * first bot opens a chat, and the tests then send messages and check how the streamed reply, the
 * daily free-chat limit and the login and phone-binding gates show up. Each test follows the same
 * order: log in, open the artist, then call `openChat`, which uses `tapBot` and waits for the
 * history to load. After that `send` is called. `send` detects a finished exchange by the title
 * bar leaving "正在回复中..." once the list has exactly two new rows. The list is ordered newest first,
 * so index 0 is the latest row.
 */
package com.daltanex.xunyee.ui.activity.chat

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltanex.xunyee.AppTest
import com.daltanex.xunyee.R
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.model.ChatMessage
import com.daltanex.xunyee.ui.activity.BindPhoneActivity
import com.daltanex.xunyee.ui.activity.PersonInfoActivity
import com.daltanex.xunyee.ui.activity.VipActivity
import com.daltanex.xunyee.ui.activity.openArtist
import com.daltanex.xunyee.ui.activity.started
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChatActivityTest : AppTest() {

    /** Taps the artist page's first bot. */
    private fun tapBot(info: PersonInfoActivity) {
        val bots = info.findViewById<RecyclerView>(R.id.recycler_view_person_bot)
        // The view holder exists only after the bot list has been bound and laid out, so clicking
        // earlier would fail on the `!!`.
        waitUntil { bots.findViewHolderForAdapterPosition(0) != null }
        bots.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    /** Taps the bot and waits for the chat's earlier messages. */
    private fun openChat(info: PersonInfoActivity): ChatActivity {
        tapBot(info)
        // `peekNextStartedActivity` leaves the intent in the queue, so `started` can still read it
        // on the next line.
        waitUntil { shadowOf(info).peekNextStartedActivity() != null }
        val chat = started(info, ChatActivity::class.java)
        // The list's first load is an auto-refresh that starts 400 ms after the screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The page counter moves past 1 only once the first page of history has been received, so
        // the rows read after this include the earlier messages.
        waitUntil { chat.findViewById<PageRefreshLayout>(R.id.refresh_layout).index > 1 }
        return chat
    }

    /**
     * `models` holds untyped items, and no models at all becomes an empty list. Every row in this
     * list is read as a `ChatMessage`.
     */
    @Suppress("UNCHECKED_CAST")
    private val ChatActivity.rows get() = findViewById<RecyclerView>(R.id.recycler_view).models.orEmpty() as List<ChatMessage>
    private val ChatActivity.barTitle get() = findViewById<TitleBar>(R.id.title_bar).title.toString()
    /**
     * Returns the message text view of a row that is already laid out. The `!!` fails if that row
     * has not been bound yet.
     */
    private fun ChatActivity.shown(row: Int) =
        findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(R.id.tv_message)

    /** Types [text], sends it and waits until the streamed answer has ended. */
    private fun ChatActivity.send(text: String) {
        // Taken before sending, so the waits below can look for exactly two new rows: the user's
        // message and the reply.
        val before = rows.size
        findViewById<EditText>(R.id.et_message).setText(text)
        waitUntil { findViewById<View>(R.id.btn_send).isEnabled }
        findViewById<View>(R.id.btn_send).performClick()
        // Either condition ends the first wait, because a short reply can finish before any poll
        // sees the replying title.
        waitUntil { barTitle == "正在回复中..." || rows.size == before + 2 }
        // Requiring exactly two new rows after the title returns shows that the streamed chunks
        // merged into one reply row, not one row per chunk.
        waitUntil { barTitle != "正在回复中..." && rows.size == before + 2 }
    }

    @Test
    fun theReplyStreamsInAsOneMessageAndComesBackWithTheEarlierOnes() {
        login("wx-xiaoman")
        val info = openArtist("林知夏")
        val chat = openChat(info)
        assertEquals("知夏", chat.barTitle)
        assertEquals("你好，我是知夏，想聊点什么？", chat.rows.last().content)
        chat.send("今天拍戏累吗")
        // The newest row sits at index 0, so the reply is at 0 and the user's message is at 1.
        val reply = chat.rows[0]
        assertEquals("assistant", reply.role)
        // The count is matched with `\d+` because it depends on how many messages this user has
        // already sent today. The echoed text must appear in full.
        assertTrue(reply.content, reply.content.matches(Regex("「今天拍戏累吗」知夏收到啦，这是你今天和我说的第 \\d+ 句话。")))
        // Checks that the rendered row shows the same text as its model, not a partial stream.
        assertEquals(reply.content, chat.shown(0).text.toString())
        assertEquals("今天拍戏累吗", chat.rows[1].content)
        assertEquals("知夏", chat.barTitle)

        chat.finish()
        // Reopening reloads the history from the server, so these checks show the exchange was
        // stored and not only kept in the finished activity.
        val again = openChat(info)
        assertEquals(listOf(reply.content to "assistant", "今天拍戏累吗" to "user"), again.rows.take(2).map { it.content to it.role })
        // The user's own rows take their avatar from the logged-in user's config.
        assertEquals(UserConfig.avatar, again.rows[1].avatar)
    }

    @Test
    fun pastTheFreeChatsTheLimitRowAndANewConversationOfferVip() {
        login("wx-momo")
        val info = openArtist("周屿")
        val chat = openChat(info)
        // Sends at most four messages and stops as soon as the newest row is a system row. For
        // example, if the limit hits after the third send, the fourth is skipped.
        for (i in 1..4) if (chat.rows[0].role != "system") chat.send("第${i}句")
        assertEquals("system", chat.rows[0].role)
        val text = chat.shown(0).text as Spanned
        assertEquals("今日免费聊天次数已用完，开通会员继续畅聊", text.toString())
        // `single` also asserts that the limit text carries exactly one clickable span.
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("开通会员", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString())
        // The span is clicked through its own `onClick`, because `performClick` on the text view
        // would not reach the span.
        link.onClick(chat.shown(0))
        assertEquals(VipActivity::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)

        chat.finish()
        // Once the limit has been reached, tapping the bot again shows a dialog on the artist page
        // instead of opening a chat.
        tapBot(info)
        waitUntil { BaseDialog.getRunningDialogList().any { it is MessageDialog } }
        // Takes the last running `MessageDialog`, because other DialogX dialogs may still be in
        // the running list.
        val dialog = BaseDialog.getRunningDialogList().last { it is MessageDialog } as MessageDialog
        assertEquals("今日免费聊天次数已用完，开通会员后可继续和阿屿聊天", dialog.message.toString())
        dialog.dialogImpl.btnSelectPositive.performClick()
        assertEquals(VipActivity::class.java.name, shadowOf(info).nextStartedActivity.component!!.className)
    }

    @Test
    fun chatAsksForLoginThenForABoundPhone() {
        val info = openArtist("林知夏")
        // With no user logged in, the tap only shows the login dialog fragment and starts no
        // activity.
        tapBot(info)
        waitUntil { info.supportFragmentManager.findFragmentByTag("loginDialogFragment") != null }
        assertNull(shadowOf(info).peekNextStartedActivity())
        login("wx-acheng")
        tapBot(info)
        // The account logged in here has no bound phone, so the tap shows this toast and opens
        // phone binding instead of the chat.
        waitUntil { ShadowToast.getTextOfLatestToast() == "请绑定手机号" }
        assertEquals(BindPhoneActivity::class.java.name, shadowOf(info).nextStartedActivity.component!!.className)
    }
}
