/*
 * Abstract Room database whose one method hands out the LangDao.
 */
package hindi.chat.keyboard.database.langdb;

import androidx.room.RoomDatabase;

public abstract class LangListDatabase extends RoomDatabase {
    public abstract LangDao accessSuggestionDao();
}
