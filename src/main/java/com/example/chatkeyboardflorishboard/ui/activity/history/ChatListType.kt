/*
 * Gson type token for reading a chat's JSON as an ArrayList of Message.
 */
package com.example.chatkeyboardflorishboard.ui.activity.history

import com.google.gson.reflect.TypeToken
import hindi.chat.keyboard.update.keyboardUi.model.chatmodel.Message

class ChatListType : TypeToken<ArrayList<Message>>()
