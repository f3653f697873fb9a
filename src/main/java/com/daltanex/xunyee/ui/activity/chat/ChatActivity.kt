/*
 * Shows a chat screen with one conversation partner, loading past messages page by page and
 * streaming new replies over server-sent events. The newest message is always kept at list
 * position 0, so both paging and sending insert at the front. initView reads the intent extras and
 * sets up the list, and initData then runs a refresh that reads conversationId and personAvatar,
 * so those must be set first. Sending adds the user's message, then grows a single reply item from
 * streamed text. onDestroy cancels the latest stream and stops the client's dispatcher.
 */
package com.daltanex.xunyee.ui.activity.chat

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineActivity
import com.drake.engine.utils.dp
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.drake.softinput.hideSoftInput
import com.drake.softinput.setWindowSoftInput
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.google.gson.Gson
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.daltanex.xunyee.R
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.databinding.ActivityChatBinding
import com.daltanex.xunyee.databinding.ItemChatMsgSystemBinding
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.BasicPage
import com.daltanex.xunyee.model.ChatMessage
import com.daltanex.xunyee.model.ChatModel
import com.daltanex.xunyee.model.ChatSystemMessage
import com.daltanex.xunyee.ui.activity.VipActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

class ChatActivity :
    EngineActivity<ActivityChatBinding>(
        R.layout.activity_chat
    ) {
            /**
             * Created in initView and used only to build the event-source factory. Its dispatcher
             * is shut down in onDestroy.
             */
            private lateinit var client:OkHttpClient
            private lateinit var adapter: BindingAdapter
            private val chatModel=ChatModel()
            var personAvatar =""
            var conversationId:Int =0
            private var personName=""
            private var personId:Int=0
            /**
             * Holds only the most recent stream, since each send overwrites it.
             */
            private var streamSource: EventSource? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Pads the title bar by the status bar height, because edge-to-edge drawing lets content
        // run under the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.titleBar) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, 0)
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.llInput) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Keeps the 12dp padding and adds the navigation bar height at the bottom.
            v.setPadding(12.dp, 12.dp, 12.dp, 12.dp + systemBars.bottom)
            insets
        }
    }

    override fun initData() {
        //初始化聊天
        binding.refreshLayout.onRefresh{
            this.scopeNetLife{
                // Asks for page number index of the refresh layout, with 20 messages per page.
                val response = Get<BasicData<BasicPage<ChatMessage>>> ("ai/chatMessage/page") {
                    this.param("conversationId", conversationId)
                    this.param("current", this@onRefresh.index)
                    this.param("size", 20)

                }.await()

                val messages=response.data?.records
                // Matches roles without regard to case. Messages with any other role keep the
                // avatar the server sent.
                messages?.forEach {
                    if (it.role.equals("user",true)){
                        it.avatar=UserConfig.avatar
                    }else if (it.role.equals("assistant",true)){
                        it.avatar=personAvatar
                    }
                }

                this@onRefresh.addData(messages) {
                    // More pages exist while index is below the page count. For example, index 2
                    // with 3 pages means the layout allows another load. The !! throws if the
                    // response has no data.
                    this@onRefresh.index < response.data?.pages!!
                }
            }
        }.refresh()


    }

    override fun initView() {
        binding.chatModel=chatModel
        client=OkHttpClient()

        setWindowSoftInput(binding.llInput, setPadding = true)
        personId=intent.getIntExtra("personId",0)
        // A missing extra becomes the text "null", not an empty string, because null.toString()
        // returns "null".
        personName =(intent.getStringExtra("personName") as String?).toString()
        binding.titleBar.setTitle(personName)
        personAvatar =(intent.getStringExtra("personAvatar") as String?).toString()
        conversationId=intent.getIntExtra("conversationId",0)
        //初始化adapter
        binding.recyclerView.setup {
            addType<ChatMessage>{
                // The locally sent role "USER" still picks the right-hand layout, because the
                // match ignores case.
                when{
                    role.equals("user",true)-> R.layout.item_chat_msg_right
                    role.equals("assistant",true)-> R.layout.item_chat_msg_left
                    else->R.layout.item_chat_msg_system
                }

            }
            onBind {
                val item=getModel<ChatMessage>()
                if (itemViewType==R.layout.item_chat_msg_system){
                    // For system items the content is itself JSON, parsed into ChatSystemMessage.
                    val chatSystemMessage =  Gson().fromJson(item.content,ChatSystemMessage::class.java)

                    val itemChatMsgSystemBinding= getBinding<ItemChatMsgSystemBinding> ()

                    // Highlights the text matched by match_chat in bold accent colour. A tap on it
                    // opens VipActivity only when the type is chat_limit.
                    itemChatMsgSystemBinding.tvMessage.text = chatSystemMessage.content.replaceSpan(chatSystemMessage.match_chat) {
                        HighlightSpan(
                            ContextCompat.getColor(this@ChatActivity,R.color.accent),
                            Typeface.defaultFromStyle(Typeface.BOLD)
                        ) {
                            if (chatSystemMessage.type.equals("chat_limit",true)) {
                                hideSoftInput()
                                startActivity(
                                    Intent(
                                        this@ChatActivity,
                                        VipActivity::class.java
                                    )
                                )
                            }
                        }
                    }
                }


            }
            onCreate {
                // Without this movement method, the highlight spans get no clicks. Every item
                // layout is expected to contain tv_message.
                findView<TextView>(R.id.tv_message).movementMethod =ClickableMovementMethod()
            }
        }

        adapter=binding.recyclerView.bindingAdapter


        //取消焦点解除键盘
        binding.refreshLayout.setOnTouchListener { v, event ->
            v.clearFocus()
            hideSoftInput()
            // Returning false lets the touch go on to scrolling and refresh.
            false
        }


        //发送按钮点击发消息
        binding.btnSend.setOnClickListener {
            // Sends the text held in the first entry of chatModel.getMessages().
            requestStreamChat(chatModel.getMessages()[0].content)


        }
        //取消键盘
        binding.refreshLayout.setOnClickListener {
            hideSoftInput()
        }
        //title监听
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
           override fun onLeftClick(v: TitleBar) {
               this@ChatActivity.finish()
            }
        })
    }
    private fun requestStreamChat(message:String) {
        // Works as a flag: 0 until the first streamed event has inserted the reply item.
        var index=0
        val builder = StringBuilder()
        // The user's message goes in at position 0 and the list scrolls to show it.
        binding.recyclerView.addModels(listOf(ChatMessage(message,"USER",UserConfig.avatar)), index = 0)
        binding.recyclerView.scrollToPosition(0)
        val formBody = FormBody.Builder()
            .add("message", message)
            .add("conversationId", conversationId.toString())
            .build()

        val request = Request.Builder()
            .url(com.drake.net.NetConfig.host + "ai/stream-chat")
            .post(formBody)
            .addHeader("token", UserConfig.token)
            .build()
        val gson=Gson()
        val factory = EventSources.createFactory(client)
        val eventSourceListener = object : EventSourceListener() {
            // Called on an OkHttp thread, so all view changes are posted to the UI thread.
            override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                super.onEvent(eventSource, id, type, data)
                runOnUiThread {
                    val chatMessage=gson.fromJson(data, ChatMessage::class.java)
                    // Each event carries only a piece of text. Pieces "Hel" then "lo" make the
                    // item show "Hello".
                    builder.append(chatMessage.content)
                        val message=ChatMessage(builder.toString(),chatMessage.role,personAvatar)
                    // The first event inserts the reply item. Later events replace position 0,
                    // which assumes nothing else was inserted there in between.
                    if (index == 0) {

                        binding.recyclerView.addModels(listOf(message), index = 0)
                        binding.recyclerView.scrollToPosition(0)
                        index++
                        binding.titleBar.setTitle("正在回复中...")
                        chatModel.isReply=true
                    } else {

                        adapter.mutable[0]=message
                        // The pair payload makes the adapter rebind the existing row instead of
                        // redrawing it in full.
                        adapter.notifyItemRangeChanged(0, 1, false to false)
                    }
                }
                // Blocks the event thread, so events are handled at least 100 ms apart.
                Thread.sleep(100)
            }



            override fun onClosed(eventSource: EventSource) {
                super.onClosed(eventSource)
                // The reply flag is cleared before the title is posted back to the UI thread.
                chatModel.isReply=false
                runOnUiThread {
                    binding.titleBar.setTitle(personName)
            }
        }

            override fun onFailure(
                eventSource: EventSource,
                t: Throwable?,
                response: Response?
            ) {
                super.onFailure(eventSource, t, response)
                runOnUiThread {
                    // Skips the UI work if the activity was destroyed before the failure was
                    // posted.
                    if (isDestroyed) return@runOnUiThread
                    chatModel.isReply=false
                    binding.titleBar.setTitle(personName)
                    Toast.makeText(this@ChatActivity, "回复失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Creating the event source starts the request at once.
        streamSource = factory.newEventSource(request, eventSourceListener)
    }

        override fun onDestroy() {
        super.onDestroy()
        // Cancels the stream before stopping the executor, so no more events are delivered to a
        // destroyed activity.
        streamSource?.cancel()
        // 关闭 OkHttpClient 客户端
        client.dispatcher.executorService.shutdown()
       }
    }
