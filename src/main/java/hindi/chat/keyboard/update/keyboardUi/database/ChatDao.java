package hindi.chat.keyboard.update.keyboardUi.database;

import T9.f_2;

import java.util.List;

/**
 * Suggestions are deleted by their text, so every stored copy of that text is a target.
 */
public interface ChatDao {

    public f_2<List<ChatSuggestionModel>> getChatSuggestions();

    public void deleteSuggestion(String suggestion);

    public void addSuggestion(ChatSuggestionModel chatSuggestionModel);

}
