/*
 * Declares chat-suggestion data access: a Flow of stored suggestion lists, removal by suggestion
 * text, and insertion of one model.
 */
package hindi.chat.keyboard.update.keyboardUi.database;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface ChatDao {

    public Flow<List<ChatSuggestionModel>> getChatSuggestions();

    public void deleteSuggestion(String suggestion);

    public void addSuggestion(ChatSuggestionModel chatSuggestionModel);

}
