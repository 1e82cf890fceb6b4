/*
 * Declares a prefix lookup that returns each word in en_table beginning with the given input.
 */
package hindi.chat.keyboard.database.suggestiondb;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface SuggestionDao {
    @Query("Select word from en_table where word like :inputWord || '%'")
    public List<String> getEnglishWordSuggestions(String inputWord);
}
