/*
 * An empty TypeToken subclass that captures ArrayList<Message>, so Gson can see the full generic
 * type when reading a message list.
 */
package com.example.chatkeyboardflorishboard.ui.fragment;

import com.google.gson.reflect.TypeToken;

import hindi.chat.keyboard.update.keyboardUi.model.chatmodel.Message;

import java.util.ArrayList;

public final class ChatFragment$onViewCreated$1$1$1$listType$1 extends TypeToken<ArrayList<Message>> {
}
