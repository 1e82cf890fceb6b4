/*
 * Wraps a Room shared statement that writes schedule_requested_at for one workspec row; index 1
 * takes the new value and index 2 the row id.
 */
package workdb;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ScheduleRequestedAtQuery extends SharedSQLiteStatement {
    public ScheduleRequestedAtQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
    }
}
