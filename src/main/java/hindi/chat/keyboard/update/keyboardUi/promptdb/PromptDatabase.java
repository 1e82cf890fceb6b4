/*
 * Abstract Room database handing out the prompts DAO; @Keep shields it from code shrinking.
 */
package hindi.chat.keyboard.update.keyboardUi.promptdb;

import androidx.annotation.Keep;
import androidx.room.RoomDatabase;

@Keep
public abstract class PromptDatabase extends RoomDatabase {
    public abstract PromptsDao accessDao();
}
