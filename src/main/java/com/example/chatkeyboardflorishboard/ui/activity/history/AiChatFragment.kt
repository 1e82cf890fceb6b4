/*
 * Lists saved AI chats from the database and reacts to open, delete and copy clicks on each row.
 * onViewCreated creates the Gson instance and observes the DAO's chat LiveData. Each emission goes
 * through input, which turns every stored chat into a ChatModelRoomResponse row and installs a
 * fresh ChatListAdapter with this fragment as its callback. Row clicks come back through the
 * HistoryContract methods below.
 */
package com.example.chatkeyboardflorishboard.ui.activity.history

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import bindings.AiChatFragmentBinding
import app.chat.ChatState
import app.chat.FragmentViewSetup
import com.example.chatkeyboardflorishboard.aichat.activity.ChatHostActivity
import com.example.chatkeyboardflorishboard.aichat.db.ChatModelRoomResponse
import com.google.gson.Gson
import contracts.HistoryContract
import app.keyboard.ui.ChatListAdapter
import hindi.chat.keyboard.helper.copyText
import hindi.chat.keyboard.update.keyboardUi.model.chatmodel.Message
import hindi.chat.keyboard.update.keyboardUi.promptdb.AiChatModel
import hindi.chat.keyboard.util.TimeUtil
import app.keyboard.settings.KeyboardState
import app.keyboard.settings.startActivityInNewTask

class AiChatFragment : Fragment(), HistoryContract {

    /**
     * Set in onAttach and cleared in onDetach; the !! uses rely on the fragment being attached.
     */
    private var context: Context? = null
    private val chatItemResponse = ArrayList<ChatModelRoomResponse>()
    /**
     * Created once per fragment instance, on first use in onCreate, so onCreateView returns the
     * same root view each time it runs.
     */
    private val binding by lazy { AiChatFragmentBinding.inflate(layoutInflater) }

    private val singleChatResponse = ArrayList<ChatModelRoomResponse>()

    /**
     * Overwritten for every chat that input parses, so afterwards it holds the last chat's
     * messages.
     */
    var messages = ArrayList<Message>()

    /**
     * Assigned in onViewCreated before the observer is registered, so input never runs before it
     * is set.
     */
    private lateinit var gson: Gson

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.rvAiList.layoutManager = LinearLayoutManager(context!!)
    }


    override fun onPause() {
        super.onPause()
        // Closes any shared error dialog still showing when the fragment pauses; exceptions from
        // dismissing are ignored.
        try {
            KeyboardState.errorDialog?.dismiss()
        }catch (_: Exception){}
    }

    override fun onDetach() {
        super.onDetach()
        context = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }
    private fun input(chatList: List<AiChatModel>){
        // Each row shows the chat's first question and answer, read from its saved messages.
        val chatItemResponseList = chatList.map {
            messages = gson.fromJson(it.json, ChatListType().type)
            // A missing id becomes 0 and a missing message becomes an empty string, so a chat with
            // a single message gets an empty answer.
            ChatModelRoomResponse(it.id ?: 0, it.json, messages.getOrNull(0)?.content.orEmpty(), messages.getOrNull(1)?.content.orEmpty())
        }
        // The backing list is cleared and refilled in place, and a new adapter is set on every
        // emission.
        chatItemResponse.clear()
        chatItemResponse.addAll(chatItemResponseList)
        val adapter = ChatListAdapter(null, chatItemResponse, this, this)
        binding.rvAiList.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gson = Gson()
        val chatListFromDB: LiveData<List<AiChatModel>> =
            TimeUtil.getDatabase(context!!).accessDao().getChats()
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        chatListFromDB.observe(viewLifecycleOwner, ::input)
    }

    /**
     * The chosen chat's json and id are handed to ChatHostActivity through shared state, after the
     * counter is reset; chatStatus 0 opens it in the chat.
     */
    override fun onItemClick(item: ChatModelRoomResponse) {
        ChatState.counter = 0
        ChatState.chatStatus = 0
        KeyboardState.openedChatJson = item.json
        KeyboardState.ttsState = item.id
        requireActivity().startActivityInNewTask(ChatHostActivity::class.java)
    }

    override fun onDeleteClick(item: ChatModelRoomResponse) {
        // Passes the row's id to FragmentViewSetup.show; the context must still be attached here.
        FragmentViewSetup.show(1, context!!, item.id)
    }

    override fun onCopyClick(item: ChatModelRoomResponse) {
        // Copies the row's answer, the second message's text; nothing happens when the fragment is
        // detached.
        context?.copyText(item.answer)
    }


}
