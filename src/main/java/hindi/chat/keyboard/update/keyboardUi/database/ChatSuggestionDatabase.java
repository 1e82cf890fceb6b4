/*
 * Abstract Room database whose only member hands out the chat-suggestion DAO.
 */
package hindi.chat.keyboard.update.keyboardUi.database;

import androidx.room.RoomDatabase;

public abstract class ChatSuggestionDatabase extends RoomDatabase {
    public abstract ChatDao accessChatDao();
}
