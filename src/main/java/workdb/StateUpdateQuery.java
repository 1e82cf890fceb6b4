/*
 * Wraps a Room shared statement that sets the state column of one workspec row, binding the state
 * at index 1 and the id at index 2.
 */
package workdb;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class StateUpdateQuery extends SharedSQLiteStatement {
    public StateUpdateQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE workspec SET state=? WHERE id=?";
    }
}
