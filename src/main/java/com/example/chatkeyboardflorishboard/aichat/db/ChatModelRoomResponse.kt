/*
 * Holds one stored chat row: an id, raw JSON text and one question-answer pair.
 */
package com.example.chatkeyboardflorishboard.aichat.db

data class ChatModelRoomResponse(
    val id: Int,

    val json: String,

    val question:String,

    val answer:String

)
