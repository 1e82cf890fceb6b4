/*
 * Wraps a Room shared statement whose SQL depends on kind. Kind 0 resets run_attempt_count for one
 * id; any other value sets output, binding the output first and then the id.
 */
package workdb;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WorkSpecUpdateQuery extends SharedSQLiteStatement {
    public final int kind;

    public WorkSpecUpdateQuery(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return this.kind == 0 ? "UPDATE workspec SET run_attempt_count=0 WHERE id=?" : "UPDATE workspec SET output=? WHERE id=?";
    }
}
