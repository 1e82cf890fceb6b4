/*
 * Runs work-progress writes against the work database. Inserts go through an insertion adapter,
 * and deletes and resets go through two shared statements built once in the constructor. Each
 * write asserts it is not inside a suspending transaction and runs in its own transaction. It is
 * marked successful only after the write returns, so a throw leaves the transaction rolled back.
 */
package workdb;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.WorkProgress;

public final class WorkProgressDao implements PhBaseHelper {
    public final WorkDatabase_Impl __db;
    public final WorkProgressInsertionAdapter __insertionAdapterOfWorkProgress;
    public final ProgressDeleteQuery __preparedStmtOfDelete;
    public final ProgressResetQuery __preparedStmtOfResetAll;

    /**
     * The statement objects are created once and reused; each method acquires a statement and
     * hands it back when done.
     */
    public WorkProgressDao(WorkDatabase_Impl database) {
        this.__db = database;
        this.__insertionAdapterOfWorkProgress = new WorkProgressInsertionAdapter(database);
        this.__preparedStmtOfDelete = new ProgressDeleteQuery(database, 0);
        this.__preparedStmtOfResetAll = new ProgressResetQuery(database, 0);
    }

    @Override
    public final void deleteById(String workSpecId) {
        RoomDatabase database = this.__db;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement query = this.__preparedStmtOfDelete;
        SupportSQLiteStatement statement = query.acquire();
        // A null id is bound as SQL NULL rather than passed to bindString.
        if(workSpecId == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, workSpecId);
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        }
        finally {
            // endTransaction and release run even when the update throws, so the shared statement
            // is always returned for the next caller.
            database.endTransaction();
            query.release(statement);
        }
    }

    @Override
    public final void insertProgress(WorkProgress workProgress) {
        RoomDatabase database = this.__db;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.__insertionAdapterOfWorkProgress.insert(workProgress);
            database.setTransactionSuccessful();
        }
        finally {
            database.endTransaction();
        }
    }

    /**
     * Follows the same pattern as deleteById, but binds no argument.
     */
    @Override
    public final void resetAll() {
        RoomDatabase database = this.__db;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement query = this.__preparedStmtOfResetAll;
        SupportSQLiteStatement statement = query.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        }
        finally {
            database.endTransaction();
            query.release(statement);
        }
    }
}
