/*
 * Runs the chatroom screen for one match: it loads the match through ChatroomViewModel, shows its
 * messages in a RecyclerView, and trades JSON event messages over EventBus, posting
 * ReqChatroomEvent and receiving ResChatroomEvent. ChatroomRoomSession holds currentRoomId and
 * currentRoomState, shared across the app, and the fragment reads and writes them to choose
 * between the llLogin panel and the llChatroomState panel. onCreate must create the view model and
 * its observer before initView calls retrieveMatch. The observer fills matchEntity, which sending,
 * room-specific events and onStart/onStop need before they do anything.
 */
package com.mivetia.oksports.matches.chatroom

import com.bumptech.glide.Glide
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.image.ImageOptions
import gsonadapter.ToastUtils
import app.dialog.ChatroomMenuPopup
import app.dialog.ReportSuccessDialog
import e.a.a.event.ChatroomConnectStateEvent
import e.a.a.event.ReqChatroomEvent
import e.a.a.event.ResChatroomEvent
import app.chatroom.ChatroomBlockUserCallback
import app.chatroom.ChatroomRoomSession
import app.chatroom.ChatroomWelcomeHideTask
import app.cache.UserDataCache
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.base.ApiBaseFragment
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.FragmentChatroomBinding
import com.mivetia.oksports.databinding.ViewholderChatroomBinding
import com.mivetia.oksports.model.ImChatroomFootballMatchEntity
import com.mivetia.oksports.model.local.chatroom.EventMsg
import com.mivetia.oksports.model.local.chatroom.Type1EventData
import com.mivetia.oksports.model.local.chatroom.Type2EventData
import com.mivetia.oksports.model.local.chatroom.Type3EventData
import com.mivetia.oksports.model.local.chatroom.Type4EventData
import com.mivetia.oksports.model.local.chatroom.TypeUserMessageData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class ChatroomFragment : ApiBaseFragment<FragmentChatroomBinding>() {

    private lateinit var viewModel: ChatroomViewModel
    /**
     * Read from the "match_id" argument and defaulted to an empty string, so the matchId!! in
     * initView cannot throw.
     */
    private var matchId: String? = null

    lateinit var chatAdapter: ChatroomAdapter
    /**
     * Stays null until the view model delivers the match, so until then the send button, the
     * room-matched events and onStart/onStop do nothing.
     */
    private var matchEntity: ImChatroomFootballMatchEntity? = null

    /**
     * Created in initView and cleared in onDestroyView; the safe calls mean no delayed task is
     * posted once the view is gone.
     */
    private var mainHandler: Handler? = null
    /**
     * Starts true and becomes false only when the loaded match allows sending and the room was
     * entered; onStart re-enters the room only while it is false.
     */
    private var pause: Boolean = true

    /**
     * Created lazily once per fragment and cancelled in onDestroyView; the scroll listener plays
     * it while hiding the welcome bar.
     */
    val welcomeAnimation: TranslateAnimation by lazy { WelcomeAnimationFactory.create() }
    /**
     * Lives on the fragment, not the view, so after the view is rebuilt initView keeps the welcome
     * bar hidden once the list has been scrolled.
     */
    var welcomeVisible = true

    /**
     * Holds a Lazy rather than a delegated value, so the dialog is built on the first .value
     * access, and only if context is an Activity.
     */
    val activityPopup = lazy {
        ReportSuccessDialog(context as Activity)
    }

    /**
     * Built on the first long-press and reused afterwards; context!! throws if the fragment is
     * detached at that moment.
     */
    val replyPopup: ChatroomMenuPopup by lazy {
        val popup = ChatroomMenuPopup(context!!)
        popup.callBack = ChatroomBlockUserCallback(popup, this)
        popup
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        matchId = arguments?.getString("match_id", "") ?: ""

        mainHandler = Handler(Looper.getMainLooper())
        // Registered for each view and unregistered in onDestroyView, so the event handlers only
        // run while mViewBinding exists.
        EventBus.getDefault().register(this)

        chatAdapter = ChatroomAdapter(mActivity)
        // Opens the menu only when a user is logged in and the message came from someone else; it
        // returns true, so the long-press is consumed either way.
        chatAdapter.itemLongClickListener = object : BaseRecyclerViewAdapter.OnItemLongClickListener<TypeUserMessageData> {
            override fun onItemLongClick(view: View, data: TypeUserMessageData?, position: Int): Boolean {
                val msgData = data as TypeUserMessageData?
                val userId = msgData?.user?.user_id
                if (userId != null && UserDataCache.getLoginEntity() != null) {
                    if (userId != UserDataCache.getLoginEntity()?.user_id) {
                        val content = msgData.user?.nickname + ":  " + msgData.msg_data?.content
                        val popup = replyPopup
                        popup.userId = userId
                        popup.userName = msgData.msg_id
                        popup.copiedText = content
                        val location = IntArray(2)
                        view.getLocationOnScreen(location)
                        // Places the popup relative to the row's top-left screen corner; a row at
                        // (0, 800) puts it 60dp to the right and 20dp above y=800.
                        popup.showAtLocation(
                            view,
                            Gravity.NO_GRAVITY,
                            location[0] + popup.dpToPx(view.context, 60f),
                            location[1] - popup.dpToPx(view.context, 20f)
                        )
                    }
                }
                return true
            }
        }
        // Only adapter position 0 gets a 12dp top gap; all later rows get no offset.
        mViewBinding.rvContent.addItemDecoration(object : RecyclerView.ItemDecoration() {
            private val offset = ToastUtils.dp2px(mActivity, 12)

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                if (position == 0) {
                    outRect.set(0, offset, 0, 0)
                }
            }
        })
        mViewBinding.rvContent.adapter = chatAdapter
        mViewBinding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // 当不能向下滑动，即滑到底部时
                // 隐藏新消息小气泡
                if (!mViewBinding.rvContent.canScrollVertically(1)) {
                    mViewBinding.slNew.visibility = View.GONE
                }

                // 产生滑动轨迹
                if (dy != 0) {
                    // The visibility check makes the slide-out play only once, on the first
                    // vertical scroll while the bar is shown.
                    if (mViewBinding.llWelcome.visibility == View.VISIBLE) {
                        welcomeVisible = false
                        mViewBinding.llWelcome.startAnimation(welcomeAnimation)
                        mViewBinding.llWelcome.visibility = View.GONE
                    }
                }
            }
        })
        mViewBinding.rvContent.setOnTouchListener(object : View.OnTouchListener {

            private var downX: Float = 0f
            private var downY: Float = 0f

            // A press and release within 5px on both axes counts as a tap and closes the keyboard;
            // returning false leaves scrolling and clicks to the RecyclerView.
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    downX = event.x
                    downY = event.y
                }
                if (event.action == MotionEvent.ACTION_UP && v.id != 0) {
                    if (Math.abs(downX - event.x) <= 5 && Math.abs(downY - event.y) <= 5) {
                        if (ToastUtils.isKeyboardShown(mActivity)) {
                            ToastUtils.hideKeyboard(mActivity)
                        }
                    }
                }
                return false
            }
        })
        // Focusing the input hides the new-message bubble and scrolls to the last message, if
        // there is one.
        mViewBinding.etInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mViewBinding.slNew.visibility = View.GONE

                val size = chatAdapter.dataHolder.items.size
                if (size > 0) {
                    mViewBinding.rvContent.smoothScrollToPosition(size - 1)
                }
            }
        }
        mViewBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Keeps send disabled while the input is empty, including after setText(null)
                // clears it.
                mViewBinding.tvSend.isEnabled = (s?.length ?: 0) > 0
            }
        })
        mViewBinding.tvSend.setOnClickListener {
            // 发送按钮的点击监听
            if (ToastUtils.canClick()) {
                mViewBinding.slNew.visibility = View.GONE

                // Sending is ignored until the match has loaded.
                if (matchEntity != null) {
                    var isChatEvent = false
                    val message = mViewBinding.etInput.text.toString()
                    // The text is posted as event 20003 with Type2EventData(1, message) only in
                    // room state 2; isChatEvent remembers this so the input is cleared only then.
                    if (ChatroomRoomSession.currentRoomState == 2) {
                        EventBus.getDefault().post(
                            ReqChatroomEvent(
                                ToastUtils.getGson().toJson(
                                    EventMsg<Any>(
                                        20003,
                                        Type2EventData(1, message)
                                    )
                                )
                            )
                        )
                        isChatEvent = true
                    }

                    // The local echo is added whenever a login entity exists, whatever the room
                    // state, with msg id "0" and the current user's id, nickname and avatar.
                    UserDataCache.getLoginEntity()?.let {
                        val data = TypeUserMessageData(
                            "0",
                            1,
                            TypeUserMessageData.MsgData(mViewBinding.etInput.text.toString()),
                            TypeUserMessageData.User(
                                it.user_id ?: "", it.nickname ?: "",
                                it.avatar ?: ""
                            )
                        )
                        // Appending and then notifying the last index keeps the adapter in step
                        // with its list; with 10 items the new row goes in at index 10.
                        chatAdapter.dataHolder.items.add(data)

                        val index = chatAdapter.dataHolder.items.size - 1
                        chatAdapter.notifyItemInserted(index)
                        mViewBinding.rvContent.smoothScrollToPosition(index)
                    }

                    if (isChatEvent) {
                        mViewBinding.etInput.setText(null)
                    }
                }
            }
        }
        mViewBinding.slNew.setOnClickListener {
            // 新消息的点击监听
            val size = chatAdapter.dataHolder.items.size - 1
            mViewBinding.rvContent.smoothScrollToPosition(size)
            mViewBinding.slNew.visibility = View.GONE
        }

        viewModel.retrieveMatch(mActivity, matchId!!)
        // Restores the hidden welcome bar when the view is rebuilt after a scroll had already
        // dismissed it.
        if (!welcomeVisible) {
            mViewBinding.llWelcome.visibility = View.GONE
        }
        // Reset on every view build, so onStart will not re-enter the room until the match
        // observer sets it to false again.
        pause = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the fragment, so the view model and its match outlive a rebuilt view; the
        // observer is registered here, before initView triggers the load.
        viewModel = ViewModelProviders.of(this).get(ChatroomViewModel::class.java)
        ToastUtils.observe(viewModel.match, this, Observer<ImChatroomFootballMatchEntity> {
            // Skips the update when no view binding exists.
            mViewBinding?.let { binding ->
                matchEntity = it
                // Replaces the whole list with the server's msg_list and jumps, without animation,
                // to the last row.
                chatAdapter.dataHolder.setItems(it.msg_list)

                if (chatAdapter.dataHolder.items.size > 0) {
                    binding.rvContent.scrollToPosition(chatAdapter.dataHolder.items.size - 1)
                }

                binding.llLogin.visibility = View.GONE
                binding.llChatroomState.visibility = View.VISIBLE

                // Hides the welcome bar 3000 ms after the match loads; onDestroyView removes the
                // task if it is still pending.
                mainHandler?.postDelayed(ChatroomWelcomeHideTask(this), 3000)

                // When can_send is 1 the room is entered, and the resulting session state picks
                // the panel: 1 shows the disabled text, 2 shows llLogin, any other state keeps
                // llChatroomState visible.
                if (it.can_send == 1) {
                    ChatroomRoomSession.enterChatroom(it.room_id)
                    pause = false
                    when (ChatroomRoomSession.currentRoomState) {
                        1 -> showDisabledState()
                        2 -> showLogin()
                    }
                } else {
                    binding.tvChatroomState.text = it.disable_text
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        // Drops the pending welcome-hide task, so it cannot run against a destroyed view.
        mainHandler?.removeCallbacksAndMessages(null)
        mainHandler = null
        pause = false
        welcomeAnimation.cancel()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResChatroomEvent(event: ResChatroomEvent) {
        // The "event" int picks the Gson class for the "data" string; an unknown code, a missing
        // "event" key or any parse exception leaves typedEvent null, and the event is ignored.
        val eventJson = event.message
        var typedEvent: EventMsg<Any>? = null
        try {
            val json = JSONObject(eventJson)
            if (json.has("event")) {
                val type = json.getInt("event")
                val data = json.getString("data")
                typedEvent = when (type) {
                    20015 -> EventMsg<Any>(type, ToastUtils.getGson().fromJson(data, TypeUserMessageData::class.java))
                    20011,
                    20002,
                    20001 -> EventMsg<Any>(type, ToastUtils.getGson().fromJson(data, Type1EventData::class.java))
                    20014,
                    20013,
                    30011 -> EventMsg<Any>(type, ToastUtils.getGson().fromJson(data, Type3EventData::class.java))
                    20003 -> EventMsg<Any>(type, ToastUtils.getGson().fromJson(data, Type2EventData::class.java))
                    20012 -> EventMsg<Any>(type, ToastUtils.getGson().fromJson(data, Type4EventData::class.java))
                    // 20016 carries no payload, so a plain Any stands in for the data.
                    20016 -> EventMsg<Any>(type, Any())
                    else -> null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (typedEvent != null) {
            when (typedEvent.event) {
                // Acts only when the event's room_id matches this match; it then records the room
                // in state 2 and shows llLogin.
                20011 -> {
                    matchEntity?.let {
                        if (it.room_id == (typedEvent.data as Type1EventData).room_id) {
                            ChatroomRoomSession.currentRoomId = it.room_id
                            ChatroomRoomSession.currentRoomState = 2
                            showLogin()
                        }
                    }
                }
                // Marks the room as state 3, shows the invalid-room text and toasts the server's
                // text, again only for this match's room.
                20012 -> {
                    if (typedEvent.data is Type4EventData) {
                        matchEntity?.let {
                            if (it.room_id == (typedEvent.data as Type4EventData).room_id) {
                                ChatroomRoomSession.currentRoomId = it.room_id
                                ChatroomRoomSession.currentRoomState = 3
                                mViewBinding.llLogin.visibility = View.GONE
                                mViewBinding.llChatroomState.visibility = View.VISIBLE
                                mViewBinding.tvChatroomState.text = getText(R.string.chatroom_invalid)
                                ToastUtils.showToast((typedEvent.data as Type4EventData).text)
                            }
                        }
                    }
                }
                // Shown for any room; the session is not changed.
                30011 -> ToastUtils.showToast("Chatroom need login notify")
                // Shows the server text without checking the room id.
                20014 -> {
                    if (typedEvent.data is Type3EventData) {
                        val text = (typedEvent.data as Type3EventData).text
                        mViewBinding.llLogin.visibility = View.GONE
                        mViewBinding.llChatroomState.visibility = View.VISIBLE
                        mViewBinding.tvChatroomState.text = text
                    }
                }
                // A new chat message from the server.
                20015 -> {
                    // 用户聊天消息
                    if (typedEvent.data is TypeUserMessageData) {
                        val messageData = typedEvent.data as TypeUserMessageData
                        val loginEntity = UserDataCache.getChatroomBlockEntity()
                        val blockList: List<String>? = loginEntity?.users
                        // fullyScrolled is computed before the insert; with 20 items and row 19
                        // visible it is true, but after the add the last index would be 20.
                        val layout = mViewBinding.rvContent.layoutManager as LinearLayoutManager
                        val fullyScrolled = layout.findLastVisibleItemPosition() == chatAdapter.dataHolder.items.size - 1
                        // Messages from users on the cached block list are dropped before they
                        // reach the adapter.
                        if (blockList != null && blockList.contains(messageData.user?.user_id)) {
                            return
                        }

                        chatAdapter.dataHolder.items.add(messageData)
                        val index = chatAdapter.dataHolder.items.size - 1
                        chatAdapter.notifyItemInserted(index)

                        // Follows the new message when the keyboard is open or the user was
                        // already at the bottom; otherwise it shows the bubble, but only if there
                        // is still content below.
                        if (ToastUtils.isKeyboardShown(mActivity) || fullyScrolled) {
                            mViewBinding.rvContent.smoothScrollToPosition(index)
                        } else {
                            if (mViewBinding.rvContent.canScrollVertically(1)) {
                                mViewBinding.slNew.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                20016 -> showLogin()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatroomConnectStateEvent(event: ChatroomConnectStateEvent) {
        when (event.state) {
            0 -> showDisabledState()
            1 -> {
                val matchEntity = this.matchEntity ?: return
                ChatroomRoomSession.currentRoomId = null
                ChatroomRoomSession.currentRoomState = 0
                ChatroomRoomSession.enterChatroom(matchEntity.room_id)
                when (ChatroomRoomSession.currentRoomState) {
                    1 -> showDisabledState()
                    2 -> showLogin()
                }
            }
            2 -> showDisabledState()
        }
    }

    override fun onStart() {
        super.onStart()

        // Re-enters the room only after this fragment left it in onStop (state 3) and the match
        // allowed sending (pause is false).
        val matchEntity = this.matchEntity ?: return
        if (!pause && ChatroomRoomSession.currentRoomState == 3) {
            ChatroomRoomSession.enterChatroom(matchEntity.room_id)
        }
    }

    override fun onStop() {
        super.onStop()

        val matchEntity = this.matchEntity ?: return
        // Leaves the room only if it is this match's current room in state 1 or 2; it posts event
        // 20002 with the room id and marks state 3. For example, state 2 becomes 3, while states 0
        // or 3 post nothing.
        if (matchEntity.room_id == ChatroomRoomSession.currentRoomId) {
            val state = ChatroomRoomSession.currentRoomState
            if (state <= 0 || state >= 3) {
                return
            }

            EventBus.getDefault().post(
                ReqChatroomEvent(
                    ToastUtils.getGson().toJson(
                        EventMsg<Any>(
                            20002,
                            Type1EventData(matchEntity.room_id)
                        )
                    )
                )
            )
            ChatroomRoomSession.currentRoomId = matchEntity.room_id
            ChatroomRoomSession.currentRoomState = 3
        }
    }

    /**
     * Shows llLogin and hides the state panel; the two are always toggled as a pair.
     */
    private fun showLogin() {
        mViewBinding.llLogin.visibility = View.VISIBLE
        mViewBinding.llChatroomState.visibility = View.GONE
    }

    /**
     * Uses the match's disable_text when it is present and non-empty, and otherwise falls back to
     * chatroom_states_match_end.
     */
    private fun showDisabledState() {
        mViewBinding.llLogin.visibility = View.GONE
        mViewBinding.llChatroomState.visibility = View.VISIBLE
        mViewBinding.tvChatroomState.text =
            if (matchEntity != null && !TextUtils.isEmpty(matchEntity!!.disable_text)) matchEntity!!.disable_text else getText(
                R.string.chatroom_states_match_end
            )
    }

    /**
     * The fragment changes dataHolder.items directly and sends the matching notify calls itself;
     * the adapter only creates and binds rows.
     */
    class ChatroomAdapter(context: Context?) :
        BaseRecyclerViewAdapter<TypeUserMessageData>(context) {
        override fun createItemViewHolder(
            parent: ViewGroup?,
            viewType: Int
        ): BaseViewHolder<*, *> {
            return ItemViewHolder(
                ViewholderChatroomBinding.inflate(
                    LayoutInflater.from(parent?.context),
                    parent,
                    false
                )
            )
        }

        /**
         * Passes the row's item together with the whole list, cast to List<Any>, to the holder.
         */
        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
            holder?.onBindPayloads(
                dataHolder.items[position],
                position,
                dataHolder.items as List<Any>?
            )
        }

        class ItemViewHolder(binding: ViewholderChatroomBinding) : BaseViewHolder<Any, ViewBinding>(
            binding
        ) {
            /**
             * Loads the avatar with ImageOptions.avatarOptions and builds the row text as the
             * nickname plus ":  " plus the content. It passes the nickname prefix to
             * ToastUtils.colorText with appletColorAccent2 for the logged-in user's own messages
             * and appletMatchColorPrimary for everyone else.
             */
            override fun onBindPayloads(data: Any, position: Int, list: List<Any>) {
                data as TypeUserMessageData
                (mViewBinding as ViewholderChatroomBinding?)?.let { itemBinding ->
                    val request = Glide.with(itemBinding.root).load(data.user?.avatar)
                    request.apply(ImageOptions.avatarOptions)
                    request.into(itemBinding.civAvatar)

                    val content = data.user?.nickname + ":  " + data.msg_data?.content
                    val textData =
                        ToastUtils.colorText(
                            content,
                            data.user?.nickname + ":  ",
                            itemBinding.root.context.resources.getColor(
                                if (data.user?.user_id == UserDataCache.getLoginEntity()?.user_id)
                                    R.color.appletColorAccent2 else R.color.appletMatchColorPrimary
                            )
                        )
                    itemBinding.tvContent.text = textData
                }
            }
        }
    }
}
