/*
 * Stores StickerEntity rows in sticker_table through a RoomDatabase. The constructor prepares an
 * insert adapter, an id-based delete adapter and a shared delete-by-category statement on the same
 * database. Every write runs in a begin, mark-successful, end transaction, so an exception skips
 * the success mark and nothing is committed. The read maps each cursor row back into a
 * StickerEntity.
 */
package hindi.chat.keyboard.database;

import migration.MigrationHelper;

import cursor.CursorUtil;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import sqlite.SupportSQLiteStatement;

import com.fasthindikeyboard.typing.hinditext.inputmethod.sticker.StickerEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StickerCategoryDao_Impl implements StickerCategoryDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<StickerEntity> __insertionAdapterOfStickerEntity;

    private final EntityDeletionOrUpdateAdapter<StickerEntity> __deletionAdapterOfStickerEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteSticker;

    public StickerCategoryDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStickerEntity = new EntityInsertionAdapter<StickerEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif binds an id of 0 as NULL while any other id, such as 5, is written as
                // given; OR ABORT makes a conflicting row fail the statement and throw instead of
                // replacing the existing one.
                return "INSERT OR ABORT INTO `sticker_table` (`id`,`catId`,`categoryName`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StickerEntity value) {
                statement.bindLong(1, value.id);
                statement.bindLong(2, value.catId);
                // A null categoryName is bound explicitly as SQL NULL rather than passed to
                // bindString.
                if (value.categoryName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.categoryName);
                }
            }
        };
        this.__deletionAdapterOfStickerEntity = new EntityDeletionOrUpdateAdapter<StickerEntity>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched on id alone; the entity's catId and categoryName play no part
                // in the delete.
                return "DELETE FROM `sticker_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StickerEntity value) {
                statement.bindLong(1, value.id);
            }
        };
        this.__preparedStmtOfDeleteSticker = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // This statement matches catId, not id, so deleteSticker(3) removes every row
                // whose catId is 3, possibly many at once.
                final String _query = "Delete FROM sticker_table where catId = ?";
                return _query;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertStickerId(final StickerEntity task) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfStickerEntity.insert(task);
            // The transaction commits only if this line is reached; if insert throws,
            // endTransaction in the finally block rolls the work back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<StickerEntity> getAllStickerId() {
        final String _sql = "SELECT * FROM sticker_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(0, _sql);
        __db.assertNotSuspendingTransaction();
        // The query binds no arguments and has no ORDER BY, so rows come back in whatever order
        // SQLite returns them.
        final Cursor _cursor = MigrationHelper.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            // Sized to the row count up front; an empty table yields an empty list, never null.
            final List<StickerEntity> _result = new ArrayList<StickerEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final StickerEntity _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpCatId;
                _tmpCatId = _cursor.getInt(_cursorIndexOfCatId);
                final String _tmpCategoryName;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategoryName = null;
                } else {
                    _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                }
                _item = new StickerEntity(_tmpId, _tmpCatId, _tmpCategoryName);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor and query object are released even when mapping throws, so each call frees
            // what it acquired.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteStickerId(final StickerEntity task) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An id with no matching row simply deletes zero rows.
            __deletionAdapterOfStickerEntity.handle(task);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteSticker(final int id) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction and handed back in the
        // finally block, so later calls can reuse it even after a failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSticker.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            // The affected-row count is discarded, so a catId with no rows is not reported.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteSticker.release(_stmt);
        }
    }
}
