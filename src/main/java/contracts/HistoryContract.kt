package contracts

import com.example.chatkeyboardflorishboard.aichat.db.ChatModelRoomResponse

/** What a row of the saved-chats list reports to its screen (history AiChatFragment). */
interface HistoryContract {
    fun onItemClick(item: ChatModelRoomResponse)
    fun onDeleteClick(item: ChatModelRoomResponse)
    fun onCopyClick(item: ChatModelRoomResponse)
}
