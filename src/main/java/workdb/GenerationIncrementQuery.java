/*
 * Wraps a Room shared statement that adds one to the generation column of the workspec row whose
 * id is bound to its only placeholder.
 */
package workdb;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class GenerationIncrementQuery extends SharedSQLiteStatement {
    public GenerationIncrementQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE workspec SET generation=generation+1 WHERE id=?";
    }
}
